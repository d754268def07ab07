/*
 * Adds an app, nickname, unique id and username to BaseAccount.
 */
package com.ixvavik.ws;

public interface InternalAccount extends BaseAccount
{
    String getAeryApp();
    String getNickname();
    String getUniqueId();
    String getUsername();
}
