/*
 * Decorates an IdentityProviderDAO by relaying every operation to the wrapped instance, so a
 * subclass can change any one of them while the rest behave as the delegate does. The listing and
 * search methods form overload chains: each shorter form supplies null for its missing arguments
 * and calls the next longer form on this object. Only the form that takes a StringCursor talks to
 * the delegate. Single-key reads, count, create, update and the deletes have no chain and forward
 * directly. The class is abstract although every method has a body, so MockDAOFactory creates it
 * as an anonymous subclass.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.IdentityProviderDAO;
import com.ixvavik.ws.data.IdentityProviderDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockIdentityProviderDAO implements IdentityProviderDAO
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(MockIdentityProviderDAO.class.getName());

    /**
     * The wrapped DAO, fixed at construction. No null check is made, so a null value surfaces as
     * NullPointerException from whichever method first reaches it.
     */
    private IdentityProviderDAO decoratedDAO;


    public MockIdentityProviderDAO(IdentityProviderDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Exposes the delegate to subclasses so an override can consult the underlying DAO and then
     * adjust or replace its answer.
     */
    protected IdentityProviderDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    @Override
    public IdentityProviderDataObject getIdentityProvider(String guid) throws BaseException
    {
        return decoratedDAO.getIdentityProvider(guid);
    }

    /**
     * Batch lookup forwards the guid list as is; the delegate decides how to treat an empty list,
     * null entries or duplicate guids.
     */
    @Override
    public List<IdentityProviderDataObject> getIdentityProviders(List<String> guids) throws BaseException
    {
        return decoratedDAO.getIdentityProviders(guids);
    }

    /**
     * Trace: the no-argument form calls (null, null, null), which calls (null, null, null, null),
     * and that last form forwards to the delegate.
     */
    @Override
    public List<IdentityProviderDataObject> getAllIdentityProviders() throws BaseException
    {
        return getAllIdentityProviders(null, null, null);
    }

    @Override
    public List<IdentityProviderDataObject> getAllIdentityProviders(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIdentityProviders(ordering, offset, count, null);
    }

    @Override
    public List<IdentityProviderDataObject> getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllIdentityProviders(ordering, offset, count, forwardCursor);
    }

    /**
     * Supplies a null cursor and calls the four-argument keys overload on this object, so an
     * override of that overload sees these calls too.
     */
    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIdentityProviderKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllIdentityProviderKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findIdentityProviders(filter, ordering, params, values, null, null);
    }

    /**
     * Six-argument find: grouping and unique become null before the call to the eight-argument
     * form, which then adds a null cursor.
     */
    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviders(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every find for identity providers ends here, the one place this class hands a search to the
     * delegate.
     */
    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Keys search with eight arguments; only the cursor is defaulted, to null, before forwarding
     * through the overload below.
     */
    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Sent straight to the delegate; unlike the listing methods, count has no shorter overload
     * filling defaults.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    /**
     * The delegate's returned key is passed back as is; this wrapper stores nothing.
     */
    @Override
    public String createIdentityProvider(IdentityProviderDataObject identityProvider) throws BaseException
    {
        return decoratedDAO.createIdentityProvider(identityProvider);
    }

    /**
     * The update result comes from the delegate unchanged; no local state is touched.
     */
    @Override
    public Boolean updateIdentityProvider(IdentityProviderDataObject identityProvider) throws BaseException
    {
        return decoratedDAO.updateIdentityProvider(identityProvider);
    }

    @Override
    public Boolean deleteIdentityProvider(IdentityProviderDataObject identityProvider) throws BaseException
    {
        return decoratedDAO.deleteIdentityProvider(identityProvider);
    }

    /**
     * Independent of the object-based delete above; each forwards on its own, so each must be
     * overridden separately to intercept both.
     */
    @Override
    public Boolean deleteIdentityProvider(String guid) throws BaseException
    {
        return decoratedDAO.deleteIdentityProvider(guid);
    }

    /**
     * Forwards the bulk delete and returns the delegate's Long as is.
     */
    @Override
    public Long deleteIdentityProviders(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteIdentityProviders(filter, params, values);
    }

}
