/*
 * Supplies resource implementations with settings read from Config and with a lazily built JSR-107
 * cache. Each setting getter looks up its key in Config on every call, passing the matching
 * constant as the default, so no setting is held between calls. The cache is built on the first
 * getCache call through initCache and kept in mCache. If caching is disabled or creation throws,
 * mCache stays null, so the next getCache call tries again and callers get null.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.config.Config;
import com.ixvavik.ws.core.StringCursor;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jsr107cache.Cache;
import net.sf.jsr107cache.CacheException;
import net.sf.jsr107cache.CacheFactory;
import net.sf.jsr107cache.CacheManager;

public abstract class BaseResourceImpl
{
    private static final Logger log = Logger.getLogger(BaseResourceImpl.class.getName());

    public static final String TASK_URIPATH_PREFIX = "/ws/_task/w/";
    public static final String TASK_QUEUE_NAME = "task-w";

    private static final String CONFIG_KEY_USE_ASYNC = "ixvavik.dataservice.useasync";
    private static final Boolean CONFIG_DEFAULT_USE_ASYNC = true;
    private static final String CONFIG_KEY_IGNORE_AUTH = "ixvavik.dataservice.ignoreauth";
    private static final Boolean CONFIG_DEFAULT_IGNORE_AUTH = false;

    private static final String CONFIG_KEY_USE_DUMMY_PAYLOAD = "ixvavik.dataservice.async.dummypayload";
    private static final Boolean CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD = true;
    private static final String CONFIG_KEY_MAX_PAYLOAD_SIZE = "ixvavik.dataservice.async.maxpayloadsize";
    private static final Integer CONFIG_DEFAULT_MAX_PAYLOAD_SIZE = 75000;


    /**
     * Assigned only by initCache; null covers not yet built, disabled and failed alike, and
     * getCache retries in all three cases.
     */
    private Cache mCache = null;


    private void initCache()
    {
        Boolean cacheEnabled = Config.getInstance().isCacheEnabled();
        if(cacheEnabled != null && cacheEnabled.booleanValue()) {
            try {
                Map<String, Object> props = new HashMap<String, Object>();
                Integer cacheExpirationDelta = Config.getInstance().getCacheExpirationDelta();
                // A delta goes into props only when positive: 3600 is put in, while null or 0
                // leaves props empty, so createCache gets no expiration setting.
                if(cacheExpirationDelta != null && cacheExpirationDelta.intValue() > 0) {
                    props.put("com.google.appengine.api.memcache.jsr107cache.EXPIRATION_DELTA", cacheExpirationDelta);
                }
                CacheFactory cacheFactory = CacheManager.getInstance().getCacheFactory();
                mCache = cacheFactory.createCache(props);
            } catch (CacheException e) {
                // Cache can be one of many things that can fail....
                // And, we want to have the app running even when the cache service fails.
                log.log(Level.WARNING, "Failed to create Cache service.", e);
            } catch (Exception e) {
                // Just in case...
                log.log(Level.WARNING, "Failed to create Cache service due to unknown error.", e);
            }
        } else {
            log.log(Level.FINE, "Cache is not enabled.");
        }
    }
    /**
     * Callers must handle a null result, because while caching is disabled or failing this reruns
     * initCache, with its Config reads and logging, on each call.
     */
    protected Cache getCache()
    {
        if(mCache == null) {
            initCache();
        }
        return mCache;
    }


    /**
     * Looked up in Config again on each call, with true passed as the default.
     */
    protected boolean useAsyncService()
    {
        Boolean useAsync = Config.getInstance().getBoolean(CONFIG_KEY_USE_ASYNC, CONFIG_DEFAULT_USE_ASYNC);
        return useAsync;
    }

    protected boolean isIgnoreAuth()
    {
        Boolean ignoreAuth = Config.getInstance().getBoolean(CONFIG_KEY_IGNORE_AUTH, CONFIG_DEFAULT_IGNORE_AUTH);
        return ignoreAuth;
    }

    /**
     * The base returns the same value as the public TASK_QUEUE_NAME constant, and subclasses may
     * override it to name another queue.
     */
    protected String getAsyncTaskQueueName()
    {
        return TASK_QUEUE_NAME;
    }

    protected boolean isAlwaysUseDummyPayload()
    {
        Boolean useDummy = Config.getInstance().getBoolean(CONFIG_KEY_USE_DUMMY_PAYLOAD, CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD);
        return useDummy;
    }

    /**
     * A cursor object always goes to the service, so that it can hand back the next page's cursor.
     */
    protected static StringCursor cursorOf(StringCursor forwardCursor)
    {
        // A non-null cursor comes back as the same object, so whatever the service writes into it
        // is seen by the caller who passed it.
        return (forwardCursor == null) ? new StringCursor() : forwardCursor;
    }

    /**
     * Passes 75000 to Config as the default and reads the value again on each call.
     */
    protected int getMaxPayloadSize()
    {
        Integer maxSize = Config.getInstance().getInteger(CONFIG_KEY_MAX_PAYLOAD_SIZE, CONFIG_DEFAULT_MAX_PAYLOAD_SIZE);
        return maxSize;
    }



}
