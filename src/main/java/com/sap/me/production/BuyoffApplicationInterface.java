package com.sap.me.production;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Interface defining the fields to be used by UCMappedData objects associated with the
 * BuyoffBO Application.
 *
 */
public interface BuyoffApplicationInterface extends ApplicationInterface {
	/**
	 * Keys below are Data field names whose values match the constant names, with one exception.
	 * ATTACHED holds "ATTACHMENT_POINTS", so it reads and writes the same entry as
	 * ATTACHMENT_POINTS.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	// Basic Buyoff Information
	/** Data key for the SITE of the Buyoff */
	public static final String SITE = "SITE";
	/** Data key for the Business ID of the Buyoff */
	public static final String BUYOFF = "BUYOFF";
	/** Data key for the business revision of the Buyoff */
	public static final String REVISION = "REVISION";
	/** Data key for the description of the Buyoff */
	public static final String DESCRIPTION = "DESCRIPTION";
	/** Data key for whether partial is allowed */
	public static final String PARTIAL_ALLOWED = "PARTIAL_ALLOWED";
	/** Data key for whether user can reject buyoff */
	public static final String REJECT_ALLOWED = "REJECT_ALLOWED";
	/** Data key for whether state of a buyoff may be specifically skipped */
	public static final String SKIP_ALLOWED = "SKIP_ALLOWED";
	/** Data key for CURRENT_REVISION of the Buyoff */
	public static final String CURRENT_REVISION = "CURRENT_REVISION";

//Status Related Keys
	// Status Keys
	/** Data key for Status BO handle of the Buyoff */
	public static final String STATUS_BO = "STATUS_BO";
	/** Data key for current List of Status applicable for the Buyoff */
	public static final String STATUS_LIST = "STATUS_LIST";

//User-Group related keys
	// User-Group Keys
	/** Data key for List of User Groups associated with the buyoff */
	public static final String AVAILABLE_USER_GROUP = "AVAILABLE_USER_GROUP";
		/**
		 * Key for the user groups assigned to the buyoff, the counterpart of AVAILABLE_USER_GROUP.
		 */
		public static final String ASSIGNED_USER_GROUP = "ASSIGNED_USER_GROUP";
		
// Attachment related Keys
		// Attachment Keys
		/** Data key for List of Attachments attached to this Buyoff */
		public static final String ATTACHMENTS = "ATTACHMENTS";
		/** Data key for List of Valid Attachment Points available for this Buyoff */
		public static final String ATTACHMENT_POINTS = "ATTACHMENT_POINTS";
		/** Data key for the sequence number for the buyoff attached to an attachment point*/
		public static final String ATTACHMENT_SEQUENCE = "ATTACHMENT_SEQUENCE";
		/** Data key for charting whether buyoff is attached or not*/
		public static final String ATTACHED = "ATTACHMENT_POINTS";		
		/** attributes for getting custom data descriptions and required fields*/
		public static final String CUSTOM_DATA_DESCRIPTION = "CUSTOM_DATA_DESCRIPTION";
		public static final String CUSTOM_DATA_REQUIRED_FIELD = "CUSTOM_DATA_REQUIRED_FIELD";
	
		/** Data key for return of seq number when data is gotten*/
		public static final String SEQUENCE = "SEQUENCE";

// BOMs and Routers  -- Attachment Points
	// Attachment Points
		/** Data key for the item if buyoff is attached to bom */
		public static final String ITEM = "ITEM";
		/** Data key for the revision of itme bom if buyoff is attached */
		public static final String ITEM_REVISION = "ITEM_REVISION";
		/** Data key for the item group if buyoff is attached to bom*/
		public static final String ITEM_GROUP = "ITEM_GROUP";
		/** Data key for the router if buyoff is attached */
		public static final String ROUTER = "ROUTER";
		/** Data key for the router revision if buyoff is attached*/
		public static final String ROUTER_REVISION = "ROUTER_REVISION";
		/** Data key for the router step if buyoff is attached*/
		public static final String ROUTER_STEP = "ROUTER_STEP";
		
		/** Data key for the operation of the buyoff */
		public static final String OPERATION = "OPERATION";
		/** Data key for the work center of the buyoff */
		public static final String WORK_CENTER = "WORK_CENTER";
		/** Data key for the resource type of the buyoff*/
		public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
		/** Data key for the sfc of the buyoff*/
		public static final String SFC = "SFC";
		/** Data key for the SO of the buyoff*/
		public static final String SHOP_ORDER = "SHOP_ORDER";
		/** Data key for the CUSTOMER ORDER of the buyoff attachment point*/
		public static final String CUSTOMER_ORDER = "CUSTOMER_ORDER";
		
		/** Data key for the process point of the buyoff attachment point*/
		public static final String RESOURCE = "RESOURCE";
		
		/** Data key for the buyoff tab selected in the UI*/
		public static final String SELECTED_TAB = "SELECTED_TAB";

		/** Data key for buyoff last modified date time stamp */
		public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
		
	// constants for bean invocation
		public final static String BUYOFF_BO_BEAN = "BuyoffBO";

		/** The constant for record saved message  */
		public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
		
	// constants for errors
		public static final int ERROR_ATTRIBUTE_IS_MISSING = 16201; 
		public static final String ERROR_NAME_ATTR = "NAME";
		
	// additional attribute
		public static final String PROGRAM_ID = "PROGRAM_ID";

		/** Error number for a buyoff that does not exist */
		public static final int ERROR_NO_BUYOFF_EXIST = 15411;
		
		/**
		 * As with the other keys ending in _BO, MESSAGE_TYPE_BO holds a handle while MESSAGE_TYPE
		 * holds the plain value.
		 */
		public static final String MESSAGE_TYPE_BO = "MESSAGE_TYPE_BO";
		public static final String MESSAGE_TYPE = "MESSAGE_TYPE";
}
