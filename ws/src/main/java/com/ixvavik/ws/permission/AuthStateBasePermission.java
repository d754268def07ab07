/*
 * Builds AuthState permission names by joining the entity name, a double colon and the action, so
 * action read gives AuthState::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class AuthStateBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AuthStateBasePermission.class.getName());

    public AuthStateBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "AuthState::" + action;
    }
    
}
