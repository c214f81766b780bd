/*
 * Declares the contract for maintaining a POD configuration: a flat set of string keys for the
 * common, layout, button, panel and plugin fields with their matching label keys, the code values
 * for the button-type, layout, real-time-event, special-instruction and panel-type choices, and
 * six methods. Five methods take an ApplicationVO and return an ApplicationVO or a List, and two
 * look up layouts without one. All six may throw BasicBOBeanException. findLayoutSetting resolves
 * a layout name to a LayoutSetting bean. The method docs tie FIXED, POPOVER, POPUP, NORMAL and
 * GROUP to the plugin grid that changeLayout builds.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.List;

/**
 * Every constant in an interface is public, static and final whether or not the modifiers are
 * written. Implementors also inherit whatever ApplicationInterface requires.
 */
public interface PODMaintenanceApplicationInterface extends ApplicationInterface {
  /**
   * Holds a revision marker string, not a field key, so it does not belong with the keys below.
   */
  public static final String _classRevision = "$Revision: #1 $";

  // common fields
  public static final String SITE = "SITE";
  /**
   * Most keys here carry their own name as their value, so the constant name and the string are
   * interchangeable. Changing a value changes the key for every user of the constant, while
   * renaming only the constant leaves the key as it was.
   */
  public static final String WORKSTATION = "WORKSTATION";
  public static final String WORKSTATION_TYPE = "WORKSTATION_TYPE";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String STATUS_BO = "STATUS_BO";

  /**
   * STATUS_LIST is listed under the common fields next to STATUS_BO. It is a separate key, so both
   * must be kept distinct.
   */
  public static final String STATUS_LIST = "STATUS_LIST";
  public static final String MAIN_INPUT_PROMPT = "MAIN_INPUT_PROMPT";

  // pod layout fields
  public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";
  /**
   * Layout keys start here. The *_BO keys in this group are separate strings from their *_LABEL
   * partners, and each string must stay unique across the whole interface. If two constants shared
   * a value, they would resolve to the same key.
   */
  public static final String CAN_CHANGE_OPERATION = "CAN_CHANGE_OPERATION";
  public static final String CAN_CHANGE_RESOURCE = "CAN_CHANGE_RESOURCE";
  public static final String SHOW_OPERATION_FIRST = "SHOW_OPERATION_FIRST";
  public static final String TASK_LIST_ENABLED = "TASK_LIST_ENABLED";
  public static final String SHOW_QTY = "SHOW_QTY";
  public static final String PLUGIN_FRAME_SIZE = "PLUGIN_FRAME_SIZE";
  public static final String PLUGIN_DEFAULT = "PLUGIN_DEFAULT";
  public static final String ERROR_POPUP = "ERROR_POPUP";
  public static final String SFC_SELECT_LIST_CONFIG_BO = "SFC_SELECT_LIST_CONFIG_BO";
  public static final String DC_LIST_CONFIG_BO = "DC_LIST_CONFIG_BO";
  public static final String COMP_ASSY_LIST_CONFIG_BO = "COMP_ASSY_LIST_CONFIG_BO";
  public static final String SPLIT_GUI_VERTICAL = "SPLIT_GUI_VERTICAL";
  public static final String DISPLAY_DC_LIST = "DISPLAY_DC_LIST";
  public static final String DISPLAY_COMP_ASSY_LIST = "DISPLAY_COMP_ASSY_LIST";
  public static final String TOOL_LIST_CONFIG_BO = "TOOL_LIST_CONFIG_BO";
  /**
   * Unlike most label keys, which are grouped under the field labels section below, these *_LABEL
   * keys sit next to their field keys. They still share the same flat namespace as every other
   * constant.
   */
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
  /**
   * Unlike its neighbours, this declaration has no space before the equals sign. The value follows
   * the same name-equals-value pattern.
   */
  public static final String DEFAULT_OPERATION_BO= "DEFAULT_OPERATION_BO";
  public static final String DEFAULT_RESOURCE_BO = "DEFAULT_RESOURCE_BO";

