package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.Dispatcher;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BaseObject;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * <p><h5 class="bold">Description: </h5>
 * This class encapsulates the result of a Commands execution.
 * </p>
 *
 */
@SuppressWarnings({"unchecked", "serial"})
public class CommandResult extends BaseObject
{
	public static String _classRevision = "$Revision: #1 $";

	public CommandResult()
	{
		;
	}

	public CommandResult(Dispatcher dispatcher)
	{
		_dispatcher = dispatcher;
	}

	// A result built from a form has a null dispatcher until setDispatcher is called.
	public CommandResult(Form form)
	{
		_form = form;
	}

	public String getScreenName()
	{
		return _screenName;
	}


	public void setDispatcher(Dispatcher dispatcher)
	{
		_dispatcher = dispatcher;
	}

	/**
	 * If true, this flag will retain the current dispatcher.  It is used when
	 * loading details.  Without this, the details selected will replace the current
	 * dispatcher and return an incorrect details loop.
	 *
	 * @param val flag to retain dispatcher
	 */
	public void setRetainCurrentDispatcher(boolean val)
	{
		_retainCurrentDispatcher = val;
	}

	public boolean getRetainCurrentDispatcher()
	{
		return _retainCurrentDispatcher;
	}

	
	/**
	 * If true this will ignore the forward request set by the controller
	 * in the post process
	 * @param val flag to ignore the forward
	 */
	public void setIgnoreForward(boolean val)
	{
		// Setting this also sets the retain-dispatcher flag to the same value. Calling
		// setIgnoreForward(false) after setRetainCurrentDispatcher(true) therefore clears the
		// retain flag.
		_ignoreForward = val;
		//if we ignore the forward, we should retain the current dispatcher too
		//so that the correct screen will be referenced by the dispatcher
		setRetainCurrentDispatcher(val);
	}

	public boolean getIgnoreForward()
	{
		return _ignoreForward;
	}

	public Dispatcher getDispatcher()
	{
		return _dispatcher;
	}

	public void setForm(Form form)
	{
		_form = form;
	}

	public Form getForm()
	{
		return _form;
	}

	public void setRequest(HttpServletRequest req)
	{
		_req = req;
	}

	public HttpServletRequest getRequest()
	{
		return _req;
	}

	/**
	 * Returns a string representation of this object
	 * @return a string representation.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append(this.getClass().getName()).append(WebUtils.CR);
		
		if (_dispatcher != null)
		{
			// A null dispatcher is checked so toString can be used on results built from a form
			// alone.
			sb.append("dispatcher target=").append(_dispatcher.getTargetName()).append(WebUtils.CR); 
		}
		else
		{
			sb.append("dispatcher=null");
		}
		
		sb.append("retain current dispatcher=").append(_retainCurrentDispatcher).append(WebUtils.CR);
		sb.append("screen name=").append(_screenName).append(WebUtils.CR);
		sb.append("ignore forward=").append(_ignoreForward).append(WebUtils.CR);
		
		sb.append("}");
		return sb.toString();
	}

	////private fields
	private Dispatcher _dispatcher = null; //destination resulting from command
	private boolean _retainCurrentDispatcher = false; //retain current dispatcher
	private boolean _ignoreForward = false; //ignore forward after command execution
	private HttpServletRequest _req = null; //the resulting request
	private Form _form = null; //resulting application form object
	private String _screenName = null; //result screen name
} //-- class CommandResult
