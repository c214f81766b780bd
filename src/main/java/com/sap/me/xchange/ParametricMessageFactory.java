/*
 * Turns an incoming PARAMETRICDATA DOM element into a nested Data container and builds the XML
 * reply strings sent back for it. buildParametricData reads the CONTEXT child into the instance's
 * context fields, turns them into plain keys and business-object handles, then passes the
 * SIMPLE_MEASURE and MEASURE children to the two handler methods. Those handlers call
 * buildCoreParametricMeasureBO, buildParametricMeasureValueBO and buildParametricCustomBO for each
 * node and append the resulting rows to one measure Data, stored under PARAMETRIC_MEASURE. The
 * context fields are state shared between calls: component handles need siteString,
 * buildParametricResponse checks sfcString, and getAreaID/getMachineID return the stored values,
 * so all of these only make sense after a parse, and clearAll resets them. An instance holds one
 * message's context at a time.
 */
package com.sap.me.xchange;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Xchange message factory to parse parametric messages. <br>
 */
public class ParametricMessageFactory extends GRXMLMessageFactory {

    public static final String      _classRevision_         = "$Revision$";

    /** Exception tracing level: XML Message layer. */
    public static final int           XML_MSG_TRACE_LEVEL     = 14 + 4;

    /**
     * Element names of the message envelope: the request root, the two reply roots, and the
     * CONTEXT, MEASURE and SIMPLE_MEASURE children that buildParametricData looks up under the
     * root.
     */
    public static final  String        PARAMETRIC_DATA_TAG     = "PARAMETRICDATA";
    public static final  String        PARAMETRIC_DATA_RESP_TAG = "PARAMETRICDATA_RESP";
    public static final  String        PARAMETRIC_RESPONSE_TAG = "PARAMETRIC_RESPONSE";
    public static final  String        CONTEXT_TAG             = "CONTEXT";
    public static final  String        MEASURE_TAG             = "MEASURE";
    public static final  String        SIMPLE_MEASURE_TAG      = "SIMPLE_MEASURE";

    /**
     * Child element names read from CONTEXT by buildParametricData and written back by
     * buildParametricResponse; STATUS_TAG is also read from measure nodes and as an attribute name
     * on ACTUAL and PROPVALUE.
     */
    public static final  String        AREAID_TAG              = "AREAID";
    public static final  String        CUSTOMERID_TAG          = "CUSTOMERID";
    public static final  String        LINEID_TAG              = "LINEID";
    public static final  String        LOTID_TAG               = "LOTID";
    public static final  String        MACHINEID_TAG           = "MACHINEID";
    public static final  String        PROCESSID_TAG           = "PROCESSID";
    public static final  String        PRODUCTID_TAG           = "PRODUCTID";
    public static final  String        PRODUCTREV_TAG          = "PRODUCTREV";
    public static final  String        PROGRAMID_TAG           = "PROGRAMID";
    public static final  String        PROGRAMREV_TAG          = "PROGRAMREV";
    public static final  String        SHIFTID_TAG             = "SHIFTID";
    public static final  String        SN_TAG                  = "SN";
    public static final  String        STARTTIME_TAG           = "STARTTIME";
    public static final  String        STATUS_TAG              = "STATUS";
    public static final  String        STOPTIME_TAG            = "STOPTIME";
    public static final  String        USERID_TAG              = "USERID";

    /**
     * Child element names of a SIMPLE_MEASURE, MEASURE or VALUE node, read by the core and value
     * builders; ACTUAL is a direct child of SIMPLE_MEASURE but nested inside VALUE for MEASURE.
     */
    public static final  String        ACTUAL_TAG              = "ACTUAL";
    public static final  String        COMPPART_TAG            = "COMPPART";
    public static final  String        COMPTYPE_TAG            = "COMPTYPE";
    public static final  String        DATATYPE_TAG            = "DATATYPE";
    public static final  String        DESCRIPTION_TAG         = "DESCRIPTION";
    public static final  String        EXPECTED_TAG            = "EXPECTED";
    public static final  String        HILIMIT_TAG             = "HILIMIT";
    public static final  String        LOLIMIT_TAG             = "LOLIMIT";
    public static final  String        MEASGROUP_TAG           = "MEASGROUP";
    public static final  String        MEASNAME_TAG            = "MEASNAME";
    public static final  String        MEASTYPE_TAG            = "MEASTYPE";
    public static final  String        MEMO_TAG                = "MEMO";
    public static final  String        PIN_TAG                 = "PIN";
    public static final  String        UNITOFMEAS_TAG          = "UNITOFMEAS";

    /**
     * PROPERTY child names read by buildParametricCustomBO; TYPE_TAG is used as an attribute name
     * on PROPVALUE, and VALUE_TAG names the per-value children of a MEASURE.
     */
    public static final  String        PROPERTY_TAG            = "PROPERTY";
    public static final  String        PROPGROUP_TAG           = "PROPGROUP";
    public static final  String        PROPNAME_TAG            = "PROPNAME";
    public static final  String        PROPVALUE_TAG           = "PROPVALUE";
    public static final  String        TYPE_TAG                = "TYPE";
    public static final  String        VALUE_TAG               = "VALUE";

    /**
     * Keys of the context row in the Data that buildParametricData returns;
     * buildParametricResponse reads the same keys, so renaming one breaks the round trip.
     */
    public static final  String        CUSTOMER_ID_DB_TAG      = "CUSTOMER_ID";
    public static final  String        ITEM_BO_DB_TAG          = "ITEM_BO";
    public static final  String        LOT_ID_DB_TAG           = "LOT_ID";
    public static final  String        OPERATION_BO_DB_TAG     = "OPERATION_BO";
    public static final  String        PARA_CONTEXT_GBO_DB_TAG = "PARA_CONTEXT_GBO";
    public static final  String        PROGRAM_ID_DB_TAG       = "PROGRAM_ID";
    public static final  String        PROGRAM_REV_DB_TAG      = "PROGRAM_REV";
    public static final  String        RESOURCE_BO_DB_TAG      = "RESOURCE_BO";
    public static final  String        SHIFT_ID_DB_TAG         = "SHIFT_ID";
    public static final  String        SITE_DB_TAG             = "SITE";
    public static final  String        START_TIME_DB_TAG       = "START_TIME";
    public static final  String        STOP_TIME_DB_TAG        = "STOP_TIME";
    public static final  String        TEST_STATUS_DB_TAG      = "TEST_STATUS";
    public static final  String        USER_BO_DB_TAG          = "USER_BO";
    public static final  String        WORK_CENTER_BO_DB_TAG   = "WORK_CENTER_BO";