  /**
   * The enum comment further down pairs this display mode with the REAL_TIME_EVENT_* code values.
   */
  public static final String RT_EVENT_DISPLAY_MODE = "RT_EVENT_DISPLAY_MODE";
  public static final String SFC_QUEUE_BUTTON_ID = "SFC_QUEUE_BUTTON_ID";
  public static final String SFC_IN_WORK_BUTTON_ID = "SFC_IN_WORK_BUTTON_ID";
  public static final String FAILURE_TRACKING_CONFIG_BO = "FAILURE_TRACKING_CONFIG_BO";
  public static final String PCA_VIEWER_EMBEDDED = "PCA_VIEWER_EMBEDDED";
  public static final String PCA_VIEWER_ZOOMOUT = "PCA_VIEWER_ZOOMOUT";
  public static final String ASSEMBLY_CONFIG_BO = "ASSEMBLY_CONFIG_BO";
  public static final String SPECIAL_INSTRUCTION_DISPLAY = "SPECIAL_INSTRUCTION_DISPLAY";
  public static final String DISPLAY_COMP_CONFIRM_LIST = "DISPLAY_COMP_CONFIRM_LIST";
  /**
   * This is the last of the layout keys. The button keys that follow use a separate section.
   */
  public static final String POD_CONFIG_BO = "POD_CONFIG_BO";

  // button add fields
  public static final String BUTTON_ID = "BUTTON_ID";
  /**
   * The enum comment below pairs the button type with NORMAL and GROUP.
   */
  public static final String BUTTON_TYPE = "BUTTON_TYPE";
  public static final String SEQUENCE = "SEQUENCE";
  public static final String LABEL = "LABEL";
  public static final String BUTTON_SIZE = "BUTTON_SIZE";
  public static final String IMAGE_ICON = "IMAGE_ICON";
  public static final String HOTKEY = "HOTKEY";
  public static final String HOTKEY_LIST = "HOTKEY_LIST";
  public static final String BUTTON_GROUP_LABEL = "BUTTON_GROUP_LABEL";
  public static final String NEW_BUTTON_ROW = "NEW_BUTTON_ROW";
  public static final String ENABLED_WHILE_PLUGIN_ACTIVE = "ENABLED_WHILE_PLUGIN_ACTIVE";
  public static final String SEQUENCE_ACTIVITY = "SEQUENCE_ACTIVITY";
  /**
   * ACTIVITY_BO breaks the name-equals-value pattern because its value is "ACTIVITY_BO_ACTIVITY".
   * Code that writes the key as the literal text "ACTIVITY_BO" would not match it, so always refer
   * to the constant.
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

  /**
   * These name tables rather than single fields. One holds the buttons and the other holds the
   * activities attached to a button.
   */
  public static final String POD_BUTTONS_TABLE = "POD_BUTTONS_TABLE";
  public static final String POD_BUTTON_ACTIVITIES_TABLE = "POD_BUTTON_ACTIVITIES_TABLE";
  public static final String SEQUENCES_HIDDEN_FIELD = "SEQUENCES_HIDDEN_FIELD";
  /**
   * The two increment keys are kept apart for buttons and activities, so their sequences can step
   * independently.
   */
  public static final String BUTTON_SEQ_INCREMENT = "BUTTON_SEQ_INCREMENT";
  public static final String ACTIVITY_SEQ_INCREMENT = "ACTIVITY_SEQ_INCREMENT";
  /**
   * IS_REFRESH is a flag key stored with the button fields. Its value text equals its name, like
   * the others.
   */
  public static final String IS_REFRESH = "IS_REFRESH";
  
  // panels labels
  public static final String POD_PANELS_TABLE = "POD_PANELS_TABLE";
  public static final String PANEL = "PANEL";
  public static final String MAX_SELECTED_PANEL = "MAX_SELECTED_PANEL";

  // panels fields
  public static final String PANEL_LABEL = "PANEL_LABEL";
  public static final String PANEL_LIST = "PANEL_LIST";
  public static final String PANEL_TYPE = "PANEL_TYPE";
  public static final String PANEL_TYPES = "PANEL_TYPES";
  public static final String PANEL_TYPE_LABEL = "PANEL_TYPE_LABEL";
  public static final String DEFAULT_PLUGIN = "DEFAULT_PLUGIN";
  public static final String LAYOUT_TYPE = "LAYOUT_TYPE";
  /**
   * IS_LAYOUT_TYPE_CHANGED is a separate key from LAYOUT_TYPE. The chosen layout and the fact that
   * it changed travel under different names.
   */
  public static final String IS_LAYOUT_TYPE_CHANGED = "IS_LAYOUT_TYPE_CHANGED";
  public static final String LAYOUT_TYPE_LIST = "LAYOUT_TYPE_LIST";
  public static final String LAYOUT_TYPE_LABEL = "LAYOUT_TYPE_LABEL";

