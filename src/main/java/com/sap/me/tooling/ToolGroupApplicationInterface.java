/*
 * Gathers shared constants for the tool group application: field and request keys, label and
 * message keys, numeric message codes and one-letter tracking control codes. The interface
 * declares no methods of its own. Any class implementing it, as an ApplicationInterface subtype,
 * inherits these names without qualification.
 */
package com.sap.me.tooling;

import com.sap.me.system.base.ApplicationInterface;

public interface ToolGroupApplicationInterface extends ApplicationInterface {
	/**
	 * Every key in this block has a value equal to its own constant name, except
	 * ATTACHMENT_SEQUENCE, whose value is "SEQUENCE". Keep that exception in mind when matching
	 * keys by string.
	 */
	public static final String ATTACHMENT_SEQUENCE = "SEQUENCE";
	public static final String ATTACHMENT_POINTS = "ATTACHMENT_POINTS";
	public static final String ATTACHMENT_QTY = "ATTACHMENT_QTY";
	public static final String ATTACHED_FROM_GBO = "ATTACHED_FROM_GBO";
	public static final String QTY_REQ = "QTY_REQ";
	public static final String STATUS_LIST = "STATUS_LIST";
	public static final String KEY_ID = "KEY_ID";
	public static final String ATTACHED_TO_GBO = "ATTACHED_TO_GBO";
	public static final String ATTACHMENT_TYPE = "ATTACHMENT_TYPE";
	public static final String ATTACHMENTS = "ATTACHMENTS";
	public static final String ATTACHED = "ATTACHED";
	public static final String ERP_GROUP = "ERP_GROUP";
	public static final String SELECTED_TAB = "SELECTED_TAB";
	public static final String TRACKING_CONTROL = "TRACKING_CONTROL";
	public static final String GUI_TRACKING_CONTROL = "GUI_TRACKING_CONTROL";
	public static final String GUI_CALIBRATION_TYPE = "GUI_CALIBRATION_TYPE";
	public static final String GUI_CALIBRATION_PERIOD_TYPE = "GUI_CALIBRATION_PERIOD_TYPE";
	public static final String GUI_TOOL_QTY_VALUE = "GUI_TOOL_QTY_VALUE";
	public static final String GUI_ERP_INTEGRATION_ACTIVE = "GUI_ERP_INTEGRATION_ACTIVE";
	public static final String SITE = "SITE";
	public static final String TOOL_GROUP = "TOOL_GROUP";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String STATUS_BO = "STATUS_BO";
	public static final String TRACK_CTL = "TRACK_CTL";
	public static final String QTY = "QTY";
	public static final String LOCATION = "LOCATION";
	public static final String TIME_BASED = "TIME_BASED";
	public static final String ERP = "ERP";

	/**
	 * Calibration keys come in two parallel sets, one plain and one with a TG_ prefix, and each
	 * set has a distinct string value. The item, routing and resource keys that follow again use
	 * their own names as values.
	 */
	public static final String CALIBRATION_TYPE = "CALIBRATION_TYPE";
	public static final String CALIBRATION_PERIOD = "CALIBRATION_PERIOD";
	public static final String CALIBRATION_PERIOD_TYPE = "CALIBRATION_PERIOD_TYPE";
	public static final String EXP_DATE = "EXP_DATE";
	public static final String TG_CALIBRATION_TYPE = "TG_CALIBRATION_TYPE";
	public static final String TG_CALIBRATION_PERIOD = "TG_CALIBRATION_PERIOD";
	public static final String TG_CALIBRATION_PERIOD_TYPE = "TG_CALIBRATION_PERIOD_TYPE";
	public static final String TG_EXP_DATE = "TG_EXP_DATE";
	public static final String ITEM = "ITEM";
	public static final String ITEM_REVISION = "ITEM_REVISION";
	public static final String SHOP_ORDER = "SHOP_ORDER";
	public static final String ROUTER = "ROUTER";
	public static final String ROUTER_REVISION = "ROUTER_REVISION";
	public static final String ROUTER_STEP = "ROUTER_STEP";
	public static final String OPERATION = "OPERATION";
	public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
	public static final String RESOURCE = "RESOURCE";
	
	/**
	 * These keys name the custom data field names, description, required flags and values as
	 * separate entries.
	 */
	public static final String CUSTOM_DATA_FIELD_NAMES = "CUSTOM_DATA_FIELD_NAMES";
	public static final String CUSTOM_DATA_DESCRIPTION = "CUSTOM_DATA_DESCRIPTION";
	public static final String CUSTOM_DATA_REQUIRED_FIELD = "CUSTOM_DATA_REQUIRED_FIELD";
	public static final String CUSTOM_DATA_FIELD_VALUES = "CUSTOM_DATA_FIELD_VALUES";

	/**
	 * These values are lookup keys ending in ".default.LABEL", not display text. Compare them only
	 * against keys in that same dotted form.
	 */
	public static final String TOOL_QTY_LABEL = "toolQty.default.LABEL";
	public static final String CALIBRATION_PERIOD_LABEL = "TOOL_NUMBER.calibrationPeriod.default.LABEL";
	public static final String ATTACHMENT_SEQUENCE_LABEL = "sequence.default.LABEL";
	public static final String SITE_LABEL = "site.default.LABEL";
	public static final String TOOL_GROUP_LABEL = "TOOL_GROUP.default.LABEL";

	/**
	 * These are numeric message codes, and all nine values are distinct. A new code added here
	 * must not reuse any of them, or two conditions become indistinguishable.
	 */
	public static final int ERROR_VALUE_IS_MISSING = 12001;
	public static final int ERROR_NO_SUCH_OBJECT = 12103;
	public static final int ERR_INVALID_VALUE = 10011;
	public static final int INVALID_QTY = 12003;
	public static final int INVALID_SEQUENCE = 12556;
	public static final int INVALID_NAME_VALUE = 12555;
	public static final int INVALID_POSITIVE_NUMBER = 12202;
	public static final int EMPTY_VALUE = 19101;
	public static final int CANNOT_SAVE_PAST_DATE = 14968;
	
    /**
     * The file name is a dotted base name in the form a Java ResourceBundle base name takes. The
     * three message keys under it share the ".default.MESSAGE" suffix.
     */
    public static final String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";
    public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
    public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
    public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
	
	/**
	 * These are one-letter tracking control codes. NONE ("N") is the value ToolDTO.compareTo tests
	 * when it places tool groups with no tracking control first.
	 */
	public static final String NONE = "N";
	public static final String TIME = "T";
	public static final String DATE = "D";
	public static final String LOT = "L";
	public static final String SERIALIZED = "S";

}
