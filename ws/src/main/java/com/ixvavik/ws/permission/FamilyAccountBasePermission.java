/*
 * Builds FamilyAccount permission names by joining the entity name, a double colon and the action,
 * so action read gives FamilyAccount::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class FamilyAccountBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FamilyAccountBasePermission.class.getName());

    public FamilyAccountBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "FamilyAccount::" + action;
    }
    
}
