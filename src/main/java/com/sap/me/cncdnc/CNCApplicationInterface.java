/*
 * Declares the application-level contract for CNC program maintenance. It has string constants
 * naming the activity, keys, bean and message it uses, and integer error codes. It also has two
 * operations: one returns an ApplicationVO carrying a newly generated unique program ID, and one
 * returns the name of the CNC machine linked to a resource at a site. Both operations report
 * failure by throwing BasicBOBeanException.
 */
package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface CNCApplicationInterface
    extends ApplicationInterface
{

    public static final String _classRevision_ = "$Revision: #1 $";
    public static final String ACTIVITY_ID = "CNC_PROGRAM_MAINT";
    public static final String SITE = "SITE";
    /**
     * Both CNC_PROGRAM_ID and PROGRAM_ID are declared; PROGRAM_ID has the same value as the
     * _PROGRAM_ID column key in CNCBOInterface.
     */
    public static final String CNC_PROGRAM_ID = "CNC_PROGRAM_ID";
    public static final String CNC_PROGRAM_REFERENCE_FILE = "CNC_PROGRAM_REFERENCE_FILE";
    public static final String FILE_BROWSE = "FILE_BROWSE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String DISPLAY_DESCRIPTION = "DISPLAY_DESCRIPTION";
    public static final String ATTACHMENT_POINTS = "ATTACHMENT_POINTS";
    public static final String CUSTOM_DATA_DESCRIPTION = "CUSTOM_DATA_DESCRIPTION";
    public static final String CUSTOM_DATA_REQUIRED_FIELD = "CUSTOM_DATA_REQUIRED_FIELD";
    public static final String SEQUENCE = "SEQUENCE";
    public static final String IS_ENABLED = "IS_ENABLED";
    public static final String IS_UPDATE = "IS_UPDATE";
    public static final String SELECTED_TAB = "SELECTED_TAB";
    public static final String ITEM = "ITEM";
    public static final String ITEM_REVISION = "ITEM_REVISION";
    public static final String ROUTER = "ROUTER";
    public static final String ROUTER_REVISION = "ROUTER_REVISION";
    public static final String ROUTER_STEP = "ROUTER_STEP";
    public static final String OPERATION = "OPERATION";
    public static final String RESOURCE = "RESOURCE";
    public static final String CNC_MACHINE = "CNC_MACHINE";
    public static final String HIDDEN_CURRENT_RESOURCE = "HIDDEN_CURRENT_RESOURCE";
    public static final String ATTACHMENTS = "ATTACHMENTS";
    public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
    /**
     * Holds the same name, CNCBO, that CncAttachedDO's DataObject annotation gives.
     */
    public static final String CNC_BO_BEAN = "CNCBO";
    public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
    /**
     * Error codes are int values, unlike the string keys above them.
     */
    public static final int ERROR_ATTRIBUTE_IS_MISSING = 12001;
    public static final String ERROR_NAME_ATTR = "NAME";
    public static final String PROGRAM_ID = "PROGRAM_ID";
    public static final int ERROR_NO_SUCH_OBJECT = 16301;
    public static final int ERROR_NO_CNC_PROGRAM_EXIST = 19867;

    /**
     * Generates a new unique CNC program ID.
     */
    ApplicationVO generateUniqueProgramID(ApplicationVO values)
        throws BasicBOBeanException;

    /**
     * Gets the CNC machine connected with the given resource.
     */
    String CNCMachineForResourceRetrieve(String site, String resource)
        throws BasicBOBeanException;

}
