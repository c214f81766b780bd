/*
 * Turns incoming XML command elements (logon, logoff, unit location, unit start, unit complete
 * with nonconformances, alarm, alarm clear, state change) into Data records keyed by
 * business-object handles, and builds the XML text of the matching responses. The is*Message
 * methods test an element's name so a caller can pick the right extractor. Each build or extract
 * method reads required and optional child values, stores many of them in instance fields and
 * returns a Data. The response builders read those same fields back, so a response must be built
 * on the same instance after the request it answers, and clearAll resets the fields between
 * messages. buildNCLogData also calls the SFC business object to identify the scanned serial
 * number and expand it into one context row per related SFC.
 */
package com.sap.me.xchange;

import com.sap.me.alarm.AlarmSeverity;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.httpserver.VMSubscription;
import com.sap.me.httpserver.VMSubscriptionFilter;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Class <b>VMMessageFactory</b>
 *
 */
public class VMMessageFactory extends GRXMLMessageFactory 
{
	public static final String _classRevision_ = "$Revision$";
	
	/**
	 * Trace level passed to Utils.traceMsg for every dump of built Data in this class: the NC
	 * context rows, the NC log rows and the alarm data.
	 */
	private static final int XML_MSG_TRACE_LEVEL = 18;
	
	// Tag Strings
	public static final String LOGOFF_TAG = "LOGOFF";
	/**
	 * XML element names for request commands and their responses; the is*Message methods compare
	 * an element's name against these with case-sensitive String.equals.
	 */
	public static final String LOGON_TAG = "LOGON";
	public static final String LOGON_RSP_TAG = "LOGON_RSP";
	public static final String STATECHANGED_TAG = "STATECHANGED";
	public static final String UNITCOMPLETE_TAG = "UNITCOMPLETE";
	public static final String UNITCOMPLETE_RESP_TAG = "UNITCOMPLETE_RESP";
	public static final String UNITLOCATION_TAG = "UNITLOCATION";
	public static final String UNITLOCATION_RESP_TAG = "UNITLOCATION_RESP";
	public static final String UNITSTART_TAG = "UNITSTART";
	public static final String UNITSTART_RESP_TAG = "UNITSTART_RESP";
	/**
	 * Child element names read from requests or written to responses; the AREAID value serves as
	 * the site for every business-object handle built here.
	 */
	public static final String AREAID_TAG = "AREAID";
	/**
	 * Same text as CLEARCODE1_TAG; the alarm and alarm-clear builders look up the clear code
	 * through this constant.
	 */
	public static final String CLEARCODE1 = "CLEARCODE1";
	public static final String CONTROL_TAG = "CONTROL";
	public static final String CONTROL_EVENT_TAG = "CONTROL_EVENT";
	public static final String DATASOURCE_TAG = "DATASOURCE";
	public static final String DESCRIPTION_TAG = "DESCRIPTION";
	public static final String FAILURE_TAG = "FAILURE";
	public static final String FAILURE_DESCRIPTION_TAG = "FAILURE_DESCRIPTION";
	public static final String LABEL_TAG = "LABEL";
	public static final String LINEID_TAG = "LINEID";
	public static final String LOOPCOUNT_TAG = "LOOPCOUNT";
	public static final String LOT_TAG = "LOT";
	public static final String MACHINEID_TAG = "MACHINEID";
	public static final String NEWSTATE_TAG = "NEWSTATE";
	public static final String NEXTSTATION_TAG = "NEXTSTATION";
	public static final String NONCONFORMANCE_TAG = "NONCONFORMANCE";
	public static final String OLDSTATE_TAG = "OLDSTATE";
	public static final String PASSWORD_TAG = "PASSWORD";
	public static final String PERMISSION_TAG = "PERMISSION";
	public static final String PIN_TAG = "PIN";
	public static final String PORT_TAG = "PORT";
	public static final String PRIVILEGES_TAG = "PRIVILEGES";
	public static final String PROCESS_TAG = "PROCESS";
	public static final String PRODUCT_TAG = "PRODUCT";
	public static final String PRODUCTREV_TAG = "PRODUCTREV";
	public static final String PROGRAM_TAG = "PROGRAM";
	public static final String PROGRAMREV_TAG = "PROGRAMREV";
	public static final String REASON_TAG = "REASON";
	public static final String RESOURCE_TAG = "RESOURCE";
	public static final String ROUTEDESC_TAG = "ROUTEDESC";
	public static final String ROUTESTATUS_TAG = "ROUTESTATUS";
	public static final String SCENARIO_TAG = "SCENARIO";
	public static final String SN_TAG = "SN";
	public static final String STARTTIME_TAG = "STARTTIME";
	public static final String STATE_TAG = "STATE";
	public static final String STATEDESC_TAG = "STATEDESC";
	public static final String STATUS_TAG = "STATUS";
	public static final String STOPTIME_TAG = "STOPTIME";
	public static final String SYMPTOM_TAG = "SYMPTOM";
	public static final String TIME_TAG = "TIME";
	public static final String TRANSACTION_ID_TAG = "TRANSACTION_ID";
	public static final String UNITID_TAG = "UNITID";
	public static final String USER_TAG = "USER";
	public static final String USERID_TAG = "USERID";
	
	// GR Tag Strings 
	
	public static final String ACTIVITY_TAG = "ACTIVITY";
	public static final String COMMENTS_TAG = "COMMENTS";
	public static final String CONTEXT_TAG = "CONTEXT";
	public static final String DATE_STARTED_TAG = "DATE_STARTED";
	public static final String DATE_TIME_TAG = "DATE_TIME";
	public static final String DEFECT_COUNT_TAG = "DEFECT_COUNT";
	public static final String FAILURE_ID_TAG = "FAILURE_ID";
	public static final String ITEM_BO_TAG = "ITEM_BO";
	public static final String NC_CONTEXT_GBO_TAG = "NC_CONTEXT_GBO";
	public static final String OPERATION_BO_TAG = "OPERATION_BO";
	public static final String OWNER_GBO_TAG = "OWNER_GBO";
	public static final String QUICK_COMPLETE_TAG = "QUICK_COMPLETE";
	public static final String REF_DES_TAG = "REF_DES";
	public static final String RESOURCE_BO_TAG = "RESOURCE_BO";
	public static final String RESOURCE_STATUS_BO_TAG = "RESOURCE_STATUS_BO";
	public static final String SFC_BO_TAG = "SFC_BO";
	public static final String SITE_TAG = "SITE";
	public static final String TIMES_PROCESSED_TAG = "TIMES_PROCESSED";
	public static final String USER_BO_TAG = "USER_BO";
	
	// Valid Values
	
	public static final String ACTIVITY_MSG = "VM_Message";
	/**
	 * Scenario names that shortFormScenario compares case-insensitively against the SCENARIO value
	 * to pick a one-letter code.
	 */
	public static final String ANALYSIS = "ANALYSIS";
	public static final String DATA_IO = "DATA I/O";
	public static final String EVENTS = "EVENTS";
	public static final String INSPECTION = "INSPECTION";
	public static final String ONLINE_REPORT = "ONLINE REPORT";
	/**
	 * Fixed list appended after the scenario code in the logon response PERMISSION element, for
	 * example "R," followed by this text for a repair scenario.
	 */
	public static final String PERMISSION_OPTIONS = "OR,OW,OL,OB,OF,OH,OT,OP,OO,OS";
	/**
	 * Sent verbatim as the PRIVILEGES element of every logon response.
	 */
	public static final String PRIVILEGES = "T,A,SEN,I,R,SET,ACC,S,O,D,P,E,C,U";
	public static final String PROCESS_HISTORY = "PROCESS HISTORY";
	public static final String REPAIR = "REPAIR";
	public static final String STANDARD_REPORT = "STANDARD REPORT";
	public static final String SYSTEM_CONTROL = "SYSTEM_CONTROL";
	public static final String TEST = "TEST";
	
