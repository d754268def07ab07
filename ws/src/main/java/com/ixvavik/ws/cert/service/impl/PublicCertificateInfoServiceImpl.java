/*
 * Sits between the REST resource and the JDO DAO for public certificate infos, wrapping each data
 * object it reads in a PublicCertificateInfoBean and converting each PublicCertificateInfo it
 * writes into a data object through toDataObject. The DAO is one static instance shared by every
 * service instance, and each public method makes one DAO call. Create and update overloads that
 * take separate fields first build a data object and then fall through to the overload that takes
 * an object, so the null checks there apply to both paths. Query, count and bulk-delete arguments
 * pass through unchanged, leaving their meaning to the DAO.
 */
package com.ixvavik.ws.cert.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.PublicCertificateInfo;
import com.ixvavik.ws.cert.bean.PublicCertificateInfoBean;
import com.ixvavik.ws.cert.dao.DefaultPublicCertificateInfoDAO;
import com.ixvavik.ws.cert.dao.PublicCertificateInfoDAO;
import com.ixvavik.ws.cert.data.PublicCertificateInfoDataObject;
import com.ixvavik.ws.cert.service.PublicCertificateInfoService;
import com.ixvavik.ws.exception.BadRequestException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer over the public certificate info DAO: turns data objects into beans on read and
 * turns any PublicCertificateInfo into a data object on write. Read methods return null or an
 * empty list when the DAO yields null, while writes reject a null argument with
 * BadRequestException.
 */
public class PublicCertificateInfoServiceImpl implements PublicCertificateInfoService
{
    private static final Logger log = Logger.getLogger(PublicCertificateInfoServiceImpl.class.getName());

    // The cert DAO is not in DAOFactory, so the service holds its own.
    private static final PublicCertificateInfoDAO dao = new DefaultPublicCertificateInfoDAO();

    private static PublicCertificateInfoDAO getDAO()
    {
        return dao;
    }

    public PublicCertificateInfoServiceImpl()
    {
    }

