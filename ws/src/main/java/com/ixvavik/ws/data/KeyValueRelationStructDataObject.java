/*
 * Holds a uuid, key, value, relation and note as a JDO embedded-only, detachable value that
 * implements KeyValueRelationStruct. It has the same shape as the key-value pair struct plus one
 * relation string. The relation is stored, checked in isEmpty, printed, compared and hashed in the
 * same way as the other fields. The constructors and setters assign fields directly, with no
 * validation, and every field may stay null.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.KeyValueRelationStruct;

import java.util.Objects;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only JDO form of KeyValueRelationStruct: stored inside its owner's entity, with no key of its
 * own.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class KeyValueRelationStructDataObject implements KeyValueRelationStruct
{
    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private String key;

    @Persistent(defaultFetchGroup = "true")
    private String value;

    @Persistent(defaultFetchGroup = "true")
    private String relation;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    public KeyValueRelationStructDataObject()
    {
        // Chains to the full constructor with five nulls, so a new instance is empty and equals
        // any other freshly built instance.
        this(null, null, null, null, null);
    }

    public KeyValueRelationStructDataObject(String uuid, String key, String value, String relation, String note)
    {
        this.uuid = uuid;
        this.key = key;
        this.value = value;
        this.relation = relation;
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
    public String getKey()
    {
        return this.key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    public String getValue()
    {
        return this.value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String getRelation()
    {
        return this.relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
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
        return this.key == null
                && this.value == null
                && this.relation == null
                && this.note == null;
    }

    @Override
    public String toString()
    {
        // Each field prints after its label, and nulls print as null; with key "a" and relation
        // "parent" set the result is "uuid:null;key:a;value:null;relation:parent;note:null".
        return "uuid:" + this.uuid
                + ";key:" + this.key
                + ";value:" + this.value
                + ";relation:" + this.relation
                + ";note:" + this.note;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // The exact class check means an instance of a subclass is never equal to one of this
        // class, even when all five fields match.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        KeyValueRelationStructDataObject thatObj = (KeyValueRelationStructDataObject) obj;
        // Reads its own fields directly but the other object's fields through its getters, and
        // compares all five, uuid included.
        return Objects.equals(this.uuid, thatObj.getUuid())
                && Objects.equals(this.key, thatObj.getKey())
                && Objects.equals(this.value, thatObj.getValue())
                && Objects.equals(this.relation, thatObj.getRelation())
                && Objects.equals(this.note, thatObj.getNote());
    }

    @Override
    public int hashCode()
    {
        // Hashes the five fields that equals compares, in the same order, so the hashCode and
        // equals contract holds.
        return Objects.hash(this.uuid, this.key, this.value, this.relation, this.note);
    }

}
