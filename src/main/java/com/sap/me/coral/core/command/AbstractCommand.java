package com.sap.me.coral.core.command;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.coral.core.controller.AppConfig;
import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.Dispatcher;
import com.sap.me.coral.core.controller.DispatcherFactory;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.UserTransactionExceptionDecorator;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;

import java.util.Map;

import javax.naming.NamingException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.Status;

import org.apache.log4j.Logger;

/**
 *
 *<p><h5 class="bold">Description: </h5>Abstract definition of a Command</p>
 *
 */
@SuppressWarnings({"unchecked", "serial"})
public abstract class AbstractCommand extends BaseObject implements Command
{

	private static Logger _logger = Logger.getLogger(AbstractCommand.class.getName());
	
	public static String _classRevision = "$Revision: #1 $";

	/**
	 * Creates a new instance of AbstractCommand
	 */
	public AbstractCommand()
	{
		
	}

	/**
	 * AbstractCommand constructor
	 * @param name command name
	 */
	public AbstractCommand(String name)
	{
		this(name, null);
	}

	/**
	 * AbstractCommand constructor
	 * @param name command name
	 * @param serviceName name of the service used
	 */
	public AbstractCommand(String name, String serviceName)
	{
		_cmdName = name;
		_serviceName = serviceName;
	}
	
	public HttpServlet getServlet()
	{
		return _servlet;
	}
	
	public void setServlet(HttpServlet servlet)
	{
		_servlet = servlet;
	}

	/**
	 * Returns the Name of the Command
	 * @return name of command
	 */
	public String getName()
	{
		return _cmdName;
	}

	/**
	 * set service name
	 * @param serviceName
	 */
	public void setServiceName(String serviceName)
	{
		_serviceName = serviceName;
	}

	/**
	 * Gets the name of the service
	 * @return Service name
	 */
	public String getServiceName()
	{
		return _serviceName;
	}

	/**
	 * Sets the screen name
	 * @param screenName
	 */
	public void setScreenName(String screenName)
	{
		_screenName = screenName;
	}
	
	public void setAppConfig(AppConfig appCfg)
	{
		_appCfg = appCfg;
	}
	
	public AppConfig getAppConfig()
	{
		return _appCfg;
	}

	/**
	 * Gets Screen name
	 * @return Screen name
	 */
	public String getScreenName()
	{
		return _screenName;
	}

	/**
	 * Sets the helper class name
	 * @param helperClassName fully qualified CommandClientHelper class name
	 */
	public void setHelperClass(String helperClassName)
	{
		_helperClassName = helperClassName;
	}

	/**
	 * Sets the transaction time out key used to lookup the time out value
	 * from the ApplicationSettingBO.
	 * @param timeout key to access the corresponding timeout from the ApplicationSettingBO
	 */
	public void setTransactionTimeout(String timeout)
	{
		//if a timeout value is associated, retrieve that value in sec
		if (timeout != null && timeout.length() > 0)
		{
			// A failed lookup leaves _txnTimeout at its previous value (0 unless set before), so
			// execute runs without a user transaction. A null or empty key also leaves the value
			// unchanged.
			try
			{
				//now get timeout with specific lookup key from app settings
				ApplicationSettingBOInterface appSettingIF = (ApplicationSettingBOInterface)getEJB("ApplicationSettingBO");
				
				//value is set in sec
				_txnTimeout = appSettingIF.getTimeoutValue(timeout , 0);

			}
			catch(BasicBOBeanException bbe)
			{
				//use no transaction
				_logger.error("Command txn timeout key \"" + timeout + 
					"\" is invalid.  The command will not use a transaction.", bbe);
				Utils.traceMsg(bbe, Utils.EXCEPTION);
			}
			
		}
	}
	
	/**
	 * Returns the current transaction timeout in seconds
	 * @return timeout in seconds
	 */
	public int getTransactionTimeout()
	{
		return _txnTimeout;
	}
	
	/**
	 * Returns true if the branch parameter exists
	 * @param req The http servlet request
	 * @return true if the branch flag is set
	 */
	public boolean isBranch(HttpServletRequest req)
	{
		return req.getParameter("_BRANCH") != null;
	}

