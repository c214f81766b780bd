package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * AlarmConfigBOInterface
 * <BR>$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmConfigBOInterface.java#1 $
 * <BR>$Name: $
 */

public interface AlarmConfigBOInterface {
    /** 
     * _classRevision_ string. lint -e1924 
     */
    public static final String _classRevision_ = "$Revision: #1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmConfigBOInterface.java#1 $";
    /** 
     * lint -e1924 
     */
    public static final String rcs_label = "$Name: SCE22x $";

    /**
     * Each code exists as a String and a char constant. Both members of a pair must hold the same
     * letter so that string and char comparisons agree. Interface constants are compile-time
     * constants and are inlined into callers, so changing a value requires recompiling every class
     * that uses it.
     */
    public static final String ADDRESS_TYPE_USER = "U";

    public static final char ADDRESS_TYPE_USER_C = 'U';

    /**
     * Group address type, paired with ADDRESS_TYPE_GROUP_C.
     */
    public static final String ADDRESS_TYPE_GROUP = "G";

    public static final char ADDRESS_TYPE_GROUP_C = 'G';

    /**
     * "A" is also used by FILTER_TYPE_ALLOUT and FILTER_INCL_ALL. Letters are unique only within
     * their own group, so compare a field only against constants of the group it belongs to.
     */
    public static final String ADDRESS_TYPE_ADDR = "A";

    public static final char ADDRESS_TYPE_ADDR_C = 'A';

    /**
     * "I" is shared with FILTER_INCL_ONE. The same letter means incoming in the filter type group
     * and include-one in the inclusion group.
     */
    public static final String FILTER_TYPE_INCOMING = "I";

    public static final char FILTER_TYPE_INCOMING_C = 'I';

    /**
     * Outgoing filter type, paired with FILTER_TYPE_OUTGOING_C.
     */
    public static final String FILTER_TYPE_OUTGOING = "O";

    public static final char FILTER_TYPE_OUTGOING_C = 'O';

    /**
     * Same letter as FILTER_INCL_ALL and ADDRESS_TYPE_ADDR. A stored "A" can only be read
     * correctly when the field it came from is known.
     */
    public static final String FILTER_TYPE_ALLOUT = "A";

    public static final char FILTER_TYPE_ALLOUT_C = 'A';

    /**
     * The three FILTER_EXCL/INCL codes form one group: exclude one, include one, include all.
     */
    public static final String FILTER_EXCL_ONE = "E";

    public static final char FILTER_EXCL_ONE_C = 'E';

    /**
     * Shares "I" with FILTER_TYPE_INCOMING; see the filter type group.
     */
    public static final String FILTER_INCL_ONE = "I";

    public static final char FILTER_INCL_ONE_C = 'I';

    /**
     * Shares "A" with FILTER_TYPE_ALLOUT and ADDRESS_TYPE_ADDR.
     */
    public static final String FILTER_INCL_ALL = "A";

    public static final char FILTER_INCL_ALL_C = 'A';

    /**
     * Shared length constant of 1024, inlined into every class that reads it.
     */
    public static final int tolOraStrLen = 1024;

    /**
     * Unit name stored as the text "SECONDS"; comparisons against it are exact and case-sensitive.
     */
    public static final String SECONDS = "SECONDS";


    /**
     * This method is for filtering incoming events
     * selectAlarmInFilter
     * @param Data filter
     * @exception BasicBOBeanException
     * @return Data
     */
    public Data selectAlarmInFilter(Data filter) throws BasicBOBeanException;


    /**
     * This method is for filtering outgoing events
     * selectAlarmOutFilter
     * @param Data filter
     * @exception BasicBOBeanException
     * @return Data
     */
    public Data selectAlarmOutFilter(Data filter) throws BasicBOBeanException;


    /**
     * This method is for selecting alarm clear configuration
     * selectAlarmClearConfig
     * @param Data input
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectAlarmClearConfig(Data input) throws BasicBOBeanException;


    /**
     * This method is for selecting alarm clear configuration
     * selectAlarmClearConfig
     * @param BOHandle alarmClearConfigHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectAlarmClearConfig(BOHandle alarmClearConfigHandle) throws BasicBOBeanException;


    /**
     * This method is for selecting alarm type configuration
     * selectAlarmTypeConfig
     * @param String site
     * @param String alarmType
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectAlarmTypeConfig(String site, String alarmType) throws BasicBOBeanException;


    /**
     * This method is for getting alarm prop
     * getAlarmProp
     * @param BOHandle alarmPropHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getAlarmProp(BOHandle alarmPropHandle) throws BasicBOBeanException;


    /**
     * This method is for getAlarmTypeConfig
     * @param  BOHandle alarmTypeConfigHandle
     * @param  boolean includeDefaults
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getAlarmTypeConfig(BOHandle alarmTypeConfigHandle, boolean includeDefaults) throws BasicBOBeanException;

    /**
     * This method is for inserting alarm clear config
     * @param  Data config
     * @exception BasicBOBeanException
     */
    public void insertClearConfig(Data config) throws BasicBOBeanException;

