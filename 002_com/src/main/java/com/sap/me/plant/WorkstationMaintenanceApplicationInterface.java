/*
 * Declares what the workstation maintenance presenter and its application layer share: a large set
 * of String keys under which field values, captions and option codes are passed, plus three
 * operations on POD layouts. Most keys hold a string equal to their own constant name, and many
 * field keys have a twin ending in _LABEL that names the caption for the same field. The three
 * operations take or return plain layout names, a LayoutSetting or an ApplicationVO, and each may
 * throw BasicBOBeanException.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.production.LayoutSetting;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Constants on an interface are implicitly public, static and final, and any implementing class
 * can use them without qualification. Because these are compile-time String constants, their
 * values are copied into every class that uses them, so changing one means recompiling all of
 * those classes.
 */
public interface WorkstationMaintenanceApplicationInterface extends
		ApplicationInterface {
	
	/**
	 * Public constants that are used to exchange data with the presenter.
	 */
	public static final String SITE = "SITE";
	public static final String WORKSTATION = "WORKSTATION";
	public static final String WORKSTATION_TYPE = "WORKSTATION_TYPE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String STATUS_BO = "STATUS_BO";
	public static final String STATUS_LIST = "STATUS_LIST";
	public static final String MAIN_INPUT_PROMPT = "MAIN_INPUT_PROMPT";
	public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";
	public static final String CAN_CHANGE_OPERATION = "CAN_CHANGE_OPERATION";
	public static final String CAN_CHANGE_RESOURCE = "CAN_CHANGE_RESOURCE";
	public static final String SHOW_OPERATION_FIRST = "SHOW_OPERATION_FIRST";
	public static final String TASK_LIST_ENABLED = "TASK_LIST_ENABLED";
	public static final String SHOW_QTY = "SHOW_QTY";
	public static final String SHOW_RESOURCE = "SHOW_RESOURCE";
	public static final String SHOW_USER = "SHOW_USER";
	public static final String SHOW_SFC = "SHOW_SFC";
	public static final String SHOW_SUBSTEP_GROUP = "SHOW_SUBSTEP_GROUP";
	public static final String PLUGIN_FRAME_SIZE = "PLUGIN_FRAME_SIZE";
	/**
	 * PLUGIN_DEFAULT and DEFAULT_PLUGIN further down are two keys with two different strings. A
	 * value stored under one is not found under the other.
	 */
	public static final String PLUGIN_DEFAULT = "PLUGIN_DEFAULT";
	public static final String ERROR_POPUP = "ERROR_POPUP";
	public static final String SFC_SELECT_LIST_CONFIG_BO = "SFC_SELECT_LIST_CONFIG_BO";
	public static final String DC_LIST_CONFIG_BO = "DC_LIST_CONFIG_BO";
	public static final String COMP_ASSY_LIST_CONFIG_BO = "COMP_ASSY_LIST_CONFIG_BO";
	public static final String SPLIT_GUI_VERTICAL = "SPLIT_GUI_VERTICAL";
	public static final String DISPLAY_DC_LIST = "DISPLAY_DC_LIST";
	public static final String DISPLAY_COMP_ASSY_LIST = "DISPLAY_COMP_ASSY_LIST";
	/**
	 * Unlike the caption keys gathered further down, these four config keys declare their _LABEL
	 * partners right beside them. Search the whole interface before adding a caption key, since it
	 * may already exist here.
	 */
	public static final String TOOL_LIST_CONFIG_BO = "TOOL_LIST_CONFIG_BO";
	public static final String TOOL_LIST_CONFIG_BO_LABEL = "TOOL_LIST_CONFIG_BO_LABEL";
	public static final String WI_LIST_CONFIG_BO = "WI_LIST_CONFIG_BO";
	public static final String WI_LIST_CONFIG_BO_LABEL = "WI_LIST_CONFIG_BO_LABEL";
	public static final String OPER_LIST_CONFIG_BO = "OPER_LIST_CONFIG_BO";
	public static final String OPER_LIST_CONFIG_BO_LABEL = "OPER_LIST_CONFIG_BO_LABEL";
	public static final String PLUGIN_DC_LIST_CONFIG_BO = "PLUGIN_DC_LIST_CONFIG_BO";
	public static final String PLUGIN_DC_LIST_CONFIG_BO_LABEL = "PLUGIN_DC_LIST_CONFIG_BO_LABEL";
	public static final String SESSION_INFO1 = "SESSION_INFO1";
	public static final String SESSION_INFO2 = "SESSION_INFO2";
	public static final String TASK_LIST_CONFIG_BO = "TASK_LIST_CONFIG_BO";
	public static final String ACTIVE_WORK_LIST_CONFIG_BO = "ACTIVE_WORK_LIST_CONFIG_BO";
	public static final String DEFAULT_OPERATION_BO = "DEFAULT_OPERATION_BO";
	public static final String DEFAULT_RESOURCE_BO = "DEFAULT_RESOURCE_BO";
	public static final String DEFAULT_WORK_CENTER_BO = "DEFAULT_WORK_CENTER_BO";
	public static final String DEFAULT_SUBSTEP_GROUP = "DEFAULT_SUBSTEP_GROUP";
	public static final String RT_EVENT_DISPLAY_MODE = "RT_EVENT_DISPLAY_MODE";
	public static final String SFC_QUEUE_BUTTON_ID = "SFC_QUEUE_BUTTON_ID";
	public static final String SFC_IN_WORK_BUTTON_ID = "SFC_IN_WORK_BUTTON_ID";
	public static final String FAILURE_TRACKING_CONFIG_BO = "FAILURE_TRACKING_CONFIG_BO";
	public static final String PCA_VIEWER_EMBEDDED = "PCA_VIEWER_EMBEDDED";
	public static final String PCA_VIEWER_ZOOMOUT = "PCA_VIEWER_ZOOMOUT";
	public static final String ASSEMBLY_CONFIG_BO = "ASSEMBLY_CONFIG_BO";
	public static final String SPECIAL_INSTRUCTION_DISPLAY = "SPECIAL_INSTRUCTION_DISPLAY";
	public static final String DISPLAY_COMP_CONFIRM_LIST = "DISPLAY_COMP_CONFIRM_LIST";
	public static final String POD_CONFIG_BO = "POD_CONFIG_BO";
	public static final String BUTTON_ID = "BUTTON_ID";
	public static final String BUTTON_TYPE = "BUTTON_TYPE";
	public static final String SEQUENCE = "SEQUENCE";
	public static final String LABEL = "LABEL";
	public static final String BUTTON_SIZE = "BUTTON_SIZE";
	public static final String IMAGE_ICON = "IMAGE_ICON";
	public static final String HOTKEY = "HOTKEY";
	public static final String HOTKEY_LIST = "HOTKEY_LIST";
	public static final String MAIN_INPUT_HOT_KEY = "MAIN_INPUT_HOT_KEY";
	public static final String MAIN_INPUT_HOT_KEY_LIST = "MAIN_INPUT_HOT_KEY_LIST";
	public static final String BUTTON_GROUP_LABEL = "BUTTON_GROUP_LABEL";
	public static final String NEW_BUTTON_ROW = "NEW_BUTTON_ROW";
	public static final String ENABLED_WHILE_PLUGIN_ACTIVE = "ENABLED_WHILE_PLUGIN_ACTIVE";
	public static final String SEQUENCE_ACTIVITY = "SEQUENCE_ACTIVITY";
	/**
	 * The string behind this key is ACTIVITY_BO_ACTIVITY, not ACTIVITY_BO. Code that reads or
	 * writes this entry must go through the constant, because a hand-typed literal matching the
	 * name would address a different key.
	 */
	public static final String ACTIVITY_BO = "ACTIVITY_BO_ACTIVITY";
	public static final String IS_PLUGIN = "IS_PLUGIN";
	public static final String REFRESH_PLUGIN = "REFRESH_PLUGIN";
	public static final String CLEARS_SFC = "CLEARS_SFC";
	public static final String OPEN_NEW_WINDOW = "OPEN_NEW_WINDOW";
	public static final String DOCUMENT_PRINTER = "DOCUMENT_PRINTER";
	public static final String LABEL_PRINTER = "LABEL_PRINTER";
	public static final String TRAVELER_PRINTER = "TRAVELER_PRINTER";
	public static final String ALLOW_DELETE = "ALLOW_DELETE";
	public static final String SELECTED_TAB = "SELECTED_TAB";
	public static final String POD_BUTTONS_TABLE = "POD_BUTTONS_TABLE";
	public static final String POD_BUTTON_ACTIVITIES_TABLE = "POD_BUTTON_ACTIVITIES_TABLE";
	public static final String SEQUENCES_HIDDEN_FIELD = "SEQUENCES_HIDDEN_FIELD";
	/**
	 * Button sequences and activity sequences have separate increment keys, so the two values are
	 * stored apart and one never overwrites the other.
	 */
	public static final String BUTTON_SEQ_INCREMENT = "BUTTON_SEQ_INCREMENT";
	public static final String ACTIVITY_SEQ_INCREMENT = "ACTIVITY_SEQ_INCREMENT";
	public static final String IS_REFRESH = "IS_REFRESH";
	public static final String POD_PANELS_TABLE = "POD_PANELS_TABLE";
	public static final String PANEL = "PANEL";
	public static final String PANEL_VALUE = "PANEL_VALUE";
	public static final String MAX_SELECTED_PANEL = "MAX_SELECTED_PANEL";
	public static final String PANEL_LABEL = "PANEL_LABEL";
	public static final String PANEL_LIST = "PANEL_LIST";
	public static final String PANEL_TYPE = "PANEL_TYPE";
	public static final String PANEL_TYPES = "PANEL_TYPES";
	public static final String PANEL_TYPE_LABEL = "PANEL_TYPE_LABEL";
	/**
	 * Not the same key as PLUGIN_DEFAULT near the top. Keep the two apart when reading or writing
	 * plugin settings.
	 */
	public static final String DEFAULT_PLUGIN = "DEFAULT_PLUGIN";
	public static final String LAYOUT_TYPE = "LAYOUT_TYPE";
	public static final String IS_LAYOUT_TYPE_CHANGED = "IS_LAYOUT_TYPE_CHANGED";
	public static final String LAYOUT_TYPE_LIST = "LAYOUT_TYPE_LIST";
	public static final String LAYOUT_TYPE_LABEL = "LAYOUT_TYPE_LABEL";
	public static final String POD_ADD_PLUGINS_TABLE = "POD_ADD_PLUGINS_TABLE";
	public static final String PLUGIN = "PLUGIN";
	public static final String LAYOUT_IMG = "LAYOUT_IMG";
	public static final String LAYOUT_IMG_PATH = "LAYOUT_IMG_PATH";
	/**
	 * These three values are equal to their names. Java String comparison is case-sensitive, so
	 * Popup or popup would not match POPUP.
	 */
	public static final String FIXED = "FIXED";
	public static final String POPOVER = "POPOVER";
	public static final String POPUP = "POPUP";
	
	
	/**
	 * Caption keys start here. Most of them name the label for a field key declared above, formed
	 * by adding _LABEL, for example WORKSTATION_TYPE and WORKSTATION_TYPE_LABEL, so a new field
	 * usually needs both constants.
	 */
	public static final String WORKSTATION_TYPE_LABEL = "WORKSTATION_TYPE_LABEL";
	public static final String WORKSTATION_LABEL = "WORKSTATION_LABEL";
	public static final String DESCRIPTION_LABEL = "DESCRIPTION_LABEL";
	public static final String SHOW_QTY_LABEL = "SHOW_QTY_LABEL";
	public static final String SHOW_USER_LABEL = "SHOW_USER_LABEL";
	public static final String SHOW_RESOURCE_LABEL = "SHOW_RESOURCE_LABEL";
	public static final String SHOW_SFC_LABEL = "SHOW_SFC_LABEL";
	public static final String SHOW_SUBSTEP_GROUP_LABEL = "SHOW_SUBSTEP_GROUP_LABEL";
	public static final String STATUS_BO_LABEL = "STATUS_BO_LABEL";
	public static final String ERROR_POPUP_LABEL = "ERROR_POPUP_LABEL";
	public static final String MAIN_INPUT_PROMPT_LABEL = "MAIN_INPUT_PROMPT_LABEL";
	public static final String ASSEMBLY_CONFIG_BO_LABEL = "ASSEMBLY_CONFIG_BO_LABEL";
	public static final String FAILURE_TRACKING_CONFIG_BO_LABEL = "FAILURE_TRACKING_CONFIG_BO_LABEL";
	public static final String RT_EVENT_DISPLAY_MODE_LABEL = "RT_EVENT_DISPLAY_MODE_LABEL";
	public static final String SPECIAL_INSTRUCTION_DISPLAY_LABEL = "SPECIAL_INSTRUCTION_DISPLAY_LABEL";
	public static final String SESSION_TIMEOUT_LABEL = "SESSION_TIMEOUT_LABEL";
	public static final String PLUGIN_FRAME_SIZE_LABEL = "PLUGIN_FRAME_SIZE_LABEL";
	public static final String PLUGIN_DEFAULT_LABEL = "PLUGIN_DEFAULT_LABEL";
	public static final String SFC_SELECT_LIST_CONFIG_BO_LABEL = "SFC_SELECT_LIST_CONFIG_BO_LABEL";
	public static final String SPLIT_GUI_VERTICAL_LABEL = "SPLIT_GUI_VERTICAL_LABEL";
	public static final String DC_LIST_CONFIG_BO_LABEL = "DC_LIST_CONFIG_BO_LABEL";
	public static final String DISPLAY_DC_LIST_LABEL = "DISPLAY_DC_LIST_LABEL";
	public static final String COMP_ASSY_LIST_CONFIG_BO_LABEL = "COMP_ASSY_LIST_CONFIG_BO_LABEL";
	public static final String DISPLAY_COMP_ASSY_LIST_LABEL = "DISPLAY_COMP_ASSY_LIST_LABEL";
	public static final String DISPLAY_COMP_CONFIRM_LIST_LABEL = "DISPLAY_COMP_CONFIRM_LIST_LABEL";
	public static final String TASK_LIST_CONFIG_BO_LABEL = "TASK_LIST_CONFIG_BO_LABEL";
	public static final String SHOW_OPERATION_FIRST_LABEL = "SHOW_OPERATION_FIRST_LABEL";
	public static final String ACTIVE_WORK_LIST_CONFIG_BO_LABEL = "ACTIVE_WORK_LIST_CONFIG_BO_LABEL";
	public static final String CAN_CHANGE_OPERATION_LABEL = "CAN_CHANGE_OPERATION_LABEL";
	public static final String DEFAULT_OPERATION_BO_LABEL = "DEFAULT_OPERATION_BO_LABEL";
	public static final String CAN_CHANGE_RESOURCE_LABEL = "CAN_CHANGE_RESOURCE_LABEL";
	public static final String DEFAULT_RESOURCE_BO_LABEL = "DEFAULT_RESOURCE_BO_LABEL";
	public static final String DEFAULT_WORK_CENTER_BO_LABEL = "DEFAULT_WORK_CENTER_BO_LABEL";
	public static final String DEFAULT_SUBSTEP_GROUP_LABEL = "DEFAULT_SUBSTEP_GROUP_LABEL";
	public static final String SFC_QUEUE_BUTTON_ID_LABEL = "SFC_QUEUE_BUTTON_ID_LABEL";
	public static final String SFC_IN_WORK_BUTTON_ID_LABEL = "SFC_IN_WORK_BUTTON_ID_LABEL";
	public static final String SESSION_INFO1_LABEL = "SESSION_INFO1_LABEL";
	public static final String SESSION_INFO2_LABEL = "SESSION_INFO2_LABEL";
	public static final String DOCUMENT_PRINTER_LABEL = "DOCUMENT_PRINTER_LABEL";
	public static final String LABEL_PRINTER_LABEL = "LABEL_PRINTER_LABEL";
	public static final String TRAVELER_PRINTER_LABEL = "TRAVELER_PRINTER_LABEL";
	/**
	 * Spelled HOTKEY here but HOT_KEY in MAIN_INPUT_HOT_KEY. The caption key therefore cannot be
	 * built by appending _LABEL to the field key's string.
	 */
	public static final String MAIN_INPUT_HOTKEY_LABEL = "MAIN_INPUT_HOTKEY_LABEL";
	public static final String SEQUENCE_LABEL = "SEQUENCE_LABEL";
	public static final String NEW_BUTTON_ROW_LABEL = "NEW_BUTTON_ROW_LABEL";
	public static final String BUTTON_TYPE_LABEL = "BUTTON_TYPE_LABEL";
	public static final String ENABLED_WHILE_PLUGIN_ACTIVE_LABEL = "ENABLED_WHILE_PLUGIN_ACTIVE_LABEL";
	public static final String BUTTON_ID_LABEL = "BUTTON_ID_LABEL";
	/**
	 * Caption for the LABEL field itself: LABEL plus the _LABEL suffix gives LABEL_LABEL.
	 */
	public static final String LABEL_LABEL = "LABEL_LABEL";
	public static final String BUTTON_SIZE_LABEL = "BUTTON_SIZE_LABEL";
	public static final String IMAGE_ICON_LABEL = "IMAGE_ICON_LABEL";
	public static final String HOTKEY_LABEL = "HOTKEY_LABEL";
	/**
	 * Caption for ACTIVITY_BO. Its string is ACTIVITY_BO_LABEL, while the field key's string is
	 * ACTIVITY_BO_ACTIVITY, so this pair does not share a stem.
	 */
	public static final String ACTIVITY_BO_LABEL = "ACTIVITY_BO_LABEL";
	public static final String LOCATION_LABEL = "LOCATION_LABEL";
	/**
	 * The field key here is declared after its caption key and sits among the captions, although
	 * it names a value rather than a label.
	 */
	public static final String LOCATION = "LOCATION";
	

	public static final String NORMAL = "N";
	public static final String GROUP = "G";
	public static final String STANDARD = "S";
	public static final String INTEGRATED = "I";
	public static final String RICH = "R";
	public static final String MESSAGE_BOARD = "M";
	
	/**
	 * In this code set, the letters for SFC and MOBILE are not the initials of their names. Look
	 * codes up through these constants rather than deriving them from a name.
	 */
	public static final String WORK_CENTER = "W";
	public static final String OPERATION = "O";
	public static final String SFC = "F";
	public static final String MOBILE = "C";
	
	/**
	 * Mixed-case word values. REAL_TIME_EVENT_NONE and NONE below both hold None, and since
	 * comparison is case-sensitive, neither none nor NONE would match them.
	 */
	public static final String REAL_TIME_EVENT_NONE = "None";
	public static final String REAL_TIME_EVENT_ICON = "Icon";
	
	public static final String SPECIAL_INFO_MESSAGE = "I";
	public static final String SPECIAL_POPUP = "P";
	public static final String SPECIAL_NONE = "N";
	
	public static final String NONE = "None";
	/**
	 * These constants have mixed-case names equal to their values, for example Completed holds
	 * Completed, unlike the upper-case keys elsewhere in the interface.
	 */
	public static final String Completed = "Completed";
	public static final String Nonconformed = "Nonconformed";
	public static final String Active = "Active";
	public static final String Inqueue = "Inqueue";	
	public static final String ShopOrder = "ShopOrder";
	public static final String StatusSfc = "StatusSfc";
	public static final String ProcessLot = "ProcessLot";
	public static final String CompletionDate = "CompletionDate";
	public static final String Priority = "Priority";
	public static final String Material = "Material";
	
	/**
	 * The string SFC_SELECTION_ACTIVITY_LABEL lacks the BO that appears in this constant's name
	 * and in its partner SFC_SELECTION_ACTIVITY_BO. Use the constant, not a literal built from the
	 * name.
	 */
	public static final String SFC_SELECTION_ACTIVITY_BO_LABEL = "SFC_SELECTION_ACTIVITY_LABEL";
	public static final String SFC_SELECTION_ACTIVITY_BO = "SFC_SELECTION_ACTIVITY_BO";
	
	public static final String DISPLAY_DEVICE_LABEL = "DISPLAY_DEVICE_LABEL";
	public static final String DISPLAY_DEVICE = "DISPLAY_DEVICE";
	/**
	 * DISPLAY_DEVICE_STANDARD holds the word STANDARD, while the STANDARD constant above holds S.
	 * The two are not interchangeable wherever a stored value is compared.
	 */
	public static final String DISPLAY_DEVICE_STANDARD = "STANDARD";
	public static final String DISPLAY_DEVICE_TOUCH_SCREEN = "TOUCH_SCREEN";
	
	public static final String DISPLAY_SIZE = "DISPLAY_SIZE";
	public static final String DISPLAY_SIZE_LABEL = "DISPLAY_SIZE_LABEL";
	/**
	 * Plain upper-case word values that sit beside the DISPLAY_SIZE key and share its prefix. Like
	 * every value here, they must be matched exactly, including case.
	 */
	public static final String DISPLAY_SIZE_SMALL = "SMALL";
	public static final String DISPLAY_SIZE_MEDIUM = "MEDIUM";
	public static final String DISPLAY_SIZE_LARGE = "LARGE";
	public static final String DISPLAY_SIZE_XLARGE = "XLARGE";
	
	/**
	 * The caption key comes before its field key here, the reverse of most pairs. The order has no
	 * effect in Java; only the two distinct strings matter.
	 */
	public static final String SOUND_WITH_ERROR_MESSAGES_LABEL = "SOUND_WITH_ERROR_MESSAGES_LABEL";
	public static final String SOUND_WITH_ERROR_MESSAGES = "SOUND_WITH_ERROR_MESSAGES";
	
	/**
	 * Changes the current layout displayed on the POD application.
	 */
	ApplicationVO changeLayout(ApplicationVO applicationVO)throws BasicBOBeanException;
	
	/**
	 * Finds and returns a LayoutSetting business object for the given layoutName.
	 */
	LayoutSetting findLayoutSetting(String layoutName) throws BasicBOBeanException;
	
	/**
	 * Find first POD layout name.
	 */
	String findFirstLayout()  throws BasicBOBeanException;
}