  // plugin fields
  public static final String POD_ADD_PLUGINS_TABLE = "POD_ADD_PLUGINS_TABLE";
  /**
   * The plugin fields group holds both keys (the table, PLUGIN and LAYOUT_IMG*) and location
   * values (FIXED, POPOVER and POPUP).
   */
  public static final String PLUGIN = "PLUGIN";
  public static final String LAYOUT_IMG = "LAYOUT_IMG";
  public static final String LAYOUT_IMG_PATH = "LAYOUT_IMG_PATH";
  /**
   * The changeLayout doc names these three strings as plugin locations it filters on. A changed
   * value here would need the same change wherever locations are stored.
   */
  public static final String FIXED = "FIXED";
  public static final String POPOVER = "POPOVER";
  public static final String POPUP = "POPUP";

  // field labels
  public static final String WORKSTATION_TYPE_LABEL = "WORKSTATION_TYPE_LABEL";
  /**
   * Each label key below is its field key with the suffix _LABEL appended, giving a value such as
   * "WORKSTATION_LABEL".
   */
  public static final String WORKSTATION_LABEL = "WORKSTATION_LABEL";
  public static final String DESCRIPTION_LABEL = "DESCRIPTION_LABEL";
  public static final String SHOW_QTY_LABEL = "SHOW_QTY_LABEL";
  public static final String STATUS_BO_LABEL = "STATUS_BO_LABEL";
  public static final String ERROR_POPUP_LABEL = "ERROR_POPUP_LABEL";
  public static final String MAIN_INPUT_PROMPT_LABEL = "MAIN_INPUT_PROMPT_LABEL";
  public static final String ASSEMBLY_CONFIG_BO_LABEL = "ASSEMBLY_CONFIG_BO_LABEL";
  public static final String FAILURE_TRACKING_CONFIG_BO_LABEL = "FAILURE_TRACKING_CONFIG_BO_LABEL";
  public static final String RT_EVENT_DISPLAY_MODE_LABEL = "RT_EVENT_DISPLAY_MODE_LABEL";
  public static final String SPECIAL_INSTRUCTION_DISPLAY_LABEL = "SPECIAL_INSTRUCTION_DISPLAY_LABEL";
  
  /**
   * The label keys continue for the layout fields, mirroring the field keys in the pod layout
   * fields section.
   */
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
  public static final String SFC_QUEUE_BUTTON_ID_LABEL = "SFC_QUEUE_BUTTON_ID_LABEL";
  public static final String SFC_IN_WORK_BUTTON_ID_LABEL = "SFC_IN_WORK_BUTTON_ID_LABEL";
  public static final String SESSION_INFO1_LABEL = "SESSION_INFO1_LABEL";
  public static final String SESSION_INFO2_LABEL = "SESSION_INFO2_LABEL";
  public static final String DOCUMENT_PRINTER_LABEL = "DOCUMENT_PRINTER_LABEL";
  public static final String LABEL_PRINTER_LABEL = "LABEL_PRINTER_LABEL";
  public static final String TRAVELER_PRINTER_LABEL = "TRAVELER_PRINTER_LABEL";
  /**
   * Label keys for the button fields start here and match the button add fields section.
   */
  public static final String SEQUENCE_LABEL = "SEQUENCE_LABEL";
  public static final String NEW_BUTTON_ROW_LABEL = "NEW_BUTTON_ROW_LABEL";
  public static final String BUTTON_TYPE_LABEL = "BUTTON_TYPE_LABEL";
  public static final String ENABLED_WHILE_PLUGIN_ACTIVE_LABEL = "ENABLED_WHILE_PLUGIN_ACTIVE_LABEL";
  public static final String BUTTON_ID_LABEL = "BUTTON_ID_LABEL";
  public static final String LABEL_LABEL = "LABEL_LABEL";
  public static final String BUTTON_SIZE_LABEL = "BUTTON_SIZE_LABEL";
  public static final String IMAGE_ICON_LABEL = "IMAGE_ICON_LABEL";
  public static final String HOTKEY_LABEL = "HOTKEY_LABEL";
  public static final String LOCATION_LABEL = "LOCATION_LABEL";
  /**
   * LOCATION is a field key even though it sits among the label keys. It pairs with LOCATION_LABEL
   * above it.
   */
  public static final String LOCATION = "LOCATION";

