package com.sap.me.frame.logging;

/**
 * The log categories of the application. Each category is a logger of java.util.logging whose
 * name is the category path, for example "/Applications/SAPME/Localization", so it can be
 * configured by that name (jlogger.properties: "/Applications/SAPME/Localization.level = FINE").
 * The root category names one of the server's top level categories: APPLICATIONS or SYS_SECURITY.
 */
public enum LoggingCategory {

	LOCALIZATION(AppServerLoggerFactory.APPLICATIONS, "SAPME/Localization"),
	SERVICE_CONFIGURATION(AppServerLoggerFactory.APPLICATIONS, "SAPME/Configuration/Service"),
	EXTENSION_CONFIGURATION(AppServerLoggerFactory.APPLICATIONS, "SAPME/Configuration/Extension"),
	EXTENSION_EXECUTION(AppServerLoggerFactory.APPLICATIONS, "SAPME/Extension"),
	BACKGROUND_PROCESSING(AppServerLoggerFactory.APPLICATIONS, "SAPME/BackgroundProcessing"),
	PRINTING(AppServerLoggerFactory.APPLICATIONS, "SAPME/Printing"),
	APPLICATION(AppServerLoggerFactory.APPLICATIONS, "SAPME/Application"),
	CONFIGURATION_DATA_TRANSFER(AppServerLoggerFactory.APPLICATIONS, "SAPME/Configuration/DataTransfer"),
	ARCHIVING(AppServerLoggerFactory.APPLICATIONS, "SAPME/Archiving"),
	INTEGRATION(AppServerLoggerFactory.APPLICATIONS, "SAPME/Integration"),
	SECURITY_AUTHENTICATION(AppServerLoggerFactory.SYS_SECURITY, "SAPME/Authentication"),
	SECURITY_AUTHORIZATION(AppServerLoggerFactory.SYS_SECURITY, "SAPME/Authorization"),
	SECURITY_PREVENTION(AppServerLoggerFactory.SYS_SECURITY, "SAPME/Prevention");

	private final String rootCategory;
	private final String subCategoryName;
	private final String name;

	private LoggingCategory(String rootCategory, String subCategoryName) {
		this.rootCategory = rootCategory;
		this.subCategoryName = subCategoryName;
		this.name = AppServerLoggerFactory.getCategoryPath(rootCategory, subCategoryName);
	}

	/**
	 * @return the logger name of the category, its full path
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the top level category, APPLICATIONS or SYS_SECURITY
	 */
	public String getRootCategory() {
		return rootCategory;
	}

	/**
	 * @return the path of the category below its root, e.g. "SAPME/Localization"
	 */
	public String getSubCategoryName() {
		return subCategoryName;
	}

	@Override
	public String toString() {
		return name;
	}
}
