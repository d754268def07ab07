/*
 * Defines how aery app records are stored and queried, and DAOFactory hands out an implementation
 * through getAeryAppDAO. A single guid, a list of guids or no argument at all selects what is
 * read. The find overloads narrow by filter, params and values, then add paging, then grouping
 * with a unique flag, and finally a StringCursor. The paged getAll overloads and the grouped find
 * overloads each have a keys variant that returns List<String> instead of data objects. Every
 * method declares BaseException in its throws clause.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AeryAppDataObject;

import java.util.List;

public interface AeryAppDAO
{
    AeryAppDataObject getAeryApp(String guid) throws BaseException;
    List<AeryAppDataObject> getAeryApps(List<String> guids) throws BaseException;
    List<AeryAppDataObject> getAllAeryApps() throws BaseException;
    List<AeryAppDataObject> getAllAeryApps(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryAppDataObject> getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAeryApp(AeryAppDataObject aeryApp) throws BaseException;  // Returns guid if successful.
    Boolean updateAeryApp(AeryAppDataObject aeryApp) throws BaseException;
    Boolean deleteAeryApp(String guid) throws BaseException;
    Boolean deleteAeryApp(AeryAppDataObject aeryApp) throws BaseException;
    /**
     * Unlike the guid-based deletes, this one takes the same filter, params and values triple as
     * getCount and reports a Long rather than a Boolean.
     */
    Long deleteAeryApps(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