	/**
	 * Gets the Command client helper for this Command
	 * @param req The http servlet request
	 * @param form Application form object
	 * @return The Command Client Helper Class or Command Client Server Helper Class
	 * @throws CommandException
	 */
	public CommandClientHelper getCommandHelper(HttpServletRequest req, Form form)
			throws CommandException
	{
		if (_helperClassName == null)
		//if no helper class return default client help
		{
			return CommandClientHelper.createCommandClientHelper(req, this, form);
		}
		else
		{
			return CommandClientHelper.createCommandClientHelper(req, this, form, _helperClassName);
		}
	}

	/**
	 * Prepares this command to be executed by setting the servlet, user BO handle and form VO.
	 *
	 * @param servlet The servlet
	 * @param req The http request
	 * @param resp The http response
	 * @param form Application Form object
	 * @param activityID ID of the current activity
	 * @throws BasicBOBeanException if there is an error
	 */
	protected void prepareToExecute(HttpServlet servlet, HttpServletRequest req, HttpServletResponse resp,
		Form form, String activityID) throws BasicBOBeanException
	{
		// Sets USER_CMD on the request before any form handling, so it is present even if a later
		// step throws.
		req.setAttribute("USER_CMD", _cmdName);
		_servlet = servlet;
		_activityID = activityID;
		setUserBOHandle(req, form);
		setLogonSite(req, form);
		setWebContextPath(req, resp, form);
		// ACTIVITY_ID is written only when there is a form with a VO. setUserBOHandle and
		// setLogonSite above do not check for a null form.
		if (form != null && form.getVO() != null) {
			form.getVO().setValue("ACTIVITY_ID", activityID);
		}
	}

	/**
	 * Execute the command
	 * @param servlet The servlet
	 * @param req The http servlet request
	 * @param resp The http servlet response
	 * @param form Application Form object
	 * @return The command results
	 * @throws BasicBOBeanException Thrown on command processing errors
	 */
	public synchronized CommandResult execute(HttpServlet servlet, HttpServletRequest req,
		HttpServletResponse resp, Form form, String activityID)
			throws BasicBOBeanException
	{
		// The method is synchronized on this instance because _servlet and _activityID are
		// per-request state kept in fields. Concurrent requests sharing one command run one at a
		// time.
		try
		{
			// Date fields are processed before prepareToExecute and handleCmd, so the command sees
			// hydrated values. The form must be non-null unless isDateFieldAware is overridden to
			// return false.
			if (isDateFieldAware()) {
				//look for and hydrate date fields
				form.processDateFields(req);
			}

			prepareToExecute(servlet, req, resp, form, activityID);
			//if timeout specified, use a user transaction
			UserTransactionExceptionDecorator txn = null;
			CommandResult results = null;
			// Only a positive timeout starts a user transaction; 0, the default, runs handleCmd
			// directly.
			if (getTransactionTimeout() > 0)
			{
				if (_logger.isDebugEnabled())
				{
					_logger.debug("Command \"" + _cmdName + "\" is using a user transaction.  Timeout set to \"" + 
						getTransactionTimeout() + "\" seconds.");
				}
				txn = JNDIUtils.getWrappedUserTransaction();
				txn.setTransactionTimeout(getTransactionTimeout());
				txn.begin();
				try
				{
					results = handleCmd(req, resp, form);

					// handleCmd can mark the transaction rollback-only without throwing. In that
					// case it is rolled back here and the results are still returned normally.
					if(txn.getStatus() != Status.STATUS_MARKED_ROLLBACK)
					{
						txn.commit();
					}
					else
					{
						txn.rollback();
					}
				}
				//if there is an error, roll it back, throw ex to caller
				catch (BasicBOBeanException ex)
				{
					txn.rollback();
					throw ex;
				}
				catch (RuntimeException ex)
				{
					txn.rollback();
					throw ex;
				}
			}
			else
			{
				results = handleCmd(req, resp, form);
			}
			// handleCmd must not return null. The steps below run after commit or rollback, so
			// they are outside the transaction. modifyForm gets the result form, while
			// saveKeyFields gets the incoming form.
			Form resultForm = results.getForm();
			modifyForm(req, resp, resultForm);
			//save the form key fields
			saveKeyFields(form, req);
			processApplicationState(req);
			return results;
		}
		catch(NumberFormatException nfe)
		{
			// A NumberFormatException from any step above is reported as BasicBOBeanException 100,
			// with the parse message under "NUMBER".
			Data params = new Data("NUMBER", nfe.getMessage());

			throw new BasicBOBeanException(100, params);
		}
	}

