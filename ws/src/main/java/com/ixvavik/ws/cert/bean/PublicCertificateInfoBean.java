/*
 * Exposes a PublicCertificateInfoDataObject through the PublicCertificateInfo interface,
 * forwarding each field's getter and setter to it. BeanBase supplies the created and modified time
 * accessors, which reach the same data object through the getDataObject override. Getters log a
 * warning and return null when there is no data object, and setters log one and drop the value.
 * toString and hashCode defer to the data object, and equals compares data objects after an
 * identity check.
 */
package com.ixvavik.ws.cert.bean;

import com.ixvavik.ws.bean.BeanBase;
import com.ixvavik.ws.cert.PublicCertificateInfo;
import com.ixvavik.ws.cert.data.PublicCertificateInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class PublicCertificateInfoBean extends BeanBase implements PublicCertificateInfo
{
    /**
     * Logs a warning for every access made while no data object is held, and an INFO record for
     * each guid change.
     */
    private static final Logger log = Logger.getLogger(PublicCertificateInfoBean.class.getName());

    // Embedded data object.
    private PublicCertificateInfoDataObject dobj = null;

    public PublicCertificateInfoBean()
    {
        // The no-argument form creates a data object with no guid given.
        this(new PublicCertificateInfoDataObject());
    }
    public PublicCertificateInfoBean(String guid)
    {
        // The guid goes to the data object's constructor, so the bean starts out with that
        // identity.
        this(new PublicCertificateInfoDataObject(guid));
    }
    public PublicCertificateInfoBean(PublicCertificateInfoDataObject dobj)
    {
        // Keeps the reference as given; a null here makes every getter return null and every
        // setter do nothing.
        this.dobj = dobj;
    }

    /**
     * Covariant override of BeanBase.getDataObject, through which BeanBase reads and writes the
     * created and modified times on this same data object.
     */
    @Override
    public PublicCertificateInfoDataObject getDataObject()
    {
        return this.dobj;
    }


    // Returns the embedded data object guid.
    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    // Sets the embedded data object guid.
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the message when INFO is off; the log records
            // the new guid before the data object changes.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public String getAppId()
    {
        if(getDataObject() != null) {
            // Each getter here forwards when there is a data object; otherwise it logs and returns
            // null from inside the else.
            return getDataObject().getAppId();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setAppId(String appId)
    {
        if(getDataObject() != null) {
            // Each setter here forwards the value; without a data object it is lost after the
            // warning.
            getDataObject().setAppId(appId);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public String getAppUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppUrl();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setAppUrl(String appUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setAppUrl(appUrl);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public String getCertName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCertName();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setCertName(String certName)
    {
        if(getDataObject() != null) {
            getDataObject().setCertName(certName);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public String getCertInPemFormat()
    {
        if(getDataObject() != null) {
            // Returns the PEM text exactly as stored; nothing here parses or checks it.
            return getDataObject().getCertInPemFormat();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setCertInPemFormat(String certInPemFormat)
    {
        if(getDataObject() != null) {
            getDataObject().setCertInPemFormat(certInPemFormat);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            // Expiration is a Long, so null means none is set.
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
            return null;
        }
    }

    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded PublicCertificateInfoDataObject is null!");
        }
    }


    public PublicCertificateInfoDataObject toDataObject()
    {
        // Returns the wrapped instance, not a copy, so changes to it show through the bean.
        return getDataObject();
    }

    // Just use the embedded dataObject...
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // With no data object the text is empty rather than null.
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 for a missing data object; such a bean equals only itself.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // The identity check comes first, so a bean with no data object still equals itself.
        if(this == obj) {
            return true;
        }
        // A null argument fails instanceof, and a bean with no data object equals no other bean.
        if(!(obj instanceof PublicCertificateInfoBean) || getDataObject() == null) {
            return false;
        }
        // Otherwise the data objects' equals decides.
        return getDataObject().equals(((PublicCertificateInfoBean) obj).getDataObject());
    }

}
