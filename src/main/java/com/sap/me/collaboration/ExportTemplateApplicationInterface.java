/*
 * Holds the shared string keys, transfer type codes, numeric error codes and a message key for the
 * Data Exchange export template. The interface declares only constants, so implementors and
 * callers share these values by name rather than repeating the literals.
 */
package com.sap.me.collaboration;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Application Interface of Export Template of Data Exchange 
 *
 */
public interface ExportTemplateApplicationInterface extends ApplicationInterface {
	public static final String _classRevision_ = "$Revision$";

	public static final String SITE = "SITE";

	/**
	 * Most keys equal their constant name, but ALTERNATE_DEFINITION, SO_IDENTIFIER, TRANS_LVL_LIST
	 * and ITEM_BO do not, so code matching raw text must use the value rather than the constant
	 * name.
	 */
	public static final String TEMPLATE_NAME = "TEMPLATE_NAME";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String DESCRIPTION_SFC = "DESCRIPTION_SFC";
	public static final String DESCRIPTION_CONF = "DESCRIPTION_CONF";
	public static final String ROUTER = "ROUTER";
	public static final String OPERATION = "OPERATION";
	public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
	public static final String BOM = "BOM";
	public static final String COMPONENTS = "COMPONENTS";
	public static final String ALTERNATE_ITEMS = "ALTERNATE_ITEMS";
	public static final String COPIED_FROM_BOM = "COPIED_FROM_BOM";
	public static final String ASSEMBLY_DATA_TYPE = "ASSEMBLY_DATA_TYPE";
	public static final String ALTERNATE_DEFINITION = "ALTERNATE_ITEM_DEFINITION";
	public static final String SFC = "SFC";
	public static final String SHOP_ORDER = "SHOP_ORDER";
	public static final String DATA_COLLECTION = "DATA_COLLECTION";
	public static final String ACTIVITY_RECORDS = "ACTIVITY_RECORDS";
	public static final String AS_BUILT_HISTORY = "AS_BUILT_HISTORY";
	public static final String CUSTOM_DATA_FIELDS = "CUSTOM_DATA_FIELDS";
	public static final String NON_CONFORMANCE = "NON_CONFORMANCE";
	public static final String PROCESS_LOT = "PROCESS_LOT";
	public static final String SO_IDENTIFIER = "SHOP_ORDER_IDENTIFIER";
	public static final String TRANSFER_DATA = "TRANSFER_DATA";
	public static final String TRANSFER_LEVEL = "TRANSFER_LEVEL";
	public static final String TRANS_LVL_LIST = "TRANSFER_LEVEL_LIST";
	/**
	 * Unlike the other keys, this value is mixed case.
	 */
	public static final String ITEM_BO = "ItemBO";
	public static final String OBJECT = "OBJECT";

	public static final String MEMBER = "MEMBER";
	public static final String EXPORT_TEMPLATE_MEMBER = "EXPORT_TEMPLATE_MEMBER";
	public static final String TRANSFER_DATA_TYPE = "TRANSFER_DATA_TYPE";

	/**
	 * Single-letter codes that tell a configuration transfer from an SFC transfer; comparisons
	 * must use these short values.
	 */
	public static final String TRANSFER_TYPE_CONFIGURATION = "C";
	public static final String TRANSFER_TYPE_SFC = "S";
	public static final String RESOURCE = "RESOURCE";
	public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

	/**
	 * Numeric error codes, each named by the failure it signals, such as a missing site or an
	 * undefined template.
	 */
	public static final int ERROR_TEMPLATE_NOT_DEFINED = 13953;
	public static final int ERROR_SITE_IS_MISSING = 12902;
	public static final int ERROR_VALUE_IS_MISSING = 12001;
	public static final int ERROR_DOES_NOT_EXIST = 14200;

	/**
	 * A resource key for the saved-record message, not the message text itself.
	 */
	public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
}
