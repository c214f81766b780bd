package com.sap.me.frame.logging;

import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Creates the loggers that write to the application server log. Every server logs through
 * java.util.logging here: a plain logger is named after the class or location, a category
 * logger after its category path (see LoggingCategory).
 */
public class AppServerLoggerFactory {

	/**
	 * Top level category of application messages.
	 */
	public static final String APPLICATIONS = "APPLICATIONS";

	/**
	 * Top level category of security messages.
	 */
	public static final String SYS_SECURITY = "SYS_SECURITY";

	/**
	 * Name of the logger returned by getLogger().
	 */
	public static final String DEFAULT_LOGGER = "com.sap.me";

	/**
	 * @return the application's default logger
	 */
	public static AppServerLogger getLogger() {
		return new AppServerLogger(Logger.getLogger(DEFAULT_LOGGER), null);
	}

	/**
	 * @param name logger name, usually a class name
	 */
	public static AppServerLogger getLogger(String name) {
		return new AppServerLogger(Logger.getLogger(name), null);
	}

	/**
	 * Logger for a location of the given application server.
	 * 
	 * @param appServerName value of the application.server system setting, e.g. "netweaver"
	 * @param location logger name
	 * @throws IllegalArgumentException when no application server is given, so the caller can
	 *             fall back to its own output
	 */
	public static AppServerLogger getLogger(String appServerName, String location) {
		if (appServerName == null || appServerName.trim().length() == 0) {
			throw new IllegalArgumentException("No application server given for logger " + location);
		}
		return new AppServerLogger(Logger.getLogger(location), null);
	}

	/**
	 * Logger of a log category; the records name className as their source.
	 * 
	 * @param className the class that logs
	 * @param rootCategory APPLICATIONS or SYS_SECURITY
	 * @param subCategoryName path below the root, e.g. "Audit/UserRetrieve"
	 */
	public static AppServerLogger getLogger(String className, String rootCategory, String subCategoryName) {
		return new AppServerLogger(getCategoryLogger(rootCategory, subCategoryName), className);
	}

	/**
	 * Returns the category logger registered with the LogManager under the category path, and
	 * registers a new NetweaverCategoryLogger when there is none yet.
	 */
	static Logger getCategoryLogger(String rootCategory, String subCategoryName) {
		String name = getCategoryPath(rootCategory, subCategoryName);
		LogManager logManager = LogManager.getLogManager();
		synchronized (AppServerLoggerFactory.class) {
			Logger logger = logManager.getLogger(name);
			if (logger == null) {
				logger = new NetweaverCategoryLogger(name, rootCategory, subCategoryName);
				if (!logManager.addLogger(logger)) {
					logger = logManager.getLogger(name);
				}
			}
			return logger;
		}
	}

	/**
	 * Path of a category: "/Applications/" or "/System/Security/" (for SYS_SECURITY) followed by
	 * the sub category; another root is used as it is.
	 */
	public static String getCategoryPath(String rootCategory, String subCategoryName) {
		String root;
		if (APPLICATIONS.equals(rootCategory)) {
			root = "/Applications";
		} else if (SYS_SECURITY.equals(rootCategory)) {
			root = "/System/Security";
		} else {
			root = rootCategory == null ? "" : rootCategory;
		}
		if (subCategoryName == null || subCategoryName.length() == 0) {
			return root;
		}
		return subCategoryName.startsWith("/") ? root + subCategoryName : root + "/" + subCategoryName;
	}
}