    /**
     * Holds the same text as TYPE_TAG but is used as a Data key; buildParametricData writes VM
     * under it on every call.
     */
    public static final  String        DATA_COLLECTION_TYPE_TAG= "TYPE";

    public static final  String VM =		 "VM";

    /* Measure Tags */
    public static final  String        COMPONENT_BO_DB_TAG     = "COMPONENT_BO";
    /**
     * Keys of each measure row; MEASURE_STATUS holds either the measure's STATUS or, for MEASURE
     * values, the ACTUAL element's STATUS attribute.
     */
    public static final  String        COMPONENT_TYPE_DB_TAG   = "COMPONENT_TYPE";
    public static final  String        DESCRIPTION_DB_TAG      = "DESCRIPTION";
    public static final  String        MEASURE_NAME_DB_TAG     = "MEASURE_NAME";
    public static final  String        MEASURE_GROUP_DB_TAG    = "MEASURE_GROUP";
    public static final  String        MEASURE_STATUS_DB_TAG   = "MEASURE_STATUS";
    public static final  String        MEMO_DB_TAG             = "MEMO";
    /**
     * Key under which the first value row of each measure carries the Data of all its PROPERTY
     * entries.
     */
    public static final  String        PARAMETRIC_MEASURE_CUSTOM_DB_TAG
                                                               = "PARAMETRIC_MEASURE_CUSTOM";
    public static final  String        PARAMETRIC_MEASURE_DB_TAG
                                                               = "PARAMETRIC_MEASURE";
    /**
     * Key name kept with the other measure keys; the builders here store properties under
     * PARAMETRIC_MEASURE_CUSTOM instead.
     */
    public static final  String        PARAMETRIC_CUSTOM_DB_TAG = "PARAMETRIC_CUSTOM";
    /**
     * Key whose value is the string "true" on a measure's first value row and "false" on later
     * ones; rows built from a measure with no values lack it.
     */
    public static final  String        IS_FIRST_SEQUENCE        = "IS_FIRST_SEQUENCE";

    /* Value Tags */
    public static final  String        PIN_DB_TAG              = "PIN";
    /**
     * Keys of the per-value fields written by buildParametricMeasureValueBO onto each value row.
     */
    public static final  String        ACTUAL_DB_TAG           = "ACTUAL";
    public static final  String        DATA_TYPE_DB_TAG        = "DATA_TYPE";
    public static final  String        EXPECTED_DB_TAG         = "EXPECTED";
    public static final  String        HIGH_LIMIT_DB_TAG       = "HIGH_LIMIT";
    public static final  String        LOW_LIMIT_DB_TAG        = "LOW_LIMIT";
    public static final  String        MEASURE_TYPE_DB_TAG     = "MEASURE_TYPE";
    public static final  String        SEQUENCE_DB_TAG         = "SEQUENCE";
    public static final  String        UNIT_OF_MEAS_DB_TAG     = "UNIT_OF_MEAS";
    public static final  String        VALUE_STATUS_DB_TAG     = "VALUE_STATUS";


     public static final String COMPONENT_BO_HANDLE = "ComponentBO:";


    /* Custom Tags */
    public static final  String        PROPERTY_NAME_DB_TAG    = "PROPERTY_NAME";
    /**
     * Keys of each property entry written by buildParametricCustomBO.
     */
    public static final  String        PROPERTY_STATUS_DB_TAG  = "PROPERTY_STATUS";
    public static final  String        PROPERTY_TYPE_DB_TAG    = "PROPERTY_TYPE";
    public static final  String        PROPERTY_VALUE_DB_TAG   = "PROPERTY_VALUE";

    public static final  String        ACTUAL_STATUS_TAG		   = "ACTUAL_STATUS";
    public static final  String        PROPVALUE_STATUS_TAG	= "PROPVALUE_STATUS";
    public static final  String        PROPVALUE_TYPE_TAG        = "PROPVALUE_TYPE";
    /**
     * Text written in the LOG_STATUS element of every response built by buildParametricResponse,
     * whatever the response data holds.
     */
    public static final  String        LOG_MESSAGE             = "PARAMETRICDATA complete";
    public static final  String        LOG_STATUS_TAG          = "LOG_STATUS";
    /**
     * Attribute names and values for buildParametricDataResp: OK carries YES or NO and VERSION
     * carries the reply format version.
     */
    public static final  String        NO_TAG                  = "NO";
    public static final  String        OK_TAG                  = "OK";
    public static final  String        VERSION_TAG             = "VERSION";
    public static final  String        YES_TAG                 = "YES";
    public static final  String        TIME_TAG				   = "TIME";

    /**
     * Raw or validated context values from the CONTEXT of the last message passed to
     * buildParametricData; each stays null when its element is absent, until the first parse, or
     * after clearAll, and each parse overwrites every field.
     */
    private String startTimeString = null;
    private String stopTimeString = null;
    private String sfcString = null;
    private String siteString = null;
    private String resourceString = null;
    private String workCenterString = null;
    private String userString = null;
    private String customerString = null;
    private String itemString = null;
    private String itemRevString = null;
    private String operationString = null;
    private String lotString = null;
    private String programIDString = null;
    private String programRevString = null;
    private String testStatusString = null;
    private String shiftString = null;


    /**
     * Returns the site read from AREAID by the last buildParametricData call, or null before any
     * parse or after clearAll.
     */
    public String getAreaID(){
    	return this.siteString;
    }

    /**
     * Returns the resource name from the last parsed MACHINEID, already stripped of any prefix up
     * to the first backslash, or null when MACHINEID was missing.
     */
    public String getMachineID(){
    	return this.resourceString;
    }

