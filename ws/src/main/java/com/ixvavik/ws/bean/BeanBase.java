package com.ixvavik.ws.bean;

import com.ixvavik.ws.data.KeyedDataObject;

/**
 * Base of the beans that wrap a data object. The created and modified times are read and written
 * through the embedded data object; without one they read as null and writes are dropped.
 */
public abstract class BeanBase
{
    /**
     * Subclasses may narrow this return type to their own data object. Every read and write below
     * goes through this call.
     */
    public abstract KeyedDataObject getDataObject();

    /**
     * Unlike the beans' own accessors, these time accessors log nothing when the data object is
     * missing.
     */
    public Long getCreatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getCreatedTime();
        }
        return null;
    }
    public void setCreatedTime(Long createdTime)
    {
        if(getDataObject() != null) {
            getDataObject().setCreatedTime(createdTime);
        }
    }

    public Long getModifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getModifiedTime();
        }
        return null;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setModifiedTime(modifiedTime);
        }
    }

}
