/*
 * Declares the operations on resource setups and their slot configurations, along with the
 * single-letter state codes and option names those operations exchange. Most operations pass a
 * Data in and out. Others take one or two BOHandles and return a boolean, a String code or a Data,
 * while activateSlotConfig and deleteSlotFromStaging return nothing. Every method may throw
 * BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface ResourceSetupBOInterface {
    /**
     * These are the setup state codes. S is shared with RESOURCE_SETUP_STATE_SETUP, and P also
     * appears as SETUP_LOAD_STATE_PARTIAL, so a code only has meaning next to the field it was
     * read from.
     */
    public static final String SETUP_STATE_PROPOSED = "P";
    public static final String SETUP_STATE_SETUP = "S";
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * These are the resource setup states as single letters. The letters are distinct within this
     * group, so a stored code maps back to exactly one of these five names.
     */
    public static final String RESOURCE_SETUP_STATE_OPEN = "O";
    public static final String RESOURCE_SETUP_STATE_BREAK_DOWN = "B";
    public static final String RESOURCE_SETUP_STATE_NOT_SETUP = "N";
    public static final String RESOURCE_SETUP_STATE_SETTINGUP = "T";
    public static final String RESOURCE_SETUP_STATE_SETUP = "S";
    /**
     * These are activity option names. The text of ACTIVITY_OPTION_MISSING_SC is KEEP_ASSY_DATA,
     * so a setting must carry that string, not the constant's name.
     */
    public static final String ACTIVITY_OPTION_MISSING_BOM = "MissingBOM";
    public static final String ACTIVITY_OPTION_EXCESS_BOM = "ExcessBOM";
    public static final String ACTIVITY_OPTION_CONFLICT_BOM = "ConflictBOM";
    public static final String ACTIVITY_OPTION_MISSING_SC = "KEEP_ASSY_DATA";
    public static final String ACTIVITY_OPTION_LOAD_OR_REPLENISH_MODE = "LOAD_OR_REPLENISH_MODE";
    public static final String ACTIVITY_OPTION_HIDE_LOADED_ASSY_DATA = "HIDE_LOADED_ASSY_DATA";
    public static final String ACTIVITY_OPTION_LOAD_OR_REPLENISH_GUI = "LOAD_OR_REPLENISH_GUI";
    public static final String ACTIVITY_OPTION_DISPLAY_REV_BASIC = "DISPLAY_REV_BASIC";
    public static final String ACTIVITY_OPTION_ALLOW_SKIP = "ALLOW_SKIP";
    /**
     * These are two value strings named for the LOAD_OR_REPLENISH_GUI option.
     */
    public static final String LOAD_OR_REPLENISH_GUI_VALUE_ADVANCED = "ADVANCED";
    public static final String LOAD_OR_REPLENISH_GUI_VALUE_BASIC = "BASIC";
    public static final String KEY_INFORMATION = "KEY_INFORMATION";
    public static final String MESSAGE_SETUP_REMOVED = "SETUP_REMOVED";
    public static final String MESSAGE_ALL_SLOTS_UNLOADED = "ALL_SLOTS_UNLOADED";
    public static final String MESSAGE_NO_SLOT_TO_UNLOAD = "NO_SLOT_TO_UNLOAD";
    /**
     * These are the load-state letters. They are distinct among themselves, so each code names one
     * of the four states.
     */
    public static final String SETUP_LOAD_STATE_FULL = "F";
    public static final String SETUP_LOAD_STATE_PARTIAL = "P";
    public static final String SETUP_LOAD_STATE_EMPTY = "E";
    public static final String SETUP_LOAD_STATE_MULTI = "M";

    public Data getProperties(BOHandle handle, String name) throws BasicBOBeanException;

    public Data getTBSetupState(Data data) throws BasicBOBeanException;

    public Data saveDirectPropose(Data data) throws BasicBOBeanException;

    public Data removeSetup(Data data) throws BasicBOBeanException;

    public Data unloadResource(Data data) throws BasicBOBeanException;

    public Data proposeByVerification(Data data) throws BasicBOBeanException;

    /**
     * Unlike the Data-based calls, these two answer yes or no for a single handle.
     */
    public boolean isValidSetup(BOHandle handle) throws BasicBOBeanException;

    public boolean isValidSlotConfigSetup(BOHandle handle) throws BasicBOBeanException;

    public Data getSetupSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException;

    public Data getAllSetupSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException;

    public Data verifySlots(Data data) throws BasicBOBeanException;

    public void activateSlotConfig(Data data) throws BasicBOBeanException;

    public Data activateResource(Data data) throws BasicBOBeanException;

    public Data findSetupSlotConfigFromSetup(Data data) throws BasicBOBeanException;

    public String findSlotConfigStateForResource(BOHandle resourceHandle) throws BasicBOBeanException;

    public void deleteSlotFromStaging(BOHandle handle, String value) throws BasicBOBeanException;

    public Data getAllSlotsToResourceForReports(Data data) throws BasicBOBeanException;

    public String getLoadOrReplenishGUIMode(Data data) throws BasicBOBeanException;

    public Data getSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException;

    public Data getStagingSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException;

    public Data getAllStagingSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException;

    public String findResourceSetupState(BOHandle resourceHandle) throws BasicBOBeanException;

    public boolean checkIfSlotConfigProposed(BOHandle firstHandle, BOHandle secondHandle) throws BasicBOBeanException;

    public Data replenishSlotConfig(Data data) throws BasicBOBeanException;
}
