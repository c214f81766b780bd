package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Method InterFace for RMASFCReceiptApplication
 * 
 */
public interface RMASFCReceiptApplicationInterface extends ApplicationInterface{

	public static final String _classRevision_ = "$Revision$";

	/** Constant Declaration */
	public static final String _SITE = "SITE";
	/**
	 * These values match the same-named constants in RMASOReceiptApplicationInterface. Keep both
	 * in step wherever the two receipt screens share a field.
	 */
	public static final String _RMA_NMB = "RMA_NUMBER";
	public static final String _SHOP_ORDER = "SHOP_ORDER";
	public static final String _SHOP_ORDER_BO = "SHOP_ORDER_BO";
	public static final String _PLANNED_ITEM_BO = "PLANNED_ITEM_BO";
	/**
	 * Names and values differ here: _PLANNED_ITEM is "ITEM" and _PLANNED_ROUTER is "ROUTER".
	 */
	public static final String _PLANNED_ITEM = "ITEM";
	public static final String _ITEM_REVISION = "ITEM_REVISION";
	public static final String _PLANNED_ROUTER_BO = "PLANNED_ROUTER_BO";
	public static final String _PLANNED_ROUTER = "ROUTER";
	public static final String _ROUTER_REVISION = "ROUTER_REVISION";
	public static final String _BUILD_QTY = "QTY_TO_BUILD";
	public static final String _PLANNED_END = "PLANNED_COMP_DATE";
	/**
	 * _ORG_QTTY holds "QTY_DONE", which the name alone would not suggest.
	 */
	public static final String _QTTY = "QTTY";
	public static final String _ORG_QTTY = "QTY_DONE";
	/**
	 * _SFC holds "RMASFC", not "SFC".
	 */
	public static final String _SFC="RMASFC";
	/**
	 * These two keys are camel case, unlike the upper-case field names above.
	 */
	public static final String _ASSIGNED_SFC_DT = "sfcData";
	public static final String _NEW_SFC_DT = "newsfcData";

	/**
	* Method for  displaying the newly created SFC
	*/
	public ApplicationVO createSFC (ApplicationVO inputVO) throws BasicBOBeanException;

	/**
	* Method for adding SFC data
	*/
	public ApplicationVO add (ApplicationVO inputVO) throws BasicBOBeanException;

	/**
	* Method for removing SFC data
	*/
	public ApplicationVO remove (ApplicationVO inputVO) throws BasicBOBeanException;

	/**
	* Method for complete  RMA SO
	*/
	public ApplicationVO done (ApplicationVO inputVO) throws BasicBOBeanException;

	/**
	* Method for set RMA qty for SFC
	*/
	public ApplicationVO setSFCQty (ApplicationVO inputVO) throws BasicBOBeanException;
	/**
	* Method for retrieve ApplicationVO
	*/
	public ApplicationVO retrieveWithDataValues(ApplicationVO svo)throws BasicBOBeanException;
}
