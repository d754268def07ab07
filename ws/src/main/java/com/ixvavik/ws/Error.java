/*
 * Describes an error by its message, resource and cause, all as strings.
 */
package com.ixvavik.ws;

public interface Error
{
    String getMessage(); 
    String getResource();
    String getCause();
}
