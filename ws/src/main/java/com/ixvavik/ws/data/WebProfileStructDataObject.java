/*
 * Holds one web profile entry as a value embedded in its owner's stored record, under the
 * WebProfileStruct contract. All six fields are nullable strings with unchecked accessors. isEmpty
 * skips uuid while equals, hashCode and toString use all six fields.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.WebProfileStruct;

import java.util.Objects;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only JDO form of WebProfileStruct: stored inside its owner's entity, with no key of its
 * own.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class WebProfileStructDataObject implements WebProfileStruct
{
    /**
     * Supplied by the caller, never generated here. It affects equality but not emptiness.
     */
    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private String type;

    @Persistent(defaultFetchGroup = "true")
    private String serviceName;

    @Persistent(defaultFetchGroup = "true")
    private String serviceUrl;

    @Persistent(defaultFetchGroup = "true")
    private String profileUrl;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * All six fields start null, so the new instance is empty.
     */
    public WebProfileStructDataObject()
    {
        this(null, null, null, null, null, null);
    }

    /**
     * Six String parameters bound only by position; serviceUrl and profileUrl swapped would
     * compile unnoticed.
     */
    public WebProfileStructDataObject(String uuid, String type, String serviceName, String serviceUrl, String profileUrl, String note)
    {
        this.uuid = uuid;
        this.type = type;
        this.serviceName = serviceName;
        this.serviceUrl = serviceUrl;
        this.profileUrl = profileUrl;
        this.note = note;
    }

    @Override
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public String getType()
    {
        return this.type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String getServiceName()
    {
        return this.serviceName;
    }
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    @Override
    public String getServiceUrl()
    {
        return this.serviceUrl;
    }
    public void setServiceUrl(String serviceUrl)
    {
        this.serviceUrl = serviceUrl;
    }

    @Override
    public String getProfileUrl()
    {
        return this.profileUrl;
    }
    public void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // uuid is not checked, so a struct holding only a uuid counts as empty.
    @Override
    public boolean isEmpty()
    {
        // Any one non-null field among these five makes the profile non-empty.
        return this.type == null
                && this.serviceName == null
                && this.serviceUrl == null
                && this.profileUrl == null
                && this.note == null;
    }

    @Override
    public String toString()
    {
        // An instance with only type set to t prints
        // uuid:null;type:t;serviceName:null;serviceUrl:null;profileUrl:null;note:null.
        return "uuid:" + this.uuid
                + ";type:" + this.type
                + ";serviceName:" + this.serviceName
                + ";serviceUrl:" + this.serviceUrl
                + ";profileUrl:" + this.profileUrl
                + ";note:" + this.note;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact-class check: subclass instances never compare equal to this class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        WebProfileStructDataObject thatObj = (WebProfileStructDataObject) obj;
        // Objects.equals lets two nulls match. The same six fields feed hashCode, so equal objects
        // hash alike.
        return Objects.equals(this.uuid, thatObj.getUuid())
                && Objects.equals(this.type, thatObj.getType())
                && Objects.equals(this.serviceName, thatObj.getServiceName())
                && Objects.equals(this.serviceUrl, thatObj.getServiceUrl())
                && Objects.equals(this.profileUrl, thatObj.getProfileUrl())
                && Objects.equals(this.note, thatObj.getNote());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.uuid, this.type, this.serviceName, this.serviceUrl, this.profileUrl, this.note);
    }

}
