/*
 * Declares the component hold business-object service on CRUDInterface and the Data keys of a hold
 * record. The keys cover site, hold ID, date, comment, creating and releasing users, assembly data
 * type, component, vendor code, receive and consume flags, and release state. Each of its three
 * methods takes a Data object: one checks a component, one releases a hold, and one returns a
 * hold.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface ComponentHoldBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Some value strings differ from their constant names; for example, _RECEIVABLE holds
	 * COMPONENT_CAN_BE_RECEIVED and _CONSUMABLE holds COMPONENT_CAN_BE_CONSUMED.
	 */
	public static final String _SITE = "SITE";
	public static final String _COMPONENT_HOLD_ID = "COMPONENT_HOLD_ID";
	public static final String _COMPONENT_HOLD_DATE = "COMPONENT_HOLD_DATE";
	public static final String _COMPONENT_HOLD_COMMENT = "COMPONENT_HOLD_COMMENT";
	public static final String _CREATE_USER_BO = "CREATE_USER_BO";
	public static final String _ASSY_DATA_TYPE_BO = "ASSY_DATA_TYPE_BO";
	public static final String _COMPONENT_BO = "COMPONENT_BO";
	public static final String _VENDOR_CODE = "VENDOR_CODE";
	public static final String _RECEIVABLE = "COMPONENT_CAN_BE_RECEIVED";
	public static final String _CONSUMABLE = "COMPONENT_CAN_BE_CONSUMED";
	public static final String _RELEASE_USER_BO = "RELEASE_USER_BO";
	public static final String _RELEASE_DATE = "RELEASE_DATE";
	public static final String _RELEASED = "RELEASED";

	/**
	 * Double-underscore keys form a separate group. __DATA_VALUE holds DATA_ATTR, so data under it
	 * is stored under the text DATA_ATTR.
	 */
	public static final String __COMPONENT_HOLD_BO = "COMPONENT_HOLD_BO";
	public static final String __DATA_FIELD = "DATA_FIELD";
	public static final String __DATA_VALUE = "DATA_ATTR";

	/**
	 * COMPONENT_HOLD_ASSY_DATA_KEY holds COMPONENT_HOLD_ASSY_DATA, without the _KEY suffix.
	 */
	public static final String COMPONENT_HOLD = "COMPONENT_HOLD";
	public static final String COMPONENT_HOLD_ASSY_DATA_KEY = "COMPONENT_HOLD_ASSY_DATA";

	public void isValidComp(Data appData) throws BasicBOBeanException;
	public void releaseCompHold(Data appData) throws BasicBOBeanException;
	public Data getCompHold(Data appData) throws BasicBOBeanException;
}