    /**
     * This method is insertTypeConfig
     * @param  Data config
     * @exception BasicBOBeanException
     */
    public void insertTypeConfig(Data config) throws BasicBOBeanException;

    /**
     * This method is for inserting property
     * @param Data prop
     * @exception BasicBOBeanException
     */
    public void insertProp(Data prop) throws BasicBOBeanException;

    /**
     * This method is insertFilter
     * @param Data filter
     * @exception BasicBOBeanException
     */
    public void insertFilter(Data filter) throws BasicBOBeanException;

    // ************************** BEGIN: ALARM CONFIGURATION MAINTENANCE FUNCTIONS
    // HELPER METHODS FOR QUERYING FOR LIST

    /**
     * This method is to select type configuration maintenance
     * @param  String site
     * @param    String typeName
     * @param    String alarmType
     * @param    boolean continued
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectTypeConfigMaint(String site, String typeName, String alarmType, boolean continued) throws BasicBOBeanException;

    /**
     * This method is to select clear configuration maintenance
     * @param  String site
     * @param  String alarmType
     * @param  String severity
     * @param  boolean continued
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectClearConfigMaint(String site, String alarmType, String severity, boolean continued) throws BasicBOBeanException;

    /**
     * This method is to select property configuration maintenance
     * @param  String site
     * @param  AlarmPropDestType destType
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectPropMaint(String site, AlarmPropDestType destType) throws BasicBOBeanException;

    /**
     * This method is to select filter configuration maintenance
     * @param  String site
     * @param  String inOutType
     * @param  String filterType
     * @param  boolean continued
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectFilterMaint(String site, String inOutType, String filterType, boolean continued) throws BasicBOBeanException;

    /**
     * This method is for selectTypeConfigMaint
     * @param  String site
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectTypeConfigMaint(String site) throws BasicBOBeanException;

    /**
     * This method is for selectClearConfigMaint
     * @param  String site
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectClearConfigMaint(String site) throws BasicBOBeanException;

    /**
     * This method is selectPropMaint
     * @param  String site
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectPropMaint(String site) throws BasicBOBeanException;

    /**
     * This method is for selectFilterMaint
     * @param  String site
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectFilterMaint(String site) throws BasicBOBeanException;

    // HELPER METHODS FOR DELETION

    /**
     * This method is for deleteTypeConfigMaint after it has been determined that there is data for the record
     * deleteTypeConfigMaint
     * @param  BOHandle    siteValHandle
     * @param  BOHandle    alarmTypHandle
     * @param  BOHandle    severityHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int deleteTypeConfigMaint(BOHandle siteValHandle, BOHandle alarmTypHandle, BOHandle severityHandle) throws BasicBOBeanException;

    /**
     * This method is for deleteClearConfigMaint after it has been determined that there is data for the record
     * deleteClearConfigMaint
     * @param  BOHandle    siteValHandle
     * @param  BOHandle    alarmTypHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int deleteClearConfigMaint(BOHandle siteValHandle, BOHandle alarmTypHandle) throws BasicBOBeanException;

    /**
     * This method is for deletePropMaint after it has been determined that there is data for the record
     * deletePropMailMaint
     * @param  BOHandle    siteValHandle
     * @param  BOHandle    severityHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int deletePropMailMaint(BOHandle siteValHandle, BOHandle severityHandle) throws BasicBOBeanException;

    /**
     * This method is for deletePropMaint after it has been determined that there is data for the record
     * deletePropRtedMaint
     * @param  BOHandle    siteValHandle
     * @param  BOHandle    severityHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int deletePropRtedMaint(BOHandle siteValHandle, BOHandle severityHandle) throws BasicBOBeanException;

    /**
     * This method is for deleteFilterMaint after it has been determined that there is data for the record
     * deleteFilterMaint
     * @param  BOHandle    siteValHandle
     * @param  BOHandle    AlarmTypBOHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int deleteFilterMaint(BOHandle siteValHandle, BOHandle AlarmTypBOHandle) throws BasicBOBeanException;

    // HELPER METHODS FOR CREATING LISTS AND GETTING DATA ON TYPECONFIG, CLEARCONFIG
    // HELPER METHODS FOR CREATING LISTS AND GETTING DATA ON PROP
    // HELPER METHODS FOR CREATING LISTS AND GETTING DATA ON FILTER

    /**
     * This method is for getTypeConfigMaint
     * @param  BOHandle siteValHandle
     * @param  BOHandle alarmTypHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getTypeConfigMaint(BOHandle siteValHandle, BOHandle alarmTypHandle) throws BasicBOBeanException;

    /**
     * This method is for getClearConfigMaint
     * @param  BOHandle clearConfigHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getClearConfigMaint(BOHandle clearConfigHandle) throws BasicBOBeanException;

    /**
     * This method is for gettingPropMailMaint after a request for an existing record
     * getPropMailMaint
     * @param  BOHandle mailPropHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getPropMailMaint(BOHandle mailPropHandle) throws BasicBOBeanException;

    /**
     * This method is for gettingPropMaint after a request for an existing record
     * getPropRtedMaint
     * @param  BOHandle rtedPropHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getPropRtedMaint(BOHandle rtedPropHandle) throws BasicBOBeanException;

    /**
     * This method is for createNewPropRtedMaint
     * createNewPropRtedMaint
     * @param String site
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data createNewPropRtedMaint(String site) throws BasicBOBeanException;

    /**
     * This method is for getFilterMaint
     * getFilterMaint
     * @param   BOHandle filterHandle
     * @return  Data
     * @exception BasicBOBeanException
     */
    public Data getFilterMaint(BOHandle filterHandle) throws BasicBOBeanException;

