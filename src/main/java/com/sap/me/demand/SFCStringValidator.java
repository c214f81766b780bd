package com.sap.me.demand;

import com.sap.me.frame.security.validation.StringValidator;

/**
 * Validating methods for the objects from the SFC manager in the ME
 * <PRE>
 *
 * @version  $Revision$
 */

public class SFCStringValidator
	extends StringValidator {
	/**
	 * Delegates to the two-argument StringValidator form with "#" fixed as its second argument.
	 */
	public static String validateKeyFieldValue(String input) {
		return validateKeyFieldValue(input, "#");
	}
}
