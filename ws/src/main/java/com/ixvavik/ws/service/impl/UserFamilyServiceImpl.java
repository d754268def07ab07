/*
 * Service layer for UserFamily records that hands every read, query, count and write to the
 * UserFamily DAO and converts between the storage form (UserFamilyDataObject) and the form
 * returned to callers (UserFamilyBean). Reads wrap each data object in a bean, while writes first
 * turn any UserFamily into a data object. Shorter overloads fill the missing paging or query
 * arguments with null and call the fullest signature. Every DAO call goes through getDAOFactory,
 * and apart from the static logger the class holds no state.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserFamily;
import com.ixvavik.ws.bean.UserFamilyBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.UserFamilyDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.UserFamilyService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserFamilyServiceImpl implements UserFamilyService
{
    /**
     * Traces BEGIN/END at FINER, logs WARNING when the DAO returns null, and logs INFO just before
     * rejecting a bad argument.
     */
    private static final Logger log = Logger.getLogger(UserFamilyServiceImpl.class.getName());

    /**
     * The factory is not cached, so each call uses whatever DAOFactoryManager returns at that
     * moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();        
    }

    /**
     * Instances carry no fields, so any instance behaves the same as any other.
     */
    public UserFamilyServiceImpl()
    {
    }


    @Override
    public UserFamily getUserFamily(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        // A null result counts as not found: a warning is logged and null is returned instead of
        // an exception, and the END trace is skipped on this path.
        UserFamilyDataObject dataObj = getDAOFactory().getUserFamilyDAO().getUserFamily(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserFamilyDataObject for guid = " + guid);
            return null;
        }
        // Callers get a bean wrapping the data object rather than the data object itself.
        UserFamilyBean bean = new UserFamilyBean(dataObj);
        
        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserFamily(String guid, String field) throws BaseException
    {
        // Does the same lookup as getUserFamily(String) but returns a single property chosen by
        // name.
        UserFamilyDataObject dataObj = getDAOFactory().getUserFamilyDAO().getUserFamily(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserFamilyDataObject for guid = " + guid);
            return null;
        }
        // field must not be null, because equals is called on it. Names are matched exactly and
        // case-sensitively; for example "createdTime" returns dataObj.getCreatedTime().
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("family")) {
            return dataObj.getFamily();
        } else if(field.equals("role")) {
            return dataObj.getRole();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        // An unknown name such as "Role" or "id" ends here, and its null cannot be told apart from
        // a stored property that is null.
        return null;
    }

    @Override
    public List<UserFamily> getUserFamilies(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The returned list is never null. When the DAO returns null, the caller gets an empty
        // list, so a failed lookup and no matches look the same.
        List<UserFamily> list = new ArrayList<UserFamily>();
        List<UserFamilyDataObject> dataObjs = getDAOFactory().getUserFamilyDAO().getUserFamilies(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserFamilyDataObject list.");
        } else {
            Iterator<UserFamilyDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserFamilyDataObject dataObj = it.next();
                // Beans are added in the order the DAO list holds them.
                list.add(new UserFamilyBean(dataObj));
            }
        }
        
        log.finer("END");
        return list;
    }

    @Override
    public List<UserFamily> getAllUserFamilies() throws BaseException
    {
        // Passes null for ordering, offset and count and leaves their handling to the DAO. This
        // call goes through the four-argument overload.
        return getAllUserFamilies(null, null, null);
    }

    @Override
    public List<UserFamily> getAllUserFamilies(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and calls the fullest overload.
        return getAllUserFamilies(ordering, offset, count, null);
    }

    @Override
    public List<UserFamily> getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the message string when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserFamilies(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<UserFamily> list = new ArrayList<UserFamily>();
        // All four arguments, cursor included, go to the DAO unchanged. Conversion and the
        // null-to-empty rule then match getUserFamilies.
        List<UserFamilyDataObject> dataObjs = getDAOFactory().getUserFamilyDAO().getAllUserFamilies(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserFamilyDataObject list.");
        } else {
            Iterator<UserFamilyDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserFamilyDataObject dataObj = it.next();
                list.add(new UserFamilyBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and calls the four-argument key query.
        return getAllUserFamilyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserFamilyKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Unlike the bean-returning methods, the key list is returned as the DAO gives it. A null
        // is only logged and is passed back, so callers must handle null.
        List<String> keys = getDAOFactory().getUserFamilyDAO().getAllUserFamilyKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserFamily key list.");
        }
        log.finer("END");
        return keys;
    }

    @Override
    public List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Chain: this four-argument form passes null grouping, unique, offset and count to the
        // eight-argument form, which adds a null cursor and calls the nine-argument form.
        return findUserFamilies(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and calls the nine-argument form.
        return findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserFamilyServiceImpl.findUserFamilies(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<UserFamily> list = new ArrayList<UserFamily>();
        // All nine criteria go to the DAO unchanged. Each result is wrapped as a bean, and a null
        // result becomes an empty list.
        List<UserFamilyDataObject> dataObjs = getDAOFactory().getUserFamilyDAO().findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userFamilies for the given criterion.");
        } else {
            Iterator<UserFamilyDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserFamilyDataObject dataObj = it.next();
                list.add(new UserFamilyBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and calls the nine-argument key query.
        return findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserFamilyServiceImpl.findUserFamilyKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // As with getAllUserFamilyKeys, a null key list is logged and returned as is.
        List<String> keys = getDAOFactory().getUserFamilyDAO().findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserFamily keys for the given criterion.");
        }
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserFamilyServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // The DAO's count is returned unchecked, so a null from the DAO reaches the caller.
        Long count = getDAOFactory().getUserFamilyDAO().getCount(filter, params, values, aggregate);
    	log.finer("END");
        return count;
    }

    @Override
    public String createUserFamily(String user, String family, String role, String status) throws BaseException
    {
    	// The guid is null because the record does not exist yet. The guid returned to the caller
    	// is the one the DAO's create reports.
    	UserFamilyDataObject dataObj = new UserFamilyDataObject(null, user, family, role, status);
        return createUserFamily(dataObj);
    }

    @Override
    public String createUserFamily(UserFamily userFamily) throws BaseException
    {
        // Param userFamily cannot be null.....
        log.finer("BEGIN");
        // A null argument is rejected with BadRequestException before the DAO is touched.
        if(userFamily == null) {
        	log.log(Level.INFO, "Param userFamily is null!");
            throw new BadRequestException("Param userFamily object is null!");
        }

        UserFamilyDataObject dataObj = null;
        // Conversion has three cases. A data object is used as is, and a bean is converted with
        // toDataObject. Any other implementation is copied field by field, and only guid, user,
        // family, role and status are carried over, not createdTime or modifiedTime.
        if(userFamily instanceof UserFamilyDataObject) {
        	dataObj = (UserFamilyDataObject) userFamily;
        } else if(userFamily instanceof UserFamilyBean) {
        	dataObj = ((UserFamilyBean) userFamily).toDataObject();
        } else {
        	dataObj = new UserFamilyDataObject(userFamily.getGuid(), userFamily.getUser(), userFamily.getFamily(), userFamily.getRole(), userFamily.getStatus());
        }
        String guid = getDAOFactory().getUserFamilyDAO().createUserFamily(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserFamily(String guid, String user, String family, String role, String status) throws BaseException
    {
        // The guid identifies the record to update. A null guid here makes the next method throw
        // BadRequestException.
        UserFamilyDataObject dataObj = new UserFamilyDataObject(guid, user, family, role, status);
        return updateUserFamily(dataObj);
    }

    @Override
    public Boolean updateUserFamily(UserFamily userFamily) throws BaseException
    {
        // Param userFamily cannot be null.....
        log.finer("BEGIN");
        // Both the object and its guid are checked before conversion, because the DAO update needs
        // the guid to find the record.
        if(userFamily == null || userFamily.getGuid() == null) {
        	log.log(Level.INFO, "Param userFamily or its guid is null!");
            throw new BadRequestException("Param userFamily object or its guid is null!");
        }

        UserFamilyDataObject dataObj = null;
        // Uses the same three-way conversion as createUserFamily, with the same five-field copy
        // for unknown implementations.
        if(userFamily instanceof UserFamilyDataObject) {
        	dataObj = (UserFamilyDataObject) userFamily;
        } else if(userFamily instanceof UserFamilyBean) {
        	dataObj = ((UserFamilyBean) userFamily).toDataObject();
        } else {
        	dataObj = new UserFamilyDataObject(userFamily.getGuid(), userFamily.getUser(), userFamily.getFamily(), userFamily.getRole(), userFamily.getStatus());
        }
        // The DAO's Boolean result is returned unchanged.
        Boolean suc = getDAOFactory().getUserFamilyDAO().updateUserFamily(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserFamily(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // A null guid is rejected before any DAO call. Otherwise the guid goes straight to the
        // DAO, with no lookup first.
        if(guid == null) {
        	log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getUserFamilyDAO().deleteUserFamily(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserFamily(UserFamily userFamily) throws BaseException
    {
        // Param userFamily cannot be null.....
        log.finer("BEGIN");
        // Deleting by object also requires a non-null guid, checked before conversion.
        if(userFamily == null || userFamily.getGuid() == null) {
            log.log(Level.INFO, "Param userFamily or its guid is null!");
            throw new BadRequestException("Param userFamily object or its guid is null!");
        }

        UserFamilyDataObject dataObj = null;
        // Uses the same conversion as create and update, and the whole data object is handed to
        // the DAO's delete.
        if(userFamily instanceof UserFamilyDataObject) {
        	dataObj = (UserFamilyDataObject) userFamily;
        } else if(userFamily instanceof UserFamilyBean) {
        	dataObj = ((UserFamilyBean) userFamily).toDataObject();
        } else {
        	dataObj = new UserFamilyDataObject(userFamily.getGuid(), userFamily.getUser(), userFamily.getFamily(), userFamily.getRole(), userFamily.getStatus());
        }
        Boolean suc = getDAOFactory().getUserFamilyDAO().deleteUserFamily(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserFamilies(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");
        // Removes the records that match the filter, params and values, and returns the DAO's
        // count of deleted records unchecked. Nothing here validates the filter, so a maintainer
        // adding a guard would do it at this point.
        Long count = getDAOFactory().getUserFamilyDAO().deleteUserFamilies(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
