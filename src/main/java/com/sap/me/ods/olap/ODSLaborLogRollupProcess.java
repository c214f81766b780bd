/*
 * Rolls labor tracking data into reporting tables in separate stages that a scheduler is expected
 * to call in turn. autoClockout closes open clock-ins through a remote helper, and ODSExtract
 * copies changed LABOR_LOG, LABOR_LOG_MEMBER and ATTENDANCE_LOG rows into the ODS temp tables.
 * ODSExpansion then works site by site and user by user: expandUser merges attendance and labor
 * rows into one time-ordered Data, assigns labor dates, fills idle gaps, splits slices at shift
 * edges and spreads time across SFC members. summarizeAndWriteDetailRecords writes the detail and
 * summary rows, and cleanupTempRecords removes the temp rows it consumed. Per-site state
 * (laborRules, the custom column lists, rollupID) lives in fields that ODSExpansion sets before
 * the per-user methods read it; aging deletes old rows using per-site retention rules.
 */
package com.sap.me.ods.olap;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Handle;
import com.sap.me.labor.ClockInOutHelperInterface;
import com.sap.me.labor.CostCenterBOHandle;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.labor.LaborLogBOHandle;
import com.sap.me.labor.LaborRuleBOHandle;
import com.sap.me.labor.LaborSubTypeBOHandle;
import com.sap.me.labor.UserShiftBOHandle;
import com.sap.me.ods.ODSLaborLogBOHandle;
import com.sap.me.ods.ODSLaborSFCSummaryBOHandle;
import com.sap.me.ods.ODSLaborUserSummaryBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;

/**
 * Extends ODSBase, which supplies the two data sources (odsBaseDataSource for ODS tables,
 * wipBaseDataSource for live tables), the generic extract and insert helpers, extractFromDateTime
 * and the logging calls used throughout.
 */
public class ODSLaborLogRollupProcess extends ODSBase {
		
	public static String _classRevision_ = "$Revision: #4 $";
	
	/**
	 * The seven elapsed-time columns handled as a group. ELAPSED_TIME is the measured span and is
	 * spread from the slice length; the other six are carried from the source rows and spread by
	 * their own values. The same list drives the extract columns, the member select, the detail
	 * insert and the summary insert and update statements, so any name added here must exist as a
	 * column in every one of those tables.
	 */
	static final String[ ] ELAPSED_TIME_NAMES = { "ELAPSED_TIME", "ELAPSED_TIME_ONE",
			"ELAPSED_TIME_TWO", "ELAPSED_TIME_THREE",
			"ELAPSED_TIME_FOUR", "ELAPSED_TIME_FIVE",
			"ELAPSED_TIME_SIX" };

	// Stores the table column names for the ODS_TEMP_ATTENDANCE_LOG,
	// ODS_TEMP_LABOR_LOG and ODS_TEMP_LABOR_LOG_MEMBER tables.
	HashSet<String> attLogColumns = null;
	HashSet<String> laborLogColumns = null;
	HashSet<String> laborLogMemberColumns = null;

	// Stores the names of the custom columns for the User
	Data userCustomColumns = null;

	// Stores the names of the custom columns for the SFC
	Data sfcCustomColumns = null;
	
	
	/**
	 * 86,400 seconds, used to wrap seconds-from-midnight values across midnight when a slice is
	 * cut at a shift edge.
	 */
	private static long HOURS_24_IN_SECONDS = 60 * 60 * 24;

	// Stores the Java Data Object corresponding to the LaborRule object
	// for the Site associated with the current User
	private Data laborRules = null;
	
	// Constants used to reduce instantiation of Booleans
	private static Boolean TRUE = new Boolean(true);
	private static Boolean FALSE = new Boolean(false);
	
	// Constants used in processing
	private static long MinimumElapsedTime = -1000;
	/**
	 * Gaps or overlaps of up to 999 ms between consecutive slices count as contiguous. For
	 * example, an end at 10:00:00.000 followed by a start at 10:00:00.800 is an 800 ms gap, so no
	 * idle slice is made. MinimumElapsedTime above (-1000 ms) only sets when a negative labor span
	 * is logged as a warning; any negative span is still clamped to zero.
	 */
	private static long sliceTolerance = 999;  // milliseconds
	/**
	 * Milliseconds per minute, used as the divisor for every ELAPSED_TIME_MIN value (scale 2, half
	 * up); for example 90,000 ms becomes 1.50.
	 */
	private static BigDecimal MSEC_TO_MINUTES = new BigDecimal(60 * 1000);
	
	// The current OLAP Rollup ID.
	private String rollupID = null; 
	
	/**
	 * Runs the system clock-outs before extraction so that users still clocked in get closing
	 * attendance records; the log call after it does no further work.
	 */
	public void autoClockout( ) throws BasicBOBeanException, NamingException, SystemException, NotSupportedException, HeuristicMixedException, HeuristicRollbackException, RollbackException {
		log("Labor Rollup AutoClockout");
		ClockInOutHelperInterface clockInOutEJB = getRemoteClockInOut();
		try {
			// RemoteException is checked, so it is wrapped in the unchecked AppRuntimeException
			// instead of being added to the throws list.
			clockInOutEJB.doAllSystemClockOuts();
		} catch (RemoteException e) {	
			throw new AppRuntimeException(e);
		}

		log("Committing Auto-clockout");

	}

	/**
	 * Copies LABOR_LOG, LABOR_LOG_MEMBER and ATTENDANCE_LOG rows into the ODS temp tables through
	 * the inherited ODSExtract overloads. Each dateCols Data describes the filter: row 0 names the
	 * change-tracking column, and row index 2 carries an extra CONDITION that is ANDed in. Log and
	 * member tables each take two passes: closed records by modification window, then open-ended
	 * records.
	 */
	public void ODSExtract(long minutes) throws BasicBOBeanException{
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
	      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		log( "Labor Rollup Extraction" );
		
		// The window length (minutes) and the extract dates must be set before any ODSExtract
		// call, because the date filters built below depend on them.
		setMaxExtractTime(minutes);
		getExtractDates( "LABOR_LOG", "1" );

		Vector<String> cols  = new Vector<String>();

		cols.addAll(Arrays.asList(new String[]{"HANDLE", "SITE", 
				"OWNER_GBO", "STRT", "ACTIVE"}));
		cols.addAll(Arrays.asList(new String[]{"START_DATE_TIME", 
				"START_DATE_MSEC", "END_DATE_TIME",
				"END_DATE_MSEC"}));
		
		addElapsedTimeFields( cols );

		cols.addAll(Arrays.asList(new String[]{"USER_SHIFT_BO",
				"COST_CENTER_BO", "ACTIVITY", "CLOSURE_ACTIVITY"}));
		cols.addAll(Arrays.asList(new String[]{"CREATED_DATE_TIME",
				"MODIFIED_DATE_TIME"}));

		Data dateCols = new Data();

		dateCols.put("TABLE", "LABOR_LOG", 0);
		dateCols.put("COLUMN", "MODIFIED_DATE_TIME", 0);
		addSystemDateColumn(dateCols, "LABOR_LOG");
		
		long dayInMsec = (24 * 60 * 60 * 1000);
        // Cut-off two days before Utils.END_OF_TIME. An END_DATE_TIME at or before it counts as a
        // real end; anything later is treated as the open-ended "end of time" marker of a record
        // that is still running.
        DateTimeInterface endOfTime = dateInvService.createDateTime(Utils.END_OF_TIME.getTime() - (2 * dayInMsec)); // Use 2 days prior end of time
        dateCols.put("TABLE", "LABOR_LOG", 2);
        dateCols.put("COLUMN", "END_DATE_TIME", 2);
        DynamicQuery condition = DynamicQueryFactory.newInstance();
        // The true, false flags passed to appendDateTime match those used in every other date
        // condition in this class, so all comparisons are rendered the same way.
        condition.append(" <= ").appendDateTime(endOfTime, false, true);
        dateCols.put("CONDITION", condition, 2);
        dateCols.put("USE_AND_CONJUNCTION", Boolean.TRUE, 2);
		Data joinData = new Data();
		Vector<String> extra = new Vector<String>();
		// First pass: labor logs modified within the window whose end date is at or before the
		// cut-off, i.e. closed logs.
		ODSExtract("LABOR_LOG", cols, dateCols, joinData, extra);
		
		// Need to do this again to extract data that has changed from previous run but has end dates of "End of Time".
		dateCols = new Data();
		
		// With minutes == 0 every open-ended log is taken, whatever its modification date.
		// Otherwise the modified-window filter is reused but limited to open-ended logs. When the
		// first branch is not taken, the else-if condition is always true.
		if (minutes == 0) { // Full extract of the records whose end date is "End of Time"
			dateCols.put("TABLE", "LABOR_LOG", 0);
		    dateCols.put("COLUMN", "END_DATE_TIME", 0);
			condition = DynamicQueryFactory.newInstance();
		    condition.append(" > ").appendDateTime(endOfTime, false, true);
		    dateCols.put("CONDITION", condition, 0);
		} else if (minutes != 0) {
			dateCols.put("TABLE", "LABOR_LOG", 0);
			dateCols.put("COLUMN", "MODIFIED_DATE_TIME", 0);
			addSystemDateColumn(dateCols, "LABOR_LOG");
			dateCols.put("TABLE", "LABOR_LOG", 2);
		    dateCols.put("COLUMN", "END_DATE_TIME", 2);
			condition = DynamicQueryFactory.newInstance();
		    condition.append(" > ").appendDateTime(endOfTime, false, true);
		    dateCols.put("CONDITION", condition, 2);
		    dateCols.put("USE_AND_CONJUNCTION", Boolean.TRUE, 2);
		}
		
		// Second pass over LABOR_LOG, using the same column list and join data as the first.
		ODSExtract("LABOR_LOG", cols, dateCols, joinData, extra);
	
        // Member columns, including STEP_SEQUENCE and IN_WORK_CHECK_DATE, which the later
        // expansion does not read by name but which reach the temp table and so the member select.
        cols = new Vector<String>();		
		
		cols.add("HANDLE");
		cols.add("LABOR_LOG_BO");
		cols.add("SEQUENCE");
		cols.add("START_DATE_TIME");
		cols.add("START_DATE_MSEC");
		cols.add("END_DATE_TIME");
		cols.add("END_DATE_MSEC");
		cols.add("CONTEXT_GBO");
		cols.add("ITEM_BO");
		cols.add("RESOURCE_BO");
		cols.add("OPERATION_BO");
		cols.add("ROUTER_BO");
		cols.add("STEP_ID");
		cols.add("STEP_SEQUENCE");
		cols.add("REPORTING_CENTER_BO");
		cols.add("LCC_BO");
		cols.add("SHOP_ORDER_BO");
		cols.add("REWORK");
		cols.add("WORK_TYPE");
		cols.add("QTY");
		cols.add("QTY_COMPLETED");
		cols.add("IN_WORK_CHECK_DATE");
		cols.add("CREATED_DATE_TIME");
		cols.add("MODIFIED_DATE_TIME");

		dateCols = new Data();

		dateCols.put("TABLE", "LABOR_LOG_MEMBER", 0);
		dateCols.put("COLUMN", "MODIFIED_DATE_TIME", 0);
		addSystemDateColumn(dateCols, "LABOR_LOG_MEMBER");

		dateCols.put("TABLE", "LABOR_LOG_MEMBER", 2);
        dateCols.put("COLUMN", "END_DATE_TIME", 2);
        condition = DynamicQueryFactory.newInstance();
        condition.append(" <= ").appendDateTime(endOfTime, false, true);
        dateCols.put("CONDITION", condition, 2);
        dateCols.put("USE_AND_CONJUNCTION", Boolean.TRUE, 2);
		
		Vector<String> soJoinSelect = new Vector<String>();
		soJoinSelect.add("CUSTOMER");
		soJoinSelect.add("CUSTOMER_ORDER");

		// Outer join to SHOP_ORDER on SHOP_ORDER_BO adds CUSTOMER and CUSTOMER_ORDER to each
		// member row; with an outer join, members with no shop order are still extracted, with
		// those two fields empty.
		joinData.put("TABLE_NAME", "SHOP_ORDER", 0);
		joinData.put("COLUMN", "HANDLE", 0);
		joinData.put("JOIN_COLUMN", "SHOP_ORDER_BO", 0);
		joinData.put("JOIN_TYPE", "OUTER", 0);
		joinData.put("JOIN_SELECT", soJoinSelect, 0);
		
		// Closed members (end date at or before the cut-off) modified within the window.
		ODSExtract("LABOR_LOG_MEMBER", cols, dateCols, joinData);
		
		// Extract "new" labor log members
		dateCols = new Data();
		dateCols.put("TABLE", "LABOR_LOG_MEMBER", 0);
		dateCols.put("COLUMN", "END_DATE_TIME", 0);
		condition = DynamicQueryFactory.newInstance();
		condition.append(" > ").appendDateTime(endOfTime, false, true);
		dateCols.put("CONDITION", condition, 0);
		
		// All open-ended members, on every run and regardless of minutes or modification date, so
		// running SFC work is always present for the expansion.
		ODSExtract("LABOR_LOG_MEMBER", cols, dateCols, joinData);
		
		//Next, do the ATTENDANCE_LOG table:
		cols  = new Vector<String>();
		cols.add("HANDLE");
		cols.add("SITE");
		cols.add("LABOR_ACTIVITY");
		cols.add("USER_BO");
		cols.add("SUP_BO");
		cols.add("DATE_TIME");
		cols.add("CLOCK_TYPE");
		cols.add("LCC_BO");
		cols.add("SHIFT_BO");
		cols.add("SHIFT_BEGIN");
		cols.add("SHIFT_END");
		cols.add("LABOR_ASSIGNMENT");
		cols.add("DEPARTMENT");
		cols.add("TIMEZONE_OFFSET");
		cols.add("COST_CENTER_BO");
		cols.add("CREATED_DATE_TIME");
		cols.add("MODIFIED_DATE_TIME");
		
		dateCols = new Data();

		dateCols.put("TABLE", "ATTENDANCE_LOG", 0);
		dateCols.put("COLUMN", "CREATED_DATE_TIME", 0);
		addSystemDateColumn(dateCols, "ATTENDANCE_LOG");

		joinData = new Data();
		extra = new Vector<String>();

		// Attendance rows are selected by CREATED_DATE_TIME rather than MODIFIED_DATE_TIME, so
		// only newly written clock events are extracted.
		ODSExtract("ATTENDANCE_LOG", cols, dateCols, joinData, extra);

	}

	/**
	 * Appends ELAPSED_TIME_NAMES in array order; the extract column list and getDetailColumnNames
	 * both rely on this order matching the table columns.
	 */
	private void addElapsedTimeFields(List<String> cols) {
		for (String time_name : ELAPSED_TIME_NAMES) {
			cols.add(time_name);
		}
	}
	
	/**
	 * The ODSExpansion process begins with the ODS_TEMP_ATTENDANCE_LOG
	 * and ODS_TEMP_LABOR_LOG tables populated by ODSExtraction, and ends
	 * when the three ODS_LABOR tables (LABOR_LOG, LABOR_SFC_SUMMARY, and
	 * LABOR_USER_SUMMARY) are all populated. All necessary splitting and 
	 * summarization of the member labor records is performed by this method. 
	 * Once the records of a user are processed, the processed temp records
	 * of that user are cleaned out for the next extraction.
	 * 
	 * @param minutes The extract period
	 * @throws BasicBOBeanException
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public void ODSExpansion(long minutes) throws BasicBOBeanException, RemoteException, SQLException {
		
		log("Labor Rollup Expansion");
		
		setMaxExtractTime(minutes);
		// Uses the same LABOR_LOG key with stage "2" that the extract used with "1"; the resulting
		// extractFromDateTime is later used to drop rows created before this run's window.
		getExtractDates("LABOR_LOG", "2");
				
		// Data used to store the list of user handles to be processed in this method.
		Data userHandleList = new Data();
		
		// Select the distinct handles in the ODS_TEMP_ATTENDANCE_LOG table to create 
		// the unique user handle list to process
		DynamicQuery sb = null;	
		sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT DISTINCT USER_BO FROM ODS_TEMP_ATTENDANCE_LOG");
		// Users with attendance in this batch form the first part of the work list.
		Data uniqueUserList = odsBaseDataSource.executeQuery(sb,true, 0);
		
		if ( uniqueUserList != null ) {
			for ( int atRow = 0; atRow < uniqueUserList.size() ; atRow++ ) {
				BOHandle userHandle = uniqueUserList.getHandle("USER_BO", atRow);
				// findRow is a linear scan, so this de-duplication is quadratic in the number of
				// users; it keeps each handle once even if it comes from both queries.
				if ( userHandleList.findRow("USER_BO", userHandle) < 0 ) {
					userHandleList.put("USER_BO", userHandle, userHandleList.size() ); 
				}
			}
		}
		
		/*  For supervisor user case. Attendance log records are supervisor->supervisor, yet labor log records have user in owner_gbo. */
		sb.clear();
		// Second source of users: owners of temp labor logs, covering users whose labor rows have
		// no matching attendance rows of their own.
		sb.append("SELECT DISTINCT OWNER_GBO FROM ODS_TEMP_LABOR_LOG");
		Data llHandleList = odsBaseDataSource.executeQuery(sb,true, 0);
		
		if ( llHandleList != null ) {
			for ( int llRow = 0; llRow < llHandleList.size() ; llRow++ ) {
				BOHandle userHandle = llHandleList.getHandle("OWNER_GBO", llRow);
				if ( userHandleList.findRow("USER_BO", userHandle) < 0 ) {
					userHandleList.put("USER_BO", userHandle, userHandleList.size() ); 
				}
			}
		}
		
		Utils.traceMsg("userHandleList = " + userHandleList);
		
		// Sort by the user handle, and convert the handle into a UserHandle
		// object in order to extract the SITE.
		userHandleList.sort("USER_BO");
		Data siteList = new Data();
		for ( int userRow = 0; userRow < userHandleList.size() ; userRow++ ) {			
			// The row is overwritten with the converted UserBOHandle because the per-site loop
			// below casts the stored value to UserBOHandle.
			UserBOHandle userHandle = UserBOHandle.convert(userHandleList.getHandle("USER_BO", userRow));
			userHandleList.put( "USER_BO", userHandle, userRow );
			userHandleList.put( "SITE", userHandle.getSite(), userRow );
			String site = userHandle.getSite();
			if ( siteList.findRow("SITE", site) < 0 ) {
				siteList.put("SITE", site, siteList.size() );
			}
		}	
		
		// Store the table column names for the ODS temp tables.
		attLogColumns = getTableColumns("ODS_TEMP_ATTENDANCE_LOG");
		laborLogColumns = getTableColumns("ODS_TEMP_LABOR_LOG");
		laborLogMemberColumns = getTableColumns("ODS_TEMP_LABOR_LOG_MEMBER");
		
		// Remove any remaining records where the active flag is "A" (ACTIVE).
		removeActiveRecords();

		// Process the records for each site in turn, since the labor rules differ across sites.
		
