package com.sap.me.timegranularity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Defines properties and methods for time granularity. A time granularity segregates
 * time segments. Examples include fiscal quarters and year shift.
 */
public interface TimeGranularityBOInterface extends CRUDInterface
{
	/**
	 * The version of this file.
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Returns an Data object that contains the properties for the specified bo.
	 * 
	 * @param boHandle - The TimeGranularityBOHandle that refers to the time granularity BO.
	 * @param propList List of properties to return.
	 * @return Data object that contains all properties for the specified bo and propertyId.
	 * @throws BasicBOBeanException
	 */
	public Data getProperties(BOHandle boHandle, String propList)
			throws BasicBOBeanException;

	/**
	 * Verifies the validity of the specifed granularity value
	 * 
	 * @param granularityValue The granularity value to be validated
	 * @return true if it is a valid granularity value
	 * @throws BasicBOBeanException if granularity value is empty or null
	 */
	public boolean validateGranularityName(String granularityValue)
			throws BasicBOBeanException;

	/**
	 * Retrieves the names of all time granularities that are enabled.
	 * 
	 * @return The list of enabled time granularity
	 * @throws BasicBOBeanException if error in retrieving the enabled time granularities
	 */
	public Data getEnabledGranularities() throws BasicBOBeanException;

	/**
	 * Checks if a time granularity is currently referenced by auxiliary objects
	 * 
	 * @param granularityName - Name of the time granularity.
	 * @return true if in use, false otherwise.
	 * @throws BasicBOBeanException
	 */
	public boolean isGranularityInUse(String granularityName)
			throws BasicBOBeanException;

	/**
	 * Returns basic information for the specified custom granularity item.
	 * @param granularityData Data object containing the 'GRANULARITY' property ID
	 * @return Data object containing the custom granularity information
	 * @throws BasicBOBeanException if system errors are encountered 
	 */
	public Data getCustomGranularity(Data granularityData)
			throws BasicBOBeanException;
}
