/*
 * Reads typed settings from JVM system properties through a single lazily created instance. Each
 * typed getter falls back to the caller's default when the property is absent. Integers also fall
 * back on a parse error, but booleans do not.
 */
package com.ixvavik.ws.config;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings read from system properties, which appengine-web.xml sets. A missing or malformed value
 * gives the caller's default.
 */
public final class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());

    private static final String CONFIG_KEY_CACHE_ENABLED = "ixvavik.cache.enabled";
    private static final String CONFIG_KEY_CACHE_EXPIRATION_DELTA = "ixvavik.cache.expirationdelta";

    private Config() {}

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes sure just one instance is built even across threads.
     */
    private static class ConfigHolder
    {
        private static final Config INSTANCE = new Config();
    }
    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }

    public String getString(String key, String defaultValue)
    {
        return System.getProperty(key, defaultValue);
    }

    /**
     * Boolean.valueOf is true only for "true" in any case, after trimming. Any other value that is
     * present, such as "yes", gives false, not the default.
     */
    public Boolean getBoolean(String key, Boolean defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        return Boolean.valueOf(value.trim());
    }

    /**
     * Trims before parsing, so " 30 " gives 30. "abc" logs a warning and returns the default.
     */
    public Integer getInteger(String key, Integer defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch(NumberFormatException e) {
            log.log(Level.WARNING, "Invalid integer for config key " + key + ": " + value);
            return defaultValue;
        }
    }

    public Boolean isCacheEnabled()
    {
        // Off unless the property is present and reads "true".
        return getBoolean(CONFIG_KEY_CACHE_ENABLED, false);
    }

    /**
     * Defaults to null, so callers must treat null as "not set".
     */
    public Integer getCacheExpirationDelta()
    {
        return getInteger(CONFIG_KEY_CACHE_EXPIRATION_DELTA, null);
    }

}
