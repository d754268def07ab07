/*
 * Gives lazy, single-instance access to the JDO PersistenceManagerFactory named
 * "transactions-optional-cert", built when get() first runs.
 */
package com.ixvavik.ws.cert.dao;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

// Requires <value>transactions-optional-cert</value>.
public final class Pmf
{
    private Pmf() {}
    
    private static class PersistenceManagerFactoryHolder
    {
        /**
         * The holder class is initialized only on first access, so the factory is created once and
         * then shared.
         */
        private static final PersistenceManagerFactory INSTANCE = JDOHelper.getPersistenceManagerFactory("transactions-optional-cert");
    }
    
    public static PersistenceManagerFactory get()
    {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