	public CommandResult executeCommand(HttpServletRequest req, HttpServletResponse resp, Form form,
		Command cmd) throws BasicBOBeanException
	{
		// This reuses this command's servlet and activity ID. It is only meaningful after this
		// command's execute has run prepareToExecute.
		return cmd.execute(_servlet, req, resp, form, _activityID);
	}
	
	/**
	 * Save the key fields from the form for this transaction.  A key field is one which is needed
	 * to uniquely identify the incoming record.  The key fields are saved based on form name.
	 * @param form The form
	 */
	public void saveKeyFields(Form form, HttpServletRequest req)
	{
		//if the form exists and has key fields, save the key fields for the given form name
		if (form != null && form.hasKeyFields())
		{
			Map keyFields = form.getKeyFields();
			String formName = form.getFormName();
			// Key fields are skipped silently when the form has no name or the map is null.
			if (formName != null && keyFields != null)
			{
				getAppState(req).saveFormKeyFields(formName, keyFields);
				
				if (isDebugEnabled())
				{
					debug("Saving the following key fields for form=" + formName + ": " + keyFields);
				}
			}
		}
	}
	
	public Dispatcher getDispatcher(String target)
	{		
		return DispatcherFactory.getInstance().createDispatcher(target, _appCfg);
	}

	protected void setRecordRetrieved(Form form, boolean val)
	{
		form.setRetrieved(val);
		if (_logger.isDebugEnabled())
		{
			_logger.debug("Set is retrieved flag=" + val);
		}
	}

	/**
	 * Returns the service corresponding to the command service name.
	 * @param req The http servlet request
	 * @return The local service
	 */
	protected <T> T getService(HttpServletRequest req)
	{
		return getService(getServiceName(), req);
	}
	
	protected <T> T getService(String serviceName, HttpServletRequest req)
	{
		Object service = null;
		// This returns null when no service name is configured. The unchecked cast means a wrong
		// type fails with ClassCastException at the caller's assignment, not here.
		if (serviceName != null) {
			ApplicationState appState = getAppState(req);
			service = appState.getService(serviceName, req);
		}
		return (T) service;
	}

	public Object getEJB(String ejbName) throws BasicBOBeanException
	{
		Object ejb = null;
		try
		{
			_logger.debug("Looking up EJB with name=" + ejbName);
			ejb = ServiceLocator.getEJB(ejbName);
			return ejb;
		}
		catch (NamingException ne)
		{
			// A naming failure is reported as BasicBOBeanException 10001, with the NamingException
			// as cause.
			throw new BasicBOBeanException(10001, null, ne);
		}
	}


	/**
	 * Invoked after executing handleCmd in the execute method. The intent is that it can be customized
	 * by derived classes to modify the given form. By default it does nothing.
	 * @param form the form to modify
	 */
	protected void modifyForm(HttpServletRequest req, HttpServletResponse resp, Form form) throws BasicBOBeanException {

	}

	/**
	 * Invoked after executing handleCmd in the execute method. The intent is that it can be used by derived classes
	 * to modify the application state for purposes of entering a subflow. By default it does nothing.
	 * @param req the http request
	 */
	public void processApplicationState(HttpServletRequest req) throws BasicBOBeanException {

	}

	/**
	 * Called from controller's handleException method
	 * @param req the http request
	 * @param form the form
	 * @param e the exception that triggered this
	 * @throws BasicBOBeanException
	 */
	public Form modifyFormAfterException(HttpServletRequest req, Form form, Exception e)
		throws BasicBOBeanException
	{
		_logger.debug("Modifying form after an exception.");

		ApplicationState appState = getAppState(req);
		Form loadedForm = appState.getLoadedForm();
		// The display attributes and field properties of the last loaded form are carried over, so
		// the form redisplayed after an error keeps them. The same form instance is returned.
		if (loadedForm != null)
		{
			//copy the display attributes and field property map from the loaded form
			form.getVO().setDisplayAttributesMap(loadedForm.getVO().getDisplayAttributesMap());
			form.getVO().setFieldPropertyMap(loadedForm.getVO().getFieldPropertyMap());
		}
			
		return form;
	}
	
