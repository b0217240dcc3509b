package com.ixnovel.framework.controller.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * This abstract class is to be implemented by Impl classes of all Web Forms.
 * Impl class for a particular Web Form needs to extend this class 
 */
public abstract class SimpleAction {
    /**
     * Runs one user action with direct access to the servlet request and response; the returned
     * string is the navigation key.
     */
    public abstract String execute(HttpServletRequest request,
                                   HttpServletResponse response);
}
