package com.sap.me.backgroundprocess.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityExecutionRequest;
import com.sap.me.activity.ActivityExecutionServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The timer runs this every period. It collects the enabled processes that are due and starts each
 * of them.
 */
public class BkgProcessNotificationListener implements Runnable {
	
	public static String _classRevision_ = "$Revision$";

	public void run() {
		// This must come before the BO calls below, so that they run as site "*" and user
		// SITE_ADMIN.
		setDefaultSiteAndUser();
		Utils.traceMsg("BkgProcessNotificationListener.run():Notification is called.");
		
		// NamingException and BasicBOBeanException from reading the rows escape run() as runtime
		// exceptions. Anything else, including runtime exceptions from the updates in
		// executeProcess, is logged and swallowed, and the rows left in this pass are skipped.
		try {
			Data processDataToRun = getProcessDataToRun();
			
			Utils.traceMsg("BkgProcessNotificationListener.run():processDataToRun="+processDataToRun);
			executeProcess(processDataToRun);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		} catch (BasicBOBeanException be) {
			throw new BusinessRuntimeException(be);
		} catch (Exception ex) {
			Logger.getLogger(LoggingCategory.BACKGROUND_PROCESSING.getName()).log(Level.WARNING, "Error during execution of background process: " + ex.getMessage());
			Utils.traceMsg("BkgProcessNotificationListener.run(): unexpected exception has been caught to prevent ME Background Processing stop", Utils.WARNINGTRACE);
			Utils.traceMsg(ex, Utils.WARNINGTRACE);
		}
	}

	void setDefaultSiteAndUser() {
		SecurityContext.instance().setSite("*");
		SecurityContext.instance().setUserId("SITE_ADMIN");
	}

	/**
	 * Iterate on all processes and collect the enabled ones that are due to run
	 * 
	 * @return Data containing the rows of the processes to run
	 */
	private Data getProcessDataToRun() throws NamingException, BasicBOBeanException {

		// Returns an empty Data rather than null when nothing is due.
		Data processDataToRun = new Data();
		BackgroundProcessBOInterface bkgProcessBO = getBackBackgroundProcessBO();
		Data bkgProcessData = bkgProcessBO.getBkgProcessData();
		if (bkgProcessData!=null) {

			int bkgProcessDataSize = bkgProcessData.size();
			for (int i=0; i<bkgProcessDataSize; i++) {
				
				Boolean enabled = bkgProcessData.getBoolean("ENABLED", i);
				Data rowData = bkgProcessData.extractRow(i);
				if (enabled && isReadyToRun(rowData)) {
					
					processDataToRun.addAllRowsFrom(rowData);
				}
			}
		}
		
		return processDataToRun;
	}