	public ApplicationState getAppState(HttpServletRequest req)
	{
		return WebUtils.getAppState(req);
	}

	/**
	 * Set the user BO handle on the form. It will always be set unless there is not appState present.
	 * @TODO - remove this function and instead have the handler or controller set the values
	 * before the execute for those common fields
	 * @param req the http request
	 * @param form the form
	 */
	protected void setUserBOHandle(HttpServletRequest req, Form form)
	{
		ApplicationState appState = WebUtils.getAppState(req);
		// This does nothing when there is no app state or no user handle.
		if (appState != null)
		{
			UserBOHandle userBOHandle = appState.getUserBOHandle();
			if (userBOHandle != null)
			{
				ApplicationVO appVO = form.getVO();
				//add the handle to the form
				appVO.setObject("USER_BO", userBOHandle);
				if (_logger.isDebugEnabled()) { _logger.debug("Added the user handle=" + userBOHandle + " to the form."); }
			}
		}
	}

	/**
	 * Set the logon site on the form. It will always be set unless there is not appState present.
	 * @TODO - remove this function and instead have the handler or controller set the values
	 * before the execute for those common fields
	 * @param req the http request
	 * @param form the form
	 */
	protected void setLogonSite(HttpServletRequest req, Form form)
	{
		ApplicationState appState = WebUtils.getAppState(req);
		if (appState != null)
		{
			String site = appState.getLogonSite();
			if (site != null)
			{
				ApplicationVO appVO = form.getVO();
				//add the logon site to the form
				appVO.setValue("LOGON_SITE", site);
				_logger.debug("Added logon site=" + site + " to the form.");
			}
		}
	}

	private void setWebContextPath(HttpServletRequest req, HttpServletResponse resp, Form form) {
		if (form != null) {
			// An empty path argument is passed, so the stored value is the context path alone.
			form.getVO().setValue("WEB_CONTEXT_PATH", WebUtils.buildContextPath(req, resp, ""));
		}
	}

	/**
	 * Returns a string representation of this object
	 * @return a string representation.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append(this.getClass().getName()).append(", ");
		sb.append("command name=").append(_cmdName).append(", ");
		sb.append("service name=").append(_serviceName).append(", ");
		sb.append("helper class=").append(_helperClassName).append(", ");
		// _servlet is transient and is null after deserialization or before execute, so it is
		// checked.
		if (_servlet != null)
		{
			sb.append("servlet=").append(_servlet.getServletConfig().getServletName());
		}
		else
		{
			sb.append("servlet=null");
		}

		sb.append("}");
		return sb.toString();
	}

	private String _cmdName = null;      // name of the command
	private String _serviceName = null;  // name of the service
	private String _screenName = null;
	private String _helperClassName = null;
	// 0 means execute runs without a user transaction.
	private int _txnTimeout = 0; //transaction timeout in seconds
	private String _activityID = null;
	private AppConfig _appCfg = null;

	/**
	 * The servlet executing this command; not serialized.
	 */
	private transient HttpServlet _servlet = null;
	
	//commands are not retried after a session time out by default
    public boolean retryAfterSessionTimeout() {
    	// The default is false, so after a session time out the login page is shown instead of
    	// re-running the command.
    	return false;
    }
    
    /**
     * Whether this command is date field aware, with the default
     * being true. If false, the {@link Form} does not process date fields
     * as appropriate. 
     * @return
     */
    protected boolean isDateFieldAware() {
    	return true;	
    }
    
	/**
	 * Processes the given command and returns CommandResults.
	 * @param req
	 * @param resp
	 * @param form
	 * @return CommandResult
	 * @throws BasicBOBeanException
	 */
	protected abstract CommandResult handleCmd(HttpServletRequest req, HttpServletResponse resp,
		Form form) throws BasicBOBeanException;
}
