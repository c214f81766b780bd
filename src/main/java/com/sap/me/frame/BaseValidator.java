/*
 * Checks a value against a pipe-separated list of allowed values, read from the constraint bundle
 * under dataID.validvalues. When dataID has no entry, the key CONSTRAINT_DEFAULTS.validvalues is
 * used instead. validate returns the value unchanged when no list is configured or the list
 * contains it, and null otherwise.
 */
package com.sap.me.frame;

import java.util.Vector;

/**
 * Generic validator
 */
public abstract class BaseValidator {

	public static final String VALIDVALUES = "validvalues";

	protected static final String SEPARATOR = "|";
	
	public Object validate(String dataID, Object value) {
		
		Object retVal = value;

		String validString = getValue(dataID, VALIDVALUES);
		Vector validVec = buildValidList(validString);

		if (validVec != null && !validVec.isEmpty() && !(validVec.contains(value))) {
			return null;
		}

		return retVal;
	}

	protected String getValue(String dataID, String constraint) {
		String temp = get(dataID, constraint);
		if ((temp == null) || (temp.equals(null))) {
			temp = get("CONSTRAINT_DEFAULTS", constraint);
		}
		return temp;
	}
	
	private String get(String dataID, String constraint) {
		return BundleMgr.CONSTRAINT.getString(dataID + '.' + constraint);
	}
	
	protected Vector buildValidList(String validValuesStr) {

		Vector validValuesList = null;

		if (validValuesStr != null && validValuesStr.length() > 0) {
			validValuesList = Utils.tokenize(validValuesStr, SEPARATOR);
		}

		return validValuesList;
	}
}
