/*
 * Servlet filter that lets a request reach the resource only when its client key and auth token
 * parameters pass the AuthRegistry check. Every other request is forwarded to the context root.
 * The secret parameters are read but never change the outcome. init stores the FilterConfig that
 * doFilter needs for the forward, and destroy clears it.
 */
package com.ixvavik.ws.auth;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class AuthFilter implements Filter
{
    private static final Logger log = Logger.getLogger(AuthFilter.class.getName());

    /**
     * Set by init and cleared by destroy; doFilter uses it to reach the servlet context when it
     * forwards a denied request.
     */
    private FilterConfig config = null;

    public AuthFilter()
    {
    }

    @Override
    public void destroy()
    {
        config = null;
    }

    @Override
    public void init(FilterConfig config) throws ServletException
    {
        this.config = config;
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException
    {
        boolean accessAllowed = false;

        // Currently only the client authentication is being done.
        // User authentication is assumed to be handled at the client.

        String authToken = req.getParameter(AuthConstants.PARAM_AUTH_TOKEN);
        String clientKey = req.getParameter(AuthConstants.PARAM_CLIENT_KEY);
        String userKey = req.getParameter(AuthConstants.PARAM_USER_KEY);
        boolean isClientRequest = false;
        boolean isUserRequest = false;
        // A key counts as present only when it is non-null and non-empty, so a parameter sent with
        // an empty value is treated like a missing one.
        if(clientKey != null && clientKey.length() > 0) {
            isClientRequest = true;
        }
        if(userKey != null && userKey.length() > 0) {
            isUserRequest = true;
        }

        // The registry is consulted only when a token and a non-empty client key are both present;
        // a request that carries only a user key never reaches it and stays denied.
        if(authToken != null && isClientRequest) {
            if(AuthRegistry.getInstance().isValid(clientKey, authToken)) {
                accessAllowed = true;
            }
        }

        if(accessAllowed == false) {
            String clientSecret = req.getParameter(AuthConstants.PARAM_CLIENT_SECRET);
            String userSecret = req.getParameter(AuthConstants.PARAM_USER_SECRET);

            // Static secret checks are not implemented; access stays denied either way.
            if( (isClientRequest && clientSecret != null && clientSecret.length() > 0)
                    || !isUserRequest || userSecret == null || userSecret.length() > 0 ) {
            }
        }

        // The level check keeps the message string from being built when INFO logging is off.
        if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "AuthFilter.doFilter(): accessAllowed = " + accessAllowed);

        if(accessAllowed) {
            // pass the request to the actual resource...
            chain.doFilter(req, res);
        } else {
            // Unauthorized requests are forwarded to the root path.
            config.getServletContext().getRequestDispatcher("/").forward(req, res);
        }
    }

}
