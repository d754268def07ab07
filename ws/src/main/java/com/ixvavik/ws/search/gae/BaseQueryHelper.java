/*
 * Holds two protected count constants, 10000 and 100, that subclasses and package classes can
 * read.
 */
package com.ixvavik.ws.search.gae;

import java.util.logging.Logger;

/**
 *  Base class for SearchQueryHelper classes. 
 */
public class BaseQueryHelper
{
    private static final Logger log = Logger.getLogger(BaseQueryHelper.class.getName());

    protected static final int MAX_COUNT = 10000;
    protected static final int DEFAULT_COUNT = 100;

}
