package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface SFCReceiptApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision$";

//     ************* Parameters ******************
	public static final String SITE = "SITE";
	/**
	 * The four RECEIVE_BY values below are bare field names such as "SFC", not prefixed keys.
	 */
	public static final String RECEIVE_BY_LIST= "RECEIVE_BY_LIST";
	public static final String RECEIVE_BY_VALUE= "RECEIVE_BY_VALUE";
	public static final String RECEIVE_BY_ITEM= "ITEM";
	public static final String RECEIVE_BY_SHOP_ORDER= "SHOP_ORDER";
	public static final String RECEIVE_BY_SFC= "SFC";
	public static final String RECEIVE_BY_PROCESS_LOT= "PROCESS_LOT";
	
//     ************* Display Fields ******************
	public static final String SFC_TEXT= "SFC_TEXT";
	public static final String QTY_TEXT= "QTY_TEXT";
	public static final String PROCESS_LOT_TEXT= "PROCESS_LOT_TEXT";
	public static final String SHOP_ORDER_TEXT= "SHOP_ORDER_TEXT";
	public static final String ITEM_TEXT= "ITEM_TEXT";
	public static final String TRANSFER_TYPE_TEXT= "TRANSFER_TYPE_TEXT";
	public static final String PREVIOUS_SITE_TEXT= "PREVIOUS_SITE_TEXT";
	
	

//     ************* Data for Browse Control  ******************
	public static final String BROWSE_RECEIVE_BY_ITEM = "CL230_ITEM";
	/**
	 * Each browse key is "CL230_" plus the matching receive-by value; for example, "CL230_" +
	 * "SFC" gives BROWSE_RECEIVE_BY_SFC. The two lists must stay in step.
	 */
	public static final String BROWSE_RECEIVE_BY_SHOP_ORDER = "CL230_SHOP_ORDER";
	public static final String BROWSE_RECEIVE_BY_SFC = "CL230_SFC";
	public static final String BROWSE_RECEIVE_BY_PROCESS_LOT = "CL230_PROCESS_LOT";


//     ************* Command Keys ******************

	public static final String RETRIEVE= "RETRIEVE";
	public static final String RECEIVE= "RECEIVE";
	public static final String CLEAR= "CLEAR";
	public static final String CANCEL= "CANCEL";
	/**
	 * RUN_CHANGE_PROD is the command key; TITLE_RUN_CHG_PROD is display text, not a key.
	 */
	public static final String RUN_CHANGE_PROD = "RUN_CHANGE_PROD";
	public static final String TITLE_RUN_CHG_PROD = "Run Change Production";

	/**
	 * Same "S" as S2STransferSOInterface.SPAN.
	 */
	public static final String SFC_SPAN= "S";
	
	
/**
 * Execute the specified command and return an application VO with the modified 
 * display fields, or any needed error messages.
 *
 * @return ApplicationVO
 * @param in the command application VO
 *  
 * @exception BasicBOBeanException thrown if unable to execute the command 
 */
public ApplicationVO receiveSFCs(ApplicationVO in)
	throws BasicBOBeanException;

}