    // HELPER METHODS FOR WRITING DATA TO THE TABLE

    /**
     * This method writes data to the table typeconfig
     * writeTypeConfigMaint
     * @param  Data data
     * @return int
     * @exception BasicBOBeanException
     */
    public int writeTypeConfigMaint(Data data) throws BasicBOBeanException;

    /**
     * This method writes the clear config data to the table depending on new or update
     * writeClearConfigMaint
     * @param  Data data
     * @return int
     * @exception BasicBOBeanException
     */
    public int writeClearConfigMaint(Data data) throws BasicBOBeanException;

    /**
     * This method writes data to the table writePropMailMaint
     * @param  Data data
     * @return int
     * @exception BasicBOBeanException
     */
    public int writePropMailMaint(Data data) throws BasicBOBeanException;

    /**
     * This method writes writePropRtedMaint
     * writePropRtedMaint
     * @param  Data data
     * @return int
     * @exception BasicBOBeanException
     */
    public int writePropRtedMaint(Data data) throws BasicBOBeanException;

    /**
     * This method writes the filter data to the table
     * writeFilterMaint
     * @param  Data data
     * @return int
     * @exception BasicBOBeanException
     */
    public int writeFilterMaint(Data data) throws BasicBOBeanException;

    // HELPER METHODS FOR INSERTING DEFAULTS
    /**
     * This method inserts a default records into typeconfig after a request for an existing record
     * insertDefaultTypeConfigMaint
     * @param  String site
     * @param  BOHandle    alarmTypHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int insertDefaultTypeConfigMaint(String site, BOHandle alarmTypHandle) throws BasicBOBeanException;

    /**
     * This method inserts defaults for ClearConfig after a request for an existing record
     * insertDefaultClearConfigMaint
     * @param  String site
     * @param  BOHandle    severityHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int insertDefaultClearConfigMaint(String site, BOHandle severityHandle) throws BasicBOBeanException;

    /**
     * This method ins  defaults for PropMail after a request for an existing record
     * insertDefaultPropMailMaint
     * @param  String site
     * @param  BOHandle severityHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int insertDefaultPropMailMaint(String site, BOHandle severityHandle) throws BasicBOBeanException;

    /**
     * This method ins  defaults for PropRted after a request for an existing record
     * insertDefaultPropRtedMaint
     * @param  String site
     * @param  BOHandle severityHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int insertDefaultPropRtedMaint(String site, BOHandle severityHandle) throws BasicBOBeanException;

    /**
     * This method insert defaultsinto filter after a request for an existing record
     * insertDefaultFilterMaint
     * @param  String site
     * @param  BOHandle alarmTypHandle
     * @return int
     * @exception BasicBOBeanException
     */
    public int insertDefaultFilterMaint(String site, BOHandle alarmTypHandle) throws BasicBOBeanException;

    // ************************** END: ALARM CONFIGURATION MAINTENANCE FUNCTIONS

    /**
     * selectUserMaint
     * @param  String user
     * @param  boolean order
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectUserMaint(String user, boolean order) throws BasicBOBeanException;

    /**
     * selectOperationRted
     * @param  String site
     * @param  String operation
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectOperationRted(String site, String operation) throws BasicBOBeanException;

    /**
     * selectResourceRted
     * @param  String site
     * @param  String resource
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data selectResourceRted(String site, String resource) throws BasicBOBeanException;

    /**
     * selectUserRted
     * @param   String site
     * @param   String user
     * @return  Data
     * @exception BasicBOBeanException
     */
    public Data selectUserRted(String site, String user) throws BasicBOBeanException;

    /**
     * flattenRted
     * @param   Data rted
     * @return  Data
     * @exception BasicBOBeanException
     */
    public Data flattenRted(Data rted) throws BasicBOBeanException;

    /**
     * unFlattenRted
     * @param   Data rted
     * @return  Data
     * @exception BasicBOBeanException
     */
    public Data unFlattenRted(Data rted) throws BasicBOBeanException;

    /**
     * This method is for selectAlarmPropRted
     * selectAlarmPropRted
     * @param   Data config
     * @param   String site
     * @return  Data
     * @exception BasicBOBeanException
     */
    public Data selectAlarmPropRted(Data config, String site) throws BasicBOBeanException;

    /**
     * checkSite
     * @param   String site
     * @return void
     * @exception BasicBOBeanException
     */
    public void checkSite(String site) throws BasicBOBeanException;

    /**
     * Severity is passed as a String here, while AlarmClearConfigBOHandle holds severity as an
     * int.
     */
    public Data getClearConfigHandle(String site, String severity, int sequence) throws BasicBOBeanException;

}
