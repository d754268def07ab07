/*
 * Deletes stored records of sixteen entity kinds whose createdTime is at or before a cutoff some
 * number of hours in the past, removing at most a set number of records per call. Callers get the
 * one shared instance from getInstance and call processDeletion with an entity name; it clamps the
 * hours and the count into fixed ranges and hands off to the matching delete method. Each delete
 * method builds a "createdTime <= cutoff" filter, asks its service for up to maxCount keys,
 * deletes them one at a time and returns how many deletions reported TRUE. Service implementations
 * are created on first use by private getters and then kept in fields for the life of the
 * singleton. Exceptions from the services are caught and logged, so a failure shows up to the
 * caller only as a lower count.
 */
package com.ixvavik.ws.cron.servlet;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.service.AccountPasswordService;
import com.ixvavik.ws.service.AeryAppService;
import com.ixvavik.ws.service.AeryFamilyService;
import com.ixvavik.ws.service.AeryUserProfileService;
import com.ixvavik.ws.service.AeryUserService;
import com.ixvavik.ws.service.AppEventCallbackService;
import com.ixvavik.ws.service.AuthStateService;
import com.ixvavik.ws.service.ExternalAccountService;
import com.ixvavik.ws.service.FamilyAccountService;
import com.ixvavik.ws.service.FiveTenService;
import com.ixvavik.ws.service.IdentityProviderService;
import com.ixvavik.ws.service.InternalAccountService;
import com.ixvavik.ws.service.ServiceInfoService;
import com.ixvavik.ws.service.UserAccountService;
import com.ixvavik.ws.service.UserEventCallbackService;
import com.ixvavik.ws.service.UserFamilyService;
import com.ixvavik.ws.service.impl.AccountPasswordServiceImpl;
import com.ixvavik.ws.service.impl.AeryAppServiceImpl;
import com.ixvavik.ws.service.impl.AeryFamilyServiceImpl;
import com.ixvavik.ws.service.impl.AeryUserProfileServiceImpl;
import com.ixvavik.ws.service.impl.AeryUserServiceImpl;
import com.ixvavik.ws.service.impl.AppEventCallbackServiceImpl;
import com.ixvavik.ws.service.impl.AuthStateServiceImpl;
import com.ixvavik.ws.service.impl.ExternalAccountServiceImpl;
import com.ixvavik.ws.service.impl.FamilyAccountServiceImpl;
import com.ixvavik.ws.service.impl.FiveTenServiceImpl;
import com.ixvavik.ws.service.impl.IdentityProviderServiceImpl;
import com.ixvavik.ws.service.impl.InternalAccountServiceImpl;
import com.ixvavik.ws.service.impl.ServiceInfoServiceImpl;
import com.ixvavik.ws.service.impl.UserAccountServiceImpl;
import com.ixvavik.ws.service.impl.UserEventCallbackServiceImpl;
import com.ixvavik.ws.service.impl.UserFamilyServiceImpl;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DataPurgeCronManager 
{
    /**
     * One logger for the whole class: finer for the start of each batch, warning for failed
     * lookups, failed single deletions and unknown entity names.
     */
    private static final Logger log = Logger.getLogger(DataPurgeCronManager.class.getName());

    /**
     * Batch size used when processDeletion gets a maxCount of zero or less.
     */
    public static final int DEFAULT_MAX_COUNT = 10;
    /**
     * Upper bound on keys fetched and deleted in one processDeletion call; larger requests are cut
     * down to this.
     */
    public static final int MAXIMUM_MAX_COUNT = 1000;
    /**
     * 7 days expressed in hours (168), used when processDeletion gets zero or negative hours.
     */
    public static final int DEFAULT_DELTA_HOURS = 7 * 24;
    /**
     * 365 days in hours (8760). Times 3600 this gives 31,536,000, which still fits in an int, so
     * the int part of the cutoff arithmetic in the delete methods stays exact for any clamped
     * value.
     */
    public static final int MAXIMUM_DELTA_HOURS = 365 * 24;

    /**
     * Each service field starts null and is filled by its getter on first use, then reused because
     * the class has a single instance. Each is read only through its getter, never directly.
     */
    private IdentityProviderService identityProviderService = null;
    private InternalAccountService internalAccountService = null;
    private ExternalAccountService externalAccountService = null;
    private AeryUserService aeryUserService = null;
    private UserAccountService userAccountService = null;
    private AeryFamilyService aeryFamilyService = null;
    private FamilyAccountService familyAccountService = null;
    private UserFamilyService userFamilyService = null;
    private AccountPasswordService accountPasswordService = null;
    private AeryUserProfileService aeryUserProfileService = null;
    private AeryAppService aeryAppService = null;
    private AppEventCallbackService appEventCallbackService = null;
    private UserEventCallbackService userEventCallbackService = null;
    private AuthStateService authStateService = null;
    private ServiceInfoService serviceInfoService = null;
    private FiveTenService fiveTenService = null;

    /**
     * Lazy getter: the first call creates the implementation and stores it, and later calls return
     * that same object. Every getter below works the same way, and each one is called only from
     * its matching delete method, once for the key lookup and once per key deleted.
     */
    private IdentityProviderService getIdentityProviderService() {
        if(identityProviderService == null) {
            identityProviderService = new IdentityProviderServiceImpl();
        }
        return identityProviderService;
    }
    private InternalAccountService getInternalAccountService() {
        if(internalAccountService == null) {
            internalAccountService = new InternalAccountServiceImpl();
        }
        return internalAccountService;
    }
    /**
     * Used only by deleteExternalAccounts.
     */
    private ExternalAccountService getExternalAccountService() {
        if(externalAccountService == null) {
            externalAccountService = new ExternalAccountServiceImpl();
        }
        return externalAccountService;
    }
    private AeryUserService getAeryUserService() {
        if(aeryUserService == null) {
            aeryUserService = new AeryUserServiceImpl();
        }
        return aeryUserService;
    }
    /**
     * Used only by deleteUserAccounts.
     */
    private UserAccountService getUserAccountService() {
        if(userAccountService == null) {
            userAccountService = new UserAccountServiceImpl();
        }
        return userAccountService;
    }
    private AeryFamilyService getAeryFamilyService() {
        if(aeryFamilyService == null) {
            aeryFamilyService = new AeryFamilyServiceImpl();
        }
        return aeryFamilyService;
    }
    /**
     * Used only by deleteFamilyAccounts.
     */
    private FamilyAccountService getFamilyAccountService() {
        if(familyAccountService == null) {
            familyAccountService = new FamilyAccountServiceImpl();
        }
        return familyAccountService;
    }
    private UserFamilyService getUserFamilyService() {
        if(userFamilyService == null) {
            userFamilyService = new UserFamilyServiceImpl();
        }
        return userFamilyService;
    }
    /**
     * Used only by deleteAccountPasswords.
     */
    private AccountPasswordService getAccountPasswordService() {
        if(accountPasswordService == null) {
            accountPasswordService = new AccountPasswordServiceImpl();
        }
        return accountPasswordService;
    }
    private AeryUserProfileService getAeryUserProfileService() {
        if(aeryUserProfileService == null) {
            aeryUserProfileService = new AeryUserProfileServiceImpl();
        }
        return aeryUserProfileService;
    }
    /**
     * Used only by deleteAeryApps.
     */
    private AeryAppService getAeryAppService() {
        if(aeryAppService == null) {
            aeryAppService = new AeryAppServiceImpl();
        }
        return aeryAppService;
    }
    private AppEventCallbackService getAppEventCallbackService() {
        if(appEventCallbackService == null) {
            appEventCallbackService = new AppEventCallbackServiceImpl();
        }
        return appEventCallbackService;
    }
    /**
     * Used only by deleteUserEventCallbacks.
     */
    private UserEventCallbackService getUserEventCallbackService() {
        if(userEventCallbackService == null) {
            userEventCallbackService = new UserEventCallbackServiceImpl();
        }
        return userEventCallbackService;
    }
    private AuthStateService getAuthStateService() {
        if(authStateService == null) {
            authStateService = new AuthStateServiceImpl();
        }
        return authStateService;
    }
    /**
     * Used only by deleteServiceInfos.
     */
    private ServiceInfoService getServiceInfoService() {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }
    /**
     * Used only by deleteFiveTens.
     */
    private FiveTenService getFiveTenService() {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }


    /**
     * Private so that the only instance is the one made by the holder class below; no services are
     * created here, they wait for their getters.
     */
    private DataPurgeCronManager()
    {
        init();
    }
    /**
     * Empty; runs once, from the constructor, when the holder class creates the instance.
     */
    private void init()
    {
    }

    // Initialization-on-demand holder.
    private static class RefreshCronManagerHolder
    {
        /**
         * The JVM initializes this nested class, and so builds the instance, only when getInstance
         * first reads INSTANCE; class initialization runs once, so every caller gets the same
         * object.
         */
        private static final DataPurgeCronManager INSTANCE = new DataPurgeCronManager();
    }

    // Singleton method
    public static DataPurgeCronManager getInstance()
    {
        // Every call returns the same object, so the cached service fields are shared by all
        // callers.
        return RefreshCronManagerHolder.INSTANCE;
    }

    
    /**
     * Entry point: normalizes the two limits, then picks a delete method by exact entity name and
     * returns how many records it removed. Returns 0 for an unknown name or when nothing
     * qualifies. A null entity makes the String switch throw NullPointerException before any
     * service is used.
     */
    public int processDeletion(String entity, int deltaHours, int maxCount)
    {
        // Zero or negative hours fall back to 168 and anything above 8760 is capped; for example
        // -3 becomes 168, 9000 becomes 8760 and 24 stays 24.
        if(deltaHours <= 0) {
            deltaHours = DEFAULT_DELTA_HOURS;
        } else if(deltaHours > MAXIMUM_DELTA_HOURS) {
            deltaHours = MAXIMUM_DELTA_HOURS;
        }
        // Same clamping for the batch size: 0 becomes 10, 5000 becomes 1000 and 50 stays 50.
        if(maxCount <= 0) {
            maxCount = DEFAULT_MAX_COUNT;
        } else if(maxCount > MAXIMUM_MAX_COUNT) {
            maxCount = MAXIMUM_MAX_COUNT;
        }
        // Stays 0 when the default branch runs, because no delete method is called then.
        int cnt = 0;
        // String switch matching uses equals, so names are case-sensitive: "authstate" falls to
        // the default branch.
        switch(entity)
        {
            // The entity string is passed on only so the delete method can put it in its finer log
            // line.
            case "IdentityProvider":
                cnt = deleteIdentityProviders(entity, deltaHours, maxCount);
                break;
            case "InternalAccount":
                cnt = deleteInternalAccounts(entity, deltaHours, maxCount);
                break;
            case "ExternalAccount":
                cnt = deleteExternalAccounts(entity, deltaHours, maxCount);
                break;
            case "AeryUser":
                cnt = deleteAeryUsers(entity, deltaHours, maxCount);
                break;
            case "UserAccount":
                cnt = deleteUserAccounts(entity, deltaHours, maxCount);
                break;
            case "AeryFamily":
                cnt = deleteAeryFamilies(entity, deltaHours, maxCount);
                break;
            case "FamilyAccount":
                cnt = deleteFamilyAccounts(entity, deltaHours, maxCount);
                break;
            case "UserFamily":
                cnt = deleteUserFamilies(entity, deltaHours, maxCount);
                break;
            case "AccountPassword":
                cnt = deleteAccountPasswords(entity, deltaHours, maxCount);
                break;
            case "AeryUserProfile":
                cnt = deleteAeryUserProfiles(entity, deltaHours, maxCount);
                break;
            case "AeryApp":
                cnt = deleteAeryApps(entity, deltaHours, maxCount);
                break;
            case "AppEventCallback":
                cnt = deleteAppEventCallbacks(entity, deltaHours, maxCount);
                break;
            case "UserEventCallback":
                cnt = deleteUserEventCallbacks(entity, deltaHours, maxCount);
                break;
            case "AuthState":
                cnt = deleteAuthStates(entity, deltaHours, maxCount);
                break;
            case "ServiceInfo":
                cnt = deleteServiceInfos(entity, deltaHours, maxCount);
                break;
            case "FiveTen":
                cnt = deleteFiveTens(entity, deltaHours, maxCount);
                break;
            // No service is touched for an unknown name, and the return value is 0, the same as a
            // batch that found nothing to delete.
            default:
                log.warning("Unsupported entity type for bulk deletion: " + entity);
                break;
        }
        return cnt;
    }


    /**
     * Public and callable without going through processDeletion; in that case deltaHours and
     * maxCount are used as given, with no clamping. Returns the number of IdentityProvider keys
     * whose deletion returned TRUE.
     */
    public int deleteIdentityProviders(String entity, int deltaHours, int maxCount)
    {
        // Logs the entity string passed in, not a fixed type name, so a direct caller's text
        // appears here.
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // deltaHours * 3600 is computed in int first and only then widened by 1000L; for 168
            // hours that is 604,800 seconds, then 604,800,000 ms subtracted from now.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            // Inclusive bound: a record created exactly at the cutoff millisecond also qualifies.
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                // The filter and maxCount are the only arguments that come from this call; the
                // other arguments are fixed, so at most maxCount keys come back per call.
                List<String> keys = getIdentityProviderService().findIdentityProviderKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                // A null or empty key list skips the loop and returns 0.
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // Each key is deleted on its own; only a result equal to Boolean.TRUE
                            // counts, so FALSE or null leaves cnt unchanged.
                            Boolean suc = getIdentityProviderService().deleteIdentityProvider(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            // A BaseException affects only this key; the loop goes on with the
                            // next one. Any other exception skips the rest of the keys and goes to
                            // the outer catch.
                            log.log(Level.WARNING, "Failed to delete IdentityProvider: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            // Reached when the lookup fails or a per-key deletion throws something other than
            // BaseException; the count of deletions already done is still returned.
            log.log(Level.WARNING, "Failed to delete IdentityProviders.", e);
        }
        return cnt;
    }

    /**
     * Same steps as deleteIdentityProviders, using the InternalAccount service; reached from
     * processDeletion for "InternalAccount" with already clamped limits.
     */
    public int deleteInternalAccounts(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // With maxCount and deltaHours from processDeletion, the largest offset here is 8760 *
            // 3600 * 1000 = 31,536,000,000 ms, held in a long.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getInternalAccountService().findInternalAccountKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // Each key from the lookup gets its own delete call, so a batch of n
                            // keys means n+1 service calls.
                            Boolean suc = getInternalAccountService().deleteInternalAccount(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            // Failure for one key is logged with that key and does not stop the
                            // batch.
                            log.log(Level.WARNING, "Failed to delete InternalAccount: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete InternalAccounts.", e);
        }
        return cnt;
    }

    /**
     * Deletes ExternalAccount records created at or before the cutoff, up to maxCount; reached
     * from processDeletion for "ExternalAccount".
     */
    public int deleteExternalAccounts(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getExternalAccountService().findExternalAccountKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                // No keys means nothing to delete and a result of 0.
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getExternalAccountService().deleteExternalAccount(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            // Logged per key; the loop continues with the next key.
                            log.log(Level.WARNING, "Failed to delete ExternalAccount: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete ExternalAccounts.", e);
        }
        return cnt;
    }

    /**
     * Deletes AeryUser records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "AeryUser".
     */
    public int deleteAeryUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // For 24 hours: 24 * 3600 = 86,400 seconds, times 1000L = 86,400,000 ms before now.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getAeryUserService().findAeryUserKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // Only a TRUE result raises the count.
                            Boolean suc = getAeryUserService().deleteAeryUser(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete AeryUser: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryUsers.", e);
        }
        return cnt;
    }

    /**
     * Deletes UserAccount records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "UserAccount".
     */
    public int deleteUserAccounts(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getUserAccountService().findUserAccountKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // A FALSE or null result is not counted, so the return value can be
                            // lower than the number of keys found.
                            Boolean suc = getUserAccountService().deleteUserAccount(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete UserAccount: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            // Exceptions other than BaseException end the batch here while keeping the count
            // reached so far.
            log.log(Level.WARNING, "Failed to delete UserAccounts.", e);
        }
        return cnt;
    }

    /**
     * Deletes AeryFamily records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "AeryFamily".
     */
    public int deleteAeryFamilies(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                // The lookup returns keys only; records are removed one by one in the loop below.
                List<String> keys = getAeryFamilyService().findAeryFamilyKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getAeryFamilyService().deleteAeryFamily(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete AeryFamily: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryFamilies.", e);
        }
        return cnt;
    }

    /**
     * Deletes FamilyAccount records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "FamilyAccount".
     */
    public int deleteFamilyAccounts(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getFamilyAccountService().findFamilyAccountKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // Counted only on a TRUE result, as in every delete method in this
                            // class.
                            Boolean suc = getFamilyAccountService().deleteFamilyAccount(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete FamilyAccount: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete FamilyAccounts.", e);
        }
        return cnt;
    }

    /**
     * Deletes UserFamily records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "UserFamily".
     */
    public int deleteUserFamilies(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // The cutoff is taken from the clock once per call, so every key in this batch is
            // judged against the same moment.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getUserFamilyService().findUserFamilyKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getUserFamilyService().deleteUserFamily(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete UserFamily: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete UserFamilies.", e);
        }
        return cnt;
    }

    /**
     * Deletes AccountPassword records created at or before the cutoff, up to maxCount; reached
     * from processDeletion for "AccountPassword".
     */
    public int deleteAccountPasswords(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getAccountPasswordService().findAccountPasswordKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // A failed deletion is not retried within this call; the key can turn
                            // up again in a later run if its record still exists.
                            Boolean suc = getAccountPasswordService().deleteAccountPassword(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete AccountPassword: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AccountPasswords.", e);
        }
        return cnt;
    }

    /**
     * Deletes AeryUserProfile records created at or before the cutoff, up to maxCount; reached
     * from processDeletion for "AeryUserProfile".
     */
    public int deleteAeryUserProfiles(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getAeryUserProfileService().findAeryUserProfileKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                // Null and empty results from the lookup are treated the same way and give 0.
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getAeryUserProfileService().deleteAeryUserProfile(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete AeryUserProfile: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryUserProfiles.", e);
        }
        return cnt;
    }

    /**
     * Deletes AeryApp records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "AeryApp".
     */
    public int deleteAeryApps(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                // With the default batch size of 10, at most 10 AeryApp keys are fetched and
                // deleted per call.
                List<String> keys = getAeryAppService().findAeryAppKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getAeryAppService().deleteAeryApp(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete AeryApp: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryApps.", e);
        }
        return cnt;
    }

    /**
     * Deletes AppEventCallback records created at or before the cutoff, up to maxCount; reached
     * from processDeletion for "AppEventCallback".
     */
    public int deleteAppEventCallbacks(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getAppEventCallbackService().findAppEventCallbackKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getAppEventCallbackService().deleteAppEventCallback(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            // Only BaseException is caught per key; anything else ends the loop
                            // through the outer catch.
                            log.log(Level.WARNING, "Failed to delete AppEventCallback: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AppEventCallbacks.", e);
        }
        return cnt;
    }

    /**
     * Deletes UserEventCallback records created at or before the cutoff, up to maxCount; reached
     * from processDeletion for "UserEventCallback".
     */
    public int deleteUserEventCallbacks(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getUserEventCallbackService().findUserEventCallbackKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // The getter returns the cached service, so calling it inside the loop
                            // does not create a new service each time.
                            Boolean suc = getUserEventCallbackService().deleteUserEventCallback(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete UserEventCallback: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete UserEventCallbacks.", e);
        }
        return cnt;
    }

    /**
     * Deletes AuthState records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "AuthState".
     */
    public int deleteAuthStates(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // With the 168-hour default, AuthState records older than 604,800,000 ms become
            // eligible.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getAuthStateService().findAuthStateKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getAuthStateService().deleteAuthState(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete AuthState: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete AuthStates.", e);
        }
        return cnt;
    }

    /**
     * Deletes ServiceInfo records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "ServiceInfo".
     */
    public int deleteServiceInfos(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getServiceInfoService().findServiceInfoKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            Boolean suc = getServiceInfoService().deleteServiceInfo(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete ServiceInfo: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            // The caller is not told about the failure; it only sees the count of deletions that
            // succeeded before it.
            log.log(Level.WARNING, "Failed to delete ServiceInfos.", e);
        }
        return cnt;
    }

    /**
     * Deletes FiveTen records created at or before the cutoff, up to maxCount; reached from
     * processDeletion for "FiveTen".
     */
    public int deleteFiveTens(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;  // createdTime <= cutoff
                List<String> keys = getFiveTenService().findFiveTenKeys(
                    filter, null, null, null, null, null, 0L, maxCount);
                if(keys != null && ! keys.isEmpty()) {
                    for(String key : keys) {
                        try {
                            // Counted only on TRUE, like the other delete methods.
                            Boolean suc = getFiveTenService().deleteFiveTen(key);
                            if(Boolean.TRUE.equals(suc)) {
                                cnt++;
                            }
                        } catch (BaseException e) {
                            log.log(Level.WARNING, "Failed to delete FiveTen: key = " + key, e);
                        }
                    }
                }
        } catch (Exception e) {
            log.log(Level.WARNING, "Failed to delete FiveTens.", e);
        }
        // The result is at most the number of keys returned, and so at most maxCount when that is
        // positive.
        return cnt;
    }


}
