/*
 * Keeps one shared registry, built lazily when getInstance first touches the nested holder class;
 * JVM class initialization makes that creation thread-safe without locks.
 */
package com.ixvavik.ws.cert.registry;

import java.util.logging.Logger;

public class CertRegistry
{
    private static final Logger log = Logger.getLogger(CertRegistry.class.getName());

    private CertRegistry() {}
    private static class CertRegistryHolder {
        private static final CertRegistry INSTANCE = new CertRegistry();
    }
    public static CertRegistry getInstance()
    {
        return CertRegistryHolder.INSTANCE;
    }

    
    public String getPublicCert(String appId)
    {

        return null;
    }


}
