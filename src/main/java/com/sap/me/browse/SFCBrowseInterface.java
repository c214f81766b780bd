package com.sap.me.browse;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * SFCBrowseInterface - Interface for SFC Browse methods.
 */

@SuppressWarnings("nls")

public interface SFCBrowseInterface {

	/**
	 * Interface fields are implicitly public, static and final. Of the methods below,
	 * getShopOrderTypes and browseReasonCode declare no checked exception, so implementations can
	 * report failure only through unchecked exceptions. browseReasonCode also exists in
	 * LegacyBrowseSOInterface with throws Exception, so a class implementing both interfaces must
	 * declare no checked exception on it.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Returns a list of SFC rows matching the browse criteria in the given data.
	 * 
	 * @param data
	 *            the browse criteria
	 * @return Data containing the matching SFCs
	 * @throws BasicBOBeanException
	 *             if something goes wrong
	 */
	public Data browse(Data data) throws BasicBOBeanException;
	
	
	
	/**
	 * Returns a list of SFC rows matching the browse criteria in the given data.
	 * 
	 * @param data
	 *            the browse criteria
	 * @param checkForCPDCol
	 *            whether the results are to be checked against the CPD column
	 * @return Data containing the matching SFCs
	 * @throws BasicBOBeanException
	 *             if something goes wrong
	 */
	public Data browse(Data data, boolean checkForCPDCol) throws BasicBOBeanException;
	
	

	/**
	 * Indicates whether the given SFC list has reached the maximum row limit.
	 * 
	 * @param sfcList
	 * @return
	 */
	public boolean checkMaximumRowsExceeded(Data sfcList);
	
	
	
	/**
	 * Indicates whether the given SFC data contains usable rows.
	 * 
	 * @param sfcs
	 * @return
	 */
	public boolean containsValueableData(Data sfcs);
	
	
	
	/**
	 * Gets the details of the SFCs in the given data.
	 * 
	 * @param iData
	 * @return
	 * @throws BasicBOBeanException
	 */
	public Data getSFCDetails(Data iData) throws BasicBOBeanException;
	
	
	
	/**
	 * Gets the details of the SFCs in the given data for the activity log.
	 * 
	 * @param iData
	 * @return
	 * @throws BasicBOBeanException
	 */
	public Data getSFCDetailsForActivityLog(Data iData) throws BasicBOBeanException;
	
	
	

	/**
	 * Prepares the given data for display.
	 * 
	 * @param iData
	 * @param msType
	 * @return
	 * @throws BasicBOBeanException
	 */
	public Data prepForDisplay(Data iData, String msType)
			throws BasicBOBeanException;
	
	
	/**
	 * Gets SFC details for the given component.
	 * 
	 * @param componentSfc
	 * @param componentQty
	 * @param componentType
	 * @return
	 * @throws BasicBOBeanException
	 */
	public Data getSFCDetailsByComponent(String componentSfc, String componentQty,
			String componentType) throws BasicBOBeanException;
	
	
	
	/**
	 * Removes duplicate SFC rows from the given data.
	 * 
	 * @param iData
	 * @return
	 * @throws BasicBOBeanException 
	 */
	public Data filterSFCDuplicates(Data iData) throws BasicBOBeanException;
	
	
	
	/**
	 * @param site
	 * @return
	 */
	public Data getShopOrderTypes(String site);
	
	
	
	/**
	 * @param iData
	 * @return
	 */
	public Data browseReasonCode(Data iData);
	
	
	
}
