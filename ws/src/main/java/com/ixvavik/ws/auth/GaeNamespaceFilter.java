/*
 * Servlet filter that makes sure an App Engine namespace is set before each request continues down
 * the chain. When none has been set yet, it uses the Google Apps namespace; a namespace that is
 * already set is left untouched. init and destroy only log at FINE level.
 */
package com.ixvavik.ws.auth;

import com.google.appengine.api.NamespaceManager;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class GaeNamespaceFilter implements Filter
{
    private static final Logger log = Logger.getLogger(GaeNamespaceFilter.class.getName());

    @Override
    public void init(FilterConfig config) throws ServletException
    {
        log.fine("init() called.");
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
    {
        log.fine("doFilter() called.");
        
        // After this, NamespaceManager.get() returns the namespace that matches the value of GoogleAppsNamespace.
        if(NamespaceManager.get() == null) {
            NamespaceManager.set(NamespaceManager.getGoogleAppsNamespace());
        }
        // The chain runs after the namespace step, so later App Engine API calls made for this
        // request use that namespace.
        chain.doFilter(request, response);
    }

    @Override
    public void destroy()
    {
        log.fine("destroy() called.");        
    }

}
