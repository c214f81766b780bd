package com.sap.me.frame;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class performs
 * basic String validation.  
 */
public class StringValidator extends BaseValidator {
	
	/**
	 * The enumvalues value is a list of name=value pairs separated by "|". For example, with
	 * "Y=Yes|N=No" the input "Y" returns "Yes" and "Yes" is accepted unchanged.
	 */
	public static final String STRIPSPACES = "stripspaces";
	public static final String MAXLENGTH = "maxlength";
	public static final String UPPERCASE = "uppercase";
	public static final String ENUMVALUES = "enumvalues";
	
	protected static final String NAME_VAL_SEP = "=";
	
	private TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");

	/**
	 * Base method that uses the given dataId to access the 
	 * validation metadata for input data object.
	 */
	public Object validate(String dataID, Object value) {

		String temp = null;
		// A null input returns null, which is the same result as a failed validation.
		if (value == null) return null;
		String retVal = value.toString();
		
		// get STRIPSPACES
		temp = getValue(dataID, STRIPSPACES);
		if (temp != null) {
			// new Boolean(temp) is true only for "true" in any case, so any other text leaves the
			// value unstripped.
			boolean strip = new Boolean(temp).booleanValue();
			if (strip) retVal = retVal.trim();
		}
		
		// get ENUMVALUES
		String enumString = getValue(dataID, ENUMVALUES);
		// Never null; it is empty when no enum values are configured, and then any value passes
		// this step.
		Hashtable enumTable = buildEnumTable(enumString);		
		if (enumTable != null && !enumTable.isEmpty()) {
			// enum values are specified, so value must match one or fail			
			if (enumTable.contains(retVal) || enumTable.containsKey(retVal)) {
				// Enum matching runs before uppercasing, so it is case-sensitive against the
				// trimmed input.
				if (enumTable.containsKey(retVal)) {
					retVal = (String)enumTable.get(retVal);
				}
			} else {				
				return null;
			}
		}
		
		// get UPPERCASE
		temp = getValue(dataID, UPPERCASE);
		if (temp != null) {
			boolean upper = new Boolean(temp).booleanValue();
			if (upper) retVal = textService.toUpperCase(retVal); 
		}

		//do base validation check
		retVal = (String)super.validate(dataID, retVal);
		// The base check sees the already uppercased and mapped value, and its null means failure.
		if (retVal == null) return null;
					
		// get MAXLENGTH
		temp = getValue(dataID, MAXLENGTH);
		if (temp != null) {
			// Non-numeric text throws NumberFormatException, and zero or negative means no limit.
			int maxLength = new Integer(temp).intValue();	
			// any string over a positive max length fails validation
			if (maxLength > 0 && retVal.length() > maxLength) {
				return null;
			}
		}

		return retVal;
	}	
	
	/** 
	 * Builds a table of enum values and how they map
	 * to the values given.
	 */
	protected Hashtable buildEnumTable(String enumValuesStr) {
		
		Hashtable retTable = new Hashtable();
		
		if (enumValuesStr != null && enumValuesStr.length() > 0) {
		
			// tokenize out this string into pieces
			Vector tmpVec = Utils.tokenize(enumValuesStr, "|");
			
			// pull apart each pair into name and value
			Enumeration enumValues = tmpVec.elements();
			while (enumValues.hasMoreElements()) {
				String nameVal = (String)enumValues.nextElement();
				if (nameVal.length() > 0) {
					Vector innerVec = Utils.tokenize(nameVal, NAME_VAL_SEP);
					if (innerVec.size() == 2) {
						// Entries that don't split into exactly two parts are skipped, and a
						// repeated name keeps the last value.
						retTable.put(innerVec.elementAt(0), innerVec.elementAt(1));
					}
				}
			}
		}
		
		return retTable;
		
	}
	

	/**
	 * For test purposes
	 */	
	public static final void main(String[] args) {

		String value = "Revision";
		String retValue = null;
		
		BaseValidator validator = ValidatorFactory.getValidator("String");
		retValue = (String)validator.validate("EFFECTIVITY_CONTROL", value);
		if (retValue != null) {
			System.out.println("Value: " + value + ", retValue: " + retValue + ", result: OK");
		} else {
			System.out.println("Value: " + value + ", retValue: " + retValue + ", result: NOT OK");
		}
	
	}
	
	
}
