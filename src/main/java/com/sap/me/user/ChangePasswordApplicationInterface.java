/*
 * Declares the Data field key names used by the password-change application.
 */
package com.sap.me.user;

import com.sap.me.system.base.ApplicationInterface;

public interface ChangePasswordApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	//Data field names
	public static final String _SITE = "SITE";
	public static final String _USER_ID = "USER_ID";
	/**
	 * The current password is keyed as "PASSWORD", not "CUR_PASSWORD"; callers must use this
	 * constant.
	 */
	public static final String _CUR_PASSWORD = "PASSWORD";
	public static final String _NEW_PASSWORD = "NEW_PASSWORD";
	public static final String _RETYPE_PASSWORD = "RETYPE_PASSWORD";
	public static final String _LOGIN = "LOGON_ID";
}
