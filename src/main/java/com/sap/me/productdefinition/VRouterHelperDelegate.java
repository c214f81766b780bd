package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;

/**
 * This bean provides a service used internally by the Router screens
 * to accomplish a variety of tasks.
 */
public class VRouterHelperDelegate  {
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * This method will return all valid, unlocked operations based on the
	 * filter criteria passed in.
	 * 
	 * @param site
	 *            The site the operations must belong to.
	 * @param operationFilter
	 *            The criteria to use in selecting the operations.
	 *            <p>
	 *            It can be a single operation/wildcard ('%') string
	 *            (eg. "SMT%"),
	 *            <p>
	 *            or a comma separated list of operation/wildcard strings
	 *            (eg. "SMT%,asm%").
	 * 
	 */
	public Data getOperations(String site, String operationFilter)
			throws BasicBOBeanException {
		return getRouterHelper().getOperations(site, operationFilter);
	}

	/**
	 * This method will return all valid, released and unlocked Routers
	 * based on the filter criteria passed in.
	 * 
	 * @param site
	 *            The site that the Routers must belong to.
	 * @param type
	 *            May be used if the Router Manager screen is being used, which
	 *            supports viewing only N, G, or G and N routers. May be
	 *            one of:
	 *            {@link RoutingBOInterface.ROUTER_TYPE_NORMAL "Normal"}
	 *            {@link RoutingBOInterface.ROUTER_TYPE_GENERAL "General"}
	 *            {@link RoutingBOInterface.ROUTER_TYPE_MATERIAL "Material"}
	 *            {@link RoutingBOInterface.ROUTER_TYPE_ALL_NO_D "All except
	 *            Dynamic"}
	 *            <p>
	 *            If none of these is passed in, all Routers will be returned.
	 * @param filter
	 *            The criteria to use in selecting the Routers.
	 *            <p>
	 *            It can be a single Router/wildcard ('%') string (eg.
	 *            "NETPCB%"), <p>
	 *            or a comma separated list of Router/wildcard strings
	 *            (eg. "NETPCB%, psb%"). The wildcard character is ignored
	 *            unless there are wildcard characters present. If no '%'
	 *            characters are present, only an exact match of those Routers
	 *            will be return.
	 *            <p>
	 *            Examples: If "PCB%" is passed in,
	 *            then all Routers beginning with "PCB"
	 *            will be returned. If "%PCB" is passed in,
	 *            then all Routers ending with "PCB"
	 *            will be returned. If "%PCB%" is passed in,
	 *            then all Routers containing "PCB"
	 *            will be returned. If "PCBWT" is passed in,
	 *            then exactly the "PCBWT" Router
	 *            will be returned.
	 * 
	 */
	public Data getRouters(String site, String type, String filter)
			throws BasicBOBeanException {
		return getRouterHelper().getRouters(site, type, filter);
	}

	/**
	 * This method is used to obtain
	 * Hook names of a given context that has not
	 * been configured into a Routing yet.
	 * 
	 * @param context
	 *            The context used for searching Hook points.
	 * 
	 */
	public Data getHookPoints(String context) throws BasicBOBeanException {
		return getRouterHelper().getHookPoints(context);
	}

	/**
	 * This method determines if a given router is editable, not editable, or
	 * partially editable. It checks to see if it has been used in any product
	 * schedules or shop orders. The errors are as follows:
	 * <p>
	 * Editable: Nonfatal error 6656
	 * <p>
	 * Not Editable: Nonfatal error 6657
	 * <p>
	 * Limited Edit: Nonfatal error 6658
	 * 
	 */
	public Integer getRouterEditability(BOHandle routerHandle)
			throws BasicBOBeanException {
		int editability = getRouterHelper().getRouterEditability(routerHandle);
		return new Integer(editability);
	}

