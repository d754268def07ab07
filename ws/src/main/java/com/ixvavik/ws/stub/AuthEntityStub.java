/*
 * Holds the fields shared by its subclasses, such as AeryUserStub, copied from any AuthEntity and
 * kept as plain properties. Referrer info is stored as a ReferrerInfoStructStub, with
 * getReferrerInfo exposing it through the interface and setReferrerInfo converting whatever struct
 * it is given. getDataMap and hashCode cover the same ten fields; subclasses extend both and
 * define equals over the merged map. toJsonString is left to each subclass.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AuthEntity;
import com.ixvavik.ws.ReferrerInfoStruct;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Fields shared by the app and family stubs. The subclasses redeclare each accessor with its XML
 * and JSON annotations and list the properties in their own propOrder, so this class is transient
 * to JAXB.
 */
@XmlTransient
public abstract class AuthEntityStub implements AuthEntity
{
    private String guid;
    private String aeryApp;
    private String email;
    private String sessionId;
    /**
     * Stored as the concrete stub so subclasses can hand it to JAXB; null when nothing was set or
     * copied.
     */
    private ReferrerInfoStructStub referrerInfo;
    private String status;
    private Long verifiedTime;
    private Long authenticatedTime;
    private Long createdTime;
    private Long modifiedTime;

    // Copies the shared fields from any AuthEntity. A null bean leaves them null.
    public AuthEntityStub(AuthEntity bean)
    {
        // A null bean, as passed by AeryUserStub's no-argument constructor, leaves all ten fields
        // null.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryApp = bean.getAeryApp();
            this.email = bean.getEmail();
            this.sessionId = bean.getSessionId();
            // Converted rather than assigned, because the field must hold a ReferrerInfoStructStub
            // while the bean may return any ReferrerInfoStruct.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.status = bean.getStatus();
            this.verifiedTime = bean.getVerifiedTime();
            this.authenticatedTime = bean.getAuthenticatedTime();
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
    public String getAeryApp()
    {
        return this.aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }

    @Override
    public String getEmail()
    {
        return this.email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    public String getSessionId()
    {
        return this.sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    // The concrete stub, through which subclasses write referrer info to XML.
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        // Returns the stored stub typed as the interface, so both referrer getters return the same
        // object.
        return getReferrerInfoStub();
    }
    // Any other ReferrerInfoStruct is copied into a stub.
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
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
    public Long getVerifiedTime()
    {
        return this.verifiedTime;
    }
    public void setVerifiedTime(Long verifiedTime)
    {
        this.verifiedTime = verifiedTime;
    }

    @Override
    public Long getAuthenticatedTime()
    {
        return this.authenticatedTime;
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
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
        // A new HashMap on each call, so a subclass can add keys without touching any other map.
        // Null values are stored as entries, which HashMap allows.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("aeryApp", aeryApp);
        dataMap.put("email", email);
        dataMap.put("sessionId", sessionId);
        dataMap.put("referrerInfo", referrerInfo);
        dataMap.put("status", status);
        dataMap.put("verifiedTime", verifiedTime);
        dataMap.put("authenticatedTime", authenticatedTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    /**
     * There is no equals here; AeryUserStub's equals covers these fields through getDataMap.
     */
    @Override
    public int hashCode()
    {
        // All ten fields null gives 7 * 31^10 wrapped to int; AeryUserStub adds 7 to this value
        // before folding in its own fields.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.aeryApp == null) ? 0 : this.aeryApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.referrerInfo == null) ? 0 : this.referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.verifiedTime == null) ? 0 : this.verifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authenticatedTime == null) ? 0 : this.authenticatedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * Each subclass supplies its JSON form; AeryUserStub returns null when Jackson fails.
     */
    public abstract String toJsonString();

}
