package com.sap.me.frame.logging;

import java.util.logging.Logger;

/**
 * A java.util.logging logger for one log category of the application server. Its name is the
 * category path; it keeps the root and sub category the path was made of. It has to be added to
 * the LogManager by the creator (LogManager.addLogger) before Logger.getLogger(name) finds it.
 */
public class NetweaverCategoryLogger extends Logger {

	private final String rootCategory;
	private final String subCategoryName;

	/**
	 * @param name logger name, the category path (LoggingCategory.getName())
	 * @param rootCategory top level category, APPLICATIONS or SYS_SECURITY
	 * @param subCategoryName path below the root category
	 */
	public NetweaverCategoryLogger(String name, String rootCategory, String subCategoryName) {
		super(name, null);
		this.rootCategory = rootCategory;
		this.subCategoryName = subCategoryName;
	}

	public String getRootCategory() {
		return rootCategory;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}
}
