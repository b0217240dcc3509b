/*
 * Front controller servlet: init reads /WEB-INF/config.xml and builds a map from action name to
 * Action entry. Every GET or POST turns the servlet path into an action name, looks that name up,
 * loads the configured class by reflection as a SimpleAction and runs execute. The string execute
 * returns selects one of the action's cases, and the request is forwarded to that case's view. An
 * unknown action, an unmapped result or a class that cannot be loaded or created ends in a
 * ServletException. actionMap is written only in init and then read by every request.
 */
package com.ixnovel.framework.controller;

import com.ixnovel.framework.controller.base.SimpleAction;
import com.ixnovel.framework.controller.config.Action;
import com.ixnovel.framework.controller.config.Case;
import com.ixnovel.framework.controller.config.helper.Configuration;
import com.ixnovel.framework.controller.constant.Constant;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Controller extends HttpServlet {
	private static final long serialVersionUID = 1L;
	// actions loaded from /WEB-INF/config.xml
	private Map<String, Action> actionMap = null;

	@Override
	public void init() throws ServletException {

		Configuration conf = new Configuration();
		try (InputStream in = this.getServletContext().getResourceAsStream(
				"/WEB-INF/config.xml")) {
			// A configuration that cannot be read fails the servlet's start.
			actionMap = conf.getConfigurationMap(readInputStreamAsString(in));

		} catch (IOException e) {
			e.printStackTrace();
			throw new ServletException(e);
		}
	}

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// GET requests go through the same dispatch as POST.
		doPost(request, response);
	}

	/**
	 * Reads one byte at a time until read returns -1. The stream is not closed here; the caller's
	 * try-with-resources in init closes it.
	 */
	public static String readInputStreamAsString(InputStream in)
			throws IOException {

		BufferedInputStream bis = new BufferedInputStream(in);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		int result = bis.read();
		while (result != -1) {
			buf.write(result);
			result = bis.read();
		}
		// Bytes are decoded as UTF-8, the default encoding of XML.
		return buf.toString("UTF-8");
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		response.getWriter();
		String reqPage = request.getServletPath();
		// Every ".action" and every "/" is removed, so "/login.action" becomes the key "login".
		reqPage = reqPage.replace(".action", "");
		reqPage = reqPage.replace("/", "");
		reqPage = reqPage.trim();
		Action action = actionMap.get(reqPage);
		if (action != null) {
			String className = action.getClassName().getContent().trim();
			Map<String, Case> cases = action.getCaseMap();
			System.out.println(new StringBuilder("Info Impl class : ").append(
					className).toString());
			try {
				// uses reflection for creating your business logic
				// implementation.
				Class c = Class.forName(className);
				// A new instance is made for each request, so the class needs an accessible
				// no-argument constructor, and no instance is reused across requests.
				SimpleAction simpleAction = (SimpleAction) c.newInstance();
				String result = simpleAction.execute(request, response);
				Case loCase = cases.get(result);
				// A result with no matching case stops the request here instead of forwarding.
				if (loCase == null) {
					System.out.println(Constant.NAV_CASE_ERROR);
					throw new ServletException(Constant.NAV_CASE_ERROR);
				}
				// forward to the view mapped to the result
				String toView = loCase.getForward().getContent().trim();
				RequestDispatcher req = request.getRequestDispatcher(toView);
				req.forward(request, response);

			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				throw new ServletException(e);
			} catch (InstantiationException e) {
				e.printStackTrace();
				throw new ServletException(e);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				throw new ServletException(e);
			}
		} else {
			System.out.println(Constant.NOT_VALID_ACTION_ERROR);
			throw new ServletException(Constant.NOT_VALID_ACTION_ERROR);
		}
	}
}
