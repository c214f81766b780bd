/*
 * Business exception carrying fixed error code 12904; its simple name matches
 * java.util.MissingResourceException, so imports must choose explicitly.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class MissingResourceException extends BusinessException {

	private static final String _classRevision_ = "$Revision$";
	private static final long serialVersionUID = 720292325812733028L;

	private static final int ERR_CODE = 12904;

	public MissingResourceException() {
		super(ERR_CODE);
	}
}
