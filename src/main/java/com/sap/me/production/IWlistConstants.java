/*
 * Shared string constants for worklist item status values and for the keys naming kinds of
 * attached information such as tools, buyoffs, work instructions, data collection groups, parent
 * serials, components and risk events.
 */
package com.sap.me.production;

public interface IWlistConstants
{
	public static final String NEW_STATUS = "New";

	public static final String ACTIVE_STATUS = "Active";

	public static final String INQUEUE_STATUS = "InQueue";

	public static final String HOLD_STATUS = "Hold";
	
	public static final String BYPASSED_STATUS = "Bypassed";
	
	public static final String COMPLETE_STATUS = "Complete";
	
	/**
	 * Contains a space, unlike the other status values, so comparisons must match it exactly.
	 */
	public static final String COMPLETE_PENDING_STATUS = "Complete Pending";
	
	//Added for symbols icons
	public static final String REWORK_SYMBOL = "(R)";
	public static final String TOOL_INFO = "TOOL_LIST";
	public static final String BUYOFF_INFO = "BUY_OFF";
	public static final String WORKINST_INFO = "WORK_INTRUCT";
	public static final String DCGROPUP_INFO = "DC_GROUP";
	public static final String PARENTSERIAL_INFO = "COLLECT_PARENT_SERIAL";
	public static final String COMP_INFO = "COMP_LIST";
	public static final String RISK_INFO = "RISK_EVENT";

}