	// Alarm Tag Strings
	public static final String ALARM_TAG = "ALARM";
	/**
	 * Root element and attribute names of alarm messages; buildAlarmData accepts only VERSION
	 * "1.0.0" and buildAlarmClearData only "1.1.0".
	 */
	public static final String ALARMCLEAR_TAG = "ALARMCLEAR";
	public static final String VERSION_TAG = "VERSION";
	public static final String SEVERITY_TAG = "SEVERITY";
	public static final String SIGNATURE_TAG = "SIGNATURE";
	public static final String CLEARCODE1_TAG = "CLEARCODE1";
	public static final String BODY_TAG = "BODY";
	public static final String TYPE_TAG = "TYPE";
	public static final String UNIT_TAG = "UNIT";
	public static final String SHIFTID_TAG = "SHIFTID";
	public static final String PARAMETER_TAG = "PARAMETER";
	public static final String NAME_TAG = "NAME";
	public static final String ACTUAL_TAG = "ACTUAL";
	public static final String EXPECTED_TAG = "EXPECTED";
	public static final String HILIMIT_TAG = "HILIMIT";
	public static final String LOLIMIT_TAG = "LOLIMIT";
	public static final String LOCATION_TAG = "LOCATION";
	public static final String EXTRADATA_TAG = "EXTRADATA";
	public static final String ID_TAG = "ID";
	public static final String ALARMID_TAG = "ALARMID";
	public static final String VMID_TAG = "VMID";
	public static final String VMID_DATASOURCE_TAG = "VMID_DATASOURCE";
	public static final String VMID_MACHINEID_TAG = "VMID_MACHINEID";
	public static final String CAUSE_TAG = "CAUSE";
	public static final String RESOLUTION_TAG = "RESOLUTION";

	/**
	 * Data key for the site in alarm records.
	 */
	protected static final String STR_SITE = "SITE";
	
	// for Alarm
	protected static final String STR_EVENT_DATE = "EVENT_DATE";
	/**
	 * Keys of the alarm and alarm-clear Data records; the resource key is spelled RESRCE, not
	 * RESOURCE, so lookups must use this constant.
	 */
	protected static final String STR_ALARM_TYPE = "ALARM_TYPE";
	protected static final String STR_SEVERITY = "SEVERITY";
	protected static final String STR_MEASSAGE_HEADER = "MESSAGE_HEADER";
	protected static final String STR_MEASSAGE_BODY = "MESSAGE_BODY";
	protected static final String STR_MEASSAGE_TEXT = "MESSAGE_TEXT";
	protected static final String STR_RESOURCE = "RESRCE";
	protected static final String STR_SIG_USER_BO = "SIG_USER_BO";
	protected static final String STR_UNIT_OPERATION = "UNIT_OPERATION";
	protected static final String STR_UNIT_ITEM = "UNIT_ITEM";
	protected static final String STR_UNIT_LOT = "UNIT_LOT";
	protected static final String STR_UNIT_SFC = "UNIT_SFC";
	protected static final String STR_WORK_CENTER = "WORK_CENTER";
	protected static final String STR_UNIT_SHIFTID = "UNIT_SHIFTID";
	protected static final String STR_CAUSE = "CAUSE";
	protected static final String STR_RESOLUTION = "RESOLUTION";
	protected static final String STR_SIG_CLEARCODE1 = "SIG_CLEARCODE1";
	/**
	 * Key under which the nested per-parameter Data table is stored, added only when at least one
	 * PARAMETER element exists.
	 */
	protected static final String STR_ALARM_PARAM = "ALARM_PARAM";
	protected static final String STR_NAME = "NAME";
	protected static final String STR_ACTUAL = "ACTUAL";
	protected static final String STR_EXPECTED = "EXPECTED";
	protected static final String STR_HILIMIT = "HILIMIT";
	protected static final String STR_LOLIMIT = "LOLIMIT";
	protected static final String STR_REF_DES = "REF_DES";
	protected static final String STR_EXTRADATA = "EXTRADATA";	
	protected static final String STR_CLEAR_DATE = "CLEAR_DATE";
	protected static final String STR_CLEAR_USER_BO = "CLEAR_USER_BO";
	protected static final String STR_VMID = "VMID";
	
	// Filter Function Tag Strings
	
	public static final String SUBMTY_TAG = "SUBMTY";
	/**
	 * Element names of the subscription response; SUBMTY and SUBSEN carry the filter's message
	 * type and sender, SUBID the new subscription number.
	 */
	public static final String SUBSEN_TAG = "SUBSEN";
	public static final String SUBPRI_TAG = "SUBPRI";
	public static final String SUBID_TAG = "SUBID";
	public static final String REMSUBID_TAG = "REMSUBID";
	public static final String SPM_TAG = "SPM";
	public static final String UID_TAG = "UID";
	public static final String SCD_TAG = "SCD";
	public static final String SMG_TAG = "SMG";
	public static final String TRSP_TAG = "TRSP";
	public static final String MTY_TAG = "MTY";
	public static final String SEN_TAG = "SEN";
	public static final String TPR_TAG = "TPR";
	
	public static final String VM_MESSAGE = "VM_MESSAGE";
	public static final String HEADER = "HEADER";
	
	// Storage members
   
	private String areaID = null;
	/**
	 * Per-message state: extractors overwrite these fields and the response builders read them
	 * back, so a response reflects whatever the latest extractor on this instance stored.
	 * dataSource holds the resource name.
	 */
	private String dataSource = null;
	/**
	 * Number of symptom elements in the last NONCONFORMANCE element processed by buildNCLogData.
	 */
	private int defectCnt = 0;
	private String machineID = null;
	private String newState = null;
	private String port = null;
	private String process = null;
	private String product = null;
	private String productRev = null;
	/**
	 * Route status code written as ROUTESTATUS; "0" suppresses ROUTEDESC in the unit location
	 * response, and unitLocationExceptionHandling sets it to "1", "2" or "3".
	 */
	private String routeStatus = "0";
	private String routeDesc = null;
	private String scenario = null;
	private String sn = null;
	private String startTime = null;
	/**
	 * State code written as STATE; "1" suppresses STATEDESC, and unitLocationExceptionHandling
	 * sets it to "0" or "2".
	 */
	private String state = "1";
	private String stateDesc = null;
	private String stopTime = null;
	private String time = null;
	/**
	 * Loop count text, set only by unitLocationExceptionHandling for error 15032; while null,
	 * LOOPCOUNT is sent as "0".
	 */
	private String timesProcessed = null;
	private String user = null;
	
	/**
	 * Constructor.
	 * <P>
	 * 
	 */
	
	public VMMessageFactory() {
		
	}
	
	/**
	 * Method <b>getAreaID</b>
	 * <p>
	 * Accessor for areaID
	 *
	 * @return	String
	 */

	public String getAreaID()
	{
		// Set by the logon, validate-start, start, NC, complete and resource-time extractors; null
		// in a new instance and after clearAll.
		return areaID;
	}
	/**
	 * Method <b>getDataSource</b>
	 * <p>
	 * Accessor for dataSource
	 *
	 * @return	String
	 */

	public String getDataSource()
	{
		// Resource name from the last DATASOURCE read by the logon, logoff, validate-start, start,
		// NC, complete or resource-time extractor.
		return dataSource;
	}
	
	/**
	 * Method <b>isLogonMessage</b>
	 * <p>
	 * Test to see if the Node parameter is for a LOGON Message
	 *
	 * @param	cmdNode
	 * @return	boolean
	 */

	public boolean isLogonMessage(Node cmdNode)
	{
		// getNodeName returns the qualified name, so a prefixed element such as x:LOGON, or one in
		// another letter case, does not match.
		return (cmdNode.getNodeName()).equals(LOGON_TAG);
	}

	/**
	 * Method <b>extractLogonData</b>
	 * <p>
	 * Returns Data object from the Nodes in the XML Message Node 
	 * parameter
	 *
	 * @param	headerNode
	 * @param	cmdNode
	 * @return	Data
	 * @exception  	BasicBOBeanException
	 */

