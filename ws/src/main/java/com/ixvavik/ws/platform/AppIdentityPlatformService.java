/*
 * Abstract contract that supplies an app's id, its X.509 public certificates and byte signing.
 */
package com.ixvavik.ws.platform;

import java.util.List;

public abstract class AppIdentityPlatformService
{
    public abstract String getAppId();
    public abstract List<X509PublicCertificate> getPublicCertificatesForApp();

    public abstract SignedKey signForApp(byte[] bytes);

}