  // enum -> button type
  public static final String NORMAL = "Normal";
  /**
   * These code values are mixed-case words rather than the upper-case keys used above, so
   * comparisons must match case exactly. For example, "group" would not equal GROUP.
   */
  public static final String GROUP = "Group";

  // enum -> pod layout
  public static final String STANDARD = "S";
  /**
   * STANDARD, INTEGRATED and RICH are single letters. INTEGRATED's "I" is the same string as
   * SPECIAL_INFO_MESSAGE, so a bare "I" identifies a layout only when it is read from the layout
   * field.
   */
  public static final String INTEGRATED = "I";
  public static final String RICH = "R";

  // enum -> real time event display mode
  public static final String REAL_TIME_EVENT_NONE = "None";
  public static final String REAL_TIME_EVENT_BUTTON = "Button";
  public static final String REAL_TIME_EVENT_AUTOMATIC = "Automatic";
  /**
   * Despite its spelling, REAL_TIME_EVENT_WWINDOW holds the plain value "Window".
   */
  public static final String REAL_TIME_EVENT_WWINDOW = "Window";

  // enum -> special instruction display
  public static final String SPECIAL_INFO_MESSAGE = "I";
  /**
   * The special-instruction codes are single letters, and "I" overlaps with INTEGRATED above.
   */
  public static final String SPECIAL_POPUP = "P";
  public static final String SPECIAL_NONE = "N";
  /**
   * NONE holds "None", the same value as REAL_TIME_EVENT_NONE, so either constant matches that
   * stored text.
   */
  public static final String NONE = "None";
  
  // enum -> PanelType
  public static final String Completed = "Completed";
  /**
   * These panel-type constants use mixed-case names, unlike every other constant here. Their
   * values are exact words compared as written.
   */
  public static final String Nonconformed = "Nonconformed";
  public static final String Active = "Active";
  public static final String Inqueue = "Inqueue";
  
  // Panel Records SFC Selection
  public static final String SFC_SELECTION_ACTIVITY_BO_LABEL = "SFC_SELECTION_ACTIVITY_LABEL";
  /**
   * The label key's value is "SFC_SELECTION_ACTIVITY_LABEL", which drops the "_BO" that its
   * constant name contains.
   */
  public static final String SFC_SELECTION_ACTIVITY_BO = "SFC_SELECTION_ACTIVITY_BO";
   
	/**
	 * Sets default values for activities. Default values are used
	 * to display default values for button actions configuration.
	 * 
	 * @param vo
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
  public ApplicationVO setActivitiesDefaultValues(ApplicationVO vo) throws BasicBOBeanException;
  
  /**
	 * Disables fields the case when user added button to the New Row.
	 * If user pressed New Row button: <b>Activity BO ID</b>, <b>Activity Seq</b>, <b>label</b>, 
	 * <b>Button Size</b>, <b>Ehncmt Icon</b>, user's can select new values.
	 * 
	 * @param vo
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
  public ApplicationVO setDisableFieldsNewRow(ApplicationVO vo) throws BasicBOBeanException;
  
  /**
	 * 
	 * Group button: Normal button under group location property has value 
	 * and belongs to the parent(with "Group" type). Displays POD plugins
	 * for layout that user choosen.
	 * In grid displays POD plugins of "FIXED" location(which supported for current layout), 
	 * "POPOVER"(which supported for current layout), "POPUP", with "None" location property,
	 * which belongs to selected buttons(sfc queue, sfc Inwork etc.).
	 * Sets appropriate image for choosen layout type. 
	 * 
	 * @param vo
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 * 
	 */
  public ApplicationVO changeLayout(ApplicationVO vo) throws BasicBOBeanException;

  /**
	 * Retrieve active plugins applications from db. Populates table with applications.
	 * 
	 * @param vo
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
  public List populatePanels(ApplicationVO vo) throws BasicBOBeanException;
  
  /**
	 * Returns LayoutSetting bean.
	 * 
	 * @param layoutName
	 * @return LayoutSetting
	 * @throws BasicBOBeanException
	 */
  public LayoutSetting findLayoutSetting(String layoutName) throws BasicBOBeanException;
  
  /**
   * Takes no argument and returns a plain String, unlike findLayoutSetting, which takes a layout
   * name and returns a LayoutSetting bean.
   */
  public String findFirstLayout() throws BasicBOBeanException;
}
