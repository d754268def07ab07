package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.KeyedDataObject;

import com.google.appengine.api.datastore.Cursor;
import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.datanucleus.query.JDOCursorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * Base for JDO-backed DAOs; each call to getPersistenceManager hands out a fresh, preconfigured
 * persistence manager that the caller owns and must close.
 */
public abstract class DefaultDAOBase
{
	public final int MAX_FETCH_COUNT = 1000;
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        
        // Attaching with copy-on-attach off reuses the passed detached instance rather than a
        // copy.
        pm.setCopyOnAttach(false);
        // Keep objects usable outside the persistence manager after commit.
        pm.setDetachAllOnCommit(true);
        
        // Set the maxFetchDepth.
        pm.getFetchPlan().setMaxFetchDepth(3);
        
        return pm;
    }
    
    // The helpers below serve every Default*DAO. Objects are loaded whole before the persistence
    // manager closes, so they stay readable afterwards.

    // Null when no record is stored under the key.
    protected <T> T getObject(Class<T> clazz, String key)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            T obj = pm.getObjectById(clazz, key);
            pm.retrieve(obj);
            return obj;
        } catch(JDOObjectNotFoundException e) {
            return null;
        } finally {
            pm.close();
        }
    }

    // The records of the given keys that are stored, in the order of the keys.
    protected <T> List<T> getObjects(Class<T> clazz, List<String> keys)
    {
        List<T> list = new ArrayList<T>();
        if(keys != null) {
            for(String key : keys) {
                T obj = getObject(clazz, key);
                if(obj != null) {
                    list.add(obj);
                }
            }
        }
        return list;
    }

    // A JDOQL query on the class. A filter, ordering, grouping and declared parameters are
    // applied when given; the values are bound to the parameters in order. offset and count form
    // the range, count capped by MAX_FETCH_COUNT; a caller's cursor starts the query where an
    // earlier page ended, and the cursor of the next page is written back into it.
    protected <T> List<T> findObjects(Class<T> clazz, String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, clazz, null, filter, ordering, params, grouping, unique);
            setRange(q, offset, count, forwardCursor);
            List<T> list = new ArrayList<T>();
            Object result = execute(q, values);
            if(result instanceof Collection) {
                @SuppressWarnings("unchecked")
                List<T> results = (List<T>) result;
                pm.retrieveAll(results);
                list.addAll(results);
                setNextCursor(results, forwardCursor);
            } else if(result != null) {
                pm.retrieve(result);
                list.add(clazz.cast(result));
            }
            return list;
        } finally {
            pm.close();
        }
    }

    // As findObjects, but only the guids, which are the names of the records' keys.
    protected List<String> findKeys(Class<?> clazz, String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, clazz, "key", filter, ordering, params, grouping, unique);
            setRange(q, offset, count, forwardCursor);
            List<String> guids = new ArrayList<String>();
            Object result = execute(q, values);
            if(result instanceof Collection) {
                @SuppressWarnings("unchecked")
                List<String> keys = (List<String>) result;
                for(String key : keys) {
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
                setNextCursor(keys, forwardCursor);
            } else if(result != null) {
                guids.add(KeyFactory.stringToKey((String) result).getName());
            }
            return guids;
        } finally {
            pm.close();
        }
    }

    protected Long getCount(Class<?> clazz, String filter, String params, List<String> values, String aggregate)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, clazz, "count(this)", filter, null, params, null, null);
            return ((Number) execute(q, values)).longValue();
        } finally {
            pm.close();
        }
    }

    // A new record gets its created time unless it brings one.
    protected void createObject(KeyedDataObject obj)
    {
        if(obj.getCreatedTime() == null) {
            obj.setCreatedTime(System.currentTimeMillis());
        }
        storeObject(obj);
    }

    // Stores the object under its key, whether or not a record is stored there yet. Without a
    // created time of its own it keeps the stored record's, or gets the update time when new.
    protected void updateObject(KeyedDataObject obj, String key)
    {
        obj.setModifiedTime(System.currentTimeMillis());
        if(obj.getCreatedTime() == null) {
            KeyedDataObject stored = getObject(obj.getClass(), key);
            obj.setCreatedTime((stored == null) ? obj.getModifiedTime() : stored.getCreatedTime());
        }
        storeObject(obj);
    }

    private void storeObject(Object obj)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(obj);
        } finally {
            pm.close();
        }
    }

    // False when no record is stored under the key.
    protected Boolean deleteObject(Class<?> clazz, String key)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.deletePersistent(pm.getObjectById(clazz, key));
            return true;
        } catch(JDOObjectNotFoundException e) {
            return false;
        } finally {
            pm.close();
        }
    }

    // The number of records deleted.
    protected Long deleteObjects(Class<?> clazz, String filter, String params, List<String> values)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, clazz, null, filter, null, params, null, null);
            Object[] args = (values == null) ? new Object[0] : values.toArray();
            return q.deletePersistentAll(args);
        } finally {
            pm.close();
        }
    }

    private Query newQuery(PersistenceManager pm, Class<?> clazz, String result, String filter, String ordering, String params, String grouping, Boolean unique)
    {
        Query q = pm.newQuery(clazz);
        if(result != null) {
            q.setResult(result);
        }
        if(filter != null && !filter.isEmpty()) {
            q.setFilter(filter);
        }
        if(ordering != null && !ordering.isEmpty()) {
            q.setOrdering(ordering);
        }
        if(params != null && !params.isEmpty()) {
            q.declareParameters(params);
        }
        if(grouping != null && !grouping.isEmpty()) {
            q.setGrouping(grouping);
        }
        if(unique != null) {
            q.setUnique(unique);
        }
        return q;
    }

    private void setRange(Query q, Long offset, Integer count, StringCursor forwardCursor)
    {
        long fromIncl = (offset == null || offset < 0L) ? 0L : offset;
        long size = (count == null || count <= 0 || count > MAX_FETCH_COUNT) ? MAX_FETCH_COUNT : count;
        q.setRange(fromIncl, fromIncl + size);
        if(forwardCursor != null && forwardCursor.getWebSafeString() != null && !forwardCursor.getWebSafeString().isEmpty()) {
            Map<String, Object> extensionMap = new HashMap<String, Object>();
            extensionMap.put(JDOCursorHelper.CURSOR_EXTENSION, Cursor.fromWebSafeString(forwardCursor.getWebSafeString()));
            q.setExtensions(extensionMap);
        }
    }

    private Object execute(Query q, List<String> values)
    {
        if(values == null || values.isEmpty()) {
            return q.execute();
        }
        return q.executeWithArray(values.toArray());
    }

    private void setNextCursor(List<?> results, StringCursor forwardCursor)
    {
        if(forwardCursor != null) {
            Cursor cursor = JDOCursorHelper.getCursor(results);
            forwardCursor.setWebSafeString((cursor == null) ? null : cursor.toWebSafeString());
        }
    }

}
