package com.ixvavik.ws.dao.base;

import javax.jdo.PersistenceManager;

/**
 * Base for JDO-backed DAOs; each call to getPersistenceManager hands out a fresh, preconfigured
 * persistence manager that the caller owns and must close.
 */
public abstract class DefaultDAOBase
{
	public final int MAX_FETCH_COUNT = 1000;
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        
        // Attaching with copy-on-attach off reuses the passed detached instance rather than a
        // copy.
        pm.setCopyOnAttach(false);
        // Keep objects usable outside the persistence manager after commit.
        pm.setDetachAllOnCommit(true);
        
        // Set the maxFetchDepth.
        pm.getFetchPlan().setMaxFetchDepth(3);
        
        return pm;
    }
    
}
