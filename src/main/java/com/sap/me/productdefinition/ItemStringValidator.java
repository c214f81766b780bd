/*
 * Validates item key field values through the inherited check, always passing a colon as its
 * second argument.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.security.validation.StringValidator;

public class ItemStringValidator extends StringValidator
{
	public static String validateKeyFieldValue(String fieldValue)
	{
		return validateKeyFieldValue(fieldValue, ":");
	}//validateKeyFieldValue
}
