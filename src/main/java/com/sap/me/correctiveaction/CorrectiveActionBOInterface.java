package com.sap.me.correctiveaction;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * In conjunction with the implementing Bean, this class defines the Corrective Action Service.
 */

public interface CorrectiveActionBOInterface extends CRUDInterface {
	/**
	 * @param _classRevision_ -
	 *            String
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param_TABLE -the corrective code table used in DB
	 */
	public static final String _TABLE = "CORRECTIVE_ACTION_CODE";

	/**
	 * @param_SITE -the site of corrective code
	 */
	public static final String _SITE = CorrectiveActionApplicationInterface.SITE;

	/**
	 * @param_CODE -the actual corrective code
	 */
	public static final String _CODE = CorrectiveActionApplicationInterface.CODE;

	/**
	 * @param_DESCRIPTION
	 */
	public static final String _DESCRIPTION = CorrectiveActionApplicationInterface.DESCRIPTION;

	/**
	 * Get specific corrective action properties and qualification information. This method returns a data bean in which
	 * the CRUD methods like getList, getArray, getInteger etc. can be used.
	 * 
	 * @param in_handle -
	 *            specified Handle of bean
	 * @param in_objects -
	 *            Object List of action (for getProperties)
	 * @return Data
	 * @exception BasicBOBeanException
	 */
	public Data getProperties(BOHandle in_handle, String in_objects) throws BasicBOBeanException;

}
