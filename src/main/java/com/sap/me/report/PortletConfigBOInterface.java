/*
 * Declares the portlet configuration business object as CRUD operations plus a property lookup by
 * user-settings handle and key, returning the matches as Data.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface PortletConfigBOInterface extends CRUDInterface {

	static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param userSettingsBOHandle
	 *            handle
	 * @param key
	 * @return data
	 * @throws BasicBOBeanException
	 */
	@Override
	public Data getProperties(BOHandle userSettingsBOHandle, String key) throws BasicBOBeanException;
}
