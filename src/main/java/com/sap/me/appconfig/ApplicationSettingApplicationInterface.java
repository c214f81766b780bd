/*
 * Declares the constants for the application settings interface and redeclares retrieve and save
 * from ApplicationInterface, each taking and returning an ApplicationVO and throwing
 * BasicBOBeanException. The constants name two setting categories, the generic setting field
 * names, and copies of those field names prefixed by category.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * The access interface for various application settings application.
 * 
 * 
 */
public interface ApplicationSettingApplicationInterface extends ApplicationInterface {

	/** Setting categories */
	public static final String SYSTEM_CATEGORY = "SYSTEM";
	public static final String AUDIT_LOG_CATEGORY = "AUDIT_LOG";

	/** The field name for SETTING */
	public static final String SETTING = "SETTING";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String VALUE = "VALUE";
	public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

    /** The field name for TYPE */
    public static final String TYPE = "TYPE";
    
	/**
	 * Each prefixed name is a category constant, an underscore and a generic field name; for
	 * example SYSTEM_CATEGORY "SYSTEM" with VALUE gives "SYSTEM_VALUE".
	 */
	public static final String SYSTEM_SETTING = "SYSTEM_SETTING";
	public static final String SYSTEM_DESCRIPTION = "SYSTEM_DESCRIPTION";
	public static final String SYSTEM_VALUE = "SYSTEM_VALUE";
	public static final String SYSTEM_MODIFIED_DATE_TIME = "SYSTEM_MODIFIED_DATE_TIME";
	
	/**
	 * The audit log names follow the same pattern, using AUDIT_LOG_CATEGORY.
	 */
	public static final String AUDIT_LOG_SETTING = "AUDIT_LOG_SETTING";
	public static final String AUDIT_LOG_DESCRIPTION = "AUDIT_LOG_DESCRIPTION";
	public static final String AUDIT_LOG_VALUE = "AUDIT_LOG_VALUE";
	public static final String AUDIT_LOG_MODIFIED_DATE_TIME = "AUDIT_LOG_MODIFIED_DATE_TIME";

	@Override
	public ApplicationVO retrieve(ApplicationVO inApplicationVO) throws BasicBOBeanException;

	@Override
	public ApplicationVO save(ApplicationVO inApplicationVO) throws BasicBOBeanException;
}
