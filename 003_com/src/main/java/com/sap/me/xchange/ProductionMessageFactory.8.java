package com.sap.me.xchange;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Turns incoming production XML messages into Data maps and builds the matching XML response
 * strings, using the tag builders, domHelper and formatDate inherited from GRXMLMessageFactory.
 * Elements read through domHelper.getRequiredNodeValue are treated as mandatory; those read
 * through DOMHelper.getChildNodeValueByName are optional.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory
{

    /**
     * Builds the request data for a change of production. SITE, USER, ACTIVITY, SHOP_ORDER,
     * PROCESS_LOT, ITEM, ROUTER, BOM, BOM REVISION and NEW_SHOP_ORDER are read as required, and
     * each validated value is stored under the listed key.
     */
    public Data buildChangeProductionData(Node inMessage)
            throws BasicBOBeanException
    {
        Data retData = new Data();

        // initialize the system's jndi
        SystemBase me = new SystemBase();
        // This runs ahead of the first validateValue call in the method.
        me.init(JNDIUtils.DEFAULT_DATASOURCE, true);

        // The incoming node is dumped only when trace level 10 is enabled.
        if (Utils.isTraceEnabled(10))
        {
            DOMHelper.printNode(inMessage);
        }

        // get the SITE from the Node
        String siteID = (String) BasicBOBean.validateValue("SITE", "SITE",
                domHelper.getRequiredNodeValue(inMessage, "SITE"));
        retData.put("SITE", siteID);

        // get the user from the Node
        String userID = (String) BasicBOBean.validateValue("USER", "USER_ID",
                domHelper.getRequiredNodeValue(inMessage, "USER"));
        // The user handle is keyed by siteID, so SITE must be read before USER. The result holds a
        // USER_BO handle here, whereas buildAlarmData and buildPlaceHoldData store a plain USER
        // id.
        retData.put("USER_BO", new UserBOHandle(siteID, userID));

        // get the activity from the Node
        String activity = (String) BasicBOBean.validateValue("ACTIVITY",
                "ACTIVITY", domHelper.getRequiredNodeValue(inMessage,
                        "ACTIVITY"));
        retData.put("ACTIVITY", activity);

        // get the SFC list from the Node
        Data sfcData = new Data();
        Node sfcListNode = DOMHelper
                .getChildNodeByName(inMessage, "SFC_LIST");

        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
                "SFC");
        int numSFCs = sfcNodeVect.size();
        for (int i = 0; i < numSFCs; i++)
        {
            Node sfc = (Node) sfcNodeVect.elementAt(i);
            String id = (String) BasicBOBean.validateValue("ID", "SFC",
                    DOMHelper.getChildNodeValueByName(sfc, "ID"));
            // Row i holds the id of the i-th SFC element, which keeps document order.
            sfcData.put("SFC", id, i);
        }
        retData.put("SFC_LIST", sfcData);

        // get SHOPORDER from the Node
        String shopOrder = (String) BasicBOBean.validateValue("SHOP_ORDER",
                "SHOP_ORDER", domHelper.getRequiredNodeValue(inMessage,
                        "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrder);

        // get PROCESSLOT from the Node
        String proLot = (String) BasicBOBean.validateValue("PROCESS_LOT",
                "LOT_ID", domHelper.getRequiredNodeValue(inMessage,
                        "PROCESS_LOT"));
        retData.put("PROCESS_LOT", proLot);

        // get ItemBO
        Node itemBONode = DOMHelper.getChildNodeByName(inMessage, "ITEM_BO");
        String itemID = (String) BasicBOBean.validateValue("ITEM", "ITEM",
                domHelper.getRequiredNodeValue(itemBONode, "ITEM"));
        String itemRev = (String) BasicBOBean.validateValue("REVISION",
                "REVISION",
                DOMHelper.getChildNodeValueByName(itemBONode, "REVISION"));

        // The NEW_ prefix keeps the target item, router and BOM apart from the current SHOP_ORDER
        // and PROCESS_LOT entries.
        retData.put("NEW_ITEM", itemID);
        retData.put("NEW_ITEM_REVISION", itemRev);

        // get RouterBO
        Node routerBONode = DOMHelper.getChildNodeByName(inMessage, "ROUTER_BO");
        String routerID = (String) BasicBOBean.validateValue("ROUTER",
                "ROUTER", domHelper.getRequiredNodeValue(routerBONode,
                        "ROUTER"));
        String routerRev = (String) BasicBOBean.validateValue("REVISION",
                "REVISION",
                DOMHelper.getChildNodeValueByName(routerBONode, "REVISION"));
        String routerType = (String) BasicBOBean.validateValue("ROUTER_TYPE",
                "ROUTER_TYPE",
                DOMHelper.getChildNodeValueByName(routerBONode, "ROUTER_TYPE"));

        retData.put("NEW_ROUTER", routerID);
        retData.put("NEW_ROUTER_REVISION", routerRev);
        retData.put("NEW_ROUTER_TYPE", routerType);

        // get BOMBO
        Node bomBONode = DOMHelper.getChildNodeByName(inMessage, "BOM_BO");
        String bomID = (String) BasicBOBean.validateValue("BOM", "BOM",
                domHelper.getRequiredNodeValue(bomBONode, "BOM"));
        // BOM REVISION is read as required, unlike the item and router revisions, which are
        // optional.
        String bomRev = (String) BasicBOBean.validateValue("REVISION",
                "REVISION",
                domHelper.getRequiredNodeValue(bomBONode, "REVISION"));

        retData.put("NEW_BOM", bomID);
        retData.put("NEW_BOM_REVISION", bomRev);

        // get new shoporder
        String newShopOrder = (String) BasicBOBean.validateValue(
                "NEW_SHOP_ORDER", "SHOP_ORDER",
                domHelper.getRequiredNodeValue(inMessage, "NEW_SHOP_ORDER"));
        retData.put("NEW_SHOP_ORDER", newShopOrder);

        // get adjust order build
        String adjuestOrigShopOrderBuildQty = DOMHelper
                .getChildNodeValueByName(inMessage, "ADJUST_ORDER_BUILD_QTY");
        // The ADJUST_ORDER_BUILD_QTY element is stored under the key ADJUST_ORDER_BUILD_QTY_DOWN,
        // so readers of the result must use that key, not the element name. The value is passed
        // through as raw text without validateValue.
        retData.put("ADJUST_ORDER_BUILD_QTY_DOWN",
                adjuestOrigShopOrderBuildQty);

        // get ECO
        String eco = DOMHelper.getChildNodeValueByName(inMessage, "ECO");
        retData.put("ECO", eco);

        // get Comments
        String comments = DOMHelper.getChildNodeValueByName(inMessage, "COMMENT");
        // The COMMENT element is stored under the key COMMENTS.
        retData.put("COMMENTS", comments);

        // get Placement operation

        String placementOp = (String) BasicBOBean.validateValue(
                "PLACEMENT_OPERATION", "OPERATION", DOMHelper
                        .getChildNodeValueByName(inMessage,
                                "PLACEMENT_OPERATION"));
        retData.put("PLACEMENT_OPERATION", placementOp);
        // get STEP_ID
        String step_ID=(String) BasicBOBean.validateValue(
                "STEP_ID", "STEP_ID", DOMHelper
                        .getChildNodeValueByName(inMessage,
                                "STEP_ID"));
        retData.put("STEP_ID", step_ID);
        // add placement
        if (placementOp != null)
        {
            retData.put("PLACEMENT", "SPECIFIED_OPERATION");
        }

        return retData;
    }

    /**
     * Writes one CHANGE_PRODUCTION element per count of inOutData.size(). A null inOutData yields
     * an empty string.
     */
    public String buildChangeProductionResponse(Data inOutData)
    {
        StringBuffer buf = new StringBuffer();

        for (int n = 0; inOutData != null && n < inOutData.size(); n++)
        {
            buf.append(buildBeginTag("CHANGE_PRODUCTION"));

            String shopOrderNumber = (String) inOutData.get("SHOP_ORDER");
            String processLotNumber = (String) inOutData.get("PROCESS_LOT");
            // Only one target is written, in this order of precedence: a non-empty SHOP_ORDER,
            // then a non-empty PROCESS_LOT, and only if both are null or empty, the SFC_LIST rows.
            if (shopOrderNumber != null && shopOrderNumber.length() > 0)
            {
                buf.append(buildBeginTag("SHOP_ORDER"));
                buf.append(shopOrderNumber);
                buf.append(buildEndTag("SHOP_ORDER"));
            }
            else if (processLotNumber != null && processLotNumber.length() > 0)
            {
                buf.append(buildBeginTag("PROCESS_LOT"));
                buf.append(processLotNumber);
                buf.append(buildEndTag("PROCESS_LOT"));
            }
            else
            {
                // SFC List
                Data sfcList = (Data) inOutData.get("SFC_LIST");
                buf.append(buildBeginTag("SFC_LIST"));
                for (int k = 0; k < sfcList.size(); k++)
                {
                    String sfcNumber = (String) sfcList.get("SFC", k);
                    buf.append(buildBeginTag("SFC"));
                    buf.append(buildBeginTag("ID"));
                    buf.append(sfcNumber);
                    buf.append(buildEndTag("ID"));
                    buf.append(buildEndTag("SFC"));
                }
                buf.append(buildEndTag("SFC_LIST"));
            }

            // get NEW_SHOP_ORDER
            String newShopOrder = (String) inOutData.get("NEW_SHOP_ORDER");
            // The NEW_* elements are written whenever the value is non-null, so an empty string
            // produces an empty element. This differs from SHOP_ORDER and PROCESS_LOT, which also
            // require length > 0.
            if (newShopOrder != null)
            {
                buf.append(buildBeginTag("NEW_SHOP_ORDER"));
                buf.append(newShopOrder);
                buf.append(buildEndTag("NEW_SHOP_ORDER"));
            }

            // get NEW_ITEM
            String newItem = (String) inOutData.get("NEW_ITEM");
            if (newItem != null)
            {
                buf.append(buildBeginTag("NEW_ITEM"));
                buf.append(newItem);
                buf.append(buildEndTag("NEW_ITEM"));
            }

            // get NEW_ROUTER
            String newRouter = (String) inOutData.get("NEW_ROUTER");
            if (newRouter != null)
            {
                buf.append(buildBeginTag("NEW_ROUTER"));
                buf.append(newRouter);
                buf.append(buildEndTag("NEW_ROUTER"));
            }

            // get NEW_BOM
            String newBOM = (String) inOutData.get("NEW_BOM");
            if (newBOM != null)
            {
                buf.append(buildBeginTag("NEW_BOM"));
                buf.append(newBOM);
                buf.append(buildEndTag("NEW_BOM"));
            }

            buf.append(buildEndTag("CHANGE_PRODUCTION"));
        }
        return buf.toString();
    }

    /**
     * Builds the data for raising an alarm. SITE, SHOP_ORDER, USER, DATE_TIME and ALARM_TYPE are
     * read as required; the item, SFC, work centre, shift, operation, resource and parameters are
     * optional.
     */
    public Data buildAlarmData(Node inMessage) throws BasicBOBeanException
    {
        Data retData = new Data();

        // initialize the system's jndi
        SystemBase me = new SystemBase();
        me.init(JNDIUtils.DEFAULT_DATASOURCE, true);

        if (Utils.isTraceEnabled(10))
        {
            DOMHelper.printNode(inMessage);
        }

        // get the current site
        String siteID = (String) BasicBOBean.validateValue("SITE", "SITE",
                domHelper.getRequiredNodeValue(inMessage, "SITE"));
        retData.put("SITE", siteID);

        String shopOrderID = (String) BasicBOBean.validateValue("SHOP_ORDER",
                "SHOP_ORDER", domHelper.getRequiredNodeValue(inMessage,
                        "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrderID);

        String userID = (String) BasicBOBean.validateValue("USER", "USER_ID",
                domHelper.getRequiredNodeValue(inMessage, "USER"));
        // The alarm result keeps the plain user id under USER, not a UserBOHandle.
        retData.put("USER", userID);

        // DATE_TIME is required but is neither validated nor parsed; the raw string goes into the
        // result as is.
        String date = domHelper.getRequiredNodeValue(inMessage, "DATE_TIME");
        retData.put("DATE_TIME", date);

        String alarmType = (String) BasicBOBean.validateValue("ALARM_TYPE",
                "ALARM_TYPE", domHelper.getRequiredNodeValue(inMessage,
                        "ALARM_TYPE"));
        retData.put("ALARM_TYPE", alarmType);

        String itemID = (String) BasicBOBean.validateValue("ITEM", "ITEM",
                DOMHelper.getChildNodeValueByName(inMessage, "ITEM"));
        retData.put("ITEM", itemID);

        String SFC = (String) BasicBOBean.validateValue("SFC", "SFC",
                DOMHelper.getChildNodeValueByName(inMessage, "SFC"));
        retData.put("SFC", SFC);

        String workCenter = (String) BasicBOBean.validateValue("WORK_CENTER",
                "WORK_CENTER", DOMHelper.getChildNodeValueByName(inMessage,
                        "WORK_CENTER"));
        retData.put("WORK_CENTER", workCenter);

        String shiftID = (String) BasicBOBean.validateValue("SHIFT", "SHIFT_ID",
                DOMHelper.getChildNodeValueByName(inMessage, "SHIFT"));
        retData.put("SHIFT", shiftID);

        String textMessage = DOMHelper.getChildNodeValueByName(inMessage,
                "MESSAGE_TEXT");
        retData.put("MESSAGE_TEXT", textMessage);

        // support for OPERATION and RESOURCE
        String operationID = (String) BasicBOBean.validateValue("OPERATION",
                "OPERATION", DOMHelper.getChildNodeValueByName(inMessage,
                        "OPERATION"));
        retData.put("OPERATION", operationID);
        String resourceID = (String) BasicBOBean.validateValue("RESOURCE",
                "RESRCE", DOMHelper.getChildNodeValueByName(inMessage,
                        "RESOURCE"));
        retData.put("RESOURCE", resourceID);

        // if the SFC is set then create an SFC bo
        if (SFC != null)
        {
            // The SFC, resource and operation handles are created only for non-null ids, so their
            // *_BO keys are absent when the element is missing.
            SFCBOHandle sfcBOHandle = new SFCBOHandle(siteID, SFC);
            // put the SFC bo into the data
            retData.put("SFC_BO", sfcBOHandle);
        }

        // if the resource ID is set up then create an resource bo
        if (resourceID != null)
            retData.put("RESOURCE_BO", new ResourceBOHandle(siteID, resourceID));

        // if the operation is set up then set up the operation bo
        if (operationID != null)
            retData.put("OPERATION_BO", new OperationBOHandle(siteID,
                    operationID, "#"));

        // parse out the alarm params
        Node paramNode = DOMHelper.getChildNodeByName(inMessage, "ALARM_PARAM");
        if (paramNode != null)
        {
            Vector paramListVect = DOMHelper.getAllChildNodesByName(paramNode,
                    "PARAM_LIST");
            if (paramListVect != null)
            {
                Data data = new Data();
                // The flag is set as soon as ALARM_PARAM yields a non-null PARAM_LIST vector, even
                // an empty one. In that case ALARM_PARAM is present but has no rows.
                retData.put("CONFIG.USE_ALARM_PARAM", Boolean.TRUE);
                retData.put("ALARM_PARAM", data);
                for (int i = 0; i < paramListVect.size(); i++)
                {
                    Node param = (Node) paramListVect.elementAt(i);
                    String name = DOMHelper
                            .getChildNodeValueByName(param, "NAME");
                    // All seven fields of one PARAM_LIST go into the same row i, so NAME, ACTUAL,
                    // EXPECTED, the limits, REF_DES and EXTRADATA stay aligned by index.
                    data.put("NAME", name, i);
                    String actual = DOMHelper.getChildNodeValueByName(param,
                            "ACTUAL");
                    data.put("ACTUAL", actual, i);
                    String expected = DOMHelper.getChildNodeValueByName(param,
                            "EXPECTED");
                    data.put("EXPECTED", expected, i);
                    String hi = DOMHelper.getChildNodeValueByName(param,
                            "HILIMIT");
                    data.put("HILIMIT", hi, i);
                    String lo = DOMHelper.getChildNodeValueByName(param,
                            "LOLIMIT");
                    data.put("LOLIMIT", lo, i);
                    String refDes = DOMHelper.getChildNodeValueByName(param,
                            "REF_DES");
                    data.put("REF_DES", refDes, i);
                    String extraData = DOMHelper.getChildNodeValueByName(param,
                            "EXTRADATA");
                    data.put("EXTRADATA", extraData, i);
                }
            }
        }

        // now create the event date for the alarm
        DateGlobalizationServiceInterface dbmsSvc = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        // EVENT_DATE is the time this message is built, taken from the invariant date service. It
        // is separate from DATE_TIME above, which stays the sender's raw text.
        retData.put("EVENT_DATE", dbmsSvc.createDateTime());

        return retData;
    }

    /**
     * Writes one ALARM element per count of inOutData.size(). ID, STATUS and DATE_TIME appear only
     * when their values are non-null.
     */
    public String buildAlarmResponse(Data inOutData)
    {
        StringBuffer buf = new StringBuffer();
        for (int n = 0; inOutData != null && n < inOutData.size(); n++)
        {
            buf.append(buildBeginTag("ALARM"));

            String alarmID = inOutData.getString("ALARM_ID", null);
            if (alarmID != null)
            {
                buf.append(buildBeginTag("ID"));
                buf.append(alarmID);
                buf.append(buildEndTag("ID"));
            }

            String status = inOutData.getString("STATUS", null);
            if (status != null)
            {
                buf.append(buildBeginTag("STATUS"));
                buf.append(status);
                buf.append(buildEndTag("STATUS"));
            }

            // The value is read from the CREATE_DATE key but written out as a DATE_TIME element.
            DateTimeInterface dateTime = inOutData.getDateTime("CREATE_DATE");
            if (dateTime != null)
            {
                buf.append(buildBeginTag("DATE_TIME"));
                buf.append(formatDate(dateTime));
                buf.append(buildEndTag("DATE_TIME"));
            }

            buf.append(buildEndTag("ALARM"));
        }
        return buf.toString();
    }

    /**
     * Walks inOutData row by row through extractRow and writes one ALARMCLEAR element per row.
     */
    public String buildAlarmClearResponse(Data inOutData)
    {
        StringBuffer buf = new StringBuffer();
        if (inOutData != null)
        {
            for (int i = 0; i < inOutData.size(); i++)
            {
                // A null row still produces an empty ALARMCLEAR element.
                Data data = inOutData.extractRow(i);

                buf.append(buildBeginTag("ALARMCLEAR"));
                if (data != null)
                {
                    BigDecimal alarmID = data.getBigDecimal("ALARM_ID");
                    if (alarmID == null)
                    {
                        continue;
                    }
                    buf.append(buildBeginTag("ID"));
                    buf.append(alarmID);
                    buf.append(buildEndTag("ID"));

                    String status = (String) data.get("STATUS");
                    if (status != null)
                    {
                        buf.append(buildBeginTag("STATUS"));
                        buf.append(status);
                        buf.append(buildEndTag("STATUS"));
                    }

                    DateTimeInterface dateTime = data.getDateTime("DATE_TIME");
                    // This uses an emptiness test rather than a null check, so a DATE_TIME that
                    // Utils.isEmptyDateTime reports as empty is omitted, not formatted.
                    if (!Utils.isEmptyDateTime(dateTime))
                    {
                        buf.append(buildBeginTag("DATE_TIME"));
                        buf.append(formatDate(dateTime));
                        buf.append(buildEndTag("DATE_TIME"));
                    }
                }
                buf.append(buildEndTag("ALARMCLEAR"));
            }
        }
        return buf.toString();
    }

    /**
     * Builds the data for placing a hold on a shop order, process lot or a list of SFCs. The
     * activity handles are set before anything is read from the message.
     */
    public Data buildPlaceHoldData(Node inMessage) throws BasicBOBeanException
    {
        Data retData = new Data();

        // set up the activity bo
        retData.put("ACTIVITY_BO", new ActivityBOHandle("SU520"));
        retData.put("LAUNCHING_ACTIVITY_BO", new ActivityBOHandle("SU520"));

        // initialize the system's jndi
        SystemBase me = new SystemBase();
        me.init(JNDIUtils.DEFAULT_DATASOURCE, true);

        if (Utils.isTraceEnabled(10))
        {
            DOMHelper.printNode(inMessage);
        }

        // get the SITE from the Node
        String siteID = (String) BasicBOBean.validateValue("SITE", "SITE",
                domHelper.getRequiredNodeValue(inMessage, "SITE"));
        retData.put("SITE", siteID);

        // get SHOPORDER from the Node
        String shopOrder = (String) BasicBOBean.validateValue("SHOP_ORDER",
                "SHOP_ORDER", domHelper.getRequiredNodeValue(inMessage,
                        "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrder);

        // get PROCESSLOT from the Node
        String proLot = (String) BasicBOBean.validateValue("PROCESS_LOT",
                "LOT_ID", domHelper.getRequiredNodeValue(inMessage,
                        "PROCESS_LOT"));
        retData.put("PROCESS_LOT", proLot);

        // get the SFC list from the Node
        Data sfcData = new Data();
        Node sfcListNode = DOMHelper
                .getChildNodeByName(inMessage, "SFC_LIST");

        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
                "SFC");
        int numSFCs = sfcNodeVect.size();
        for (int i = 0; i < numSFCs; i++)
        {
            Node sfc = (Node) sfcNodeVect.elementAt(i);
            String id = (String) BasicBOBean.validateValue("ID", "SFC",
                    DOMHelper.getChildNodeValueByName(sfc, "ID"));
            sfcData.put("SFC", id, i);
        }
        retData.put("SFC_LIST", sfcData);

        // get HOLDENTITIES
        Node holdEntitiesNode = DOMHelper.getChildNodeByName(inMessage,
                "HOLD_ENTITIES");

        // Hold entities are stored with a HOLD_ prefix so they do not overwrite the top-level
        // SHOP_ORDER key set above.
        String holdItem = (String) BasicBOBean.validateValue("ITEM", "ITEM",
                DOMHelper.getChildNodeValueByName(holdEntitiesNode, "ITEM"));
        retData.put("HOLD_ITEM", holdItem);

        String holdShopOrder = (String) BasicBOBean.validateValue(
                "SHOP_ORDER", "SHOP_ORDER", DOMHelper.getChildNodeValueByName(
                        holdEntitiesNode, "SHOP_ORDER"));
        retData.put("HOLD_SHOP_ORDER", holdShopOrder);

        String holdRouter = (String) BasicBOBean.validateValue("ROUTER",
                "ROUTER", DOMHelper.getChildNodeValueByName(holdEntitiesNode,
                        "ROUTER"));
        retData.put("HOLD_ROUTER", holdRouter);

        // get EXPECTEDRELEASEDATETIME
        String expectedReleaseDateTime = DOMHelper.getChildNodeValueByName(
                inMessage, "EXPECTED_RELEASE_DATE_TIME");
        retData.put("EXPECTED_RELEASE_DATE_TIME", expectedReleaseDateTime);

        // get REASONCODELIST
        Data reconCodeData = new Data();
        Node reasonCodeListNode = DOMHelper.getChildNodeByName(inMessage,
                "REASON_CODE_LIST");

        Vector reasonCodeNodeVect = DOMHelper.getAllChildNodesByName(
                reasonCodeListNode, "REASON_CODE");
        int numReasonCodes = reasonCodeNodeVect.size();
        for (int i = 0; i < numReasonCodes; i++)
        {
            Node reasonCode = (Node) reasonCodeNodeVect.elementAt(i);
            // Each REASON_CODE element must hold text: the value is read from its first child
            // node, so an empty element leaves no child and getFirstChild() returns null, which
            // makes this line throw NullPointerException.
            Object reasonCodeValue = BasicBOBean.validateValue(
                    "REASON_CODE", "REASON_CODE", reasonCode
                            .getFirstChild().getNodeValue());
            reconCodeData.put("REASON_CODE", reasonCodeValue, i);
        }
        // REASON_CODE_LIST is left out of the result entirely when no REASON_CODE elements were
        // found, rather than stored as an empty Data.
        if (reconCodeData.size() > 0)
        {
            retData.put("REASON_CODE_LIST", reconCodeData);
        }

        // get HOLDSTATUS
        String holdStatus = domHelper.getRequiredNodeValue(inMessage,
                "HOLD_STATUS");
        retData.put("HOLD_STATUS", holdStatus);

        // get COMMENT
        String comment = domHelper.getRequiredNodeValue(inMessage, "COMMENT");
        retData.put("COMMENTS", comment);

        // get USER
        String userID = (String) BasicBOBean.validateValue("USER", "USER_ID",
                domHelper.getRequiredNodeValue(inMessage, "USER"));
        retData.put("USER", userID);

        // The maximum size is required but is kept as the raw string; it is not converted to a
        // number or validated here.
        String responseSize = domHelper.getRequiredNodeValue(inMessage,
                "RESPONSE_SFC_LIST_MAX_SIZE");
        retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);

        // Sets hold type, I for indirect SFC hold
        retData.put("HOLD_TYPE", "I");

        return retData;
    }

}
