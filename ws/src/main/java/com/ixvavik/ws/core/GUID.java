package com.ixvavik.ws.core;

import java.util.UUID;

/**
 * Record guids: lower-case random UUID strings.
 */
public final class GUID
{
    private GUID() {}

    public static String generate()
    {
        // Gives 36 characters: five hex groups joined by hyphens.
        return UUID.randomUUID().toString().toLowerCase();
    }

}
