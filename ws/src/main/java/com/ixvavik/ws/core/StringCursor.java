package com.ixvavik.ws.core;

/**
 * A datastore query cursor in its web-safe string form. The caller's cursor goes into a query, and
 * the DAO writes the cursor of the next page back into the same instance.
 */
public class StringCursor
{
    /**
     * Null until a cursor is set. toString returns the value unchanged, so it can be null.
     */
    private String webSafeString;

    public StringCursor()
    {
        this(null);
    }
    // Lets Jersey build it from the "cursor" query parameter.
    public StringCursor(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    public String getWebSafeString()
    {
        return webSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    @Override
    public String toString()
    {
        return webSafeString;
    }

}