	/**
	 * A row with a CURRENT_RUN_ID is never due. Otherwise the row is due according to
	 * RUN_FREQUENCY, and an unknown code is never due.
	 */
	private boolean isReadyToRun(Data rowData) {

		DateTimeInterface timeToRun = null;
		boolean bReadyToRun = false;

		String currentRunId = rowData.getString("CURRENT_RUN_ID", null);
		if (currentRunId != null) {
			// A process is running now - do not run again
			bReadyToRun = false;
			
		} else {
			
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
				GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");   
			DateTimeInterface currentDateTime = dateService.createDateTime();
		
			String runFreq = (String)rowData.get("RUN_FREQUENCY");
			DateTimeInterface lastRunDateTime = rowData.getDateTime("LAST_RUN_DATE_TIME");
			
			BigDecimal minuteInterval = rowData.getBigDecimal("MINUTE_INTERVAL");
			BigDecimal startTimeInSec = rowData.getBigDecimal("START_TIME_IN_SEC");   
			Data hourMinuteData = getHourMinute(startTimeInSec);

			// With the 1900 date, minute and hourly processes are due at once, while daily and
			// weekly ones are due once today's slot has passed.
			if (Utils.isEmptyDateTime(lastRunDateTime)) {
				// never run before: treat the last run as a very old date
				lastRunDateTime = dateService.createDateTime(getVeryOldDateInMillis());
			}
			
			if (runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_MINUTE)) {
				// Run process every X minutes; MINUTE_INTERVAL: X minutes to run
				long minuteSec = minuteInterval.longValue() * 60l
						* 1000l;
				// MINUTE_INTERVAL is in minutes, e.g. 15 gives 900000 ms. The row is due when last
				// run plus the interval is strictly before now.
				timeToRun = dateService.createDateTime(lastRunDateTime.getTimeInMillis()+minuteSec);
				if (timeToRun.isBefore(currentDateTime)) {
					bReadyToRun = true;
				}
				
			} else if (runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_HOURLY)) {
				// Run process every hour
				long oneHour = 60l * 60l * 1000l;
				// One hour is 3600000 ms after the last run.
				timeToRun = dateService.createDateTime(lastRunDateTime.getTimeInMillis()+oneHour);
				if (timeToRun.isBefore(currentDateTime)) {
					bReadyToRun = true;
				}
				
			} else if (runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_DAILY)) {
				// Run process daily; START_TIME_IN_SEC: hour and minute to run
				
				DateTimeInterface cal = currentDateTime.createCopy();
				int hour = hourMinuteData.getInteger("HOUR");
				int minute = hourMinuteData.getInteger("MINUTE");
				int second = 0;

				// Today's date at HOUR:MINUTE:00. The row is due once this time has passed, unless
				// a run at or after it already happened today.
				cal  = dateService.createDateTime(cal.getYear(), cal.getMonth(), cal.getDay(), hour, minute, second);
				timeToRun = cal;
				if (timeToRun.isBefore(currentDateTime) 
					&& !isBkgRunOnSameDayAlready(timeToRun, lastRunDateTime)) {
					bReadyToRun = true;
				}
				
			} else if (isRunFreqIsWeekly(runFreq)) {
				// Run process weekly; RUN_FREQUENCY: weekday (1 = Sunday - 7 = Saturday), START_TIME_IN_SEC: hour and minute to run
				
				NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) 
				GlobalizationService.getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");
				
				// isRunFreqIsWeekly has limited the code to "1" to "7", so the switch always sets
				// runDayOfWeek.
				int runFreqInt = numberGlobalizationService.parseAsInteger(runFreq);
				DayOfWeek runDayOfWeek = null;
				
				switch (runFreqInt) {
				case 1: runDayOfWeek = DayOfWeek.SUNDAY; break;
				case 2: runDayOfWeek = DayOfWeek.MONDAY; break;
				case 3: runDayOfWeek = DayOfWeek.TUESDAY; break;
				case 4: runDayOfWeek = DayOfWeek.WEDNESDAY; break;
				case 5: runDayOfWeek = DayOfWeek.THURSDAY; break;
				case 6: runDayOfWeek = DayOfWeek.FRIDAY; break;
				case 7: runDayOfWeek = DayOfWeek.SATURDAY; break;
				}
				
				DateTimeInterface cal = currentDateTime.createCopy();
				int hour = hourMinuteData.getInteger("HOUR");
				int minute = hourMinuteData.getInteger("MINUTE");
				int second = 0;
				// On any other weekday the row is not due. On the matching day the daily rules
				// apply.
				if (cal.getDayOfWeek().equals(runDayOfWeek)) {
					cal = dateService.createDateTime(cal.getYear(), cal.getMonth(), cal.getDay(), hour, minute, second);
					timeToRun = cal;
					if (timeToRun.isBefore(currentDateTime) 
						&& !isBkgRunOnSameDayAlready(timeToRun, lastRunDateTime)) {
						bReadyToRun = true;
					}
				}
			}
		}
		
		return bReadyToRun;
	}

	/**
	 * Null-safe. True only for the codes "1" to "7".
	 */
	private boolean isRunFreqIsWeekly(String runFreq) {
		if (runFreq!=null 
			&& (runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_SUNDAY)
				||runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_MONDAY)
				||runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_TUESDAY)
				||runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_WEDNESDAY)
				||runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_THURSDAY)
				||runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_FRIDAY)
				||runFreq.equals(BackgroundProcessBOInterface.RUN_FREQUENCY_WEEK_SATURDAY))) {
			return true;
		}
		return false;
	}

	/**
	 * @param startTimeInSec
	 * @return Data containing converted hour (HOUR) and minute (MINUTE)
	 */
	private Data getHourMinute(BigDecimal startTimeInSec) {
		// Null gives empty Data. Leftover seconds are dropped, e.g. 30600 gives hour 8, then 30600
		// - 28800 = 1800 gives minute 30.
		Data returnData = new Data();
		if (startTimeInSec != null) {
			int startTimeInSecInt = startTimeInSec.intValue();
			int hour = startTimeInSecInt / (60 * 60);
			int minInSec = startTimeInSecInt - (hour * 60 * 60);
			int minute = minInSec / 60;
			
			returnData.put("HOUR", hour);
			returnData.put("MINUTE", minute);
		}
		
		return returnData;
	}

	private void executeProcess(Data processDataToRun) {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		if (processDataToRun!=null && processDataToRun.size()>0) {

			int processDataToRunSize = processDataToRun.size(); 
			for (int i = 0; i < processDataToRunSize; i++) {
				boolean bExceptionHappened = false;
				Data rowData = processDataToRun.extractRow(i);
				String className = processDataToRun.getString("CLASS_NAME", null, i);
				
				// A CLASS_NAME without "com.sap.me" is run as an activity named by the upper-cased
				// class name. A null CLASS_NAME takes the batch path. Activity errors are logged
				// and recorded as a failure, like errors when starting a batch process.
				if (className != null && !className.contains("com.sap.me") ) { // executing activity
					
					ServiceReference ref = new ServiceReference("com.sap.me.activity", "ActivityExecutionService");
	                  ActivityExecutionServiceInterface activityService = (ActivityExecutionServiceInterface) ServiceLocator.getService(ref);
	                  ActivityBOHandle activityRef = new ActivityBOHandle(textService.toUpperCase(className));
	                  ActivityExecutionRequest request = new ActivityExecutionRequest();
	                  request.setActivityRef(activityRef.toString());
	                  try {
	                	  activityService.execute(request);
	                  } catch (Exception ex) {
	                	  Logger.getLogger(LoggingCategory.BACKGROUND_PROCESSING.getName()).log(Level.SEVERE, "Error during execution of background process " + processDataToRun.getString("PROCESS_NAME", "", i) + ": " + ex.getMessage());
	                	  bExceptionHappened = true;
	                	  updateFailure(rowData, ex);
	                  }
				} else { //executing ME server code
					String[] args = new String[1];
					args[0] = className; // class name of the batch process to start
	
					try {
						// This is set before starting, so later passes, which skip rows that have
						// a CURRENT_RUN_ID, do not start the process again while it runs.
						setCurrentRunId(rowData);
						
						BatchProcess batchProcess = new BatchProcess(args, true);
						batchProcess.start();
					} catch (Exception ex) {
						Logger.getLogger(LoggingCategory.BACKGROUND_PROCESSING.getName()).log(Level.SEVERE, "Error during starting of background process " + processDataToRun.getString("PROCESS_NAME", "", i) + ": " + ex.getMessage());
						bExceptionHappened = true;
						
						// A failure also stamps LAST_RUN_DATE_TIME. A failing process therefore
						// waits for its next slot instead of being retried on every pass.
						updateFailure(rowData, ex);
					}
				}
				
				// update succeed
				if (!bExceptionHappened) {
					// Success is recorded once the start call has returned without an exception.
					updateSuccess(rowData);
				}

			}

		}
	}

	/**
	 * Each call creates a new InitialContext and looks up the BO again.
	 */
	private BackgroundProcessBOInterface getBackBackgroundProcessBO()
			throws NamingException {
		Context context = new InitialContext();
		try {
			BackgroundProcessBOInterface bkgProcessBO = (BackgroundProcessBOInterface)
				com.sap.me.frame.ServiceLocator.getEJB("BackgroundProcessBO", context);
			return bkgProcessBO;
		} finally {
			context.close();
		}
	}

	/**
	 * Update success execution of background process, i.e. update Last run time to Now
	 * @param rowData
	 */
	private void updateSuccess(Data rowData) {
		// Stamps now as LAST_RUN_DATE_TIME. A lookup or BO failure is thrown as a runtime
		// exception, which ends the current pass in run().
		try {
			BOHandle processHandle = new BackgroundProcessBOHandle((String) rowData.get("PROCESS_NAME"));
			BackgroundProcessBOInterface bkgProcessBO = getBackBackgroundProcessBO();
			Data inData = new Data();
			inData.put("HANDLE", processHandle);
			
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
			GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");   
			inData.put("LAST_RUN_DATE_TIME", dateService.createDateTime());
			
			bkgProcessBO.updateSuccess(inData);
			
			Logger.getLogger(LoggingCategory.BACKGROUND_PROCESSING.getName()).fine("Background process " + rowData.getString("PROCESS_NAME", "") + " was successfully executed.");
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		} catch (BasicBOBeanException be) {
			throw new BusinessRuntimeException(be);
		}
	}
	
	/**
	 * Update failure execution of background process, i.e. update Last run time to Now,
	 * and save exception as string into exception column
	 * @param rowData
	 */
	private void updateFailure(Data rowData, Throwable ex) {
		// Stores the full stack trace as EXCEPTION_STRING. Like updateSuccess, a failure here is
		// thrown as a runtime exception.
		try {
			String exceptionString = Utils.getStackTrace(ex);
			Utils.traceMsg("BkgProcessNotificationListener.updateFailure: "+exceptionString);

			BOHandle processHandle = new BackgroundProcessBOHandle((String) rowData.get("PROCESS_NAME"));
			BackgroundProcessBOInterface bkgProcessBO = getBackBackgroundProcessBO();
			Data inData = new Data();
			inData.put("HANDLE", processHandle);
			
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
			GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");   
			inData.put("LAST_RUN_DATE_TIME", dateService.createDateTime());
			
			inData.put("EXCEPTION_STRING", exceptionString);
			bkgProcessBO.updateFailure(inData);
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		} catch (BasicBOBeanException be) {
			throw new BusinessRuntimeException(be);
		}
	}
	
	private void setCurrentRunId(Data rowData) throws NamingException, BasicBOBeanException {
		BOHandle processHandle = new BackgroundProcessBOHandle((String) rowData.get("PROCESS_NAME"));
		BackgroundProcessBOInterface bkgProcessBO = getBackBackgroundProcessBO();
		
		Data inData = new Data();
		inData.put("HANDLE", processHandle);		
		
		bkgProcessBO.setCurrentRunId(inData);
	}
	
	/**
	 * Check if background process was already run on that day ( i.e. last run day)
	 * If yes - return true
	 * @param timeToRun time to run
	 * @param lastRunTime last time run
	 * @return true if the last run is not before timeToRun and falls on the same day
	 */
	private boolean isBkgRunOnSameDayAlready(DateTimeInterface timeToRun, DateTimeInterface lastRunTime) {
		
		// Example: with a slot at 08:00, a last run at 07:00 today gives false, so the row is due.
		// A last run at 08:01 today gives true, so it is not run again.
		boolean bReturn = false;
		
		// last run was before the scheduled time, so it has not run for this schedule yet
		if (timeToRun.isAfter(lastRunTime)) {
		
			bReturn = false;
			
		} else { // time to run was in the past, check if day is the same as last run day
			
			if ((timeToRun.getYear() == lastRunTime.getYear() &&
				timeToRun.getMonth() == lastRunTime.getMonth() &&
				timeToRun.getDay() == lastRunTime.getDay())) {
				bReturn = true;
			}
		}		
		
		return bReturn;
	}
	
	/***
	 * A date in 1900, used as last run time for processes that never ran
	 * @return the date in milliseconds
	 */
	private long getVeryOldDateInMillis() {
		
		// This only has to lie before any slot, so that isAfter against it is always true.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
		GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");   

		DateTimeInterface cal = dateService.createDateTime(1900,0,1,0,0,0);
		return cal.getTimeInMillis();
	}

}
