/*
 * Presents a user data object through the AeryUser interface, forwarding each plain field read or
 * write to the embedded instance fixed at construction. The two nested structures, gaeUser and
 * geoPoint, get extra handling. Reads wrap the stored data object in a new struct bean, and writes
 * unwrap a struct bean or keep a data object, so only data objects or null are stored through this
 * bean. A missing data object is logged as a warning, after which reads return null and writes are
 * dropped. A missing nested structure is logged only at info level.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.data.AeryUserDataObject;
import com.ixvavik.ws.data.GaeUserStructDataObject;
import com.ixvavik.ws.data.GeoPointStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AeryUserBean extends AuthEntityBean implements AeryUser
{
    private static final Logger log = Logger.getLogger(AeryUserBean.class.getName());

    // Embedded data object.
    private AeryUserDataObject dobj = null;

    public AeryUserBean()
    {
        this(new AeryUserDataObject());
    }
    public AeryUserBean(String guid)
    {
        this(new AeryUserDataObject(guid));
    }
    /**
     * Null is accepted here. The field is assigned only in the constructors, so a bean built with
     * null stays in the warning path for its whole life.
     */
    public AeryUserBean(AeryUserDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public AeryUserDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    /**
     * Every setter follows this pattern: it writes through when the data object exists, and
     * otherwise logs and discards the value without throwing.
     */
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getAppId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppId();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setAppId(String appId)
    {
        if(getDataObject() != null) {
            getDataObject().setAppId(appId);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getAccount()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccount();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setAccount(String account)
    {
        if(getDataObject() != null) {
            getDataObject().setAccount(account);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getAvatar()
    {
        if(getDataObject() != null) {
            return getDataObject().getAvatar();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setAvatar(String avatar)
    {
        if(getDataObject() != null) {
            getDataObject().setAvatar(avatar);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public GaeUserStruct getGaeUser()
    {
        if(getDataObject() != null) {
            GaeUserStruct gaeUser = getDataObject().getGaeUser();
            // A user without a gaeUser is treated as a normal case, hence INFO rather than
            // WARNING. Null is returned instead of an empty wrapper.
            if(gaeUser == null) {
                log.log(Level.INFO, "gaeUser is null.");
                return null;
            } else {
                // The cast requires the stored value to be a GaeUserStructDataObject, which
                // setGaeUser ensures for values stored through this bean. A new wrapper bean is
                // built on each call.
                return new GaeUserStructBean((GaeUserStructDataObject) gaeUser);
            }
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setGaeUser(GaeUserStruct gaeUser)
    {
        if(getDataObject() != null) {
            // The argument is mapped before storing. A GaeUserStructBean yields its data object,
            // and a GaeUserStructDataObject is stored as is. Any other implementation, or null,
            // stores null and so clears the field.
            getDataObject().setGaeUser(
                gaeUser instanceof GaeUserStructBean ? ((GaeUserStructBean) gaeUser).toDataObject() :
                gaeUser instanceof GaeUserStructDataObject ? gaeUser :
                null
            );
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getTimeZone()
    {
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public Boolean isObsolete()
    {
        if(getDataObject() != null) {
            // The result is a Boolean and is null at least when the data object is missing, so
            // unboxing it to boolean can throw NullPointerException.
            return getDataObject().isObsolete();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    /**
     * Stores the Boolean wrapper unchanged, so null can be set as well as true or false.
     */
    public void setObsolete(Boolean obsolete)
    {
        if(getDataObject() != null) {
            getDataObject().setObsolete(obsolete);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    @Override
    public GeoPointStruct getGeoPoint()
    {
        if(getDataObject() != null) {
            GeoPointStruct geoPoint = getDataObject().getGeoPoint();
            if(geoPoint == null) {
                log.log(Level.INFO, "geoPoint is null.");
                return null;
            } else {
                // Mirrors getGaeUser: each call wraps the stored point in a new
                // GeoPointStructBean, relying on setGeoPoint to have stored only
                // GeoPointStructDataObject values.
                return new GeoPointStructBean((GeoPointStructDataObject) geoPoint);
            }
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
            return null;
        }
    }

    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        if(getDataObject() != null) {
            // Same unwrapping as setGaeUser: a bean is reduced to its data object, a data object
            // is kept, and anything else becomes null.
            getDataObject().setGeoPoint(
                geoPoint instanceof GeoPointStructBean ? ((GeoPointStructBean) geoPoint).toDataObject() :
                geoPoint instanceof GeoPointStructDataObject ? geoPoint :
                null
            );
        } else {
            log.log(Level.WARNING, "Embedded AeryUserDataObject is null!");
        }
    }

    /**
     * Hands back the embedded instance itself, so later setter calls on this bean are visible to
     * whoever holds it.
     */
    public AeryUserDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Returns an empty string rather than null, so a bean without data can be printed or
            // concatenated without a null check.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Returning 0 for a missing data object matches equals, where two beans without data
        // objects are equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The identity short-cut also makes a bean equal to itself even when its data object is
        // null.
        if(obj == this) {
            return true;
        }
        // The exact class check means a subclass instance is never equal to a plain AeryUserBean,
        // unlike AeryFamilyBean, which uses instanceof.
        if(obj == null || obj.getClass() != getClass()) {
            return false;
        }

        // Beans of the same class compare equal when their embedded data objects are equal,
        // or when both are missing.
        AeryUserDataObject other = ((AeryUserBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
