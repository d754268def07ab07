/*
 * Read-only view of an application's certificate: app id and URL, name, PEM text, note, status,
 * expiration, and created and modified times.
 */
package com.ixvavik.ws.cert;

/**
 * An application's public certificate, in PEM format.
 */
public interface PublicCertificateInfo
{
    String getGuid();

    String getAppId();
    String getAppUrl();

    String getCertName();
    String getCertInPemFormat();
    String getNote();

    String getStatus();
    Long getExpirationTime();

    Long getCreatedTime();
    Long getModifiedTime();
}
