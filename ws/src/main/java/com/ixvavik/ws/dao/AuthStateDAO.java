/*
 * Sets the data access contract for auth state records, with the implementation supplied by
 * DAOFactory's getAuthStateDAO. Records are fetched by guid, by a list of guids or as full
 * listings that may be ordered and paged. Searches use a filter with params and values and can add
 * grouping, unique and a StringCursor. Key-only forms of the paged and grouped reads return
 * List<String>. Create, update and delete act on single records, and a filter-driven delete and a
 * count round it out.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AuthStateDataObject;

import java.util.List;

public interface AuthStateDAO
{
    AuthStateDataObject getAuthState(String guid) throws BaseException;
    List<AuthStateDataObject> getAuthStates(List<String> guids) throws BaseException;
    List<AuthStateDataObject> getAllAuthStates() throws BaseException;
    List<AuthStateDataObject> getAllAuthStates(String ordering, Long offset, Integer count) throws BaseException;
    List<AuthStateDataObject> getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The cursor variant of the key listing; ordering, offset and count keep the same positions as
     * in the overload above.
     */
    List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The aggregate string is the only argument not shared with the filtered delete; the result is
     * a Long count.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAuthState(AuthStateDataObject authState) throws BaseException;  // Returns guid if successful.
    Boolean updateAuthState(AuthStateDataObject authState) throws BaseException;
    Boolean deleteAuthState(String guid) throws BaseException;
    Boolean deleteAuthState(AuthStateDataObject authState) throws BaseException;
    Long deleteAuthStates(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
