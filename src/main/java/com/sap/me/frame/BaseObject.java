package com.sap.me.frame;

import java.net.URL;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Every logging method is a no-op, and both level checks always return false. log4j is reached
 * only through configureLogging and the static logger.
 */
public class BaseObject {
	/**
	 * Revision of BaseObject.java.
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Debug Logger for your bean. To change the formatting and/or logging level, consult the Log4j documentation.
	 */
	private transient Logger _objLogger = null;

	/**
	 * EJB lifecycle Logger.
	 */
	private transient Logger _ejbLogger = null;

	/**
	 * SQL Logger.
	 */
	private transient Logger _sqlLogger = null;

	/**
	 * Indicates whether or not to use log4j "at all". It is OFF.
	 */
	public static final boolean log4jEnabled = false;

	/**
	 * Construct a BaseObject.
	 */
	public BaseObject() {
		// initLoggers can be overridden, so an override runs before the subclass's own field
		// initializers.
		initLoggers();
	}

	public boolean isDebugEnabled() {
		return false;
	}

	public boolean isInfoEnabled() {
		return false;
	}

	public void assertLog(boolean eval, String message) {
	}

	public void debug(Object message) {
	}

	public void debug(String message, Object value) {
	}

	public void info(Object message) {
	}

	public void info(String message, Object value) {
	}

	public void warn(Object message) {
	}

	public void warn(String message, Object value) {
	}

	public void error(Object message) {
	}

	public void error(Object message, Throwable th) {
	}

	public void fatal(Object message) {
	}

	public void fatal(String message, Object value) {
	}

	public void logEntryData(Data data) {
	}

	public void logReturnData(Data data) {
	}

	public void logSQL(Object message) {
	}

	public void logSQL(Object message, long greaterThanMillis) {
	}

	public static void configureLogging(String path, boolean watch) {
		if (watch) {
			// With watch set, log4j rechecks the properties file every 5000 ms.
			PropertyConfigurator.configureAndWatch(path + "/log4j.properties", 5000L);
		} else {
			PropertyConfigurator.configure(path + "/log4j.properties");
		}
	}

	public static void configureLogging(URL url) {
		PropertyConfigurator.configure(url);
	}

	public void initEJBLoggers() {
	}

	public void initEJBSQLLogger() {
	}

	protected void initLoggers() {
	}

	/**
	 * Get the base name of the business object
	 * 
	 * @return EJB className
	 */
	private String getEJBName() {
		// Cuts the class name right after its first "Bean", e.g. com.x.OrderBeanImpl becomes
		// com.x.OrderBean. A name without "Bean" is returned unchanged.
		String EJBName = this.getClass().getName();
		int index = EJBName.indexOf("Bean");
		if (index != -1) {
			index += 4;
			EJBName = EJBName.substring(0, index);
		}
		return EJBName;
	}

	private static Logger _logger = Logger.getLogger(BaseObject.class.getName());
}
