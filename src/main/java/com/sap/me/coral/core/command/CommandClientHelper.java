package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.AppConfig;
import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.coral.core.controller.ScreenConfig;
import com.sap.me.coral.core.controller.TableConfig;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.model.TableModel;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.LogUtils;
import com.sap.me.system.base.ApplicationVO;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * <p><h5 class="bold">Description: </h5>
 * Class coordinates client server processing for the clients.
 * Derived classes may be screen specific.
 * </p>
 *
 */
@SuppressWarnings({"unchecked", "serial"})
public class CommandClientHelper extends BaseObject
{
	public static String _classRevision = "$Revision: #1 $";

	public static CommandClientHelper createCommandClientHelper(HttpServletRequest req, Command command,
		Form form)
	{
		return new CommandClientHelper(req, command, form);
	} //-- createCommandClientHelper(HttpServletRequest req, Command command, Form form)

	public static CommandClientHelper createCommandClientHelper(HttpServletRequest req, Command command,
		Form form, String className) throws CommandException
	{
		CommandClientHelper helper = null;
		try
		{
			// className must name a CommandClientHelper subclass with an accessible
			// (HttpServletRequest, Command, Form) constructor. A constructor that throws arrives
			// wrapped in InvocationTargetException. A class that is not a CommandClientHelper
			// fails with an unwrapped ClassCastException.
			Class helperClass = Class.forName(className);
			Class[] paramClasses = new Class[3];
			paramClasses[0] = HttpServletRequest.class;
			paramClasses[1] = Command.class;
			paramClasses[2] = Form.class;
			Constructor constructor = helperClass.getDeclaredConstructor(paramClasses);
			Object[] paramValues = new Object[3];
			paramValues[0] = req;
			paramValues[1] = command;
			paramValues[2] = form;
			helper = (CommandClientHelper)constructor.newInstance(paramValues);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new CommandException(cnfe);
		}
		catch (NoSuchMethodException nsme)
		{
			throw new CommandException(nsme);
		}
		catch (InstantiationException ie)
		{
			throw new CommandException(ie);
		}
		catch (IllegalAccessException iae)
		{
			throw new CommandException(iae);
		}
		catch (InvocationTargetException ite)
		{
			throw new CommandException(ite);
		}
		return helper;
	} //--

	public CommandClientHelper(HttpServletRequest req, Command command, Form form)
	{
		_req = req;
		_command = command;
		_form = form;
		// The app state is captured once here; the methods below dereference it without a null
		// check.
		_appState = WebUtils.getAppState(req);
	}

	public void processRetrievedDetails()
	{
		AppConfig appCfg = _appState.getAppConfig();
		Form parentForm = _form;
		ApplicationVO serviceVO = parentForm.getVO();
		Map childVOMap = serviceVO.getChildVOMap();
		if (childVOMap != null)
		{
			Iterator childListKeys = childVOMap.keySet().iterator();
			// An empty map is logged as an error, but processing continues and the loop does
			// nothing.
			if (childVOMap.size() == 0)
			{
				error("Child VO map returned with no mappings.");
			}

			String tableId = null;
			String screenName = _command.getScreenName();
			if (screenName == null)
			{
				// This falls back to the dispatcher's screen when the command has no screen name.
				screenName = _appState.getDispatcher().getScreenName(); //unlikely
			}
			//basic screen config
			ScreenConfig mainScreenConfig = appCfg.getScreenConfig(screenName);
			FormConfig mainFormCfg = appCfg.getFormConfig(mainScreenConfig.getFormName());
			TableConfig tableCfg = null;
			TableModel tableModel = null;
			List childVOList = null;
			while (childListKeys.hasNext())
			{
				tableId = (String)childListKeys.next();
				if (isDebugEnabled())
				{
					debug("Processing details for table=" + tableId);
				}
				childVOList = (List)childVOMap.get(tableId);
				// Every key of the child VO map must be a table ID configured on the main form.
				// Each table gets a new TableModel bound to the parent form.
				tableCfg = mainFormCfg.getTableConfig(tableId);
				tableModel = new TableModel(tableCfg, parentForm, _appState);
				tableModel.createDetails(childVOList, true);
			} //-- each childlist
		} //-- if there is a child vo map
		//no child vo map
		else
		{
			debug("Child VO map is null.");
		}
	}

	/**
	 * Saves the SFC data in the request app state so it can be retrieved for other types of messages
	 * (ie. get details). Data is retrievable based on the app id.
	 * @param sfcData a collection of holding type data objects
	 */
	public void setSFCData(Data sfcData)
	{
		_appState.setAttribute("SFC_DATA", sfcData);
		if (isDebugEnabled())
		{
			debug("Set sfc data in app state with id=" + _appState.getID() +
				", branch id=" + _appState.getBranchID());
		}
	}
	
