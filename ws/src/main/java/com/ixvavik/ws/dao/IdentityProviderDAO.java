/*
 * Specifies, as abstract signatures only, what an implementation must offer for
 * IdentityProviderDataObject records. It covers fetching by a String or a List of Strings, listing
 * all records or keys, searching with a string and several Defn arguments, counting matches, and
 * create, update and delete. Members share no state and need no particular order.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.IdentityProviderDataObject;

import java.util.List;

public interface IdentityProviderDAO
{
    /**
     * The single and batch lookups take the same String type that the Keys methods return in their
     * lists.
     */
    IdentityProviderDataObject getIdentityProvider(String guid) throws BaseException;
    List<IdentityProviderDataObject> getIdentityProviders(List<String> guids) throws BaseException;
    List<IdentityProviderDataObject> getAllIdentityProviders() throws BaseException;
    /**
     * Offset and count are boxed Long and Integer, so a caller can pass null, and what null means
     * rests with the implementation.
     */
    List<IdentityProviderDataObject> getAllIdentityProviders(String ordering, Long offset, Integer count) throws BaseException;
    List<IdentityProviderDataObject> getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<IdentityProviderDataObject> findIdentityProviders(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<IdentityProviderDataObject> findIdentityProviders(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    List<IdentityProviderDataObject> findIdentityProviders(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<IdentityProviderDataObject> findIdentityProviders(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only searches exist only for the two widest find shapes, the ones carrying paramsDefn
     * and controlDefn.
     */
    List<String> findIdentityProviderKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findIdentityProviderKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Its arguments are a subset of find's, with no optionsDefn, controlDefn, offset, count or
     * cursor.
     */
    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    String createIdentityProvider(IdentityProviderDataObject identityprovider) throws BaseException;
    Boolean updateIdentityProvider(IdentityProviderDataObject identityprovider) throws BaseException;
    Boolean deleteIdentityProvider(String guid) throws BaseException;
    Boolean deleteIdentityProvider(IdentityProviderDataObject identityprovider) throws BaseException;
    /**
     * Takes searchString, groupDefn and orderDefns but not paramsDefn, so it receives fewer filter
     * arguments than getCount. It returns a Long rather than a Boolean.
     */
    Long deleteIdentityProviders(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
