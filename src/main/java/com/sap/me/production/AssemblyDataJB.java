/*
 * Holds one assembly data field as label, key and value text, plus browse, validation and required
 * settings. Fields are public and also reachable through bean accessors.
 */
package com.sap.me.production;

import java.io.Serializable;

public class AssemblyDataJB implements Serializable{

	/**
	 * Static but not final, so any code can reassign it.
	 */
	public static String _classRevision_ = "$Revision: #1 $";
	
	public String label;
	public String key;
	public String value;
	public String browseable;
	public String nonSqlBrowse;
	public String guiPropsKey;
	public String validationType;
	public boolean isRequired;
	
	public AssemblyDataJB(){
		
	}
	
	
	/**
	 * Leaves nonSqlBrowse and guiPropsKey null; set nonSqlBrowse afterwards through its setter or
	 * field if needed.
	 */
	public AssemblyDataJB(String label, String key, String value, 
						String browseable, String validationType, boolean isRequired){
		this.label = label;
		this.key = key;
		this.value = value;
		this.browseable = browseable;
		this.isRequired = isRequired;
		this.validationType = validationType;
	}
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Reads and writes the same isRequired field as the public field itself.
	 */
	public boolean getRequired() {
		return isRequired;
	}

	/** Same as getRequired(), under the isRequired property name. */
	public boolean getIsRequired() {
		return isRequired;
	}
	
	public void setRequired(boolean required) {
		this.isRequired = required;
	}
	
	/** Same as setRequired(boolean), under the isRequired property name. */
	public void setIsRequired(boolean required) {
		this.isRequired = required;
	}
	
	public String getBrowseable() {
		return browseable;
	}
	
	public void setBrowseable(String browseable) {
		this.browseable = browseable;
	}

	public String getNonSqlBrowse() {
		return nonSqlBrowse;
	}

	public void setNonSqlBrowse(String nonSqlBrowse) {
		this.nonSqlBrowse = nonSqlBrowse;
	}

	public String getValidationType() {
		return validationType;
	}

	public void setValidationType(String validationType) {
		this.validationType = validationType;
	}
}
