package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.AppConfig;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;

import java.io.Serializable;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * <p><h5 class="bold">Description: </h5>
 * Implemented by classes which represent the Command component in the MVC paradigm.
 * Examples are commands which process login requests, check out requests, signoff requests etc.
 * </p>
 *
 */
@SuppressWarnings({"unchecked", "serial"})
public interface Command extends Serializable
{
	public static String _classRevision = "$Revision: #1 $";

	/**
	 * Sets the application configuration of the command
	 * @param appCfg the application configuration
	 */
	public void setAppConfig(AppConfig appCfg);

	/**
	 * Gets the name of the command
	 * @return the name
	 */
    public String getName();

	/**
	 * Sets the service name associated with the command.
	 * @param serviceName The service name
	 */
    public void setServiceName(String serviceName);

    /**
     * Get the service name associated with the command
     * @return The service name
     */
    public String getServiceName();

    /**
     * Sets the screen name associated with the command.
     * @param screenName The name of the screen
     */
    public void setScreenName(String screenName);

		 /**
     * Returns the name of the screen associated with the command
     * @return The screen name
     */
    public String getScreenName();

	/**
	 * Sets the class name of the helper returned by getCommandHelper.
	 * @param helperClassName The helper class name
	 */
    public void setHelperClass(String helperClassName);

    /**
	 * Sets the transaction timeout key used to retrieve the timeout value
	 * in sec for this command.
	 *
	 * @param timeoutKey unique key to retrieve the timeout value in sec of the command
	 */
	public void setTransactionTimeout(String timeoutKey);

	/**
	 * Returns a Command client helper for this Command.
	 * @param req The http request
	 * @param form The application's form object
	 * @return The command client helper
	 * @throws CommandException
	 */
	public CommandClientHelper getCommandHelper(HttpServletRequest req, Form form)	throws CommandException;

	// Runs the command for one request with the given activity ID. Errors surface as
	// BasicBOBeanException, and the controller can then pass them to modifyFormAfterException.
	public CommandResult execute(HttpServlet servlet, HttpServletRequest req, HttpServletResponse resp,
		Form form, String activityID) throws BasicBOBeanException;

	/**
	 * Handle any errors that occur during {@link #execute}, returning the updated form.
	 * @param req
	 * @param form
	 * @param e the error that occurred during {@link #execute}
	 * @return
	 * @throws BasicBOBeanException
	 */
	public Form modifyFormAfterException(HttpServletRequest req, Form form, Exception e)
		throws BasicBOBeanException;

	/**
	 * Returns true if the command can be retried after a session time out has
	 * occurred. If this method returns false, then a login page is displayed
	 * instead of retrying the command after a session time out.
	 * @return
	 */
	public boolean retryAfterSessionTimeout();
}
