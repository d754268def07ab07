package com.ixvavik.ws.auth;

import java.util.logging.Logger;

/**
 * Placeholder; has no behaviour yet.
 */
public class AuthSignatureFilter
{
    /**
     * The logger is declared, but the class has no methods that use it.
     */
    private static final Logger log = Logger.getLogger(AuthSignatureFilter.class.getName());

}
