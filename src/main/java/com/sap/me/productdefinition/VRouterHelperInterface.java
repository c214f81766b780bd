package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * This bean provides a service used internally by the Router screens
 * to accomplish a variety of tasks.
 */
public interface VRouterHelperInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	/** Indicates that the Router is editable. */
	public static final int EDITABLE = 1;

	/** Indicates that the Router is not editable. */
	public static final int NOT_EDITABLE = 2;

	/** Indicates that a limited set of the Router is editable. */
	public static final int LIMITED_EDIT = 3;

	/** Value for QueueMethod that represents the first operation. */
	public static final String QUEUE_FIRST_OPERATION = "F";

	/** Value for QueueMethod that represents a specific operation. */
	public static final String QUEUE_SPECIFIC_OPERATION = "S";

	/**
	 * Value for QueueMethod that represents the first uncompleted in the routing
	 * sequence based on the user's responsibilities.
	 */
	public static final String QUEUE_FIRST_UNCOMPLETED_OPERATION = "U";

	/**
	 * Value for QueueMethod that represents the current operation as of the
	 * time of collect.
	 */
	public static final String QUEUE_CURRENT_OPERATION = "C";

	/**
	 * This method will return all valid, unlocked operations based on the
	 * filter criteria passed in.
	 * 
	 * @param site
	 *            The site the operations must belong to.
	 * @param operationFilter
	 *            The criteria to use in selecting the operations.
	 *            <p>
	 *            It can be a single operation/wildcard ('%') string (eg.
	 *            "SMT%"), <p>
	 *            or a comma separated list of operation/wildcard strings (eg.
	 *            "SMT%,asm%").
	 * 
	 * @return A DataObject of operations containing:
	 *         <p>
	 * 
	 *         <pre>
	 *       (Table) Operations
	 *          (String) Operation
	 *          (String) OperationRevision
	 *          (String) Description
	 * 
	 *         </pre>
	 * 
	 */
	public Data getOperations(String site, String operationFilter)
			throws BasicBOBeanException;

	/**
	 * This method will return all valid, released and unlocked Routers based on
	 * the filter criteria passed in.
	 * 
	 * @param site
	 *            The site that the Routers must belong to.
	 * @param type
	 *            May be used if the Router Manager screen is being used, which
	 *            supports viewing only N, G, or G and N routers. May be one of:
	 * 
	 *            {@link RoutingBOInterface.ROUTER_TYPE_NORMAL "Normal"}
	 * 
	 *            {@link RoutingBOInterface.ROUTER_TYPE_GENERAL "General"}
	 * 
	 *            {@link RoutingBOInterface.ROUTER_TYPE_MATERIAL "Material"}
	 * 
	 *            {@link RoutingBOInterface.ROUTER_TYPE_ALL_NO_D "All except
	 *            Dynamic"}
	 *            <p>
	 *            If none of these is passed in, all Routers will be returned.
	 * @param filter
	 *            The criteria to use in selecting the Routers.
	 *            <p>
	 *            It can be a single Router/wildcard ('%') string (eg.
	 *            "NETPCB%"), <p>
	 *            or a comma separated list of Router/wildcard strings (eg.
	 *            "NETPCB%, psb%"). The wildcard character is ignored unless
	 *            there are wildcard characters present. If no '%' characters are
	 *            present, only an exact match of those Routers will be return.
	 *            <p>
	 *            Examples: If "PCB%" is passed in, <br></br>
	 *            then all Routers beginning with "PCB" will be returned. If
	 *            "%PCB" is passed in, <br></br>
	 *            then all Routers ending with "PCB" will be returned. If
	 *            "%PCB%" is passed in, <br></br>
	 *            then all Routers containing "PCB" will be returned. If "PCBWT"
	 *            is passed in, <br></br>
	 *            then exactly the "PCBWT" Router will be returned.
	 * 
	 * @return A DataObject of Routers containing:
	 *         <p>
	 * 
	 *         <pre>
	 *       (Table) Routers:
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) Description
	 *          (BOHandle) RouterBO (not returned for a Dynamic Router
	 * 
	 *         </pre>
	 * 
	 */
	public Data getRouters(String site, String type, String filter)
			throws BasicBOBeanException;

	/**
	 * This method is used to obtain
	 * Hook names of a given context that has not
	 * been configured into a Routing yet.
	 * 
	 * @param context
	 *            The context used for searching Hook points.
	 * 
	 * @return A DataObject of hooks containing:
	 *         <p>
	 * 
	 *         <pre>
	 *       (Table) HookInitialPoints:
	 *          (String) InitialPoint
	 *          (String) Context
	 * 
	 *         </pre>
	 * 
	 */
	public Data getHookPoints(String context) throws BasicBOBeanException;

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
	 * @return Return status value:
	 * 
	 *         <pre>
	 *       EDITABLE
	 *       NOT_EDITABLE
	 *       LIMITED_EDIT
	 * 
	 *         </pre>
	 * 
	 */
	public int getRouterEditability(BOHandle routerHandle)
			throws BasicBOBeanException;

	/**
	 * This method is bound to the drop down that appears on the screen next to
	 * the Product Definition Status textfield. That drop down will always
	 * represent the status codes in the following group:
	 * <p>
	 *Product Definition Status Codes"
	 * ProductDefinitionStatusBOInterface.TYPE_PRODUCT_DEFINITION
	 * 
	 * @param site
	 *            The site that the codes belong to.
	 * 
	 * @return list of
	 * 
	 *       <pre>
	 *      (String)StatusCode
	 *      (String)Description
	 * 
	 *       </pre>
	 * 
	 */
	public Data getPDStatusCodes(String site) throws BasicBOBeanException;

	/**
	 * This method is bound to the drop down that appears on the BOM Editor next
	 * to the Part SFC Status textfield. That drop down will always represent
	 * the status codes in the following group:
	 * <p>
	 *SFC Status Codes"
	 * ProductDefinitionStatusBOInterface.TYPE_SFC
	 * 
	 * @param site
	 *            The site that the status codes belong to
	 * 
	 * @return list of
	 * 
	 *       <pre>
	 *      (String)StatusCode
	 *      (String)Description
	 *       
	 * 
	 *       </pre>
	 * 
	 */
	public Data getSFCStatusCodes(String site) throws BasicBOBeanException;

	/**
	 * This method is used by the Smart GUI. It invokes the retrieve method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * @param proc_inData
	 *            Input field from the input data:
	 * 
	 *       <pre>
	 *      (BOHandle)Router
	 *      (Int)Level
	 * 
	 *       </pre>
	 * 
	 * @return Return data:
	 * 
	 *       <pre>
	 *      (Table) RouterBasic
	 *          (String) Site
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) ActiveRevision
	 *          (String) Description
	 *          (BOHandle) Operation (may be null if not entered)
	 *          (String) OperationRevision
	 *          (String) ProductDefinitionStatus
	 *          (TimeStamp) ValidFrom
	 *          (TimeStamp) ValidTo
	 *          (String) ReleasedBy
	 *          (TimeStamp) ReleasedDateTime
	 * 
	 *       </pre>
	 * 
	 * 
	 */
	public Data retrieve(Data proc_inData) throws BasicBOBeanException;

	/**
	 * This method is used by the Smart GUI. It invokes the retrieve method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * @param proc_inData
	 *            Input field from the input data:
	 * 
	 *       <pre>
	 *      (BOHandle)Router
	 *      (Int)Level
	 * 
	 *       </pre>
	 * 
	 * @return Return data:
	 * 
	 *       <pre>
	 *      (Table) RouterBasic
	 *          (String) Site
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) ActiveRevision
	 *          (String) Description
	 *          (BOHandle) Operation (may be null if not entered)
	 *          (String) OperationRevision
	 *          (String) ProductDefinitionStatus
	 *          (TimeStamp) ValidFrom
	 *          (TimeStamp) ValidTo
	 *          (String) ReleasedBy
	 *          (TimeStamp) ReleasedDateTime
	 * 
	 *       </pre>
	 * 
	 * 
	 */
	public Data retrieveGraphicalRouter(Data proc_inData)
			throws BasicBOBeanException;

	/**
	 * This method is used by the Smart GUI. It invokes the save method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * @param proc_inData
	 *            Input field from the input data:
	 * 
	 *       <pre>
	 *      (Table) RouterBasic
	 *          (String) Site
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) ActiveRevision
	 *          (String) Description
	 *          (BOHandle) Operation (may be null if not entered)
	 *          (String) OperationRevision
	 *          (String) ProductDefinitionStatus
	 *          (TimeStamp) ValidFrom
	 *          (TimeStamp) ValidTo
	 *          (String) ReleasedBy
	 *          (TimeStamp) ReleasedDateTime
	 * 
	 *       </pre>
	 * 
	 */
	public Data save(Data proc_inData) throws BasicBOBeanException;

	/**
	 * This method is used by the Smart GUI. It invokes the retrieveDynamicRouter
	 * method asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 *
	 * @param proc_inData
	 *            Input field from the input data:
	 * 
	 *       <pre>
	 *      (BOHandle)Router
	 *      (Int)Level
	 * 
	 *       </pre>
	 * 
	 * @return Return data:
	 * 
	 *       <pre>
	 *      (Table) RouterBasic
	 *          (String) Site
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) ActiveRevision
	 *          (String) Description
	 *          (BOHandle) Operation (may be null if not entered)
	 *          (String) OperationRevision
	 *          (String) ProductDefinitionStatus
	 *          (TimeStamp) ValidFrom
	 *          (TimeStamp) ValidTo
	 *          (String) ReleasedBy
	 *          (TimeStamp) ReleasedDateTime
	 * 
	 *       </pre>
	 * 
	 * 
	 */
	public Data retrieveDynamicRouter(Data proc_inData)
			throws BasicBOBeanException;

	/**
	 * This method is used by the Smart GUI. It invokes the saveDynamicRouter
	 * method asynchronously and returns the appropriate data to the appropriate
	 * item components.
	 *
	 * @param proc_inData
	 *            Input field from the input data:
	 * 
	 *       <pre>
	 *      (Table) RouterBasic
	 *          (String) Site
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) ActiveRevision
	 *          (String) Description
	 *          (BOHandle) Operation (may be null if not entered)
	 *          (String) OperationRevision
	 *          (String) ProductDefinitionStatus
	 *          (TimeStamp) ValidFrom
	 *          (TimeStamp) ValidTo
	 *          (String) ReleasedBy
	 *          (TimeStamp) ReleasedDateTime
	 * 
	 *       </pre>
	 * 
	 */
	public Data saveDynamicRouter(Data proc_inData)
			throws BasicBOBeanException;

	/**
	 * This method is used by the Smart GUI. It invokes the delete method
	 * asynchronously and returns the appropriate data to the appropriate item
	 * components.
	 * 
	 * @param proc_inData
	 *            Input field from the input data:
	 * 
	 *       <pre>
	 *      (Table) RouterBasic
	 *          (String) Site
	 *          (String) Router
	 *          (String) Revision
	 *          (String) RouterType
	 *          (String) ActiveRevision
	 *          (String) Description
	 *          (BOHandle) Operation (may be null if not entered)
	 *          (String) OperationRevision
	 *          (String) ProductDefinitionStatus
	 *          (TimeStamp) ValidFrom
	 *          (TimeStamp) ValidTo
	 *          (String) ReleasedBy
	 *          (TimeStamp) ReleasedDateTime
	 * 
	 *       </pre>
	 * 
	 */
	public void delete(Data proc_inData)
			throws BasicBOBeanException;

	/**
	 * Queries database and returns resulting set to CSS where properly
	 * formatted "OnExecuteSQLSuccess" value is returned. If an error is
	 * encountered, will show a CSS "OK" messagebox with error message.
	 * 
	 * @param sql
	 *            The complete SQL statement to be executed. Note that only
	 *            'select' statements are allowed.
	 * 
	 * @return Query result containing database rows:
	 * 
	 *       <pre>
	 *      (Table) DataSet [0,1,2,3.....]
	 *          (String) column-name-1 [column-value-1]
	 *          (String) column-name-2 [column-value-2]
	 *                  ...
	 * 
	 *       </pre>
	 * 
	 */
	public Data executeSQLQuery(String sql) throws BasicBOBeanException;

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
	 * @return Query result containing database rows:
	 * 
	 *       <pre>
	 *      (Table) DataSet [0,1,2,3.....]
	 *          (String) column-name-1 [column-value-1]
	 *          (String) column-name-2 [column-value-2]
	 *                  ...
	 * 
	 *       </pre>
	 * 
	 */
	public Data executeSQLQuery(String sql, int maxRows)
			throws BasicBOBeanException;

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
	 * 	 (Table) ProcessData:
	 * 		 (Int)Start
	 * 		 (Int)Increment
	 * 		 (Boolean)AbortOnException
	 * 	</pre>
	 * 
	 * @return Data containing:
	 * 
	 *         <pre>
	 *   None
	 * 
	 *         </pre>
	 * 
	 */
	public Data assignStepSequence(Data proc_GUIData)
			throws BasicBOBeanException;

	/**
	 * This method is used to validate a script syntax. If error, this method
	 * will return a BasicBOBeanException instance which contains an array of
	 * SystemMessage describing the errors. If no error found, return null.
	 * 
	 * @param script
	 *            The script which will be validated its syntax.
	 * @param scriptLanguage
	 *            The language in which the scripts will be checked. It can be
	 *            one of the following:
	 * 
	 *            {@link ScriptingInterface.SCRIPT_LANG_BEANSHELL "BeanShell"},
	 * 
	 *            {@link ScriptingInterface.SCRIPT_LANG_JYTHON "Jython"}.
	 * 
	 * @return If a syntax error occurs, a non-fatal error will be returned.
	 *         <br>
	 *         Otherwise, if the compilation is successful, null will be
	 *         returned.
	 * 
	 */
	public BasicBOBeanException checkScriptSyntax(String script,
			String scriptLanguage) throws BasicBOBeanException;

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
	 *       <pre>
	 * 	  (Table)Programs
	 *      (String)ProgramName
	 *   (Table)ReqList
	 *      (Boolean)OnFailure
	 *      (Boolean)OnSuccess
	 *      (Boolean)Passback
	 *      (String)Program
	 *      (String)ProgramName
	 *      (String)ParsedValue
	 *      (String)Prompt
	 *      (String)Type
	 *      (String)Value
	 * 
	 *       </pre>
	 * 
	 */
	public Data findPreDefinedScripts() throws BasicBOBeanException;

	/**
	 * This method stores the given user preference information in the
	 * UserPreferenceDB.
	 * <p>
	 * For each record, the system will automatically determine whether it is a
	 * new record or an update of an existing record.
	 * <p>
	 * When multiple records are saved, they are guaranteed to be saved as a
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
			throws BasicBOBeanException;

	/**
	 * This method reads user preference for a user from the database.
	 * 
	 * @return Preferred string for a user.
	 * 
	 */
	public String getUserPreference(BOHandle userHandle, String activityDesc,
			String preferenceName) throws BasicBOBeanException;

	/**
	 * This method obtains the definition of Custom Data fields for Router
	 * Header level objects.
	 * 
	 * @param site
	 *            The Object Table ID of the site for the custom data field.
	 * @return A DataObject of key-value pairs containing:
	 *         <p>
	 * 
	 *         <pre>
	 *       (Table)CUSTOM:
	 *          (Int)fieldID
	 *          (String)dataField
	 *          (String)dataFieldLabel
	 *          (String)fieldType
	 *          (String)dataType
	 *          (String)comboValues
	 *          (Boolean)primaryKey
	 *          (BOHandle)entityBO
	 * 
	 *         </pre>
	 * 
	 */
	public Data getCustomDataDef(String site)
			throws BasicBOBeanException;

	/**
	 * This method obtains the definition of Custom Data fields for Router
	 * Operation level objects.
	 * 
	 * @param site
	 *            The Object Table ID of the site for the custom data field.
	 * @return A DataObject of key-value pairs containing:
	 *         <p>
	 * 
	 *         <pre>
	 *       (Table)CUSTOM:
	 *          (Int)fieldID
	 *          (String)dataField
	 *          (String)dataFieldLabel
	 *          (String)fieldType
	 *          (String)dataType
	 *          (String)comboValues
	 *          (Boolean)primaryKey
	 *          (BOHandle)entityBO
	 * 
	 *         </pre>
	 * 
	 */
	public Data getRouterOperationCustomDataDef(String site)
			throws BasicBOBeanException;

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
	 * 
	 *         </pre>
	 * 
	 */
	public Data getActivityOptionValue(BOHandle activity, String optionName)
			throws BasicBOBeanException;

	/**
	 * This method checks if external system integration for routings is turned
	 * on for the given site.
	 * 
	 * @param site
	 *            site to check the external integration.
	 * 
	 * @return true if external integration is turned on.
	 * 
	 */
	public Boolean isERPIntegrationOn(String site)
			throws BasicBOBeanException;

	/**
	 * This method returns external system integration Control Keys for the
	 * given site.
	 * 
	 * @param site
	 *            site to check the external integration.
	 * 
	 * @return External system integration keys - may return no records if none
	 *         exist.
	 * 
	 *       <pre>
	* 		[OBJECT_TABLE] ExternalSystemIntegrationControlKeys:
	*          (String)TemplateType
	*          (String)TemplateKey
	*      Foreign keys
	*          [VFOBJECT] KeyError:
	*              (String)ERROR
	* 
	*       </pre>
	 * 
	 */
	public Data getERPControlKeys(String site)
			throws BasicBOBeanException;

	/**
	 * This method checks whether a site allows users to author ME separately
	 * from the external application (e.g. users can author ME routings). The
	 * answer is determined by SITEINFO.ROUTING_OWNERSHIP. This may not be
	 * hard-coded in GUIs. To create the best user experience, the GUI uses this
	 * call to know whether it should enable controls to allow this to
	 * happen.
	 * 
	 * @param site
	 *            site to check whether users can author ME.
	 * 
	 * @return returns TRUE if ME authors routings.
	 * 
	 */
	public Boolean meAuthorsRouting(String site)
			throws BasicBOBeanException;

	/**
	 * This method returns the routing ownership rule for source of truth.
	 * 
	 * @param site
	 *            site to check the ownership rule.
	 * 
	 * @return returns routing ownership rule.
	 * 
	 */
	public String getMEAuthorsRoutingRule(String site)
			throws BasicBOBeanException;

	/**
	 * This method returns the materials matching the given filter, flagged
	 * with whether they are assigned to the given routing.
	 * 
	 * @param site
	 *            site to retrieve the materials from.
	 * @param MaterialPartialNumber
	 *            filter string used by the user to limit the number of
	 *            materials retreived. It can be a single Material/wildcard ('%')
	 *            string (eg. "NETPCB%"), or a comma separated list of
	 *            Router/wildcard strings (eg. "NETPCB%, psb%"). The wildcard
	 *            character is ignored unless there are wildcard characters
	 *            present. If no '%' characters are present, only an exact match
	 *            of those Materials will be return. Examples: If "PCB%" is
	 *            passed in, <br>
	 *            then all Materials beginning with "PCB" will be returned. If
	 *            "%PCB" is passed in, <br>
	 *            then all Materials ending with "PCB" will be returned. If
	 *            "%PCB%" is passed in, <br>
	 *            then all Materials containing "PCB" will be returned. If
	 *            "PCBWT" is passed in, <br>
	 *            then exactly the "PCBWT" Material will be returned.
	 * 
	 * @param RouterBO
	 *            Handle to the routing. Used to check for assigned materials and
	 *            also the status of the Router so that any assignment changes
	 *            can be allowed if the routing isn't released.
	 * @param MaxRows
	 *            The maximum number of rows to return. This will prevent the
	 *            query from crashing the system when too many rows are collected
	 *            at the client tier.
	 * 
	 * @return returns the list of materials.
	 *         <p>
	 *         Output fields:
	 * 
	 *         <pre>
	 *       (Table)Materials:
	 *          (String)Material
	 *          (String)VersionCode
	 *          (String)Description
	 *          (Boolean)MaterialSelected
	 * 
	 *         </pre>
	 * 
	 */
	public Data getMaterials( String site , String MaterialPartialNumber , BOHandle RouterBO , int MaxRows )
		throws BasicBOBeanException;

	/**
	 * This method updates the router assignments based on the selected materials.
	 * @param site - site to check the current assignments.
	 * @param RouterBO - reference to the current routing.
	 * @param Selections -  a data object containing a list of materials which have either been selected for assignment 
	 * or had the assignment removed.  This should only contain materials in which the assignment status has changed.
	 *
	 * Input fields:		(Table)Materials:
	 *          (String)Material
	 *          (String)VersionCode
	 *          (Boolean)MaterialSelected
	 * 
	 */
	public void updateRoutingMaterialAssignments( String site , BOHandle RouterBO ,  Data Selections )
		throws BasicBOBeanException;

	/**
	 * This method returns a list of materials which have a particular router assigned to them.  
	 * @param site - site to filter on
	 * @param RouterBO - router for which assigned materials should be retreived.
	 * @param MaterialPartialNumber - filter string to apply.  Wilcard reserved character is '%' so if user wishes to use this to retreive
	 * a particular material that is automatically a wildcard call.  If they want to reference a specific material they should not use the '%' sign to start or end their string.
	 * 
	 * @return - A list of materials with the selected flag set to TRUE for the all assigned materials.  
	 * The same structure is returned here as for getMaterials() but the selected flag is not used.
	 *         <p>
	 *         Output fields:
	 * 
	 *         <pre>
	 *       (Table)Materials:
	 *          (String)Material
	 *          (String)VersionCode
	 *          (String)Description
	 *          (Boolean)MaterialSelected
	 * 
	 */
	public Data getAssignedMaterials( String site , BOHandle RouterBO , String MaterialPartialNumber )
		throws BasicBOBeanException;
}
