/*
 * Purges stored records older than a time window, one entity type per call, in bounded batches. A
 * caller gets the shared instance and calls processDeletion, which normalizes the window in hours
 * and the batch size, then picks one of sixteen delete methods by the entity name. Each delete
 * method computes a cutoff time and asks its service for the keys of records created at or before
 * it, oldest first. It then deletes those records one key at a time and returns how many deletions
 * reported success. Service instances are created on first use by private getters and kept in
 * fields of the single shared manager, and failures are logged rather than thrown, so callers
 * always get a count back.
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

// CRON job manager for data purging.
public final class DataPurgeCronManager
{
    /**
     * Shared by every method: the start of each purge is logged at FINER, and per-key and batch
     * failures at WARNING with the exception attached.
     */
    private static final Logger log = Logger.getLogger(DataPurgeCronManager.class.getName());

    /**
     * Batch size used when processDeletion receives zero or a negative maxCount.
     */
    public static final int DEFAULT_MAX_COUNT = 10;
    /**
     * Upper cap for maxCount in processDeletion; a request for 5000 records becomes 1000.
     */
    public static final int MAXIMUM_MAX_COUNT = 1000;
    /**
     * Window used when deltaHours is zero or negative: 168 hours, so records created a week or
     * more before the run are eligible.
     */
    public static final int DEFAULT_DELTA_HOURS = 168;   // 7 days == 1 week
    /**
     * Longest window processDeletion accepts; at 8760 hours, deltaHours * 3600 is 31,536,000,
     * which fits in an int before the multiply by 1000L widens it to long, giving a cutoff
     * 31,536,000,000 ms before now.
     */
    public static final int MAXIMUM_DELTA_HOURS = 8760;  // 1 year

    // "Lazy" initialized internal service instances...
    private IdentityProviderService identityProviderService = null;
    /**
     * Each service field starts null and is filled by its getter below on first use, then reused
     * by later purges; nothing in the class resets them.
     */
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
     * Creates the implementation on the first call and returns that same instance afterwards, so a
     * purge that looks up keys and then deletes them goes through one service object; the other
     * getters follow the same pattern for their own service.
     */
    private IdentityProviderService getIdentityProviderService()
    {
        if(identityProviderService == null) {
            identityProviderService = new IdentityProviderServiceImpl();
        }
        return identityProviderService;
    }
    private InternalAccountService getInternalAccountService()
    {
        if(internalAccountService == null) {
            internalAccountService = new InternalAccountServiceImpl();
        }
        return internalAccountService;
    }
    private ExternalAccountService getExternalAccountService()
    {
        if(externalAccountService == null) {
            externalAccountService = new ExternalAccountServiceImpl();
        }
        return externalAccountService;
    }
    private AeryUserService getAeryUserService()
    {
        if(aeryUserService == null) {
            aeryUserService = new AeryUserServiceImpl();
        }
        return aeryUserService;
    }
    private UserAccountService getUserAccountService()
    {
        if(userAccountService == null) {
            userAccountService = new UserAccountServiceImpl();
        }
        return userAccountService;
    }
    private AeryFamilyService getAeryFamilyService()
    {
        if(aeryFamilyService == null) {
            aeryFamilyService = new AeryFamilyServiceImpl();
        }
        return aeryFamilyService;
    }
    private FamilyAccountService getFamilyAccountService()
    {
        if(familyAccountService == null) {
            familyAccountService = new FamilyAccountServiceImpl();
        }
        return familyAccountService;
    }
    private UserFamilyService getUserFamilyService()
    {
        if(userFamilyService == null) {
            userFamilyService = new UserFamilyServiceImpl();
        }
        return userFamilyService;
    }
    private AccountPasswordService getAccountPasswordService()
    {
        if(accountPasswordService == null) {
            accountPasswordService = new AccountPasswordServiceImpl();
        }
        return accountPasswordService;
    }
    private AeryUserProfileService getAeryUserProfileService()
    {
        if(aeryUserProfileService == null) {
            aeryUserProfileService = new AeryUserProfileServiceImpl();
        }
        return aeryUserProfileService;
    }
    private AeryAppService getAeryAppService()
    {
        if(aeryAppService == null) {
            aeryAppService = new AeryAppServiceImpl();
        }
        return aeryAppService;
    }
    private AppEventCallbackService getAppEventCallbackService()
    {
        if(appEventCallbackService == null) {
            appEventCallbackService = new AppEventCallbackServiceImpl();
        }
        return appEventCallbackService;
    }
    private UserEventCallbackService getUserEventCallbackService()
    {
        if(userEventCallbackService == null) {
            userEventCallbackService = new UserEventCallbackServiceImpl();
        }
        return userEventCallbackService;
    }
    private AuthStateService getAuthStateService()
    {
        if(authStateService == null) {
            authStateService = new AuthStateServiceImpl();
        }
        return authStateService;
    }
    private ServiceInfoService getServiceInfoService()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }
    private FiveTenService getFiveTenService()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }


    // Singleton
    private DataPurgeCronManager()
    {
        // init() has an empty body, so construction leaves every service field null; no service is
        // built until a purge needs it.
        init();
    }
    // Initialization-on-demand holder.
    private static class RefreshCronManagerHolder
    {
        /**
         * The JVM creates this instance when the holder class is first initialized, which happens
         * on the first getInstance() call, and class initialization runs only once, so every
         * caller shares one manager.
         */
        private static final DataPurgeCronManager INSTANCE = new DataPurgeCronManager();
    }
    public static DataPurgeCronManager getInstance()
    {
        // Returns the one shared manager, so its lazily filled service fields are shared by all
        // callers as well.
        return RefreshCronManagerHolder.INSTANCE;
    }

    private void init()
    {
    }


    // Clamps the arguments to their allowed ranges and dispatches to the entity-specific deletion.
    public int processDeletion(String entity, int deltaHours, int maxCount)
    {
        // Worked example: deltaHours 0 becomes 168, 10000 becomes 8760, and 48 stays 48; negative
        // values take the first branch too.
        if(deltaHours <= 0) {
            deltaHours = DEFAULT_DELTA_HOURS;
        } else if(deltaHours > MAXIMUM_DELTA_HOURS) {
            deltaHours = MAXIMUM_DELTA_HOURS;
        }
        // maxCount is normalized the same way: -1 becomes 10, 2500 becomes 1000, and 50 stays 50.
        if(maxCount <= 0) {
            maxCount = DEFAULT_MAX_COUNT;
        } else if(maxCount > MAXIMUM_MAX_COUNT) {
            maxCount = MAXIMUM_MAX_COUNT;
        }

        // Stays 0 when the entity name matches no case.
        int cnt = 0;
        // Matching is exact and case-sensitive on the singular entity name, e.g. "AuthState" but
        // not "authstate" or "AuthStates"; a null entity makes the String switch throw
        // NullPointerException before any case is tried, and that exception leaves this method.
        switch(entity) {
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
        // Unknown names are only logged; nothing is deleted and 0 is returned, the same result as
        // a run that found nothing old enough.
        default:
            log.warning("Unsupported entity type for bulk deletion: " + entity);
            break;
        }

        // The chosen method counts only successful deletions, so this value is never larger than
        // the key list that method received.
        return cnt;
    }


    /**
     * Reached from processDeletion or called directly as a public method; a direct call passes
     * deltaHours and maxCount to the lookup without the clamping done in processDeletion.
     */
    public int deleteIdentityProviders(final String entity, final int deltaHours, final int maxCount)
    {
        // entity is used only in this log line; the lookup and deletes always go to the identity
        // provider service whatever string is passed.
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // The cutoff is now minus the window in milliseconds; with the default 168 hours, 168
            // * 3600 = 604,800, and times 1000L gives 604,800,000 ms, one week before the current
            // clock.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            // The filter is inclusive, so a record created exactly at the cutoff millisecond is
            // eligible; the cutoff goes into the query text as a plain long number.
            String filter = "createdTime <= " + cutoff;
            // Oldest-first ordering means that when more records qualify than the batch allows,
            // the oldest are purged in this run and the rest wait for a later one.
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            // Only keys come back; each record is then removed by its own delete call below, and
            // maxCount is passed as the last argument to bound the batch.
            List<String> keys = getIdentityProviderService().findIdentityProviderKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            // A null or empty list skips the loop, and the method returns 0.
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // The getter runs again for each key but returns the cached service after
                        // its first call.
                        Boolean suc = getIdentityProviderService().deleteIdentityProvider(key);
                        // Only Boolean.TRUE counts; FALSE or null from the service leaves cnt
                        // unchanged and writes no log entry.
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        // A BaseException for one key is logged with that key, and the loop moves
                        // on to the next key, so one failing record does not stop the batch.
                        log.log(Level.WARNING, "Failed to delete IdentityProvider: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Any other exception, from the key lookup or a runtime failure inside a delete, ends
            // the whole batch here; keys not yet reached are left for a later run, and deletions
            // already counted are still returned.
            log.log(Level.WARNING, "Failed to delete IdentityProviders.", e);
        }
        // Example: 10 keys are found, 7 deletes return TRUE, 2 throw BaseException and 1 returns
        // FALSE, so the result is 7.
        return cnt;
    }

    /**
     * Same steps as deleteIdentityProviders, run against the internal account service; only the
     * service, its key finder and the log texts differ.
     */
    public int deleteInternalAccounts(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // With deltaHours 24 the cutoff is now minus 86,400,000 ms, so accounts created a day
            // or more ago qualify.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getInternalAccountService().findInternalAccountKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getInternalAccountService().deleteInternalAccount(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete InternalAccount: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete InternalAccounts.", e);
        }
        return cnt;
    }

    /**
     * Same flow for external accounts; each deletion is a separate call, so a failure partway
     * through leaves earlier deletions in place.
     */
    public int deleteExternalAccounts(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // deltaHours 1 gives 3,600,000 ms, the smallest window processDeletion lets through.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getExternalAccountService().findExternalAccountKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getExternalAccountService().deleteExternalAccount(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ExternalAccount: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ExternalAccounts.", e);
        }
        return cnt;
    }

    /**
     * Purges users through the user service by the same created-time rule; this method calls no
     * other service.
     */
    public int deleteAeryUsers(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            // At the 8760-hour maximum the cutoff is 31,536,000,000 ms before now.
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAeryUserService().findAeryUserKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAeryUserService().deleteAeryUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AeryUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryUsers.", e);
        }
        return cnt;
    }

    /**
     * User account purge by the same pattern; now is read once per call, so the whole batch is
     * judged against a single cutoff.
     */
    public int deleteUserAccounts(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            // With maxCount at its 1000 cap, this single lookup is the only query per run; there
            // is no second page.
            List<String> keys = getUserAccountService().findUserAccountKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserAccountService().deleteUserAccount(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserAccount: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserAccounts.", e);
        }
        return cnt;
    }

    /**
     * Family purge by creation time, selected in processDeletion by the entity string
     * "AeryFamily".
     */
    public int deleteAeryFamilies(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAeryFamilyService().findAeryFamilyKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAeryFamilyService().deleteAeryFamily(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AeryFamily: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryFamilies.", e);
        }
        // Returns 0 both when nothing is old enough and when the lookup itself threw.
        return cnt;
    }

    /**
     * Family account purge, with the same inclusive cutoff and oldest-first order as the methods
     * above.
     */
    public int deleteFamilyAccounts(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getFamilyAccountService().findFamilyAccountKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getFamilyAccountService().deleteFamilyAccount(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete FamilyAccount: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete FamilyAccounts.", e);
        }
        return cnt;
    }

    /**
     * Purges user-family records by the same rule; processDeletion calls it for the entity string
     * "UserFamily".
     */
    public int deleteUserFamilies(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getUserFamilyService().findUserFamilyKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserFamilyService().deleteUserFamily(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserFamily: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserFamilies.", e);
        }
        return cnt;
    }

    /**
     * Password records are removed by age alone; no other field of a record is checked before its
     * deletion.
     */
    public int deleteAccountPasswords(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAccountPasswordService().findAccountPasswordKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAccountPasswordService().deleteAccountPassword(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AccountPassword: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AccountPasswords.", e);
        }
        return cnt;
    }

    /**
     * Profile purge; keys arrive in ascending createdTime order and are deleted in that order.
     */
    public int deleteAeryUserProfiles(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAeryUserProfileService().findAeryUserProfileKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAeryUserProfileService().deleteAeryUserProfile(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AeryUserProfile: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryUserProfiles.", e);
        }
        return cnt;
    }

    /**
     * App purge with the same loop; the count leaves out keys whose delete returned FALSE or null.
     */
    public int deleteAeryApps(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAeryAppService().findAeryAppKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAeryAppService().deleteAeryApp(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AeryApp: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AeryApps.", e);
        }
        return cnt;
    }

    /**
     * App event callbacks are purged by age alone, and each key that throws BaseException is
     * logged at WARNING with its key value.
     */
    public int deleteAppEventCallbacks(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAppEventCallbackService().findAppEventCallbackKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAppEventCallbackService().deleteAppEventCallback(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AppEventCallback: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AppEventCallbacks.", e);
        }
        return cnt;
    }

    /**
     * User event callbacks follow the same flow; a runtime exception in one delete skips the
     * remaining keys of this batch, since only BaseException is caught per key.
     */
    public int deleteUserEventCallbacks(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getUserEventCallbackService().findUserEventCallbackKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserEventCallbackService().deleteUserEventCallback(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserEventCallback: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserEventCallbacks.", e);
        }
        return cnt;
    }

    /**
     * Auth state purge; with the default window, states at least 168 hours old are removed, up to
     * the batch size.
     */
    public int deleteAuthStates(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getAuthStateService().findAuthStateKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAuthStateService().deleteAuthState(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AuthState: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AuthStates.", e);
        }
        return cnt;
    }

    /**
     * Service info purge, with the same flow and the same return rules as the other delete
     * methods.
     */
    public int deleteServiceInfos(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getServiceInfoService().findServiceInfoKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getServiceInfoService().deleteServiceInfo(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ServiceInfo: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ServiceInfos.", e);
        }
        return cnt;
    }

    /**
     * Purge for the entity string "FiveTen", following the same lookup, per-key delete and
     * counting steps.
     */
    public int deleteFiveTens(final String entity, final int deltaHours, final int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            long now = System.currentTimeMillis();
            long cutoff = now - (deltaHours * 3600 * 1000L);
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";            // Order by creation time, ascending (oldest first)...
            List<String> keys = getFiveTenService().findFiveTenKeys(filter, ordering, null, null, null, null, 0L, maxCount);
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getFiveTenService().deleteFiveTen(key);
                        if(Boolean.TRUE.equals(suc)) {
                            cnt++;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete FiveTen: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete FiveTens.", e);
        }
        // At most the size of the key list, since each key adds at most one to the count.
        return cnt;
    }


}
