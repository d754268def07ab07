package com.ixvavik.ws;

/**
 * Where a request came from: referer, user agent, language, hostname, IP address and a note.
 */
public interface ReferrerInfoStruct
{
    /**
     * Spelled referer, as in the HTTP header name.
     */
    String getReferer();
    String getUserAgent();
    String getLanguage();
    String getHostname();
    String getIpAddress();
    String getNote();

    boolean isEmpty();

}