	/**
	 * This method is bound to the drop down that appears on the screen next to
	 * the Product Definition Status textfield. That drop down will always
	 * represent the status codes in the following group:
	 * <p>
	 * {@link . "Product Definition Status Codes"
	 * ProductDefinitionStatusBOInterface.TYPE_PRODUCT_DEFINITION}
	 * 
	 * @param site
	 *            The site that the codes belong to.
	 * 
	 * @return list of
	 * 
	 * 		<pre>
	 *      (String)StatusCode
	 *      (String)Description
	 * 		</pre>
	 * 
	 */
	public Data getPDStatusCodes(String site) throws BasicBOBeanException {
		return getRouterHelper().getPDStatusCodes(site);
	}

	/**
	 * This method is bound to the drop down that appears on the BOM Editor next
	 * to the Part SFC Status textfield. That drop down will always represent
	 * the status codes in the following group:
	 * <p>
	 * {@link . "SFC Status Codes"
	 * ProductDefinitionStatusBOInterface.TYPE_SFC}
	 * 
	 * @param site
	 *            The site that the status codes belong to
	 * 
	 * @return list of
	 * 
	 * 		<pre>
	 *      (String)StatusCode
	 *      (String)Description
	 *       
	 * 		</pre>
	 * 
	 */
	public Data getSFCStatusCodes(String site) throws BasicBOBeanException {
		return getRouterHelper().getSFCStatusCodes(site);
	}

	/**
	 * This method is used by the Smart GUI. It invokes the retrieve method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * 
	 */
	public Data retrieve(Data inData) throws BasicBOBeanException {
		return getRouterHelper().retrieve(inData);
	}

	/**
	 * This method is used by the Smart GUI. It invokes the retrieve method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * 
	 */
	public Data retrieveGraphicalRouter(Data inData)
			throws BasicBOBeanException {
		return getRouterHelper().retrieveGraphicalRouter(inData);
	}

	/**
	 * This method is used by the Smart GUI. It invokes the save method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * 
	 */
	public Data save(Data inData) throws BasicBOBeanException {
		return getRouterHelper().save(inData);
	}

	/**
	 * This method is used by the Smart GUI. It invokes the
	 * retrieveDynamicRouter method asynchronously and returns the appropriate
	 * data to the appropriate item components.
	 *
	 * 
	 */
	public Data retrieveDynamicRouter(Data inData) throws BasicBOBeanException {
		return getRouterHelper().retrieveDynamicRouter(inData);
	}

	/**
	 * This method is used by the Smart GUI. It invokes the saveDynamicRouter
	 * method asynchronously and returns the appropriate data to the appropriate
	 * item components.
	 *
	 * 
	 */
	public Data saveDynamicRouter(Data inData) throws BasicBOBeanException {
		return getRouterHelper().saveDynamicRouter(inData);
	}

	/**
	 * This method is used by the Smart GUI. It invokes the delete method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * 
	 */
	public void delete(Data inData) throws BasicBOBeanException {
		getRouterHelper().delete(inData);
	}

	/**
	 * Queries database and returns resulting set to CSS where properly
	 * formatted "OnExecuteSQLSuccess" value is returned. If an error is
	 * encountered, will show a CSS "OK" messagebox with error message.
	 * 
	 * @param sql
	 *            The complete SQL statement to be executed. Note that only
	 *            'select' statements are allowed.
	 * 
	 */
	public Data executeSQLQuery(String sql) throws BasicBOBeanException {
		return getRouterHelper().executeSQLQuery(sql);
	}

	/**
	 * Queries database and returns resulting set to CSS where properly
	 * formatted "OnExecuteSQLSuccess" value is returned. If an error is
	 * encountered, will show a CSS "OK" messagebox with error message.
	 * 
	 * @param sql
	 *            The complete SQL statement to be executed. Note that only
	 *            'select' statements are allowed.
	 * @param maxRows
	 *            The maximum number of rows taken into account during the query
	 *            execution. If maxRows equals 0 all rows are used.
	 * 
	 */
	public Data executeSQLQuery(String sql, Integer maxRows)
			throws BasicBOBeanException {
		return getRouterHelper().executeSQLQuery(sql, maxRows.intValue());
	}

