package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * IncidentNumberBO interface.
 * 
 *
 */
public interface IncidentNumberBOInterface extends CRUDInterface {

	/**
	 * Three calls report failure without throwing. saveIncidentNumber and generateIncidentNumber
	 * return null, and archive returns 0. Callers must check these results as well as catching
	 * BasicBOBeanException.
	 */
	public static final String _classRevision_ = "$Revision$";
	
	/**
	 * Gets the IncidentNumber properties.
	 * 
	 * @param myHandle
	 *		The handle of the IncidentNumber whose properties are to be retrieved.
	 * @param className
	 * 		The class name of the updater.
	 * 
	 * @return
	 * 		A Data object containing the properties of the IncidentNumber.
	 * 
	 * @exception
	 * 		e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public Data getProperties (BOHandle myHandle, String className) throws BasicBOBeanException;
	
	/**
	 * Store the incident number
	 * 
	 * @param itemData
	 *		Key data structure.
	 * 
	 * @return
	 *  	BOHandle The handle of the stored incident number
	 * 		if the incident number is created successfully, null otherwise.
	 * 
	 * @exception
	 * 		e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public BOHandle saveIncidentNumber(Data itemData) throws BasicBOBeanException;
	
	/**
	 * Generate the incident number
	 * 
	 * @param numType
	 *		Number type (identifier).
	 * @param site
	 * @return
	 *  	String  The generated number, if the number generatio was successfuly
	 * 			null, otherwise
	 * @exception
	 * 		e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public String generateIncidentNumber(String numType ,String site) throws BasicBOBeanException;

	/**
	 * Check if IncidentNumber exists
	 * 
	 * @param site
	 * 		Incident site (site identifier)
	 * @param aIncidentNumber
	 * 		Incident number 
	 * @return
	 * 		True incident number exixts, otherwise false.
	 * @exception
	 * 		e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public boolean checkIncidentNumberExistence(String site, String aIncidentNumber) throws BasicBOBeanException;

	/**
	 * Archives incident number objects
	 * 
	 * @param applicationData
	 *		Application data structure
	 * @param archiveTarget 
	 * 		Archive target data structure
	 * @param messages
	 *		Messages structure
	 * @param executeArchive
	 * @return
	 *      0 - failed; 1 - success
	 * @exception
	 * 		e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public int archive(Data applicationData, Data archiveTarget, StringBuffer messages, boolean executeArchive) throws BasicBOBeanException;
	
	/**
	 * Expand archive handles for incident number objects
	 * 
	 * @param site
	 * @return
	 *      void
	 * @exception
	 * 		e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public void expandArchiveHandles(String site) throws BasicBOBeanException;
}
