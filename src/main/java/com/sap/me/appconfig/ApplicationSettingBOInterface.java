package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Applicationlevel configuration repository interface
 */

public interface ApplicationSettingBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision: #1 $";  //$NON-NLS-1$
	/**
	 * This is the name under which the setting is stored, not the setting's value; read the value
	 * with getApplicationSetting.
	 */
	public static final String ERP_BASIC_AUTH_PASSWORD_PROPERTY = "erp.basicAuth.password"; //$NON-NLS-1$

	/**
	 * Returns the value of an application setting
	 * <br>
	 * @param name name 
	 * @return String
	 * @throws BasicBOBeanException 
	 */
	String getApplicationSetting(String name) throws BasicBOBeanException;

	/**
	 * Returns the timeout value of an application setting
	 * <br>
	 * @param name name of the setting
	 * @param minimumValue mimimum value for the setting
	 * @return the timoutvalue
	 * @throws BasicBOBeanException
	 */
	int getTimeoutValue(String name, int minimumValue) throws BasicBOBeanException;

	/**
	 * Gets all Application Settings
	 * <br>
	 * @return Data
	 * @throws BasicBOBeanException 
	 */
	Data getAllApplicationSettings() throws BasicBOBeanException;

 	/**
	 * Returns all Application Settings for a specific group
	 * <br>
	 * @param groupValue the application group
	 * @return list of application settings
	 * @throws BasicBOBeanException 
	 */
	Data getAllApplicationGroupSettings(String groupValue) throws BasicBOBeanException;

}
