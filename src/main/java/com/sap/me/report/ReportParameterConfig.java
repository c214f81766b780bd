/*
 * Keeps a name together with a map of parameter name/value strings. addParameter builds the map,
 * and getParameter reads it back. The map stays null until the first addParameter or
 * setParametersMap call, so reads on an empty config return null rather than failing. clone gives
 * the copy its own HashMap holding the same entries. toString writes the name and the map through
 * LogUtils.mapToString.
 */
package com.sap.me.report;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
  ReportParameterConfig: a named set of report parameters

 */
public class ReportParameterConfig extends BaseObject implements Serializable, Cloneable {
 
	public static String _classRevision = "$Revision: #1 $";
	private String _name = null;
	/**
	 * This is a raw Map that starts as null. addParameter creates it as a HashMap, and
	 * setParametersMap may replace it with any Map, including null.
	 */
	private Map _parametersMap = null;
	
	/**************************************************************
	 * Constructors
	 **************************************************************/
	public ReportParameterConfig() {
		super();
	}
	
	/**
	 * Only the name is set here. The map stays null until a parameter is added or set.
	 */
	public ReportParameterConfig(String name) {
		super();
		_name = name;
	}
	
	/**************************************************************
	 * Clone objects
	 **************************************************************/
	public Object clone() throws CloneNotSupportedException {
		ReportParameterConfig clone = (ReportParameterConfig)super.clone();
		
		if (clone._parametersMap != null) {
			// The map is copied one level deep. Adding to or removing from the clone's map leaves
			// the original unchanged, but both maps hold the same key and value objects. The cast
			// requires the map to be a HashMap; another Map type passed to setParametersMap makes
			// clone throw ClassCastException.
			clone._parametersMap = (Map)((HashMap)clone._parametersMap).clone();
		}
		
		return clone;
	}
	/**************************************************************
	 * Gets the name of the set of parameters
	 **************************************************************/
	public String getParametersName() {
		return _name;
	}
	
	/**************************************************************
	 * Gets the map of parameters
	 **************************************************************/
	public Map getParametersMap() {
		// This returns the live map, not a copy, and it may be null. Changes the caller makes
		// through it act on this config.
		return _parametersMap;
	}
	
	/**************************************************************
	 * Sets the map of parameters
	 **************************************************************/
	public void setParametersMap(Map _parametersMap) {
		this._parametersMap = _parametersMap;
	}
	
	/**************************************************************
	 * Adds parameter key/value to the set of parameters
	 **************************************************************/
	public void addParameter(String name, String value) {
		// The map is created on first use, so callers never need to call setParametersMap before
		// adding.
		if (_parametersMap == null) {
			_parametersMap = new HashMap();
		}
		
		_parametersMap.put(name,value);
	}
	
	/**************************************************************
	 * returns parameter value for the given name
	 **************************************************************/
	public String getParameter(String name) {
		String retVal = null;
		
		if (_parametersMap != null) {
			// The value is cast to String. A map set through setParametersMap that holds a
			// non-String value makes this cast throw ClassCastException. A missing name returns
			// null.
			retVal = (String) _parametersMap.get(name);
		}
		return retVal;
	}
	/**************************************************************
	 * Returns string representation of all properties 
	 **************************************************************/
	public String toString() {

		StringBuffer sb = new StringBuffer();

		sb.append("{");
		sb.append(getClass().getName()).append(", ");
		sb.append("name=").append(_name).append(", ");
		sb.append("parameters=").append(LogUtils.mapToString(_parametersMap));
		sb.append("}");
		return sb.toString();
	}

}
