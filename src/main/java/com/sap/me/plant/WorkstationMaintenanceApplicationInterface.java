/*
 * Defines the string keys, labels and short codes that a workstation maintenance screen shares
 * with its callers, plus three layout operations on top of the inherited ApplicationInterface
 * contract. Every field is implicitly public, static and final, and each is set from a literal, so
 * the compiler copies its value into every class that uses it. Changing a value therefore takes
 * effect only where the using classes are recompiled. Most keys hold their own name as text, so
 * that text, not just the constant, is what any map or stored data matches against.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.production.LayoutSetting;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface definition for WorkstationMaintenanceApplication
 */
public interface WorkstationMaintenanceApplicationInterface extends ApplicationInterface
{
    /**
     * Setting keys for the workstation record. From here through POD_CONFIG_BO, each value is
     * exactly the constant's own name, so changing one would stop it matching any data that still
     * uses the old text.
     */
    public String SITE = "SITE";
    public String WORKSTATION = "WORKSTATION";
    public String WORKSTATION_TYPE = "WORKSTATION_TYPE";
    public String DESCRIPTION = "DESCRIPTION";
    public String STATUS_BO = "STATUS_BO";
    public String STATUS_LIST = "STATUS_LIST";
    public String MAIN_INPUT_PROMPT = "MAIN_INPUT_PROMPT";
    public String SESSION_TIMEOUT = "SESSION_TIMEOUT";
    public String REFRESH_RATE = "REFRESH_RATE";
    public String CAN_CHANGE_OPERATION = "CAN_CHANGE_OPERATION";
    public String CAN_CHANGE_RESOURCE = "CAN_CHANGE_RESOURCE";
    public String CAN_CHANGE_WORK_CENTER = "CAN_CHANGE_WORK_CENTER";
    public String SHOW_OPERATION_FIRST = "SHOW_OPERATION_FIRST";
    public String TASK_LIST_ENABLED = "TASK_LIST_ENABLED";
    public String SHOW_QTY = "SHOW_QTY";
    public String SHOW_RESOURCE = "SHOW_RESOURCE";
    public String SHOW_WORK_CENTER = "SHOW_WORK_CENTER";
    public String SHOW_USER = "SHOW_USER";
    public String SHOW_SFC = "SHOW_SFC";
    public String SHOW_SUBSTEP_GROUP = "SHOW_SUBSTEP_GROUP";
    public String SUBSTEP_LIST_CONFIG_BO = "SUBSTEP_LIST_CONFIG_BO";
    public String SUBSTEP_LIST_CONFIG_BO_LABEL = "SUBSTEP_LIST_CONFIG_BO_LABEL";
    public String PLUGIN_FRAME_SIZE = "PLUGIN_FRAME_SIZE";
    public String PLUGIN_DEFAULT = "PLUGIN_DEFAULT";
    public String ERROR_POPUP = "ERROR_POPUP";
    public String SFC_SELECT_LIST_CONFIG_BO = "SFC_SELECT_LIST_CONFIG_BO";
    public String DC_LIST_CONFIG_BO = "DC_LIST_CONFIG_BO";
    public String COMP_ASSY_LIST_CONFIG_BO = "COMP_ASSY_LIST_CONFIG_BO";
    public String SPLIT_GUI_VERTICAL = "SPLIT_GUI_VERTICAL";
    public String DISPLAY_DC_LIST = "DISPLAY_DC_LIST";
    public String DISPLAY_COMP_ASSY_LIST = "DISPLAY_COMP_ASSY_LIST";
    public String TOOL_LIST_CONFIG_BO = "TOOL_LIST_CONFIG_BO";
    public String TOOL_LIST_CONFIG_BO_LABEL = "TOOL_LIST_CONFIG_BO_LABEL";
    public String WI_LIST_CONFIG_BO = "WI_LIST_CONFIG_BO";
    public String WI_LIST_CONFIG_BO_LABEL = "WI_LIST_CONFIG_BO_LABEL";
    public String OPER_LIST_CONFIG_BO = "OPER_LIST_CONFIG_BO";
    public String OPER_LIST_CONFIG_BO_LABEL = "OPER_LIST_CONFIG_BO_LABEL";
    public String PLUGIN_DC_LIST_CONFIG_BO = "PLUGIN_DC_LIST_CONFIG_BO";
    public String PLUGIN_DC_LIST_CONFIG_BO_LABEL = "PLUGIN_DC_LIST_CONFIG_BO_LABEL";
    public String SESSION_INFO1 = "SESSION_INFO1";
    public String SESSION_INFO2 = "SESSION_INFO2";
    public String TASK_LIST_CONFIG_BO = "TASK_LIST_CONFIG_BO";
    public String ACTIVE_WORK_LIST_CONFIG_BO = "ACTIVE_WORK_LIST_CONFIG_BO";
    public String DEFAULT_OPERATION_BO = "DEFAULT_OPERATION_BO";
    public String DEFAULT_RESOURCE_BO = "DEFAULT_RESOURCE_BO";
    public String DEFAULT_WORK_CENTER_BO = "DEFAULT_WORK_CENTER_BO";
    public String DEFAULT_SUBSTEP_GROUP = "DEFAULT_SUBSTEP_GROUP";
    public String RT_EVENT_DISPLAY_MODE = "RT_EVENT_DISPLAY_MODE";
    public String SFC_QUEUE_BUTTON_ID = "SFC_QUEUE_BUTTON_ID";
    public String SFC_IN_WORK_BUTTON_ID = "SFC_IN_WORK_BUTTON_ID";
    public String FAILURE_TRACKING_CONFIG_BO = "FAILURE_TRACKING_CONFIG_BO";
    public String PCA_VIEWER_EMBEDDED = "PCA_VIEWER_EMBEDDED";
    public String PCA_VIEWER_ZOOMOUT = "PCA_VIEWER_ZOOMOUT";
    public String ASSEMBLY_CONFIG_BO = "ASSEMBLY_CONFIG_BO";
    public String SPECIAL_INSTRUCTION_DISPLAY = "SPECIAL_INSTRUCTION_DISPLAY";
    public String DISPLAY_COMP_CONFIRM_LIST = "DISPLAY_COMP_CONFIRM_LIST";
    public String RESOURCE_DISPLAY_OPTION = "RESOURCE_DISPLAY_OPTION";
    public String POD_CONFIG_BO = "POD_CONFIG_BO";