	/**
	 * This method can be used to automatically quickly assign step sequences
	 * based on a starting point and a step sequence increment value. This is
	 * usually used on the Server, and not on the smart GUI, since the abort on
	 * exception functionality cannot be passed through WebToGo.
	 * <p>
	 * Data containing XML to assign step sequences to Data.
	 * <p>
	 * 
	 * <pre>
	 * 		(Table) ProcessData:
	 * 			(Int)Start
	 * 			(Int)Increment
	 * 			(Boolean)AbortOnException
	 * 	</pre>
	 * 
	 */
	public Data assignStepSequence(Data GUIData) throws BasicBOBeanException {
		return getRouterHelper().assignStepSequence(GUIData);
	}

	/**
	 * This method is used to validate a script syntax.
	 * If error, this method will return a BasicBOBeanException
	 * instance which contains an array of SystemMessage
	 * describing the errors.
	 * If no error found, return null.
	 * 
	 * @param script
	 *            The script which will be validated its syntax.
	 * @param scriptLanguage
	 *            The language in which the scripts will be checked. It can be
	 *            one of the following:
	 *            {@link ScriptingInterface.SCRIPT_LANG_BEANSHELL "BeanShell"},
	 *            {@link ScriptingInterface.SCRIPT_LANG_JYTHON "Jython"}.
	 * 
	 */
	public BasicBOBeanException checkScriptSyntax(String script,
			String scriptLanguage) throws BasicBOBeanException {
		return getRouterHelper().checkScriptSyntax(script, scriptLanguage);
	}

	/**
	 * This method is called by the Router Definition Screen
	 * to get the predefined script programs
	 * and it gets the likely programs from the userPrefernce table
	 * for the logged-in user
	 * and and back in the returned data set
	 * that contains all the user's likely programs
	 * and scripts included in the ReqList.
	 * 
	 * @return Returned Data set contains:
	 * 
	 * 		<pre>
	 * 		(Table)Programs
	 *       	(String)ProgramName
	 *      (Table)ReqList
	 *      	(Boolean)OnFailure
	 *      	(Boolean)OnSuccess
	 *      	(Boolean)Passback
	 *      	(String)Program
	 *      	(String)ProgramName
	 *      	(String)ParsedValue
	 *      	(String)Prompt
	 *      	(String)Type
	 *      	(String)Value
	 * 		</pre>
	 * 
	 */
	public Data findPreDefinedScripts() throws BasicBOBeanException {
		return getRouterHelper().findPreDefinedScripts();
	}

	/**
	 * This method stores the given user preference information in the
	 * UserPreferenceDB.
	 * <p>
	 * For each record, the system will automatically determine whether it is a
	 * new record or an update of an existing record.
	 * <p>
	 * <CR>When multiple records are saved, they are guaranteed to be saved as a
	 * single unit of work.
	 * 
	 * @param userHandle
	 *            - the user handle.
	 * @param activityDesc
	 *            - description of the activity.
	 * @param preferenceName
	 *            - the field name for which the user wants to store the
	 *            preference. This is a completely open concept and you can
	 *            provide any value you like.
	 * @param valueToStore
	 *            - the value to store in the database with the above key for
	 *            the user.
	 * 
	 */
	public void updateUserPreference(BOHandle userHandle, String activityDesc,
			String preferenceName, String valueToStore)
			throws BasicBOBeanException {
		getRouterHelper().updateUserPreference(userHandle, activityDesc,
				preferenceName, valueToStore);
	}

	/**
	 * This method reads user preference for a user from the database.
	 *
	 * 
	 */
	public String getUserPreference(BOHandle userHandle, String activityDesc,
			String preferenceName) throws BasicBOBeanException {
		return getRouterHelper().getUserPreference(userHandle, activityDesc,
				preferenceName);
	}

