/*
 * Declares the hold application contract: one hold method that takes and returns an ApplicationVO,
 * plus string constants for hold types, a hold status and message keys shared by callers and
 * implementations.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface HoldApplicationInterface extends ApplicationInterface {
	
	public static final String _classRevision_  = "$Revision: #1 $";
	public static final String HOLD_TYPE_IMMEDIATE = "I";
	public static final String HOLD_TYPE_FUTURE = "F";
	public static final String HOLD_STATUS = "1";
	public static final String SFC_CONFIRMATION_MSG_KEY = "SFC_CONFIRMATION_MSG_KEY";
	public static final String ITEM_CONFIRMATION_MSG_KEY = "ITEM_CONFIRMATION_MSG_KEY";
	public static final String ROUTER_CONFIRMATION_MSG_KEY = "ROUTER_CONFIRMATION_MSG_KEY";
	public static final String SHOP_ORDER_CONFIRMATION_MSG_KEY = "SHOP_ORDER_CONFIRMATION_MSG_KEY";
	
	public static final String MULTIPLE_SFCS_KEY = "MULTIPLE_SFCS";
	
	public ApplicationVO hold(ApplicationVO data) throws BasicBOBeanException;
	
} //end Interface HoldApplicationInterface