	public Data extractLogonData(Node headerNode, Node cmdNode) throws BasicBOBeanException
	{
		// Reads AREAID, USER, PASSWORD, DATASOURCE and PROCESS as required values and SCENARIO,
		// MACHINEID, PRODUCT and PRODUCTREV as optional ones; all but the password are kept in
		// fields for buildLogonRspMessage and later extractors.
		Data logonData = new Data();

		areaID = domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG);
		user = domHelper.getRequiredNodeValue(cmdNode, USER_TAG);
		String password = domHelper.getRequiredNodeValue(cmdNode, PASSWORD_TAG);
		scenario = DOMHelper.getChildNodeValueByName(cmdNode, SCENARIO_TAG);
		machineID = DOMHelper.getChildNodeValueByName(cmdNode, MACHINEID_TAG);
		dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
		process = domHelper.getRequiredNodeValue(cmdNode, PROCESS_TAG);
		product = DOMHelper.getChildNodeValueByName(cmdNode, PRODUCT_TAG);
		productRev = DOMHelper.getChildNodeValueByName(cmdNode, PRODUCTREV_TAG);
		
        // AREAID is used as the site of every handle, so user, operation, resource and item are
        // all looked up within that one site.
        logonData.put(USER_BO_TAG, new UserBOHandle(areaID, user));
        logonData.put(PASSWORD_TAG, password);
        logonData.put(SITE_TAG, areaID);
        // The operation handle always gets "#" as its third argument here, whatever the message
        // carries.
        logonData.put(OPERATION_BO_TAG, new OperationBOHandle (areaID, process, "#"));
        logonData.put(RESOURCE_BO_TAG, new ResourceBOHandle (areaID, dataSource));
        if (product != null)
        {
     	   // A missing PRODUCTREV is replaced with "#"; with no PRODUCT, no ITEM_BO entry is added
     	   // at all.
     	   logonData.put(ITEM_BO_TAG, new ItemBOHandle(areaID, product, (productRev != null? productRev: "#")));
        }
        return logonData;
	}
	
	/**
	 * Method <b>buildLogonRspMessage</b>
	 * <p>
	 * Builds the LOGON Response message.
	 *
	 * @param	logValidData
	 * @return	String
	 */

	public String buildLogonRspMessage(Data logValidData)
	{
		// Reads user and scenario stored by extractLogonData, so it must follow that call on the
		// same instance; logValidData supplies STATUS and an optional DESCRIPTION.
		StringBuffer logonRspMsg = new StringBuffer();
        Hashtable<String, String> attribs = new Hashtable<String, String>();
        // Every response root built in this class carries VERSION="1.0.0" through such an
        // attribute table.
        attribs.put(VERSION_TAG, "1.0.0");
        logonRspMsg.append(buildBeginTag(LOGON_RSP_TAG, attribs));
        logonRspMsg.append(buildTextElement (USERID_TAG, user));
        // Example: scenario "Repair" gives "R,OR,OW,...,OS"; no scenario gives "T,OR,..."; a
        // scenario matching no known name gives an empty code, so the text begins with a comma.
        logonRspMsg.append(buildTextElement (PERMISSION_TAG, (scenario != null ? shortFormScenario() : "T") + "," + PERMISSION_OPTIONS));
        logonRspMsg.append(buildTextElement (PRIVILEGES_TAG, PRIVILEGES));
        // STATUS is cast to String, so the caller must store it as text; a value of another type
        // raises ClassCastException.
        logonRspMsg.append(buildTextElement (STATUS_TAG, (String)logValidData.get(STATUS_TAG)));
        if (logValidData.get(DESCRIPTION_TAG) != null)
        {
            logonRspMsg.append(buildTextElement (DESCRIPTION_TAG, (String)logValidData.get(DESCRIPTION_TAG)));
        }

        logonRspMsg.append(buildEndTag(LOGON_RSP_TAG));
        
        return logonRspMsg.toString();
	}
	
	/**
	 * Method <b>buildIdentifyData</b>
	 * <p>
	 * Builds identification Data to validate the SFC
	 * Values used for validation are extracted from the 
	 * XML Message Node passed in
	 *
	 * @param	headerNode
	 * @param	cmdNode
	 * @return	Data
	 */

	public Data buildIdentifyData(Node headerNode, Node cmdNode) throws BasicBOBeanException
	{
		// Builds the input for SFC identify from the scanned serial number: AREAID becomes the
		// site and SN the ID; unlike the extractors it changes no field.
		Data idData = new Data();

        idData.put(SITE_TAG, domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG));
        idData.put(ID_TAG, domHelper.getRequiredNodeValue(cmdNode, SN_TAG));
        // Requests the partial process lot check as the text "true"; buildNCLogData then reads the
        // PARTIAL_PROCESS_LOT flag from each returned row.
        idData.put("PARTIAL_PROCESS_LOT_CHECK", "true");
        
        return idData;
	}
	
	/**
	 * Method <b>shortFormScenario</b>
	 * <p>
	 * Returns the scenario data member as a short form descriptor
	 *
	 * @return	String
	 */

	private String shortFormScenario()
	{
		// Compares case-insensitively, so "repair" and "REPAIR" both give "R"; ANALYSIS and ONLINE
		// REPORT both map to "A", and an unmatched name returns an empty string. Callers must
		// check that scenario is non-null first, as every caller here does.
		StringBuffer shortForm = new StringBuffer();
		if (scenario.compareToIgnoreCase(TEST) == 0)
		{
			shortForm.append("T");
		}
		else if (scenario.compareToIgnoreCase(ANALYSIS) == 0)
		{
			shortForm.append("A");
		}
		else if (scenario.compareToIgnoreCase(REPAIR) == 0)
		{
			shortForm.append("R");
		}
		else if (scenario.compareToIgnoreCase(INSPECTION) == 0)
		{
			shortForm.append("I");
		}
		else if (scenario.compareToIgnoreCase(PROCESS_HISTORY) == 0)
		{
			shortForm.append("P");
		}
		else if (scenario.compareToIgnoreCase(DATA_IO) == 0)
		{
			shortForm.append("D");
		}
		else if (scenario.compareToIgnoreCase(STANDARD_REPORT) == 0)
		{
			shortForm.append("S");
		}
		else if (scenario.compareToIgnoreCase(ONLINE_REPORT) == 0)
		{
			shortForm.append("A");
		}
		else if (scenario.compareToIgnoreCase(EVENTS) == 0)
		{
			shortForm.append("E");
		}
		else if (scenario.compareToIgnoreCase(SYSTEM_CONTROL) == 0)
		{
			shortForm.append("C");
		}
		
		return shortForm.toString();
	}
	
	/**
	 * Method <b>isLogoffMessage</b>
	 * <p>
	 * Returns a boolean depending on whether the XML specified
	 * by the node parameter is a Logoff message
	 *
	 * @param	cmdNode
	 * @return	boolean
	 */

	public boolean isLogoffMessage(Node cmdNode)
	{
		// Same exact-name test as the other is*Message methods, against LOGOFF.
		return (cmdNode.getNodeName()).equals(LOGOFF_TAG);
	}
	
	/**
	 * Method <b>extractLogoffData</b>
	 * <p>
	 * Builds Data from XML Nodes for a logoff call
	 *
	 * @param	headerNode
	 * @param	cmdNode
	 * @return	Data
	 */

	public Data extractLogoffData(Node headerNode, Node cmdNode) throws BasicBOBeanException
	{
		// Only MACHINEID and DATASOURCE are read, both required here though optional at logon;
		// they update the fields but are not put into the result.
		Data logoffData = new Data();
		
		machineID = domHelper.getRequiredNodeValue(cmdNode, MACHINEID_TAG);
        dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
        
        // The user handle is built from areaID and user left by a prior logon or other extractor
        // on this instance; after clearAll both are null.
        logoffData.put(USER_BO_TAG, new UserBOHandle(areaID, user));
        return logoffData;
	}
      
    /**
     * Method <b>isUnitLocationMessage</b>
     * <p>
     * Tests to see if the specified XML Node is for a Unit Location Message
     *
     * @param	cmdNode
     * @return	boolean
     */

    public boolean isUnitLocationMessage(Node cmdNode)
    {
        return (cmdNode.getNodeName()).equals(UNITLOCATION_TAG);
    }

    /**
     * Method <b>buildValidateStartData</b>
     * <p>
     * Builds a Data structure for Validate Start calls using 
     * the XML Node parameter as the information source
     *
     * @param	headerNode
     * @param	cmdNode
     * @return	Data
     */

    public Data buildValidateStartData(Node headerNode, Node cmdNode) throws BasicBOBeanException
    {
        // Stores SN, PORT, PROCESS, SCENARIO, MACHINEID, DATASOURCE, AREAID, TIME, USER and
        // PRODUCT in fields; buildUnitLocationRspMessage later echoes sn, port, product, process,
        // scenario, machineID and dataSource from them.
        Data validateStartData = new Data();

        sn = domHelper.getRequiredNodeValue(cmdNode, SN_TAG);
        port = DOMHelper.getChildNodeValueByName(cmdNode, PORT_TAG);
        process = domHelper.getRequiredNodeValue(cmdNode, PROCESS_TAG);
        scenario = DOMHelper.getChildNodeValueByName(cmdNode, SCENARIO_TAG);
        machineID = DOMHelper.getChildNodeValueByName(cmdNode, MACHINEID_TAG);
        dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
        areaID = domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG);
        time = DOMHelper.getChildNodeValueByName(cmdNode, TIME_TAG);
        // USER comes from the header element here, not from the command element as at logon.
        user = domHelper.getRequiredNodeValue(headerNode, USER_TAG);
        product = DOMHelper.getChildNodeValueByName(cmdNode, PRODUCT_TAG);

		validateStartData.put(SITE_TAG, areaID);
		validateStartData.put(SFC_BO_TAG, new SFCBOHandle(areaID, sn));
		validateStartData.put(OPERATION_BO_TAG, new OperationBOHandle(areaID, process, "#"));
		validateStartData.put(RESOURCE_BO_TAG, new ResourceBOHandle(areaID, dataSource));
		validateStartData.put(USER_BO_TAG, new UserBOHandle(areaID, user));
		if (product != null)
		{
			// Unlike logon, the item revision is always "#" here; PRODUCTREV is not read.
			validateStartData.put(ITEM_BO_TAG, new ItemBOHandle(areaID, product, "#"));
		}
        // Sent as the text "false" rather than as a Boolean.
        validateStartData.put("NO_SFC_VALIDATION", "false");
		if (time != null)
		{
			// The parsed TIME is moved 500 milliseconds later before it is stored, e.g.
			// 10:15:30.000 becomes 10:15:30.500; every time value parsed in this class gets the
			// same shift.
			DateTimeInterface parsedDate = parseDate(time, TIME_TAG);
			parsedDate.addMilliseconds(500);
			validateStartData.put(DATE_TIME_TAG, parsedDate);
		}

		return validateStartData;
    }

    /**
     * Method <b>unitLocationExceptionHandling</b>
     * <p>
     * Extract exception information from a BasicBOBeanException 
     * and set local data members
     *
     * @param	exception
     * @return	void
     */

    public void unitLocationExceptionHandling(BasicBOBeanException exception)
    {                              
        // Maps the business error number to the STATE and ROUTESTATUS codes of the unit location
        // response; every branch stores exception.toString() as routeDesc. Example: error 13922
        // gives STATE "0" with "Unit has no state" and ROUTESTATUS "1", while 12022 or 100 give
        // STATE "2" and ROUTESTATUS "3".
        int exceptionNum = exception.getError();
        // Only case 15032 sets timesProcessed; other branches leave any earlier value in place
        // until clearAll.
        switch (exceptionNum)
        {
            case 12022:
            case 100:
                state = "2";
                stateDesc = "Not ready";
                routeStatus = "3";
                routeDesc = exception.toString(); 
                break;                                                                             				
	 		// This group gives the same STATE "2" and ROUTESTATUS "2" as the default branch.
	 		case 14044:
			case 13039:
			case 13033:
			case 13041:
			case 13001:
 			case 13011:
 			case 13013:
        	case 13911:
        	case 13916:
        	case 15008:
            state = "2";
            stateDesc = "Not ready";
            routeStatus = "2";
            routeDesc = exception.toString();
            break;
        case 13922:
                state = "0";
                stateDesc = "Unit has no state";
                routeStatus = "1";
                routeDesc = exception.toString();
                break;   			
        case 15032: //  Show Times Processed on unit 
                state = "2";
                stateDesc = "Not ready";
                routeStatus = "2";
                routeDesc = exception.toString();
                // TIMES_PROCESSED is read from the exception's Data and formatted with the user's
                // number service; the text is sent as LOOPCOUNT in the response.
                Data eData = exception.getData();
                NumberGlobalizationServiceInterface numService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
                timesProcessed = numService.format(eData.getBigDecimal("TIMES_PROCESSED"));
                break;
        // These codes keep STATE "2" but report ROUTESTATUS "1", the same route status as 13922.
        case 13031:
        case 13003:
        case 13005:
        case 13913:
        	state = "2";
        	stateDesc = "Not ready";
        	routeStatus = "1";
        	routeDesc = exception.toString();
        	break;
        // Any code not listed above falls here with STATE "2" and ROUTESTATUS "2".
        default:
                state = "2";
                stateDesc = "Not ready";
                routeStatus = "2";
                routeDesc = exception.toString();
                break;
        }
    }
        
    /**
     * Method <b>buildUnitLocationRspMessage</b>
     * <p>
     * Return a message indicating the status of a Unit Location call.
     * Information is taken from local data members.
     *
     * @return	String
     */

    public String buildUnitLocationRspMessage()
    {
        // Builds UNITLOCATION_RESP from fields alone, so it must follow buildValidateStartData
        // and, on failure, unitLocationExceptionHandling; optional elements are left out when
        // their field is null.
        StringBuffer unitLocRsp = new StringBuffer();
        Hashtable<String, String> attribs = new Hashtable<String, String>();
        attribs.put(VERSION_TAG, "1.0.0");
        unitLocRsp.append(buildBeginTag(UNITLOCATION_RESP_TAG, attribs));
        unitLocRsp.append(buildTextElement (SN_TAG, sn));
        if (port != null)
        {
        	unitLocRsp.append(buildTextElement (PORT_TAG, port));
        }
        // UNITID repeats the serial number, since no separate unit id is stored.
        unitLocRsp.append(buildTextElement (UNITID_TAG, sn));
        if (product != null)
        {
            unitLocRsp.append(buildTextElement (PRODUCT_TAG, product));
        }
        unitLocRsp.append(buildTextElement (STATE_TAG, state));
        // STATEDESC is sent only for a state other than "1"; after clearAll state is "1", so the
        // "Valid SFC, ready" text is not emitted.
        if ((stateDesc != null) && !(state.equals("1")))
        {
            unitLocRsp.append(buildTextElement (STATEDESC_TAG, stateDesc));
        }
        unitLocRsp.append(buildTextElement (PROCESS_TAG, process));
        if (scenario != null)
        {
            unitLocRsp.append(buildTextElement (SCENARIO_TAG, shortFormScenario()));
        }
        if (machineID != null)
        {
            unitLocRsp.append(buildTextElement (MACHINEID_TAG, machineID));
        }
        unitLocRsp.append(buildTextElement (DATASOURCE_TAG, dataSource));
        unitLocRsp.append(buildTextElement (ROUTESTATUS_TAG, routeStatus));
        // ROUTEDESC likewise appears only when routeStatus is not "0", that is, after an exception
        // has been mapped.
        if ((routeDesc != null) && !(routeStatus.equals("0")))
        {
            unitLocRsp.append(buildTextElement (ROUTEDESC_TAG, routeDesc));
        }
        // Defaults to "0" when no times-processed count was captured.
        unitLocRsp.append(buildTextElement (LOOPCOUNT_TAG, (timesProcessed != null ? timesProcessed : "0")));

        unitLocRsp.append(buildEndTag(UNITLOCATION_RESP_TAG));
        
        return unitLocRsp.toString();
    }
 
    /**
     * Method <b>isUnitStartMessage</b>
     * <p>
     * Returns a boolean specifying whether the tag for the XML Node
     * is for a Unit Start
     *
     * @param	cmdNode
     * @return	boolean
     */

    public boolean isUnitStartMessage(Node cmdNode)
    {
        return (cmdNode.getNodeName()).equals(UNITSTART_TAG);
    }
    
    /**
     * Method <b>buildStartData</b>
     * <p>
     * Creates Data that can be passed into a start operation
     *
     * @param	headerNode
     * @param	cmdNode
     * @return	Data
     */

    public Data buildStartData(Node headerNode, Node cmdNode) throws BasicBOBeanException
    {
        // Reads USER from the header and AREAID, SN, DATASOURCE, PROCESS and optional TIME from
        // the command, storing them for buildUnitStartRespMessage; unlike validate start it adds
        // ACTIVITY and no item.
        Data startData = new Data();
    
        user = domHelper.getRequiredNodeValue(headerNode, USER_TAG);
        areaID = domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG);
        sn = domHelper.getRequiredNodeValue(cmdNode, SN_TAG);
        dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
        process = domHelper.getRequiredNodeValue(cmdNode, PROCESS_TAG);
        time = DOMHelper.getChildNodeValueByName(cmdNode, TIME_TAG);

        startData.put(SITE_TAG, areaID);
        startData.put(SFC_BO_TAG, new SFCBOHandle(areaID, sn));
		startData.put(OPERATION_BO_TAG, new OperationBOHandle(areaID, process, "#"));
		startData.put(RESOURCE_BO_TAG, new ResourceBOHandle(areaID, dataSource));
		startData.put(USER_BO_TAG, new UserBOHandle(areaID, user));
		// Tags the start with the VM_Message activity; the NC, complete and resource time records
		// carry the same value.
		startData.put(ACTIVITY_TAG, ACTIVITY_MSG);
		if (time != null)
		{
			DateTimeInterface parsedDate = parseDate(time, TIME_TAG);
			parsedDate.addMilliseconds(500);
			startData.put(DATE_TIME_TAG, parsedDate);
		}
        
        return startData;
    }

    /**
     * Method <b>isUnitCompleteMessage</b>
     * <p>
     * Tests to see if the XML node is for a Unit Complete Call
     *
     * @param	cmdNode
     * @return	boolean
     */

    public boolean isUnitCompleteMessage(Node cmdNode)
    {
        return (cmdNode.getNodeName()).equals(UNITCOMPLETE_TAG);
    }
    
    /**
     * Method <b>buildNCLogData</b>
     * <p>
     * Creates Data that can be passed into a logNC operation
     *
     * @param	headerNode
     * @param	cmdNode
     * @return	Data
     */

    public Data buildNCLogData(Node headerNode, Node cmdNode) throws BasicBOBeanException
    {
    	// Builds one row per symptom and NC context.
    	
        Data ncLogData = new Data();
        // contextData starts as a single template row for the scanned SFC; it is later replaced by
        // one row per identified SFC that has a process lot or shop order.
        Data contextData = new Data();

        user = domHelper.getRequiredNodeValue(headerNode, USER_TAG);
        areaID = domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG);
        sn = domHelper.getRequiredNodeValue(cmdNode, SN_TAG);
        process = domHelper.getRequiredNodeValue(cmdNode, PROCESS_TAG);
        dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
        stopTime = DOMHelper.getChildNodeValueByName(cmdNode, STOPTIME_TAG);
        // Without a NONCONFORMANCE element nothing is logged and an empty Data is returned,
        // although the fields above are still updated.
        Node ncNode = DOMHelper.getChildNodeByName(cmdNode, NONCONFORMANCE_TAG);
        
        if (ncNode != null)
        {
	        contextData.put(SITE_TAG, areaID);
	        contextData.put(ACTIVITY_TAG, ACTIVITY_MSG);
	        contextData.put(OWNER_GBO_TAG, new UserBOHandle(areaID, user));
	        contextData.put(NC_CONTEXT_GBO_TAG, new SFCBOHandle(areaID, sn));
	        contextData.put(OPERATION_BO_TAG, new OperationBOHandle (areaID, process, "#"));
	        contextData.put(RESOURCE_BO_TAG, new ResourceBOHandle (areaID, dataSource));
			if (stopTime != null)
			{
				DateTimeInterface parsedDate = parseDate(stopTime, STOPTIME_TAG);
				parsedDate.addMilliseconds(500);
				contextData.put(DATE_TIME_TAG, parsedDate);
			}

			// Looks up the SFC business object to expand the scanned serial number; this call runs
			// only when a NONCONFORMANCE element is present.
			SystemBase sys = SystemBase.createDefaultSystemBase();
			SFCBOInterface sfcRef = (SFCBOInterface)sys.getEJB("SFCBO");
					
			// Uses the same AREAID and SN as above, so identify resolves the scanned number.
			Data idData = buildIdentifyData(headerNode, cmdNode);
	        
			Data idRetData = sfcRef.identify(idData);
			
			int numRows = idRetData.size();
			
			boolean foundPLorSO = false;
			
			// One context row per SFC that belongs to a process lot or shop order
			for (int row = 0; row < numRows; row++)
			{
				if ((idRetData.get("PROCESS_LOT_BO", row) != null) || (idRetData.get("SHOP_ORDER_BO", row) != null))
				{
					foundPLorSO = true;
					
					// cloneRow(0) copies the template row and returns the new row's index, which
					// the next puts target; the template's NC context is replaced with the SFC of
					// the identify row.
					int newRow = contextData.cloneRow(0);	
	
					contextData.put(NC_CONTEXT_GBO_TAG, idRetData.get(SFC_BO_TAG, row), newRow);				
					Boolean partialLot = idRetData.getBoolean("PARTIAL_PROCESS_LOT", row);
					// PROCESS_LOT is filled only when the row is not a partial lot; a missing flag
					// counts as not partial.
					if ((partialLot == null) || (!partialLot.booleanValue()))
					{
						ProcessLotBOHandle processLotBOH = (ProcessLotBOHandle)idRetData.get("PROCESS_LOT_BO", row);
						if (processLotBOH != null)
						{
							contextData.put("PROCESS_LOT", processLotBOH.getProcessLot(), newRow);
						}
					}
				}
			}
			// The template row is dropped only if at least one row was cloned; otherwise it stays
			// as the single context. Example: identify returns three rows, two with a process lot,
			// giving rows 0 to 2 before deletion and two contexts after.
			if (foundPLorSO)
			{
				contextData.deleteRow(0);
			}
	        
	        Utils.traceMsg("*** Build NC Data ***\n", XML_MSG_TRACE_LEVEL);
	        Utils.traceMsg("contextData = " + contextData, XML_MSG_TRACE_LEVEL);
	    
		    // Every element child of NONCONFORMANCE counts as one symptom, whatever its name.
		    Vector<Node> symptomNodes = DOMHelper.getAllElementChildNodes(ncNode);
		    defectCnt = symptomNodes.size();
		    
	        // Produces defectCnt times numContexts rows; for example 2 symptoms and 3 contexts
	        // yield 6 rows.
	        for (int defectNum=0; defectNum<defectCnt; defectNum++)
	        {
				int numContexts = contextData.size();
				for (int contextRow = 0; contextRow<numContexts; contextRow++)
				{
					// Copies context row contextRow into ncLogData; the symptom values below are
					// then written to row 0 of ncLogData.
					ncLogData.insertRowFrom(contextRow, contextData,0);				
			        // LABEL is required on every symptom and becomes FAILURE_ID; PIN, LOCATION and
			        // DESCRIPTION are optional, DESCRIPTION being stored as COMMENTS.
			        String label = domHelper.getRequiredNodeValue(symptomNodes.elementAt(defectNum), LABEL_TAG);
			        ncLogData.put(FAILURE_ID_TAG, label, 0);					
					String ncPin = DOMHelper.getChildNodeValueByName(symptomNodes.elementAt(defectNum), PIN_TAG);
					if (ncPin != null)
					{
						ncLogData.put(PIN_TAG, ncPin, 0);
					}
					String location = DOMHelper.getChildNodeValueByName(
							symptomNodes.elementAt(defectNum), LOCATION_TAG);
					if (location != null)
					{
						ncLogData.put(LOCATION_TAG, location, 0);
					}
					String ncDesc = DOMHelper.getChildNodeValueByName(
							symptomNodes.elementAt(defectNum), DESCRIPTION_TAG);
					if (ncDesc != null)
					{
						ncLogData.put(COMMENTS_TAG, ncDesc, 0);
					}
				}
	        }
        }
        
        // Traces the final row count and contents at the class trace level.
        Utils.traceMsg("ncLogData (" + ncLogData.size() + " Rows) = \n" + ncLogData, XML_MSG_TRACE_LEVEL);
        
        return ncLogData; 
    }

    /**
     * Method <b>buildCompleteData</b>
     * <p>
     * Creates Data for a Complete operation
     *
     * @param	headerNode
     * @param	cmdNode
     * @return	Data
     */

    public Data buildCompleteData(Node headerNode, Node cmdNode) throws BasicBOBeanException
    {
        // Reads the same core values as start plus optional PRODUCT, STARTTIME, STOPTIME, SCENARIO
        // and MACHINEID; product, scenario and machineID are not put into the Data but kept for
        // buildUnitCompleteRespMessage.
        Data completeData = new Data();

        user = domHelper.getRequiredNodeValue(headerNode, USER_TAG);
        areaID = domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG);
        sn = domHelper.getRequiredNodeValue(cmdNode, SN_TAG);
        product = DOMHelper.getChildNodeValueByName(cmdNode, PRODUCT_TAG);
        process = domHelper.getRequiredNodeValue(cmdNode, PROCESS_TAG);
        dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
        startTime = DOMHelper.getChildNodeValueByName(cmdNode, STARTTIME_TAG);
        stopTime = DOMHelper.getChildNodeValueByName(cmdNode, STOPTIME_TAG);
        scenario = DOMHelper.getChildNodeValueByName(cmdNode, SCENARIO_TAG);
        machineID = DOMHelper.getChildNodeValueByName(cmdNode, MACHINEID_TAG);
		completeData.put(USER_BO_TAG, new UserBOHandle(areaID, user));
        completeData.put(SITE_TAG, areaID);
        completeData.put(ACTIVITY_TAG, ACTIVITY_MSG);
        completeData.put(SFC_BO_TAG, new SFCBOHandle(areaID, sn));
		completeData.put(OPERATION_BO_TAG, new OperationBOHandle(areaID, process, "#"));
		completeData.put(RESOURCE_BO_TAG, new ResourceBOHandle(areaID, dataSource));
		// STOPTIME becomes DATE_TIME and STARTTIME becomes DATE_STARTED; each gets the 500
		// millisecond shift and is left out when absent.
		if (stopTime != null)
		{
			DateTimeInterface parsedDate = parseDate(stopTime, STOPTIME_TAG);
			parsedDate.addMilliseconds(500);
			completeData.put(DATE_TIME_TAG, parsedDate);
		}
		if (startTime != null)
		{
			DateTimeInterface parsedDate = parseDate(startTime, STARTTIME_TAG);
			parsedDate.addMilliseconds(500);
			completeData.put(DATE_STARTED_TAG, parsedDate);
		}

		return completeData;
    }

    /**
     * Method <b>buildUnitStartRespMessage</b>
     * <p>
     * Builds a response message for a Unit Start
     *
     * @param	startRspData
     * @return	String
     */

    public String buildUnitStartRespMessage(Data startRspData)
    {
        // Echoes sn, areaID, process and dataSource stored by buildStartData, then FAILURE and an
        // optional FAILURE_DESCRIPTION from the result Data.
        StringBuffer startRspMsg = new StringBuffer();
        Hashtable<String, String> attribs = new Hashtable<String, String>();
        attribs.put(VERSION_TAG, "1.0.0");
        startRspMsg.append(buildBeginTag(UNITSTART_RESP_TAG, attribs));
        startRspMsg.append(buildTextElement (SN_TAG, sn));
        startRspMsg.append(buildTextElement (AREAID_TAG, areaID));
        startRspMsg.append(buildTextElement (PROCESS_TAG, process));
        startRspMsg.append(buildTextElement (DATASOURCE_TAG, dataSource));
        // FAILURE is written on every call, even when the result holds no value for it.
        startRspMsg.append(buildTextElement (FAILURE_TAG, (String)startRspData.get(FAILURE_TAG)));
        if (startRspData.get(FAILURE_DESCRIPTION_TAG) != null)
        {
            startRspMsg.append(buildTextElement (FAILURE_DESCRIPTION_TAG, (String)startRspData.get(FAILURE_DESCRIPTION_TAG)));
        }

        startRspMsg.append(buildEndTag(UNITSTART_RESP_TAG));
        
        return startRspMsg.toString();
    }  
    
    /**
     * Method <b>buildUnitCompleteRespMessage</b>
     * <p>
     * Builds a response to a Complete Call
     *
     * @param	completeRspData
     * @return	String
     */

    public String buildUnitCompleteRespMessage(Data completeRspData)
    {
        // Echoes the fields stored by buildCompleteData; completeRspData may be null, in which
        // case no NEXTSTATION is built and FAILURE is given a null value.
        StringBuffer unitCompRspMsg = new StringBuffer();
        Hashtable<String, String> attribs = new Hashtable<String, String>();
        attribs.put(VERSION_TAG, "1.0.0");
        unitCompRspMsg.append(buildBeginTag(UNITCOMPLETE_RESP_TAG, attribs));
        unitCompRspMsg.append(buildTextElement (SN_TAG, sn));
        if (product != null)
        {
            unitCompRspMsg.append(buildTextElement (PRODUCT_TAG, product));
        }
        unitCompRspMsg.append(buildTextElement (PROCESS_TAG, process));
        if (scenario != null)
        {
        	unitCompRspMsg.append(buildTextElement (SCENARIO_TAG, shortFormScenario()));
        }
        if (machineID != null)
        {
            unitCompRspMsg.append(buildTextElement (MACHINEID_TAG, machineID));
        }
        unitCompRspMsg.append(buildTextElement (DATASOURCE_TAG, dataSource));        
        if (completeRspData != null)
        {
            // NEXTSTATION is built only when the result holds QUEUED_STEPS with a RESOURCE_LIST;
            // row 0 of that list names the next resource.
            Data queuedStepData = (Data)completeRspData.get("QUEUED_STEPS");
            if (queuedStepData != null)
            {
                Data resourceListData = (Data)queuedStepData.get("RESOURCE_LIST");
                if (resourceListData != null)
                {
                   BOHandle nextResHandle = (BOHandle)resourceListData.get(RESOURCE_BO_TAG, 0);
                   // ResourceBOHandle.convert turns the generic handle into a resource handle so
                   // its resource name can be read.
                   String nextResource = ResourceBOHandle.convert(nextResHandle).getResource();
                   if (nextResource != null)
                   {
                        // The next station reuses this station's machineID and scenario; only
                        // DATASOURCE changes to the next resource.
                        unitCompRspMsg.append(buildBeginTag(NEXTSTATION_TAG));
                        if (machineID != null)
                        {
                            unitCompRspMsg.append(buildTextElement (MACHINEID_TAG, machineID));
                        }
                        unitCompRspMsg.append(buildTextElement (DATASOURCE_TAG, nextResource));
                        if (scenario != null)
                        {
                            unitCompRspMsg.append(buildTextElement (SCENARIO_TAG, shortFormScenario()));
                        }
                        unitCompRspMsg.append(buildEndTag(NEXTSTATION_TAG));
                   }
                }
            }
        }
        unitCompRspMsg.append(buildTextElement (FAILURE_TAG, (completeRspData != null ? (String)completeRspData.get(FAILURE_TAG) : null)));
        if ((completeRspData != null) && (completeRspData.get(FAILURE_DESCRIPTION_TAG) != null))
        {
            unitCompRspMsg.append(buildTextElement (FAILURE_DESCRIPTION_TAG, (String)completeRspData.get(FAILURE_DESCRIPTION_TAG)));
        }

        unitCompRspMsg.append(buildEndTag(UNITCOMPLETE_RESP_TAG));
        
        return unitCompRspMsg.toString();
    }
    
    /**
     * Method <b>clearAll</b>
     * <p>
     * Clears all local data members
     *
     * @return	void
     */

    public void clearAll()
    {
        // Restores the per-message defaults; routeDesc and stateDesc get text here but start as
        // null in a new instance, which does not change the unit location response while state is
        // "1" and routeStatus "0".
        areaID = null;
        dataSource = null;
        defectCnt = 0;
        machineID = null;
        newState = null;
        port = null;
        process = null;
        product = null;
        productRev = null;
        routeStatus = "0";
        routeDesc = "No error";
        scenario = null;
        sn = null;
        startTime = null;
        state = "1";
        stateDesc = "Valid SFC, ready";
        stopTime = null;
        time = null;
        timesProcessed = null;
        user = null;
    }

    /**
     * Method <b>isAlarmMessage</b>
     * <p>
     * Returns a boolean
     *
     * @param	rootNode
     * @return	boolean
     */

    public boolean isAlarmMessage(Node rootNode)
    {
        // Tests the root element, not a command element, against ALARM.
        return (rootNode.getNodeName()).equals(ALARM_TAG);
    }

    /**
     * Method <b>buildAlarmData</b>
     * <p>
     * Builds and returns Data for generating alarms
     *
     * @param	rootNode
     * @return	Data
     */

    public Data buildAlarmData(Node rootNode) throws BasicBOBeanException
    {
        // Only VERSION "1.0.0" is accepted; any other version returns null rather than throwing,
        // so callers must check for null.
        if (!(domHelper.getSpecNodeAttrValueByName(rootNode,VERSION_TAG).equals("1.0.0")))
        {
            return null;
        }

        Data alarmData = new Data();
        Data paramData = new Data();
        
		// The SEVERITY attribute text is converted through AlarmSeverity and stored in its
		// BigDecimal form.
		AlarmSeverity severity = new AlarmSeverity(domHelper.getSpecNodeAttrValueByName(rootNode,SEVERITY_TAG), false);
		alarmData.put(STR_SEVERITY, severity.getBigDec());

        Node signatureNode = DOMHelper.getChildNodeByName(rootNode, SIGNATURE_TAG);
        // TIME is optional and also overwrites the time field; without it EVENT_DATE is a value
        // created by the invariant date service.
        time = DOMHelper.getChildNodeValueByName(signatureNode, TIME_TAG);
        if (time != null)
		{
			DateTimeInterface parsedDate = parseDate(time, TIME_TAG);
			parsedDate.addMilliseconds(500);
			alarmData.put(STR_EVENT_DATE, parsedDate);
		}
	    else
	    {
	    	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	    	alarmData.put(STR_EVENT_DATE, dateService.createDateTime());
	    }

        // DATASOURCE is the only required signature value; the resource is stored as plain text
        // under RESRCE, not as a handle.
        alarmData.put(STR_RESOURCE, domHelper.getRequiredNodeValue(signatureNode, DATASOURCE_TAG));
        // This user text is replaced below by a UserBOHandle under the same key.
        alarmData.put(STR_SIG_USER_BO, DOMHelper.getChildNodeValueByName(signatureNode,USERID_TAG));
        alarmData.put(STR_SIG_CLEARCODE1, DOMHelper.getChildNodeValueByName(signatureNode,CLEARCODE1));

        Node bodyNode = DOMHelper.getChildNodeByName(rootNode, BODY_TAG);
        // TYPE and DESCRIPTION are required inside BODY; the UNIT values below are all optional
        // and stored as plain text, possibly null.
        alarmData.put(STR_ALARM_TYPE, domHelper.getRequiredNodeValue(bodyNode, TYPE_TAG));
        alarmData.put(STR_MEASSAGE_TEXT, domHelper.getRequiredNodeValue(bodyNode, DESCRIPTION_TAG));

        Node unitNode = DOMHelper.getChildNodeByName(bodyNode, UNIT_TAG);
        alarmData.put(STR_UNIT_OPERATION, DOMHelper.getChildNodeValueByName(unitNode, PROCESS_TAG));
        alarmData.put(STR_UNIT_ITEM, DOMHelper.getChildNodeValueByName(unitNode, PRODUCT_TAG));
        alarmData.put(STR_UNIT_LOT, DOMHelper.getChildNodeValueByName(unitNode, LOT_TAG));
        alarmData.put(STR_UNIT_SFC, DOMHelper.getChildNodeValueByName(unitNode, SN_TAG));
        // The site stored here is overwritten below with alarmSite, which substitutes "*" for a
        // missing AREAID.
        alarmData.put(STR_SITE, DOMHelper.getChildNodeValueByName(unitNode, AREAID_TAG));
        alarmData.put(STR_WORK_CENTER, DOMHelper.getChildNodeValueByName(unitNode, LINEID_TAG));
        alarmData.put(STR_UNIT_SHIFTID, DOMHelper.getChildNodeValueByName(unitNode, SHIFTID_TAG));

		// set the alarm type config attributes
		String alarmSite = DOMHelper.getChildNodeValueByName(unitNode, AREAID_TAG);
		// Example: a UNIT without AREAID yields site "*" for the alarm type config handle, the
		// SITE entry and the user handle.
		if (alarmSite == null)
		{
			alarmSite = "*";
		}
		// The alarm type config handle always uses "VM_XML_MESSAGE" with true as second argument,
		// whatever TYPE the message carries.
		AlarmTypeConfigBOHandle alarmHandle = new AlarmTypeConfigBOHandle(alarmSite, true, "VM_XML_MESSAGE");
		// Set the site in the Data object we will use for create
		alarmData.put(STR_SITE, alarmSite);
        
        String alarmUser = DOMHelper.getChildNodeValueByName(signatureNode,USERID_TAG);
		alarmData.put(STR_SIG_USER_BO, new UserBOHandle(alarmSite, alarmUser));
		
		// Attach the alarm type config ref to the data object
		alarmData.put("ALARM_TYPE_CONFIG_BO", alarmHandle);
		
        // Each PARAMETER under BODY fills row i of paramData; NAME and ACTUAL are required, and
        // LOCATION is stored as REF_DES.
        Vector<Node> parameterNodeVect = DOMHelper.getAllChildNodesByName(bodyNode, PARAMETER_TAG);
        int numParams = parameterNodeVect.size();

        for (int i=0; i < numParams; i++)
        {
            Node parameterNode = parameterNodeVect.elementAt(i);
            paramData.put(STR_NAME, domHelper.getRequiredNodeValue(parameterNode,NAME_TAG), i);
            paramData.put(STR_ACTUAL, domHelper.getRequiredNodeValue(parameterNode, ACTUAL_TAG), i);
            paramData.put(STR_EXPECTED, DOMHelper.getChildNodeValueByName(parameterNode, EXPECTED_TAG), i);
            paramData.put(STR_HILIMIT, DOMHelper.getChildNodeValueByName(parameterNode, HILIMIT_TAG), i);
            paramData.put(STR_LOLIMIT, DOMHelper.getChildNodeValueByName(parameterNode, LOLIMIT_TAG), i);
            paramData.put(STR_REF_DES, DOMHelper.getChildNodeValueByName(parameterNode, LOCATION_TAG), i);
            paramData.put(STR_EXTRADATA, DOMHelper.getChildNodeValueByName(parameterNode, EXTRADATA_TAG), i);
        }
        // Without parameters no ALARM_PARAM key is added at all, rather than an empty table.
        if (numParams > 0)
        {
            alarmData.put(STR_ALARM_PARAM, paramData);
        }
		
		Utils.traceMsg("Alarm Data built:\n" + alarmData, XML_MSG_TRACE_LEVEL);

        return alarmData;
    }
    
    /**
     * Method <b>isAlarmClearMessage</b>
     * <p>
     * Tests if the current message contains data for a 
     * Alarm Clear operation
     *
     * @param	rootNode
     * @return	boolean
     */

    public boolean isAlarmClearMessage(Node rootNode)
    {
        // Root element test against ALARMCLEAR.
        return (rootNode.getNodeName()).equals(ALARMCLEAR_TAG);
    }

    /**
     * Method <b>buildAlarmClearData</b>
     * <p>
     * Builds and returns Data for an Alarm Clear operation
     *
     * @param	rootNode
     * @return	Data
     */

    public Data buildAlarmClearData(Node rootNode) throws BasicBOBeanException
    {
        // Alarm clear accepts only VERSION "1.1.0", unlike the "1.0.0" that buildAlarmData
        // requires; other versions return null.
        if (!(domHelper.getSpecNodeAttrValueByName(rootNode,VERSION_TAG).equals("1.1.0")))
        {
            return null;
        }

        Data alarmClearData = new Data();
        
		Node signatureNode = DOMHelper.getChildNodeByName(rootNode, SIGNATURE_TAG);
        // A missing TIME gives a CLEAR_DATE from the invariant date service, as in buildAlarmData.
        time = DOMHelper.getChildNodeValueByName(signatureNode, TIME_TAG);
        if (time != null)
		{
			DateTimeInterface parsedDate = parseDate(time, TIME_TAG);
			parsedDate.addMilliseconds(500);
			alarmClearData.put(STR_CLEAR_DATE, parsedDate);
		}
	    else
	    {
	    	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	    	alarmClearData.put(STR_CLEAR_DATE, dateService.createDateTime());
	    }
        
        // USERID is required here and stored as plain text, whereas buildAlarmData stores a
        // UserBOHandle.
        alarmClearData.put(STR_CLEAR_USER_BO, domHelper.getRequiredNodeValue(signatureNode, USERID_TAG));
        
        Node idNode = DOMHelper.getChildNodeByName(rootNode, ID_TAG);	// Get the ID node, then the child of this node
        
        // getFirstChild returns the first child of any node type, so whitespace before the inner
        // element makes it a text node and neither branch matches; then only date, user, cause and
        // resolution are returned. An ALARMID first child makes the method return null.
        if (idNode.getFirstChild().getNodeName().equals(ALARMID_TAG))
        {
				// Alarm clear by ALARM ID is not handled
        	return null;
        }
        else
		{
			if (idNode.getFirstChild().getNodeName().equals(VMID_TAG))
			{
				Node vmidNode = DOMHelper.getChildNodeByName(idNode, VMID_TAG);
				// With VMID first, the resource comes from its DATASOURCE and the clear code from
				// its CLEARCODE1, both required.
				alarmClearData.put(STR_RESOURCE, domHelper.getRequiredNodeValue(vmidNode, DATASOURCE_TAG));
				alarmClearData.put(STR_SIG_CLEARCODE1, domHelper.getRequiredNodeValue(vmidNode, CLEARCODE1));
			}
		}
		
		// CAUSE and RESOLUTION are optional children of the root and may be stored as null.
		alarmClearData.put(STR_CAUSE, DOMHelper.getChildNodeValueByName(rootNode, CAUSE_TAG));
		
		alarmClearData.put(STR_RESOLUTION, DOMHelper.getChildNodeValueByName(rootNode, RESOLUTION_TAG));

        return alarmClearData;

    }

    /**
     * Method <b>isStateChangedMessage</b>
     * <p>
     * Returns a boolean to denote whether the passed in
     * XML Node is for an operation involving resource time
     * logging
     *
     * @param	cmdNode
     * @return	boolean
     */

    public boolean isStateChangedMessage(Node cmdNode) 
    {
        return (cmdNode.getNodeName()).equals(STATECHANGED_TAG); 
    }
 
    /**
     * Method <b>buildResourceTimeLogData</b>
     * <p>
     * Creates Data for a resource time logging operation
     * from the passed in XML Node
     *
     * @param	cmdNode
     * @return	Data.
     */

    public Data buildResourceTimeLogData(Node cmdNode) throws BasicBOBeanException
    {
        // NEWSTATE, DATASOURCE and AREAID are required; the new state becomes a status handle in
        // the same site as the resource, and the optional TIME gets the 500 millisecond shift.
        Data resTimeData = new Data();

        newState = domHelper.getRequiredNodeValue(cmdNode, NEWSTATE_TAG);
        dataSource = domHelper.getRequiredNodeValue(cmdNode, DATASOURCE_TAG);
        areaID = domHelper.getRequiredNodeValue(cmdNode, AREAID_TAG);
        time = DOMHelper.getChildNodeValueByName(cmdNode, TIME_TAG);

        resTimeData.put(SITE_TAG, areaID);
        resTimeData.put(ACTIVITY_TAG, ACTIVITY_MSG);
 		resTimeData.put(RESOURCE_BO_TAG, new ResourceBOHandle(areaID, dataSource));
 		resTimeData.put(RESOURCE_STATUS_BO_TAG, new StatusBOHandle(areaID, newState));
 		if (time != null)
		{
			DateTimeInterface parsedDate = parseDate(time, TIME_TAG);
			parsedDate.addMilliseconds(500);
			resTimeData.put(DATE_TIME_TAG, parsedDate);
		}
        
        return resTimeData;
    }

    /**
     * Method <b>isStatusMessage</b>
     * <p>
     * Returns a boolean to denote whether the passed in
     * XML Node is a STATUS message
     *
     * @param	cmdNode
     * @return	boolean
     */

    public boolean isStatusMessage(Node cmdNode) 
    {
        // Exact-name test against STATUS.
        return (cmdNode.getNodeName()).equals(STATUS_TAG); 
    }
    
    // Add VM Message-related methods

    /**
     * Method <b>buildAddSubResponse</b>
     * <p>
     * Builds the response for add subscription operations, returns a String.
     *
     * @param	subID
     * @param	sub
     * @return	String
     */

    public String buildAddSubResponse(int subID, VMSubscription sub)
    {
    	// Wraps the subscription confirmation in TRSP: empty SPM and UID, SCD "FALSE", SMG "5",
    	// then the filter's SUBMTY and SUBSEN, and finally SUBID.
    	StringBuffer sb = new StringBuffer();
    	
    	sb.append(buildBeginTag(TRSP_TAG));
    	sb.append(buildTextElement(SPM_TAG, ""));
    	sb.append(buildTextElement(UID_TAG, ""));
    	sb.append(buildTextElement(SCD_TAG, "FALSE"));
    	sb.append(buildTextElement(SMG_TAG, "5"));
    	sb.append(buildFilterResponse(sub));
    	NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
    	// The subscription id is formatted by the user's number service rather than
    	// Integer.toString, so its text follows that service's formatting.
    	sb.append(buildTextElement(SUBID_TAG, numberService.format(subID)));
    	sb.append(buildEndTag(TRSP_TAG));
    	
    	return sb.toString();
    }
    
	/**
	 * Method <b>buildFilterResponse</b>
	 * <p>
	 * Builds the filter part of a response to an add subscription call
	 *
	 * @param	sub
	 * @return	String
	 */

	public String buildFilterResponse(VMSubscription sub)
	{
		// A null sender or message type becomes an empty element, so SUBMTY and SUBSEN appear in
		// every response; sub and its filter must be non-null.
		StringBuffer sb = new StringBuffer();
		
		VMSubscriptionFilter filter = sub.getFilter();
		String sender = filter.getSender();
		String msgType = filter.getMessageType();
		
		sender = (sender == null ? "" : sender);
		msgType = (msgType == null ? "" : msgType);
		
		sb.append(buildTextElement(SUBMTY_TAG, msgType));
		sb.append(buildTextElement(SUBSEN_TAG, sender));
		
		return sb.toString();
	}
}
