package com.ixvavik.ws.stub;

import com.ixvavik.ws.BaseAccount;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Fields shared by the internal and external account stubs. The subclasses redeclare each
 * accessor with its XML annotation and list the properties in their own propOrder, so this class
 * is transient to JAXB.
 */
@XmlTransient
public abstract class BaseAccountStub implements BaseAccount
{
    private String guid;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    // Copies the shared fields from any BaseAccount. A null bean leaves them null.
    public BaseAccountStub(BaseAccount bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Subclasses add their own fields to this map.
    protected Map<String, Object> getDataMap()
    {
        // Each call returns a new map that keeps null values as well as set ones, so a subclass
        // can add its keys without changing this object.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // With all four fields null the hash is 7 * 31^4 = 6464647. ExternalAccountStub starts its
        // own hash from this value.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Declared here so that code holding a BaseAccountStub can get the JSON form without knowing
     * the subclass.
     */
    public abstract String toJsonString();

}
