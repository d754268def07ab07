/*
 * Builds IdentityProvider permission names by joining the entity name, a double colon and the
 * action, so action read gives IdentityProvider::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class IdentityProviderBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IdentityProviderBasePermission.class.getName());

    public IdentityProviderBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "IdentityProvider::" + action;
    }
    
}
