package com.ixvavik.ws.platform;

import java.util.List;
import java.util.Set;

public abstract class UserPlatformService
{

    
    /**
     * Gets the current patron.
     */
    public abstract Patron getCurrentPatron();
    
    /**
     * The four authenticate variants all return a Patron but take no arguments, so the source of
     * credentials is left to each subclass.
     */
    public abstract Patron authenticate();

    public abstract Patron authenticateThroughApp();

    public abstract Patron authenticateThroughGoogle();

    public abstract Patron authenticateThroughOpenID();

    /**
     * @param federatedIdentity The OpenID identifier of the user.
     * @param requestedAttributes The attributes requested when authenticating the user.
     */
    public abstract Patron authenticateThroughOpenID(String federatedIdentity, Set<String> requestedAttributes);


    /**
     * Creates a login URL.
     * 
     * @param destinationUrl Where to send the user after login.
     * @param authDomain The authentication domain.
     * @param federatedIdentity The OpenID identifier of the user.
     * @param loginProvider The federated identity provider.
     * @param requestedAttributes The attributes requested when authenticating the user.
     */
    public abstract String createLoginURL(String destinationUrl, String authDomain);
    /**
     * Adds a federated identity to the two-argument form. The javadoc above covers all three
     * overloads.
     */
    public abstract String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity);
    /**
     * The fullest form also takes a login provider and the requested attributes.
     */
    public abstract String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity, String loginProvider, Set<String> requestedAttributes);

    public abstract String createLogoutURL(String destinationUrl);
    /**
     * Adds an authentication domain to the single-argument form.
     */
    public abstract String createLogoutURL(String destinationUrl, String authDomain);

    public abstract boolean isPatronAuthenticated();

    public abstract List<String> getPatronRoles();
    public abstract boolean isPatronAdmin();


   
}
