/*
 * Gathers the shared string keys, screen names, page URLs, command names, numeric type codes,
 * message keys, bean names and error numbers used by product workbench code, and declares
 * retrieveTreeNode, which turns an ApplicationVO and a node name into a TreeNode. Because
 * implementers and callers read these values instead of repeating literals, several constants
 * deliberately share one string value and so address the same entry wherever they are used as
 * keys.
 */
package com.sap.me.productdefinition;

import com.sap.me.productworkbench.TreeNode;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Application Interface for Product Workbench
 */
public interface ProductWorkbenchApplicationInterface extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    public static final String SITE = "SITE";
    public static final String ITEM = "ITEM";
    public static final String REVISION = "REVISION";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String ENTITY_TREE = "ENTITY_TREE";
    public static final String ENTITY_TREE_SELECTED_NODE = "ENTITY_TREE_SELECTED_NODE";
    /**
     * The name and the stored value differ ("RETRIEVE_CMD_SUCCESS"), so code that looks this key
     * up must use the constant, not a literal built from its name.
     */
    public static final String LOADED_SUCCESS = "RETRIEVE_CMD_SUCCESS";
    public static final String ACTIONS_COMMANDS_LIST = "ACTIONS_COMMANDS_LIST";
    public static final String ACTION_MENU = "ACTION_MENU";
    public static final String PRODUCT_WORKBENCH_SCREEN = "ProductWorkbenchScreen";
    public static final String PRODUCT_WORKBENCH_PRINT_PRIVIEW_SCREEN = "ProductWorkbenchPrintPreviewScreen";

    /**
     * Boolean flags are passed as these strings rather than as booleans, so comparisons must be
     * string equality.
     */
    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";

    public static final String HIDDEN_ROUTER = "HIDDEN_ROUTER";
    public static final String HIDDEN_ROUTER_REV = "HIDDEN_ROUTER_REV";
    public static final String HIDDEN_OPERATION = "HIDDEN_OPERATION";
    public static final String HIDDEN_OPERATION_REV = "HIDDEN_OPERATION_REV";
    public static final String HIDDEN_ROUTER_STEP = "HIDDEN_ROUTER_STEP";
    public static final String HIDDEN_ATTACHMENT_MAINTENANCE_TAB = "HIDDEN_ATTACHMENT_MAINTENANCE_TAB";
    /**
     * Its value is "SELECTED_TAB", not its name, so this is the key under which the current
     * attachment tab is read or written.
     */
    public static final String ATTACHMENT_CURRENT_TAB ="SELECTED_TAB";
    public static final String HIDDEN_ITEM = "HIDDEN_ITEM";
    public static final String HIDDEN_ITEM_REV = "HIDDEN_ITEM_REV";
    public static final String COMMAND_TYPE = "COMMAND_TYPE";

    /**
     * ATTACHMENT_DC_CURRENT_TAB and WORK_INSTRUCTION_2_TAB_NAME hold the same "TabCtrl1Tab2"
     * value, so both identify the same tab control entry.
     */
    public static final String ATTACHMENT_WI_CURRENT_TAB = "TabCtrl1Tab1";
    public static final String ATTACHMENT_DC_CURRENT_TAB = "TabCtrl1Tab2";
    public static final String WORK_INSTRUCTION_2_TAB_NAME = "TabCtrl1Tab2";

    public static final String ATTACH_WI_COMMAND  = "ATTACH_WI";
    public static final String ATTACH_DC_COMMAND       = "ATTACH_DC";
    public static final String REMOVE_WI_COMMAND       = "REMOVE_WI";
    public static final String REMOVE_DC_COMMAND       = "REMOVE_DC";
    public static final String DISPLAY_WI_COMMAND        = "DISPLAY_WI";

    /**
     * Each URL already carries an ACTIVITY_ID query parameter, so any further parameter must be
     * appended with "&", not "?". ROUTER_URL is the only one pointing at a JSP under the package
     * path rather than under /application/setup.
     */
    public static final String OPERATION_URL = "/application/setup/OperationView?ACTIVITY_ID=PD030";
    public static final String ITEM_URL = "/application/setup/ItemMaintenance?ACTIVITY_ID=PD060";
    public static final String ROUTER_URL = "/com/sap/me/productdefinition/client/Router.jsp?ACTIVITY_ID=PD040";
    public static final String BOM_URL = "/application/setup/BOMMaintenance?ACTIVITY_ID=PD050";
    public static final String WORK_INSTRUCTION_URL = "/application/setup/WorkInstructionMaintenance?ACTIVITY_ID=WI100";
    public static final String DC_GROUP_URL = "/application/setup/DCMaint?ACTIVITY_ID=DC100";
    public static final String ATTACHMENT_URL = "/application/setup/AttachmentMaintenance?ACTIVITY_ID=PR100";
    public static final String PRODUCT_WB_URL = "/application/setup/ProductWorkbenchView?ACTIVITY_ID=PD010";

    /**
     * WORK_INSTRUCTION and WORK_INSTRUCTION_FIELD hold the same value, as do ITEM_FIELD and ITEM,
     * so either constant reads the same field.
     */
    public static final String ACTION_FNC = "ACTION_FNC";
    public static final String WORK_INSTRUCTION = "WORK_INSTRUCTION";
    public static final String SAVED_FORM = "SAVED_FORM";
    public static final String OPERATION_FIELD = "OPERATION";
    public static final String ITEM_FIELD = "ITEM";
    public static final String ROUTER_FIELD = "ROUTER";
    public static final String BOM_FIELD = "BOM";
    public static final String WORK_INSTRUCTION_FIELD = "WORK_INSTRUCTION";
    public static final String DC_GROUP_FIELD = "DC_GROUP";

    /**
     * OPERATION, ITEM and BOM share the command "doRetrieve"; the other targets each have their
     * own command name.
     */
    public static final String OPERATION_COMMAND = "doRetrieve";
    public static final String ITEM_COMMAND = "doRetrieve";
    public static final String ROUTER_COMMAND = "";
    public static final String BOM_COMMAND = "doRetrieve";
    public static final String WORK_INSTRUCTION_COMMAND = "retrieveAndSetTargetTab";
    public static final String DC_GROUP_COMMAND = "doDCGroupRetrieve";

    /**
     * BOM_COMMAND_PARAM ("Retrieve") is the only parameter here with a non-empty value.
     */
    public static final String OPERATION_COMMAND_PARAM = "";
    public static final String ITEM_COMMAND_PARAM = "";
    public static final String ROUTER_COMMAND_PARAM = "";
    public static final String BOM_COMMAND_PARAM = "Retrieve";
    public static final String WORK_INSTRUCTION_COMMAND_PARAM = "";
    public static final String DC_GROUP_COMMAND_PARAM = "";

    /**
     * Numeric node type codes run consecutively from 1 to 6 and are all distinct, so they can be
     * used as switch cases; the label constants that follow are message keys of the form
     * "<NAME>.default.LABEL".
     */
    public static final int ITEM_TYPE = 1;
    public static final int ROUTER_TYPE = 2;
    public static final int ROUTER_STEP_TYPE = 3;
    public static final int COMPONENT_TYPE = 4;
    public static final int WORK_INSTRUCTION_TYPE = 5;
    public static final int DATA_COLLECTION_TYPE = 6;
    public static final String ITEM_LABEL = "ITEM.default.LABEL";
    public static final String ROUTER_LABEL = "ROUTER.default.LABEL";
    public static final String ROUTER_STEP_LABEL = "STEP_ID.default.LABEL";
    public static final String COMPONENT_LABEL = "COMPONENT.default.LABEL";
    public static final String WORK_INSTRUCTION_LABEL = "WORK_INSTRUCTION.default.LABEL";
    public static final String DATA_COLLECTION_LABEL = "DATA_COLLECTION.default.LABEL";
    /**
     * ITEM_BO_BEAN, ROUTER_BO_BEAN and OPERATION_BO_BEAN have the same values as ITEM_PREFIX,
     * ROUTER_PREFIX and OPERATION_PREFIX below.
     */
    public static final String ITEM_BO_BEAN = "ItemBO";
    public static final String ROUTER_BO_BEAN = "RouterBO";
    public static final String OPERATION_BO_BEAN = "OperationBO";
    public static final String BOM_BO_BEAN = "BOMBO";
    public static final String ATTACHMENT_BO_BEAN = "AttachmentBO";
    public static final String WORKINSTRUCTION_BO_BEAN = "WorkInstructionBO";
    public static final String DCGROUP_BO_BEAN = "DcGroupBO";
    public static final String USER_PREFERENCES_BO_BEAN = "UserPreferencesBO";
    public static final String SFCBOM_BO_BEAN = "SFCBOMBO";

    /**
     * A preference read under WB_DEFAULT_DISPLAY is compared with WB_DISPLAY_EXPANDED_VALUE ("E").
     */
    public static final String WB_DEFAULT_DISPLAY = "WB_DEFAULT_DISPLAY";
    public static final String WB_DISPLAY_EXPANDED_VALUE = "E";

    public static final String WB_ROUTER = "WB_ROUTER";
    public static final String WB_ROUTER_STEP = "WB_ROUTER_STEP";

    public static final String WB_BOM_COMP = "WB_BOM_COMP";
    public static final String WB_DC = "WB_DC";
    public static final String WB_BOM_COMP_ALTCOMP = "WB_BOM_COMP_ALTCOMP";
    public static final String WB_WI = "WB_WI";
    public static final String WB_BOM = "WB_BOM";
    public static final String WB_ROUTER_STEP_COMPAP = "WB_ROUTER_STEP_COMPAP";
    public static final String WB_WI_ATTACHDETAILS = "WB_WI_ATTACHDETAILS";
    public static final String WB_DC_ATTACHDETAILS = "WB_DC_ATTACHDETAILS";


    /**
     * The codes "A" and "S" equal GROUP_ANY_ORDER and GROUP_SIMULTANEOUS in RouterBOInterface, so
     * values from either interface compare equal.
     */
    public static final String ROUTER_STEP_GROUP_TYPE = "ROUTER_STEP_GROUP_TYPE";
    public static final String ROUTER_STEP_GROUP_TYPE_ANY_ORDER = "A";
    public static final String ROUTER_STEP_GROUP_TYPE_SIMULTANEOUS = "S";

    /**
     * IT_ROUTER_BO and ROUTER_BO both hold "ROUTER_BO", so they name the same key.
     */
    public static final String IT_ROUTER_BO = "ROUTER_BO";
    public static final String IT_BOM_BO = "BOM_BO";
    public static final String STEP_ID = "STEP_ID";
    public static final String OPERATION_BO = "OPERATION_BO";
    public static final String ROUTER_BO = "ROUTER_BO";
    public static final String ITEM_BO = "ITEM_BO";
    public static final String ROUTER_STEP_BO = "ROUTER_STEP_BO";


    /**
     * ATTACHMENT_TYPE holds one of two single-letter codes, "W" or "D".
     */
    public static final String ATTACHMENT_TYPE = "ATTACHMENT_TYPE";
    public static final String ATTACHMENT_TYPE_VALUE_W = "W";
    public static final String ATTACHMENT_TYPE_VALUE_D = "D";
    public static final String ATTACHMENT_BO = "ATTACHMENT_BO";
    public static final String SEQUENCE = "SEQUENCE";

    /**
     * PR_PARAMETER_DESCRIPTION and PR_PARAMETER_SEQUENCE reuse the same strings as DESCRIPTION and
     * SEQUENCE.
     */
    public static final String DC_GROUP = "DC_GROUP";
    public static final String DC_PARAMETER = "DC_PARAMETER";
    public static final String PR_PARAMETER_NAME = "PARAMETER_NAME";
    public static final String PR_PARAMETER_DESCRIPTION = "DESCRIPTION";
    public static final String PR_PARAMETER_SEQUENCE = "SEQUENCE";

    /**
     * ROUTER_PREFIX and ROUTER_STEP_PREFIX match the "RouterBO" and "RouterStepBO" prefixes that
     * RouterBOHandle writes and checks as component 0 of a handle.
     */
    public static final String ITEM_PREFIX = "ItemBO";
    public static final String ROUTER_PREFIX = "RouterBO";
    public static final String OPERATION_PREFIX = "OperationBO";
    public static final String ROUTER_STEP_PREFIX = "RouterStepBO";

    /**
     * BOM_ALTERNATE_ITEM_BO equals ITEM_BO ("ITEM_BO"), and BOM_COMPONENT_GBO equals COMPONENT_GBO
     * below.
     */
    public static final String BOM_COMPONENT_GBO ="COMPONENT_GBO";
    public static final String BOM_QUANTITY="QTY";
    public static final String BOM_REF_DES_DATA="REF_DES_DATA";
    public static final String BOM_REF_DES = "REF_DES";
    public static final String BOM_ALTERNATE_ITEM_BO = "ITEM_BO";

    public static final String COMPONENT_GBO = "COMPONENT_GBO";
    public static final String ALTERNATES = "ALTERNATES";

    /**
     * The cache keys repeat the values of ITEM, REVISION, ALTERNATES and SEQUENCE, so cached
     * entries use the same keys as regular data.
     */
    public static final String CACHE_ITEM = "ITEM";
    public static final String CACHE_ITEM_REVISION = "REVISION";
    public static final String CACHE_ALTERNATES = "ALTERNATES";
    public static final String CACHE_SEQUENCE = "SEQUENCE";

    /**
     * Single-character markers that can appear in place of a revision or name value; they must
     * stay distinct from one another.
     */
    public static final String CURRENT_REVISION_CHAR = "#";
    public static final String MASK_CHAR = "&";
    public static final String ALL_REVISIONS_CHAR = "*";
    public static final String HANDLE = "HANDLE";

    /**
     * Message numbers: 16401 through 16407 form a consecutive block, while the last two stand
     * apart from it.
     */
    public final static int ERROR_HIGHLIGHT_ATTACH_DC = 16401;
    public final static int ERROR_HIGHLIGHT_ATTACH_WI = 16402;
    public final static int ERROR_HIGHLIGHT_REMOVE_DC = 16403;
    public final static int ERROR_HIGHLIGHT_REMOVE_WI = 16404;
    public final static int ERROR_HIGHLIGHT_DISPLAY_WI = 16405;
    public final static int ERROR_HIGHLIGHT_COMPONENT = 16406;
    public final static int ERROR_DATA_RETRIEVED = 16407;
    public final static int ERROR_NO_CURRENT_REVISION = 14003;
    public final static int ERROR_ATTRIBUTE_IS_MISSING = 10015;
    /**
     * Attribute name used together with the error numbers above.
     */
    public final static String ERROR_NAME_ATTR = "name";

    /**
     * Implementations receive the whole application value object and the name of one node, and
     * return that node as a TreeNode.
     */
    public TreeNode retrieveTreeNode( ApplicationVO value, String nodeName );
}
