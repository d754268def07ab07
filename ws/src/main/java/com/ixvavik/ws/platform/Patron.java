package com.ixvavik.ws.platform;

/**
 * Type named by the abstract platform services; no implementation uses its members yet.
 */
public class Patron
{

}
