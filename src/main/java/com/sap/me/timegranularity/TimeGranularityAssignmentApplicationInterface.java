package com.sap.me.timegranularity;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Application SM specific properties for the TimeGranularityAssignment task.
 */
public interface TimeGranularityAssignmentApplicationInterface extends
		ApplicationInterface
{
	/**
	 * The version of this file.
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * The property name for the site.
	 */
	public static String _SITE = "SITE";

	/**
	 * The property name for a summary name, which is usually the reference
	 * object of time granularity assignment.
	 */
	public static String _SUMMARY_NAME = "SUMMARY_NAME";

	/**
	 * The property name for a summary name list.
	 */
	public static String _SUMMARY_NAME_LIST = "SUMMARY_NAME_LIST";

	/**
	 * The property name for a select list.
	 */
	public static String _SELECT_LIST = "SELECT_LIST";

	/**
	 * The property name for the timegranularity list.
	 */
	public static String _TIME_GRANULARITY_LIST = "TIME_GRANULARITY_LIST";

	/**
	 * The property name for the time granularity description list.
	 */
	public static String _DESCRIPTION_LIST = "DESCRIPTION_LIST";

	/**
	 * The property name for the time granularity start time list.
	 */
	public static String _START_TIME_LIST = "START_TIME_LIST";

	/**
	 * The property name for the time granularity end time list.
	 */
	public static String _END_TIME_LIST = "END_TIME_LIST";

	/**
	 * The property name for a time granularity recurring_yearly list.
	 */
	public static String _RECURRING_YEARLY_LIST = "RECURRING_YEARLY_LIST";

	/**
	 * Value is missing.
	 */
	public final static int ERROR_VALUE_IS_MISSING = 12001;

	/**
	 * The error when site BO does not exist.
	 */
	public final static int ERROR_NOT_EXIST = 19754;
}
