/*
 * Holds an external user identity (id, name, email, username, openId and a note) plus a uuid as
 * seven nullable strings that JDO stores embedded in the owning entity and fetches with it.
 * Construction and the setters assign values without checks. isEmpty looks at six of the fields,
 * while toString, equals and hashCode use all seven. As a result, a struct can be empty yet still
 * differ from another by its uuid.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.ExternalUserIdStruct;

import java.util.Objects;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only JDO form of ExternalUserIdStruct: stored inside its owner's entity, with no key of its
 * own.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class ExternalUserIdStructDataObject implements ExternalUserIdStruct
{
    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private String id;

    @Persistent(defaultFetchGroup = "true")
    private String name;

    @Persistent(defaultFetchGroup = "true")
    private String email;

    @Persistent(defaultFetchGroup = "true")
    private String username;

    @Persistent(defaultFetchGroup = "true")
    private String openId;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Delegates with seven nulls, so a new default instance reports isEmpty as true and prints
     * every value as null.
     */
    public ExternalUserIdStructDataObject()
    {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, in declaration order; nulls are kept, not replaced by
     * defaults.
     */
    public ExternalUserIdStructDataObject(String uuid, String id, String name, String email, String username, String openId, String note)
    {
        this.uuid = uuid;
        this.id = id;
        this.name = name;
        this.email = email;
        this.username = username;
        this.openId = openId;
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
    public String getId()
    {
        return this.id;
    }
    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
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
    public String getUsername()
    {
        return this.username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    public String getOpenId()
    {
        return this.openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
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
        return this.id == null
                && this.name == null
                && this.email == null
                && this.username == null
                && this.openId == null
                && this.note == null;
    }

    /**
     * For example, a struct with only id set to 42 prints
     * uuid:null;id:42;name:null;email:null;username:null;openId:null;note:null.
     */
    @Override
    public String toString()
    {
        return "uuid:" + this.uuid
                + ";id:" + this.id
                + ";name:" + this.name
                + ";email:" + this.email
                + ";username:" + this.username
                + ";openId:" + this.openId
                + ";note:" + this.note;
    }

    /**
     * Requires the exact same runtime class, so subclass instances never compare equal to this
     * one. It then compares all seven fields with Objects.equals, where two nulls match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        ExternalUserIdStructDataObject thatObj = (ExternalUserIdStructDataObject) obj;
        return Objects.equals(this.uuid, thatObj.getUuid())
                && Objects.equals(this.id, thatObj.getId())
                && Objects.equals(this.name, thatObj.getName())
                && Objects.equals(this.email, thatObj.getEmail())
                && Objects.equals(this.username, thatObj.getUsername())
                && Objects.equals(this.openId, thatObj.getOpenId())
                && Objects.equals(this.note, thatObj.getNote());
    }

    /**
     * Hashes the same seven fields that equals compares, in the same order, so equal objects share
     * a hash; a null field contributes 0 to the 31-based fold done by Objects.hash.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this.uuid, this.id, this.name, this.email, this.username, this.openId, this.note);
    }

}
