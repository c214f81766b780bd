/*
 * Business exception with a fixed error code; its only constructor passes the code and the class
 * name to BusinessException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class KitCannotHaveAlternateException  extends BusinessException {
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 19213;
	public KitCannotHaveAlternateException(){
		super(errorCode, KitCannotHaveAlternateException.class.getName());
	}
}
