/*
 * Business error with a fixed code and no extra data, so only the code identifies the failure.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateSequenceValuesException	extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int DUBLICATE_SEQUENCE_VALUE_ERROR = 19967;

	public DuplicateSequenceValuesException() {
		super(DUBLICATE_SEQUENCE_VALUE_ERROR);
	}
}
