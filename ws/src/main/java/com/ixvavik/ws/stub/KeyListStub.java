/*
 * Carries one page of string keys with an optional cursor for the next page, which JAXB and
 * Jackson read and write through the bean getters and setters; the no-arg constructor lets both
 * build an instance before filling it.
 */
package com.ixvavik.ws.stub;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The wire form of a key list, shared by every resource: repeated "key" elements (the guids) plus
 * an optional forwardCursor for the next page.
 */
@XmlRootElement(name = "keys")
@XmlType(propOrder = {"key", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    private List<String> keys = null;
    private String forwardCursor = null;

    public KeyListStub() {
        this(new ArrayList<String>(), null);
    }
    // Keeps the caller's list itself rather than a copy, so later changes to that list show here;
    // null is accepted and getKey then returns it unchanged.
    public KeyListStub(List<String> keys, String forwardCursor) {
        this.keys = keys;
        this.forwardCursor = forwardCursor;
    }

    @XmlElement(name = "key")
    public List<String> getKey()
    {
        return keys;
    }
    public void setKey(List<String> keys)
    {
        this.keys = keys;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

}
