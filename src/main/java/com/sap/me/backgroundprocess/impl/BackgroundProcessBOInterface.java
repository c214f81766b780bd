package com.sap.me.backgroundprocess.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Background process rows, with the RUN_FREQUENCY codes that BkgProcessNotificationListener
 * compares with equals. A row whose code matches none of them never becomes due.
 */
public interface BackgroundProcessBOInterface extends CRUDInterface {

	public static String _classRevision_ = "$Revision$";

	public static final String RUN_FREQUENCY_MINUTE = "M"; // every X minutes
															// (MINUTE_INTERVAL)
	public static final String RUN_FREQUENCY_DAILY = "D"; // every day at
															// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_HOURLY = "H"; // every one hour
	/**
	 * The weekly codes are parsed as integers and mapped 1 = Sunday to 7 = Saturday, so they must
	 * stay the single digits "1" to "7".
	 */
	public static final String RUN_FREQUENCY_WEEK_SUNDAY = "1"; // every week,
																// Sunday at
																// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_WEEK_MONDAY = "2"; // every week,
																// Monday at
																// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_WEEK_TUESDAY = "3"; // every week,
																	// Tuesday at
																	// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_WEEK_WEDNESDAY = "4"; // every
																	// week,
																	// Wednesday
																	// at
																	// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_WEEK_THURSDAY = "5"; // every
																	// week,
																	// Thursday
																	// at
																	// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_WEEK_FRIDAY = "6"; // every week,
																// Friday at
																// START_TIME_IN_SEC
	public static final String RUN_FREQUENCY_WEEK_SATURDAY = "7"; // every
																	// week,
																	// Saturday
																	// at
																	// START_TIME_IN_SEC

	public Data getProperties(BOHandle handle, String groupName)
			throws BasicBOBeanException;

	/**
	 * Clear CURRENT_RUN_ID at initial run, or on startup
	 */
	public void clearCurrentRunIDs() throws BasicBOBeanException;

	/**
	 * Update LAST_RUN_DATE_TIME, based on handle
	 */
	public void updateSuccess(Data indata) throws BasicBOBeanException;

	/**
	 * The listener passes HANDLE, LAST_RUN_DATE_TIME set to now, and EXCEPTION_STRING holding the
	 * stack trace.
	 */
	public void updateFailure(Data indata) throws BasicBOBeanException;

	/**
	 * Receives only HANDLE. The listener calls it before starting a batch process, and skips rows
	 * whose CURRENT_RUN_ID is not null.
	 */
	public void setCurrentRunId(Data data) throws BasicBOBeanException;

	/**
	 * One row per process, holding ENABLED, CURRENT_RUN_ID, RUN_FREQUENCY, LAST_RUN_DATE_TIME,
	 * MINUTE_INTERVAL, START_TIME_IN_SEC, CLASS_NAME and PROCESS_NAME. A null result means nothing
	 * runs.
	 */
	public Data getBkgProcessData() throws BasicBOBeanException;

}
