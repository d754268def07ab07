/*
 * Runs DataPurgeCronServlet.doGet in-process against the App Engine local datastore, with dynamic
 * proxies implementing the request and response. purge turns name-value pairs into query
 * parameters and returns whatever the servlet printed. Each test first adds user accounts with
 * chosen created times, then checks the printed count and which accounts remain. setUp must run
 * before any datastore call, and tearDown releases the local services after each test.
 */
package com.ixvavik.ws.cron.servlet;

import static org.junit.Assert.assertEquals;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.ixvavik.ws.data.UserAccountDataObject;
import com.ixvavik.ws.resource.ServiceManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataPurgeCronServletTest
{
    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * An unapplied-job percentage of 0 makes every high-replication write visible to queries at
     * once, so a purge run right after createUserAccount finds the new records.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(
            new LocalDatastoreServiceTestConfig().setDefaultHighRepJobPolicyUnappliedJobPercentage(0));

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    // GETs the purge URL with the given query parameters; the response body.
    private String purge(String... params) throws Exception
    {
        final Map<String, String> query = new HashMap<String, String>();
        // params holds name and value in turn, so purge("entity", "UserAccount", "deltaHours",
        // "24") gives two entries; an odd count throws ArrayIndexOutOfBoundsException when it
        // reads params[i + 1].
        for(int i = 0; i < params.length; i += 2) {
            query.put(params[i], params[i + 1]);
        }
        final StringWriter body = new StringWriter();
        // The request answers only getParameter, from the map; a name not given comes back null,
        // which the servlet's toInt turns into 0 because Integer.parseInt(null) throws
        // NumberFormatException.
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                return method.getName().equals("getParameter") ? query.get(args[0]) : null;
            }
        });
        HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletResponse.class}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                // Each getWriter call wraps the same StringWriter, so everything the servlet
                // prints ends up in body.
                return method.getName().equals("getWriter") ? new PrintWriter(body, true) : null;
            }
        });
        new DataPurgeCronServlet().doGet(req, resp);
        return body.toString();
    }

    private void createUserAccount(String user, long createdTime) throws Exception
    {
        // Only the user name and createdTime vary between calls, which lets a test set each
        // account's age.
        ServiceManager.getUserAccountService().createUserAccount(new UserAccountDataObject(null, user, "t", "a", "active", createdTime, null));
    }

    @Test
    public void purgeDeletesOldRecordsOldestFirstUpToTheBatchSize() throws Exception
    {
        // With deltaHours 24 the cutoff is one day ago, so old1, old2 and old3 (10, 9 and 8 days)
        // are past it and young (half a day) is not.
        long now = System.currentTimeMillis();
        createUserAccount("old1", now - 10 * DAY);
        createUserAccount("old2", now - 9 * DAY);
        createUserAccount("old3", now - 8 * DAY);
        createUserAccount("young", now - DAY / 2);

        // maxCount 2 caps the first run at two deletions, old1 and old2.
        assertEquals("2", purge("entity", "UserAccount", "deltaHours", "24", "maxCount", "2"));
        // Only old3 is still older than a day, which shows that the two oldest went first.
        assertEquals("old3", ServiceManager.getUserAccountService().findUserAccounts("createdTime < " + (now - DAY), null, null, null).get(0).getUser());
        // The second run finds just old3, and the third finds nothing.
        assertEquals("1", purge("entity", "UserAccount", "deltaHours", "24", "maxCount", "2"));
        assertEquals("0", purge("entity", "UserAccount", "deltaHours", "24", "maxCount", "2"));
        assertEquals("young", ServiceManager.getUserAccountService().getAllUserAccounts().get(0).getUser());
    }

    @Test
    public void unknownTypePurgesNothing() throws Exception
    {
        createUserAccount("old1", System.currentTimeMillis() - 10 * DAY);
        // No maxCount is sent, so the servlet passes 0 and the manager uses its default; the type
        // name matches nothing, so the count is 0.
        assertEquals("0", purge("entity", "NoSuchType", "deltaHours", "24"));
        // The old account survives, so an unknown type deletes no records of other types.
        assertEquals(Long.valueOf(1), ServiceManager.getUserAccountService().getCount(null, null, null, null));
    }

}