    /**
     * Keys for button and button-activity fields. Every value here matches its own name except
     * ACTIVITY_BO.
     */
    public String BUTTON_ID = "BUTTON_ID";
    public String BUTTON_TYPE = "BUTTON_TYPE";
    public String SEQUENCE = "SEQUENCE";
    public String LABEL = "LABEL";
    public String BUTTON_SIZE = "BUTTON_SIZE";
    public String IMAGE_ICON = "IMAGE_ICON";
    public String HOTKEY = "HOTKEY";
    public String HOTKEY_LIST = "HOTKEY_LIST";
    public String MAIN_INPUT_HOT_KEY = "MAIN_INPUT_HOT_KEY";
    public String MAIN_INPUT_HOT_KEY_LIST = "MAIN_INPUT_HOT_KEY_LIST";
    public String BUTTON_GROUP_LABEL = "BUTTON_GROUP_LABEL";
    public String NEW_BUTTON_ROW = "NEW_BUTTON_ROW";
    public String ENABLED_WHILE_PLUGIN_ACTIVE = "ENABLED_WHILE_PLUGIN_ACTIVE";
    public String SEQUENCE_ACTIVITY = "SEQUENCE_ACTIVITY";
    /**
     * The value is not the constant's name: it is "ACTIVITY_BO_ACTIVITY". Code that builds or
     * parses keys by name text would not find this entry, so always refer to the constant.
     */
    public String ACTIVITY_BO = "ACTIVITY_BO_ACTIVITY";
    public String IS_PLUGIN = "IS_PLUGIN";
    public String REFRESH_PLUGIN = "REFRESH_PLUGIN";
    public String CLEARS_SFC = "CLEARS_SFC";
    public String OPEN_NEW_WINDOW = "OPEN_NEW_WINDOW";
    public String DOCUMENT_PRINTER = "DOCUMENT_PRINTER";
    public String LABEL_PRINTER = "LABEL_PRINTER";
    public String TRAVELER_PRINTER = "TRAVELER_PRINTER";
    public String ALLOW_DELETE = "ALLOW_DELETE";
    public String SELECTED_TAB = "SELECTED_TAB";
    /**
     * Keys for table and helper-field identifiers, as opposed to stored setting values. Each value
     * is the constant's own name.
     */
    public String POD_BUTTONS_TABLE = "POD_BUTTONS_TABLE";
    public String POD_BUTTON_ACTIVITIES_TABLE = "POD_BUTTON_ACTIVITIES_TABLE";
    public String SEQUENCES_HIDDEN_FIELD = "SEQUENCES_HIDDEN_FIELD";
    public String BUTTON_SEQ_INCREMENT = "BUTTON_SEQ_INCREMENT";
    public String ACTIVITY_SEQ_INCREMENT = "ACTIVITY_SEQ_INCREMENT";
    public String IS_REFRESH = "IS_REFRESH";

