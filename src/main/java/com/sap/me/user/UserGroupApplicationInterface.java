/*
 * Holds the keys for the user group screen logic; it declares no methods, so its operations are
 * those of ApplicationInterface.
 */
package com.sap.me.user;

import com.sap.me.system.base.ApplicationInterface;

/** procedural Interface to UserGroupApplication
 *
 */
public interface UserGroupApplicationInterface extends ApplicationInterface {

	/**
	 * These two values use a dotted lower-case form, unlike the upper-case keys below.
	 */
	public final static String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
	public final static String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
	public final static String SITE = "SITE";
	public final static String WORKSTATION = "WORKSTATION";
	public final static String USER_GROUP = "USER_GROUP";
	public final static String USER_GROUP_BROWSE_CLASS = "UserGroup";
	public final static String USER_LIST = "USER_LIST";
	public final static String AVAILABLE_USERS = "AVAILABLE_USERS";
	public final static String ASSIGNED_USERS = "ASSIGNED_USERS";
	public final static String DESCRIPTION = "DESCRIPTION";
	/**
	 * The value of UG_MEMBER is "USER_GROUP_MEMBER", so a search for the stored key must use that
	 * text, not the constant name.
	 */
	public final static String UG_MEMBER = "USER_GROUP_MEMBER";
	public final static String ACTIVITY_PERMISSIONS = "ACTIVITY_PERMISSIONS";
}