    @Override
    public PublicCertificateInfo getPublicCertificateInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record is logged at WARNING and answered with null instead of an exception;
        // the resource turns that null into a 404.
        PublicCertificateInfoDataObject dataObj = getDAO().getPublicCertificateInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject for guid = " + guid);
            return null;
        }
        // The bean wraps the data object, so callers receive the bean type and not the persistent
        // object.
        PublicCertificateInfoBean bean = new PublicCertificateInfoBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getPublicCertificateInfo(String guid, String field) throws BaseException
    {
        // The field name must not be null, because it is compared by calling equals on it.
        PublicCertificateInfoDataObject dataObj = getDAO().getPublicCertificateInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject for guid = " + guid);
            return null;
        }
        // An unknown field name returns null, the same as a missing record.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("appUrl")) {
            return dataObj.getAppUrl();
        } else if(field.equals("certName")) {
            return dataObj.getCertName();
        } else if(field.equals("certInPemFormat")) {
            return dataObj.getCertInPemFormat();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            // The created and modified times come from KeyedDataObject, so they can be read here
            // even though they are not fields of the data object.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    @Override
    public List<PublicCertificateInfo> getAllPublicCertificateInfos() throws BaseException
    {
        return getAllPublicCertificateInfos(null, null, null);
    }

    @Override
    public List<PublicCertificateInfo> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllPublicCertificateInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count);

        // The list is created before the DAO call, so a null result from the DAO still gives an
        // empty list, never null.
        List<PublicCertificateInfo> list = new ArrayList<PublicCertificateInfo>();
        List<PublicCertificateInfoDataObject> dataObjs = getDAO().getAllPublicCertificateInfos(ordering, offset, count);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject list.");
        } else {
            Iterator<PublicCertificateInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PublicCertificateInfoDataObject dataObj = it.next();
                // Each data object is wrapped in a bean, keeping the DAO's order.
                list.add(new PublicCertificateInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, uniqueness, offset and count are all passed as null.
        return findPublicCertificateInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PublicCertificateInfoServiceImpl.findPublicCertificateInfos(): filter=" + filter + "; ordering=" + ordering +  "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);

        List<PublicCertificateInfo> list = new ArrayList<PublicCertificateInfo>();
        // The unwrapping works as in getAllPublicCertificateInfos: a null result is logged and
        // gives an empty list, and otherwise one bean is made per data object.
        List<PublicCertificateInfoDataObject> dataObjs = getDAO().findPublicCertificateInfos(filter, ordering, params, values, grouping, unique, offset, count);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find publicCertificateInfos for the given criterion.");
        } else {
            Iterator<PublicCertificateInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PublicCertificateInfoDataObject dataObj = it.next();
                list.add(new PublicCertificateInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PublicCertificateInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned as is, without a null check, so a null count reaches the
        // caller.
        Long count = getDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createPublicCertificateInfo(String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException
    {
        // The guid is left null so the data object generates one; the returned string is that guid.
        PublicCertificateInfoDataObject dataObj = new PublicCertificateInfoDataObject(null, appId, appUrl, certName, certInPemFormat, note, status, expirationTime);
        // Passing the data object straight in means toDataObject returns it unchanged.
        return createPublicCertificateInfo(dataObj);
    }

    @Override
    public String createPublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        log.finer("BEGIN");

        if(publicCertificateInfo == null) {
            log.log(Level.INFO, "Param publicCertificateInfo is null!");
            // A null argument is refused here before any DAO call, and the resource reports this
            // exception as a bad request.
            throw new BadRequestException("Param publicCertificateInfo object is null!");
        }

        // The guid returned is the one held by the data object that toDataObject produces, which
        // is the caller's own guid when it was already set.
        String guid = getDAO().createPublicCertificateInfo(toDataObject(publicCertificateInfo));

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException
    {
        // Built without created or modified times, so only the fields named here go to the DAO.
        PublicCertificateInfoDataObject dataObj = new PublicCertificateInfoDataObject(guid, appId, appUrl, certName, certInPemFormat, note, status, expirationTime);
        return updatePublicCertificateInfo(dataObj);
    }

    @Override
    public Boolean updatePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        log.finer("BEGIN");

        // A guid is needed to build the key of the record to update, so an object without one is
        // refused before the DAO is reached.
        if(publicCertificateInfo == null || publicCertificateInfo.getGuid() == null) {
            log.log(Level.INFO, "Param publicCertificateInfo or its guid is null!");
            throw new BadRequestException("Param publicCertificateInfo object or its guid is null!");
        }

        // The DAO reports true whenever its update returns, so a false result never comes from
        // that DAO.
        Boolean suc = getDAO().updatePublicCertificateInfo(toDataObject(publicCertificateInfo));

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePublicCertificateInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        // The result is whatever the DAO's deleteObject returns, and the resource treats anything
        // but true as not found.
        Boolean suc = getDAO().deletePublicCertificateInfo(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        log.finer("BEGIN");

        if(publicCertificateInfo == null || publicCertificateInfo.getGuid() == null) {
            log.log(Level.INFO, "Param publicCertificateInfo or its guid is null!");
            throw new BadRequestException("Param publicCertificateInfo object or its guid is null!");
        }

        // The DAO deletes by the object's guid alone, so converting first only serves to reach its
        // guid.
        Boolean suc = getDAO().deletePublicCertificateInfo(toDataObject(publicCertificateInfo));

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No null checks are made here, so the filter, params and values reach the DAO exactly as
        // the caller gave them.
        Long count = getDAO().deletePublicCertificateInfos(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    // A data object is passed through as is and a bean gives its own; any other implementation is
    // copied field by field, without the created and modified times.
    private static PublicCertificateInfoDataObject toDataObject(PublicCertificateInfo publicCertificateInfo)
    {
        // The interface type is checked from the most specific case down, so a data object needs
        // no conversion and keeps its created and modified times.
        if(publicCertificateInfo instanceof PublicCertificateInfoDataObject) {
            return (PublicCertificateInfoDataObject) publicCertificateInfo;
        } else if(publicCertificateInfo instanceof PublicCertificateInfoBean) {
            return ((PublicCertificateInfoBean) publicCertificateInfo).toDataObject();
        } else {
            return new PublicCertificateInfoDataObject(publicCertificateInfo.getGuid(), publicCertificateInfo.getAppId(), publicCertificateInfo.getAppUrl(), publicCertificateInfo.getCertName(), publicCertificateInfo.getCertInPemFormat(), publicCertificateInfo.getNote(), publicCertificateInfo.getStatus(), publicCertificateInfo.getExpirationTime());
        }
    }

}
