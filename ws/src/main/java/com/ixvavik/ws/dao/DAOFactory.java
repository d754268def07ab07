/*
 * Abstract factory with sixteen abstract getters, one per DAO interface, so each concrete subclass
 * decides which implementation backs every entity type; blank lines only group related getters and
 * carry no meaning for callers.
 */
package com.ixvavik.ws.dao;

public abstract class DAOFactory
{
    public abstract IdentityProviderDAO getIdentityProviderDAO();
    public abstract InternalAccountDAO getInternalAccountDAO();
    public abstract ExternalAccountDAO getExternalAccountDAO();
    public abstract AeryUserDAO getAeryUserDAO();
    public abstract UserAccountDAO getUserAccountDAO();

    public abstract AeryFamilyDAO getAeryFamilyDAO();
    public abstract FamilyAccountDAO getFamilyAccountDAO();
    public abstract UserFamilyDAO getUserFamilyDAO();

    public abstract AccountPasswordDAO getAccountPasswordDAO();
    public abstract AeryUserProfileDAO getAeryUserProfileDAO();

    public abstract AeryAppDAO getAeryAppDAO();
    public abstract AppEventCallbackDAO getAppEventCallbackDAO();
    public abstract UserEventCallbackDAO getUserEventCallbackDAO();

    public abstract AuthStateDAO getAuthStateDAO();

    public abstract ServiceInfoDAO getServiceInfoDAO();
    public abstract FiveTenDAO getFiveTenDAO();
}
