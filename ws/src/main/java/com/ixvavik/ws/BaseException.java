package com.ixvavik.ws;

/**
 * Checked base of the exceptions that the DAO and service layers declare.
 */
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Only a message constructor exists, so no cause can be attached.
     */
    public BaseException(String message)
    {
        super(message);
    }

}