    /**
     * Keys for panel and layout-type settings, including the layout image and its path. FIXED,
     * POPOVER and POPUP are plain values rather than keys, and each holds its own name in upper
     * case.
     */
    public String POD_PANELS_TABLE = "POD_PANELS_TABLE";
    public String PANEL = "PANEL";
    public String PANEL_VALUE = "PANEL_VALUE";
    public String MAX_SELECTED_PANEL = "MAX_SELECTED_PANEL";
    public String PANEL_LABEL = "PANEL_LABEL";
    public String PANEL_LIST = "PANEL_LIST";
    public String PANEL_TYPE = "PANEL_TYPE";
    public String PANEL_TYPES = "PANEL_TYPES";
    public String PANEL_TYPE_LABEL = "PANEL_TYPE_LABEL";
    public String DEFAULT_PLUGIN = "DEFAULT_PLUGIN";
    public String LAYOUT_TYPE = "LAYOUT_TYPE";
    public String IS_LAYOUT_TYPE_CHANGED = "IS_LAYOUT_TYPE_CHANGED";
    public String LAYOUT_TYPE_LIST = "LAYOUT_TYPE_LIST";
    public String LAYOUT_TYPE_LABEL = "LAYOUT_TYPE_LABEL";
    public String POD_ADD_PLUGINS_TABLE = "POD_ADD_PLUGINS_TABLE";
    public String PLUGIN = "PLUGIN";
    public String LAYOUT_IMG = "LAYOUT_IMG";
    public String LAYOUT_IMG_PATH = "LAYOUT_IMG_PATH";
    public String FIXED = "FIXED";
    public String POPOVER = "POPOVER";
    public String POPUP = "POPUP";