	/**
	 * This method obtains the definition of Custom Data fields for Router
	 * Header level objects.
	 * 
	 * @param site
	 *            The Object Table ID of the site for the custom data field.
	 * @return A DataObject of key-value pairs containing:
	 *         <p>
	 * 
	 * 		<pre>
	 *      	(Table)CUSTOM:
	 *               (Int)fieldID
	 *               (String)dataField
	 *               (String)dataFieldLabel
	 *               (String)fieldType
	 *               (String)dataType
	 *               (String)comboValues
	 *               (Boolean)primaryKey
	 *               (BOHandle)entityBO
	 * 		</pre>
	 * 
	 */
	public Data getCustomDataDef(String site) throws BasicBOBeanException {
		return getRouterHelper().getCustomDataDef(site);
	}

	/**
	 * This method obtains the definition of Custom Data fields for Router
	 * Operation level objects.
	 * 
	 * @param site
	 *            The Object Table ID of the site for the custom data field.
	 * @return A DataObject of key-value pairs containing:
	 *         <p>
	 * 
	 * 		<pre>
	 *      	(Table)CUSTOM:
	 *               (Int)fieldID
	 *               (String)dataField
	 *               (String)dataFieldLabel
	 *               (String)fieldType
	 *               (String)dataType
	 *               (String)comboValues
	 *               (Boolean)primaryKey
	 *               (BOHandle)entityBO
	 * 		</pre>
	 * 
	 */
	public Data getRouterOperationCustomDataDef(String site)
			throws BasicBOBeanException {
		return getRouterHelper().getRouterOperationCustomDataDef(site);
	}

	/**
	 * This method is used for obtaining option values from
	 * ActivityOptionsVFBOInterface.
	 * 
	 * @param activity
	 *            the activity whose options will be queried from
	 *            ActivityOptionsVFBOInterface.
	 * @param optionName
	 *            the option name to query.
	 * 
	 * @return option value for the given activity and option.
	 *         <p>
	 *         Output field from the return data:
	 * 
	 *         <pre>
	 *       (String)OptionValue
	 * 		</pre>
	 * 
	 */
	public Data getActivityOptionValue(BOHandle activity, String optionName)
			throws BasicBOBeanException {
		return getRouterHelper().getActivityOptionValue(activity, optionName);
	}

	/**
	 * Get the VRouterHelper instance.
	 */
	private VRouterHelperInterface getRouterHelper() throws BasicBOBeanException {
		return (VRouterHelperInterface) ServiceLocator.getService("VRouterHelper");
	}
	public Boolean isERPIntegrationOn( String site ) throws BasicBOBeanException {
		return getRouterHelper().isERPIntegrationOn(site);
	}
	public Data getERPControlKeys( String site ) throws BasicBOBeanException {
		return getRouterHelper().getERPControlKeys(site);
	}
	public Boolean meAuthorsRouting( String site ) throws BasicBOBeanException {
		return getRouterHelper().meAuthorsRouting(site);
	}
	public String getMEAuthorsRoutingRule( String site ) throws BasicBOBeanException {
		return getRouterHelper().getMEAuthorsRoutingRule(site);
	}
	public Data getMaterials( String site, String filter, BOHandle routerBOHandle, Integer maxRowNum ) throws BasicBOBeanException {
		return getRouterHelper().getMaterials(site, filter, routerBOHandle, maxRowNum.intValue());
	}
	public void updateRoutingMaterialsAssignment( String site, BOHandle routingBOHandle, Data materials ) throws BasicBOBeanException {
		getRouterHelper().updateRoutingMaterialAssignments(site, routingBOHandle, materials);
	}
	public Data getAssignedMaterials( String site, BOHandle routerBOHandle, String materialFilter ) throws BasicBOBeanException {
		return getRouterHelper().getAssignedMaterials(site, routerBOHandle, materialFilter);
	}
}
