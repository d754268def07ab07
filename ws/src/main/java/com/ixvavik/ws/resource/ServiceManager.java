/*
 * Hands out one shared implementation of each web-service interface through static getters, so
 * callers reach services without constructing them. Each getter checks its own static field,
 * creates the matching Impl class on the first call, and returns that same object on every later
 * call. The fields are independent: no getter creates or reads another service's field, so each
 * service is built only when first requested, in whatever order callers ask. The class is used
 * only through these static methods.
 */
package com.ixvavik.ws.resource;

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

import java.util.logging.Logger;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated from outside. All
 * its state is static and lasts as long as the class stays loaded.
 */
public final class ServiceManager
{
    private static final Logger log = Logger.getLogger(ServiceManager.class.getName());

    // Lazily created service instances.
    private static IdentityProviderService identityProviderService = null;
    /**
     * Like the field above it, this starts null and is written only by its own getter. Once set,
     * nothing in this class clears it.
     */
    private static InternalAccountService internalAccountService = null;
    private static ExternalAccountService externalAccountService = null;
    private static AeryUserService aeryUserService = null;
    private static UserAccountService userAccountService = null;
    private static AeryFamilyService aeryFamilyService = null;
    private static FamilyAccountService familyAccountService = null;
    private static UserFamilyService userFamilyService = null;
    private static AccountPasswordService accountPasswordService = null;
    private static AeryUserProfileService aeryUserProfileService = null;
    private static AeryAppService aeryAppService = null;
    private static AppEventCallbackService appEventCallbackService = null;
    private static UserEventCallbackService userEventCallbackService = null;
    private static AuthStateService authStateService = null;
    private static ServiceInfoService serviceInfoService = null;
    private static FiveTenService fiveTenService = null;

    private ServiceManager() {}

    /**
     * On the first call the field is null, so a new IdentityProviderServiceImpl is stored in it.
     * Every later call skips the branch and returns that stored object. If the constructor throws,
     * the assignment never happens, the field stays null, and the next call tries again.
     */
    public static IdentityProviderService getIdentityProviderService()
    {
        if(identityProviderService == null) {
            identityProviderService = new IdentityProviderServiceImpl();
        }
        return identityProviderService;
    }

    /**
     * Uses the same lazy pattern: InternalAccountServiceImpl is built once and the cached object
     * is returned after that.
     */
    public static InternalAccountService getInternalAccountService()
    {
        if(internalAccountService == null) {
            internalAccountService = new InternalAccountServiceImpl();
        }
        return internalAccountService;
    }

    /**
     * ExternalAccountServiceImpl is created only when first asked for, not when the class loads.
     */
    public static ExternalAccountService getExternalAccountService()
    {
        if(externalAccountService == null) {
            externalAccountService = new ExternalAccountServiceImpl();
        }
        return externalAccountService;
    }

    /**
     * Returns the single cached AeryUserServiceImpl, creating it while the field is still null.
     */
    public static AeryUserService getAeryUserService()
    {
        if(aeryUserService == null) {
            aeryUserService = new AeryUserServiceImpl();
        }
        return aeryUserService;
    }

    /**
     * The null check is the only thing that stops a second UserAccountServiceImpl from being
     * built.
     */
    public static UserAccountService getUserAccountService()
    {
        if(userAccountService == null) {
            userAccountService = new UserAccountServiceImpl();
        }
        return userAccountService;
    }

    /**
     * The first caller pays the cost of constructing AeryFamilyServiceImpl, and later callers get
     * the same object.
     */
    public static AeryFamilyService getAeryFamilyService()
    {
        if(aeryFamilyService == null) {
            aeryFamilyService = new AeryFamilyServiceImpl();
        }
        return aeryFamilyService;
    }

    /**
     * Calling this does not create any other service, so FamilyAccountServiceImpl can be built
     * before or after the rest.
     */
    public static FamilyAccountService getFamilyAccountService()
    {
        if(familyAccountService == null) {
            familyAccountService = new FamilyAccountServiceImpl();
        }
        return familyAccountService;
    }

    /**
     * Returns the stored UserFamilyServiceImpl, or stores a new one first when none exists yet.
     */
    public static UserFamilyService getUserFamilyService()
    {
        if(userFamilyService == null) {
            userFamilyService = new UserFamilyServiceImpl();
        }
        return userFamilyService;
    }

    /**
     * AccountPasswordServiceImpl is created once here and then shared by every caller.
     */
    public static AccountPasswordService getAccountPasswordService()
    {
        if(accountPasswordService == null) {
            accountPasswordService = new AccountPasswordServiceImpl();
        }
        return accountPasswordService;
    }

    /**
     * The same object is returned every time after the first call creates it.
     */
    public static AeryUserProfileService getAeryUserProfileService()
    {
        if(aeryUserProfileService == null) {
            aeryUserProfileService = new AeryUserProfileServiceImpl();
        }
        return aeryUserProfileService;
    }

    /**
     * While the field is null, AeryAppServiceImpl is constructed and kept for reuse.
     */
    public static AeryAppService getAeryAppService()
    {
        if(aeryAppService == null) {
            aeryAppService = new AeryAppServiceImpl();
        }
        return aeryAppService;
    }

    /**
     * Creates AppEventCallbackServiceImpl lazily and returns the cached one after that.
     */
    public static AppEventCallbackService getAppEventCallbackService()
    {
        if(appEventCallbackService == null) {
            appEventCallbackService = new AppEventCallbackServiceImpl();
        }
        return appEventCallbackService;
    }

    /**
     * Returns the shared UserEventCallbackServiceImpl and builds it on first use.
     */
    public static UserEventCallbackService getUserEventCallbackService()
    {
        if(userEventCallbackService == null) {
            userEventCallbackService = new UserEventCallbackServiceImpl();
        }
        return userEventCallbackService;
    }

    /**
     * AuthStateServiceImpl comes into existence on the first call, which stores it for all later
     * calls.
     */
    public static AuthStateService getAuthStateService()
    {
        if(authStateService == null) {
            authStateService = new AuthStateServiceImpl();
        }
        return authStateService;
    }

    /**
     * Builds ServiceInfoServiceImpl lazily and returns the one stored instance on every later
     * call.
     */
    public static ServiceInfoService getServiceInfoService()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }

    /**
     * Follows the same create-once-then-reuse pattern as every other getter in this class.
     */
    public static FiveTenService getFiveTenService()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }

}
