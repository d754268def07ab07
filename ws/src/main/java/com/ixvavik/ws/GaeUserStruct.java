package com.ixvavik.ws;

/**
 * The fields of an App Engine user: auth domain, federated identity, nickname, user id, email,
 * and a note.
 */
public interface GaeUserStruct
{
    /**
     * Unlike most structs here, this one has no uuid getter.
     */
    String getAuthDomain();
    String getFederatedIdentity();
    String getNickname();
    String getUserId();
    String getEmail();
    String getNote();

    boolean isEmpty();

}