    /**
     *  Constructor
     */
    public ParametricMessageFactory() {
        super();

    }

    /**
     * Parse DOM Node into a Data item instance
     *
     * @param paraNode
     *            DOM parsed Node with one part of the incoming XML Test Data.
     * @return Data container with the requested properties
     *         Exceptions are thrown for invalid data values.
     */
    public Data buildParametricData (Node paraNode) throws BasicBOBeanException {

        // parametricData gets one context row; parametricMeasureData gathers the rows of every
        // measure and is attached to the result only if at least one row was added.
        Data parametricData = new Data();
        Data parametricMeasureData = new Data();

        Node contextNode = DOMHelper.getChildNodeByName(paraNode,
                                                        CONTEXT_TAG);
        int posRes;
        String resInfo;

        // AREAID is the only context value always passed through validateValue, whatever it holds;
        // the others use validateOptValue, and SN uses validateValue only when the element exists.
        siteString = (String) BasicBOBean.validateValue("SITE", "SITE", DOMHelper
                                            .getChildNodeValueByName(contextNode,AREAID_TAG));
        sfcString = DOMHelper.getChildNodeValueByName(contextNode, SN_TAG);
        if(sfcString != null){
        	sfcString = (String) BasicBOBean.validateValue("SFC", "SFC", sfcString);
        }
        // MACHINEID may carry a prefix before a backslash, and only the text after the first
        // backslash becomes the resource: "LINE1\RES01" gives "RES01", "A\B\C" gives "B\C", and
        // text without a backslash is kept whole because indexOf returns -1 and substring(0)
        // copies it all.
        resInfo = DOMHelper.getChildNodeValueByName(contextNode, MACHINEID_TAG);
        String resName = null;
        if(resInfo != null){
        	posRes = resInfo.indexOf('\\');
        	resName = resInfo.substring(posRes+1);
        }
        // The raw time texts are kept as read and converted with the inherited parseDate further
        // down, using the tag name for context.
        startTimeString = DOMHelper.getChildNodeValueByName(contextNode, STARTTIME_TAG);
        stopTimeString = DOMHelper.getChildNodeValueByName(contextNode, STOPTIME_TAG);
        // resName is still null when MACHINEID was absent, so the resource field stays null and no
        // resource handle is built below.
        resourceString = (String) BasicBOBean.validateOptValue("RESRCE", "RESRCE", resName);
        workCenterString = (String) BasicBOBean.validateOptValue("WORK_CENTER", "WORK_CENTER", DOMHelper.
                                                   getChildNodeValueByName(contextNode, LINEID_TAG));
        userString = (String) BasicBOBean.validateOptValue("USER_ID", "USER_ID", DOMHelper.
                                                    getChildNodeValueByName(contextNode, USERID_TAG));
        customerString = (String) BasicBOBean.validateOptValue("CUSTOMER_ID",
                "CUSTOMER_ID", DOMHelper.getChildNodeValueByName(
                        contextNode, CUSTOMERID_TAG));
        itemString = (String) BasicBOBean.validateOptValue("ITEM", "ITEM", DOMHelper.
                                                getChildNodeValueByName(contextNode, PRODUCTID_TAG));
        itemRevString = (String) BasicBOBean.validateOptValue("REVISION", "REVISION", DOMHelper.
                                                    getChildNodeValueByName(contextNode, PRODUCTREV_TAG));
        operationString = (String) BasicBOBean.validateOptValue("OPERATION", "OPERATION", DOMHelper.
                                                    getChildNodeValueByName(contextNode, PROCESSID_TAG));
        lotString = (String) BasicBOBean.validateOptValue("LOT_ID", "LOT_ID", DOMHelper
                                                .getChildNodeValueByName(contextNode, LOTID_TAG));
        programIDString = (String) BasicBOBean.validateOptValue("PROGRAM_ID", "PROGRAM_ID", DOMHelper.
                                                    getChildNodeValueByName(contextNode, PROGRAMID_TAG));
        programRevString = (String) BasicBOBean.validateOptValue("PROGRAM_REV", "PROGRAM_REV", DOMHelper.
                                                     getChildNodeValueByName(contextNode, PROGRAMREV_TAG));
        testStatusString = (String) BasicBOBean.validateOptValue("TEST_STATUS", "TEST_STATUS", DOMHelper.
                                                     getChildNodeValueByName(contextNode, STATUS_TAG));
        shiftString = (String) BasicBOBean.validateOptValue("SHIFT_ID", "SHIFT_ID", DOMHelper.
                getChildNodeValueByName(contextNode, SHIFTID_TAG));

        // START_TIME is always filled: from STARTTIME when given, otherwise with a DateTime from
        // createDateTime on the invariant date service; STOP_TIME is only set when STOPTIME was
        // sent.
        if (startTimeString != null) {
            parametricData.put(START_TIME_DB_TAG, parseDate(startTimeString, STARTTIME_TAG));
        }else{
            DateGlobalizationServiceInterface dateService =
                    (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            parametricData.put(START_TIME_DB_TAG, dateService.createDateTime());
        }

        if (stopTimeString != null) {
            parametricData.put(STOP_TIME_DB_TAG, parseDate(stopTimeString, STOPTIME_TAG));
        }

        // The context handle prefers the SFC built from site and SN; only when either is missing
        // does it fall back to the resource handle, and with neither an SFC pair nor a resource no
        // PARA_CONTEXT_GBO entry is written.
        if((sfcString != null) && (siteString != null)){
        	BOHandle sfcBO = new SFCBOHandle(siteString, sfcString);
        	parametricData.put("PARA_CONTEXT_GBO", sfcBO);
        }else if(resourceString != null){
        	BOHandle resourceBO = new ResourceBOHandle(siteString, resourceString);
        	parametricData.put("PARA_CONTEXT_GBO", resourceBO);
        }

        if (siteString != null) {

            parametricData.put(SITE_DB_TAG, siteString);

        }

        // Each handle below needs the site as its first part, so when AREAID yields null none of
        // the resource, work center, user, item, operation or component handles are created even
        // if their own values were sent.
        if ((siteString != null) && (resourceString != null)) {

            BOHandle resourceBO =
                new ResourceBOHandle(siteString, resourceString);

            parametricData.put(RESOURCE_BO_DB_TAG, resourceBO);

        }

        if ((siteString != null) && (workCenterString != null)) {

            BOHandle workCenterBO =
                new WorkCenterBOHandle(siteString, workCenterString);

            parametricData.put(WORK_CENTER_BO_DB_TAG, workCenterBO);

        }

        if ((siteString != null) && (userString != null)) {

            BOHandle userBO =
                new UserBOHandle(siteString, userString);

            parametricData.put(USER_BO_DB_TAG, userBO);

        }

        // Plain values such as the customer are stored as text and do not depend on the site.
        if (customerString != null) {

            parametricData.put(CUSTOMER_ID_DB_TAG, customerString);

        }

        // An item handle needs both PRODUCTID and PRODUCTREV; a product sent without its revision
        // leaves ITEM_BO out of the result.
        if ((siteString != null) && (itemString != null) && (itemRevString != null)) {

            BOHandle itemBO =
                new ItemBOHandle(siteString, itemString, itemRevString);

            parametricData.put(ITEM_BO_DB_TAG, itemBO);

        }

        if ((siteString != null) && (operationString != null)) {

            // The operation handle is given a fixed "#" as its third argument instead of a value
            // from the message, as the component handle also is.
            BOHandle operationBO =
                new OperationBOHandle(siteString, operationString, "#");

            parametricData.put(OPERATION_BO_DB_TAG, operationBO);

        }

        if (lotString != null) {

            parametricData.put(LOT_ID_DB_TAG, lotString);

        }

        if (programIDString != null) {

            parametricData.put(PROGRAM_ID_DB_TAG, programIDString);

        }

        if (programRevString != null) {

            parametricData.put(PROGRAM_REV_DB_TAG, programRevString);

        }

        if (testStatusString != null) {

            parametricData.put(TEST_STATUS_DB_TAG, testStatusString);

        }

        if (shiftString != null) {

            parametricData.put(SHIFT_ID_DB_TAG, shiftString);

        }

        // Written on every call, after all context keys, so each result carries the same
        // collection type.
        parametricData.put(DATA_COLLECTION_TYPE_TAG, VM);


        // SIMPLE_MEASURE nodes are handled before MEASURE nodes, so their rows come first in the
        // shared measure Data; each handler numbers its own nodes from 0.
        Vector sMeasNodes = DOMHelper.getAllChildNodesByName(paraNode, SIMPLE_MEASURE_TAG);

        if (sMeasNodes.size() > 0) {
            handleSimpleMeasureMessage(sMeasNodes,parametricMeasureData);
        }

        Vector measNodes = DOMHelper.getAllChildNodesByName(paraNode, MEASURE_TAG);

        if (measNodes.size() > 0) {
            handleMeasureMessage(measNodes,parametricMeasureData);
        }

        // Callers must treat a missing PARAMETRIC_MEASURE key as a message with no measures; an
        // empty Data is never stored.
        if (parametricMeasureData.size() >0){
            parametricData.put(PARAMETRIC_MEASURE_DB_TAG, parametricMeasureData);
        }

        return parametricData;

    }

    /**
     * For each SIMPLE_MEASURE node, builds its core fields and property list, then turns every
     * ACTUAL child into one row that merges value fields, read from the SIMPLE_MEASURE node
     * itself, with the core fields. A measure with three ACTUAL elements therefore gives three
     * rows sharing one set of type, unit and limits, flagged true, false, false. A measure without
     * ACTUAL children adds its core row alone, without value fields, properties or the
     * IS_FIRST_SEQUENCE flag.
     */
    private void handleSimpleMeasureMessage(Vector sMeasNodes,Data parametricMeasureData) throws BasicBOBeanException{

        for (int sMeasNum=0; sMeasNum < sMeasNodes.size(); sMeasNum++){
            Data customData;
            Node sMeasNode,actualValueNode,propertyValueNode;

            sMeasNode=(Node)sMeasNodes.elementAt(sMeasNum);
            // buildCoreParametricMeasureBO writes the core fields at row sMeasNum of a fresh Data,
            // which is why the copy below reads them back with the same index.
            Data coreData = buildCoreParametricMeasureBO(sMeasNode,sMeasNum);
            Data parametricCustomData = new Data();

            Vector propertyNodes = DOMHelper.getAllChildNodesByName(sMeasNode, PROPERTY_TAG);
            int numPropertyNodes = propertyNodes.size();
            if (numPropertyNodes > 0) {
                // Each PROPERTY is built into a new single-row Data and added to
                // parametricCustomData with addRowFrom, so parametricCustomData gathers one entry
                // for each PROPERTY element.
                for (int propertyNum=0;propertyNum<numPropertyNodes;propertyNum++){
                    customData = new Data();
                    propertyValueNode = (Node)propertyNodes.elementAt(propertyNum);
                    buildParametricCustomBO(propertyValueNode,customData);
                    parametricCustomData.addRowFrom(0,customData);
                }
            }

            Vector actualNodes = DOMHelper.getAllChildNodesByName(sMeasNode, ACTUAL_TAG);
            int numActualNodes = actualNodes.size();
            if (numActualNodes > 0) {
                for (int actualNum=0;actualNum<numActualNodes;actualNum++){
                    Data valueData;

                    actualValueNode = (Node)actualNodes.elementAt(actualNum);
                    valueData= new Data();
	                // The actual value is the ACTUAL element's own text and passes through
	                // validateValue; no status is passed on because simple measures carry no
	                // per-value status.
	                String actualValue = (String) BasicBOBean.validateValue("ACTUAL", "ACTUAL", DOMHelper
	        		        .getSpecNodeValue(actualValueNode));
	                // The SIMPLE_MEASURE node, not the ACTUAL node, is given as the source of
	                // type, unit and limits, so all its values share them.
	                buildParametricMeasureValueBO(sMeasNode,valueData,actualValue,null);

	                // Core fields are copied onto the value row after the value fields; the keys
	                // do not overlap here, because no value status is written for simple measures.
	                Enumeration e = coreData.getElementNames(sMeasNum);
	                while(e.hasMoreElements()){
	                	String key = (String)e.nextElement();
	                	valueData.put(key, coreData.get(key, sMeasNum));
	                }

                    // Only the first row of a measure carries the property Data, so properties are
                    // stored once per measure and not repeated on every value.
                    if (actualNum==0){
                        valueData.put(PARAMETRIC_MEASURE_CUSTOM_DB_TAG,parametricCustomData);
                        valueData.put(IS_FIRST_SEQUENCE,"true");
                    }else{
                        valueData.put(IS_FIRST_SEQUENCE,"false");
                    }
                    parametricMeasureData.addAllRowsFrom(valueData);
                }
            }else{
                // The property list built above is dropped in this branch, since coreData has no
                // row to hold it.
                parametricMeasureData.addAllRowsFrom(coreData);
            }
        }
    }

    /**
     * Works like handleSimpleMeasureMessage but takes each value from a VALUE child. Every VALUE
     * has its own ACTUAL child, an optional STATUS attribute on that ACTUAL, and its own type,
     * unit and limits, so values of one MEASURE can differ. A MEASURE with two VALUE elements
     * gives two rows flagged true then false; one with no VALUE adds only its core row, without
     * properties or flag.
     */
    protected void handleMeasureMessage(Vector sMeasNodes,Data parametricMeasureData) throws BasicBOBeanException{

        for (int sMeasNum=0; sMeasNum < sMeasNodes.size(); sMeasNum++){
            Data customData;
            Node sMeasNode,valueNode,propertyValueNode;

            sMeasNode=(Node)sMeasNodes.elementAt(sMeasNum);
            Data coreData = buildCoreParametricMeasureBO(sMeasNode,sMeasNum);
            Data parametricCustomData = new Data();

            Vector propertyNodes = DOMHelper.getAllChildNodesByName(sMeasNode, PROPERTY_TAG);
            int numPropertyNodes = propertyNodes.size();
            if (numPropertyNodes > 0) {
                for (int propertyNum=0;propertyNum<numPropertyNodes;propertyNum++){
                    customData = new Data();
                    propertyValueNode = (Node)propertyNodes.elementAt(propertyNum);
                    buildParametricCustomBO(propertyValueNode,customData);
                    parametricCustomData.addRowFrom(0,customData);
                }
            }

            // MEASURE rows are driven by VALUE children; ACTUAL elements placed directly under a
            // MEASURE are not read.
            Vector valueNodes = DOMHelper.getAllChildNodesByName(sMeasNode, VALUE_TAG);
            int numValueNodes = valueNodes.size();
            if (numValueNodes > 0) {
                for (int actualNum=0;actualNum<numValueNodes;actualNum++){
                    Data valueData;

                    valueNode = (Node)valueNodes.elementAt(actualNum);
                    valueData= new Data();

                    // The ACTUAL child of the VALUE node passes through validateValue, so a VALUE
                    // whose ACTUAL yields null gets no ACTUAL key.
                    String actualValue = (String) BasicBOBean.validateValue("ACTUAL", "ACTUAL", DOMHelper
                   		        .getChildNodeValueByName(valueNode, ACTUAL_TAG));

                    // The status comes from the STATUS attribute of the ACTUAL element and is
                    // optional; when present, buildParametricMeasureValueBO stores it as
                    // MEASURE_STATUS.
                    String actualStatusString = (String)BasicBOBean.validateOptValue("STATUS","STATUS",DOMHelper.getChildNodeAttrValueByName(valueNode,ACTUAL_TAG,STATUS_TAG));

                    // The VALUE node itself is the source of type, unit and limits, unlike the
                    // simple case, which reads them from the measure node.
                    buildParametricMeasureValueBO(valueNode,valueData,actualValue,actualStatusString);

                    // Core data was built at row sMeasNum by buildCoreParametricMeasureBO, so it
                    // is read back from that same row. A value's own status is kept over the
                    // measure status.
                    Enumeration e = coreData.getElementNames(sMeasNum);
                    while(e.hasMoreElements()){
                    	String key = (String)e.nextElement();
                    	// With measure STATUS "A" and ACTUAL STATUS "B" the row keeps "B"; without
                    	// this skip the later put would overwrite "B" with "A". When the attribute
                    	// is absent, the measure's "A" is copied as usual.
                    	if (MEASURE_STATUS_DB_TAG.equals(key) && actualStatusString != null) {
                    		continue;
                    	}
                    	valueData.put(key, coreData.get(key, sMeasNum));
                    }

                    // As for simple measures, only the first value row holds the shared property
                    // Data, and IS_FIRST_SEQUENCE lets readers find that row.
                    if (actualNum==0){
                        valueData.put(PARAMETRIC_MEASURE_CUSTOM_DB_TAG,parametricCustomData);
                        valueData.put(IS_FIRST_SEQUENCE,"true");
                    }else{
                        valueData.put(IS_FIRST_SEQUENCE,"false");
                    }
                    parametricMeasureData.addAllRowsFrom(valueData);
                }
            }else{
                parametricMeasureData.addAllRowsFrom(coreData);
            }
        }
    }

    /**
     * Builds a new Data whose fields all sit at row parametricMeasureRow, so callers must read
     * with that same row index. MEASNAME uses validateValue and MEASGROUP falls back to a fixed
     * default, while the other fields are optional and stored only when validation returns a
     * value. It reads the siteString field, so it relies on buildParametricData having parsed the
     * context first; with no site, a COMPPART never becomes a COMPONENT_BO.
     */
    protected Data buildCoreParametricMeasureBO(Node coreNode,int parametricMeasureRow) throws BasicBOBeanException{

        Data parametricMeasureData = new Data();
        // Validated with validateValue, the same call AREAID uses; the key is written only when
        // the result is non-null.
        String measureNameString =(String) BasicBOBean.validateValue(
                MEASURE_NAME_DB_TAG, MEASURE_NAME_DB_TAG, DOMHelper.getChildNodeValueByName(
                        coreNode, MEASNAME_TAG));

        if (measureNameString != null) {
            parametricMeasureData.put(MEASURE_NAME_DB_TAG, measureNameString, parametricMeasureRow);
        }

        // When MEASGROUP is missing the fixed default DEF_VM_MEASGROUP is used without validation,
        // so the group is only left out if validating a sent value yields null.
        String measureGroupString = DOMHelper.getChildNodeValueByName(
                coreNode, MEASGROUP_TAG);

        if(measureGroupString != null){
            measureGroupString = (String) BasicBOBean.validateValue(
                    MEASURE_GROUP_DB_TAG, MEASURE_GROUP_DB_TAG, measureGroupString);
        }else{
            measureGroupString = "DEF_VM_MEASGROUP";
        }

        if (measureGroupString != null) {
            parametricMeasureData.put(MEASURE_GROUP_DB_TAG, measureGroupString, parametricMeasureRow);
        }
        // The validation key DESCRIPTION_PARA_MEASURE differs from the DESCRIPTION key that stores
        // the result.
        String descriptionString = (String) BasicBOBean.validateOptValue("DESCRIPTION_PARA_MEASURE", "DESCRIPTION_PARA_MEASURE", DOMHelper
                                                             .getChildNodeValueByName(coreNode,
                                                                                      DESCRIPTION_TAG));

        if (descriptionString != null) {

            parametricMeasureData.put(DESCRIPTION_DB_TAG, descriptionString, parametricMeasureRow);

        }

        String componentString = (String) BasicBOBean.validateOptValue("COMPONENT", "COMPONENT", DOMHelper.
                                                           getChildNodeValueByName(coreNode, COMPPART_TAG));

        // The component becomes an item handle with the fixed "#" third argument, built with the
        // site from the last parsed context.
        if ((componentString != null) && (siteString != null)) {
            BOHandle componentBO =
                new ItemBOHandle(siteString, componentString, "#");

            parametricMeasureData.put(COMPONENT_BO_DB_TAG, componentBO, parametricMeasureRow);

        }

        String componentTypeString = (String) BasicBOBean.validateOptValue("COMPONENT_TYPE", "COMPONENT_TYPE", DOMHelper.
                                                               getChildNodeValueByName(coreNode,
                                                                                       COMPTYPE_TAG));

        if (componentTypeString != null) {

            parametricMeasureData.put(COMPONENT_TYPE_DB_TAG, componentTypeString, parametricMeasureRow);

        }

        String pinString = (String) BasicBOBean.validateOptValue("PIN", "PIN", DOMHelper.getChildNodeValueByName(coreNode,
                                                                                                     PIN_TAG));

        if (pinString != null) {

            parametricMeasureData.put(PIN_DB_TAG, pinString, parametricMeasureRow);

        }

        // The measure's own STATUS child; for MEASURE values a STATUS attribute on ACTUAL takes
        // its place in the row.
        String measureStatusString = (String) BasicBOBean.validateOptValue("MEASURE_STATUS", "MEASURE_STATUS", DOMHelper.
                                                               getChildNodeValueByName(coreNode,
                                                                                       STATUS_TAG));

        if (measureStatusString != null) {

            parametricMeasureData.put(MEASURE_STATUS_DB_TAG, measureStatusString, parametricMeasureRow);

        }
        String memoString = (String) BasicBOBean.validateOptValue("MEMO", "MEMO", DOMHelper.getChildNodeValueByName(
                                                   coreNode,
                                                   MEMO_TAG));

        if (memoString != null) {

            parametricMeasureData.put(MEMO_DB_TAG, memoString, parametricMeasureRow);

        }

        return parametricMeasureData;
    }

    /**
     * Writes the per-value fields into valueData, using its default row, not an indexed one.
     * paraDataNode is the SIMPLE_MEASURE node for simple measures and the VALUE node for MEASURE
     * values, which decides where type, unit, data type and limits come from. The actual value and
     * its status are passed in because each message kind finds them in a different place.
     */
    protected void buildParametricMeasureValueBO(Node paraDataNode,Data valueData,String actualValue,String actualStatusString)  throws BasicBOBeanException {

        // When MEASTYPE is absent the fixed default DEF_VM_MEASTYPE is used, so every value row
        // normally carries a measure type.
        String measureTypeString = DOMHelper.getChildNodeValueByName(
                paraDataNode, MEASTYPE_TAG);

        if(measureTypeString != null){
            measureTypeString = (String) BasicBOBean.validateValue(
                    MEASURE_TYPE_DB_TAG, MEASURE_TYPE_DB_TAG, measureTypeString);
        }else{
            measureTypeString = "DEF_VM_MEASTYPE";
        }

        if (measureTypeString != null) {
            valueData.put(MEASURE_TYPE_DB_TAG, measureTypeString);
        }

        // Unit, data type, limits and expected value are optional; each is written only when
        // validateOptValue returns a non-null value.
        String unitMeasureString = (String) BasicBOBean.validateOptValue("UNIT_OF_MEAS", "UNIT_OF_MEAS", DOMHelper.
                                                             getChildNodeValueByName(paraDataNode,
                                                                                     UNITOFMEAS_TAG));

        if (unitMeasureString != null) {

            valueData.put(UNIT_OF_MEAS_DB_TAG, unitMeasureString);

        }

        String dataTypeString = (String) BasicBOBean.validateOptValue("DATA_TYPE", "DATA_TYPE", DOMHelper.
                                                          getChildNodeValueByName(paraDataNode, DATATYPE_TAG));

        if (dataTypeString != null) {

            valueData.put(DATA_TYPE_DB_TAG, dataTypeString);

        }

        String highLimitString = (String) BasicBOBean.validateOptValue("HIGH_LIMIT",
                "HIGH_LIMIT", DOMHelper.getChildNodeValueByName(
                        paraDataNode, HILIMIT_TAG));

        if (highLimitString != null) {

            valueData.put(HIGH_LIMIT_DB_TAG, highLimitString);

        }

        String lowLimitString = (String) BasicBOBean.validateOptValue("LOW_LIMIT", "LOW_LIMIT", DOMHelper
                                                          .getChildNodeValueByName(paraDataNode,
                                                                                   LOLIMIT_TAG));

        if (lowLimitString != null) {

            valueData.put(LOW_LIMIT_DB_TAG, lowLimitString);

        }

        String expectedString = (String) BasicBOBean.validateOptValue("EXPECTED", "EXPECTED", DOMHelper.
                                                          getChildNodeValueByName(paraDataNode,
                                                                                  EXPECTED_TAG));

        if (expectedString != null) {

            valueData.put(EXPECTED_DB_TAG, expectedString);

        }

        // A null actual value leaves the ACTUAL key out instead of storing null.
        if (actualValue != null){
            valueData.put(ACTUAL_DB_TAG, actualValue);
        }

        // The value status is stored under MEASURE_STATUS, the same key the core fields use, which
        // is why handleMeasureMessage skips copying the core status when this is set.
        if (actualStatusString != null){
            valueData.put(MEASURE_STATUS_DB_TAG,actualStatusString);
        }

    }

    /**
     * Fills customData with one property: PROPNAME goes through validateValue, PROPVALUE is
     * optional, and the PROPVALUE element's TYPE and STATUS attributes are looked up only when a
     * value exists. The unit is validated under UNIT_OF_MEASURE but stored under UNIT_OF_MEAS. The
     * fields go to customData's default row, and handleMeasureMessage and
     * handleSimpleMeasureMessage then add that row to the measure's property list.
     */
    protected void buildParametricCustomBO(Node paraDataNode,Data customData)  throws BasicBOBeanException {

        String propertyNameString = (String) BasicBOBean.validateValue(
                PROPERTY_NAME_DB_TAG, PROPERTY_NAME_DB_TAG, DOMHelper.getChildNodeValueByName(
                        paraDataNode, PROPNAME_TAG));

        if (propertyNameString != null) {
            customData.put(PROPERTY_NAME_DB_TAG, propertyNameString);
        }

        String propertyValueString = (String) BasicBOBean.validateOptValue(PROPERTY_VALUE_DB_TAG, PROPERTY_VALUE_DB_TAG, DOMHelper.
                                                               getChildNodeValueByName(paraDataNode,
                                                                                       PROPVALUE_TAG));

        if (propertyValueString != null) {
            customData.put(PROPERTY_VALUE_DB_TAG, propertyValueString);
        }

        // A PROPVALUE whose validated text is null yields no type, even if the element carries a
        // TYPE attribute.
        String propertyTypeString = null;
        if (propertyValueString != null) {
            propertyTypeString = (String) BasicBOBean.validateOptValue(
                         PROPERTY_TYPE_DB_TAG, PROPERTY_TYPE_DB_TAG, DOMHelper.getChildNodeAttrValueByName(
                                                                           paraDataNode,
                                                                           PROPVALUE_TAG,
                                                                           TYPE_TAG));
        }

        if (propertyTypeString != null ){
            customData.put(PROPERTY_TYPE_DB_TAG, propertyTypeString);
        }

        // The status follows the same rule as the type: with no validated value its attribute is
        // never read.
        String propertyStatusString = null;
        if (propertyValueString != null) {
            propertyStatusString = (String) BasicBOBean.validateOptValue(
                         PROPERTY_STATUS_DB_TAG, PROPERTY_STATUS_DB_TAG, DOMHelper.getChildNodeAttrValueByName(
                                                                           paraDataNode,
                                                                           PROPVALUE_TAG,
                                                                           STATUS_TAG));
        }

        if (propertyStatusString != null) {
            customData.put(PROPERTY_STATUS_DB_TAG, propertyStatusString);
        }

        // The validation key UNIT_OF_MEASURE differs from the key UNIT_OF_MEAS that stores the
        // result.
        String unitMeasureString = (String) BasicBOBean.validateOptValue("UNIT_OF_MEASURE", "UNIT_OF_MEASURE", DOMHelper.
                                                             getChildNodeValueByName(paraDataNode,
                                                                                     UNITOFMEAS_TAG));
        if (unitMeasureString != null) {
            customData.put(UNIT_OF_MEAS_DB_TAG, unitMeasureString);
        }


    }

    /**
     * Build a parametric response message from the given response data
     *
     * @param respData
     *            Parameter set with response data
     * @return Response message
     * @exception BasicBOBeanException
     *                Invalid property value
     */
    public String buildParametricResponse(Data respData)
        throws BasicBOBeanException {
        // Each local holds a response field taken from respData, either read directly or pulled
        // from a handle.
        String productID;
        String productRev;
        String processID;
        String customerID;
        String lotID;
        String machineID;
        String status;
        String sn;
        String programID;
        String programRev;
        String areaID;
        String lineID;
        String userID;
        String shiftID;

        // Elements are appended in a fixed order: LOG_STATUS, STARTTIME, STOPTIME, CUSTOMERID,
        // PRODUCTID, PRODUCTREV, PROCESSID, LOTID, PROGRAMID, PROGRAMREV, STATUS, SN, MACHINEID,
        // AREAID, LINEID, USERID, SHIFTID. Every one except LOG_STATUS is left out when its source
        // is missing.
        StringBuffer response = new StringBuffer();

        response.append(buildBeginTag(PARAMETRIC_RESPONSE_TAG));
        response.append(buildTextElement(LOG_STATUS_TAG, LOG_MESSAGE));

        DateTimeInterface startDateTime = respData.getDateTime(START_TIME_DB_TAG);
        // Utils.isEmptyDateTime decides whether a time is written; only non-empty times are
        // formatted with the inherited formatDate.
        if(!Utils.isEmptyDateTime(startDateTime)){
            response.append(buildTextElement(STARTTIME_TAG, formatDate(startDateTime)));
        }

        DateTimeInterface stopDateTime = respData.getDateTime(STOP_TIME_DB_TAG);
        if(!Utils.isEmptyDateTime(stopDateTime)){
            response.append(buildTextElement(STOPTIME_TAG, formatDate(stopDateTime)));
        }

        customerID = (String) respData.get(CUSTOMER_ID_DB_TAG);
        if (customerID != null) {
            response.append(buildTextElement(CUSTOMERID_TAG,
                                             customerID));
        }

        // Handle keys are checked with get before getHandle and convert, so a missing handle
        // leaves the element out instead of reaching convert.
        if(respData.get(ITEM_BO_DB_TAG)!=null) {
            productID = ItemBOHandle.convert(respData.getHandle(ITEM_BO_DB_TAG)).getItem();
            if (productID != null) {
                response.append(buildTextElement(PRODUCTID_TAG,
                                                 productID));
            }

            // Product ID and revision come from the same item handle, so each may be written only
            // if ITEM_BO was stored.
            productRev = ItemBOHandle.convert(respData.getHandle(ITEM_BO_DB_TAG)).getRevision();
            if (productRev != null) {
                response.append(buildTextElement(PRODUCTREV_TAG,
                                                 productRev));
            }
        }

        if(respData.get(OPERATION_BO_DB_TAG)!=null){
            processID = OperationBOHandle.convert(respData.getHandle(OPERATION_BO_DB_TAG)).getOperation();
            if (processID != null) {
                response.append(buildTextElement(PROCESSID_TAG,
                                                 processID));
            }
        }

        lotID = (String) respData.get(LOT_ID_DB_TAG);
        if (lotID != null) {
            response.append(buildTextElement(LOTID_TAG,
                                             lotID));
        }

        programID = (String) respData.get(PROGRAM_ID_DB_TAG);
        if (programID != null) {
            response.append(buildTextElement(PROGRAMID_TAG,
                                             programID));
        }

        programRev = (String) respData.get(PROGRAM_REV_DB_TAG);
        if (programRev != null) {
            response.append(buildTextElement(PROGRAMREV_TAG,
                                             programRev));
        }
        status = (String) respData.get(TEST_STATUS_DB_TAG);
        if (status != null) {
            response.append(buildTextElement(STATUS_TAG,
                                             status));
        }

        // PARA_CONTEXT_GBO may hold a resource handle when no SN was sent, so the sfcString field,
        // set by the last parse, decides whether it is read as an SFC. After clearAll, or for
        // respData built from another message, SN may be missing or wrong.
        if((respData.get(PARA_CONTEXT_GBO_DB_TAG)!=null)&&(sfcString != null)){
            sn = SFCBOHandle.convert(respData.getHandle(PARA_CONTEXT_GBO_DB_TAG)).getSFC();
            if (sn != null) {
                response.append(buildTextElement(SN_TAG, sn));
            }
        }

        if(respData.get(RESOURCE_BO_DB_TAG)!=null){
            machineID = ResourceBOHandle.convert(respData.getHandle(RESOURCE_BO_DB_TAG)).getResource();
            if (machineID != null) {
                response.append(buildTextElement(MACHINEID_TAG,
                                                 machineID));
            }
        }

        // AREAID is taken from the plain SITE key, not from a handle.
        areaID = (String) respData.get(SITE_DB_TAG);
        if (areaID != null) {
            response.append(buildTextElement(AREAID_TAG,areaID));
        }

        if(respData.get(WORK_CENTER_BO_DB_TAG)!=null){
            lineID = WorkCenterBOHandle.convert(respData.getHandle(WORK_CENTER_BO_DB_TAG)).getWorkCenter();
            if (lineID != null) {
                response.append(buildTextElement(LINEID_TAG,lineID));
            }
        }

        if(respData.get(USER_BO_DB_TAG)!=null){
            userID = UserBOHandle.convert(respData.getHandle(USER_BO_DB_TAG)).getUser();
            if (userID != null) {
                response.append(buildTextElement(USERID_TAG,userID));
            }
        }

        shiftID = (String) respData.get(SHIFT_ID_DB_TAG);
        if (shiftID != null) {
            response.append(buildTextElement(SHIFTID_TAG,shiftID));
        }


        // The closing tag is appended last, after all optional elements, so the reply stays
        // well-formed whichever elements were written.
        response.append(buildEndTag(PARAMETRIC_RESPONSE_TAG));

        return response.toString();
    }

    /**
     * Predicate to check for Parametric data request tag
     *
     * @param parNode
     *            DOM Node with data from the incoming and parsed XML
     * @return true if the DOM Node contains parametric data, or
     *         false if not.
     */
    public boolean isParametricDataMessage(Node parNode) {

        // The node is passed to DOMHelper.printNode on every check, before the name test.
        DOMHelper.printNode(parNode);

        // DOM getNodeName returns the qualified name, so this exact, case-sensitive match fails
        // for a prefixed element or any other spelling of PARAMETRICDATA.
        return parNode.getNodeName().equals(PARAMETRIC_DATA_TAG);

    }

    /**
     * Build a PARAMETRICDATA response to respond to the PARAMETRICDATA request
     *
     * @param exceptionMsg
     *            <code>null</code> if PARDATA processing was successful
     * @return Response message
     */
    public String buildParametricDataResp(String exceptionMsg) {
        // The reply always carries VERSION and OK attributes; exceptionMsg alone decides between
        // its two forms.
        StringBuffer parDataResp = new StringBuffer();
        Hashtable attributes = new Hashtable();
        String version = "1.0.0";

        attributes.put(VERSION_TAG,
                       version);

        // On success the reply is a begin tag with OK=YES built with the true flag; on failure it
        // is a text element with OK=NO whose body is exceptionMsg.
        if (exceptionMsg == null) {
            attributes.put(OK_TAG,
                           YES_TAG);
            parDataResp.append(buildBeginTag(PARAMETRIC_DATA_RESP_TAG,
                                             attributes, true));
        } else {
            attributes.put(OK_TAG,
                           NO_TAG);
            parDataResp.append(buildTextElement(PARAMETRIC_DATA_RESP_TAG,
                                                attributes, exceptionMsg));
        }
        return parDataResp.toString();
    }

    /**
     * Resets all sixteen context fields to null, so getAreaID and getMachineID return null,
     * buildParametricResponse writes no SN, and components get no handle until buildParametricData
     * runs again.
     */
    public void clearAll() {
    	startTimeString = null;
    	stopTimeString = null;
    	sfcString = null;
    	siteString = null;
    	resourceString = null;
    	workCenterString = null;
    	userString = null;
    	customerString = null;
    	itemString = null;
    	itemRevString = null;
    	operationString = null;
    	lotString = null;
    	programIDString = null;
    	programRevString = null;
    	testStatusString = null;
    	shiftString = null;
    }

}
