package com.sap.me.correctiveaction;

import com.sap.me.system.base.ApplicationInterface;

/**
 * CorrectiveActionApplicationInterface is an interface containing all Error NumberList and Data Fields
 */
public interface CorrectiveActionApplicationInterface extends ApplicationInterface {

	/**
	 * SITE, CODE and DESCRIPTION below are reused as the data keys in CorrectiveActionBOInterface,
	 * so changing one value changes both.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * TAG:site -Corrective code site
	 */
	public static final String SITE = "SITE";

	/**
	 * TAG:corrective code -Corrective code
	 */
	public static final String CODE = "CORRECTIVE_CODE";

	/**
	 * TAG:description -Corrective code description
	 */
	public static final String DESCRIPTION = "DESCRIPTION";

	/**
	 * TAG:errMsg_valueMissing -Error message when required value is missing
	 */
	public static final int ERROR_VALUE_IS_MISSING = 12001;

	/**
	 * TAG:errMsg_noSuchObject -Error message when no such objects are found in DB
	 */
	public static final int ERROR_NO_SUCH_OBJECT = 12101;

}
