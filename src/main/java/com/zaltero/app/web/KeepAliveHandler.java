package com.zaltero.app.web;

import org.apache.log4j.Logger;

/**
 * <p>
 * The KeepAliveHandler is an action object for handling
 * any processing necessary upon session extension.
 * </p>
 *
 */
public class KeepAliveHandler
{
	/** Logger for errors or warnings. */
	private static Logger logger = Logger.getLogger(KeepAliveHandler.class);

	/**
	 * <p>
	 * Checks the session. Currently does nothing.
	 * </p>
	 *
	 */
	public void checkSession()
	{
	}

}