    /**
     * Label keys that pair with the setting keys above. Most are the setting's name plus "_LABEL",
     * but not all: RESOURCE_DISPLAY_CRITERIA_LABEL matches no RESOURCE_DISPLAY_CRITERIA key, and
     * MAIN_INPUT_HOTKEY_LABEL spells HOTKEY where its key MAIN_INPUT_HOT_KEY has HOT_KEY. Pair
     * labels with keys by constant, not by deriving one name from the other.
     */
    public String WORKSTATION_TYPE_LABEL = "WORKSTATION_TYPE_LABEL";
    public String WORKSTATION_LABEL = "WORKSTATION_LABEL";
    public String DESCRIPTION_LABEL = "DESCRIPTION_LABEL";
    public String SHOW_QTY_LABEL = "SHOW_QTY_LABEL";
    public String SHOW_USER_LABEL = "SHOW_USER_LABEL";
    public String SHOW_RESOURCE_LABEL = "SHOW_RESOURCE_LABEL";
    public String SHOW_WORK_CENTER_LABEL = "SHOW_WORK_CENTER_LABEL";
    public String SHOW_SFC_LABEL = "SHOW_SFC_LABEL";
    public String SHOW_SUBSTEP_GROUP_LABEL = "SHOW_SUBSTEP_GROUP_LABEL";
    public String STATUS_BO_LABEL = "STATUS_BO_LABEL";
    public String ERROR_POPUP_LABEL = "ERROR_POPUP_LABEL";
    public String MAIN_INPUT_PROMPT_LABEL = "MAIN_INPUT_PROMPT_LABEL";
    public String ASSEMBLY_CONFIG_BO_LABEL = "ASSEMBLY_CONFIG_BO_LABEL";
    public String FAILURE_TRACKING_CONFIG_BO_LABEL = "FAILURE_TRACKING_CONFIG_BO_LABEL";
    public String RT_EVENT_DISPLAY_MODE_LABEL = "RT_EVENT_DISPLAY_MODE_LABEL";
    public String SPECIAL_INSTRUCTION_DISPLAY_LABEL = "SPECIAL_INSTRUCTION_DISPLAY_LABEL";
    public String SESSION_TIMEOUT_LABEL = "SESSION_TIMEOUT_LABEL";
    public String PLUGIN_FRAME_SIZE_LABEL = "PLUGIN_FRAME_SIZE_LABEL";
    public String PLUGIN_DEFAULT_LABEL = "PLUGIN_DEFAULT_LABEL";
    public String SFC_SELECT_LIST_CONFIG_BO_LABEL = "SFC_SELECT_LIST_CONFIG_BO_LABEL";
    public String SPLIT_GUI_VERTICAL_LABEL = "SPLIT_GUI_VERTICAL_LABEL";
    public String DC_LIST_CONFIG_BO_LABEL = "DC_LIST_CONFIG_BO_LABEL";
    public String DISPLAY_DC_LIST_LABEL = "DISPLAY_DC_LIST_LABEL";
    public String COMP_ASSY_LIST_CONFIG_BO_LABEL = "COMP_ASSY_LIST_CONFIG_BO_LABEL";
    public String DISPLAY_COMP_ASSY_LIST_LABEL = "DISPLAY_COMP_ASSY_LIST_LABEL";
    public String DISPLAY_COMP_CONFIRM_LIST_LABEL = "DISPLAY_COMP_CONFIRM_LIST_LABEL";
    public String TASK_LIST_CONFIG_BO_LABEL = "TASK_LIST_CONFIG_BO_LABEL";
    public String SHOW_OPERATION_FIRST_LABEL = "SHOW_OPERATION_FIRST_LABEL";
    public String ACTIVE_WORK_LIST_CONFIG_BO_LABEL = "ACTIVE_WORK_LIST_CONFIG_BO_LABEL";
    public String CAN_CHANGE_OPERATION_LABEL = "CAN_CHANGE_OPERATION_LABEL";
    public String DEFAULT_OPERATION_BO_LABEL = "DEFAULT_OPERATION_BO_LABEL";
    public String CAN_CHANGE_RESOURCE_LABEL = "CAN_CHANGE_RESOURCE_LABEL";
    public String CAN_CHANGE_WORK_CENTER_LABEL = "CAN_CHANGE_WORK_CENTER_LABEL";
    public String DEFAULT_RESOURCE_BO_LABEL = "DEFAULT_RESOURCE_BO_LABEL";
    public String RESOURCE_DISPLAY_CRITERIA_LABEL = "RESOURCE_DISPLAY_CRITERIA_LABEL";
    public String DEFAULT_WORK_CENTER_BO_LABEL = "DEFAULT_WORK_CENTER_BO_LABEL";
    public String DEFAULT_SUBSTEP_GROUP_LABEL = "DEFAULT_SUBSTEP_GROUP_LABEL";
    public String SFC_QUEUE_BUTTON_ID_LABEL = "SFC_QUEUE_BUTTON_ID_LABEL";
    public String SFC_IN_WORK_BUTTON_ID_LABEL = "SFC_IN_WORK_BUTTON_ID_LABEL";
    public String SESSION_INFO1_LABEL = "SESSION_INFO1_LABEL";
    public String SESSION_INFO2_LABEL = "SESSION_INFO2_LABEL";
    public String DOCUMENT_PRINTER_LABEL = "DOCUMENT_PRINTER_LABEL";
    public String LABEL_PRINTER_LABEL = "LABEL_PRINTER_LABEL";
    public String TRAVELER_PRINTER_LABEL = "TRAVELER_PRINTER_LABEL";
    public String MAIN_INPUT_HOTKEY_LABEL = "MAIN_INPUT_HOTKEY_LABEL";
    public String SEQUENCE_LABEL = "SEQUENCE_LABEL";
    public String NEW_BUTTON_ROW_LABEL = "NEW_BUTTON_ROW_LABEL";
    public String BUTTON_TYPE_LABEL = "BUTTON_TYPE_LABEL";
    public String ENABLED_WHILE_PLUGIN_ACTIVE_LABEL = "ENABLED_WHILE_PLUGIN_ACTIVE_LABEL";
    public String BUTTON_ID_LABEL = "BUTTON_ID_LABEL";
    public String LABEL_LABEL = "LABEL_LABEL";
    public String BUTTON_SIZE_LABEL = "BUTTON_SIZE_LABEL";
    public String IMAGE_ICON_LABEL = "IMAGE_ICON_LABEL";
    public String HOTKEY_LABEL = "HOTKEY_LABEL";
    public String ACTIVITY_BO_LABEL = "ACTIVITY_BO_LABEL";
    /**
     * The label key comes just before its own key here, so LOCATION sits apart from the other
     * setting keys at the top.
     */
    public String LOCATION_LABEL = "LOCATION_LABEL";
    public String LOCATION = "LOCATION";

