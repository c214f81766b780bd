/*
 * Declares the user preferences application contract: string keys for the record and field names
 * that user preference value objects carry, grouped by area (user and activity fields, printers,
 * WB and DHR display options, activity and user assignment lists, business-object references),
 * plus one operation, reassignActivities. Implementing classes inherit every constant, so changing
 * a value here changes the key that every implementer reads and writes.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * UserPreferencesApplication for the VOs of User BO
 */

public interface UserPreferencesApplicationInterface extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision$";
    public static final String _ACTIVITY = "ACTIVITY";
    public static final String _SITE = "SITE";
    /**
     * The login key's value is USER_ID, not LOGIN, so anything looked up through _LOGIN addresses
     * the USER_ID entry.
     */
    public static final String _LOGIN = "USER_ID";
    public static final String _PASSWORD = "PASSWORD";
    public static final String _FNAME = "FIRST_NAME";
    public static final String _LNAME = "LAST_NAME";
    /**
     * The status key holds STATUS_BO, the same _BO suffix that the business-object keys further
     * down use.
     */
    public static final String _STATUS = "STATUS_BO";
    public static final String _DEFACTIVITY = "DEFAULT_ACTIVITY";
    public static final String _DEFDISPLAY = "DEFAULT_DISPLAY";
    public static final String _ACT_GROUP = "GROUPNAME";


    public static final String _SEQUENCE = "SEQUENCE";
    public static final String _DESCRIPTION = "DESCRIPTION";
    public static final String _SHORT_NAME = "SHORT_NAME";
    
    public static final String _ASSIGNED_ACTIVITIES="ASSIGNED_ACTIVITIES";   //assigned Activities record name
    public static final String _AVAILABLE_ACTIVITIES="AVAILABLE_ACTIVITIES"; //available Activities record name
    public static final String _DOCUMENT_PRINTER = "DOCUMENT_PRINTER";
    public static final String _LABEL_PRINTER = "LABEL_PRINTER";
    public static final String _TRAVELER_PRINTER = "TRAVELER_PRINTER";
    
    /**
     * The constant names end in CHCK but their values do not, and the values nest by prefix:
     * WB_BOM is a prefix of WB_BOM_COMP and of WB_BOM_COMP_ALTCOMP, so a lookup by prefix rather
     * than by equality would match all three.
     */
    public static final String _WB_DEFAULT_DISPLAY = "WB_DEFAULT_DISPLAY";
    public static final String _WB_ROUTER_CHCK = "WB_ROUTER";
    public static final String _WB_STEP_GROUP_CHCK = "WB_ROUTER_STEP";
    public static final String _WB_COMP_ASSEM_POINT_CHCK = "WB_ROUTER_STEP_COMPAP";
    public static final String _WB_BOM_CHCK = "WB_BOM";
    public static final String _WB_COMPONENT_CHCK = "WB_BOM_COMP";
    public static final String _WB_ALTCOMP_CHCK = "WB_BOM_COMP_ALTCOMP";
    public static final String _WB_DC_CHCK = "WB_DC";
    public static final String _WB_DC_ATT_DETAILS_CHCK = "WB_DC_ATTACHDETAILS";
    public static final String _WB_WI_CHCK = "WB_WI";
    public static final String _WB_WI_ATT_DETAILS_CHCK = "WB_WI_ATTACHDETAILS";
    
    /**
     * The DHR tree keys nest the same way; for example, DHR_DC_TREE is a prefix of its column
     * data, limit value and file attachment keys.
     */
    public static final String _DHR_DEFAULT_DISPLAY = "DHR_DEFAULT_DISPLAY";
    public static final String _DHR_RELEASE_CUSTOM_DATA = "DHR_RELEASE_CUSTOM_DATA";
    public static final String _DHR_WI_TREE = "DHR_WI_TREE";
    public static final String _DHR_WI_TREE_ATT_POINTS = "DHR_WI_TREE_ATT_POINTS";
    public static final String _DHR_DC_TREE = "DHR_DC_TREE";
    public static final String _DHR_DC_TREE_COL_DATA = "DHR_DC_TREE_COL_DATA";
    public static final String _DHR_DC_TREE_LIMIT_VALUE = "DHR_DC_TREE_LIMIT_VALUE";
    public static final String _DHR_DC_TREE_FILE_ATTACHMENT = "DHR_DC_TREE_FILE_ATTACHMENT";
    public static final String _DHR_NC_TREE = "DHR_NC_TREE";
    public static final String _DHR_NC_TREE_NC_DATA = "DHR_NC_TREE_NC_DATA";
    public static final String _DHR_NC_TREE_FILE_ATTACHMENT = "DHR_NC_TREE_FILE_ATTACHMENT";
    
    /**
     * This group puts AL after DHR, while the last two keys of the block leave it out, so those
     * two do not share the DHR_AL_ prefix.
     */
    public static final String _DHR_AL_BOM_COMP = "DHR_AL_BOM_COMP";
    public static final String _DHR_AL_ACTUAL_COMP =  "DHR_AL_ACTUAL_COMP";
    public static final String _DHR_AL_COMP_ASSEMBLY_DATA =  "DHR_AL_COMP_ASSEMBLY_DATA";
    public static final String _DHR_AL_DC_COLLECTED_DATA = "DHR_AL_DC_COLLECTED_DATA";
    public static final String _DHR_AL_DC_FILE_ATTACHMENT = "DHR_AL_DC_FILE_ATTACHMENT";
    public static final String _DHR_AL_DC_LIMIT_VALUES = "DHR_AL_DC_LIMIT_VALUES";
    public static final String _DHR_AL_TOOLING_DATA = "DHR_AL_TOOLING_DATA";
    public static final String _DHR_AL_WI_DATA = "DHR_AL_WI_DATA";
    public static final String _DHR_AL_NC_DATA = "DHR_AL_NC_DATA";
    public static final String _DHR_AL_NC_FILE_ATTACHMENT = "DHR_AL_NC_FILE_ATTACHMENT";
    public static final String _DHR_AL_OTHER_ACT_COL_DATA = "DHR_AL_OTHER_ACT_COL_DATA";
    public static final String _DHR_AL_SFC_DATA = "DHR_AL_SFC_DATA";
    public static final String _DHR_SFC_DATA_FILE_ATTACHMENT = "DHR_SFC_DATA_FILE_ATTACHMENT";
    public static final String _DHR_SFC_RMA_DATA = "DHR_SFC_RMA_DATA";
    
    public static final String _AVAILABLE_USERS="AVAILABLE_USERS";   //available Users record name
    public static final String _ASSIGNED_USERS="ASSIGNED_USERS";   //assigned Users record name
    
    /**
     * These _BO keys pair with plain keys above, such as DEFAULT_ACTIVITY with DEFAULT_ACTIVITY_BO
     * and the three printer keys with their _BO forms, giving each a separate entry.
     */
    public static final String _USER_BO = "USER_BO";
    public static final String _DEFAULT_ACTIVITY_BO = "DEFAULT_ACTIVITY_BO";
    public static final String _DOCUMENT_PRINTER_BO = "DOCUMENT_PRINTER_BO";
    public static final String _LABEL_PRINTER_BO = "LABEL_PRINTER_BO";
    public static final String _TRAVELER_PRINTER_BO = "TRAVELER_PRINTER_BO";

    public static final String _SELECTED_TAB = "SELECTED_TAB";
    
    public static final String _UP_ACT_GROUP = "USER_PREFERENCES_ACT_GROUP";
    public static final String _UP_ACTIVITIES = "USER_PREFERENCES_ACT";
    
    /**
     * The values are shortened and differ from the names: _FORPASS_UPDATE holds FORPASSUPDATE and
     * _DEFFERED_FORM holds DEFFORM, spelled as they stand.
     */
    public static final String _FORPASS_UPDATE = "FORPASSUPDATE";
    public static final String _DEFFERED_FORM = "DEFFORM";
      
    /**
     * The only declared operation takes and returns an ApplicationVO and reports failure as the
     * checked BasicBOBeanException, which every caller must handle or declare.
     */
    public ApplicationVO reassignActivities( ApplicationVO  VO) throws BasicBOBeanException;
}//eof UserPreferencesApplicationInterface
