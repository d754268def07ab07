/*
 * Declares the storage contract for account password records, which callers obtain through
 * getAccountPasswordDAO on DAOFactory. Records are read one at a time by guid, in batches by a
 * list of guids, or as whole listings. Searches combine a filter string with params and a list of
 * values. The paged listings and the grouped searches each have a twin that yields only keys as
 * strings. Writes create, update or delete single records, or delete by filter.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AccountPasswordDataObject;

import java.util.List;

public interface AccountPasswordDAO
{
    AccountPasswordDataObject getAccountPassword(String guid) throws BaseException;
    List<AccountPasswordDataObject> getAccountPasswords(List<String> guids) throws BaseException;
    List<AccountPasswordDataObject> getAllAccountPasswords() throws BaseException;
    List<AccountPasswordDataObject> getAllAccountPasswords(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is the only addition over the previous overload; how it is read or advanced
     * is left to the implementation.
     */
    List<AccountPasswordDataObject> getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts by filter with no ordering or paging arguments; aggregate is passed as a plain string
     * and the result comes back as a boxed Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException;  // Returns guid if successful.
    Boolean updateAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException;
    Boolean deleteAccountPassword(String guid) throws BaseException;
    Boolean deleteAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException;
    Long deleteAccountPasswords(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
