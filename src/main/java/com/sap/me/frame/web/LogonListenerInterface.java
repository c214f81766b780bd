package com.sap.me.frame.web;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is the interface for your onLogon listener class.
 */
public interface LogonListenerInterface {
	/**
	 * Method that does whatever is required after a user performs a logon.
	 */
	public void onLogon(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws ServletException, IOException;

}
