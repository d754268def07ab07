/*
 * Builds UserEventCallback permission names by joining the entity name, a double colon and the
 * action, so action read gives UserEventCallback::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class UserEventCallbackBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserEventCallbackBasePermission.class.getName());

    public UserEventCallbackBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "UserEventCallback::" + action;
    }
    
}