		for ( int siteRow = 0; siteRow < siteList.size(); siteRow++ ) {
			
			String site = (String)siteList.get("SITE", siteRow);

			// laborRules is a shared field read by expandUser, summarize and getSFCSummaryKeys, so
			// it must be loaded for the site before any of that site's users are expanded. A
			// missing rule becomes an empty Data so every later lookup falls back to its default.
			BOHandle ruleHandle = new BOHandle( (new LaborRuleBOHandle(site).toString()));
			laborRules = getRemoteODSHelper().getPropertiesLaborRule(ruleHandle, "*" );
			if ( laborRules == null ) {
				laborRules = new Data();
			}
			if ( Utils.isTraceEnabled(Utils.LABOR_CLOCK_INOUT) ) {
				Utils.traceMsg("laborRules = " + laborRules,Utils.LABOR_CLOCK_INOUT);
			}
			
			// Loads the site's work-center hierarchy, which getWorkCenterHierarchy reads when
			// detail rows are built.
			loadWorkCenterHierarchy(site);
			
			String userCustomFields = Utils.checkForEmptyString(laborRules.getString("SUMMARIZE_USER_CUSTOM_FIELDS",""));
			String sfcCustomFields = Utils.checkForEmptyString(laborRules.getString("SUMMARIZE_SFC_CUSTOM_FIELDS",""));
			
			// Custom column lists are reset per site and read by addCustomFields, the summary key
			// builders and getDetailColumnNames.
			sfcCustomColumns = getCustomColumnsNeeded(sfcCustomFields,"ITEM,USER,LABOR_CHARGE_CODE,USR,USER_GROUP,COST_CENTER");
			userCustomColumns = getCustomColumnsNeeded(userCustomFields, "ITEM,USER,LABOR_CHARGE_CODE,USR,USER_GROUP,COST_CENTER");
			
			for ( int userRow = 0; userRow < userHandleList.size(); userRow++ ) {
				
				UserBOHandle userHandle = (UserBOHandle)userHandleList.get("USER_BO", userRow);
				// siteList was built from these same handles, so each user is expanded exactly
				// once, in the pass for its own site.
				if (( userHandle == null) || !( site.equals(userHandle.getSite())) ){
					continue;
				}
				
				expandUser( userHandle );
			}	
			
		}	
	}
	
	/**
	 * Processes all of the labor tracking records for one user in the ODS_TEMP_ATTENDANCE_LOG and
	 * ODS_TEMP_LABOR_LOG tables.
	 * 
	 * @param userHandle
	 * @throws BasicBOBeanException
	 * @throws RemoteException
	 * @throws SQLException 
	 */
	private void expandUser( UserBOHandle userHandle ) throws BasicBOBeanException, RemoteException, SQLException {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
		      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		String site = userHandle.getSite();
		
		Utils.traceMsg( "userHandle = " + userHandle );
		
		// Retrieve the attendance_log records for the user, 
		// and then compute the start_date_msec for the record.
		DynamicQuery dq = DynamicQueryFactory.newInstance();
		// Attendance rows come sorted by DATE_TIME; later steps (the labor-date carry-forward,
		// createIdleTimeSlices stopping at the first event past a gap, cleanupTempRecords pairing)
		// depend on that order.
		dq.append("SELECT * FROM ODS_TEMP_ATTENDANCE_LOG");
		dq.append(" WHERE USER_BO=").appendHandle(userHandle);
		dq.append("  ORDER BY DATE_TIME ASC");
		
		Data attData = odsBaseDataSource.executeQuery(dq,true,0);
		for ( int attRow = 0; attData != null && attRow < attData.size(); attRow++ ) {
			DateTimeInterface dateTime = attData.getDateTime("DATE_TIME", attRow);
			if ( !Utils.isEmptyDateTime(dateTime) ) {
				attData.put("START_DATE_MSEC", new BigDecimal(dateTime.getTimeInMillis()), attRow );
			}
		}
		
		// Select the labor_log_member records of the user joined with their labor_log record,
		// retrieving all member columns and the elapsed times, shift, cost center, activity
		// and active flag of the labor_log record.
		// The select is sorted by the member's modified date.
		dq.clear();
		// The select list is built from the temp member table's actual columns (from
		// getTableColumns), so columns added to that table flow through without code changes; the
		// labor-log columns are appended with an L. prefix.
		StringBuilder sb = new StringBuilder();
		for ( String col : laborLogMemberColumns ) {
			sb.append("," ).append("LM.").append(col);
		}
		for ( String col : ELAPSED_TIME_NAMES ) {
			sb.append("," ).append("L.").append(col);
		}
		
		// substring(1) drops the comma that the first appended column brought with it.
		dq.append( "SELECT " ).append(sb.substring(1));
		dq.append(",L.USER_SHIFT_BO,L.COST_CENTER_BO");
		dq.append(",L.ACTIVITY,L.CLOSURE_ACTIVITY");		
		dq.append(",L.HANDLE AS LABOR_LOG_HANDLE");
		dq.append(",LM.HANDLE AS LABOR_LOG_MEMBER_HANDLE");
		dq.append(",L.ACTIVE");
		dq.append(" FROM ODS_TEMP_LABOR_LOG_MEMBER LM, ODS_TEMP_LABOR_LOG L");
		dq.append(" WHERE L.OWNER_GBO=").appendHandle(userHandle);
		dq.append("  AND L.HANDLE=LM.LABOR_LOG_BO ");
		dq.append("  ORDER BY LM.MODIFIED_DATE_TIME ASC");
		
		long lastEndDateMsec = 0;
		DynamicQuery dqmax = DynamicQueryFactory.newInstance();
		// The latest end time of this user's already-closed detail rows for the site. It acts as a
		// floor for idle-gap detection so idle time is not generated again for a period a previous
		// run already covered; it stays 0 when no row or no value is found.
		dqmax.append("SELECT MAX(END_DATE_MSEC) AS MAX FROM ODS_LABOR_LOG");
		dqmax.append(" WHERE USER_ID=").appendString(userHandle.getUser());
		dqmax.append(" AND SITE=").appendString(site);
		dqmax.append(" AND ACTIVE=").appendString("C");
		Data maxTimeData = odsBaseDataSource.executeQuery(dqmax,true,0);
		if ( maxTimeData != null )  {
			BigDecimal tmpBD = maxTimeData.getBigDecimal("MAX", 0, BigDecimal.ZERO );
			lastEndDateMsec = tmpBD.longValue();
		}
		
		Data d = new Data();
		
		// Loop through the attendance_log records, the following steps are performed:
		//   Determine the labor_date and shift_bo from the CLK_IN or SUP_IN records, and
		//   insert these values on all records until the next clock in or clock out.
		//   
		//   Add this record to the template record, and then add the START_DATE_MSEC as computed above.
		//   Also set the USER_SHIFT_BO to the SHIFT_BO from the attendance record.
		//   Initialize the SFC_COUNT to 0.
		String laborAssignment = "A";
		// Labor dates are computed only on clock-in rows (CLK_IN or SUP_IN) that lack one.
		// laborAssignment keeps the value of the last clock-in seen, and the propagation loop
		// further down reads that final value.
		for ( int attRow = 0; attData != null && attRow < attData.size(); attRow++ ) {
			String laborActivity = attData.getString("LABOR_ACTIVITY", null, attRow);
			if ( "CLK_IN".equals(laborActivity) ||
				"SUP_IN".equals(laborActivity) ) {
				// LABOR_ASSIGNMENT defaults to "A" (calendar day); "S" and "E" tell calcLaborDate
				// how to date activity after midnight on a shift that crosses midnight.
				laborAssignment = attData.getString("LABOR_ASSIGNMENT", "A", attRow);
				BigDecimal shiftBegin = attData.getBigDecimal("SHIFT_BEGIN", attRow, BigDecimal.ZERO);
				BigDecimal shiftEnd = attData.getBigDecimal("SHIFT_END", attRow, BigDecimal.ZERO);
				if (attData.get("LABOR_DATE", attRow) == null) {
					BigDecimal startDateBD = attData.getBigDecimal("START_DATE_MSEC", attRow);
					DateTimeInterface startDate = dateInvService.createDateTime(startDateBD.longValue());
					BigDecimal tzOffset = attData.getBigDecimal("TIMEZONE_OFFSET", attRow);
					DateTimeInterface laborDate = calcLaborDate( startDate, laborAssignment, shiftBegin, shiftEnd, tzOffset);
					attData.put("LABOR_DATE", laborDate, attRow );
					attData.put("LABOR_DATE_CHAR", Handle.formatDateForODSLaborLogRollupProcess(laborDate), attRow );
					
				}
			}
			// Every attendance row becomes a top-level row of d, with USER_SHIFT_BO copied from
			// SHIFT_BO and SFC_COUNT set to zero, because only labor rows carry SFC counts.
			int row = d.size();
			d.addRowFrom( attRow, attData );
			DateTimeInterface startDate = attData.getDateTime("DATE_TIME", attRow);
			d.put("START_DATE_MSEC", new BigDecimal(startDate.getTimeInMillis()), row );
			d.put("USER_SHIFT_BO", d.get("SHIFT_BO", row), row );
			d.put("SFC_COUNT", BigDecimal.ZERO, row );
		}
		
		// Loop through the results of the member/labor record queries, and place these records
		// into the temporary user record by matching the LABOR_LOG_BO handle with the one in the
		// top level record.  Creating a new top level record with the labor_log_bo handle.
		// Set the LABOR_ACTIVITY to "LABOR" in this top level record.
		// Also create an sfcData Data object for each labor record.
		ResultSet rs = odsBaseDataSource.executeQueryAsResultSet(dq);
		try {
		DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
		ResultSetMetaData metaData = rs.getMetaData();
		
		String[] columnNames = getColumnNames(metaData);
		// Timestamps are read with a GMT calendar so the millisecond values are not shifted by the
		// server's default time zone.
		Calendar GMT_Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		while ( rs.next() ) {
			String laborLogHandle = rs.getString("LABOR_LOG_BO");
			Data memberData = getDataFromResultSet(rs, metaData, columnNames, dateAdminService, GMT_Calendar);
			// Looked up by the string from rs while the stored value comes from memberData; the
			// match depends on Data.findRow comparing these values as equal.
			int row = d.findRow("LABOR_LOG_BO", laborLogHandle);
			Data sfcData = null;
			if ( row < 0 ) {
				row = d.size();
				d.put("START_DATE_MSEC", memberData.get("START_DATE_MSEC"), row );
				d.put("END_DATE_MSEC", memberData.get("END_DATE_MSEC"), row );
				d.put("USER_SHIFT_BO",memberData.get("USER_SHIFT_BO"), row);
				d.put("COST_CENTER_BO",memberData.get("COST_CENTER_BO"), row);
				d.put("LABOR_LOG_BO", memberData.get("LABOR_LOG_BO"), row );
				d.put("LABOR_ACTIVITY", "LABOR", row );
				d.put("ACTIVE", memberData.get("ACTIVE"), row);					
				sfcData = new Data();
				d.put("SFC_DATA", sfcData, row );				
			} else {
				sfcData = (Data)d.get("SFC_DATA", row);
			}
			// Row 0 is the only row in memberData, since getDataFromResultSet builds a single-row
			// Data per result row.
			sfcData.addRowFrom( 0, memberData );
		}
		} finally {
			// The statement is taken from the result set and closed in finally, so the cursor is
			// released even if reading a row fails.
			Statement stmt = rs.getStatement();
			rs.close();
			if ( stmt != null ) {
				stmt.close();
			}
		}

		// From here on, d is processed in START_DATE_MSEC order, mixing attendance events and
		// labor slices on one timeline.
		d.sort("START_DATE_MSEC");
		
		Boolean preApproved = TRUE;
		// Site rule: if APPR_REQ_FOR_EXPORT is true, rows start unapproved; otherwise they are
		// pre-approved.
		Boolean siteAppr = laborRules.getBoolean("APPR_REQ_FOR_EXPORT", 0, null );
		if ( siteAppr != null && siteAppr.booleanValue() ) {
			preApproved = FALSE;
		}
				
		String badgeNumber = null;
		String employeeNumber = null;
		String userID = userHandle.getUser();
		
		// Get the Badge Number, Employee Number and Approve flag from the User object.
		// If the Approve flag is found at the User level it overrides the value from the Site.
		Data userData = getRemoteODSHelper().getPropertiesUser(userHandle, "BADGE_NUMBER,EMPLOYEE_NUMBER,APPR_REQ_FOR_EXPORT");
		if ( userData != null ) {
			badgeNumber = userData.getString("BADGE_NUMBER",null);
			employeeNumber = userData.getString("EMPLOYEE_NUMBER",null);
			
			// A user-level value overrides the site unless it is empty or "*". "true" in any
			// letter case means approval is required; any other text marks the rows pre-approved.
			// For example, a site set to true and a user set to "false" gives APPROVED = TRUE.
			String s = Utils.checkForEmptyString(userData.getString("APPR_REQ_FOR_EXPORT", null, 0 ));
			if ( s != null ) {
				if ( !s.equals( "*" )) { 
					if ( s.equalsIgnoreCase("true")) {
						preApproved = FALSE;
					} else {
						preApproved = TRUE;
					}
				}
			}
		}
		
		DateTimeInterface laborDate = null;
		String laborDateChar = null;
		String department = null;	
		BOHandle ccHandle = null;
		BOHandle userShiftHandle = null;

		// Need to loop through records once, determine the labor date
		// We have to do this in order to back populate the labor date on the clock records before the labor.
		// After this loop terminates, all records should have a laborDate value either from the default
		// value when this was initialized, or from the last clock in/out records. 
		for ( int row = 0; row < d.size(); row++ ) {
			String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
			if ( !isClockIn(laborActivity)) {
				// This tests the laborAssignment left by the last clock-in in the attendance loop,
				// not the clock-in preceding this row; with "A" each row gets the calendar day of
				// its own start.
				if (laborAssignment.equals("A")) { 
					BigDecimal startDateBD = d.getBigDecimal("START_DATE_MSEC", row );
					DateTimeInterface startDate = dateInvService.createDateTime(startDateBD.longValue());
					DateTimeInterface laborDate2 = calcLaborDate(startDate, "A", BigDecimal.ZERO, BigDecimal.ZERO, null );
					d.put("LABOR_DATE", laborDate2, row );
					d.put("LABOR_DATE_CHAR", Handle.formatDateForODSLaborLogRollupProcess(laborDate2), row);
				} else {
					// For "S" or "E" the row takes the clock-in's date. If no clock-in has been
					// seen yet, laborDate is null here, and the fallback at the end of the loop
					// fills it in.
					d.put("LABOR_DATE", laborDate, row );
					d.put("LABOR_DATE_CHAR",laborDateChar, row);
				}
				d.put("DEPARTMENT", department, row );
				if (d.get("COST_CENTER_BO", row) == null) {
					d.put("COST_CENTER_BO", ccHandle, row);
				}
				// Values already on the row, such as those a labor log brought from its own
				// record, take precedence over those inherited from the clock-in.
				if (d.get("USER_SHIFT_BO", row) == null) {
					d.put("USER_SHIFT_BO", userShiftHandle, row);
				}
			} else {
				laborDate = d.getDateTime("LABOR_DATE", row );
				laborDateChar = (String)(d.get("LABOR_DATE_CHAR", row));
				department = (String)d.get("DEPARTMENT", row );	
				ccHandle = d.getHandle("COST_CENTER_BO", row);
				userShiftHandle = d.getHandle("USER_SHIFT_BO", row);
			}
			d.put("BADGE_NUMBER", badgeNumber, row );
			d.put("EMPLOYEE_NUMBER", employeeNumber, row );
			d.put("USER_ID", userID, row );		
			d.put("APPROVED", preApproved, row );
			// Runs after the clock-out row itself has taken the carried values, so the clock-out
			// is dated with its own shift.
			if (isClockOut(laborActivity)) {
				// There can be more than one clocked in/clocked out sequence so this needs to reset
				// after each clocked out label occurs
				laborDate = null;
				laborDateChar = null;
				department = null;
				ccHandle = null;
				userShiftHandle = null;
			}
			// Rows still without a labor date (e.g. labor before any clock-in) get their calendar
			// day from the start time.
			if (d.get("LABOR_DATE", row) == null) {
				BigDecimal startDateBD = d.getBigDecimal("START_DATE_MSEC", row );
				DateTimeInterface startDate = dateInvService.createDateTime(startDateBD.longValue());
				DateTimeInterface laborDate2 = calcLaborDate(startDate, "A", BigDecimal.ZERO, BigDecimal.ZERO, null );
				d.put("LABOR_DATE", laborDate2, row );
				d.put("LABOR_DATE_CHAR", Handle.formatDateForODSLaborLogRollupProcess(laborDate2), row);				
			}

		}
		
		// With option "S", a labor slice that does not meet the next slice is ended just before
		// it: both gaps and overlaps over the tolerance are handled. The changed end is written to
		// row - 1, the row just before in d. Example: a previous row starts at 10:00:00 and the
		// next labor starts at 10:20:00 while the last labor end was 10:30:00; the 600,000 ms
		// overlap exceeds 999, so row - 1 ends at 10:19:59.999 with elapsed 1,199,999 ms.
		String sfcIdleTimeOption = laborRules.getString("SFC_LABOR_IDLE_TRACKING", "N");
		if (sfcIdleTimeOption.equals("S")) {
			// End the previous labor slice just before the next one when they do not meet
			long lastSliceEnd = 0;
			for (int row = 0; row < d.size(); row++) {
				String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
				if ("LABOR".equals(laborActivity)) {
					BigDecimal startBD = d.getBigDecimal("START_DATE_MSEC", row);
					// row > 0 guards the row - 1 access; lastSliceEnd > 0 skips the first labor
					// slice, which has nothing before it to trim.
					if ((startBD != null) && (lastSliceEnd > 0) && (row > 0)) {
						long start = startBD.longValue();
						if (Math.abs(start - lastSliceEnd) > sliceTolerance) {
							BigDecimal endMsec = new BigDecimal(start - 1);
							BigDecimal previousStartBD = d.getBigDecimal("START_DATE_MSEC", row - 1);
							BigDecimal elapsedTime = endMsec.subtract(previousStartBD);
							DateTimeInterface endDate = dateInvService.createDateTime(endMsec.longValue());
							d.put("END_DATE_MSEC", endMsec, row - 1);
							d.put("END_DATE_TIME", endDate, row - 1);
							putElapsedTimeValues(elapsedTime, d, row - 1, "ELAPSED_TIME");
							
							Data sfcData = (Data) d.get("SFC_DATA",row - 1);
							if (sfcData != null) {
								for (int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++) {
									sfcData.put("END_DATE_MSEC", endMsec, sfcRow);
									sfcData.put("END_DATE_TIME", endDate, sfcRow);
									sfcData.put("ELAPSED_TIME_MIN", calcElapsedMinutes(elapsedTime),sfcRow);
								}
							}
							
						}
					}
					// lastSliceEnd takes the current row's own end, which this loop never changes.
					BigDecimal endBD = d.getBigDecimal("END_DATE_MSEC", row);
					if (endBD != null) {
						lastSliceEnd = endBD.longValue();
					}
				}
			}
		}

		// Here is the real time to add the TOTAL IDLE_TIME records
		// Use the attendance_log records and the generated labor log records
		// to decide where we have idle time.
		boolean clockedIn = false;
		// Fills idle gaps while clocked in with NS_LABOR slices. A gap is measured from the later
		// of the last slice end and lastEndDateMsec to the next row's start and must exceed
		// sliceTolerance. CHG_U_LCC rows neither trigger a fill nor move lastSliceEnd.
		long lastSliceEnd = 0;
		Data newSlices = new Data();
		BOHandle lastLccHandle = null;
		for (int row = 0; row < d.size(); row++) {
			String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
			// lastSliceEnd > 0 together with clockedIn means a clock-in has been seen, since a
			// clock-in is what sets both.
			if ((lastSliceEnd > 0) && (!("CHG_U_LCC".equals(laborActivity))) && (clockedIn)) {
				BigDecimal startBD = d.getBigDecimal("START_DATE_MSEC", row);
				if (startBD != null) {
					long start = startBD.longValue();
					// Example: the last slice ended 09:00:00.000, the previous run's closed rows
					// end at 09:05:00.000, and the next labor starts 09:15:00.000; the gap is
					// measured from 09:05, giving a 10-minute idle candidate.
					long effectiveLastEnd = Math.max(lastSliceEnd, lastEndDateMsec);
					if (start - effectiveLastEnd > sliceTolerance) {
						if (!isClockIn(laborActivity)) {
							// A gap ending at a clock-in is not filled, because the user was off
							// the clock until then.
							createIdleTimeSlices( newSlices, d, row, attData, effectiveLastEnd,
									start, laborAssignment,dateInvService);
							// newSlices accumulates over the whole loop; only rows still lacking
							// LABOR_ACTIVITY came from this call, and marking them NS_LABOR keeps
							// later passes from touching them again.
							for (int newRow = 0; newRow < newSlices.size(); newRow++) {
								String s = (String)newSlices.get("LABOR_ACTIVITY", newRow);
								if ( s == null ) {
									newSlices.put("LABOR_ACTIVITY", "NS_LABOR", newRow);
									newSlices.put("USER_BO", userHandle, newRow );
									newSlices.put("EMPLOYEE_NUMBER", employeeNumber, newRow );
									newSlices.put("BADGE_NUMBER", badgeNumber, newRow );
									newSlices.put("USER_ID", userID, newRow );
									newSlices.put("SITE", site, newRow );		
									newSlices.put("APPROVED", preApproved, newRow );
									newSlices.put("SFC_COUNT", BigDecimal.ZERO, newRow );
									if (newSlices.get("LCC_BO", newRow) == null) {
										newSlices.put("LCC_BO", lastLccHandle, newRow);
									}
									
									BigDecimal startMsec = newSlices.getBigDecimal("START_DATE_MSEC", newRow);
									BigDecimal endMsec = newSlices.getBigDecimal("END_DATE_MSEC", newRow);
									if ((startMsec!=null) && (endMsec!=null)) {
										BigDecimal elapsedTime = endMsec.subtract(startMsec);
										putElapsedTimeValues(elapsedTime, newSlices, newRow, "ELAPSED_TIME");
									}
								}
							}
						}
					}
					// Point events such as clock-outs have no end, so their start moves the gap
					// origin forward.
					BigDecimal endBD = d.getBigDecimal("END_DATE_MSEC", row);
					if (endBD == null) {
						endBD = startBD;
					}
					lastSliceEnd = endBD.longValue();
				}
			}
			// A clock-in starts the timeline, so time between it and the first labor slice counts
			// as idle. Its LCC becomes the default for idle slices that createIdleTimeSlices
			// leaves without one.
			if (isClockIn(laborActivity)) {
				clockedIn = true;
				BigDecimal startBD = d.getBigDecimal("START_DATE_MSEC", row);
				if (startBD != null) {
					lastSliceEnd = startBD.longValue();
				}
				lastLccHandle = d.getHandle("LCC_BO", row);
			} 
			// After a clock-out, gaps are not filled until the next clock-in. laborAssignment
			// returns to "A", which changes how later idle slices are dated.
			if (isClockOut(laborActivity)) {
				clockedIn = false;
				lastLccHandle = null;
				laborAssignment = "A";
			}
		}
		// Idle slices are merged only after the loop, so the row indexes used during the loop stay
		// valid.
		for (int newRow = 0; newRow < newSlices.size(); newRow++) {
			d.addRowFrom(newRow, newSlices);
		}
		d.sort("START_DATE_MSEC");
		// Shift splitting runs before the spread below, so each out-of-shift and in-shift part of
		// a slice is spread over its SFCs separately, using its own start and end.
		calcOutOfShift(d);
				
		// Spread options: "L" by labor charge code, "E" equal, "A" the whole time to each SFC; any
		// other value, including the default "Q", spreads by quantity.
		String spreadOption = laborRules.getString("SFC_LABOR_SPREAD", "Q");
		// Now that we've got all the member records assigned to their respective
		// top level records, we need to begin processing them.
		for ( int row = 0; row < d.size(); row++ ) {
			String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
			if ( "LABOR".equals(laborActivity)) {
				BigDecimal startDateMsec = d.getBigDecimal("START_DATE_MSEC", row);
				BigDecimal endDateMsec = d.getBigDecimal("END_DATE_MSEC", row);
				if ( startDateMsec == null ) {
					logWarning("No START_DATE_MSEC in ODS_TEMP_LABOR_LOG for record: " + d.getHandle("LABOR_LOG_BO", row ));
					startDateMsec = BigDecimal.ZERO;
				}	
				if ( endDateMsec == null ) {
					logWarning("No END_DATE_MSEC in ODS_TEMP_LABOR_LOG for record: " + d.getHandle("LABOR_LOG_BO", row ));
					endDateMsec = BigDecimal.ZERO;
				}		
				// The slice length comes from the top-level row's times, which calcOutOfShift may
				// have cut, not from the member's own elapsed time.
				long totalTime = endDateMsec.longValue() - startDateMsec.longValue();
				if ( totalTime < MinimumElapsedTime ) {
					logWarning("Elapsed time is negative (" + totalTime + ") ODS_TEMP_LABOR_LOG for record: " + d.getHandle("LABOR_LOG_BO", row ));
				}
				if ( totalTime < 0 ) {
					totalTime = 0;
				}
				// Rows still ACTIVE ("A") spread zero time, so a running log adds no hours until a
				// later run sees it closed.
				String active = d.getString("ACTIVE", "C", row);
				if(active.equals("A")) {
					totalTime = 0;
				}
				
				Data sfcData = (Data)d.get("SFC_DATA", row );
				if ( sfcData != null ) { 
					// ELAPSED_TIME is spread from the computed slice length; the other elapsed
					// columns are spread from the value already held in sfcData, and zero or
					// missing values are skipped.
					for ( String column : ELAPSED_TIME_NAMES ) {
						if ("ELAPSED_TIME".equals(column)) {
							spreadSFCLabor(sfcData, new BigDecimal(totalTime), spreadOption, column);
						} else {
							BigDecimal time = sfcData.getBigDecimal(column);
							if ( time == null || time.equals(0) ) {
								continue;
							}
							spreadSFCLabor(sfcData, new BigDecimal(time.longValue()), spreadOption, column);
						}
					}
				}
				
			} 	
		}
		
		// Sets LABOR_TYPE and LABOR_SUBTYPE on every row of d and on every SFC row of LABOR rows,
		// starting from "D" and "PRODUCTION". When getLCCInfo returns a Data, its values replace
		// the defaults.
		for ( int row = 0; row < d.size(); row++ ) {
			String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
			if ("LABOR".equals(laborActivity)) {
				Data sfcData = (Data)d.get("SFC_DATA", row );
				if ( sfcData != null ) { 
					for ( int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++ ) {
						// Default labor type and subtype, used if the 
						// LaborChargeCode object does not yield the values.
						sfcData.put("LABOR_TYPE", "D", sfcRow);
						sfcData.put("LABOR_SUBTYPE", "PRODUCTION", sfcRow);
						BOHandle lccHandle = sfcData.getHandle("LCC_BO", sfcRow);
						if (lccHandle != null) {
							// getLCCInfo returns an empty Data rather than null when the code is
							// not found, so in that case the defaults are replaced by what the
							// empty Data yields.
							Data lccData = getLCCInfo(lccHandle);
							if ( lccData != null ) {
								sfcData.put("LABOR_TYPE", lccData.get("LABOR_TYPE"), sfcRow );
								sfcData.put("LABOR_SUBTYPE", lccData.get("LABOR_SUBTYPE"), sfcRow );
							}
						}
					}
				}
			}
			// Default labor type and subtype, used if the 
			// LaborChargeCode object does not yield the values.
			d.put("LABOR_TYPE", "D", row);
			d.put("LABOR_SUBTYPE", "PRODUCTION", row);
			BOHandle lccHandle = d.getHandle("LCC_BO", row);
			if (lccHandle != null) {
				Data lccData = getLCCInfo(lccHandle);
				if ( lccData != null ) {
					d.put("LABOR_TYPE", lccData.get("LABOR_TYPE"), row );
					d.put("LABOR_SUBTYPE", lccData.get("LABOR_SUBTYPE"), row );
				}
			}
		}
				
		// summarizeAndWriteDetailRecords reads the badge and employee numbers from row 0, so they
		// must be present there whatever activity sorted first.
		if (d.size()>0) {
			// Keep the badge and employee numbers on the first row for the detail records
			d.put("BADGE_NUMBER", badgeNumber );
			d.put("EMPLOYEE_NUMBER", employeeNumber );
		}
		// Temp rows are deleted only after the detail and summary rows are written; if writing
		// throws, the temp rows stay for the next run.
		summarizeAndWriteDetailRecords(d, userHandle);		
		cleanupTempRecords(attData, userHandle);	
		
	}

	/**
	 * Builds a single-row Data from the current result-set row. Null columns are left out entirely
	 * rather than stored as null, DATE and TIMESTAMP values become GMT-based DateTimeInterface
	 * values, and keys are the upper-cased names from columns, matched to result-set positions by
	 * index (i + 1).
	 */
	private Data getDataFromResultSet(ResultSet rs,
			ResultSetMetaData metaData, String[] columns,
			DateGlobalizationServiceInterface dateInvService, Calendar GMT_Calendar)
			throws SQLException {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
	        GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		Data res = new Data();
		for (int i = 0; i < columns.length; i++) {
			Object colData = rs.getObject(i + 1);
			// wasNull refers to the getObject call just before it, so the order of these two calls
			// matters.
			if (!rs.wasNull()) {
				int columnType = metaData.getColumnType(i + 1);
				switch (columnType) {
				case Types.TIMESTAMP:
				case Types.DATE: 
					Timestamp timestamp = rs.getTimestamp(i + 1, GMT_Calendar);
					colData=dateInvService.createDateTime(timestamp.getTime());
					break;
				} 
				// Date columns reach getObject already converted; getObject returns them
				// unchanged, so the conversion is kept.
				res.put(textService.toUpperCase(columns[i]), getObject(colData, columnType));
			}
		}
		return res;
	}

	/**
	 * Maps a JDBC value to the type stored in Data. BIGINT becomes a BigDecimal by way of its text,
	 * and DOUBLE goes through BigDecimal.valueOf. CLOB becomes a String. Types not listed, such as
	 * VARCHAR, are returned unchanged.
	 */
	public Object getObject(Object colData, int type) throws SQLException {
		Object res = colData;
		switch (type) {
		case Types.BIT:
		case Types.BOOLEAN:
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
		case Types.LONGVARCHAR:
		case Types.CHAR:
		case Types.DATE:
		case Types.TIMESTAMP:
		case Types.TIME:
			res = colData;	
			break;
		// These cases only break, leaving res as colData, so these types are returned unchanged as
		// well.
		case Types.BINARY:
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
		case Types.REAL:
			break;
		// Each numeric case calls an overridable protected hook, so a subclass can change the
		// stored type of one SQL type without changing this switch.
		case Types.BIGINT:
			res = getInteger((Number)colData);
			break;
		case Types.DECIMAL:
			res = getBigDecimal((BigDecimal)colData);
			break;
		case Types.DOUBLE:
			res = getDouble((Number) colData);
			break;
		case Types.CLOB:
			res = getClob((Clob) colData);
			break;
		}
		return res;
	}
	
	/**
	 * Hook for DECIMAL values; the default returns the value as it is.
	 */
	protected Object getBigDecimal(BigDecimal num) {
		return num;
	}

	/**
	 * Goes through toString so the integer is exact; for example 9007199254740993 stays exact,
	 * whereas a round trip through double would not.
	 */
	protected Object getInteger(Number num) {
		return new BigDecimal(num.toString());
	}

	/**
	 * BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 becomes 0.1 and not
	 * the long binary expansion new BigDecimal(double) would give.
	 */
	protected Object getDouble(Number num) {
		BigDecimal value = BigDecimal.valueOf(num.doubleValue());
		return value;
	}

	/**
	 * Reads the whole CLOB in 4096-character chunks until read returns -1. IOException is rethrown
	 * as EJBException, and the reader and the CLOB are released in finally on both paths.
	 */
	protected Object getClob(Clob clob) throws SQLException {
		BufferedReader reader = new BufferedReader(clob
				.getCharacterStream());
		StringBuffer result = new StringBuffer();
		char[] charBuf = new char[4096];
		try {
			for (int i = reader.read(charBuf); i > 0; i = reader
					.read(charBuf)) {
				result.append(charBuf, 0, i);
			}
		} catch (IOException ioe) {
			throw new EJBException(ioe);
		} finally {
			Utils.safeClose(reader);
			clob.free();
		}
		return result.toString();
	}

	/**
	 * JDBC column indexes start at 1, so entry i holds column i + 1; names are upper-cased to
	 * match the keys getDataFromResultSet writes.
	 */
	protected String[] getColumnNames(ResultSetMetaData metaData)
			throws SQLException {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
	        GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		int numberOfColumns = metaData.getColumnCount();
		String[] cols = new String[numberOfColumns];
		for (int i = 0; i < numberOfColumns; i++) {
			cols[i] = textService.toUpperCase(metaData.getColumnName(i + 1));
		}
		return cols;
	}

	/**
	 * Keeps one row per LABOR_LOG_MEMBER_HANDLE. If any copy is closed ("C", also the default when
	 * ACTIVE is missing), every "A" copy is removed and only the last closed copy remains;
	 * otherwise only the last "A" copy remains. Example: copies at rows 0 (A), 1 (C) and 2 (C)
	 * leave only row 2.
	 */
	private Data stripDuplicateLaborLogRecords(Data d) {
		if ( d == null ) {
			return d;
		}
		// findDuplicateValues returning null means no handle repeats, so d is returned untouched
		// without the quadratic scan below.
		Object o = d.findDuplicateValues("LABOR_LOG_MEMBER_HANDLE");
		if ( o == null ) {
			return d;
		}
		Data duplicates = new Data();
		for ( int row = 0; row < d.size()-1; row++ ) {
			BOHandle memberHandle = d.getHandle("LABOR_LOG_MEMBER_HANDLE", row);
			if ( memberHandle != null ) {
				for ( int innerRow = row + 1; innerRow < d.size(); innerRow++ ) {
					BOHandle testHandle = d.getHandle("LABOR_LOG_MEMBER_HANDLE", innerRow);
					if ( memberHandle.equals(testHandle) ) {	
						int r = duplicates.findRow("LABOR_LOG_MEMBER_HANDLE", memberHandle);
						if ( r < 0 ) {
							duplicates.put("LABOR_LOG_MEMBER_HANDLE", memberHandle, duplicates.size());
						}
					}
				}
			}
		}
		if ( duplicates.size() > 0 ) {
			for ( int dupRow = 0; dupRow < duplicates.size(); dupRow++ ) {
				BOHandle dupHandle = duplicates.getHandle("LABOR_LOG_MEMBER_HANDLE", dupRow);
				if ( dupHandle != null ) {
					boolean hasInactiveRecords = false;
					// First pass only decides whether a closed copy exists; removal happens in the
					// second pass.
					for ( int row = d.size()-1; row >= 0; row-- ) {
						BOHandle memberHandle = d.getHandle("LABOR_LOG_MEMBER_HANDLE", row);
						if ( dupHandle.equals(memberHandle)) {
							String active = d.getString("ACTIVE", "C", row );
							if ( active.equals("C")) {
								hasInactiveRecords = true;
								break;
							}
						}
					}
					// Rows are visited from the end so removeRow does not shift the indexes still
					// to be visited, and the first copy met, the highest index, is the one kept.
					int nInactive = 0;
					int nActive = 0;
					for ( int row = d.size()-1; row >= 0; row-- ) {
						BOHandle memberHandle = d.getHandle("LABOR_LOG_MEMBER_HANDLE", row);
						if ( dupHandle.equals(memberHandle)) {
							String active = d.getString("ACTIVE", "C", row );
							if ( active.equals("A")) {
								if ( hasInactiveRecords ) {
									d.removeRow(row);
								} else if ( nActive > 0 ) {
									d.removeRow(row);
								}
								nActive++;
							} else {
								if ( nInactive > 0 ) {
									d.removeRow(row);
								}	
								nInactive++;
							}
						}
					}
				}
			}
		}
		return d;
	}

	
	/**
	 * Delete all records from the ODS_TEMP_ATTENDANCE_LOG and ODS_TEMP_LABOR_LOG tables 
	 * for the operator handle for which all records are processed.
	 * 
	 * @param attData
	 * @param userHandle
	 */
	private void cleanupTempRecords( Data attData, UserBOHandle userHandle ) {

		// lastClockInRow tracks the open clock-in to pair with the next clock-out and is cleared
		// once a pair is deleted; mostRecentClockInRow keeps the last clock-in for the final
		// delete.
		int lastClockInRow = -1;
		int mostRecentClockInRow = -1;
		for ( int attRow = 0; attData != null && attRow < attData.size(); attRow++ ) {
			String s = (String)attData.get("LABOR_ACTIVITY", attRow);
			if ( "CLK_IN".equals(s) || 
				 "SUP_IN".equals(s) ) {
				lastClockInRow = attRow;
				mostRecentClockInRow = attRow;
			} else {
				// Each completed clock-in/clock-out pair is deleted with everything between them,
				// both ends included. A clock-out without an open clock-in deletes nothing here.
				if ( ("CLK_OUT".equals(s) || "SUP_OUT".equals(s)) && lastClockInRow >= 0 ) {
					DateTimeInterface start = attData.getDateTime("DATE_TIME", lastClockInRow);
					DateTimeInterface end = attData.getDateTime("DATE_TIME", attRow);
					if ( !Utils.isEmptyDateTime(start) && !Utils.isEmptyDateTime(end) ) {
						DynamicQuery sb = DynamicQueryFactory.newInstance();
						sb.append("DELETE FROM ODS_TEMP_ATTENDANCE_LOG ");
						sb.append("  WHERE DATE_TIME >= ").appendDateTime(start,false,true);
						sb.append("  AND DATE_TIME <= ").appendDateTime(end,false,true);
						sb.append("  AND USER_BO = ").appendHandle(userHandle);
						int count = odsBaseDataSource.executeUpdate(sb);
						Utils.traceMsg("Deleted " + count + " Temp Attendance Records");
						lastClockInRow = -1;
					}
				}
			}
		}
		
		// Deletes everything strictly before the last clock-in. That clock-in and anything after
		// it stay in the temp table, so the next run still sees the start of the open sequence.
		if ( mostRecentClockInRow >= 0 ) {
			DateTimeInterface end = attData.getDateTime("DATE_TIME", mostRecentClockInRow);
			if ( !Utils.isEmptyDateTime(end) ) {
				DynamicQuery sb = DynamicQueryFactory.newInstance();
				sb.append("DELETE FROM ODS_TEMP_ATTENDANCE_LOG ");
				sb.append("  WHERE DATE_TIME < ").appendDateTime(end,false,true);
				sb.append("  AND USER_BO = ").appendHandle(userHandle);
				int count = odsBaseDataSource.executeUpdate(sb);
				Utils.traceMsg("Deleted " + count + " Temp Attendance Records");
			}
		}
		
		// Remove all registered labor_log records for the 
		// OWNER_GBO that was processed, the labor_log_member
		// records for these labor logs are deleted next.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		// All temp labor logs for this owner are deleted, whether or not this run processed them.
		sb.append(" DELETE FROM ODS_TEMP_LABOR_LOG ");
		sb.append("  WHERE OWNER_GBO = ").appendHandle(userHandle);
		int count = odsBaseDataSource.executeUpdate(sb);
		Utils.traceMsg("Deleted " + count + " Temp LaborLog Records");

		// Delete all remaining labor_log_member records for the current operator
		LaborLogBOHandle laborLogHandle = new LaborLogBOHandle(userHandle.getSite(), userHandle, "%");
		sb.clear();
		sb.append(" DELETE FROM ODS_TEMP_LABOR_LOG_MEMBER");
		sb.append("  WHERE LABOR_LOG_BO LIKE ").appendHandle(laborLogHandle);
		count = odsBaseDataSource.executeUpdate(sb);
		Utils.traceMsg("Deleted " + count + " Temp LaborLogMember Records");
		
	}

	/**
	 * Fills the idle gap from start to end with candidate slices cut at attendance events inside
	 * the gap (for example a CHG_U_LCC), each carrying the LCC, shift, cost center, department and
	 * labor date in force. A leading slice covers any part of the gap before the first event.
	 * start is moved forward as slices are added; startBD and endBD keep the original bounds. New
	 * rows get no LABOR_ACTIVITY, which the caller uses to find them.
	 */
	private void createIdleTimeSlices( Data newSlices, Data d, int row, Data attData, 
			long start, long end, String laborAssignment,
			DateGlobalizationServiceInterface dateInvService ) {
		
		DateTimeInterface laborDate = null;
		String laborDateChar = null;
		BOHandle shiftHandle = null;
		String department = null;
		BOHandle ccHandle = null;
		BigDecimal startBD = new BigDecimal(start);
		BigDecimal endBD = new BigDecimal(end);
		
		if ((startBD != null) && (endBD != null)) {
			boolean newSlicesAdded = false;
			BigDecimal firstNewSliceStartBD = null;
			// attData is sorted by DATE_TIME, so scanning can stop at the first event after the
			// gap.
			for (int attRow = 0; attRow < attData.size(); attRow++) {
				BigDecimal attStartBD = attData.getBigDecimal("START_DATE_MSEC", attRow);
				if (attStartBD != null) {
					long attStart = attStartBD.longValue();
					if (attStart > end) {
						break;
					}
					//Capture any shift handles or cost center handles
					if (attData.get("SHIFT_BO", attRow) != null) {
						shiftHandle = attData.getHandle("SHIFT_BO", attRow);
					}
					if (attData.get("COST_CENTER_BO", attRow) != null) {
						ccHandle = attData.getHandle("COST_CENTER_BO", attRow);
					}
					if (attData.get("DEPARTMENT", attRow) != null) {
						department = (String) attData.get("DEPARTMENT", attRow);
					}
					
					boolean attStartAdjusted = false;
					//Adjust for records that are within a second of each other
					if ((start > attStart) && (start <= attStart + 1000) && (attStart + 1000 < end)) {
						attStart = attStart + 1000;
						attStartAdjusted = true;
					}
					// An event up to one second before the gap end is pushed to or past end, so
					// the slice test below rejects it and no tiny trailing slice is made.
					if ((end > attStart) && (!attStartAdjusted) && (end <= attStart + 1000)) {
						attStart = attStart + 1000;
						attStartAdjusted = true;
					}
					
					// Handle Lccs for the case where an operator switches to a different clock code temporarily
					if ((start > attStart) && (!attStartAdjusted)) {
						String attLaborActivity = attData.getString("LABOR_ACTIVITY", "", attRow);
						if ("CHG_U_LCC".equals(attLaborActivity)) {
							boolean nextAttRowFound = false;
							int nextRow = attRow + 1;
							if (nextRow < attData.size()) {
								BigDecimal nextAttStartBD = attData.getBigDecimal("START_DATE_MSEC", nextRow);
								String nextAttLaborActivity = attData.getString("LABOR_ACTIVITY", "", nextRow);
								// If the next attendance row is not this same Lcc, then this LCC has likely ended and
								// needs to be started already.
								if ((start > nextAttStartBD.longValue())
										&& (attLaborActivity.equals(nextAttLaborActivity))) {
									nextAttRowFound = true;
								}
							}
							if (!nextAttRowFound) {
								// The backward scan starts at the row that ends the gap and stops
								// at the first row that is either this same CHG_U_LCC event or a
								// LABOR row.
								if (row >= 0) {
									boolean attRecordFound = false;
									boolean laborRecordFound = false;
									for (int prevRow = row; (prevRow >= 0) && (!attRecordFound) && (!laborRecordFound); prevRow--) {
										String prevDataRowActivity = d.getString("LABOR_ACTIVITY", "", prevRow);
										long prevDataRowStart = d.getBigDecimal("START_DATE_MSEC",prevRow, BigDecimal.ZERO).longValue();
										if ((attLaborActivity.equals(prevDataRowActivity)) && (attStart == prevDataRowStart)) {
											attRecordFound = true;
										} else if ((prevDataRowActivity.equals("LABOR"))) {
											laborRecordFound = true;
										}
									}
									// No LABOR row in this batch came after the change, so
									// already-written detail rows are counted; any LABOR row
									// starting after the event counts as labor having followed it.
									if (!laborRecordFound) {
										String site = attData.getString("SITE", null, attRow);
										// Count the labor records in the ODS_LABOR_LOG table for this user/site that
										// start after this CHG_U_LCC record; if there are any, this Lcc is taken
										// as already started.
										UserBOHandle userHandle = UserBOHandle.convert(attData.getHandle("USER_BO", attRow));
										DynamicQuery query = DynamicQueryFactory.newInstance();
										query.append("SELECT COUNT(HANDLE) AS LABOR_COUNT FROM ODS_LABOR_LOG");
										query.append(" WHERE USER_ID=").appendString(userHandle.getUser());
										query.append(" AND SITE=").appendString(site);
										query.append(" AND LABOR_ACTIVITY=").appendString("LABOR");
										query.append(" AND START_DATE_MSEC>").appendLong(attStart);
										Data laborData = odsBaseDataSource.executeQuery(query, true, 0);
										BigDecimal countBD = BigDecimal.ZERO;
										if (laborData != null) {
											countBD = laborData.getBigDecimal("LABOR_COUNT", 0,BigDecimal.ZERO);
											if (countBD.intValue() > 0) {
												laborRecordFound = true;
											}
										}
									}
									// The change is still in force, so the slice starts at the gap
									// start and takes this event's LCC.
									if (!laborRecordFound) {
										attStart = start;
										attStartAdjusted = true;
									}
								}
							}
						}
					}
					
					//Apply new slices for previous records
					if ((start <= attStart) && (attStart < end)){
						BigDecimal attEndBD = attData.getBigDecimal("END_DATE_MSEC", attRow);
						if (attEndBD == null) {
							//Use the next attendance record as a start time if it's there
							int nextRow = attRow + 1;
							if (nextRow < attData.size()) {
								BigDecimal nextAttStartBD = attData.getBigDecimal("START_DATE_MSEC", nextRow);
								if (nextAttStartBD.longValue() < end) {
									attEndBD = nextAttStartBD;
								}
							}
						}
						if (attEndBD == null) {
							attEndBD = new BigDecimal(end);
						}
						long attEnd = attEndBD.longValue();
						
						boolean isAttEndBeforeAttStart = (attEnd < attStart);
						if ((attEnd > end) || (isAttEndBeforeAttStart)) {
							attEnd = end;
						}

						// "A" dates the slice by its own start; otherwise the attendance row's
						// labor date is used when present, and the previous value kept when not.
						if (laborAssignment.equals("A")) {
							DateTimeInterface startDate = dateInvService.createDateTime(attStart);
							laborDate = calcLaborDate(startDate, "A", BigDecimal.ZERO, BigDecimal.ZERO, null );
							laborDateChar = Handle.formatDateForODSLaborLogRollupProcess(laborDate);
						} else {
							if ( !Utils.isEmptyDateTime(attData.getDateTime("LABOR_DATE", attRow)) ) {
								laborDate = attData.getDateTime("LABOR_DATE", attRow);
								laborDateChar = (String)attData.get("LABOR_DATE_CHAR", attRow);
							}
						}

						int newRow = newSlices.size();
						newSlices.put("START_DATE_MSEC", new BigDecimal(attStart), newRow);
						newSlices.put("END_DATE_MSEC", new BigDecimal(attEnd), newRow);
						if (!isAttEndBeforeAttStart) {
							newSlices.put("LCC_BO", attData.get("LCC_BO", attRow), newRow);
						}
						newSlices.put("USER_SHIFT_BO", shiftHandle, newRow);
						newSlices.put("LABOR_DATE", laborDate, newRow);
						newSlices.put("LABOR_DATE_CHAR", laborDateChar, newRow);
						newSlices.put("COST_CENTER_BO", ccHandle, newRow);
						newSlices.put("DEPARTMENT", department, newRow);
						
						newSlicesAdded = true;
						if (firstNewSliceStartBD == null) {
							firstNewSliceStartBD = new BigDecimal(attStart);
						}
						// The next slice starts where this one ended, which also moves the lower
						// bound of the one-second test above.
						start = attEnd;
					}
				}
			}
		
			// A leading slice is needed when the first slice began after the gap start or when no
			// slice was made. Example: gap 09:00–09:30 with a CHG_U_LCC at 09:10 gives
			// 09:10–09:30, then a leading 09:00–09:10.
			boolean beginSliceNeeded = false;
			if ((firstNewSliceStartBD != null) && (firstNewSliceStartBD.longValue() != startBD.longValue())) {
				beginSliceNeeded = true;
				endBD = firstNewSliceStartBD;
			}
			if (!newSlicesAdded) {
				beginSliceNeeded = true;
			}

			// The leading slice spans the original start to the first slice's start (or the whole
			// gap). Its date, shift, cost center and department come from clock-ins before its
			// end.
			if (beginSliceNeeded) {
				BOHandle defaultLCCHandle = null;
				//Apply the new slice (start of shift (or earlier) until the change)
				start = startBD.longValue();
				end = endBD.longValue();
				laborDate = null;
				laborDateChar = null;
				shiftHandle = null;
				// Only events starting before the new end are considered; the laborAssignment
				// changed here is local to this call.
				for (int attRow = 0; attRow < attData.size(); attRow++) {
					BigDecimal attStartBD = attData.getBigDecimal("START_DATE_MSEC", attRow);
					if (attStartBD !=null) {
						long attStart = attStartBD.longValue();
						if (attStart >= end) {
							break;
						}
						String laborActivity = attData.getString("LABOR_ACTIVITY", null, attRow);
						if ( isClockIn(laborActivity) ) {
							laborAssignment = attData.getString("LABOR_ASSIGNMENT", "A", attRow);
							if ( !Utils.isEmptyDateTime(attData.getDateTime("LABOR_DATE", attRow)) ) {
								laborDate = attData.getDateTime("LABOR_DATE", attRow);
								laborDateChar = (String)attData.get("LABOR_DATE_CHAR", attRow);
							}
							if (attData.get("SHIFT_BO", attRow) != null) {
								shiftHandle = attData.getHandle("SHIFT_BO", attRow);
							}
							if (attData.get("COST_CENTER_BO", attRow) != null) {
								ccHandle = attData.getHandle("COST_CENTER_BO", attRow);
							}
							if (attData.get("DEPARTMENT", attRow) != null) {
								department = (String) attData.get("DEPARTMENT", attRow);
							}
						}
						// Only a clock-in or LCC change starting no more than a second before the
						// slice start, or later, supplies its LCC. Otherwise defaultLCCHandle
						// stays null and the caller later fills in the last clock-in's LCC.
						if ((start < attStart + 1000) && 
								( isClockIn(laborActivity)
								  || "CHG_U_LCC".equals(laborActivity))) {
							defaultLCCHandle = attData.getHandle("LCC_BO", attRow);
						}
					}
				}
	
				if (laborAssignment.equals("A")) {
					DateTimeInterface startDate = dateInvService.createDateTime(start);
					laborDate = calcLaborDate(startDate, "A", BigDecimal.ZERO, BigDecimal.ZERO, null );
					laborDateChar = Handle.formatDateForODSLaborLogRollupProcess(laborDate);
				}
	
				// A leading slice of zero or negative length is not added.
				if (start < end) {
					int newRow = newSlices.size();
					newSlices.put("START_DATE_MSEC", new BigDecimal(start), newRow);
					newSlices.put("END_DATE_MSEC", new BigDecimal(end), newRow);
					newSlices.put("LCC_BO", defaultLCCHandle, newRow);
					newSlices.put("USER_SHIFT_BO", shiftHandle, newRow);
					newSlices.put("LABOR_DATE", laborDate, newRow);
					newSlices.put("LABOR_DATE_CHAR", laborDateChar, newRow);
					newSlices.put("COST_CENTER_BO", ccHandle, newRow);
					newSlices.put("DEPARTMENT", department, newRow);
					newSlicesAdded = true;
				}
			}
			// Sorting here affects only trace output and order within newSlices; the caller sorts
			// d again after merging.
			newSlices.sort("START_DATE_MSEC");
			
			if ( Utils.isTraceEnabled(Utils.GENERAL)) {
				BigDecimal x, y;
				for (int r = 0; r < newSlices.size(); r++) {
					Utils.traceMsg("newSlice[" + r + "]:");
					x = newSlices.getBigDecimal("START_DATE_MSEC", r);
					y = newSlices.getBigDecimal("END_DATE_MSEC", r);
					Utils.traceMsg("  START_DATE_TIME:" + (new Date(x.longValue())) + " " + x);
					Utils.traceMsg("  END_DATE_TIME:" + (new Date(y.longValue())) + " " + y);
					Utils.traceMsg("  LABOR_CHARGE_CODE:" + newSlices.get("LCC_BO", r));
					Utils.traceMsg("  LABOR_DATE_CHAR:" + newSlices.get("LABOR_DATE_CHAR", r));

				}
			}
			
		}
		
	}

	/**
	 * Delete records from both the ODS_LABOR_USER_SUMMARY and ODS_LABOR_LOG tables
	 * where the ACTIVE flag has a value of "A" (ACTIVE).
	 */
	private void removeActiveRecords() {
		// Only the user summary and the detail table are cleared of ACTIVE rows; the SFC summary
		// never receives them, since summarizeOneTable skips active rows for that table.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("DELETE FROM ODS_LABOR_USER_SUMMARY WHERE ACTIVE=").appendString("A");		
		int count = odsBaseDataSource.executeUpdate(sb);
		Utils.traceMsg( "Deleted active records(1) = " + count );
		
		sb.clear();
		sb.append("DELETE FROM ODS_LABOR_LOG WHERE ACTIVE=").appendString("A");
		count = odsBaseDataSource.executeUpdate(sb);
		Utils.traceMsg( "Deleted active records(2) = " + count);

	}
	
	/**
	 * Inserts the Data d records into the ODS_LABOR_LOG table, and creates and updates/inserts 
	 * records in the ODS_LABOR_USER_SUMMARY and ODS_LABOR_SFC_SUMMARY table as well.
	 * The summary records are inserted here because the handle needs to be stored in the
	 * fact record, however the details are calculated with the following procedure.  The 
	 * summary record is updated/inserted prior to the insertion of the fact record so that 
	 * the handle can be stored therein:
	 *   Retrieve the value of SUMMARIZE_USER_LABOR from the operators site LABOR_RULE object.
	 *   If this value is true then summarize the user data and write into the ODS_LABOR_USER_SUMMARY.
	 *   
	 * The ODS_LABOR_LOG inserts are performed with generic queries
	 * 
	 * @param d
	 * @throws BasicBOBeanException
	 */
	private void summarizeAndWriteDetailRecords( Data d, UserBOHandle userHandle ) throws BasicBOBeanException {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
		      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		if ( d == null ) {
			return;
		}
		
		String site = userHandle.getSite();
		// Row 0 carries these numbers because expandUser stores them there before calling this
		// method.
		String badgeNumber = d.getString("BADGE_NUMBER", null, 0 );
		String employeeNumber = d.getString("EMPLOYEE_NUMBER", null, 0 );
		String userID = userHandle.getUser();
			
		DateTimeInterface now = dateInvService.createDateTime();
		// rollupID is a shared field: it is set here and summarizeOneTable uses it for summary
		// handles, so summarize must run after this line. Detail handles combine rollupID with a
		// sequence starting at 1 for each call.
		rollupID = Handle.buildRollupID(now);
		BigDecimal sequence = BigDecimal.ONE;
		
		// Caches resource lookups for this call only, so each resource is queried once per user.
		Map<ResourceBOHandle,Data> resourceMap = new HashMap<ResourceBOHandle,Data>();
		
		Data dtl = new Data();
		for ( int dRow = 0; dRow < d.size(); dRow++ ) {
			
			String laborActivity = (String)d.get("LABOR_ACTIVITY", dRow);
			String recordType = findRecordType(laborActivity);
			UserShiftBOHandle userShiftHandle = UserShiftBOHandle.convert(d.getHandle("USER_SHIFT_BO", dRow));
			String userShift = null;
			if ( userShiftHandle != null ) {
				userShift = userShiftHandle.getName();
			}
			Object outOfShift = d.get("OUT_OF_SHIFT", dRow);
			if (outOfShift == null ) {
				outOfShift = "false";
			}
			DateTimeInterface laborDate = d.getDateTime("LABOR_DATE", dRow);
			String laborDateChar = d.getString("LABOR_DATE_CHAR", null, dRow);
			CostCenterBOHandle ccHandle = CostCenterBOHandle.convert(d.getHandle("COST_CENTER_BO", dRow));
			Data ccData = null;
			if (ccHandle != null) {
				ccData = expandCostCenter(ccHandle);
			} else {
				ccData = new Data();
			}
			
			// A LABOR row becomes one detail row per SFC member, with member times and spread
			// elapsed values and IS_DEFAULT_LCC "false". Every other row becomes a single detail
			// row with IS_DEFAULT_LCC "true".
			if ( "LABOR".equals(laborActivity) ) {
				
				Data sfcData = (Data)d.get("SFC_DATA", dRow );
				for ( int sfcRow = 0; sfcData != null && sfcRow < sfcData.size(); sfcRow++ ) {
					
					// Insert into ODS_LABOR_LOG
					int r = dtl.size();
					// The sequence is taken and incremented together for every detail row, so
					// HANDLE stays unique within the rollup.
					dtl.put( "HANDLE", new ODSLaborLogBOHandle(rollupID,sequence), r );
					dtl.put( "ROLLUP_ID", rollupID, r );
					dtl.put( "SEQUENCE", sequence, r );
					sequence = sequence.add(BigDecimal.ONE);
					dtl.put("SITE", site, r);
					dtl.put("LABOR_ACTIVITY", laborActivity, r );
					
					BigDecimal startDateMsec = sfcData.getBigDecimal("START_DATE_MSEC", sfcRow);
					DateTimeInterface startDate = dateInvService.createDateTime(startDateMsec.longValue());
					dtl.put( "START_DATE_TIME", startDate, r);
					dtl.put( "START_DATE_MSEC", startDateMsec, r);
					BigDecimal endDateMsec = sfcData.getBigDecimal("END_DATE_MSEC", sfcRow);
					DateTimeInterface endDate = dateInvService.createDateTime(endDateMsec.longValue());
					dtl.put( "END_DATE_TIME", endDate, r);
					dtl.put( "END_DATE_MSEC", endDateMsec, r);
								
					dtl.put("USER_ID", userID, r);
					dtl.put("BADGE_NUMBER", badgeNumber, r);
					dtl.put("EMPLOYEE_NUMBER", employeeNumber, r);
					dtl.put("DEPARTMENT", d.get("DEPARTMENT", dRow), r);
					dtl.put("APPROVED", d.get("APPROVED", dRow), r);				
					addCustomFields(dtl,r,userHandle,"USR");
					dtl.put("USER_SHIFT", userShift, r);
					dtl.put("OUT_OF_SHIFT", outOfShift, r);
					
					String active = sfcData.getString("ACTIVE", "C", sfcRow);
					dtl.put("ACTIVE", active, r);

					// Fields whose handle is missing, such as SFC, ITEM and OPERATION, are left
					// unset rather than stored as null.
					SFCBOHandle sfcHandle = SFCBOHandle.convert( sfcData.getHandle("CONTEXT_GBO",sfcRow));
					if ( sfcHandle != null ) {
						dtl.put("SFC", sfcHandle.getSFC(), r );
					}
					ItemBOHandle itemHandle = ItemBOHandle.convert(sfcData.getHandle("ITEM_BO", sfcRow));
					if ( itemHandle != null ) {
						dtl.put("ITEM", itemHandle.getItem(), r );
						addCustomFields(dtl,r,itemHandle,"ITEM");
					}
					OperationBOHandle operHandle = OperationBOHandle.convert(sfcData.getHandle("OPERATION_BO", sfcRow));
					if ( operHandle != null ) {
						dtl.put("OPERATION", operHandle.getOperation(), r );
					}
					RouterBOHandle routerHandle = RouterBOHandle.convert(sfcData.getHandle("ROUTER_BO", sfcRow));
					if ( routerHandle != null ) {
						dtl.put("ROUTER", routerHandle.getRouter(), r );
					}
					dtl.put("STEP_ID", sfcData.get("STEP_ID", sfcRow), r );
					ShopOrderBOHandle soHandle = ShopOrderBOHandle.convert(sfcData.getHandle("SHOP_ORDER_BO", sfcRow));
					if ( soHandle != null ) {
						dtl.put("SHOP_ORDER", soHandle.getShopOrder(), r );
					}			
					dtl.put("CUSTOMER_ORDER", sfcData.get("CUSTOMER_ORDER", sfcRow), r );					
					dtl.put("CUSTOMER", sfcData.get("CUSTOMER", sfcRow), r );		
					LaborChargeCodeBOHandle lccHandle = LaborChargeCodeBOHandle.convert(
							sfcData.getHandle("LCC_BO", sfcRow));
					if ( lccHandle != null ) {
						dtl.put("LABOR_CHARGE_CODE", lccHandle.getLaborChargeCode(), r );
					}
					dtl.put("RECORD_TYPE", recordType, r);
					dtl.put("LABOR_TYPE", sfcData.get("LABOR_TYPE", sfcRow), r);
					dtl.put("LABOR_SUBTYPE", sfcData.get("LABOR_SUBTYPE", sfcRow), r);
					dtl.put("IS_DEFAULT_LCC", "false", r );
					
					dtl.put("LABOR_DATE", laborDate, r );
					dtl.put("LABOR_DATE_CHAR", laborDateChar, r );
					
					addCustomFields(dtl,r,lccHandle,"LABOR_CHARGE_CODE");
					addCustomFields(dtl,r,ccHandle,"COST_CENTER");

					dtl.put("LEVEL1_COST_CENTER", ccData.get("LEVEL1_COST_CENTER"), r);
					dtl.put("LEVEL2_COST_CENTER", ccData.get("LEVEL2_COST_CENTER"), r);
					dtl.put("LEVEL3_COST_CENTER", ccData.get("LEVEL3_COST_CENTER"), r);
					dtl.put("LEVEL4_COST_CENTER", ccData.get("LEVEL4_COST_CENTER"), r);
					dtl.put("LEVEL5_COST_CENTER", ccData.get("LEVEL5_COST_CENTER"), r);
					
					// Work-center levels are filled only when the resource resolves to a work
					// center.
					ResourceBOHandle resHandle = ResourceBOHandle.convert(sfcData.getHandle("RESOURCE_BO",sfcRow));
					Data resData = null;
					if ( resHandle != null ) {
						dtl.put("RESRCE", resHandle.getResource(), r );
						if ( resourceMap.containsKey(resHandle)) {
							resData = resourceMap.get(resHandle);
						} else {
							resData = getResourceInfo(resHandle, null);
							resourceMap.put(resHandle, resData);
						}
					}
					if ( resData != null ) {
						String wc = (String)resData.get("WORK_CENTER");
						if ( wc != null ) {
							Data wcData = getWorkCenterHierarchy(wc);
							dtl.put("LEVEL1_WORK_CENTER",wcData.get("LEVEL1_WORK_CENTER"),r);
							dtl.put("LEVEL2_WORK_CENTER",wcData.get("LEVEL2_WORK_CENTER"),r);
							dtl.put("LEVEL3_WORK_CENTER",wcData.get("LEVEL3_WORK_CENTER"),r);
							dtl.put("LEVEL4_WORK_CENTER",wcData.get("LEVEL4_WORK_CENTER"),r);
							dtl.put("LEVEL5_WORK_CENTER",wcData.get("LEVEL5_WORK_CENTER"),r);
						}
					}
					WorkCenterBOHandle reportingCenterHandle = WorkCenterBOHandle.convert( 
							sfcData.getHandle("REPORTING_CENTER_BO",sfcRow));
					if ( reportingCenterHandle != null ) {
						dtl.put("REPORTING_CENTER",reportingCenterHandle.getWorkCenter(),r);
					}
					Object rework = sfcData.get("REWORK", sfcRow);
					if ( rework == null ) {
						rework = "false";
					}
					dtl.put("REWORK", rework, r );
					
					// Copy the elapsed time fields from the sfcData to the detail record
					copyElapsedTime(dtl, r, sfcData, sfcRow);
					
					dtl.put("STANDARD_ELAPSED_TIME", sfcData.get("STANDARD_ELAPSED_TIME", sfcRow),r);
					
					Object qty = sfcData.get("QTY", sfcRow);
					if ( qty == null ) {
						qty = BigDecimal.ZERO;
					}
					dtl.put("QTY", qty, r);
					
					Object qtyCompleted = sfcData.get("QTY_COMPLETED", sfcRow);
					if ( qtyCompleted == null ) {
						qtyCompleted = BigDecimal.ZERO;
					}
					dtl.put("QTY_COMPLETED", qtyCompleted, r);
					
					dtl.put("SFC_COUNT", sfcData.get("SFC_COUNT", sfcRow), r );
					dtl.put("WORK_TYPE", sfcData.get("WORK_TYPE", sfcRow), r );
					dtl.put("CREATED_DATE_TIME", now, r);
					dtl.put("MODIFIED_DATE_TIME", now, r);

				}

			} else { // NS_LABOR or CLK_IN/OUT or CHG_U_LCC
				
				// Insert into ODS_LABOR_LOG
				int r = dtl.size();
				// Non-labor rows carry ORIG_CREATED_DATE_TIME from the attendance record, which
				// the filter after the loop uses; labor rows never set it and so always pass.
				dtl.put( "HANDLE", new ODSLaborLogBOHandle(rollupID,sequence), r );
				dtl.put( "ROLLUP_ID", rollupID, r );
				dtl.put( "SEQUENCE", sequence, r );
				sequence = sequence.add(BigDecimal.ONE);
				dtl.put("SITE", site, r);
				dtl.put("LABOR_ACTIVITY", laborActivity, r);
				DateTimeInterface oldCDT = d.getDateTime("CREATED_DATE_TIME", dRow);
				dtl.put("ORIG_CREATED_DATE_TIME", oldCDT, r);
				BigDecimal startDateMsec = d.getBigDecimal("START_DATE_MSEC", dRow);
				DateTimeInterface startDate = dateInvService.createDateTime(startDateMsec.longValue());
				dtl.put( "START_DATE_TIME", startDate, r);
				dtl.put( "START_DATE_MSEC", startDateMsec, r);
				BigDecimal endDateMsec = d.getBigDecimal("END_DATE_MSEC", dRow);
				if(endDateMsec != null) {
					DateTimeInterface endDate = dateInvService.createDateTime(endDateMsec.longValue());
					dtl.put( "END_DATE_TIME", endDate, r);
					dtl.put( "END_DATE_MSEC", endDateMsec, r);
				}
				dtl.put("USER_ID", userID, r);
				dtl.put("BADGE_NUMBER", badgeNumber, r);
				dtl.put("EMPLOYEE_NUMBER", employeeNumber, r);
				dtl.put("DEPARTMENT", d.get("DEPARTMENT", dRow), r);
				addCustomFields(dtl,r,userHandle,"USR");
				dtl.put("USER_SHIFT", userShift, r);
				dtl.put("OUT_OF_SHIFT", outOfShift, r);
				
				String active = d.getString("ACTIVE", "C", dRow);
				dtl.put("ACTIVE", active, r);
				
				LaborChargeCodeBOHandle lccHandle = LaborChargeCodeBOHandle.convert(
						d.getHandle("LCC_BO", dRow));
				if ( lccHandle != null ) {
					dtl.put("LABOR_CHARGE_CODE", lccHandle.getLaborChargeCode(), r );
				}
				dtl.put("RECORD_TYPE", recordType, r);
				dtl.put("LABOR_TYPE", d.get("LABOR_TYPE", dRow), r);
				dtl.put("LABOR_SUBTYPE", d.get("LABOR_SUBTYPE", dRow), r);
				// WORK_TYPE "N" and REWORK "false" are fixed for these rows, and
				// STANDARD_ELAPSED_TIME defaults to zero.
				dtl.put("IS_DEFAULT_LCC", "true", r );
				
				dtl.put("LABOR_DATE", laborDate, r );
				dtl.put("LABOR_DATE_CHAR", laborDateChar, r );
				
				addCustomFields(dtl,r,lccHandle,"LABOR_CHARGE_CODE");
				addCustomFields(dtl,r,ccHandle,"COST_CENTER");

				dtl.put("LEVEL1_COST_CENTER", ccData.get("LEVEL1_COST_CENTER"), r);
				dtl.put("LEVEL2_COST_CENTER", ccData.get("LEVEL2_COST_CENTER"), r);
				dtl.put("LEVEL3_COST_CENTER", ccData.get("LEVEL3_COST_CENTER"), r);
				dtl.put("LEVEL4_COST_CENTER", ccData.get("LEVEL4_COST_CENTER"), r);
				dtl.put("LEVEL5_COST_CENTER", ccData.get("LEVEL5_COST_CENTER"), r);
				
				dtl.put("REWORK", "false", r);
				
				// Store all of the elapsed time fields
				copyElapsedTime(dtl, r, d, dRow);
				
				dtl.put("STANDARD_ELAPSED_TIME", d.getBigDecimal("STANDARD_ELAPSED_TIME",dRow, BigDecimal.ZERO), r);
				
				Object qty = d.get("QTY", dRow);
				if ( qty == null ) {
					qty = BigDecimal.ZERO;
				}
				dtl.put("QTY", qty, r);
				
				Object qtyCompleted = d.get("QTY_COMPLETED", dRow);
				if ( qtyCompleted == null ) {
					qtyCompleted = BigDecimal.ZERO;
				}
				dtl.put("QTY_COMPLETED", qtyCompleted, r);
				
				dtl.put("SFC_COUNT", d.get("SFC_COUNT", dRow), r );
				dtl.put("WORK_TYPE", "N", r);
				dtl.put("APPROVED", d.get("APPROVED", dRow), r );
				
				dtl.put("CREATED_DATE_TIME", now, r);
				dtl.put("MODIFIED_DATE_TIME", now, r);
				
			}
		}
		if ( Utils.isTraceEnabled(Utils.GENERAL)) {
			for (int row = 0; row < dtl.size(); row++) {
				Utils.traceMsg("row[" + row + "]:");
				Utils.traceMsg("  LABOR_ACTIVITY:" + dtl.get("LABOR_ACTIVITY",row) 
											+ " OOS:" + dtl.get("OUT_OF_SHIFT", row ));
				Utils.traceMsg("  START_DATE_TIME:" + dtl.get("START_DATE_TIME", row )
						 + " - " + dtl.get("END_DATE_TIME",row ) 
						 + " " + dtl.get("LABOR_DATE", row ) );
				Utils.traceMsg("  ELAPSED_TIME_MIN:" + dtl.get("ELAPSED_TIME_MIN", row ));
				Utils.traceMsg("  LABOR_CHARGE_CODE:" + dtl.get("LABOR_CHARGE_CODE", row ));
				Utils.traceMsg("  SFC:" + dtl.get("SFC", row ) + " qty=" + dtl.get("QTY",row));
			}
		}
		
		// Drops rows whose source record was created before extractFromDateTime, such as the last
		// clock-in that cleanupTempRecords keeps in the temp table, so it is not written twice.
		// The loop runs backwards so removeRow does not skip rows.
		for ( int row = dtl.size()-1; row >= 0; row-- ) {
			DateTimeInterface cdt = dtl.getDateTime("ORIG_CREATED_DATE_TIME", row);
			if ( !Utils.isEmptyDateTime(cdt) ) {
				if ( cdt.compareTo(extractFromDateTime) < 0 ) {
					dtl.removeRow(row);
				}
			}
		}

        if (dtl.size() > 0) {
            // Summaries run first because summarizeOneTable writes the summary handles into dtl,
            // and the detail insert stores them in ODS_LABOR_USER_SUMMARY_BO and
            // ODS_LABOR_SFC_SUMMARY_BO. If every row was filtered out, nothing is written.
            summarize(dtl, site);
		
			// Insert rows into ODS_LABOR_LOG
			int count = insertGenericPrepared(odsBaseDataSource,"ODS_LABOR_LOG ", dtl, getDetailColumnNames());  	
			logInserts("ODS_LABOR_LOG", count, 0);
        }

	}
	
	/**
	 * Logs, at FINE level, the size and XML form of the result of a SELECT over the given table,
	 * ordered by HANDLE.
	 */
	private void logTable(String table) {
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT * FROM ").append(table).append(" Order By HANDLE");
		Data data = odsBaseDataSource.executeQuery(sb, true, 100);
		Logger.getLogger(this.getClass().getName()).fine("Table " + table + " contains records: " + data.size());
		Logger.getLogger(this.getClass().getName()).fine(data.toXMLString());
	}

	/**
	 * Copies the seven elapsed-time values plus ELAPSED_TIME_MIN, skipping missing values so the
	 * target column stays unset rather than set to null.
	 */
	private void copyElapsedTime(Data dtl, int r, Data sfcData, int sfcRow) {
		List<String> time_names = new ArrayList<String>(
				Arrays.asList(ELAPSED_TIME_NAMES));
		time_names.add("ELAPSED_TIME_MIN");
		for ( String time : time_names ) {
			BigDecimal timeBD = sfcData.getBigDecimal(time, sfcRow);
			if ( timeBD != null ) {
				dtl.put(time, timeBD, r );
			}
		}
	}
	
	/**
	 * @param d
	 * @throws BasicBOBeanException
	 */
	private void summarize(Data d, String site) throws BasicBOBeanException {
		// The user summary and the SFC summary are switched on separately by the site rules, both
		// defaulting to off; the user summary runs first.
		Boolean enabled = laborRules.getBoolean("SUMMARIZE_USER_LABOR", 0, FALSE );
		if ( enabled ) {
			Data sKeys = getUserSummaryKeys(site);
			summarizeOneTable( d, sKeys, true );
		}
		enabled = laborRules.getBoolean("SUMMARIZE_SFC_LABOR", 0, FALSE);
		if ( enabled ) {
			Data sKeys = getSFCSummaryKeys(site);
			summarizeOneTable( d, sKeys, false );
		}
	}

	/**
	 * Adds each detail row to a summary table: an existing unexported row with equal key values is
	 * updated, otherwise a new row is inserted. The chosen handle is written back into the detail
	 * row. The statements are built once and rebound for each row.
	 */
	private void summarizeOneTable(Data d, Data sKeys, boolean userSummary ) throws BasicBOBeanException {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
	      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		int nRowsInsertedUser = 0;
		int nRowsInsertedSFC = 0;
		int nRowsUpdatedUser = 0;
		int nRowsUpdatedSFC = 0;
		
		String tableName = "ODS_LABOR_SFC_SUMMARY";
		if ( userSummary ) {
			tableName = "ODS_LABOR_USER_SUMMARY";
		}
		BigDecimal currentSequence = BigDecimal.ONE;
		DateTimeInterface now = dateInvService.createDateTime(System.currentTimeMillis());
		
		// Update and insert statements are prepared once; each row clears and rebinds their
		// parameters.
		DynamicQuery updateSQL = buildSummaryUpdateQuery(tableName);
		DynamicQuery insertSQL = buildSummaryInsertQuery(tableName, sKeys, userSummary);

		for ( int row = 0; row < d.size(); row++ ) {

			insertSQL.clearParameters();
			updateSQL.clearParameters();
			
			// Active rows are summarized only in the user summary table; removeActiveRecords
			// clears them from it on the next run.
			String active = d.getString("ACTIVE", "C", row);
			if ( active.equals("A") && !userSummary ) {
				continue;
			}
			
			BOHandle summaryHandle = null;
			boolean needsSummary = false;
			// LABOR goes to both tables; NS_LABOR and clock events only to the user summary, and
			// clock events created before extractFromDateTime are skipped.
			String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
			if ( "LABOR".equals(laborActivity) ) {
				needsSummary = true;
			} else if ( "NS_LABOR".equals(laborActivity)) {
				if ( userSummary ) {
					needsSummary = true;
				}
			} else {
				if ( userSummary ) {
					needsSummary = true;
				}				
				DateTimeInterface cdt = d.getDateTime("CREATED_DATE_TIME", row);
				if ( !Utils.isEmptyDateTime(cdt) ) {
					if ( cdt.compareTo(extractFromDateTime) < 0 ) {
						needsSummary = false;
					}
				}				
			}
			
		    if ( needsSummary ) {

		    	// Only labor rows look for an existing summary to add to; clock events always
		    	// insert a new summary row.
		    	if ( "LABOR".equals(laborActivity) || "NS_LABOR".equals(laborActivity)) {
		    		// Retrieve the current record for this operator, if any, for this
		    		// date.  If the record exists, we will simply update it.
					DynamicQuery sb = DynamicQueryFactory.newInstance();	
					sb.append("SELECT HANDLE FROM ").append(tableName);
					sb.append(" WHERE EXPORTED=").appendBoolean(false); 
					if ( userSummary ) {
						sb.append("  AND EDITED=").appendBoolean(false);
						sb.append("  AND (REMOVED=").appendBoolean(false).append(" OR REMOVED IS NULL)");
					}
					// Every key column must match: a null value is matched with IS NULL, since "=
					// NULL" would never be true in SQL.
					for ( int keyRow = 0; keyRow < sKeys.size(); keyRow++ ) {
						String key = (String)sKeys.get("KEY", keyRow);
						sb.append(" AND ").append(key);
						
						Object value = d.get(key, row); 
						if ( value == null ) {
							sb.append(" IS NULL");
						} else {
							sb.append("=").appendObject(value); 
						}
					}
		
					Data currData = odsBaseDataSource.executeQuery(sb, true, 0);
					if ( currData != null ) {
						summaryHandle = currData.getHandle("HANDLE");
					}
		    	}
		    	
		        int index = 0; 
		        
		        
				// The update adds this row's amounts to the stored ones. For example, a stored
				// ELAPSED_TIME of 600000 plus a row's 300000 gives 900000. A missing SFC_COUNT
				// adds 1, and other missing amounts add 0.
				if ( summaryHandle != null ) {
					// We are going to simply update the record with the current values to summarize

					// Columns and values needed for the UPDATE
					for ( String column : getSummaryUpdateColumns() ) {
						BigDecimal defaultBD = BigDecimal.ZERO;
						if ("SFC_COUNT".equals(column)) {
							defaultBD = BigDecimal.ONE;
						}
						BigDecimal val = d.getBigDecimal(column, row, defaultBD);
						updateSQL.bindParameter(index++,DynamicQuery.newParam( val ));
					}
					
					// Parameters are bound in the order buildSummaryUpdateQuery emits them: the
					// twelve increments, then MODIFIED_DATE_TIME, then HANDLE.
					updateSQL.bindParameter(index++,DynamicQuery.newParam(now, false, false));		
					updateSQL.bindParameter(index++,DynamicQuery.newParam(summaryHandle.toString()));
					
					// Anything other than one updated row is passed to abort with the table and
					// handle.
					int count = odsBaseDataSource.executeUpdate(updateSQL);
					if ( count != 1 ) {
						abort("Could not update existing record", tableName, summaryHandle );
					}
					if ( userSummary ) {
						nRowsUpdatedUser++;
					} else {
						nRowsUpdatedSFC++;
					}
					
				} else {
					// We need to insert the summary entry for this record.  
					// So, we generate a new summary handle and insert the summary record.
					summaryHandle = null;
					// User and SFC summaries use separate sequences, each starting at 1 per call,
					// combined with the shared rollupID into the handle.
					if ( userSummary ) {
						summaryHandle = new ODSLaborUserSummaryBOHandle(rollupID, currentSequence );
					} else {
						summaryHandle = new ODSLaborSFCSummaryBOHandle(rollupID, currentSequence );
					}
					
					
					// Values are bound in getSummaryInsertColumns order, the same list
					// buildSummaryInsertQuery used for the placeholders, so the two must stay in
					// step.
					for ( String column : getSummaryInsertColumns(userSummary, sKeys) ) {
						
						Object value = null;
						if ( "HANDLE".equals(column)) {
							value = summaryHandle.toString();
						} else if ( "ROLLUP_ID".equals(column)) {
							value = rollupID;
						} else if ( "SEQUENCE".equals(column)) {
							value  = currentSequence;
						} else if ( Arrays.asList(new String[] {"CREATED_DATE_TIME",
						"MODIFIED_DATE_TIME"}).contains(column)) {
							value = now;
						} else if ( Arrays.asList(new String[] {"LABOR_DATE"}).contains(column)) {
							value = d.getDateTime(column, row);
						} else if ( Arrays.asList(new String[] {"EXPORTED","EDITED"}).contains(column)) {
							value = "false";
						} else if ( "CLOCK_DATE_TIME".equals(column)) {
							value = d.getDateTime("START_DATE_TIME", row );
						} else if (Arrays.asList(ELAPSED_TIME_NAMES).contains(column)) {
							value = d.getBigDecimal(column, row, BigDecimal.ZERO);
						} else if(Arrays.asList(new String[] {"ELAPSED_TIME_MIN",
						"STANDARD_ELAPSED_TIME","QTY","QTY_COMPLETED"}).contains(column)) {
							value = d.getBigDecimal(column, row, BigDecimal.ZERO);
						} else if(Arrays.asList(new String[] {"SFC_COUNT"}).contains(column)) {
								value = d.getBigDecimal(column, row, BigDecimal.ONE);
						} else {
							value = d.get(column, row);
						}
						// Date values are bound as date parameters, all others as objects
						if ( value instanceof DateTimeInterface ) {
							// Dates are bound with flags false, true, matching the other date
							// parameters and conditions in this class.
							insertSQL.bindParameter(index++,DynamicQuery.newParam((DateTimeInterface)value,false,true));
						} else {
							insertSQL.bindParameter(index++,DynamicQuery.newObjectParam(value));
						}
					}
					
					// The sequence advances before the insert runs, so an insert that affects no
					// row still uses up a number.
					currentSequence = currentSequence.add(BigDecimal.ONE);
					odsBaseDataSource.executeUpdate(insertSQL);
					if ( userSummary ) {
						nRowsInsertedUser++;
					} else {
						nRowsInsertedSFC++;
					}

				}
				// The handle is stored whether the row was updated or inserted, so every
				// summarized detail row points at its summary.
				if ( userSummary ) {
				    d.put("ODS_LABOR_USER_SUMMARY_BO", summaryHandle, row);
				} else {
				    d.put("ODS_LABOR_SFC_SUMMARY_BO", summaryHandle, row);
				}
			}
		}
		
		if ( nRowsInsertedUser > 0 ) {
			logInserts("ODS_LABOR_USER_SUMMARY", nRowsInsertedUser, 0);
		}
		if ( nRowsUpdatedUser > 0 ) {
			logUpdates("ODS_LABOR_USER_SUMMARY", nRowsUpdatedUser, 0);
		}
		if ( nRowsInsertedSFC > 0 ) {
			logInserts("ODS_LABOR_SFC_SUMMARY", nRowsInsertedSFC, 0);
		}
		if ( nRowsUpdatedSFC > 0 ) {
			logUpdates("ODS_LABOR_SFC_SUMMARY", nRowsUpdatedSFC, 0);
		}

	}
	
	/**
	 * Produces "INSERT INTO T(c1,c2,...) VALUES (?,?,...)" with one placeholder per column from
	 * getSummaryInsertColumns, in the same order.
	 */
	private DynamicQuery buildSummaryInsertQuery(String tableName, Data sKeys, boolean userSummary) {
		DynamicQuery insertSQL;
		
		insertSQL = DynamicQueryFactory.newInstance();
		insertSQL.append("INSERT INTO ").append(tableName).append("(");

		// Columns and values needed for the INSERT
		List<String> cols = getSummaryInsertColumns(userSummary, sKeys);
		StringBuilder sb = new StringBuilder(") VALUES (");
		// Column names and placeholders are built in parallel so each list gets a comma before
		// every entry after the first.
		for ( int i = 0; i < cols.size(); i++ ) {
			if ( i > 0 ) {
				insertSQL.append(",");
				sb.append(",");
			}
			insertSQL.append(cols.get(i));
			sb.append("?");
		}
		insertSQL.append(sb.toString()).append(")");
		return insertSQL;
	}

	/**
	 * Fixed columns come first (handle, rollup, sequence, elapsed times, amounts, dates,
	 * EXPORTED), then EDITED and CLOCK_DATE_TIME for user summaries, then the summary keys in key
	 * order.
	 */
	private List<String> getSummaryInsertColumns(boolean userSummary, Data sKeys) {
		List<String> cols = new ArrayList<String>(Arrays.asList("HANDLE", "ROLLUP_ID", "SEQUENCE"));
		cols.addAll(Arrays.asList(ELAPSED_TIME_NAMES));
		cols.addAll(Arrays.asList("ELAPSED_TIME_MIN",
				"STANDARD_ELAPSED_TIME","QTY","QTY_COMPLETED","SFC_COUNT"));
		cols.addAll(Arrays.asList("CREATED_DATE_TIME",
				"MODIFIED_DATE_TIME",
				"LABOR_DATE", "EXPORTED"));
		if ( userSummary ) {
			cols.addAll(Arrays.asList("EDITED","CLOCK_DATE_TIME"));
		}
		for ( int keyRow = 0;  keyRow < sKeys.size(); keyRow++ ) {
			cols.add((String)sKeys.get("KEY", keyRow));
		}
		return cols;
	}
	
	/**
	 * For each amount column emits "C=C+?," and then MODIFIED_DATE_TIME=? and WHERE HANDLE=?; the
	 * comma after the last increment is what separates it from MODIFIED_DATE_TIME. That makes
	 * fourteen placeholders in all.
	 */
	private DynamicQuery buildSummaryUpdateQuery(String tableName) {
		List<String> cols = getSummaryUpdateColumns();
		
		DynamicQuery updateSQL;
		updateSQL = DynamicQueryFactory.newInstance();
		updateSQL.append("UPDATE ").append(tableName).append(" SET ");
		for ( String column : cols ) {
			updateSQL.append(column + "=" + column + "+?,");
		}
		updateSQL.append(" MODIFIED_DATE_TIME=?");
		updateSQL.append(" WHERE HANDLE=?");
		return updateSQL;
	}

	/**
	 * The seven elapsed times plus five amounts; both the update statement and its bind loop use
	 * this list.
	 */
	private List<String> getSummaryUpdateColumns() {
		List<String> cols =  new ArrayList<String>(Arrays.asList(ELAPSED_TIME_NAMES));
		cols.addAll(new ArrayList(Arrays.asList(new String[] {"ELAPSED_TIME_MIN",
				"STANDARD_ELAPSED_TIME","QTY","QTY_COMPLETED",
				"SFC_COUNT"})));
		return cols;
	}

	private Data userSummaryKeys = null;
	private String userSummaryKeySite = null;
	/**
	 * The key list is rebuilt when the cached site differs or nothing is cached; userCustomColumns
	 * for the site must already be set by ODSExpansion.
	 */
	private Data getUserSummaryKeys( String site ) throws BasicBOBeanException {
		
		// Besides the fixed keys and the four appended below, each user custom field becomes a
		// key, so rows differing in any of them get separate summary rows.
		if ( !site.equals( userSummaryKeySite ) || userSummaryKeys == null ) {
			String[] keys = new String[] {"LABOR_DATE_CHAR", "USER_ID", "SITE",	"LABOR_ACTIVITY", 
					"BADGE_NUMBER", "EMPLOYEE_NUMBER", "RECORD_TYPE",
					"SHOP_ORDER", "ITEM", "LABOR_CHARGE_CODE", "LABOR_TYPE", "LABOR_SUBTYPE",
					"IS_DEFAULT_LCC", "DEPARTMENT", "USER_SHIFT", "LEVEL1_COST_CENTER",
					"LEVEL2_COST_CENTER", "LEVEL3_COST_CENTER", "LEVEL4_COST_CENTER",
					"LEVEL5_COST_CENTER", "REWORK", "OUT_OF_SHIFT", "APPROVED",
					"ACTIVE"};
			userSummaryKeys = new Data();
			for ( int i = 0; i < keys.length; i++ ) {
				userSummaryKeys.put("KEY", keys[i], i);
			}
			userSummaryKeys.put("KEY", "STEP_ID", userSummaryKeys.size());
			userSummaryKeys.put("KEY", "ROUTER", userSummaryKeys.size());
			userSummaryKeys.put("KEY", "RESRCE", userSummaryKeys.size());
			userSummaryKeys.put("KEY", "OPERATION", userSummaryKeys.size());
			
			
			// Append each custom field to the summary query
			if ( userCustomColumns != null ) {
				for ( int i = 0; i < userCustomColumns.size(); i++ ) {
					String fieldName = (String)userCustomColumns.get("FIELD_NAME", i);
					if ( fieldName != null ) {
						userSummaryKeys.put("KEY", fieldName, userSummaryKeys.size());
					}
				}
			}
			
		}
		
		return userSummaryKeys;
	}

	private Data sfcSummaryKeys = null;
	private String sfcSummaryKeySite = null;
	/**
	 * Eight keys are always present; the others are added in fixed order when their
	 * SUMMARIZE_SFC_* rule is true, and custom SFC fields come last. This relies on ODSExpansion
	 * having set laborRules and sfcCustomColumns for the site.
	 */
	private Data getSFCSummaryKeys(String site) throws BasicBOBeanException {
		
		// Same rebuild condition as getUserSummaryKeys.
		if ( !site.equals(sfcSummaryKeySite) || sfcSummaryKeys == null ) {
			String[] keys = new String[] { // We must have the SITE.
					"SITE",		
					// We always summarize LABOR_DATE_CHAR, LABOR_ACTIVITY.
					"LABOR_DATE_CHAR",	"LABOR_ACTIVITY",
					// We always summarize these the operation, labor charge code, rework and out of shift.
					"OPERATION", "LABOR_CHARGE_CODE", "REWORK", "OUT_OF_SHIFT",
					// We always summarize by department.
					"DEPARTMENT"};
			sfcSummaryKeys = new Data();
			for ( int i = 0; i < keys.length; i++ ) {
				sfcSummaryKeys.put("KEY", keys[i], i);
			}
			
			// Each option defaults to off when the rule is missing, so an empty rule set
			// summarizes by the eight fixed keys only.
			Boolean enabled = null;
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_SFC", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "SFC", sfcSummaryKeys.size());
			}
			enabled= laborRules.getBoolean("SUMMARIZE_SFC_ITEM", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "ITEM", sfcSummaryKeys.size());
			}
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_ROUTER_STEP", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "ROUTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "STEP_ID", sfcSummaryKeys.size());
			}
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_SHOP_ORDER", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "SHOP_ORDER", sfcSummaryKeys.size());
			}

			enabled = laborRules.getBoolean("SUMMARIZE_SFC_CUSTOMER_ORDER", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "CUSTOMER_ORDER", sfcSummaryKeys.size());
			}
			
			enabled  = laborRules.getBoolean("SUMMARIZE_SFC_CUSTOMER", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "CUSTOMER", sfcSummaryKeys.size());
			}
			
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_RESOURCE", 0, FALSE );
			if ( enabled ) {
				sfcSummaryKeys.put( "KEY", "RESRCE", sfcSummaryKeys.size());
			}
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_COST_CENTERS", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "LEVEL1_COST_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL2_COST_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL3_COST_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL4_COST_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL5_COST_CENTER", sfcSummaryKeys.size());
			}
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_WORK_CENTERS", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "LEVEL1_WORK_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL2_WORK_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL3_WORK_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL4_WORK_CENTER", sfcSummaryKeys.size());
				sfcSummaryKeys.put("KEY", "LEVEL5_WORK_CENTER", sfcSummaryKeys.size());
			}
			enabled = laborRules.getBoolean("SUMMARIZE_SFC_REPORTING_CENTER", 0, FALSE);
			if ( enabled ) {
				sfcSummaryKeys.put("KEY", "REPORTING_CENTER", sfcSummaryKeys.size());
			}
			
			// Append each custom field to the summary query
			for ( int i = 0; i < sfcCustomColumns.size(); i++ ) {
				// Custom field names are added as they are and must exist as columns in
				// ODS_LABOR_SFC_SUMMARY; createCustomColumns adds them.
				String fieldName = (String)sfcCustomColumns.get("FIELD_NAME", i);
				if ( fieldName != null ) {
					sfcSummaryKeys.put("KEY", fieldName, sfcSummaryKeys.size());
				}
			}
			
		}
		return sfcSummaryKeys;
	}

	private Vector<String> detailColumnNames = null;
	/**
	 * Built once and kept for the life of the instance; the custom columns added are those set
	 * when it is first called. insertGenericPrepared writes exactly these columns.
	 */
	protected Vector<String> getDetailColumnNames() {
		if ( detailColumnNames == null ) {
			detailColumnNames = new Vector<String>(100);
			detailColumnNames.addElement("HANDLE");
			detailColumnNames.addElement("ROLLUP_ID");
			detailColumnNames.addElement("SEQUENCE");
			detailColumnNames.addElement("LABOR_ACTIVITY");
			detailColumnNames.addElement("START_DATE_TIME");
			detailColumnNames.addElement("START_DATE_MSEC");
			detailColumnNames.addElement("END_DATE_TIME");
			detailColumnNames.addElement("END_DATE_MSEC");
			detailColumnNames.addElement("SITE");
			detailColumnNames.addElement("USER_ID");
			detailColumnNames.addElement("BADGE_NUMBER");
			detailColumnNames.addElement("EMPLOYEE_NUMBER");
			detailColumnNames.addElement("DEPARTMENT");
			detailColumnNames.addElement("USER_SHIFT");
			detailColumnNames.addElement("OUT_OF_SHIFT");
			detailColumnNames.addElement("ACTIVE");
			detailColumnNames.addElement("SFC");
			detailColumnNames.addElement("ITEM");
			detailColumnNames.addElement("OPERATION");
			detailColumnNames.addElement("RESRCE");
			detailColumnNames.addElement("ROUTER");
			detailColumnNames.addElement("STEP_ID");
			detailColumnNames.addElement("SHOP_ORDER");
			detailColumnNames.addElement("CUSTOMER_ORDER");
			detailColumnNames.addElement("CUSTOMER");
			detailColumnNames.addElement("LABOR_CHARGE_CODE");
			detailColumnNames.addElement("RECORD_TYPE");
			detailColumnNames.addElement("LABOR_TYPE");
			detailColumnNames.addElement("LABOR_SUBTYPE");
			detailColumnNames.addElement("IS_DEFAULT_LCC");
			detailColumnNames.addElement("LABOR_DATE");
			detailColumnNames.addElement("LABOR_DATE_CHAR");
			detailColumnNames.addElement("LEVEL1_WORK_CENTER");
			detailColumnNames.addElement("LEVEL2_WORK_CENTER");
			detailColumnNames.addElement("LEVEL3_WORK_CENTER");
			detailColumnNames.addElement("LEVEL4_WORK_CENTER");
			detailColumnNames.addElement("LEVEL5_WORK_CENTER");
			detailColumnNames.addElement("REPORTING_CENTER");
			detailColumnNames.addElement("LEVEL1_COST_CENTER");
			detailColumnNames.addElement("LEVEL2_COST_CENTER");
			detailColumnNames.addElement("LEVEL3_COST_CENTER");
			detailColumnNames.addElement("LEVEL4_COST_CENTER");
			detailColumnNames.addElement("LEVEL5_COST_CENTER");
			detailColumnNames.addElement("REWORK");
			addElapsedTimeFields(detailColumnNames);
			detailColumnNames.addElement("ELAPSED_TIME_MIN");
			detailColumnNames.addElement("STANDARD_ELAPSED_TIME");
			detailColumnNames.addElement("QTY");
			detailColumnNames.addElement("QTY_COMPLETED");
			detailColumnNames.addElement("WORK_TYPE");
			detailColumnNames.addElement("APPROVED");
			detailColumnNames.addElement("ODS_LABOR_USER_SUMMARY_BO");
			detailColumnNames.addElement("ODS_LABOR_SFC_SUMMARY_BO");
			detailColumnNames.addElement("CREATED_DATE_TIME");
			detailColumnNames.addElement("MODIFIED_DATE_TIME");
			
			// Append each custom field to the detail columns
			if ( userCustomColumns != null ) {
				// User custom fields are added without a duplicate check; SFC fields are skipped
				// when a column of that name already exists.
				for ( int i = 0; i < userCustomColumns.size(); i++ ) {
					String fieldName = (String)userCustomColumns.get("FIELD_NAME", i);
					if ( fieldName != null ) {
						detailColumnNames.addElement(fieldName);
					}
				}
			}
			if ( sfcCustomColumns != null ) {
				for ( int i = 0; i < sfcCustomColumns.size(); i++ ) {
					String fieldName = (String)sfcCustomColumns.get("FIELD_NAME", i);
					if ( fieldName != null && !detailColumnNames.contains(fieldName)) {
						detailColumnNames.addElement(fieldName);
					}
				}
			}
		}
		return detailColumnNames;
	}

	/**
	 * Holds cost-center level Data rows under the DATA key; expandCostCenter searches it by
	 * COST_CENTER_BO and appends each result it builds.
	 */
	private Data costCenterCache = new Data();
	
	/**
	 * Adds the custom summary columns for every LABOR_RULE row, i.e. every site. ODS_LABOR_LOG
	 * receives both the SFC and the user fields, while each summary table receives only its own
	 * set.
	 */
	public void createCustomColumns() throws BasicBOBeanException {
		try {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			
			sql.append("SELECT SUMMARIZE_USER_CUSTOM_FIELDS,SUMMARIZE_SFC_CUSTOM_FIELDS FROM LABOR_RULE ");
			Data ruleData = wipBaseDataSource.executeQuery(sql, true, 0);
	
			for ( int row = 0; ruleData != null && row < ruleData.size(); row++ ) {	
				String fieldList = (String)ruleData.get("SUMMARIZE_SFC_CUSTOM_FIELDS",row);
				Data customColumns = getCustomColumnsNeeded(fieldList,"ITEM,USER,LABOR_CHARGE_CODE,USR,USER_GROUP,COST_CENTER");
				addCustomColumns("ODS_LABOR_LOG",customColumns);
				addCustomColumns("ODS_LABOR_SFC_SUMMARY",customColumns);
				
				fieldList = (String)ruleData.get("SUMMARIZE_USER_CUSTOM_FIELDS",row);
				customColumns = getCustomColumnsNeeded(fieldList,"ITEM,USER,LABOR_CHARGE_CODE,USR,USER_GROUP,COST_CENTER");
				addCustomColumns("ODS_LABOR_LOG",customColumns);
				addCustomColumns("ODS_LABOR_USER_SUMMARY",customColumns);
			}
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Copies the custom field values of the given object into the given row for
	 * the configured custom columns of the given table.
	 */
	public void addCustomFields( Data d, int row, BOHandle handle, String table ) {
		
		// getCustomFields is called only if some configured custom column belongs to the given
		// table; both lists are read without a null check, so ODSExpansion must have set them.
		if ( sfcCustomColumns.findRow("TABLE_NAME", table) >= 0 ||
			 userCustomColumns.findRow("TABLE_NAME", table) >= 0 ) {
			Data customData = getCustomFields( handle );
			// With no custom data for the object, the row keeps whatever values it already had.
			if ( customData == null ) {
				return;
			}
			for ( int sfcRow = 0; sfcRow < sfcCustomColumns.size() ; sfcRow++ ) {
				String tableS = (String)sfcCustomColumns.get("TABLE_NAME",sfcRow);
				if ( table.equals(tableS) ) {
					String fieldName = (String)sfcCustomColumns.get("FIELD_NAME",sfcRow);
	
					// A configured field the object lacks leaves the column unset on this row.
					int custRow = customData.findRow("ATTRIBUTE", fieldName );
					if ( custRow >= 0 ) {
						String value = customData.getString("VALUE",null,custRow);
						d.put(fieldName, value, row);
					}
				}
			}
			for ( int userRow = 0; userRow < userCustomColumns.size() ; userRow++ ) {
				String tableS = (String)userCustomColumns.get("TABLE_NAME",userRow);
				if ( table.equals(tableS) ) {
					String fieldName = (String)userCustomColumns.get("FIELD_NAME",userRow);
						
					int custRow = customData.findRow("ATTRIBUTE", fieldName );
					if ( custRow >= 0 ) {
						String value = customData.getString("VALUE",null,custRow);
						d.put(fieldName, value, row);
					}
				}
			}
		}
		return;
	}
	
	/**
	 * Returns the cost center names of up to five rollup levels, starting with the given cost center.
	 */
	private Data expandCostCenter(BOHandle ccHandle) {
		
		// Walks up to five levels of ROLLUP_CC_BO parents, storing LEVELn_COST_CENTER. For
		// example, cost center A rolling up to B, which has no parent, yields LEVEL1 = A, LEVEL2 =
		// B and no higher levels.
		int row = costCenterCache.findRow("COST_CENTER_BO", ccHandle);
		if ( row < 0 ) {

			Data ccData = new Data();			
			
			int level = 1;
			boolean done = false;
			
			// The loop ends after five levels, when a lookup returns nothing, or when a cost
			// center has no parent.
			while ( !done && level <= 5 ) {
				
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				sql.append("SELECT COST_CENTER,ROLLUP_CC_BO,HANDLE FROM COST_CENTER ");
				sql.append(" WHERE HANDLE = ").appendHandle(ccHandle);
				Data result = wipBaseDataSource.executeQuery(sql,true,0);
				if ( result == null ) {
					done = true;
					continue;
				}
				ccData.put("LEVEL" + level + "_COST_CENTER", result.get("COST_CENTER"));
				level++;
				// The parameter is reused as the cursor for the next level up.
				ccHandle = result.getHandle("ROLLUP_CC_BO");
				if ( ccHandle == null ) {
					done = true;
				}
				
			}
			
			row = costCenterCache.size();
			costCenterCache.put("DATA", ccData, row );
			
		}
		return (Data)costCenterCache.get("DATA", row);
		
	}
	
	/**
	 * @param d
	 */
	private static void calcOutOfShift(Data d) {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
		      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		Utils.traceEntryData(d);
		
		// Walks d in time order, keeping the shift window of the latest clock-in and clearing it
		// at each clock-out. Closed LABOR and NS_LABOR rows are cut at shift edges through
		// calcOutOfShiftSlices; the first piece overwrites the row, and the others are appended as
		// copies after the loop. Rows that are not cut are out of shift when not clocked in or
		// when lying entirely outside the shift.
		BigDecimal shiftBegin = null;
		BigDecimal shiftEnd = null;
		BigDecimal timezoneOffset = null;
		Data holdingData = new Data();
		boolean clockedIn = false;
		
		for ( int row = 0; row < d.size(); row++ ) {
			
			String laborActivity = d.getString("LABOR_ACTIVITY", null, row );
			// SHIFT_BEGIN and SHIFT_END are seconds from midnight, read together with the
			// clock-in's TIMEZONE_OFFSET in minutes so slices are compared in the user's local
			// time.
			if ( "CLK_IN".equals(laborActivity) || "SUP_IN".equals(laborActivity) ) {
				shiftBegin = d.getBigDecimal("SHIFT_BEGIN",row,null);
				shiftEnd = d.getBigDecimal("SHIFT_END",row,null);
				timezoneOffset = d.getBigDecimal("TIMEZONE_OFFSET",row,null);
				clockedIn = true;
			} else if ("CLK_OUT".equals(laborActivity) || "SUP_OUT".equals(laborActivity)) {
				shiftBegin = null;
				shiftEnd = null;
				timezoneOffset = null;
			}
			
			BigDecimal startDateBD = d.getBigDecimal("START_DATE_MSEC", row );
			BigDecimal endDateBD = d.getBigDecimal("END_DATE_MSEC", row );
			DateTimeInterface startDate = null;
			DateTimeInterface endDate = null;	
			if ( startDateBD != null ) {
				startDate = dateInvService.createDateTime(startDateBD.longValue());
			}
			if ( endDateBD != null ) {
				endDate = dateInvService.createDateTime(endDateBD.longValue());
			}
		
			Data newTimeSliceData = null;
			String active = d.getString("ACTIVE", "C", row );
			// Only closed rows are cut; an ACTIVE row's end is not final.
			if ( active.equals("C" )) {
						
				String activity = d.getString("LABOR_ACTIVITY", null, row );
				if ( "NS_LABOR".equals(activity) || "LABOR".equals(activity)) {
					newTimeSliceData = calcOutOfShiftSlices(startDate, endDate, shiftBegin, shiftEnd, timezoneOffset);
				}
			}
			
			if ( newTimeSliceData != null ) {
				
				// More than one piece means the slice crosses a shift edge; the row is trimmed to
				// the first piece, with elapsed time recomputed from it.
				if(newTimeSliceData.size() > 1) {

					//Set the first row to its slice
					d.put("START_DATE_MSEC", newTimeSliceData.get("START_DATE_MSEC", 0), row); 
					d.put("END_DATE_MSEC", newTimeSliceData.get("END_DATE_MSEC", 0), row); 
					d.put("START_DATE_TIME", newTimeSliceData.get("START_DATE_TIME", 0), row); 
					d.put("END_DATE_TIME", newTimeSliceData.get("END_DATE_TIME", 0), row); 
					d.put("OUT_OF_SHIFT", newTimeSliceData.get("OUT_OF_SHIFT", 0), row); 
					BigDecimal startMsec = newTimeSliceData.getBigDecimal("START_DATE_MSEC", 0);
					BigDecimal endMsec = newTimeSliceData.getBigDecimal("END_DATE_MSEC", 0);
					if ((startMsec!=null) && (endMsec!=null)) {
						BigDecimal elapsedTime = endMsec.subtract(startMsec);
						BigDecimal elapsedTimeMin = elapsedTime.divide( MSEC_TO_MINUTES, 2, BigDecimal.ROUND_HALF_UP);
						d.put("ELAPSED_TIME", elapsedTime, row);
						d.put("ELAPSED_TIME_MIN", elapsedTimeMin, row);
					}

					// Set the SFC Data to its slice
					Data sfcData = (Data)d.get("SFC_DATA", row);
					// Member times are set to the piece as well, since the detail rows take their
					// times from the members.
					if (sfcData != null) {
						for (int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++) {
							sfcData.put("START_DATE_MSEC", 
									newTimeSliceData.get("START_DATE_MSEC", 0), sfcRow);
							sfcData.put("END_DATE_MSEC",
									newTimeSliceData.get("END_DATE_MSEC", 0), sfcRow);
							sfcData.put("START_DATE_TIME",
									newTimeSliceData.get("START_DATE_TIME", 0), sfcRow);
							sfcData.put("END_DATE_TIME",
									newTimeSliceData.get("END_DATE_TIME", 0), sfcRow);
							sfcData.put("OUT_OF_SHIFT", 
									newTimeSliceData.get("OUT_OF_SHIFT", 0), sfcRow);
						}
					}

					
					// For the rest of the rows, make a fresh discreet copy
					for(int sliceRow = 1; sliceRow < newTimeSliceData.size(); sliceRow++) {
						int holdingRow = holdingData.size();
						// Each further piece copies the row; its SFC_DATA is replaced by
						// sfcData.clone() before the times are changed. QTY_COMPLETED and
						// SFC_COUNT are zeroed on the copy and its members so completions are
						// counted once.
						holdingData.addRowFrom(row, d);
						sfcData = (Data) d.get("SFC_DATA", row);
						if(sfcData != null) {
							sfcData = (Data) sfcData.clone();
							holdingData.put("SFC_DATA", sfcData, holdingRow );
						}
                        // Set the Qty_completed to 0
						holdingData.put("QTY_COMPLETED", BigDecimal.ZERO, holdingRow);
				
						// Set the sfc_count to 0 
						holdingData.put("SFC_COUNT", BigDecimal.ZERO, holdingRow);


						
						holdingData.put("START_DATE_MSEC", 
								newTimeSliceData.get("START_DATE_MSEC", sliceRow), holdingRow);
						holdingData.put("END_DATE_MSEC", 
								newTimeSliceData.get("END_DATE_MSEC", sliceRow), holdingRow);
						holdingData.put("START_DATE_TIME", 
								newTimeSliceData.get("START_DATE_TIME", sliceRow), holdingRow);
						holdingData.put("END_DATE_TIME", 
								newTimeSliceData.get("END_DATE_TIME", sliceRow), holdingRow);
						holdingData.put("OUT_OF_SHIFT",
								newTimeSliceData.get("OUT_OF_SHIFT", sliceRow), holdingRow);
						startMsec = newTimeSliceData.getBigDecimal("START_DATE_MSEC", sliceRow);
						endMsec = newTimeSliceData.getBigDecimal("END_DATE_MSEC", sliceRow);
						if ((startMsec!=null) && (endMsec!=null)) {
							BigDecimal elapsedTime = endMsec.subtract(startMsec);
							BigDecimal elapsedTimeMin = elapsedTime.divide( MSEC_TO_MINUTES, 2, BigDecimal.ROUND_HALF_UP);
							holdingData.put("ELAPSED_TIME", elapsedTime, holdingRow);
							holdingData.put("ELAPSED_TIME_MIN", elapsedTimeMin, holdingRow);
						}

						
						// Set all of the sfc Data objects to the appropriate time slice
						if(sfcData != null) {
							for (int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++) {
								sfcData.put("START_DATE_MSEC", 
										newTimeSliceData.get("START_DATE_MSEC", sliceRow), sfcRow);
								sfcData.put("END_DATE_MSEC",
										newTimeSliceData.get("END_DATE_MSEC", sliceRow), sfcRow);
								sfcData.put("START_DATE_TIME",
										newTimeSliceData.get("START_DATE_TIME", sliceRow), sfcRow);
								sfcData.put("END_DATE_TIME",
										newTimeSliceData.get("END_DATE_TIME", sliceRow), sfcRow);
								sfcData.put("OUT_OF_SHIFT", 
										newTimeSliceData.get("OUT_OF_SHIFT", sliceRow), sfcRow);
								sfcData.put("QTY_COMPLETED", BigDecimal.ZERO, sfcRow );
								sfcData.put("SFC_COUNT",  BigDecimal.ZERO, sfcRow );
							}
						}
					}	
				} else {
					// A single piece is returned only when the whole slice lies outside the shift.
					d.put("OUT_OF_SHIFT", TRUE, row );
				}
				
			} else {
				// Rows not cut are in shift only while clocked in; clockedIn is cleared after the
				// clock-out row, so the clock-out itself counts as in shift.
				if ( clockedIn ) {
					d.put("OUT_OF_SHIFT", FALSE, row );
				} else {
					d.put("OUT_OF_SHIFT", TRUE, row );
				}
			}
			
			if ( "CLK_OUT".equals(laborActivity) || "SUP_OUT".equals(laborActivity) ) {
				clockedIn = false;
			}
		}
		
		// Copies are added after the loop so the loop's indexes stay valid, and the final sort
		// places them back on the timeline.
		for(int holdingRow = 0; holdingRow < holdingData.size(); holdingRow++){
			d.addRowFrom(holdingRow, holdingData);
		}
		d.sort("START_DATE_MSEC");
		
		Utils.traceReturnData(d);
		
	}
	
	/**
	 * Returns null when the slice needs no cut: no shift times, no end, an end at or after
	 * END_OF_TIME, or both ends inside the shift. Otherwise it returns one to three pieces with
	 * START/END times, millisecond values and OUT_OF_SHIFT "true" or "false". Only the time of day
	 * is compared, so the date part of start and end plays no role in the tests.
	 */
	private static Data calcOutOfShiftSlices( DateTimeInterface startDate, DateTimeInterface endDate,
			BigDecimal shiftBeginBD, BigDecimal shiftEndBD, BigDecimal timezoneOffset ) {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
		      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		if ( shiftBeginBD == null || shiftEndBD == null || Utils.isEmptyDateTime(endDate) ) {
			return null;
		}
		
		Data d = new Data();
		
		// Shift bounds and slice times are all seconds from midnight, e.g. 08:00 is 28800 and
		// 16:00 is 57600.
		long shiftBegin = shiftBeginBD.longValue();
		long shiftEnd = shiftEndBD.longValue();
		
		// Both slice ends are converted in the clock-in's time zone so they compare with the shift
		// bounds in local time.
		long sliceStart = calcSecondsFromMidnight(startDate, timezoneOffset );
		long sliceEnd = calcSecondsFromMidnight(endDate, timezoneOffset );
				
		if(endDate.compareTo(dateInvService.createDateTime(Utils.END_OF_TIME.getTime()))>= 0){
			return null;
		}
		
		// Check to see if either the begin or the end are leaving early.
		boolean startOutOfShift = false;
		boolean endOutOfShift = false;
		boolean shiftSpansMidnight = false;
		// When begin > end the shift crosses midnight and out of shift means strictly between end
		// and begin. Example: shift 22:00–06:00 (79200–21600) and start 20:00 (72000): 72000 <
		// 79200 and 72000 > 21600, so the start is out.
		if ( shiftBegin > shiftEnd ) {
			// These are in the opposite order when the shift spans midnight.
			if ( sliceStart < shiftBegin && sliceStart > shiftEnd ) {
				startOutOfShift = true;
			}
			if(sliceEnd < shiftBegin && sliceEnd > shiftEnd) {
				endOutOfShift = true;
			}
			shiftSpansMidnight = true;
		} else {
			// For a shift within one day, out of shift means before begin or after end.
			if ( sliceStart < shiftBegin || sliceStart > shiftEnd ) {
				startOutOfShift = true;
			}
			if ( sliceEnd < shiftBegin || sliceEnd> shiftEnd ) {
				endOutOfShift = true;
			}
		}
		
		if ( !endOutOfShift && !startOutOfShift ) {
			return null;
		}
		
		if ( endOutOfShift || startOutOfShift ) {
			// With both ends out, the slice is either wholly outside (one piece) or it spans the
			// whole shift and becomes three pieces: out, in, out.
			if ( endOutOfShift && startOutOfShift ) {
				
				// Both the start and end are out of shift, although the 
				// slice may still be totally within the shift.  
				// If this is the case then we will return with the data.
				boolean wholeSliceIsOutOfShift = false;
				// For a midnight-crossing shift, both ends out with start before end by time of
				// day means both lie in the same out-of-shift stretch.
				if ( shiftSpansMidnight ) {
					// If both the start and end are out of the window and they are opposite of each other
					// then the entire slice is out of shift. 
					if ( sliceStart < sliceEnd ) {
						wholeSliceIsOutOfShift = true;
					}
				} else {
					// The shift window comparison is different if it does not span midnight.
					// For instance, if slice_start is BEFORE shift_begin and slice_end is BEFORE 
					// shift_begin then the entire slice is out of shift.  Likewise, if the opposite
					// is true and slice_end and slice_start are AFTER shift end.
					if ( sliceStart < shiftBegin && sliceEnd < shiftBegin ) {
						wholeSliceIsOutOfShift = true;
					}
					if ( sliceStart > shiftEnd && sliceEnd > shiftEnd ) {
						wholeSliceIsOutOfShift = true;
					}
					
					// The case where the slice spans midnight, the
					// start is after the shift end and the end is before the start based
					// on time of day only.
					if ( sliceEnd < sliceStart && startDate.isBefore(endDate) ) {
						// A slice that crosses midnight, starting after shift end and ending
						// before shift begin, lies wholly in the overnight gap between shifts.
						if ( (sliceStart > shiftEnd && sliceEnd < shiftBegin )) {
							wholeSliceIsOutOfShift = true;
						}	
					}
					
			
				}
			
				if ( wholeSliceIsOutOfShift ) {
					d.put("START_DATE_TIME", startDate, 0 );
					d.put("END_DATE_TIME", endDate, 0 );
					d.put("OUT_OF_SHIFT", "true", 0 );
				} else {

					// End time < start_time (by time of day) we need to split
					// the times if they are in the same hemisphere of the shift.
					// That is, not split the time for out of shift hours only.
					long startMsec = startDate.getTimeInMillis();
					long elapsed = 0;
					// Three-piece example: shift 08:00–16:00 and slice 07:00–17:00. The first
					// piece runs (28800 − 25200) s = 1 h, to 08:00, out of shift.
					if ( sliceStart > shiftBegin ) {
						elapsed = (HOURS_24_IN_SECONDS - sliceStart + shiftBegin) * 1000L;
					} else {
						elapsed = (shiftBegin - sliceStart) * 1000L; 
					}
					DateTimeInterface newEndDate = dateInvService.createDateTime(startMsec + elapsed);
					d.put("START_DATE_TIME", startDate, 0 );
					d.put("END_DATE_TIME", newEndDate, 0 );
					d.put("OUT_OF_SHIFT", "true", 0 );
					
					d.put("START_DATE_TIME", newEndDate, 1 );
					// The middle piece lasts the shift length, 8 h here, wrapped by 24 h when the
					// shift crosses midnight, giving 08:00–16:00 in shift.
					long shiftSpan = (shiftEnd - shiftBegin) * 1000L;
					if ( shiftSpan < 0 ) {
						shiftSpan = (HOURS_24_IN_SECONDS * 1000L) + shiftSpan;
					}
					newEndDate = dateInvService.createDateTime(newEndDate.getTimeInMillis() + shiftSpan);
					d.put("END_DATE_TIME", newEndDate, 1 );
					d.put("OUT_OF_SHIFT", "false", 1 );

					// The third piece starts (57600 − 25200) s = 9 h after the slice start, at
					// 16:00, and runs to the original end, out of shift.
					if ( sliceStart > shiftEnd ) {
						elapsed = (HOURS_24_IN_SECONDS - sliceStart + shiftEnd) * 1000L;
					} else {
						elapsed = (shiftEnd - sliceStart) * 1000L;
					}
					newEndDate = dateInvService.createDateTime(startMsec + elapsed);
					d.put("START_DATE_TIME", newEndDate, 2 );
					d.put("END_DATE_TIME", endDate, 2 );
					d.put("OUT_OF_SHIFT", "true", 2 );
										
				}
				
			} else if ( endOutOfShift && !startOutOfShift ) {
				
				// End time < start_time (by time of day) we need to split
				// the times if they are in the same hemisphere of the shift.
				// That is, not split the time for out of shift hours only.
				long startMsec = startDate.getTimeInMillis();
				long elapsed = 0;
				// Example: shift 08:00–16:00 and slice 15:00–17:00 give (57600 − 54000) s = 1 h,
				// so 15:00–16:00 is in shift and 16:00–17:00 is out; the 24 h branch handles a
				// shift end that falls after midnight.
				if ( sliceStart > shiftEnd ) {
					elapsed = (HOURS_24_IN_SECONDS - sliceStart + shiftEnd) * 1000L;
				} else {
					elapsed = (shiftEnd - sliceStart) * 1000L; 
				}
				DateTimeInterface newEndDate = dateInvService.createDateTime(startMsec + elapsed);
				d.put("START_DATE_TIME", startDate, 0 );
				d.put("END_DATE_TIME", newEndDate, 0 );
				d.put("OUT_OF_SHIFT", "false", 0 );
				d.put("START_DATE_TIME", newEndDate, 1 );
				d.put("END_DATE_TIME", endDate, 1 );
				d.put("OUT_OF_SHIFT", "true", 1 );

			} else if ( !endOutOfShift && startOutOfShift ) {
				// Example: shift 08:00–16:00 and slice 07:30–09:00 give (28800 − 27000) s = 30
				// min, so 07:30–08:00 is out of shift and 08:00–09:00 in.
				long startMsec = startDate.getTimeInMillis();
				long elapsed = 0;
				if ( sliceStart > shiftBegin ) {
					elapsed = (HOURS_24_IN_SECONDS - sliceStart + shiftBegin) * 1000L;
				} else {
					elapsed = (shiftBegin - sliceStart) * 1000L; 
				}
				DateTimeInterface newEndDate = dateInvService.createDateTime(startMsec + elapsed);
				d.put("START_DATE_TIME", startDate, 0 );
				d.put("END_DATE_TIME", newEndDate, 0 );
				d.put("OUT_OF_SHIFT","true", 0 );
				d.put("START_DATE_TIME", newEndDate, 1 );
				d.put("END_DATE_TIME", endDate, 1 );
				d.put("OUT_OF_SHIFT", "false", 1 );
			}	
		}
		
		// Millisecond values are derived from the piece times so callers can copy both forms.
		for ( int row = 0; row < d.size(); row++ ) {
			
			DateTimeInterface date = d.getDateTime("START_DATE_TIME", row );
			if ( !Utils.isEmptyDateTime(date) ) {
				d.put("START_DATE_MSEC", new BigDecimal(date.getTimeInMillis()), row );
			}
			date = d.getDateTime("END_DATE_TIME", row );
			if ( !Utils.isEmptyDateTime(date) ) {
				d.put("END_DATE_MSEC", new BigDecimal( date.getTimeInMillis()), row );
			}
		}
		
		return d;

	}

	/**
	 * Labor charge code lookups cached by handle, for the life of the instance.
	 */
	private Hashtable<BOHandle, Data> lccCache = new Hashtable<BOHandle, Data>();
	/**
	 * Starts above the 1000 limit so the first miss after the cache fills is logged immediately.
	 */
	private int lccCacheFullCount = 1001;
	/**
	 * Returns LABOR_TYPE and LABOR_SUBTYPE for a labor charge code. An unknown code returns an
	 * empty Data and is not cached, so it is queried again on each use.
	 */
	private Data getLCCInfo( BOHandle lccHandle) throws BasicBOBeanException {
		
		Data lccData = new Data();
		
		// Only results found in LABOR_CHARGE_CODE are cached, and at most 1000 of them.
		if ( lccCache.containsKey(lccHandle)) {
			
			lccData = lccCache.get(lccHandle);
			
		} else {	
			
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT LABOR_SUBTYPE_BO,LABOR_TYPE ");
			sql.append(" FROM LABOR_CHARGE_CODE ");
			sql.append("WHERE HANDLE = ").appendHandle(lccHandle);
			Data result = wipBaseDataSource.executeQuery(sql,true,0);
			
			if ( !Utils.isEmpty(result)) {
				
				lccData = new Data();
				lccData.put("LABOR_TYPE", (String)result.get("LABOR_TYPE"));

				LaborSubTypeBOHandle lstHandle = LaborSubTypeBOHandle.convert(result.getHandle("LABOR_SUBTYPE_BO"));
				if (lstHandle != null) {
					lccData.put("LABOR_SUBTYPE", lstHandle.getLaborSubType());
				}

				// Once full, new codes are queried every time and nothing is evicted.
				if ( lccCache.size() < 1000 ) {
					lccCache.put(lccHandle, lccData);
				} else {
					// The counter logs the full cache at most once per 1001 uncached lookups: the
					// first overflow logs and resets it to zero, and it logs again after 1001
					// more.
					if ( lccCacheFullCount > 1000 ) {
						log("LCC Cache full (1000 max limit).  Queried executed again.");
						lccCacheFullCount = 0;
					}
					lccCacheFullCount++;
				}
			}
		}
		
		return lccData;
		
	}

	/**
	 * Divides one slice's time for the given column among its SFC members according to
	 * spreadOption, then truncates each share to whole milliseconds. A single member receives the
	 * whole time without truncation.
	 */
	private void spreadSFCLabor(Data sfcData, BigDecimal totalTime,
			String spreadOption, String column) throws BasicBOBeanException {
		
		if ( sfcData.size() > 1 ) {
			
			// "L": the time is split equally per distinct labor charge code, then equally among
			// that code's members. Example: 600000 ms with code X on two members and code Y on one
			// gives 300000 per code, so 150000 for each X member and 300000 for the Y member.
			// Members without a code are left unchanged.
			if ( spreadOption.equals("L") ) {
				
				// Group the SFC records into LCCs.
				// Add each SFC record into the lccList.
				Data uniqueLCCList = new Data();
				for ( int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++ ) {
					BOHandle lccHandle = sfcData.getHandle("LCC_BO", sfcRow );
					if ( lccHandle != null ) {
						int lccRow = uniqueLCCList.findRow("LCC_BO", lccHandle);
						if ( lccRow < 0 ) {
							lccRow = uniqueLCCList.size();
							uniqueLCCList.put("LCC_BO", lccHandle, lccRow );
							uniqueLCCList.put("SFC_COUNT", new BigDecimal(1), lccRow );
						} else {
							BigDecimal sfcCount = uniqueLCCList.getBigDecimal("SFC_COUNT", lccRow, BigDecimal.ONE );
							sfcCount = sfcCount.add(BigDecimal.ONE);
							uniqueLCCList.put("SFC_COUNT", sfcCount, lccRow );
						}
					}
				}
	    		// If no member has a code, the time is split equally among all members instead.
	    		if(uniqueLCCList.size() > 0){
		    		BigDecimal lccCount = new BigDecimal(uniqueLCCList.size());
					BigDecimal lccTime = totalTime.divide(lccCount, 6, BigDecimal.ROUND_HALF_UP);
					for(int lccRow = 0; lccRow < uniqueLCCList.size(); lccRow++){
						BOHandle lccHandle = uniqueLCCList.getHandle("LCC_BO", lccRow);
						BigDecimal sfcCount = uniqueLCCList.getBigDecimal("SFC_COUNT", lccRow, BigDecimal.ONE );
						BigDecimal sfcTime = lccTime.divide(sfcCount, 6, BigDecimal.ROUND_HALF_UP);
						for(int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++){
							if(lccHandle.equals(sfcData.getHandle("LCC_BO", sfcRow))){
								putElapsedTimeValues( sfcTime, sfcData, sfcRow, column );
							}
						}
					}
				} else { 
					// No SFC record has a labor charge code,
					// so just divide by the # of records
					BigDecimal totalSFCCount = new BigDecimal(sfcData.size());
					// Divides with six decimals, rounded half up, before the final truncation.
					BigDecimal elapsedTime = totalTime.divide(totalSFCCount, 6, BigDecimal.ROUND_HALF_UP);
					putElapsedTimeValuesForAllSfcs( elapsedTime, sfcData, column );
				}
			} else if ( spreadOption.equals("E") ) {
				// "E": equal split; e.g. 600000 ms over three members gives 200000 each.
				BigDecimal totalSFCCount = new BigDecimal(sfcData.size());
				BigDecimal elapsedTime = totalTime.divide(totalSFCCount, 6, BigDecimal.ROUND_HALF_UP);
				putElapsedTimeValuesForAllSfcs( elapsedTime, sfcData, column );
			} else if ( spreadOption.equals("A") ) {
				// "A": every member is charged the full slice, so the member totals can exceed the
				// slice length.
				putElapsedTimeValuesForAllSfcs( totalTime, sfcData, column );
			} else {
			
				// Quantity spread (the default "Q"): time per unit is the total over the summed
				// QTY, a missing QTY counting as 1. Example: 600000 ms with quantities 2 and 1
				// gives 200000 per unit, so 400000 and 200000.
				BigDecimal totalQty = new BigDecimal(0);
				for ( int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++ ) {
					BigDecimal qty = sfcData.getBigDecimal("QTY", sfcRow, BigDecimal.ONE );
					totalQty = totalQty.add(qty);
				}
				if ( totalQty.compareTo(BigDecimal.ZERO) <= 0 ) {
					totalQty = BigDecimal.ONE;
				}
				// A total of zero or less becomes 1, so there is no division by zero; with every
				// QTY at 0 each member is then charged the whole time.
				totalTime = totalTime.divide(totalQty, 6, BigDecimal.ROUND_HALF_UP);
				for ( int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++ ) {	
					// A zero QTY is logged and charged as one unit.
					BigDecimal qty = sfcData.getBigDecimal("QTY", sfcRow, BigDecimal.ONE);
					if(qty.compareTo(BigDecimal.ZERO) == 0) {
						logWarning("QTY is 0 for SFC Labor in ODS_TEMP_LABOR_LOG_MEMBER: " + sfcData.getHandle("HANDLE", sfcRow));
						qty = BigDecimal.ONE;
					}
					BigDecimal elapsedTime = totalTime.multiply(qty);
					putElapsedTimeValues( elapsedTime, sfcData, sfcRow, column );
				}
			}
			// Truncating to whole milliseconds also recomputes ELAPSED_TIME_MIN through
			// putElapsedTimeValues; for example 333333.333333 becomes 333333.
			for ( int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++ ) {
				BigDecimal elapsedTime = sfcData.getBigDecimal(column, sfcRow, BigDecimal.ZERO);
				putElapsedTimeValues( new BigDecimal(elapsedTime.longValue()),
						sfcData, sfcRow, column);
			}
			
		} else {
			// A single SFC record receives the whole time.
			putElapsedTimeValues( totalTime, sfcData,0, column );
		}
	}

	/**
	 * Applies the same elapsed value to every member row.
	 */
	private void putElapsedTimeValuesForAllSfcs(BigDecimal elapsedTime,
			Data sfcData, String column) {
		for ( int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++ ) {
			putElapsedTimeValues( elapsedTime, sfcData, sfcRow, column );
		}
	}
	
	/**
	 * Writing ELAPSED_TIME also refreshes ELAPSED_TIME_MIN, so the two never disagree; the other
	 * elapsed columns have no minute form.
	 */
	private void putElapsedTimeValues(BigDecimal elapsedTime, Data sfcData,
			int sfcRow, String column) {
		sfcData.put(column, elapsedTime, sfcRow);
		if ( "ELAPSED_TIME".equals(column) ) {
			sfcData.put("ELAPSED_TIME_MIN",calcElapsedMinutes(elapsedTime),sfcRow);
		}
	}

	/**
	 * Milliseconds to minutes at scale 2, half up; e.g. 100000 ms becomes 1.67.
	 */
	private BigDecimal calcElapsedMinutes(BigDecimal elapsedTimeMsec) {
		BigDecimal elapsedTimeMin = elapsedTimeMsec.divide(MSEC_TO_MINUTES, 2, BigDecimal.ROUND_HALF_UP);
		return elapsedTimeMin;
	}
	
	/**
	 * Returns the time of day of date in the zone given by tzOffset (minutes from GMT), as seconds
	 * from midnight. It formats HH:mm:ss in that zone and parses the text back as a GMT time on
	 * the epoch day. Example: 09:30:15 local gives 34215.
	 */
	public static long calcSecondsFromMidnight ( DateTimeInterface date, BigDecimal tzOffset ) {
		
		// A new SimpleDateFormat is made on each call; the static method does not share one across
		// threads.
		DateFormat secondsTimeFormatLocal = new SimpleDateFormat("HH:mm:ss");
		if ( tzOffset != null ) {
			// Example: an offset of -330 gives hours -5, sign "-" and minutes 30, so the zone is
			// "GMT-5:30"; an offset of 90 gives "GMT+1:30". Zero gives "GMT-0", which is plain
			// GMT. A null offset uses the JVM's default zone.
			int offset = tzOffset.intValue();
			int hours = offset / 60;
			String sign = "-";
			if ( offset > 0 ) {
				sign = "+";
			}
			String tzString = "GMT" + sign + Math.abs(hours);
			offset = Math.abs(offset);
			int minutes = offset - (Math.abs(hours) * 60 );
			if ( minutes > 0 ) {
				tzString += ( ":" + minutes );
			}
			TimeZone tz = TimeZone.getTimeZone(tzString);
			secondsTimeFormatLocal.setTimeZone(tz);
		}
		
		DateFormat secondsTimeFormatGMT = new SimpleDateFormat("HH:mm:ss");
		secondsTimeFormatGMT.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		// Parsing the text in GMT leaves only the time of day as milliseconds from the epoch, so
		// dividing by 1000 gives seconds from midnight.
		String timeS = secondsTimeFormatLocal.format(new Date(date.getTimeInMillis()));
		long seconds = 0;
		try {
			Date resDate = secondsTimeFormatGMT.parse(timeS);
			seconds = resDate.getTime() / 1000;
			return seconds;
		} catch (ParseException e) {
			throw new EJBException(e);	
		}
	}
	
	/**
	 * Returns the labor day as the GMT midnight of the local calendar date of activityDate. For a
	 * shift crossing midnight, "S" moves post-midnight activity back to the day the shift started,
	 * and "E" moves pre-midnight activity forward to the day it ends. Example: shift 22:00–06:00,
	 * activity at 02:00 on day N with "S" gives day N − 1; activity at 23:00 on day N with "E"
	 * gives day N + 1. "A" always gives the calendar day.
	 */
	public static DateTimeInterface calcLaborDate(DateTimeInterface activityDate, String laborAssignment, 
			BigDecimal shiftBeginBD, BigDecimal shiftEndBD, BigDecimal tzOffset) {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
		      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		DateTimeInterface laborDate = null;
		
		// Both shift values are required; callers using "A" pass BigDecimal.ZERO.
		long shiftBegin = shiftBeginBD.longValue();
		long shiftEnd = shiftEndBD.longValue();
		
		// The date is formatted in the user's zone and parsed back in GMT, which fixes the result
		// at GMT midnight of the local date no matter where the server runs.
		DateFormat dateFormatLocal = new SimpleDateFormat("MM/dd/yyyy");
		
		DateFormat dateFormatGMT = new SimpleDateFormat("MM/dd/yyyy");
		dateFormatGMT.setTimeZone(TimeZone.getTimeZone("GMT"));

		if ( tzOffset != null ) {
			int offset = tzOffset.intValue();
			int hours = offset / 60;
			String sign = "-";
			if ( offset > 0 ) {
				sign = "+";
			}
			offset = Math.abs(offset);
			int minutes = offset - (Math.abs(hours) * 60 );
			String tzString = "GMT" + sign + Math.abs(hours);
			if ( minutes > 0 ) {
				tzString += ( ":" + minutes );
			}
			TimeZone tz = TimeZone.getTimeZone(tzString);
			dateFormatLocal.setTimeZone(tz);
		}
		
		String dateS = dateFormatLocal.format(new Date(activityDate.getTimeInMillis()));
		
		
		try {
			laborDate = dateInvService.createDateTime(dateFormatGMT.parse(dateS).getTime());
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}

		// Any assignment other than "A", "S" or "E" leaves the calendar date unchanged.
		if ( !laborAssignment.equals("A")) {
			
			if ( laborAssignment.equals("S")) {
				
				// After midnight on a crossing shift, the time of day is below the shift end.
				if ( shiftBegin > shiftEnd) {
					long activityTime = calcSecondsFromMidnight(activityDate,tzOffset);
					if ( activityTime < shiftEnd ) {
						laborDate.addDay(-1);
					}
				}

			} else if ( laborAssignment.equals("E")) {
				
				// The date moves forward for any time of day after the shift end, not only times
				// after the shift begin.
				if ( shiftBegin > shiftEnd) {
					long activityTime = calcSecondsFromMidnight(activityDate,tzOffset);
					if ( activityTime > shiftEnd ) {
						laborDate.addDay(1);
					}
				}
			}
			
		}
		
		return laborDate;
		
	}
	
	/**
	 * For each site in LABOR_RULE, deletes ODS summary and detail rows and live labor rows older
	 * than LABOR_AGE days (default 60). Attendance uses ON_PREMISES_INTERVAL hours (default 48).
	 * ODS tables are cleared before live tables.
	 */
	public void aging() throws BasicBOBeanException, RemoteException {
		
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)
		      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		log( "Labor Rollup Aging");
		
		int count;
		
		// Get a list of all unique sites from the LABOR_RULE Table.
		DynamicQuery sb = DynamicQueryFactory.newInstance();		
		// DISTINCT gives each site once even when it has several rule rows.
		sb.append("SELECT DISTINCT SITE FROM LABOR_RULE ORDER BY SITE ");
		
		Data siteList = wipBaseDataSource.executeQuery(sb,true,0);
		if ( siteList == null ) {
			return;
		}
		
		for ( int siteRow = 0; siteRow < siteList.size(); siteRow++ ) {
			
			Data laborRuleData = null;
			
			String site = (String)siteList.get("SITE",siteRow);
			BOHandle ruleHandle = new BOHandle( (new LaborRuleBOHandle(site).toString()));
			laborRuleData = getRemoteODSHelper().getPropertiesLaborRule(ruleHandle, "*" );
			// A site with no labor rule is passed to abort before any delete for that site.
			if ( laborRuleData == null ) {
				abort("No Labor Rules for site: " + site, null, null );
			}
			
			// Retention is in days and is passed to deleteAgedRecords as it is.
			BigDecimal days = laborRuleData.getBigDecimal("LABOR_AGE",0, new BigDecimal(60));
						
			// Process the ODS tables First
			String tableName = "ODS_LABOR_USER_SUMMARY";	
			count = deleteAgedRecords(odsBaseDataSource, days, tableName, site,"MODIFIED_DATE_TIME");
			log( "ODS Aging deleted " + count + " records from " + tableName + " for Site: " + site);
			
			tableName = "ODS_LABOR_SFC_SUMMARY";	
			count = deleteAgedRecords(odsBaseDataSource, days, tableName, site,"MODIFIED_DATE_TIME");
			log( "ODS Aging deleted " + count + " records from " + tableName + " for Site: " + site);
			
			tableName = "ODS_LABOR_LOG";
			count = deleteAgedRecords(odsBaseDataSource, days, tableName, site,"MODIFIED_DATE_TIME");
			log( "ODS Aging deleted " + count + " records from " + tableName + " for Site: " + site);
			
			// Process the WIP tables Second
			tableName = "ATTENDANCE_LOG";
			
			// Hours are converted to days at scale 4: 48 hours gives 2.0000, and 36 hours gives
			// 1.5000.
			BigDecimal attLogAge = laborRuleData.getBigDecimal("ON_PREMISES_INTERVAL",0, new BigDecimal(48));
			attLogAge = attLogAge.divide(new BigDecimal(24), 4, BigDecimal.ROUND_HALF_UP);
			count = deleteAgedRecords(wipBaseDataSource, attLogAge, tableName, site,"MODIFIED_DATE_TIME");
			log( "WIP Aging deleted " + count + " records from " + tableName + " for Site: " + site);
			
			tableName = "LABOR_LOG";
			count = deleteAgedRecords(wipBaseDataSource, days, tableName, site,"MODIFIED_DATE_TIME");
			log( "WIP Aging deleted " + count + " records from " + tableName + " for Site: " + site);

			tableName = "LABOR_LOG_MEMBER";
			
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			// Members are deleted only for a positive retention; the cut-off is now minus the
			// whole number of days, so a fractional part is dropped.
			if ( days != null && days.compareTo(new BigDecimal("0")) > 0 ) {
	            DateTimeInterface delTS = dateInvService.createDateTime();
	            delTS.addDay(-(days.intValue()));
                // Matches the labor logs of all users of the site
                LaborLogBOHandle llWildcardHandle  = 
                 new LaborLogBOHandle( site, new UserBOHandle(site, "%") , "%");
                
                // LABOR_LOG_MEMBER has no SITE column, so the site is matched through a LIKE on a
                // labor log handle whose user and key parts are "%".
                sql.clear();
	            sql.append("DELETE FROM ").append(tableName);
	            sql.append(" WHERE ").append("MODIFIED_DATE_TIME").append(" <=").appendDateTime(delTS,false,true);
	            sql.append(" AND LABOR_LOG_BO LIKE ").appendHandle(llWildcardHandle);
	            
	            count = wipBaseDataSource.executeUpdate(sql);
			}
			
			log( "WIP Aging deleted " + count + " records from " + tableName + " for Site: " + site);

			
		}
		
	}
    /**
     * True only for "CLK_IN" and "SUP_IN"; null gives false.
     */
    private boolean isClockIn(String activity) {
        boolean bReturn = false;
        if (activity != null &&
            (activity.equals("CLK_IN") || activity.equals("SUP_IN"))) {
            bReturn = true;
        } 
        return bReturn;
    }
	/**
	 * True for "LABOR" and "NS_LABOR"; null gives false.
	 */
	public boolean isLabor(String activity) {
		boolean bReturn = false;
		if (activity != null &&
			(activity.equals("LABOR") || activity.equals("NS_LABOR"))) {
			bReturn = true;
		} 
		return bReturn;
	}
    /**
     * True only for "CLK_OUT" and "SUP_OUT"; null gives false.
     */
    public boolean isClockOut(String activity) {
        boolean bReturn = false;
        if (activity != null &&
			(activity.equals("CLK_OUT") || activity.equals("SUP_OUT"))) {
            bReturn = true;
        }
        return bReturn;
    }

	/**
	 * RECORD_TYPE is "A" for clock-ins, "Z" for clock-outs, and "L" for everything else, including
	 * NS_LABOR and CHG_U_LCC.
	 */
	private String findRecordType(String activity) {
		String recordType = "L";
		if (isClockIn(activity)) {
			recordType = "A";
		} else if (isClockOut(activity)) {
			recordType = "Z";
		} else {
			recordType = "L";
		}
		
		return recordType;
	}	
	
	/**
	 * Looks up the clock-in/clock-out helper over JNDI for each call; a naming failure is logged
	 * and rethrown as EJBException.
	 */
	public ClockInOutHelperInterface getRemoteClockInOut() {
		try {
			Context ctx = JNDIUtils.getInitialContext();
			return (ClockInOutHelperInterface) ServiceLocator.getRemoteEJB("ClockInOutHelper", 
																		   "com.sap.me.labor.ClockInOutHelper", 
																		   ctx);
		} catch (NamingException ne) {
			log("Could not connect to EJB server.");
			throw new EJBException(ne); 
		}
	}
}
