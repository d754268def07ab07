/*
 * Builds UserFamily permission names by joining the entity name, a double colon and the action, so
 * action read gives UserFamily::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class UserFamilyBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserFamilyBasePermission.class.getName());

    public UserFamilyBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "UserFamily::" + action;
    }
    
}
