package com.sap.me.timegranularity;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Application SM specific properties for the TimeGranularity task.
 */
public interface TimeGranularityApplicationInterface extends
		ApplicationInterface
{
	/**
	 * The version of this file.
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * The property name for the timegranularity list.
	 */
	public static String _GRANULARITY = "GRANULARITY";

	/**
	 * The property name for the time granularity description list.
	 */
	public static String _DESCRIPTION = "DESCRIPTION";

	/**
	 * The property name for the time granularity enabled list.
	 */
	public static String _ENABLED = "ENABLED";

	/**
	 * The property name for a time granularity start time.
	 */
	public static String _START_DATE = "START_DATE";

	/**
	 * The property name for a time granularity end time.
	 */
	public static String _END_DATE = "END_DATE";

	/**
	 * The property name for a time granularity recurring_yearly flag.
	 */
	public static String _RECURRING_YEARLY = "RECURRING_YEARLY";
	
	/**
	 * The property name for time granularity type
	 */
	public static String _TYPE = "TYPE";

	/**
	 * Value is missing.
	 */
	public final static int ERROR_VALUE_IS_MISSING = 12001;

	/**
	 * The error when site BO does not exist.
	 */
	public final static int ERROR_NOT_EXIST = 19754;
}
