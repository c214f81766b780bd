package com.sap.me.script;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.List;

public interface ScriptBOInterface extends CRUDInterface {

	String _classRevision_ = "$Revision$";
	
	/** If a scriptLocation starts with EMBEDDED it is an embedded script */
	String EMBEDDED_ID = "EMBEDDED";
	
	/** The GBO handle to be used if the script is NOT tied to a GBO  */
	String STANDALONE_SCRIPT_GBO = "ScriptGBO:NONE";

	// Constants for the Scope field
	String ROUTER_NEXT_STEP  = "R";
	String EMBEDDED_SCRIPT_TYPE = "E";
	
	Integer EMPTY = -123456789;
	
	/**
	 * 
	 * @param key A BOHandle of a Script
	 * @param parm A string that does not do anything e.g. use a empty string
	 * @return A Data object representing the properties of a Script
	 * @throws BasicBOBeanException
	 */
	@Override
	Data getProperties(BOHandle key, String parm) throws BasicBOBeanException;

	/**
	 * 
	 * @param script A Data object representing a Script
	 * @return A Data object representing the properties of a Script
	 * @throws BasicBOBeanException
	 */
	Data find(Data script) throws BasicBOBeanException;

	/**
	 * Executes a script by passing a Data object as a script parameter.
	 * Data parameter can be used inside the script. 
	 * 
	 * @param gboHandle A Data object representing a GBO handle
	 * @param scriptKey A Data object representing a Script 
	 * @return It returns a result
	 * @throws BasicBOBeanException
	 */
	Object execute(Data gboHandle, Data scriptKey) throws BasicBOBeanException;

	/**
	 * Executes a particular Script identified by Key. The scriptParameter parameter
	 * is a Data object that can be used inside the script.
	 * 
	 * @param handle The Context of a Script
	 * @param key The Script Key
	 * @param dataParameter The Data object that is used inside the script
	 * @return It returns a result
	 * @throws BasicBOBeanException
	 */
	Object execute(String handle, String key, Data dataParameter)
			throws BasicBOBeanException;

	
	/**
	 * Performs a basic BeanShell validation of a Script Bean
	 * 
	 * @param handle The handle
	 * @param scriptKey The Script Key
	 * @param scriptParameter A Data object representing a ScriptBO bean
	 * @return Returns the result
	 * @throws BasicBOBeanException
	 */
	BasicBOBeanException checkSyntax(String handle, String scriptKey,
			Data scriptParameter) throws BasicBOBeanException;

	/**
	 * Retrieves scripts that are restricted by the scriptKey wildcard.
	 * 
	 * @param scriptKey  '*' and '?" are support wildcard characters
	 * @return A Data object representing a list of scripts for the given wildcard.
	 * @throws BasicBOBeanException
	 */
	Data readWildcard(String scriptKey) throws BasicBOBeanException;
	
	/**
	 * Retrieves a list of Scripts by their handles.
	 * The method takes a List of Handles and returns all Scripts that can be found by the provided Handles.
	 * 
	 * @param scriptHandles A list of ScriptBO handles
	 * @return A Data object representing a list of found Scripts
	 * @throws BasicBOBeanException
	 */
	Data getScriptsByHandleList(List<String> scriptHandles) throws BasicBOBeanException;

	/**
	 * Deletes scripts that are restricted by the scriptKey wildcard.
	 * 
	 * @param scriptKey  '*' and '?" are support wildcard characters
	 * @throws BasicBOBeanException
	 */
	void deleteWildcard(String scriptKey) throws BasicBOBeanException;

	/**
	 * This method returns a Data object that contains a subset of the scripts (defined at system level) 
	 * for a particular scope. These scripts must be tagged as USAGE_TYPE 'Predefined'. 
	 * If none satisfy the condition, an empty Data object is returned.
	 * 
	 * @param scriptType The SCRIPT_TYPE of the scripts to find
	 * @return A Data object representing the property scripts that match the FindBuilder
	 * @throws BasicBOBeanException
	 */		
	Data findPreDefinedScripts(String scriptType) throws BasicBOBeanException;
}
