/*
 * Declares the contract of a hook whose execute takes a Data object and returns one, together with
 * the string keys and integer defaults for reading its settings.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * Defines the keys and default settings used by the CheckOpenNC hook.
 */

public interface CheckOpenNCInterface extends HookableInterface
{

    static final String _classRevision_ = "$Revision: #1 $";

    //*****************************************************************************
    /**
     * The key of the SFC_BO passed to the hook.
     */
    static final public String SFC = "SFC_BO";
    
    // Key and optional settings.
    static final public String _HOOK_DATA = "HOOK_DATA";
    static final public String _ACTIVITY_OPTION = "ACTIVITY_OPTION";
    static final public String _EXEC_UNIT_OPTION = "EXEC_UNIT_OPTION";
    static final public String _SETTING = "SETTING";
    static final public String BOM_LEVEL_CHECK = "BOM_LEVEL_CHECK";
    static final public int _DEFAULT_BOM_LEVEL_CHECK = 0;

    /**
     * Both priority filters default to 500, but as separate constants, so changing one default
     * leaves the other unchanged.
     */
    static final public String NC_PRIORITY_FILTER = "NC_PRIORITY_FILTER";
    static final public int _DEFAULT_NC_PRIORITY_FILTER = 500;
    static final public String NC_GROUP_PRIORITY_FILTER = "NC_GROUP_PRIORITY_FILTER";
    static final public int _DEFAULT_NC_GROUP_PRIORITY_FILTER = 500;

    @Override
    Data execute(Data data) throws BasicBOBeanException;
}
