/*
 * Holds the one JDO PersistenceManagerFactory, configured under the name "transactions-optional",
 * from which DefaultDAOBase opens a manager for each operation.
 */
package com.ixvavik.ws.dao.base;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

public final class Pmf 
{
	private static class PersistenceManagerFactoryHolder 
	{ 
		private static final PersistenceManagerFactory INSTANCE = JDOHelper.getPersistenceManagerFactory("transactions-optional");
	}  
	public static PersistenceManagerFactory get() 
	{
	  return PersistenceManagerFactoryHolder.INSTANCE;
    }
	private Pmf() {}

	/**
	 * Returns the same instance as get.
	 */
	public static PersistenceManagerFactory getDefaultPMF() 
	{
	  return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
