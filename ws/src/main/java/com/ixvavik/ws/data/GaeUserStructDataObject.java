/*
 * Holds six nullable strings (authDomain, federatedIdentity, nickname, userId, email, note) that
 * JDO persists embedded in the owning entity and fetches with it. Unlike the sibling structs it
 * carries no uuid. toString is the basis of both equals and hashCode, so those two stay consistent
 * with whatever toString prints.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.GaeUserStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Stored only embedded in the record that holds it, one column per field.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class GaeUserStructDataObject implements GaeUserStruct
{
    private static final Logger log = Logger.getLogger(GaeUserStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String authDomain;

    @Persistent(defaultFetchGroup = "true")
    private String federatedIdentity;

    @Persistent(defaultFetchGroup = "true")
    private String nickname;

    @Persistent(defaultFetchGroup = "true")
    private String userId;

    @Persistent(defaultFetchGroup = "true")
    private String email;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Delegates with six nulls, giving an instance for which isEmpty is true.
     */
    public GaeUserStructDataObject()
    {
        this(null, null, null, null, null, null);
    }
    public GaeUserStructDataObject(String authDomain, String federatedIdentity, String nickname, String userId, String email, String note)
    {
        this.authDomain = authDomain;
        this.federatedIdentity = federatedIdentity;
        this.nickname = nickname;
        this.userId = userId;
        this.email = email;
        this.note = note;
    }

    @Override
    public String getAuthDomain()
    {
        return this.authDomain;
    }
    public void setAuthDomain(String authDomain)
    {
        this.authDomain = authDomain;
    }

    @Override
    public String getFederatedIdentity()
    {
        return this.federatedIdentity;
    }
    public void setFederatedIdentity(String federatedIdentity)
    {
        this.federatedIdentity = federatedIdentity;
    }

    @Override
    public String getNickname()
    {
        return this.nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    public String getUserId()
    {
        return this.userId;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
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
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // True only when every field is null.
    @Override
    public boolean isEmpty()
    {
        return getAuthDomain() == null && getFederatedIdentity() == null && getNickname() == null
                && getUserId() == null && getEmail() == null && getNote() == null;
    }

    @Override
    public String toString()
    {
        // Reads through the getters in a fixed order and prints null fields as the word null. For
        // example, the default instance yields
        // authDomain:null;federatedIdentity:null;nickname:null;userId:null;email:null;note:null.
        return "authDomain:" + getAuthDomain() + ";federatedIdentity:" + getFederatedIdentity() + ";nickname:" + getNickname()
                + ";userId:" + getUserId() + ";email:" + getEmail() + ";note:" + getNote();
    }

    /**
     * Two objects of exactly this class are equal when their toString outputs match character for
     * character; null or any other class, subclasses included, gives false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        return toString().equals(obj.toString());
    }

    /**
     * Adds 7 to the hash of the same string that equals compares, so equal objects always get
     * equal hashes.
     */
    @Override
    public int hashCode()
    {
        return 7 + toString().hashCode();
    }

}
