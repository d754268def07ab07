/*
 * Builds AppEventCallback permission names by joining the entity name, a double colon and the
 * action, so action read gives AppEventCallback::read.
 */
package com.ixvavik.ws.permission;

import java.util.logging.Logger;

public class AppEventCallbackBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AppEventCallbackBasePermission.class.getName());

    public AppEventCallbackBasePermission()
    {
    }

    @Override
    public String getPermissionName(String action)
    {
        return "AppEventCallback::" + action;
    }
    
}
