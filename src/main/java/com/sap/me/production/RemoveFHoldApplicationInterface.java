/*
 * Declares the contract for removing future holds. removeFHolds takes one ApplicationVO, returns
 * one and may throw BasicBOBeanException. The string constants are entry keys, entity-type values,
 * bean names and an action code and event pair that both sides of that call read and write. The
 * int constants are message numbers.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface RemoveFHoldApplicationInterface extends ApplicationInterface {
	
	public static final String _classRevision_ =
		"$Revision: #1 $";
	
	/**
	 * These constants hold key names, and each one's text is the same as its own name, so a lookup
	 * through the constant and one through the literal string reach the same entry.
	 */
	public static final String SITE            = "SITE";
	public static final String ENTITY_TYPE     = "ENTITY_TYPE";
	public static final String ENTITY_TYPE_LIST= "ENTITY_TYPE_LIST";
	public static final String SFC_LIST        = "SFC_LIST";
	
	public static final String SFC_BO          = "SFC_BO"; 
	public static final String SFC_TABLE       = "SFC_TABLE"; 
	public static final String HOLD_COMMENTS = "HOLD_COMMENTS";	
	public static final String SHOP_ORDER    	= "SHOP_ORDER"; 
	public static final String HOLD_ID    		= "HOLD_ID"; 
	public static final String SFC    			= "SFC"; 
	public static final String REASON_CODE    	= "REASON_CODE";
	public static final String HOLD_CONTEXT_G_BO      = "HOLD_CONTEXT_G_BO";
	public static final String HOLD_LOG_BO      = "HOLD_LOG_BO";
	public static final String ITEM_BO      = "ITEM_BO";
	public static final String OPERATION_BO      = "OPERATION_BO";
	public static final String SHOP_ORDER_BO      = "SHOP_ORDER_BO";
	public static final String FUTURE_HOLD_STEP_BO = "FUTURE_HOLD_STEP_BO";
	public static final String REASON_CODE_BO	  =	"REASON_CODE_BO";
	public static final String SFC_STEP_BO = "SFC_STEP_BO"; 
	public static final String COMMENTS        = "COMMENTS";
	public static final String HOLD_COMMENTS_HIDDEN = "HOLD_COMMENTS_HIDDEN"; 
	public static final String HOLD_ID_DETAIL = "HOLD_ID_DETAIL"; 
	public static final String HOLD_STATUS = "HOLD_STATUS"; 
	public static final String FUTURE      = "FUTURE";
	public static final String ORIGINAL_STATUS_BO	 = "ORIGINAL_STATUS_BO"; 
	public static final String HOLD_ID_VALUE	 = "HOLD_ID_VALUE"; 
	public static final String CONTEXT_TYPE	 = "CONTEXT_TYPE";
	public static final String DETAIL_HANDLE	 = "DETAIL_HANDLE";
	public static final String ACTIVITY     = "ACTIVITY";
	public static final String RELEASE_COMMENTS            = "RELEASE_COMMENTS"; 
	public static final String USER_BO         = "USER_BO"; 	
	/**
	 * ACTION_CODE is a key whose paired text is ACTION_CODE_VALUE, and EVENT and EVENT_VALUE below
	 * pair up the same way.
	 */
	public static final String ACTION_CODE   = "ACTION_CODE"; 
	public static final String ACTION_CODE_VALUE = "FHREM"; 
	public static final String EVENT            = "EVENT"; 
	public static final String EVENT_VALUE      = "baseFinished:RemoveFutureHold"; 	
	/**
	 * These are bean names, and their text differs from the similar *_BO keys above:
	 * SHOP_ORDER_BEAN is ShopOrderBO while SHOP_ORDER_BO is SHOP_ORDER_BO.
	 */
	public static final String SHOP_ORDER_BEAN     = "ShopOrderBO";
	public static final String SFC_BEAN         = "SFCBO"; 
	public static final String HOLD_RELEASE_BEAN = "HoldRelease";
	public static final String ACTIVITY_LOG_BEAN = "ActivityLogBO";
	public static final String HANDLE = "HANDLE"; 
	
	// Value String constant
	public static final String SHOP_ORDER_TYPE_VAL = "SHOP_ORDER"; 
	/**
	 * These are entity-type values. SFC_TYPE_VAL and HOLD_ID_TYPE_VAL have the same text as the
	 * SFC and HOLD_ID keys, so the string alone does not show whether it was used as a key or as a
	 * type value.
	 */
	public static final String HOLD_ID_TYPE_VAL = "HOLD_ID";
	public static final String SFC_TYPE_VAL = "SFC";
	
	public final static int  ERROR_ATTRIBUTE_IS_MISSING    = 10015;
	public final static String ERROR_NAME_ATTR            = "name";
	public final static int  NO_ENTITY_TYPE_SELECTED     = 16505;
	public final static int  NO_RETRIVED_OBJECT     = 16510;	
	public final static int  NO_OBJECT_SPECIFIED     = 16520;
	public final static int  SHOP_ORDER_NOT_EXIST    = 16530;
	public final static int  HOLD_NOT_EXIST    = 16540;
	public final static int  SFC_NOT_EXIST    = 16550;
	
	public final static int  SFC_NOT_SELECTED    = 15048;
	public final static int  NO_SFC_ARE_FOUND    = 15049;
	/**
	 * These three codes repeat 16530, 16540 and 16550 from SHOP_ORDER_NOT_EXIST, HOLD_NOT_EXIST
	 * and SFC_NOT_EXIST. A received number therefore cannot tell the two names of each pair apart.
	 */
	public final static int SHOP_ORDER_DOESNT_CONTAIN_FHOLDS    = 16530;
	public final static int HOLD_IS_NOT_FUTURE_HOLD    = 16540;
	public final static int SFC_DOESNT_CONTAIN_FHOLDS   = 16550;

	public ApplicationVO removeFHolds(ApplicationVO vo)
	throws BasicBOBeanException;
	
	
}
