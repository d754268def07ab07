/*
 * Holds one record of five nullable strings (uuid, key, value, relation, note) as a mutable bean
 * that both JAXB and Jackson can map, and converts it to and from JSON through the shared mapper
 * from JsonUtil. Instances come from the no-arg constructor that the mappers use, from the copy
 * constructor, or from convertBeanToStub, which reuses an existing stub instead of copying it.
 * getDataMap feeds both equals and toDebugString. JSON failures are logged and returned as null,
 * so toString and fromString can also yield null.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.KeyValueRelationStruct;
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
 * XML child order follows propOrder, JSON output leaves out null fields through NON_NULL, and
 * unknown JSON properties are skipped on read instead of failing the parse.
 */
@XmlRootElement(name = "keyValueRelationStruct")
@XmlType(propOrder = {"uuid", "key", "value", "relation", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyValueRelationStructStub implements KeyValueRelationStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(KeyValueRelationStructStub.class.getName());

    private String uuid;
    private String key;
    private String value;
    private String relation;
    private String note;

    // Delegates with null, which leaves every field null; JAXB and Jackson need this no-arg form
    // to create an instance before they call the setters.
    public KeyValueRelationStructStub()
    {
        this(null);
    }
    // Copies all five values through the interface getters; a null bean gives an all-null stub
    // rather than an exception.
    public KeyValueRelationStructStub(KeyValueRelationStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.key = bean.getKey();
            this.value = bean.getValue();
            this.relation = bean.getRelation();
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
    public String getKey()
    {
        return key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @XmlElement
    public String getValue()
    {
        return value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    @XmlElement
    public String getRelation()
    {
        return relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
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



    // Hidden from both XML and JSON so it is never written as an "empty" property. Returns true
    // only when key, value, relation and note are all null. uuid is not checked, so a stub holding
    // only a uuid counts as empty, while an empty string in any checked field makes the stub
    // non-empty.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(! atLeastOneFieldNonEmpty && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getRelation() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        return ! atLeastOneFieldNonEmpty;
    }


    // Builds a new HashMap of all five fields on every call and keeps null values as entries, so
    // two stubs that both lack a field still compare equal on it.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("key", key);
        dataMap.put("value", value);
        dataMap.put("relation", relation);
        dataMap.put("note", note);
        return dataMap;
    }

    // Writes name:value pairs separated by ';', shows null as an empty string, and leaves no
    // trailing separator. The order is HashMap iteration order, not propOrder, so with only key
    // set to "a" the text holds key:a and four empty entries such as uuid: in whatever order the
    // map yields.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Folds the fields in a fixed order as hash = 31 * hash + fieldHash and counts null as 0. With
    // every field null the result is 7 * 31^5 = 200404057. It uses the same five fields as equals,
    // so equal stubs get equal hashes.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.key == null) ? 0 : this.key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.value == null) ? 0 : this.value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.relation == null) ? 0 : this.relation.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Instances of this class and of any subclass pass this check, but other
        // KeyValueRelationStruct implementations never equal a stub, even when they hold the same
        // values.
        if(!(obj instanceof KeyValueRelationStructStub)) {
            return false;
        }
        return getDataMap().equals(((KeyValueRelationStructStub) obj).getDataMap());
    }


    // Returns the argument itself, uncopied, when it is already a stub, so later setter calls also
    // change the caller's object. Any other non-null bean is copied into a new stub, and null
    // gives null.
    public static KeyValueRelationStructStub convertBeanToStub(KeyValueRelationStruct bean)
    {
        KeyValueRelationStructStub stub = null;
        if(bean instanceof KeyValueRelationStructStub) {
            stub = (KeyValueRelationStructStub) bean;
        } else if(bean != null) {
            stub = new KeyValueRelationStructStub(bean);
        }
        return stub;
    }


    public String toString()
    {
        return toJsonString();
    }
    public static KeyValueRelationStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serializes with the shared mapper and logs the JSON at FINER. Each of the three failure
    // types is logged at WARNING and turns into a null return instead of a thrown exception.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of KeyValueRelationStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", ex);
        }

        return null;
    }
    // Any parse, mapping or I/O failure is logged and gives null, so callers must check the result
    // before using it.
    public static KeyValueRelationStructStub fromJsonString(String jsonStr)
    {
        try {
            KeyValueRelationStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, KeyValueRelationStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", ex);
        }

        return null;
    }

}
