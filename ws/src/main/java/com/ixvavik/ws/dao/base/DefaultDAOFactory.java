/*
 * Supplies the Default implementation of each DAO interface through one shared factory. Callers
 * get the factory from getInstance and then ask it for the DAO they need. Every getter builds a
 * new DAO object on each call, so no DAO instance is cached in the factory or shared between
 * callers. Apart from the logger, the factory keeps no state.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.dao.AccountPasswordDAO;
import com.ixvavik.ws.dao.AeryAppDAO;
import com.ixvavik.ws.dao.AeryFamilyDAO;
import com.ixvavik.ws.dao.AeryUserDAO;
import com.ixvavik.ws.dao.AeryUserProfileDAO;
import com.ixvavik.ws.dao.AppEventCallbackDAO;
import com.ixvavik.ws.dao.AuthStateDAO;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.dao.ExternalAccountDAO;
import com.ixvavik.ws.dao.FamilyAccountDAO;
import com.ixvavik.ws.dao.FiveTenDAO;
import com.ixvavik.ws.dao.IdentityProviderDAO;
import com.ixvavik.ws.dao.InternalAccountDAO;
import com.ixvavik.ws.dao.ServiceInfoDAO;
import com.ixvavik.ws.dao.UserAccountDAO;
import com.ixvavik.ws.dao.UserEventCallbackDAO;
import com.ixvavik.ws.dao.UserFamilyDAO;

import java.util.logging.Logger;

public class DefaultDAOFactory extends DAOFactory
{
    private static final Logger log = Logger.getLogger(DefaultDAOFactory.class.getName());

    /**
     * The JVM initializes this nested holder class only when getInstance first reads INSTANCE, so
     * the factory is created lazily. Class initialization runs once under the JVM's own locking,
     * which yields a single instance across threads without any synchronized block.
     */
    private static class DefaultDAOFactoryHolder 
    { 
    	private static final DefaultDAOFactory INSTANCE = new DefaultDAOFactory();
    }  
    public static DefaultDAOFactory getInstance() 
    {
    	return DefaultDAOFactoryHolder.INSTANCE;
    }
    /**
     * Private so that getInstance is the only way to obtain the factory.
     */
    private DefaultDAOFactory() {}

    /**
     * A new DAO object per call, so two calls never return the same instance, and a caller that
     * keeps one holds it alone.
     */
    @Override
    public IdentityProviderDAO getIdentityProviderDAO()
    {
        return new DefaultIdentityProviderDAO();
    }

    @Override
    public InternalAccountDAO getInternalAccountDAO()
    {
        return new DefaultInternalAccountDAO();
    }

    @Override
    public ExternalAccountDAO getExternalAccountDAO()
    {
        return new DefaultExternalAccountDAO();
    }

    @Override
    public AeryUserDAO getAeryUserDAO()
    {
        return new DefaultAeryUserDAO();
    }

    @Override
    public UserAccountDAO getUserAccountDAO()
    {
        return new DefaultUserAccountDAO();
    }

    @Override
    public AeryFamilyDAO getAeryFamilyDAO()
    {
        return new DefaultAeryFamilyDAO();
    }

    @Override
    public FamilyAccountDAO getFamilyAccountDAO()
    {
        return new DefaultFamilyAccountDAO();
    }

    @Override
    public UserFamilyDAO getUserFamilyDAO()
    {
        return new DefaultUserFamilyDAO();
    }

    @Override
    public AccountPasswordDAO getAccountPasswordDAO()
    {
        return new DefaultAccountPasswordDAO();
    }

    @Override
    public AeryUserProfileDAO getAeryUserProfileDAO()
    {
        return new DefaultAeryUserProfileDAO();
    }

    @Override
    public AeryAppDAO getAeryAppDAO()
    {
        return new DefaultAeryAppDAO();
    }

    @Override
    public AppEventCallbackDAO getAppEventCallbackDAO()
    {
        return new DefaultAppEventCallbackDAO();
    }

    @Override
    public UserEventCallbackDAO getUserEventCallbackDAO()
    {
        return new DefaultUserEventCallbackDAO();
    }

    @Override
    public AuthStateDAO getAuthStateDAO()
    {
        return new DefaultAuthStateDAO();
    }

    @Override
    public ServiceInfoDAO getServiceInfoDAO()
    {
        return new DefaultServiceInfoDAO();
    }

    /**
     * Like the other getters, this returns a fresh instance every time rather than a shared one.
     */
    @Override
    public FiveTenDAO getFiveTenDAO()
    {
        return new DefaultFiveTenDAO();
    }

}
