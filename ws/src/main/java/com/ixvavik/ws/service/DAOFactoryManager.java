/*
 * Gives static access to a DAOFactory by returning DefaultDAOFactory.getInstance(); the private
 * constructor prevents instantiating this holder.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.dao.base.DefaultDAOFactory;

import java.util.logging.Logger;

public final class DAOFactoryManager
{
    private static final Logger log = Logger.getLogger(DAOFactoryManager.class.getName());

    private DAOFactoryManager() {}

    public static DAOFactory getDAOFactory()
    {
        return DefaultDAOFactory.getInstance();
    }

}
