package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * <br>
 * <h3>Buyoff Business Object Interface</h3><br>
 * The purpose of this Business Object is to provide the interface required to 
 * create buyoffs and to manage them.<br>
 * <h4>Buyoffs in Me</h4>
 * <p>
 * Buyoffs in ME are used to allow inspectors or other authorized personel to show that
 * an inspection or verification has been performed or will be performed. They therefore
 * stand as a gate to further processing of a product.
 * The buyoff BO provides all the attributes and services for buyoffs. 
 * </p>
  * @see CRUDInterface#createDTO
 * @see CRUDInterface#readDTO
 * @see CRUDInterface#findDTO
 * @see CRUDInterface#updateDTO
 * @see CRUDInterface#deleteDTO
 * 
 */

public interface BuyoffBOInterface extends CRUDInterface {

	public final static String _classRevision_ = "$Revision: #1 $";

	public final static String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText"; 
		
	/** constant key identifying of which ADT to create */
	public static final String _TABLE_NAME = "_TableName";
	//--------------------------------------------------
	// Restricted set of Data elements defining a Buyoff
	//--------------------------------------------------
	/** mandatory constant key for the parent of this Buyoff */
	public static final String _PARENT_HANDLE = "_ParentHandle";
	/** mandatory constant key for site value */
	public static final String _SITE = "SITE";
	/** mandatory constant key for buyoff */
	public static final String _BUYOFF = "BUYOFF";
	/** mandatory constant key for Buyoff revision */
	public static final String _REVISION = "REVISION";
	/** mandatory constant key for the Current Revision */
	public static final String _CURRENT_REVISION = "CURRENT_REVISION";
	/** mandatory constant key for the StatusBO of the Buyoff */
	public static final String _STATUS_BO = "STATUS_BO";
	/** optional, constant key for buyoff description.  Derived automatically unless overridden*/
	public static final String _DESCRIPTION = "DESCRIPTION";

	/** optional, boolean constant key for indicating whether buyoff can be completed with partial quantities */
	public static final String _PARTIAL_ALLOWED = "PARTIAL_ALLOWED";
	/** optional, boolean constant key for indicating whether buyoff can be completed with a skip action */
	public static final String _SKIP_ALLOWED = "SKIP_ALLOWED";
	/** optional, boolean constant key for indicating whether buyoff can be completed with a reject action */
	public static final String _REJECT_ALLOWED  = "REJECT_ALLOWED";
	/** data type for validated data as it appears in the ADTs */
	public static final String BOOLEAN = "BOOLEAN";

	/** Key for the user group buyoff */
	public static final String _USER_GROUP_BUYOFF = "USER_GROUP_BUYOFF";
	/** Constants for user group buyoff key */
	public static final String _BUYOFF_ATTACHED = "BUYOFF_ATTACHED";
	/**
	 * Keys of a USER_GROUP_BUYOFF row linking one user group to one buyoff.
	 */
	public static final String _USER_GROUP_BO = "USER_GROUP_BO";
	public static final String _BUYOFF_BO = "BUYOFF_BO";
	/** Key for the created date time stamp of the buyoff */
	public static final String _CREATED_DATE_TIME = "CREATED_DATE_TIME";
	/** Key for the last modified date time stamp of the buyoff */
	public static final String _MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
	
	/**
	 * First component of every buyoff handle value. convert() and isBuyoffHandle() compare against
	 * it, so changing it makes existing stored handle strings fail conversion. It has the same
	 * text as BUYOFF_BO_BEAN, but the two are separate constants.
	 */
	public static final String _BUYOFF_HANDLE_PREFIX = "BuyoffBO";

	/*****************************
	 *  General Business Methods     *
	 *******************************/	
	/**
	 * Validate Buyoff Attachments
	 * @param buyoff - the buyoff
	 * @param mappedData - Buyoff Setup Data structure
	 */
	public void validateAttachment( String buyoff, Data mappedData ) throws BasicBOBeanException;
	
	/**
	 * Returns a list of Buyoffs for an ObjectBO (e.g. Step, Router, Bom,...)<br>
     * <b>Data</b>:<br>
	 * <blockquote>
	 * <b>ITEM, ITEM_REVISION, ROUTER, ROUTER_REVISION, ROUTER_STEP, RESOURCE_TYPE, RESOURCE, WORK_CENTER, OPERATION</b> - <br>   
	 * </blockquote>
	 * @param parent the handle of the ObjectBO
	 * @param table_name the BuyoffTableID of object to match (use CollaborationUtils to convert to BO string to TableId). e.g. RouterBOStep is from RouterBO
	 * @return Data list containing the Buyoffs. 
	 */
	@Override
	public Data getProperties(BOHandle parent, String table_name) throws BasicBOBeanException;

} // end of Interface
