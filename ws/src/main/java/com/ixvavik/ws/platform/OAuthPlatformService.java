/*
 * Abstract OAuth contract that gives the consumer key, looks up the current patron (optionally by
 * namespace or with a required flag), authenticates a patron, and reports the patron's roles and
 * admin status.
 */
package com.ixvavik.ws.platform;

import java.util.List;

public abstract class OAuthPlatformService
{
    public abstract String getConsumerKey();

    public abstract Patron getCurrentPatron();
    public abstract Patron getCurrentPatron(String namespace);
    public abstract Patron getCurrentPatron(boolean required);
    public abstract Patron getCurrentPatron(String namespace, boolean required);
    public abstract Patron authenticate(Patron patron);
    public abstract List<String> getPatronRoles();
    public abstract boolean isPatronAdmin();
}
