/*
 * Holds a report name and a map of ReportParameterConfig objects keyed by their parameters name.
 * addParametersConfig creates the map on first use, and getParameter looks up a value by set name
 * and then parameter name.
 */
package com.sap.me.report;

import com.sap.me.frame.BaseObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *-----------------------------------------------------------------
 * The ReportConfig holds the configuration of one report and its
 * parameter sets, keyed by parameter set name.
 *-----------------------------------------------------------------
 *
 */

public class ReportConfig extends BaseObject implements Serializable, Cloneable {
	//revision
	public static final String _classRevision_ = "$Revision: #1 $";

	private String name = null;//the report's name
	private Map parametersTable = null;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Map getParametersTable() {
		return parametersTable;
	}
	public void setParametersTable(Map parametersTable) {
		this.parametersTable = parametersTable;
	}
	public void addParametersConfig(ReportParameterConfig paramsConfig) {
		// A later config with the same parameters name replaces the earlier entry.
		if (parametersTable == null) {
			parametersTable = new HashMap();
		}
		parametersTable.put(paramsConfig.getParametersName(), paramsConfig); 	
	
	}
/**
 * Expects the map to exist and to contain parametersName, since neither lookup checks for null.
 */
public String getParameter(String parametersName, String paramName) {
	ReportParameterConfig parameters = (ReportParameterConfig) parametersTable.get(parametersName);
	return parameters.getParameter(paramName);
}
		
}
