/*
 * Empty abstract base for configuration; it declares no members, so subclasses define everything.
 */
package com.ixvavik.ws.platform;

public abstract class ConfigPlatformService
{

}
