package com.sap.me.status;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Status BO contract on top of CRUD. The constants below name status meaning types.
 */
public interface StatusBOInterface extends CRUDInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	// Keys in Properties relating to the standard status meanings:
	public static final String Active = "Active";
	/**
	 * These values are matched exactly and case-sensitively against STATUS_MEANING_TYPE rows by
	 * StatusUtils.meaningValue.
	 */
	public static final String Done = "Done";
	public static final String Editable = "Editable";
	public static final String Enabled = "Enabled";
	public static final String Hold = "Hold";
	public static final String Releasable = "Releasable";
	public static final String Returned = "Returned";
    /**
     * These follow the same naming rule. Renaming one breaks lookups of stored meaning rows.
     */
    public static final String Empty = "Empty";
    public static final String Scrapped = "Scrapped";
    public static final String Deleted = "Deleted";
	
	/**
	 * key selects which properties are returned. Which keys are valid depends on the
	 * implementation.
	 */
	public Data getProperties(BOHandle boHandle, String key) throws BasicBOBeanException;
	
	/**
	 * Retrieve a provided interchange status handle for the given site for a status meaning type.
	 * @param site a Site.
	 * @param statusMeaningType the status meaning type.
	 * @return a BOHandle reference to a status interchange BO.
	 */
	public BOHandle getInitialCode(String site, String statusMeaningType)
		throws BasicBOBeanException;

	/**
	 * Retrieve a set of status interchange codes defined for a site and status meaning type.
	 * @param site a Site.
	 * @param statusMeaningType the status meaning type.
	 * @return Data with codes in it.
	 */
	public Data getAllCodes(String site, String statusMeaningType)
		throws BasicBOBeanException;

	/**
	 * Retrieve a set of status interchange codes defined for a site/status meaning/status/meaning value combination.
	 * @param site a Site.
	 * @param statusMeaningType the status meaning type.
	 * @param status the status.
	 * @param meaningValue the meaningValue.
	 * @return Data with codes in it.
	 */
	public Data getStatusForMeaning(String site, String statusMeaningType, String status, String meaningValue)
		throws BasicBOBeanException;

	/**
	 * Retrieve a set of status interchange codes defined for a site/status meaning/status/meaning value combination.
	 * @param site a Site.
	 * @param statusMeaningType the status meaning type.
	 * @param input Data with status/meaning data.
	 * @return Data with codes in it.
	 */
	public Data getStatusForMeaning(String site, String statusMeaningType, Data input)
		throws BasicBOBeanException;

	/**
	 * Retrieve Boolean Status Meaning value.
	 * @param statusMeaningType the status meaning type.
	 * @param input Data with status/meaning data.
	 * @return the boolean meaning value.
	 */
	public boolean isMeaningValue(String statusMeaningType, Data input)
		throws BasicBOBeanException;


}