    /**
     * One-letter codes, compared as strings. STANDARD and SFC_WC are both "S", and NORMAL shares
     * "N" with SPECIAL_NONE, so a stored code maps back to a constant only if you know which
     * setting it came from. Java also rejects two case labels with equal constant values in one
     * switch, so STANDARD and SFC_WC cannot both be cases of the same switch.
     */
    public String NORMAL = "N";
    public String GROUP = "G";
    public String STANDARD = "S";
    public String INTEGRATED = "I";
    public String RICH = "R";
    public String MESSAGE_BOARD = "M";
    public String WORK_CENTER = "W";
    public String OPERATION = "O";
    public String SFC = "F";
    public String MOBILE = "C";
    public String SFC_WC ="S";

    /**
     * Mixed-case values: "None" and "Icon". String.equals is case-sensitive, so "NONE" would not
     * match. REAL_TIME_EVENT_NONE and NONE hold the same text, so an equals test against either
     * gives the same result.
     */
    public String REAL_TIME_EVENT_NONE = "None";
    public String REAL_TIME_EVENT_ICON = "Icon";
    /**
     * Single-letter codes for the special instruction display setting. "I" is also the value of
     * INTEGRATED, and "N" is also NORMAL, so the same caution about context applies.
     */
    public String SPECIAL_INFO_MESSAGE = "I";
    public String SPECIAL_POPUP = "P";
    public String SPECIAL_NONE = "N";

    public String NONE = "None";


    /**
     * Unlike the rest of the file, these constants use mixed-case names. Each value is exactly its
     * name with the same casing, for example Inqueue is "Inqueue", not "InQueue".
     */
    public String Completed = "Completed";
    public String Nonconformed = "Nonconformed";
    public String Active = "Active";
    public String Inqueue = "Inqueue";
    public String ShopOrder = "ShopOrder";
    public String StatusSfc = "StatusSfc";
    public String ProcessLot = "ProcessLot";
    public String CompletionDate = "CompletionDate";
    public String Priority = "Priority";
    public String Material = "Material";
    
    /**
     * The label value is "SFC_SELECTION_ACTIVITY_LABEL", without the "_BO" in the constant's name.
     * The key below does keep "_BO", so the two do not differ only by the "_LABEL" suffix.
     */
    public String SFC_SELECTION_ACTIVITY_BO_LABEL = "SFC_SELECTION_ACTIVITY_LABEL";
    public String SFC_SELECTION_ACTIVITY_BO = "SFC_SELECTION_ACTIVITY_BO";
    
    public String DISPLAY_DEVICE_LABEL = "DISPLAY_DEVICE_LABEL";

    /**
     * DISPLAY_DEVICE is the key. The two constants after it are the values it can be compared
     * against, and their text ("STANDARD", "TOUCH_SCREEN") does not repeat the DISPLAY_DEVICE_
     * prefix of the constant names.
     */
    public String DISPLAY_DEVICE = "DISPLAY_DEVICE";
    public String DISPLAY_DEVICE_STANDARD = "STANDARD";
    public String DISPLAY_DEVICE_TOUCH_SCREEN = "TOUCH_SCREEN";
    
    /**
     * DISPLAY_SIZE and its label are keys. The four constants after them are value codes that drop
     * the DISPLAY_SIZE_ prefix, for example DISPLAY_SIZE_XLARGE is just "XLARGE".
     */
    public String DISPLAY_SIZE = "DISPLAY_SIZE";
    public String DISPLAY_SIZE_LABEL = "DISPLAY_SIZE_LABEL";
    public String DISPLAY_SIZE_SMALL = "SMALL";
    public String DISPLAY_SIZE_MEDIUM = "MEDIUM";    
    public String DISPLAY_SIZE_LARGE = "LARGE";    
    public String DISPLAY_SIZE_XLARGE = "XLARGE";
    
    /**
     * Label key first, then setting key. Both values equal their names.
     */
    public String SOUND_WITH_ERROR_MESSAGES_LABEL = "SOUND_WITH_ERROR_MESSAGES_LABEL";
    public String SOUND_WITH_ERROR_MESSAGES = "SOUND_WITH_ERROR_MESSAGES";
    
    /**
     * Label keys for the three header toggles below, each formed as the toggle's name plus
     * "_LABEL".
     */
    public String SHOW_HOME_LABEL = "SHOW_HOME_LABEL";
    public String SHOW_HELP_LABEL = "SHOW_HELP_LABEL";
    public String SHOW_LOGOUT_LABEL = "SHOW_LOGOUT_LABEL";
    
