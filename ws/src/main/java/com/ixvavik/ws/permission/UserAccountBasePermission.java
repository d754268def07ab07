/*
 * Builds UserAccount permission names by joining the entity name, a double colon and the action,
 * so action read gives UserAccount::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class UserAccountBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAccountBasePermission.class.getName());

    public UserAccountBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "UserAccount::" + action;
    }
    
}
