/*
 * Service layer for family account records that hands each read, search, count, create, update and
 * delete to the family account DAO, fetched from DAOFactoryManager on every call. Reads wrap each
 * returned FamilyAccountDataObject in a FamilyAccountBean. Writes first turn whatever
 * FamilyAccount they receive into a FamilyAccountDataObject. Overloads with fewer parameters fill
 * the missing ones with null and forward to the fullest overload. The only shared state is the
 * static logger, so calls need no particular order.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FamilyAccount;
import com.ixvavik.ws.bean.FamilyAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.FamilyAccountDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.FamilyAccountService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FamilyAccountServiceImpl implements FamilyAccountService
{
    /**
     * Logger named after the class: FINER marks method entry and exit, FINE logs search criteria,
     * WARNING marks a null DAO result, and INFO marks an argument rejected before reaching the
     * DAO.
     */
    private static final Logger log = Logger.getLogger(FamilyAccountServiceImpl.class.getName());

    // Returns the DAOFactory instance for the service methods.
    private static DAOFactory getDAOFactory()
    {
        // The factory is not cached, so each service call uses whatever factory DAOFactoryManager
        // returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    // Returns the FamilyAccount object for the given key. 
    @Override
    public FamilyAccount getFamilyAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null from the DAO is treated as not found: it is logged and returned as null rather
        // than thrown, and the END trace is skipped on that path.
        FamilyAccountDataObject dataObj = getDAOFactory().getFamilyAccountDAO().getFamilyAccount(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FamilyAccountDataObject for guid = " + guid);
            return null;
        }
        // Callers get the bean wrapper, not the data object the DAO returned.
        FamilyAccountBean bean = new FamilyAccountBean(dataObj);

        log.finer("END");
        return bean;
    }

    // Returns the field value of the FamilyAccount object for the given key.
    @Override
    public Object getFamilyAccount(String guid, String field) throws BaseException
    {
        // Same lookup as the single-object getter, but without BEGIN/END tracing.
        FamilyAccountDataObject dataObj = getDAOFactory().getFamilyAccountDAO().getFamilyAccount(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FamilyAccountDataObject for guid = " + guid);
            return null;
        }
        // The name of the field must match one of the field names defined in the DataObject class.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("family")) {
            return dataObj.getFamily();
        } else if(field.equals("account")) {
            return dataObj.getAccount();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unknown field name lands here, so a null result cannot tell an unknown name from a
        // field whose value is null.
        return null;
    }

    // Returns the FamilyAccount objects for the given keys.
    @Override
    public List<FamilyAccount> getFamilyAccounts(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call so that a null DAO result still yields an empty
        // list rather than null.
        List<FamilyAccount> list = new ArrayList<FamilyAccount>();
        List<FamilyAccountDataObject> dataObjs = getDAOFactory().getFamilyAccountDAO().getFamilyAccounts(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FamilyAccountDataObject list.");
        } else {
            // One bean per data object, in the order the DAO returned them.
            Iterator<FamilyAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	FamilyAccountDataObject dataObj = it.next();
            	list.add(new FamilyAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    // Finds all FamilyAccount objects.
    @Override
    public List<FamilyAccount> getAllFamilyAccounts() throws BaseException
    {
    	// Forwards with null ordering, offset and count, and the next overload adds a null cursor,
    	// so both calls end in the four-argument version.
    	return getAllFamilyAccounts(null, null, null);
    }
    @Override
    public List<FamilyAccount> getAllFamilyAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        // No forward cursor is supplied for this form.
        return getAllFamilyAccounts(ordering, offset, count, null);
    }
    @Override
    public List<FamilyAccount> getAllFamilyAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The message is only built when FINER is enabled, so the concatenation costs nothing
        // otherwise.
        if(log.isLoggable(Level.FINER)) log.finer("getAllFamilyAccounts(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FamilyAccount> list = new ArrayList<FamilyAccount>();
        // Ordering, offset, count and cursor reach the DAO unchanged; this layer checks none of
        // them.
        List<FamilyAccountDataObject> dataObjs = getDAOFactory().getFamilyAccountDAO().getAllFamilyAccounts(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FamilyAccountDataObject list.");
        } else {
            Iterator<FamilyAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	FamilyAccountDataObject dataObj = it.next();
                list.add(new FamilyAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    // Finds the keys of all FamilyAccount objects.
    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Adds a null cursor and forwards to the four-argument version.
    	return getAllFamilyAccountKeys(ordering, offset, count, null);
    }
    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllFamilyAccountKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the object list methods, a null key list is not replaced: it is logged and
        // returned to the caller as null, so callers must check for it.
        List<String> keys = getDAOFactory().getFamilyAccountDAO().getAllFamilyAccountKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve FamilyAccount key list.");
        }

        log.finer("END");
        return keys;
    }

    // Finds all FamilyAccount objects matching the search criterion.
    @Override
    public List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Chain: this form fills grouping, unique, offset and count with null, then the
        // eight-argument form adds a null cursor.
        return findFamilyAccounts(filter, ordering, params, values, null, null, null, null);
    }
    @Override
    public List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is missing here; it is passed as null.
        return findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    @Override
    public List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logged at FINE rather than FINER; the values list is left out of the message.
        if(log.isLoggable(Level.FINE)) log.fine("FamilyAccountServiceImpl.findFamilyAccounts(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FamilyAccount> list = new ArrayList<FamilyAccount>();
        // All nine criteria are passed straight through, so their syntax and meaning are up to the
        // DAO.
        List<FamilyAccountDataObject> dataObjs = getDAOFactory().getFamilyAccountDAO().findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find familyAccounts for the given criterion.");
        } else {
            Iterator<FamilyAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	FamilyAccountDataObject dataObj = it.next();
            	// As in getFamilyAccounts, each result is wrapped in DAO order, and a null DAO
            	// result gives an empty list.
            	list.add(new FamilyAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    // Finds the keys of all FamilyAccount objects matching the search criterion.
    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	// Adds a null cursor and forwards to the nine-argument version.
    	return findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FamilyAccountServiceImpl.findFamilyAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null key list is logged and then returned unchanged, as in getAllFamilyAccountKeys.
        List<String> keys = getDAOFactory().getFamilyAccountDAO().findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find FamilyAccount keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    // Finds the result count for the matching criterion.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FamilyAccountServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned as-is with no null check, so a null from the DAO reaches the
        // caller.
        Long count = getDAOFactory().getFamilyAccountDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    // Creates a new FamilyAccount with the given fields.
    @Override
    public String createFamilyAccount(String family, String account, String status) throws BaseException
    {
        // The guid is null at construction, and only the three given fields are set. The key
        // returned is whatever the DAO's create call gives back.
        FamilyAccountDataObject dataObj = new FamilyAccountDataObject(null, family, account, status);
        return createFamilyAccount(dataObj);
    }

    // Creates a new FamilyAccount object.
    @Override
    public String createFamilyAccount(FamilyAccount familyAccount) throws BaseException
    {
        log.finer("BEGIN");

        // A null object is rejected before the DAO is touched. Unlike update and delete, a null
        // guid is allowed here.
        if(familyAccount == null) {
            log.log(Level.INFO, "Param familyAccount is null!");
            throw new BadRequestException("Param familyAccount object is null!");
        }
        FamilyAccountDataObject dataObj = null;
        // Conversion order: a data object is passed to the DAO as the same instance, and a bean is
        // unwrapped through toDataObject. Any other FamilyAccount is copied using only guid,
        // family, account and status, so createdTime and modifiedTime are not carried over. The
        // same three-way dispatch is repeated in update and delete.
        if(familyAccount instanceof FamilyAccountDataObject) {
            dataObj = (FamilyAccountDataObject) familyAccount;
        } else if(familyAccount instanceof FamilyAccountBean) {
            dataObj = ((FamilyAccountBean) familyAccount).toDataObject();
        } else {
            dataObj = new FamilyAccountDataObject(familyAccount.getGuid(), familyAccount.getFamily(), familyAccount.getAccount(), familyAccount.getStatus());
        }

		// The key comes from the DAO and is returned without any check.
		String guid = getDAOFactory().getFamilyAccountDAO().createFamilyAccount(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
		return guid;
    }

    // Updates an existing FamilyAccount object.
    @Override
    public Boolean updateFamilyAccount(String guid, String family, String account, String status) throws BaseException
    {
        // All four fields are copied; a null guid is rejected by the next overload with
        // BadRequestException.
        FamilyAccountDataObject dataObj = new FamilyAccountDataObject(guid, family, account, status);
        return updateFamilyAccount(dataObj);
    }

    // Updates an existing FamilyAccount object.
    @Override
    public Boolean updateFamilyAccount(FamilyAccount familyAccount) throws BaseException
    {
        log.finer("BEGIN");

        // The guid identifies the record to update, so both the object and its guid must be
        // non-null before any conversion.
        if(familyAccount == null || familyAccount.getGuid() == null) {
            log.log(Level.INFO, "Param familyAccount or its guid is null!");
            throw new BadRequestException("Param familyAccount object or its guid is null!");
        } 
        FamilyAccountDataObject dataObj = null;
        if(familyAccount instanceof FamilyAccountDataObject) {
            dataObj = (FamilyAccountDataObject) familyAccount;
        } else if(familyAccount instanceof FamilyAccountBean) {
            dataObj = ((FamilyAccountBean) familyAccount).toDataObject();
        } else {
            dataObj = new FamilyAccountDataObject(familyAccount.getGuid(), familyAccount.getFamily(), familyAccount.getAccount(), familyAccount.getStatus());
        }

        // The DAO's Boolean is passed back unchanged, so the caller decides what a false or null
        // result means.
        Boolean suc = getDAOFactory().getFamilyAccountDAO().updateFamilyAccount(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
		return suc;
    }

    // Deletes an existing FamilyAccount object.
    @Override
    public Boolean deleteFamilyAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null key is rejected with BadRequestException rather than sent to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Delete by key. Unlike the object form, no data object is built.
        Boolean suc = getDAOFactory().getFamilyAccountDAO().deleteFamilyAccount(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    // Deletes an existing FamilyAccount object.
    @Override
    public Boolean deleteFamilyAccount(FamilyAccount familyAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object needs the guid, so it is validated exactly as in updateFamilyAccount.
        if(familyAccount == null || familyAccount.getGuid() == null) {
            log.log(Level.INFO, "Param familyAccount or its guid is null!");
            throw new BadRequestException("Param familyAccount object or its guid is null!");
        } 
        FamilyAccountDataObject dataObj = null;
        if(familyAccount instanceof FamilyAccountDataObject) {
            dataObj = (FamilyAccountDataObject) familyAccount;
        } else if(familyAccount instanceof FamilyAccountBean) {
            dataObj = ((FamilyAccountBean) familyAccount).toDataObject();
        } else {
            dataObj = new FamilyAccountDataObject(familyAccount.getGuid(), familyAccount.getFamily(), familyAccount.getAccount(), familyAccount.getStatus());
        }
        // The DAO receives the whole converted data object, not just its guid.
        Boolean suc = getDAOFactory().getFamilyAccountDAO().deleteFamilyAccount(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    // Deletes FamilyAccount objects matching the search criterion.
    @Override
    public Long deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete: filter, params and values reach the DAO unchecked, even when null. The Long
        // count it returns is passed back as-is.
        Long count = getDAOFactory().getFamilyAccountDAO().deleteFamilyAccounts(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
