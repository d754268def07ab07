/*
 * Brand, name and description strings, plus an isEmpty check.
 */
package com.ixvavik.ws;

public interface AppBrandStruct
{
    String getBrand();
    String getName();
    String getDescription();
    
    boolean isEmpty();

}
