package com.sap.me.timegranularity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Defines properties and methods for a time granularity assignment.
 * Time granularity assignment is defined by the combination of site, summary and time granularity.
 */
public interface TimeGranularityAssignmentBOInterface extends CRUDInterface
{
	/**
	 * The version of this file.
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Returns an Data object that contains the properties for the specified bo.
	 * 
	 * @param boHandle - The TimeGranularityAssignmentBOHandle that refers to the time granularity assignment BO.
	 * @param propList List of properties to return.
	 * @return Data object that contains all properties for the specified bo and propertyId.
	 * @throws BasicBOBeanException
	 */
	public Data getProperties(BOHandle boHandle, String propList)
			throws BasicBOBeanException;
}
