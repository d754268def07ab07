/*
 * Holds a point as nullable latitude, longitude and altitude Doubles together with a uuid and a
 * note, persisted embedded in the owning entity and fetched with it. equals and hashCode both work
 * on the toString text, so all five fields, uuid included, take part in them even though isEmpty
 * ignores the uuid.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.GeoPointStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Stored only embedded in the record that holds it, one column per field.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class GeoPointStructDataObject implements GeoPointStruct
{
    private static final Logger log = Logger.getLogger(GeoPointStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private Double latitude;

    @Persistent(defaultFetchGroup = "true")
    private Double longitude;

    @Persistent(defaultFetchGroup = "true")
    private Double altitude;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Delegates with five nulls, so the default instance is empty and prints null for every value.
     */
    public GeoPointStructDataObject()
    {
        this(null, null, null, null, null);
    }
    public GeoPointStructDataObject(String uuid, Double latitude, Double longitude, Double altitude, String note)
    {
        this.uuid = uuid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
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
    public Double getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public Double getAltitude()
    {
        return this.altitude;
    }
    public void setAltitude(Double altitude)
    {
        this.altitude = altitude;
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

    // True only when every field but the uuid is null.
    @Override
    public boolean isEmpty()
    {
        return getLatitude() == null && getLongitude() == null && getAltitude() == null
                && getNote() == null;
    }

    @Override
    public String toString()
    {
        // Each Double prints in Double's own text form, so a latitude of 1 prints as 1.0 and a
        // negative zero as -0.0.
        return "uuid:" + getUuid() + ";latitude:" + getLatitude() + ";longitude:" + getLongitude()
                + ";altitude:" + getAltitude() + ";note:" + getNote();
    }

    /**
     * Comparing toString text means two points are equal exactly when they print the same: 0.0 and
     * -0.0 differ, while two NaN values match. Null or another class gives false.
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
     * Built from the same text that equals compares, offset by 7, so equal objects share a hash.
     */
    @Override
    public int hashCode()
    {
        return 7 + toString().hashCode();
    }

}
