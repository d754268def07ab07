/*
 * Hands out DAO wrappers that pass work through to another DAOFactory, and is kept as one shared
 * instance. getInstance returns that instance, whose delegate starts as null, so
 * setDecoratedDAOFactory must be called before any get...DAO method; otherwise the call on the
 * null delegate throws NullPointerException. Each getter asks the delegate for its DAO of the same
 * kind at call time and wraps it in a new anonymous subclass of the matching Mock wrapper. Nothing
 * is cached, so two calls return two distinct wrappers around whatever the delegate returned each
 * time.
 */
package com.ixvavik.ws.dao.mock;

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

public class MockDAOFactory extends DAOFactory
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(MockDAOFactory.class.getName());

    /**
     * Factory whose DAOs every getter wraps. It is read on each getter call, so replacing it
     * affects only wrappers created afterwards; wrappers already handed out keep the DAO they were
     * built with.
     */
    private DAOFactory decoratedDAOFactory;


    /**
     * The shared instance is built through this constructor, so it starts with a null delegate
     * until setDecoratedDAOFactory is called.
     */
    private MockDAOFactory()
    {
        this(null);
    }

    private MockDAOFactory(DAOFactory decoratedDAOFactory)
    {
        this.decoratedDAOFactory = decoratedDAOFactory;
    }

    private static class MockDAOFactoryHolder
    {
        /**
         * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only on the
         * first getInstance call, and class initialization runs once even under concurrent first
         * calls.
         */
        private static final MockDAOFactory INSTANCE = new MockDAOFactory();
    }
    public static MockDAOFactory getInstance()
    {
        return MockDAOFactoryHolder.INSTANCE;
    }

    /**
     * Returns null until a delegate has been set.
     */
    public DAOFactory getDecoratedDAOFactory()
    {
        return decoratedDAOFactory;
    }
    /**
     * The field is neither volatile nor synchronized. A factory set on one thread is not
     * guaranteed visible to getters on another without outside synchronization.
     */
    public void setDecoratedDAOFactory(DAOFactory decoratedDAOFactory)
    {
        this.decoratedDAOFactory = decoratedDAOFactory;
    }

    
    
    /**
     * The trailing {} declares an anonymous subclass, which lets the wrapper be instantiated even
     * when its class is abstract. A null DAO from the delegate is passed on unchecked.
     */
    @Override
    public IdentityProviderDAO getIdentityProviderDAO()
    {
        return new MockIdentityProviderDAO(decoratedDAOFactory.getIdentityProviderDAO()) {};
    }

    @Override
    public InternalAccountDAO getInternalAccountDAO()
    {
        return new MockInternalAccountDAO(decoratedDAOFactory.getInternalAccountDAO()) {};
    }

    @Override
    public ExternalAccountDAO getExternalAccountDAO()
    {
        return new MockExternalAccountDAO(decoratedDAOFactory.getExternalAccountDAO()) {};
    }

    @Override
    public AeryUserDAO getAeryUserDAO()
    {
        return new MockAeryUserDAO(decoratedDAOFactory.getAeryUserDAO()) {};
    }

    @Override
    public UserAccountDAO getUserAccountDAO()
    {
        return new MockUserAccountDAO(decoratedDAOFactory.getUserAccountDAO()) {};
    }

    @Override
    public AeryFamilyDAO getAeryFamilyDAO()
    {
        return new MockAeryFamilyDAO(decoratedDAOFactory.getAeryFamilyDAO()) {};
    }

    @Override
    public FamilyAccountDAO getFamilyAccountDAO()
    {
        // Same pattern as the other getters: fetch from the delegate now, wrap, and return a fresh
        // object.
        return new MockFamilyAccountDAO(decoratedDAOFactory.getFamilyAccountDAO()) {};
    }

    @Override
    public UserFamilyDAO getUserFamilyDAO()
    {
        return new MockUserFamilyDAO(decoratedDAOFactory.getUserFamilyDAO()) {};
    }

    @Override
    public AccountPasswordDAO getAccountPasswordDAO()
    {
        return new MockAccountPasswordDAO(decoratedDAOFactory.getAccountPasswordDAO()) {};
    }

    @Override
    public AeryUserProfileDAO getAeryUserProfileDAO()
    {
        return new MockAeryUserProfileDAO(decoratedDAOFactory.getAeryUserProfileDAO()) {};
    }

    @Override
    public AeryAppDAO getAeryAppDAO()
    {
        return new MockAeryAppDAO(decoratedDAOFactory.getAeryAppDAO()) {};
    }

    @Override
    public AppEventCallbackDAO getAppEventCallbackDAO()
    {
        return new MockAppEventCallbackDAO(decoratedDAOFactory.getAppEventCallbackDAO()) {};
    }

    @Override
    public UserEventCallbackDAO getUserEventCallbackDAO()
    {
        return new MockUserEventCallbackDAO(decoratedDAOFactory.getUserEventCallbackDAO()) {};
    }

    @Override
    public AuthStateDAO getAuthStateDAO()
    {
        return new MockAuthStateDAO(decoratedDAOFactory.getAuthStateDAO()) {};
    }

    @Override
    public ServiceInfoDAO getServiceInfoDAO()
    {
        return new MockServiceInfoDAO(decoratedDAOFactory.getServiceInfoDAO()) {};
    }

    /**
     * Last getter. Like the others, it throws NullPointerException if no delegate factory was set.
     */
    @Override
    public FiveTenDAO getFiveTenDAO()
    {
        return new MockFiveTenDAO(decoratedDAOFactory.getFiveTenDAO()) {};
    }

    
}
