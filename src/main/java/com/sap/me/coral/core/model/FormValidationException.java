package com.sap.me.coral.core.model;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.common.ErrorMessage;

/**
 * The Form Validation exception is used to wrap any validation errors detected for the respective forms. User can
 * display the error messages on the screen with defined format.
 */
public class FormValidationException extends BasicBOBeanException {

	/**
	 * Revision info
	 */
	public static String _classRevision = "$Revision: #1 $";

	/**
	 * @param errorNumber -int
	 */
	public FormValidationException(int errorNumber) {
		// The cast fixes the type of null, so the (int, Data) superclass constructor is chosen.
		super(errorNumber, (Data) null);
	}

	public FormValidationException(int errorNumber, Data data) {
		super(errorNumber, data);
	}

	public FormValidationException(ErrorMessage error) {
		super(error);
	}

	public ErrorMessage getErrorMessage() {
		// Builds a new ErrorMessage on every call from the stored error number and data.
		return new ErrorMessage(getError(), getData());
	}

}
