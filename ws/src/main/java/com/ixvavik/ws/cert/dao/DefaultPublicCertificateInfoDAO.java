/*
 * Stores and queries PublicCertificateInfoDataObject records through JDO by handing each call to a
 * generic DefaultDAOBase method, together with the entity class and, for single records, the key
 * string that PublicCertificateInfoDataObject.composeKey builds from a guid. Each list and find
 * overload fills the arguments it lacks with null and falls through to the eight-argument
 * findPublicCertificateInfos, so findObjects is reached from one place only. getPersistenceManager
 * is overridden so that managers come from Pmf instead.
 */
package com.ixvavik.ws.cert.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.data.PublicCertificateInfoDataObject;
import com.ixvavik.ws.dao.base.DefaultDAOBase;

import java.util.List;
import java.util.logging.Logger;

import javax.jdo.PersistenceManager;

/**
 * JDO implementation of PublicCertificateInfoDAO, through the cert persistence unit. The query
 * parameters are, by position, filter, ordering, params, values, grouping, unique, offset and
 * count, as the service passes them.
 */
public class DefaultPublicCertificateInfoDAO extends DefaultDAOBase implements PublicCertificateInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultPublicCertificateInfoDAO.class.getName());

    // The cert Pmf, with the same settings as the base's.
    @Override
    protected PersistenceManager getPersistenceManager()
    {
        // With detachAllOnCommit set, loaded objects are detached at commit and can still be read
        // after the manager closes. With copyOnAttach off, attaching a detached object reuses that
        // same instance instead of a copy. Fetches follow references at most three levels deep.
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        pm.setCopyOnAttach(false);
        pm.setDetachAllOnCommit(true);
        pm.getFetchPlan().setMaxFetchDepth(3);
        return pm;
    }

    @Override
    public PublicCertificateInfoDataObject getPublicCertificateInfo(String guid) throws BaseException
    {
        // The key comes from the guid alone, by the same derivation the data object uses for its
        // own key, so the guid must be the one the record was stored under.
        return getObject(PublicCertificateInfoDataObject.class, PublicCertificateInfoDataObject.composeKey(guid));
    }

    @Override
    public List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos() throws BaseException
    {
        // Delegates with ordering, offset and count all null; the paged overload then leaves
        // filter, params, values, grouping and unique null as well.
        return getAllPublicCertificateInfos(null, null, null);
    }

    @Override
    public List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return findPublicCertificateInfos(null, ordering, null, null, null, null, offset, count);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findPublicCertificateInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPublicCertificateInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Every list and find overload above ends here, and the trailing null passed to
        // findObjects is the same for all of them.
        return findObjects(PublicCertificateInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return getCount(PublicCertificateInfoDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createPublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        createObject(publicCertificateInfo);
        // The guid was fixed when the data object was built or when its guid was last set, so it
        // is already known before createObject runs and matches the stored key.
        return publicCertificateInfo.getGuid();
    }

    @Override
    public Boolean updatePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        updateObject(publicCertificateInfo, PublicCertificateInfoDataObject.composeKey(publicCertificateInfo.getGuid()));
        // The result is true whenever updateObject returns; this method itself never reports
        // false.
        return true;
    }

    @Override
    public Boolean deletePublicCertificateInfo(String guid) throws BaseException
    {
        return deleteObject(PublicCertificateInfoDataObject.class, PublicCertificateInfoDataObject.composeKey(guid));
    }

    @Override
    public Boolean deletePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        // Deletes by the object's guid only, so the other fields of the passed object play no
        // part.
        return deletePublicCertificateInfo(publicCertificateInfo.getGuid());
    }

    @Override
    public Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException
    {
        // The filter, params and values work as they do in findPublicCertificateInfos, and the
        // result is the count that deleteObjects returns.
        return deleteObjects(PublicCertificateInfoDataObject.class, filter, params, values);
    }

}
