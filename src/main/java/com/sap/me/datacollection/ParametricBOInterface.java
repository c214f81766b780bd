package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Interface for Parametric Business Object.
 */
public interface ParametricBOInterface extends CRUDInterface {

    /** Repository revision string. */
    final String _classRevision_ = "$Revision: #1 $";

	/**
    * Gets all or some of the properties of the handle and version indicated.
    *
    * @param parametricHandle is the handle whose properties are to be gotten.
    * @param properties are the properties to get. Passing <code>null</code> will return the current selected
    properties for that parametricBO being reposed.
    * @return all the appointed business object properties. For a detail list of parametricBOs refer to the xsd files.
    */
    public Data getProperties(BOHandle parametricHandle, String properties) throws BasicBOBeanException;

    /**
     * Creates a parametric record and the corresponding parametric header.
     * 
     * @param Data input
     * @return Data output containing the handles to the attached and parametric records.
     * @throws BasicBOBeanException
     */
     public Data log(Data data) throws BasicBOBeanException;
    
	/**
	 * Updates the parametric record provided in the input Data 
	 * @param Data input
	 * @throws BasicBOBeanException
	 */
	 public void update(Data data) throws BasicBOBeanException ;

	 
	/**
     * Archive parametric data to the stored parametric data tables.
     *  
     * @param data {active parametric bo, see parametric bo header for complete list}
     * @return 0 if successful else number of errors.
     * @throws BasicBOBeanException 
    */
	 public int archive(Data data) throws BasicBOBeanException ;
	 
	 
	/**
     * Extracts parametric data.
     *  
     * @param data {archived parametric bo, see parametric bo header for complete list}
     * @return Data output.
     * @throws BasicBOBeanException 
    */
	 public Data extract(Data data) throws BasicBOBeanException ;  
		

	/**
	 * Retrieves data from the parametric record provided in the input Data 
	 * @param Data input
	 * @return d output containing the handles to the attached and parametric records.
	 * @throws BasicBOBeanException
	 */
    public Data getParametrics(Data data) throws BasicBOBeanException ;
    	   
    /**
	 * Internal API to check validity of itemBo, operationBO,genGroupBO, and resourceBo. If anyone of these are not valid the parametric will be flaged obsolete.
	 * @param Data input containing data collection results and context, see parametric bo handle for complete listing.
	 * @throws BasicBOBeanException
	 */
	 public Data doSFCCheck(Data data) throws BasicBOBeanException;
	 
	 /**
	 * Expands the archive handles for the given handle.
	 * @param handle.
	 * @throws BasicBOBeanException
	 */
	 public void expandArchiveHandles(String handle) throws BasicBOBeanException ;
	 
	 /**
	 * Updates the parametric record provided in the input Data with a context GBO
	 * Data mainly contains WoBO and para BO which has null paracontext GBO.
	 * @param Data input
	 * @throws BasicBOBeanException
	 */
	 public void updateParaContextGBO(Data data) throws BasicBOBeanException ;
	 
	 /**
	 * Copies the parametric record complete data including measures and custom to the target input data 
	 * @param Data input contains the parametric data to be copy to and the new parametric bo to copy to.
	 * @throws BasicBOBeanException
	 */
	 public void copyDcData(Data data) throws BasicBOBeanException;

	/**
	 * Set the ParametricBO ERP_SENT flag after ERP interface (RFC).
	 * @param Data - data containing the parametricBO
	 * @param bERPSENT - boolean - specifying to set the ERP_SENT flag to true or false
	 */
	 public void setERP_SENTFlag(final Data data, final Boolean bERPSENT) throws BasicBOBeanException;
	 
	 /**
	 * Updates the valuation status based on the parameters.
	 * @param Data input
	 * {erp system, erp plant (optional) , erp inspection type, dc quality signature, inspection lot origin}
	 * @throws BasicBOBeanException
	 */
	 public void updateValuationStatus(Data data) throws BasicBOBeanException ;
	 
	/**
	 * Moves the parametric data of one resource or work center older than ARCHIVE_DATE_TIME to the
	 * archive (CONTEXT_GBO, ARCHIVE_INPUT, ARCHIVE_OUTPUT, ARCHIVING).
	 * @return the number of records archived
	 */
	 public int archiveForResource(Data data) throws BasicBOBeanException;

	/**
	 * Reads one parametric record by HANDLE from the WIP tables or, if not there, from the archive.
	 */
	 public Data extractParametricFromWipOrAr(Data data) throws BasicBOBeanException;

}
