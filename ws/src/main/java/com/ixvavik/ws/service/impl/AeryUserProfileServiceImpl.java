/*
 * Bridges the profile service interface to a data-access layer, turning between the public profile
 * type, its bean wrapper and the stored data object. Reads fetch data objects from the profile DAO
 * and wrap each one in an AeryUserProfileBean before returning it. Writes first turn whatever
 * profile they receive into a data object and then hand it to the DAO. Each call looks up the DAO
 * factory anew through DAOFactoryManager, so the class keeps no state of its own beyond its
 * logger. Overloads that take fewer paging, grouping or cursor arguments fill the rest with nulls
 * and pass them on to the fullest overload.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.bean.AeryUserProfileBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AeryUserProfileDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AeryUserProfileService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no fields other than the logger, so one instance can serve calls from many threads as far as
 * this class itself is concerned. How results behave on a DAO failure depends on the kind of call:
 * entity lists come back empty, while key lists, counts and booleans come back as the DAO returned
 * them, which may be null.
 */
public class AeryUserProfileServiceImpl implements AeryUserProfileService
{
    /**
     * Most methods log BEGIN and END at FINER. Guarded calls check isLoggable first, so the log
     * strings are only built when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(AeryUserProfileServiceImpl.class.getName());

    // Returns the DAO factory provided by DAOFactoryManager.
    private static DAOFactory getDAOFactory()
    {
        // Not cached in a field, so every public method resolves the factory, and through it the
        // profile DAO, each time it runs. Any change DAOFactoryManager makes to its factory is
        // therefore seen by the next call.
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public AeryUserProfile getAeryUserProfile(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is not checked here. A null guid goes straight to the DAO, and the DAO decides
        // what happens.
        AeryUserProfileDataObject dataObj = getDAOFactory().getAeryUserProfileDAO().getAeryUserProfile(guid);
        // A missing profile is reported as a null return with a warning, not as an exception.
        // Callers must check for null.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AeryUserProfileDataObject for guid = " + guid);
            return null;
        }
        // Callers get a bean wrapping the data object, not the data object itself. This is the
        // same type that the write methods later turn back into a data object through
        // toDataObject.
        AeryUserProfileBean bean = new AeryUserProfileBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAeryUserProfile(String guid, String field) throws BaseException
    {
        // Loads the full profile even though only one value is wanted, so asking for a single
        // field costs as much as fetching the whole profile.
        AeryUserProfileDataObject dataObj = getDAOFactory().getAeryUserProfileDAO().getAeryUserProfile(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AeryUserProfileDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched exactly and case-sensitively against the property names. For
        // example, "displayName" returns getDisplayName(), while "DisplayName" or "display_name"
        // match no branch. A null field throws NullPointerException here, but only after a profile
        // was found for the guid.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("family")) {
            return dataObj.getFamily();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("firstName")) {
            return dataObj.getFirstName();
        } else if(field.equals("lastName")) {
            return dataObj.getLastName();
        } else if(field.equals("fullName")) {
            return dataObj.getFullName();
        } else if(field.equals("displayName")) {
            return dataObj.getDisplayName();
        } else if(field.equals("gender")) {
            return dataObj.getGender();
        } else if(field.equals("dateOfBirth")) {
            return dataObj.getDateOfBirth();
        } else if(field.equals("profileImageUrl")) {
            return dataObj.getProfileImageUrl();
        } else if(field.equals("postalCode")) {
            return dataObj.getPostalCode();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("country")) {
            return dataObj.getCountry();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("profileAccess")) {
            return dataObj.getProfileAccess();
        } else if(field.equals("webProfiles")) {
            // The list-valued fields (webProfiles, contactInfos, streetAddresses) are returned as
            // whatever objects the data object's getters give back.
            return dataObj.getWebProfiles();
        } else if(field.equals("contactInfos")) {
            return dataObj.getContactInfos();
        } else if(field.equals("streetAddresses")) {
            return dataObj.getStreetAddresses();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        // An unknown field name ends up here and gives the same null result as a missing profile,
        // so a caller cannot tell the two cases apart.
        return null;
    }

    @Override
    public List<AeryUserProfile> getAeryUserProfiles(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call, so the result is never null. A DAO failure
        // gives an empty list, just as a lookup that matched nothing does.
        List<AeryUserProfile> list = new ArrayList<AeryUserProfile>();
        List<AeryUserProfileDataObject> dataObjs = getDAOFactory().getAeryUserProfileDAO().getAeryUserProfiles(guids);
        // A null from the DAO is only logged as a warning, and the caller receives the empty list.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryUserProfileDataObject list.");
        } else {
            Iterator<AeryUserProfileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AeryUserProfileDataObject dataObj = it.next();
                // Keeps the DAO's order. Each data object becomes one bean, so the result has as
                // many entries as the DAO returned.
                list.add(new AeryUserProfileBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<AeryUserProfile> getAllAeryUserProfiles() throws BaseException
    {
        // All three nulls are passed on unchanged. The DAO decides what null ordering, offset and
        // count mean.
        return getAllAeryUserProfiles(null, null, null);
    }

    @Override
    public List<AeryUserProfile> getAllAeryUserProfiles(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor means no forward cursor is supplied. Whether the DAO fills in a cursor it
        // is given cannot be seen from here.
        return getAllAeryUserProfiles(ordering, offset, count, null);
    }

    @Override
    public List<AeryUserProfile> getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAeryUserProfiles(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AeryUserProfile> list = new ArrayList<AeryUserProfile>();
        // The paging arguments go to the DAO untouched. No range check on offset or count is done
        // in this class.
        List<AeryUserProfileDataObject> dataObjs = getDAOFactory().getAeryUserProfileDAO().getAllAeryUserProfiles(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryUserProfileDataObject list.");
        } else {
            Iterator<AeryUserProfileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AeryUserProfileDataObject dataObj = it.next();
                list.add(new AeryUserProfileBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserProfileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAeryUserProfileKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Returns only the keys, with no beans built. Unlike the entity list methods, a null from
        // the DAO is passed on to the caller, not turned into an empty list.
        List<String> keys = getDAOFactory().getAeryUserProfileDAO().getAllAeryUserProfileKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryUserProfile key list.");
        }
        log.finer("END");
        return keys;
    }




    @Override
    public List<AeryUserProfile> findAeryUserProfiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes nulls for grouping, unique, offset, count and cursor, so only filter, ordering,
        // params and values shape the query.
        return findAeryUserProfiles(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AeryUserProfile> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and otherwise passes every argument through unchanged to the full
        // find overload.
        return findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryUserProfile> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AeryUserProfileServiceImpl.findAeryUserProfiles(): filter=" + filter + "; ordering=" + ordering + "; params=" + params+ "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AeryUserProfile> list = new ArrayList<AeryUserProfile>();
        // The filter, params and values are forwarded as given. Nothing here checks that the
        // number of values matches the parameters in params.
        List<AeryUserProfileDataObject> dataObjs = getDAOFactory().getAeryUserProfileDAO().findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find aeryUserProfiles for the given criterion.");
        } else {
            Iterator<AeryUserProfileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AeryUserProfileDataObject dataObj = it.next();
                list.add(new AeryUserProfileBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)throws BaseException
    {
        // Adds a null cursor and passes everything else on to the full key-finding overload.
        return findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AeryUserProfileServiceImpl.findAeryUserProfileKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllAeryUserProfileKeys, a null key list from the DAO is logged and then
        // returned as null.
        List<String> keys = getDAOFactory().getAeryUserProfileDAO().findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AeryUserProfile keys for the given criterion.");
        }
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AeryUserProfileServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count comes straight from the DAO and may be null. The values list and the aggregate
        // are not checked here.
        Long count = getDAOFactory().getAeryUserProfileDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }




    @Override
    public String createAeryUserProfile(String aeryApp, String family, String user, String email, String openId, String username, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String profileAccess, List<WebProfileStruct> webProfiles, List<ContactInfoStruct> contactInfos, List<StreetAddressStruct> streetAddresses, String status) throws BaseException
    {
        // The guid slot is null here. The returned string is whatever the DAO's create call gives
        // back. createdTime and modifiedTime are not among the constructor arguments, so the
        // caller cannot set them through this path.
        AeryUserProfileDataObject dataObj = new AeryUserProfileDataObject(null, aeryApp, family, user, email, openId, username, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, profileAccess, webProfiles, contactInfos, streetAddresses, status);
        return createAeryUserProfile(dataObj);
    }

    @Override
    public String createAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException
    {
        log.finer("BEGIN");

        // A null profile becomes a BadRequestException before any DAO work is done. Unlike update
        // and delete, create does not require a guid.
        if(aeryUserProfile == null) {
            log.log(Level.INFO, "Param aeryUserProfile is null!");
            throw new BadRequestException("Param aeryUserProfile object is null!");
        }

        AeryUserProfileDataObject dataObj = null;
        // A data object is passed through as the same instance, so anything the DAO does to it can
        // be seen by the caller.
        if(aeryUserProfile instanceof AeryUserProfileDataObject) {
            dataObj = (AeryUserProfileDataObject) aeryUserProfile;
        } else if(aeryUserProfile instanceof AeryUserProfileBean) {
            // A bean is turned into a data object through its own toDataObject method. This is the
            // reverse of the wrapping done on reads.
            dataObj = ((AeryUserProfileBean) aeryUserProfile).toDataObject();
        } else {
            // Any other implementation is copied getter by getter into a new data object, and its
            // guid is copied too. createdTime and modifiedTime are not among the arguments, so
            // they are not carried into the copy.
            dataObj = new AeryUserProfileDataObject(aeryUserProfile.getGuid(), aeryUserProfile.getAeryApp(), aeryUserProfile.getFamily(), aeryUserProfile.getUser(), aeryUserProfile.getEmail(), aeryUserProfile.getOpenId(), aeryUserProfile.getUsername(), aeryUserProfile.getFirstName(), aeryUserProfile.getLastName(), aeryUserProfile.getFullName(), aeryUserProfile.getDisplayName(), aeryUserProfile.getGender(), aeryUserProfile.getDateOfBirth(), aeryUserProfile.getProfileImageUrl(), aeryUserProfile.getPostalCode(), aeryUserProfile.getLocation(), aeryUserProfile.getCountry(), aeryUserProfile.getLanguage(), aeryUserProfile.getProfileAccess(), aeryUserProfile.getWebProfiles(), aeryUserProfile.getContactInfos(), aeryUserProfile.getStreetAddresses(), aeryUserProfile.getStatus());
        }  
        // The result goes back unchanged. A null here is not treated as an error in this class.
        String guid = getDAOFactory().getAeryUserProfileDAO().createAeryUserProfile(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAeryUserProfile(String guid, String aeryApp, String family, String user, String email, String openId, String username, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String profileAccess, List<WebProfileStruct> webProfiles, List<ContactInfoStruct> contactInfos, List<StreetAddressStruct> streetAddresses, String status) throws BaseException
    {
        // Unlike create, the given guid is placed in the data object. The overload below rejects
        // the call if that guid is null.
        AeryUserProfileDataObject dataObj = new AeryUserProfileDataObject(guid, aeryApp, family, user, email, openId, username, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, profileAccess, webProfiles, contactInfos, streetAddresses, status);
        return updateAeryUserProfile(dataObj);
    }

    @Override
    public Boolean updateAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException
    {
        log.finer("BEGIN");

        // Both a null profile and a profile with a null guid are rejected as bad requests, so the
        // DAO is never asked to update a record it could not identify.
        if(aeryUserProfile == null || aeryUserProfile.getGuid() == null) {
            log.log(Level.INFO, "Param aeryUserProfile or its guid is null!");
            throw new BadRequestException("Param aeryUserProfile object or its guid is null!");
        }

        AeryUserProfileDataObject dataObj = null;
        // Uses the same three-way conversion as create: the data object as is, the bean through
        // toDataObject, or a copy built from the getters.
        if(aeryUserProfile instanceof AeryUserProfileDataObject) {
            dataObj = (AeryUserProfileDataObject) aeryUserProfile;
        } else if(aeryUserProfile instanceof AeryUserProfileBean) {
            dataObj = ((AeryUserProfileBean) aeryUserProfile).toDataObject();
        } else {
            dataObj = new AeryUserProfileDataObject(aeryUserProfile.getGuid(), aeryUserProfile.getAeryApp(), aeryUserProfile.getFamily(), aeryUserProfile.getUser(), aeryUserProfile.getEmail(), aeryUserProfile.getOpenId(), aeryUserProfile.getUsername(), aeryUserProfile.getFirstName(), aeryUserProfile.getLastName(), aeryUserProfile.getFullName(), aeryUserProfile.getDisplayName(), aeryUserProfile.getGender(), aeryUserProfile.getDateOfBirth(), aeryUserProfile.getProfileImageUrl(), aeryUserProfile.getPostalCode(), aeryUserProfile.getLocation(), aeryUserProfile.getCountry(), aeryUserProfile.getLanguage(), aeryUserProfile.getProfileAccess(), aeryUserProfile.getWebProfiles(), aeryUserProfile.getContactInfos(), aeryUserProfile.getStreetAddresses(), aeryUserProfile.getStatus());
        }  
        // The Boolean comes from the DAO unchanged and may be null. The caller must tell false
        // apart from null.
        Boolean suc = getDAOFactory().getAeryUserProfileDAO().updateAeryUserProfile(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryUserProfile(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is rejected. An empty or unknown guid still reaches the DAO, and the
        // DAO's Boolean decides the outcome.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getAeryUserProfileDAO().deleteAeryUserProfile(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is required, even though the whole converted data object, not just the guid, is
        // what goes to the DAO.
        if(aeryUserProfile == null || aeryUserProfile.getGuid() == null) {
            log.log(Level.INFO, "Param aeryUserProfile or its guid is null!");
            throw new BadRequestException("Param aeryUserProfile object or its guid is null!");
        }

        AeryUserProfileDataObject dataObj = null;
        if(aeryUserProfile instanceof AeryUserProfileDataObject) {
            dataObj = (AeryUserProfileDataObject) aeryUserProfile;
        } else if(aeryUserProfile instanceof AeryUserProfileBean) {
            dataObj = ((AeryUserProfileBean) aeryUserProfile).toDataObject();
        } else {
            dataObj = new AeryUserProfileDataObject(aeryUserProfile.getGuid(), aeryUserProfile.getAeryApp(), aeryUserProfile.getFamily(), aeryUserProfile.getUser(), aeryUserProfile.getEmail(), aeryUserProfile.getOpenId(), aeryUserProfile.getUsername(), aeryUserProfile.getFirstName(), aeryUserProfile.getLastName(), aeryUserProfile.getFullName(), aeryUserProfile.getDisplayName(), aeryUserProfile.getGender(), aeryUserProfile.getDateOfBirth(), aeryUserProfile.getProfileImageUrl(), aeryUserProfile.getPostalCode(), aeryUserProfile.getLocation(), aeryUserProfile.getCountry(), aeryUserProfile.getLanguage(), aeryUserProfile.getProfileAccess(), aeryUserProfile.getWebProfiles(), aeryUserProfile.getContactInfos(), aeryUserProfile.getStreetAddresses(), aeryUserProfile.getStatus());
        }  
        // Calls the DAO overload that takes a data object. Which of its fields matter besides the
        // guid is up to the DAO.
        Boolean suc = getDAOFactory().getAeryUserProfileDAO().deleteAeryUserProfile(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAeryUserProfiles(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument checks are made here. Filter, params and values go straight to the DAO, and
        // its count of deleted records is returned as is, which may be null.
        Long count = getDAOFactory().getAeryUserProfileDAO().deleteAeryUserProfiles(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
