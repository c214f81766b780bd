package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * An application definition for performing actions on a collection of
 * SFC rows. This UI is tiered in 3 levels. The first level is at the SFC 
 * level. This is a list of all the SFCs picked from the SFC pick list, which 
 * are retrieved and put in the table specified to the reference field
 * SFC_STEP_STATUS_TABLE. Any action which needs to be applied to this first
 * level needs to be marked by 'true' when the action is selected. This is
 * because as part of the mark methods on this SPI, the table is traversed
 * and only those SFCs which have been marked by the user are passed along.
 * At the second level are the operations for each of the picked SFCs, in the 
 * reference field table called SFC_STEP_STATUS_DETAIL. The third level, below
 * these operations, are the H_SFC rows for each of these. This table is
 * created in memory to hold the values for the action selected, and is
 * stored in the reference field INVALID_SFC_TABLE.
 * While making the action selection at the first level, a copy of the ACTION_MENU
 * is produced, minus the action for this SFC array. before the action is applied,
 * ,if it is set, and the first level traversed
 * for those marked, if that action is applicable to that SFS, the action
 * is applied to only those operations of that SFC that match the selected
 * code, and the rest ignored. If however, this part of the table is empty,
 * thereby ignoring any selected but not applied disposition, the action
 * is applied to all the operations of that SFC. 
 * 
 * To allow actions you need to get those operations for each SFC only which
 * this state applies to, and provide it with a record having 
 * sfc,op,step,log,revision
 */
