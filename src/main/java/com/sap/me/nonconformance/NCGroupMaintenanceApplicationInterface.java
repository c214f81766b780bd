/*
 * Declares the string keys and flag values used by NC group maintenance code, plus one error code;
 * as interface fields they are all implicitly static and final, and nothing here has behavior.
 */
package com.sap.me.nonconformance;

import com.sap.me.system.base.ApplicationInterface;

public interface NCGroupMaintenanceApplicationInterface extends ApplicationInterface 
{
	/**
     * Internal RCS identifier.
     */
	String _classRevision_ = 
    "$Revision$";
	
	/**
	 * Holds the same text that NCGroupBOHandle writes as component 0 of its handle value and
	 * checks in convert and isNCGroupHandle.
	 */
	public static final String CONTEXT = "NCGroupBO";

	public static final String SITE = "SITE";
	public static final String NC_GROUP = "NC_GROUP";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String VALID_AT_ALL_OPERATIONS = "VALID_AT_ALL_OPERATIONS";
	public static final String PRIORITY = "PRIORITY";
	public static final String AVAILABLE_NC_CODES = "AVAILABLE_NC_CODES";
	public static final String AVAILABLE_OPERATIONS = "AVAILABLE_OPERATIONS";
	public static final String ASSIGNED_NC_CODES = "ASSIGNED_NC_CODES";
	public static final String ASSIGNED_OPERATIONS = "ASSIGNED_OPERATIONS";
	public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
	
	public static final String USE_NC_GROUP = "USE_NC_GROUP";
	
	/**
	 * Booleans are spelled here as lower-case strings, so String.equals against these constants
	 * matches only that exact spelling.
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	
	/**
	 * Error code for an invalid priority filter format.
	 */
	public static final int PRIORITY_FILTER_FORMAT_ERROR = 14810;
	
	

}
