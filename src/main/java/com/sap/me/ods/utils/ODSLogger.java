package com.sap.me.ods.utils;

import com.sap.me.frame.Utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Logger;

/*********************************************************************************************
 * The ODSLogger class is used for logging purposes. Simple logging information is appended to the
 * file specified by the logfile property in the ODS.properties file.
 *
 */
public class ODSLogger
{	
	/** .$Revision$ */
	public static String _classRevision_ = "$Revision$";
			
	/**
	 *  writer the log lines are printed to
	 */
	public PrintWriter    log;
	
	/**
	 *  name written in front of each message
	 */
	public String className = null;
	
	/**
	 *  also pass messages to the java.util.logging logger
	 */
	public boolean echoToConsole = false;
	
	/**
	 *  set once a stack trace was logged: the program then ends with status 1
	 */
	public boolean failed = false;
	
	/**
	 *  The class constructor.
	 */
	public ODSLogger()
	{
		// A missing or unreadable properties file is only logged at FINE, and the defaults apply.
		InputStream is = this.getClass().getResourceAsStream("/ODS.properties");
		Properties ODSProps = new Properties();
		
		try{
			if (is != null)
				ODSProps.load(is);
			else
				Logger.getLogger(getClass().getName()).fine("couldn't find ODS.properties file");
		}
		catch(IOException e){
			Logger.getLogger(getClass().getName()).fine("couldn't find ODS.properties file");
		}
		finally{
			Utils.safeClose(is);
		}
		
		// The default file name is relative to the working directory.
		String logFile = ODSProps.getProperty("logfile","ODSLogFile");
		try {
			// Appends to any existing file and flushes on every println.
			log = new PrintWriter(new FileWriter(logFile,true),true);
		} catch (IOException e) {
			Logger.getLogger(getClass().getName()).fine("Can't open the log file: " + logFile);
			// Falls back to standard error when the file cannot be opened.
			log = new PrintWriter(System.err,true);
		}
	}
	
	/**
	 *  log
	 *
	 *@param  msg  the msg to log
	 */
	public void log(String msg)
	{
		// className starts as null and then prints as "null".
		String s = (new Date()) + " " + className + ": " + msg;
		log.println(s);
		// Sent at FINE level, so it appears only when that level is enabled.
		if (echoToConsole)
			Logger.getLogger(getClass().getName()).fine(msg);
	}

	/**
	 *  logStackTrace
	 *
	 *@param  exceptionObject  the exception to log
	 */
	public void logStackTrace(Throwable exceptionObject)
	{
		log("Exception Occurred.");
		failed = true;
		exceptionObject.printStackTrace(log);
	}
}
