package com.ixvavik.ws.permission;

import java.io.Serializable;

/**
 * Base of the per-record-type permissions; a subclass names the permission for an action.
 */
public abstract class AbstractBasePermission implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each subclass decides how an action maps to a permission name.
     */
    public abstract String getPermissionName(String action);

}
