package com.ixvavik.ws.exception;

import com.ixvavik.ws.BaseException;

/**
 * Thrown by the service layer when an argument is missing or invalid.
 */
public class BadRequestException extends BaseException
{
    private static final long serialVersionUID = 1L;

    /**
     * BaseResourceException answers 400 when this exception is the cause.
     */
    public BadRequestException(String message)
    {
        super(message);
    }

}