    /**
     * Setting keys for the header toggles, each matching its own name.
     */
    public String SHOW_HOME = "SHOW_HOME";
    public String SHOW_HELP = "SHOW_HELP";
    public String SHOW_LOGOUT = "SHOW_LOGOUT";
    
    /**
     * Key and label for the message-area setting. Both values are their own names.
     */
    public String AUTO_EXPAND_MESSAGE_AREA = "AUTO_EXPAND_MESSAGE_AREA";
    public String AUTO_EXPAND_MESSAGE_AREA_LABEL = "AUTO_EXPAND_MESSAGE_AREA_LABEL";

    /**
     * Label key for REFRESH_RATE, declared apart from the other labels. The naming still follows
     * the name-plus-"_LABEL" pattern.
     */
    public String REFRESH_RATE_LABEL = "REFRESH_RATE_LABEL";

    /**
     * Nine link-content keys, one for each of the nine list settings that also have a *_CONFIG_BO
     * key above (task, active work, component assembly, DC, tool, WI, plugin DC, substep,
     * operation). Each value is its own name.
     */
    public String TASK_LIST_LINK_CONTENT = "TASK_LIST_LINK_CONTENT";
    public String ACTIVE_WORK_LIST_LINK_CONTENT = "ACTIVE_WORK_LIST_LINK_CONTENT";
    public String COMP_ASSY_LIST_LINK_CONTENT = "COMP_ASSY_LIST_LINK_CONTENT";
    public String DC_LIST_LINK_CONTENT =  "DC_LIST_LINK_CONTENT";
    public String TOOL_LIST_LINK_CONTENT = "TOOL_LIST_LINK_CONTENT";
    public String WI_LIST_LINK_CONTENT = "WI_LIST_LINK_CONTENT";
    public String PLUGIN_DC_LIST_LINK_CONTENT = "PLUGIN_DC_LIST_LINK_CONTENT";
    public String SUBSTEP_LIST_LINK_CONTENT = "SUBSTEP_LIST_LINK_CONTENT";
    public String OPER_LIST_LINK_CONTENT = "OPER_LIST_LINK_CONTENT";

    /**
     * Nine link-button keys for the same nine lists, in the same order as the link-content keys
     * above. Keeping the two groups in step when adding a list avoids a list that has content but
     * no button, or the reverse.
     */
    public String TASK_LIST_CONFIG_LINK_BUTTON = "TASK_LIST_CONFIG_LINK_BUTTON";
    public String ACTIVE_WORK_LIST_CONFIG_LINK_BUTTON = "ACTIVE_WORK_LIST_CONFIG_LINK_BUTTON";
    public String COMP_ASSY_LIST_CONFIG_LINK_BUTTON = "COMP_ASSY_LIST_CONFIG_LINK_BUTTON";
    public String DC_LIST_CONFIG_LINK_BUTTON = "DC_LIST_CONFIG_LINK_BUTTON";
    public String TOOL_LIST_CONFIG_LINK_BUTTON = "TOOL_LIST_CONFIG_LINK_BUTTON";
    public String WI_LIST_CONFIG_LINK_BUTTON = "WI_LIST_CONFIG_LINK_BUTTON";
    public String PLUGIN_DC_LIST_CONFIG_LINK_BUTTON = "PLUGIN_DC_LIST_CONFIG_LINK_BUTTON";
    public String SUBSTEP_LIST_CONFIG_LINK_BUTTON = "SUBSTEP_LIST_CONFIG_LINK_BUTTON";
    public String OPER_LIST_CONFIG_LINK_BUTTON = "OPER_LIST_CONFIG_LINK_BUTTON";
    
   /**
    * Takes an ApplicationVO and is declared to return one rather than void, so callers should
    * carry on with the returned value. BasicBOBeanException is checked, so every caller must catch
    * it or declare it.
    */
   ApplicationVO changeLayout(ApplicationVO applicationVO)  throws BasicBOBeanException;
   
   /**
    * Looks up a LayoutSetting by its layout name. The signature fixes only a String parameter and
    * the checked BasicBOBeanException, so callers must handle or declare that exception.
    */
   LayoutSetting findLayoutSetting(String layoutName) throws BasicBOBeanException;
   
   /**
    * Takes no arguments and returns a String. Which layout counts as first is decided by the
    * implementing class. Callers must handle or declare the checked BasicBOBeanException.
    */
   String findFirstLayout() throws BasicBOBeanException;
}
