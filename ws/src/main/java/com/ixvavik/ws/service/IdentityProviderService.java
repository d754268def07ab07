/*
 * Declares the operations on IdentityProvider records: typed fetch by guid, untyped fetch of one
 * field, batch fetch, paged listing, filtered search, counting, and single or bulk create, update
 * and delete. Listing and search overloads widen step by step, from ordering alone to grouping,
 * unique, offset and count, and finally a StringCursor forwardCursor. Parallel Keys methods return
 * List<String> instead of full records. Every method declares BaseException.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.IdentityProvider;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for IdentityProvider.
public interface IdentityProviderService extends Service
{
    IdentityProvider getIdentityProvider(String guid) throws BaseException;
    Object getIdentityProvider(String guid, String field) throws BaseException;
    List<IdentityProvider> getIdentityProviders(List<String> guids) throws BaseException;

    List<IdentityProvider> getAllIdentityProviders() throws BaseException;
    List<IdentityProvider> getAllIdentityProviders(String ordering, Long offset, Integer count) throws BaseException;
    List<IdentityProvider> getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The shortest finder takes filter, ordering, params and values, with no grouping, unique or
     * paging; the next two overloads add those and then forwardCursor.
     */
    List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Takes eleven String parameters in a row, so the compiler cannot catch two swapped arguments;
     * the update method below expects the same eleven in this order after guid.
     */
    String createIdentityProvider(String iid, String providerId, String name, String displayName, String loginPageUrl, String userRegistrationPageUrl, String passwordResetPageUrl, String description, String domainAddress, String postbackCredentialKey, String status) throws BaseException;
    String createIdentityProvider(IdentityProvider identityProvider) throws BaseException;
	Boolean updateIdentityProvider(String guid, String iid,  String providerId,  String name,  String displayName,  String loginPageUrl,  String userRegistrationPageUrl,  String passwordResetPageUrl,  String description,  String domainAddress,  String postbackCredentialKey, String status) throws BaseException;
    Boolean updateIdentityProvider(IdentityProvider identityProvider) throws BaseException;

    Boolean deleteIdentityProvider(String guid) throws BaseException;
    Boolean deleteIdentityProvider(IdentityProvider identityProvider) throws BaseException;
    /**
     * Bulk removal by filter, params and values returns a Long, unlike the single-record deletes,
     * which return Boolean.
     */
    Long deleteIdentityProviders(String filter, String params, List<String> values) throws BaseException;
}
