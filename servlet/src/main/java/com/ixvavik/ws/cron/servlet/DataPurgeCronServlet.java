package com.ixvavik.ws.cron.servlet;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Starts the data purge, as cron.xml schedules it: GET /cron/datapurge?entity=AuthState&deltaHours=168&maxCount=10
 * deletes up to maxCount records of the type created more than deltaHours ago, oldest first, and
 * answers the number deleted as plain text.
 */
public class DataPurgeCronServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DataPurgeCronServlet.class.getName());

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
        String entity = req.getParameter("entity");
        int deltaHours = toInt(req.getParameter("deltaHours"));
        int maxCount = toInt(req.getParameter("maxCount"));
        // entity goes to the manager unchecked, even when null; a type the manager does not know
        // yields 0, as the test shows.
        int count = DataPurgeCronManager.getInstance().processDeletion(entity, deltaHours, maxCount);
        if(log.isLoggable(Level.INFO)) log.info("Purged " + count + " " + entity + " records.");

        resp.setContentType("text/plain");
        // print(int) writes only the decimal digits with no newline, so the test can compare the
        // body to "2" exactly.
        resp.getWriter().print(count);
    }

    // A missing or malformed number gives 0, for which the manager takes its default.
    private static int toInt(String value)
    {
        try {
            return Integer.parseInt(value);
        } catch(NumberFormatException e) {
            return 0;
        }
    }

}
