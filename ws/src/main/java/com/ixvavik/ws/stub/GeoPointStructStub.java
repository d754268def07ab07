/*
 * Holds a point as uuid, latitude, longitude, altitude and note, all nullable, in a mutable bean
 * that JAXB and Jackson can bind, and implements GeoPointStruct so it can stand in for other
 * implementations. convertBeanToStub and the copy constructor turn other GeoPointStruct objects
 * into this class, and the JSON methods convert to and from text, returning null on mapper
 * failure. equals and toDebugString both read getDataMap, while hashCode combines the same five
 * fields directly. isEmpty looks at four of the fields and does not consult uuid.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder sets the XML element order; JSON writes only non-null fields and skips unknown names
 * when reading.
 */
@XmlRootElement(name = "geoPointStruct")
@XmlType(propOrder = {"uuid", "latitude", "longitude", "altitude", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoPointStructStub implements GeoPointStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeoPointStructStub.class.getName());

    private String uuid;
    // The coordinates are boxed Double, so unset is null and stays distinct from 0.0.
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private String note;

    // JAXB and Jackson need this no-argument form; passing null to the copy constructor leaves
    // every field null.
    public GeoPointStructStub()
    {
        this(null);
    }
    // Copies the five fields from any GeoPointStruct. A null bean leaves all fields null
    // instead of throwing.
    public GeoPointStructStub(GeoPointStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
            this.altitude = bean.getAltitude();
            this.note = bean.getNote();
        }
    }


    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @XmlElement
    public Double getLatitude()
    {
        return latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @XmlElement
    public Double getLongitude()
    {
        return longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @XmlElement
    public Double getAltitude()
    {
        return altitude;
    }
    public void setAltitude(Double altitude)
    {
        this.altitude = altitude;
    }

    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }



    // Checks latitude, longitude, altitude and note only, so a stub with just a uuid set reports
    // true. The annotations keep this getter out of XML and JSON output.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(! atLeastOneFieldNonEmpty && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getAltitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // True only when all four checked fields are null.
        return ! atLeastOneFieldNonEmpty;
    }


    // All five keys are always put in, nulls included, so equals compares every field, uuid as
    // well.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("latitude", latitude);
        dataMap.put("longitude", longitude);
        dataMap.put("altitude", altitude);
        dataMap.put("note", note);
        return dataMap;
    }

    // Produces "name:value" pairs joined by ";" with no trailing separator. A null value prints
    // as nothing after the colon. Pair order is whatever HashMap iteration gives, not propOrder.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Five entries give four ";" separators; the last pair has none.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Folds uuid, latitude, longitude, altitude and note in that order with multiplier 31 from 7,
    // a null adding 0; all null gives 7*31^5 = 200404057. Double.hashCode follows the bit pattern,
    // so 0.0 and -0.0 hash differently.
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitude == null) ? 0 : this.altitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // The map comparison uses Double.equals, so two NaN coordinates count as equal and 0.0 differs
    // from -0.0, matching how hashCode treats them. Null or any other type returns false.
    public boolean equals(Object obj)
    {
        if(!(obj instanceof GeoPointStructStub)) {
            return false;
        }
        return getDataMap().equals(((GeoPointStructStub) obj).getDataMap());
    }


    // An existing GeoPointStructStub is returned as is, sharing state with the caller; other
    // implementations are copied, and null stays null.
    public static GeoPointStructStub convertBeanToStub(GeoPointStruct bean)
    {
        GeoPointStructStub stub = null;
        if(bean instanceof GeoPointStructStub) {
            stub = (GeoPointStructStub) bean;
        } else if(bean != null) {
            stub = new GeoPointStructStub(bean);
        }
        return stub;
    }


    // Returns JSON, not the debug form, and null when serialization fails.
    public String toString()
    {
        return toJsonString();
    }
    public static GeoPointStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // The JSON is logged only at FINER, checked first so the message is not built otherwise.
    // Failures are logged at WARNING and end in the null return.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GeoPointStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", ex);
        }

        return null;
    }
    // Unknown JSON properties are skipped; parse, mapping and IO failures are logged at WARNING
    // and yield null.
    public static GeoPointStructStub fromJsonString(String jsonStr)
    {
        try {
            GeoPointStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoPointStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", ex);
        }

        return null;
    }

}
