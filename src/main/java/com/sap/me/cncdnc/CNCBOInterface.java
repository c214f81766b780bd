/*
 * Extends the generic CRUD contract with CNC-specific operations. It can list a site's machines
 * and a machine's commands, load a program onto a machine with a named command, and unload one,
 * returning it as a program handle. It can also look up an attached program from a Data of values.
 * The constants name the CNC_PROGRAM and CNC_ATTACHED tables, their column keys, and the prefixes
 * that begin each kind of handle string.
 */
package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface CNCBOInterface
    extends CRUDInterface
{

    public static final String _classRevision_ = "$Revision: #1 $";
    public static final String _TABLE_NAME = "_TableName";
    public static final String _PARENT_HANDLE = "_ParentHandle";
    public static final String _CNC_PROGRAM = "CNC_PROGRAM";
    /**
     * Matches the table name in CncAttachedDO's Table annotation.
     */
    public static final String _CNC_ATTACHED = "CNC_ATTACHED";
    public static final String _CNC_SERVER = "DNC";
    public static final String _PROGRAM_ID = "PROGRAM_ID";
    public static final String _PROGRAM_REFERENCE_FILE = "PROGRAM_REFERENCE_FILE";
    public static final String _DESCRIPTION = "DESCRIPTION";
    public static final String _DISPLAY_DESCRIPTION = "DISPLAY_DESCRIPTION";
    public static final String _CREATED_DATE_TIME = "CREATED_DATE_TIME";
    public static final String _MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
    public static final String _BOOLEAN = "BOOLEAN";
    /**
     * CNCProgramBOHandle writes this prefix as component 0 of the handles it builds, and convert
     * and isCNCHandle test component 0 against it.
     */
    public static final String _CNC_PROGRAM_HANDLE_PREFIX = "CNCProgramBO";
    /**
     * Equals the prefix in CncAttachedDO's DataObject annotation.
     */
    public static final String _CNC_ATTACHED_HANDLE_PREFIX = "CNCAttachedBO";
    public static final String _CNC_PROGRAM_LOG_HANDLE_PREFIX = "CNCProgramLogBO";
    public static final String _SITE = "SITE";
    /**
     * These keys match CncAttachedDO's Column names; CNC_PROGRAM_BO and SEQUENCE are its key
     * columns, in key order 1 and 2.
     */
    public static final String _CNC_PROGRAM_BO = "CNC_PROGRAM_BO";
    public static final String _SEQUENCE = "SEQUENCE";
    public static final String _ITEM_BO = "ITEM_BO";
    public static final String _ROUTER_BO = "ROUTER_BO";
    public static final String _OPERATION_BO = "OPERATION_BO";
    public static final String _RESOURCE_BO = "RESOURCE_BO";
    public static final String _STEP_ID = "STEP_ID";
    public static final String _IS_ENABLED = "IS_ENABLED";
    public static final String _DNCSO = "DNCSO";

    /**
     * Returns the CNC machines of the given site.
     */
    Data getCNCMachines(String site)
        throws BasicBOBeanException;

    /**
     * Retrieves the command names defined for the given CNC machine.
     */
    Data getCNCMachineCommands(String site, String cncMachineName)
        throws BasicBOBeanException;

    /**
     * Loads a program to a CNC machine.
     */
    void loadCNCProgram(String site, String machineID, Data load, String command)
        throws BasicBOBeanException;

    /**
     * Unloads a program from a CNC machine.
     */
    CNCProgramBOHandle unloadCNCProgram(String site, String machineID, Data unload)
        throws BasicBOBeanException;

    /**
     * Looks up an attached program.
     */
    Data findAttachedProgram(Data values)
        throws BasicBOBeanException;

}
