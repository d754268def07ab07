/*
 * Decorates another AeryFamilyService by passing each call through to it, logging entry and exit
 * at FINE or FINER on most paths. The instance holds nothing but the wrapped service, which is
 * fixed at construction and exposed to subclasses by getDecoratedService(). Overloads with fewer
 * arguments supply nulls and call the fullest overload of their name, which alone talks to the
 * delegate; overriding that fullest overload therefore covers every shorter form. Being abstract,
 * the class is only usable through a subclass, and BaseException from the delegate propagates
 * unchanged.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AeryFamily;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AeryFamilyService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AeryFamilyMockService implements AeryFamilyService
{
    /**
     * One logger for the class; guarded FINER messages cost nothing beyond the level check when
     * FINER is disabled.
     */
    private static final Logger log = Logger.getLogger(AeryFamilyMockService.class.getName());

    /**
     * Target of all forwarded calls. A null passed to the constructor is kept, and each method
     * then fails with NullPointerException when it dereferences it.
     */
    private AeryFamilyService decoratedService;

    public AeryFamilyMockService(AeryFamilyService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses access to the private delegate, for example to call its shorter overloads,
     * which this class never forwards to.
     */
    protected AeryFamilyService getDecoratedService() 
    {
        return decoratedService;
    }


    @Override
    public AeryFamily getAeryFamily(String guid) throws BaseException
    {
        // The level check avoids string concatenation when tracing is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAeryFamily(): guid = " + guid);
        AeryFamily bean = decoratedService.getAeryFamily(guid);

        // Skipped when the delegate throws, so a missing END line marks a failed call.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAeryFamily(String guid, String field) throws BaseException
    {
        // No logging here; the result type depends on how the delegate resolves field.
        Object obj = decoratedService.getAeryFamily(guid, field);
        return obj;
    }

    @Override
    public List<AeryFamily> getAeryFamilies(List<String> guids) throws BaseException
    {
        // Uses FINE while its END uses FINER, so at FINE only the entry message is written.
        log.fine("getAeryFamilies()");
        List<AeryFamily> aeryFamilies = decoratedService.getAeryFamilies(guids);

        log.finer("END");
        return aeryFamilies;
    }

    @Override
    public List<AeryFamily> getAllAeryFamilies() throws BaseException
    {
        // getAllAeryFamilies() becomes (null, null, null), then (null, null, null, null) in the
        // next overload, so the delegate decides what absent paging and cursor values mean.
        return getAllAeryFamilies(null, null, null);
    }

    @Override
    public List<AeryFamily> getAllAeryFamilies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryFamilies(ordering, offset, count, null);
    }

    @Override
    public List<AeryFamily> getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAeryFamilies(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        // Both shorter overloads end here, so this is the only place the delegate is asked for the
        // family list.
        List<AeryFamily> aeryFamilies = decoratedService.getAllAeryFamilies(ordering, offset, count, forwardCursor);

        log.finer("END");
        return aeryFamilies;
    }

    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor before forwarding.
        return getAllAeryFamilyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAeryFamilyKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAeryFamilyKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    @Override
    public List<AeryFamily> findAeryFamilies(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        // Fills grouping, unique, offset and count with null; the eight-argument form then adds a
        // null cursor, so every find path reaches the nine-argument method.
        return findAeryFamilies(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AeryFamily> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryFamily> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        // values is deliberately absent from the message, so bound values stay out of the trace.
        if(log.isLoggable(Level.FINER)) log.finer("AeryFamilyMockService.findAeryFamilies(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AeryFamily> aeryFamilies = decoratedService.findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return aeryFamilies;
    }

    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer("AeryFamilyMockService.findAeryFamilyKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        // values is not logged here either; the END line reports the count the delegate returned.
        if(log.isLoggable(Level.FINER)) log.finer("AeryFamilyMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createAeryFamily(String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head) throws BaseException
    {

        // Passed through with no logging. Because several String parameters sit side by side, a
        // reordering would compile but send values to the wrong fields.
        return decoratedService.createAeryFamily(aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, name, appId, account, head);
    }

    @Override
    public String createAeryFamily(AeryFamily aeryFamily) throws BaseException
    {
        log.finer("BEGIN");

        // The delegate assigns the guid; this class only logs and returns it.
        String guid = decoratedService.createAeryFamily(aeryFamily);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAeryFamily(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head) throws BaseException
    {

        // Forwarded untouched, with no trace lines.
        return decoratedService.updateAeryFamily(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, name, appId, account, head);
    }

    @Override
    public Boolean updateAeryFamily(AeryFamily aeryFamily) throws BaseException
    {
        log.finer("BEGIN");

        // May be null if the delegate returns null; it is returned without interpretation.
        Boolean suc = decoratedService.updateAeryFamily(aeryFamily);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryFamily(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a bare END is logged, not the result, unlike the object-based delete below.
        Boolean suc = decoratedService.deleteAeryFamily(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteAeryFamily(AeryFamily aeryFamily) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAeryFamily(aeryFamily);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAeryFamilies(String filter, String params, List<String> values) throws BaseException
    {
        // The delegate's Long is returned as is, with no logging of the filter or the result.
        Long count = decoratedService.deleteAeryFamilies(filter, params, values);
        return count;
    }


}