public interface SFCStepStatusApplicationInterface extends
		ApplicationInterface {
	
	public static final String ACTION_MENU = "ACTION_MENU";
	public static final String IS_COMMENT_REQUIRED_FIELD = "IS_COMMENT_REQUIRED_FIELD";
	/**
	 * The value is "SFC", not the constant's name.
	 */
	public static final String SFC_PL_SH_OR_FIELD = "SFC";
	public static final String COMMENTS_FIELD = "COMMENTS";
	/**
	 * Comment type text stored with step status comments.
	 */
	public static final String PROD_COMMENT_TYPE = "SFC Step Status";
	public static final String HOW_MANY_SFCS_FIELD = "HOW_MANY_SFCS";
	public static final String REPORT_STRING_FIELD = "REPORT_STRING";
	/**
	 * The value "HAS_INVALID" drops the "_HIDDEN" suffix of the constant's name.
	 */
	public static final String HAS_INVALID_HIDDEN = "HAS_INVALID";
	public final static String SFC_STEP_STATUS_TABLE = "SFC_STEP_STATUS_TABLE";
	/**
	 * The value "SFC_STEP_STATUS_DETAIL" has no "_TABLE" suffix.
	 */
	public final static String SFC_STEP_STATUS_DETAIL_TABLE = "SFC_STEP_STATUS_DETAIL";
	public final static String INVALID_SFC_TABLE = "INVALID_SFC_TABLE";
	public final static String ROUTER_REV_DETAIL_FIELD = "ROUTER_REV_DETAIL";
	public final static String DESCRIPTION_DETAIL_FIELD = "DESCRIPTION_DETAIL";

	/**
	 * SFC_DETAIL_TABLE_STEP_COLUMN has the same value, so both constants name the same key.
	 */
	public final static String SFC_TABLE_STEP_COLUMN = "STEP_COLUMN";
	//Access constants
	public final static String INVALID_SFC_TABLE_SFC_COLUMN = "INVALID_SFC_TABLE_SFC_COLUMN";
	public final static String INVALID_SFC_TABLE_SFC_STATUS_COLUMN = "INVALID_SFC_TABLE_SFC_STATUS_COLUMN";
	public final static String INVALID_SFC_TABLE_SHOP_ORDER_COLUMN = "INVALID_SFC_TABLE_SHOP_ORDER_COLUMN";
	public final static String INVALID_SFC_TABLE_OPERATION_COLUMN = "INVALID_SFC_TABLE_OPERATION_COLUMN";
	public final static String INVALID_SFC_TABLE_ITEM_REV_COLUMN = "INVALID_SFC_TABLE_ITEM_REV_COLUMN";
	public final static String INVALID_SFC_TABLE_ROUTER_REV_COLUMN = "INVALID_SFC_TABLE_ROUTER_REV_COLUMN";
	/**
	 * The operation and quantity column values below are shared with the matching SFC_DETAIL_TABLE
	 * constants.
	 */
	public final static String SFC_TABLE_OPERATION_COLUMN = "OPERATION_COLUMN";
	public final static String SFC_TABLE_DESCRIPTION_COLUMN = "DESCRIPTION_COLUMN";
	public final static String SFC_TABLE_STEP_STATUS_COLUMN = "STEP_STATUS_COLUMN";
	public final static String SFC_TABLE_QTY_IN_QUEUE_COLUMN = "QTY_IN_QUEUE_COLUMN";
	public final static String SFC_TABLE_QTY_IN_WORK_COLUMN = "QTY_IN_WORK_COLUMN";
	public final static String SFC_TABLE_QTY_COMPLETE_PENDING_COLUMN = "QTY_COMPLETE_PENDING_COLUMN";
	//Access constants end
	public final static String SFC_DETAIL_STEP = "SFC_DETAIL_STEP";
	public final static String SFC_DETAIL_OPERATION = "SFC_DETAIL_OPERATION";
	//Access constants
	public final static String SFC_DETAIL_TABLE_STEP_COLUMN = "STEP_COLUMN";
	public final static String SFC_DETAIL_TABLE_SFC_COLUMN = "SFC_DETAIL_TABLE_SFC_COLUMN";
	/**
	 * The value "TABLE_SFC_STEP_STATUS_COLUMN" differs from the constant's name.
	 */
	public final static String SFC_DETAIL_TABLE_SFC_STEP_STATUS_COLUMN = "TABLE_SFC_STEP_STATUS_COLUMN";
	/**
	 * Shares the value "STEP_STATUS_COLUMN" with SFC_TABLE_STEP_STATUS_COLUMN.
	 */
	public final static String SFC_DETAIL_TABLE_SFC_STATUS_COLUMN = "STEP_STATUS_COLUMN";
	public final static String SFC_DETAIL_TABLE_SHOP_ORDER_COLUMN = "SFC_DETAIL_TABLE_SHOP_ORDER_COLUMN";
	public final static String SFC_DETAIL_TABLE_ITEM_REV_COLUMN = "SFC_DETAIL_TABLE_ITEM_REV_COLUMN";
	public final static String SFC_DETAIL_TABLE_OPERATION_COLUMN = "OPERATION_COLUMN";
	public final static String SFC_DETAIL_TABLE_RESOURCE_COLUMN = "SFC_DETAIL_TABLE_RESOURCE_COLUMN";
	public final static String SFC_DETAIL_TABLE_QTY_IN_QUEUE_COLUMN = "QTY_IN_QUEUE_COLUMN";
	public final static String SFC_DETAIL_TABLE_QTY_IN_WORK_COLUMN = "QTY_IN_WORK_COLUMN";
	public final static String SFC_DETAIL_TABLE_QTY_COMPLETE_PENDING_COLUMN = "QTY_COMPLETE_PENDING_COLUMN";
	public final static String SFC_DETAIL_TABLE_HOLD_ID_COLUMN = "SFC_DETAIL_TABLE_HOLD_ID_COLUMN";
	public final static String SFC_DETAIL_TABLE_OPERATOR_COLUMN = "SFC_DETAIL_TABLE_OPERATOR_COLUMN";
	
	//Access constants end
	static final String _classRevision_ = ("$Revision: #1 $");
	
	/**
	 * Each action takes the application state and returns it, failing with BasicBOBeanException.
	 */
	ApplicationVO AddSFC(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO clearSteps(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO bypassSteps(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO placeInQueue(ApplicationVO vo) throws BasicBOBeanException;
	ApplicationVO markStepCompleted(ApplicationVO vo)
			throws BasicBOBeanException;
	ApplicationVO markSFCsDone(ApplicationVO vo) throws BasicBOBeanException;
	/**
	 * Returns the browse session as Data rather than as an ApplicationVO.
	 */
	Data getBrowseSessionData() throws BasicBOBeanException;
	ApplicationVO refresh(ApplicationVO vo) throws BasicBOBeanException;

}