	/**
	 * Retrieves the SFC data from the browse data or the SFC data in the request app state
	 * so it can be retrieved for other types of messages (ie. get details).
	 * Data is retrievable based on the app id.
	 * @param sfcVal passed into the screen
	 * @return Data a collection of holding type data objects
	 */
	public Data getSFCData(String sfcVal)
	{
		Data sfcData = null;
		//check if it's a multi message, check the second char to see if it's a digit
		if (WebUtils.isMultiSelectMessage(sfcVal))
		{
			// Only a digit at index 1 starts the count check. A multi-select value with a
			// non-digit there returns null without clearing the stored data.
			if (Character.isDigit(sfcVal.charAt(1)))
			{
				//first check if there was browse that set sfcs
				Data browseData = (Data) _appState.getAttribute("SFC_BROWSE_DATA");
				// SFCs set by a browse take precedence over SFC_DATA stored by setSFCData.
				if (browseData != null)
				{
					sfcData = (Data) browseData.get("SFC_DATA");
				}
				else
				{
					sfcData = (Data)_appState.getAttribute("SFC_DATA");
				}
				if (sfcData != null)
				{
					//let's make sure that # of inputed was not changed by operator					
					String countVal = String.valueOf(sfcVal.charAt(1));
					// This collects the run of digits starting at index 1. For example, characters
					// 3, 5 and then a letter give countVal "35", so the stored data must hold 35
					// entries.
					for (int i = 2; i < sfcVal.length(); i++)
					{
						if(Character.isDigit(sfcVal.charAt(i)))
						{
							countVal += String.valueOf(sfcVal.charAt(i));
						}
						else
						{
							break;
						}
					}
					
					//if numbers don't match, reset sfc data
					if(!countVal.equals(String.valueOf(sfcData.size())))
					{
						sfcData = null;
						clearSFCData(false);						
					}
				}
				else
				{
					if (isDebugEnabled())
					{
						debug("SFC data is null. App id=" + _appState.getID() +
							", branch id=" + _appState.getBranchID());
					}
				}
			}
		}
		else
		{
			// A value that is not a multi-select message discards stale SFC data and returns null.
			clearSFCData(false);
		}
		return sfcData;
	}

	/**
	 * Retrieves a filter entry used to filter SFC browse results from the app state with the given name.
	 * @param name of the filter
	 * @return String the value associated with the filter
	 */
	public String getSFCBrowseFilter(String name)
	{
		Data browseData = (Data) _appState.getAttribute("SFC_BROWSE_DATA");
		if (browseData != null)
		{
			Data sfcFilterData = (Data) browseData.get("SFC_FILTER_DATA");
			if (sfcFilterData != null)
			{
				return (String) sfcFilterData.get(name);
			}
		}
		return null;
	}
	
	/**
	 * Clears sfc data created via browse from session and app state.
	 * @param removeFromSession true if the data should also be removed from the session.
	 */
	public void clearSFCData(boolean removeFromSession)
	{
		if (isDebugEnabled())
		{
			debug("Clearing SFC data");
		}
		// getSession() creates a session if none exists. SFC_DATA in the session browse data is
		// nulled even when the entry itself is kept.
		Data sessionBrowseData = (Data) _req.getSession().getAttribute("SFC_BROWSE_DATA");
		if (sessionBrowseData != null)
		{
			if (removeFromSession)
			{
				_req.getSession().removeAttribute("SFC_BROWSE_DATA");
			}
			//explicitly set sfc data to null
			sessionBrowseData.put("SFC_DATA", null);
		}
		_appState.removeAttribute("SFC_BROWSE_DATA");
		_appState.removeAttribute("SFC_DATA");
	}

	/**
	 * Returns the ApplicationVO of a specific browse
	 * @param name browse key name
	 * @return The browse result as an ApplicationVO
	 */
	public ApplicationVO getBrowseResults(String name)
	{
		ApplicationVO browseResults = null;
		ApplicationState branchAppState = _appState.getBranchAppState("BROWSE");
		if (branchAppState != null)
		{
			browseResults = branchAppState.getBrowseResults(name);
		}
		return browseResults;
	}

	/**
	 * Returns all of the ApplicationVO which were multiple.  This is for special browsing
	 * when multiple browse results are used over one or more screen
	 * and the data is NOT in the selected record.
	 * @return A map of keys to ApplicationVO browse results
	 */
	public Map getMultipleBrowseResults()
	{
		Map retMap = null;
		//get the most current branch
		ApplicationState browseAppState = _appState.getBranchAppState("BROWSE");
		if (browseAppState != null)
		{
			//get the browse result keys that are stored in the browse appstate
			//and the browse atributes are checked to see which should be removed.
			//the key mapped to the form field is used to store the key that is stored in the browse attribute.
			String[] keys = browseAppState.getBrowseResultKeys();
			if (keys != null)
			{
				for (int i = 0; i < keys.length; i++)
				{
					//if field is a multiple messsage, keep it, otherwise remove browse result
					if (WebUtils.isMultipleMessage(_form.getValue(keys[i])))
					{
						if (retMap == null)
						{
							retMap = new HashMap();
						}
						retMap.put(keys[i], browseAppState.getBrowseResults(keys[i]));
					}
					else
					{
						browseAppState.removeBrowseResult(keys[i]);
					}
				}
			}
		}
		if (isDebugEnabled())
		{
			debug("All valid multiple browse results=" + LogUtils.mapToString(retMap));
		}
		return retMap;
	}

	/**
	 * Checks if the parameter is POD_REQUESTED
	 * @param req The ServletRequest which contains the "pod" parameter
	 * @return True if POD_REQUESTED is present else false
	 */
	public boolean isPODRequest(HttpServletRequest req)
	{
		// Only the exact value "true" counts; any other value or a missing parameter gives false.
		return "true".equals(req.getParameter("POD_REQUEST"));
	}
	
	/**
	 * Checks if the parameter is RICH_POD_REQUEST
	 * @param req
	 * @return True if RICH_POD_REQUEST is present else false
	 */
	public boolean isRichPODRequest(HttpServletRequest req)
	{
		return "true".equals(req.getParameter("RICH_POD_REQUEST"));
	}
	
	/**
	 * Checks if the parameter is _LAUNCH
	 * @param req The ServletRequest which contains the "_LAUNCH" parameter
	 * @return True if _LAUNCH is present else false
	 */
	public boolean isLaunchApplication(HttpServletRequest req)
	{
		// Any value, including an empty one, counts as a launch.
		return req.getParameter("_LAUNCH") != null;
	}

	////protected variables
	protected HttpServletRequest _req = null;
	protected Command _command = null;
	protected Form _form = null;
	protected ApplicationState _appState = null;
}
