/*
 * Business exception with a fixed code and no extra data; its only constructor passes the code and
 * the class name to BusinessException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class NotUniqueDesignatorsInBomException extends BusinessException {
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 14923;
	public NotUniqueDesignatorsInBomException() {
		super(errorCode, NotUniqueDesignatorsInBomException.class.getName());
	}
}
