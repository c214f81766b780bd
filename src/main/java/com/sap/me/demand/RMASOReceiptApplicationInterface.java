/*
 * Defines the application-layer contract for receiving RMA shop orders: string keys name the
 * values carried in an ApplicationVO, and each operation takes one ApplicationVO, returns another
 * and signals failure through BasicBOBeanException.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Method InterFace for RMASORceipeApplication
 * 
 */
public interface RMASOReceiptApplicationInterface extends ApplicationInterface{

	public static final String _classRevision_ = "$Revision$";

	/** Constant Declaration */
	public static final String _SITE = "SITE";
	/**
	 * Same key strings as the SFC receipt interface in this package, so one value set can serve
	 * both screens.
	 */
	public static final String _RMA_NMB = "RMA_NUMBER";
	public static final String _SHOP_ORDER = "SHOP_ORDER";
	public static final String _SHOP_ORDER_BO = "SHOP_ORDER_BO";
	public static final String _PLANNED_ITEM_BO = "PLANNED_ITEM_BO";
	/**
	 * Key values differ from the constant names (for example "ITEM"), so callers should use the
	 * constants, not guessed strings.
	 */
	public static final String _PLANNED_ITEM = "ITEM";
	public static final String _ITEM_REVISION = "ITEM_REVISION";
	public static final String _PLANNED_ROUTER_BO = "PLANNED_ROUTER_BO";
	public static final String _PLANNED_ROUTER = "ROUTER";
	public static final String _ROUTER_REVISION = "ROUTER_REVISION";
	public static final String _BUILD_QTY = "QTY_TO_BUILD";
	public static final String _PLANNED_END = "PLANNED_COMP_DATE";
	/**
	 * Key read by the operations below.
	 */
	public static final String _IS_UPDATE="IS_UPDATE";

	/**
	* Method for display the Shop Order created
	*/
	public ApplicationVO createRMANmb(ApplicationVO inputVO) throws BasicBOBeanException;;

	/**
	* Method for display the Shop Order updated
	*/
	@Override
	public ApplicationVO save(ApplicationVO inputVO) throws BasicBOBeanException;;
	
	/**
	* Method for assigning the SFCs to  Shop Order
	*/
	public ApplicationVO assignSFCs(ApplicationVO inputVO) throws BasicBOBeanException;;
}
