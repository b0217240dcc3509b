package com.ixnovel.example;

import com.ixnovel.framework.controller.base.SimpleAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The example web app's action: "ask" without a name, "greet" for a name of letters, and
 * "invalid" otherwise.
 */
public class GreetAction extends SimpleAction {

	@Override
	public String execute(HttpServletRequest request, HttpServletResponse response) {
		String lsName = request.getParameter("name");
		if (lsName == null || lsName.trim().length() == 0) {
			return "ask";
		}
		return lsName.trim().matches("\\p{L}+") ? "greet" : "invalid";
	}
}
