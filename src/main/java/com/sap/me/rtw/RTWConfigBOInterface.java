package com.sap.me.rtw;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Describes the interface of a RTW Config BO
 */
public interface RTWConfigBOInterface extends CRUDInterface
	{
	/**
	 * The current revision
	 */
	public String _classRevision_ = "$Revision$";

	/**
	* Tracks the RCS version for this component
	**/
	public String rcs_header = "$Header$";
	/**
	* Tracks the RCS label for this component
	**/
	public String rcs_label = "$Name: SCE22x $";

	/**
	 * Supplied data fields for RTW defect rate config values
	 */
	public String RTW_DEFECT_RATE_ACTUAL = "ACTUAL"; 
	public String RTW_DEFECT_RATE_PASS = "PASS_COUNT"; 
	public String RTW_DEFECT_RATE_FAIL = "FAIL_COUNT"; 
	
	/**
	 * Supplied data fields for RTW consecutive failure config values
	 */
	public String RTW_CONSEC_FAILURE_IDENT = "IDENTICAL"; 
	/**
	 * This has the same "ACTUAL" key as RTW_DEFECT_RATE_ACTUAL. The two are told apart only by
	 * which data set they are read from.
	 */
	public String RTW_CONSEC_FAILURE_ACTUAL = "ACTUAL"; 
	public String RTW_CONSEC_FAILURE_FAILID = "FAILID"; 
	/**
	 * The key is "MESSAGE_TYPE_BO", which differs from the "MESSAGE_TYPE" field name in
	 * RTWConfigApplicationInterface.
	 */
	public String RTW_ALARM_TYPE_BO = "MESSAGE_TYPE_BO";
	/**
	 * "HILIMIT" is a different key from the "HI_LIMIT" config label in YP_UPPERLIMIT below.
	 */
	public String RTW_CONSEC_FAILURE_HILIMIT = "HILIMIT"; 		// config limit
	
	/**
	 * config parameters, labels of "fields"
	 */
	public String YIELD_RATE = "YIELD_RATE";
	/**
	 * YIELD_RATE, CONSEC_NC and the limit and collect-by labels below have the same text as the
	 * same-named constants in RTWConfigApplicationInterface. Change both together or lookups stop
	 * matching.
	 */
	public String CONSEC_NC = "CONSEC_NC";
	public String YP_LOWERLIMIT = "LOW_LIMIT";
	public String YP_UPPERLIMIT = "HI_LIMIT";
	public String COLLECT_BY_GROUPSIZE = "COLLECT_BY_GROUPSIZE";
	/**
	 * The constant name says time interval, but the stored label is "COLLECT_BY_TIME". This
	 * matches RTWConfigApplicationInterface.COLLECT_BY_TIMEINTERVAL.
	 */
	public String COLLECT_BY_TIMEINTERVAL = "COLLECT_BY_TIME";	
	/**
	 * The text matches RTWConfigApplicationInterface.YP_TIMEPREF, which has a different constant
	 * name.
	 */
	public String TIME_PREF = "TIME_PREF";
	/**
	 * Unlike the labels above, this one has no counterpart in RTWConfigApplicationInterface.
	 */
	public String COLLECT_BY_VALUE = "COLLECT_BY_VALUE";
		
	/**
	 * Returns an Data array containing all pertinent data required to process a RTW defect rate calculation.  The
	 * defect rate is calculated as part of real-time work.
	 * 
	 * @return data collection for the input criteria.
	 * @throws BasicBOBeanException failure.
	 */
	public Data getRTWDefectRate(String aSite, String aResource, String anItem, String anOperation) throws BasicBOBeanException;
	
	/**
	 * Returns an Data array containing all pertinent data required to process a RTW consecutive failure calculation.
	 * 
	 * @return data collection for the input criteria.
	 * @throws BasicBOBeanException failure.
	 */
	public Data getRTWConsecFailure(String aSite, String aResource, String anItem, String anOperation) throws BasicBOBeanException;
	
	/**
	 * This method verifies that the passed item/site combination is still current and valid.
	 * 
	 * @param item
	 * @param site
	 * 
	 * @throws BasicBOBeanException
	 */
	public void checkItem(String item, String site) throws BasicBOBeanException;	
	
	/**
	 * This method verifies that the passed operation/site combination is still current and valid.
	 * 
	 * @param operation
	 * @param site
	 * 
	 * @throws BasicBOBeanException
	 */
	public void checkOperation(String operation, String site) throws BasicBOBeanException;	
	
	/**
	 * This method verifies that the passed shift/site combination is still current and valid.
	 * 
	 * @param shift
	 * @param site
	 * 
	 * @throws BasicBOBeanException
	 */
	public void checkShift(String shift, String site) throws BasicBOBeanException;	
	
    /****************************************************************************************
     * Check for and possibly initialize the RTW yield/packout and consecutive NC counters.
     *
     * @param aSite
     * @param aResource
     * @param anItem
     * @param anOperation
     * @param oldConfig
     * @param hasCounters
     * @param upHandle
     * @throws BasicBOBeanException
     ****************************************************************************************
     */
	public void checkAndResetRTWCounters(String aSite, String aResource, String anItem, String anOperation, boolean oldConfig, boolean hasCounters, BOHandle upHandle) throws BasicBOBeanException;
	
	/**
	 * Place the data record into the on hold table.
	 * 
	 * @param site
	 * @param item
	 * @param operation
	 * @param catalogHandle
	 * @throws BasicBOBeanException
	 */
	public void holdOperationAndResource(String site, String item, String operation, BOHandle catalogHandle) throws BasicBOBeanException;
	
	/**
	 * Removes the Operation and Resource from the "Hold on" table.
	 * 
	 * @param site
	 * @param resource
	 * @param item
	 * @param operation
	 * @throws BasicBOBeanException
	 */
	public void releaseOperationAndResource(String site, String resource, String item, String operation) throws BasicBOBeanException;
	
	/**
	 * Returns a dataset of operations/items for which the designated RTW config has not changed.  Matches
	 * a rtw config by site, and optionally by resource, and/or item.
	 * 
	 * @param site the site for which to retrieve the info
	 * @param itemFilter the item to filter by (or null for all)
	 * @param opFilter the operation to filter by (or null for all)
	 * @param resourceFilter the resource to filter by (or null for all)
	 * @return The data set containing the information.
	 * 
	 * @throws BasicBOBeanException
	 */
	Data getValidOperations(String site, String itemFilter, String opFilter, String resourceFilter) throws BasicBOBeanException;

	/**
	 * Returns a dataset of resources for which the designated RTW config has not changed.  Matches
	 * a rtw config by site, and optionally by item and/or operation.
	 * 
	 * @param site the site for which to retrieve the info
	 * @param itemFilter the item to filter by (or null for all)
	 * @param opFilter the operation to filter by (or null for all)
	 * @return The data set containing the information.
	 * 
	 * @throws BasicBOBeanException
	 */
	Data getValidResources(String site, String itemFilter, String opFilter) throws BasicBOBeanException;
	
    /**
     * Checks whether the shift has changed.
     * 
     * @param site the site
     * @param localTime the current local time
     * @return true if the shift has changed
     * @throws BasicBOBeanException failure
     */
    boolean hasShiftChanged(String site, DateTimeInterface localTime) throws BasicBOBeanException;
   }
