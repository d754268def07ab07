/*
 * Wraps another AccountPasswordDAO and forwards each call to it unchanged, as an abstract base for
 * subclasses that override chosen methods. The shorter overloads do not reach the wrapped DAO
 * directly. Instead they fill the missing arguments with null and call the next fuller overload on
 * this object, ending at the form that takes a StringCursor, which alone forwards. A subclass that
 * overrides that full form therefore also intercepts every shorter one.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AccountPasswordDAO;
import com.ixvavik.ws.data.AccountPasswordDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAccountPasswordDAO implements AccountPasswordDAO 
{
	private static final Logger log = Logger.getLogger(MockAccountPasswordDAO.class.getName());

	/**
	 * Stored without a null check; if it is null, every forwarding method throws
	 * NullPointerException when first called.
	 */
	private AccountPasswordDAO decoratedDAO;
	
	public MockAccountPasswordDAO(AccountPasswordDAO decoratedDAO)
	{
		this.decoratedDAO = decoratedDAO;
	}
	/**
	 * Lets a subclass reach the wrapped DAO directly, bypassing any override on this object.
	 */
	protected AccountPasswordDAO getDecoratedDAO()
	{
		return decoratedDAO;
	}
	
	@Override
	public AccountPasswordDataObject getAccountPassword(String guid) throws BaseException 
	{
		return decoratedDAO.getAccountPassword(guid);
	}

	/**
	 * Passes the whole guid list in one call instead of looping over getAccountPassword, so an
	 * override of the single getter does not change this one.
	 */
	@Override
	public List<AccountPasswordDataObject> getAccountPasswords(List<String> guids) throws BaseException 
	{
		return decoratedDAO.getAccountPasswords(guids);
	}

    /**
     * With no arguments the chain sets ordering, offset and count to null, then adds a null
     * cursor; only the four-argument form forwards.
     */
    @Override
    public List<AccountPasswordDataObject> getAllAccountPasswords() throws BaseException 
    {
        return getAllAccountPasswords(null, null, null);
    }
    @Override
    public List<AccountPasswordDataObject> getAllAccountPasswords(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllAccountPasswords(ordering, offset, count, null);
    }
    @Override
    public List<AccountPasswordDataObject> getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.getAllAccountPasswords(ordering, offset, count, forwardCursor);
    }

	/**
	 * There is no argument-free keys form; this one adds a null cursor and goes through this
	 * object's four-argument form.
	 */
	@Override
	public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count) throws BaseException 
	{
        return getAllAccountPasswordKeys(ordering, offset, count, null);
	}
    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.getAllAccountPasswordKeys(ordering, offset, count, forwardCursor);
    }

	/**
	 * Example: findAccountPasswords(f, o, p, v) calls the six-argument form with null offset and
	 * count. That form calls the eight-argument one with null grouping and unique, which calls the
	 * nine-argument form with a null cursor.
	 */
	@Override
	public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values) throws BaseException 
	{
		return findAccountPasswords(filter, ordering, params, values, null, null);
	}
	@Override
	public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException 
	{
		return findAccountPasswords(filter, ordering, params, values, null, null, offset, count);
	}
	@Override
	public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
		return findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    /**
     * This is the only query form that reaches the wrapped DAO. The same cursor object is passed
     * on, so any next-page cursor written into it there is visible to the caller.
     */
    @Override
    public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }
    
	@Override
	public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
		return findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}
    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
	{
		return decoratedDAO.getCount(filter, params, values, aggregate);
	}

	@Override
	public String createAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException 
	{
		return decoratedDAO.createAccountPassword(accountPassword);
	}

	@Override
	public Boolean updateAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException 
	{
		return decoratedDAO.updateAccountPassword(accountPassword);
	}

	/**
	 * The two delete forms forward separately, so overriding the object form still sends deletion
	 * by guid straight to the wrapped DAO.
	 */
	@Override
	public Boolean deleteAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException 
	{
		return decoratedDAO.deleteAccountPassword(accountPassword);
	}
	
	@Override
	public Boolean deleteAccountPassword(String guid) throws BaseException 
	{
		return decoratedDAO.deleteAccountPassword(guid);
	}
	
	@Override
	public Long deleteAccountPasswords(String filter, String params, List<String> values) throws BaseException 
	{
		return decoratedDAO.deleteAccountPasswords(filter, params, values);
	}

}
