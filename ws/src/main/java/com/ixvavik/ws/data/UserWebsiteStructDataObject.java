/*
 * Holds a user's set of website and social profile links as a value embedded in its owner's stored
 * record, under the UserWebsiteStruct contract. All nine fields are nullable strings with plain
 * accessors and no validation. isEmpty ignores uuid, but equals and hashCode include it, so two
 * instances can both be empty and still differ. toString lists every field, including uuid.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.UserWebsiteStruct;

import java.util.Objects;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only JDO form of UserWebsiteStruct: stored inside its owner's entity, with no key of its
 * own.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class UserWebsiteStructDataObject implements UserWebsiteStruct
{
    /**
     * Never generated here; it stays null unless a caller sets it. It takes part in equals and
     * hashCode but not in isEmpty.
     */
    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private String primarySite;

    @Persistent(defaultFetchGroup = "true")
    private String homePage;

    @Persistent(defaultFetchGroup = "true")
    private String blogSite;

    @Persistent(defaultFetchGroup = "true")
    private String portfolioSite;

    @Persistent(defaultFetchGroup = "true")
    private String twitterProfile;

    @Persistent(defaultFetchGroup = "true")
    private String facebookProfile;

    @Persistent(defaultFetchGroup = "true")
    private String googlePlusProfile;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Starts with all nine fields null. A fresh instance is empty and equal to any other fresh
     * instance.
     */
    public UserWebsiteStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Nine String parameters bound by position. Passing twitterProfile and facebookProfile in
     * swapped order compiles and silently stores each in the other's field.
     */
    public UserWebsiteStructDataObject(String uuid, String primarySite, String homePage, String blogSite, String portfolioSite, String twitterProfile, String facebookProfile, String googlePlusProfile, String note)
    {
        this.uuid = uuid;
        this.primarySite = primarySite;
        this.homePage = homePage;
        this.blogSite = blogSite;
        this.portfolioSite = portfolioSite;
        this.twitterProfile = twitterProfile;
        this.facebookProfile = facebookProfile;
        this.googlePlusProfile = googlePlusProfile;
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
    public String getPrimarySite()
    {
        return this.primarySite;
    }
    public void setPrimarySite(String primarySite)
    {
        this.primarySite = primarySite;
    }

    @Override
    public String getHomePage()
    {
        return this.homePage;
    }
    public void setHomePage(String homePage)
    {
        this.homePage = homePage;
    }

    @Override
    public String getBlogSite()
    {
        return this.blogSite;
    }
    public void setBlogSite(String blogSite)
    {
        this.blogSite = blogSite;
    }

    @Override
    public String getPortfolioSite()
    {
        return this.portfolioSite;
    }
    public void setPortfolioSite(String portfolioSite)
    {
        this.portfolioSite = portfolioSite;
    }

    @Override
    public String getTwitterProfile()
    {
        return this.twitterProfile;
    }
    public void setTwitterProfile(String twitterProfile)
    {
        this.twitterProfile = twitterProfile;
    }

    @Override
    public String getFacebookProfile()
    {
        return this.facebookProfile;
    }
    public void setFacebookProfile(String facebookProfile)
    {
        this.facebookProfile = facebookProfile;
    }

    @Override
    public String getGooglePlusProfile()
    {
        return this.googlePlusProfile;
    }
    public void setGooglePlusProfile(String googlePlusProfile)
    {
        this.googlePlusProfile = googlePlusProfile;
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
        // True only when all eight non-uuid fields are null. Any non-null value in one of them
        // makes the struct non-empty.
        return this.primarySite == null
                && this.homePage == null
                && this.blogSite == null
                && this.portfolioSite == null
                && this.twitterProfile == null
                && this.facebookProfile == null
                && this.googlePlusProfile == null
                && this.note == null;
    }

    @Override
    public String toString()
    {
        // Unset fields print as null. An instance with only note set to x yields
        // uuid:null;primarySite:null; and so on through ;note:x.
        return "uuid:" + this.uuid
                + ";primarySite:" + this.primarySite
                + ";homePage:" + this.homePage
                + ";blogSite:" + this.blogSite
                + ";portfolioSite:" + this.portfolioSite
                + ";twitterProfile:" + this.twitterProfile
                + ";facebookProfile:" + this.facebookProfile
                + ";googlePlusProfile:" + this.googlePlusProfile
                + ";note:" + this.note;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // The exact-class test means a subclass instance never equals an instance of this class,
        // which keeps equals symmetric.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        UserWebsiteStructDataObject thatObj = (UserWebsiteStructDataObject) obj;
        // Null-safe per field, so matching nulls count as equal. Evaluation ends at the first
        // mismatch.
        return Objects.equals(this.uuid, thatObj.getUuid())
                && Objects.equals(this.primarySite, thatObj.getPrimarySite())
                && Objects.equals(this.homePage, thatObj.getHomePage())
                && Objects.equals(this.blogSite, thatObj.getBlogSite())
                && Objects.equals(this.portfolioSite, thatObj.getPortfolioSite())
                && Objects.equals(this.twitterProfile, thatObj.getTwitterProfile())
                && Objects.equals(this.facebookProfile, thatObj.getFacebookProfile())
                && Objects.equals(this.googlePlusProfile, thatObj.getGooglePlusProfile())
                && Objects.equals(this.note, thatObj.getNote());
    }

    @Override
    public int hashCode()
    {
        // Covers the same nine fields as equals, keeping equal instances on equal hashes.
        return Objects.hash(this.uuid, this.primarySite, this.homePage, this.blogSite, this.portfolioSite, this.twitterProfile, this.facebookProfile, this.googlePlusProfile, this.note);
    }

}
