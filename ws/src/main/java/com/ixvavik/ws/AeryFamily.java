/*
 * Adds a name, app id, account and head to AuthEntity.
 */
package com.ixvavik.ws;

public interface AeryFamily extends AuthEntity
{
    String getName();

    String getAppId();

    String getAccount();

    String getHead();
    
}
