package com.sap.me.xchange;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.productdefinition.OperationBOHandle;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Converts hold-related XML messages to and from Data maps. It parses the remove-future-hold
 * request and builds the release-hold and remove-future-hold responses by appending begin tags,
 * values and end tags in order.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory {

    /**
     * Builds the RELEASE_HOLD response from the result Data. Each element is written only when its
     * value or list is present.
     */
    public String buildReleaseHoldResponse(Data inData) {
        StringBuffer response = new StringBuffer();
        response.append(this.buildBeginTag("RELEASE_HOLD"));

        // With null input the response is just an empty RELEASE_HOLD element.
        if (inData != null) {
            String site = (String) inData.get("SITE");
            // Site is written whenever it is non-null, even when empty.
            if (site != null) {
                response.append(this.buildBeginTag("SITE"));
                response.append(site);
                response.append(this.buildEndTag("SITE"));
            }

            String shopOrder = (String) inData.get("SHOP_ORDER");
            String processLot = (String) inData.get("PROCESS_LOT");
            Data sfcList = (Data) inData.get("SFC_LIST");
            String holdID = inData.getString("HOLD_ID", null);

            // Only one identifier is written, chosen in this order: shop order, process lot, hold
            // ID, then the SFC list. Shop order and process lot must be non-empty to be chosen,
            // but any non-null hold ID is chosen, even an empty one.
            if (shopOrder != null && !shopOrder.equals("")) {
                response.append(this.buildBeginTag("SHOP_ORDER"));
                response.append(shopOrder);
                response.append(this.buildEndTag("SHOP_ORDER"));
            } else if (processLot != null && !"".equals(processLot)) {
                response.append(this.buildBeginTag("PROCESS_LOT"));
                response.append(processLot);
                response.append(this.buildEndTag("PROCESS_LOT"));
            } else if (holdID != null) {
                response.append(this.buildBeginTag("HOLD_ID"));
                response.append(holdID);
                response.append(this.buildEndTag("HOLD_ID"));
            } else if (sfcList != null && sfcList.size() > 0) {
                // returns the list of the released sfcs
                String responseSizeStr = (String) inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
                // A missing RESPONSE_SFC_LIST_MAX_SIZE means no cap. Otherwise the text must parse
                // as an int, or Integer.valueOf throws NumberFormatException. With "2" and five
                // SFCs, only the first two are written. Zero or a negative value leaves
                // RELEASED_SFC_LIST empty.
                Integer responseSize = responseSizeStr != null ? Integer.valueOf(responseSizeStr).intValue() : Integer.MAX_VALUE;
                response.append(this.buildBeginTag("RELEASED_SFC_LIST"));
                for (int i = 0; i < sfcList.size() && i < responseSize.intValue(); i++) {
                    response.append(this.buildBeginTag("SFC"));
                    response.append(sfcList.get("SFC", i));
                    response.append(this.buildEndTag("SFC"));
                }
                response.append(this.buildEndTag("RELEASED_SFC_LIST"));
            }

            Data itemList = (Data) inData.get("ITEM_LIST");
            if (itemList != null && itemList.size() > 0) {
                response.append(this.buildBeginTag("RELEASED_ITEM_LIST"));
                for (int i = 0; i < itemList.size(); i++) {
                    response.append(this.buildBeginTag("ITEM"));
                    response.append(itemList.get("ITEM", i));
                    response.append(this.buildEndTag("ITEM"));
                }
                response.append(this.buildEndTag("RELEASED_ITEM_LIST"));
            }

            Data routerList = (Data) inData.get("ROUTER_LIST");
            if (routerList != null && routerList.size() > 0) {
                response.append(this.buildBeginTag("RELEASED_ROUTER_LIST"));
                for (int i = 0; i < routerList.size(); i++) {
                    response.append(this.buildBeginTag("ROUTER"));
                    response.append(routerList.get("ROUTER", i));
                    response.append(this.buildEndTag("ROUTER"));
                }
                response.append(this.buildEndTag("RELEASED_ROUTER_LIST"));
            }

            Data shopOrderList = (Data) inData.get("SHOP_ORDER_LIST");
            if (shopOrderList != null && shopOrderList.size() > 0) {
                response.append(this.buildBeginTag("RELEASED_SHOP_ORDER_LIST"));
                for (int i = 0; i < shopOrderList.size(); i++) {
                    response.append(this.buildBeginTag("SHOP_ORDER"));
                    response.append(shopOrderList.get("SHOP_ORDER", i));
                    response.append(this.buildEndTag("SHOP_ORDER"));
                }
                response.append(this.buildEndTag("RELEASED_SHOP_ORDER_LIST"));
            }

            Data reasonCodeList = (Data) inData.get("REASON_CODE_LIST");
            if (reasonCodeList != null && reasonCodeList.size() > 0) {
                response.append(this.buildBeginTag("REASON_CODE_LIST"));
                for (int i = 0; i < reasonCodeList.size(); i++) {
                    response.append(this.buildBeginTag("REASON_CODE"));
                    response.append(reasonCodeList.get("REASON_CODE", i));
                    response.append(this.buildEndTag("REASON_CODE"));
                }
                response.append(this.buildEndTag("REASON_CODE_LIST"));
            }

            String dateTime = (String) inData.get("DATE_TIME");
            if (dateTime != null && !dateTime.equals("")) {
                response.append(this.buildBeginTag("DATE_TIME"));
                response.append(dateTime);
                response.append(this.buildEndTag("DATE_TIME"));
            }

            String qty = (String) inData.get("PROCESSED_SFC_QTY");
            if (qty != null && !qty.equals("")) {
                response.append(this.buildBeginTag("PROCESSED_SFC_QTY"));
                response.append(qty);
                response.append(this.buildEndTag("PROCESSED_SFC_QTY"));
            }

            String releasedQTY = (String) inData.get("RELEASED_SFC_QTY");
            if (releasedQTY != null && !releasedQTY.equals("")) {
                response.append(this.buildBeginTag("RELEASED_SFC_QTY"));
                response.append(releasedQTY);
                response.append(this.buildEndTag("RELEASED_SFC_QTY"));
            }
        }
        response.append(this.buildEndTag("RELEASE_HOLD"));

        return response.toString();
    }

    /**
     * Builds the Data for removing a future hold from a request node. Site, shop order, hold ID,
     * comment, user and response size are read as required values. The SFC, remove-operation and
     * reason-code lists are optional.
     */
    public Data buildRemoveFutureHoldData(Node placeHoldNode)
            throws BasicBOBeanException {

        Data retData = new Data();

        retData.put("ACTIVITY_BO", new ActivityBOHandle("SU535"));

        // set up the default data source before the values are validated
        SystemBase base = new SystemBase();
        base.init(JNDIUtils.DEFAULT_DATASOURCE, true);
        if (Utils.isTraceEnabled(10)) {
            DOMHelper.printNode(placeHoldNode);
        }

        // site is required - validate its format
        String site = (String) BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(placeHoldNode, "SITE"));
        retData.put("SITE", site);

        // shop order is required - validate its format
        String shopOrder = (String) BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER", domHelper.getRequiredNodeValue(placeHoldNode, "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrder);

        // hold id is required, no validation
        String holdID = domHelper.getRequiredNodeValue(placeHoldNode, "HOLD_ID");
        retData.put("HOLD_ID", holdID);

        Data sfcs = new Data();

        // optional SFC list
        Node sfcListNode = DOMHelper.getChildNodeByName(placeHoldNode, "SFC_LIST");
        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");
        int numSFCs = sfcNodeVect.size();
        for (int i = 0; i < numSFCs; i++) {
            Node sfcNode = (Node) sfcNodeVect.elementAt(i);
            String sfc = (String) BasicBOBean.validateValue("ID", "SFC", DOMHelper.getChildNodeValueByName(sfcNode, "ID"));
            // Entries are indexed by their position in the request, so their order is kept.
            sfcs.put("SFC", sfc, i);
        }
        // The SFC and operation lists are always stored, even when empty. The reason code list
        // below is stored only when it has entries.
        retData.put("SFC_LIST", sfcs);

        //REMOVE_OPERATION_LIST
        Data operations = new Data();

        // optional REMOVE_OPERATION_LIST
        Node operationListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REMOVE_OPERATION_LIST");
        Vector operationNodeVect = DOMHelper.getAllChildNodesByName(operationListNode, "REMOVE_OPERATION");
        for (int i = 0; i < operationNodeVect.size(); i++) {
            Node operationNode = (Node) operationNodeVect.elementAt(i);
            String operation = (String) BasicBOBean.validateValue("OPERATION", "OPERATION", DOMHelper.getChildNodeValueByName(operationNode, "OPERATION"));
            String stepID = (String) BasicBOBean.validateValue("STEP_ID", "STEP_ID", DOMHelper.getChildNodeValueByName(operationNode, "STEP_ID"));
            // OPERATION and STEP_ID share index i, so each row keeps its operation and step
            // paired.
            operations.put("OPERATION", operation, i);
            operations.put("STEP_ID", stepID, i);
        }
        retData.put("REMOVE_OPERATION_LIST", operations);

        // optional Reason Code List
        Data codes = new Data();
        Node reasonCodeListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REASON_CODE_LIST");
        Vector codesNodeVect = DOMHelper.getAllChildNodesByName(reasonCodeListNode, "REASON_CODE");
        int numCodes = codesNodeVect.size();
        for (int i = 0; i < numCodes; i++) {
            Node codeNode = (Node) codesNodeVect.elementAt(i);
            // Unlike SFC and operation entries, the reason code is the text of the REASON_CODE
            // element itself, not of a named child element.
            codes.put("REASON_CODE", BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", codeNode.getFirstChild().getNodeValue()), i);
        }
        if (codes.size() > 0) {
            retData.put("REASON_CODE_LIST", codes);
        }

        // comment is required, no validation
        String comment = (domHelper.getRequiredNodeValue(placeHoldNode, "COMMENT"));
        // Stored under COMMENTS, not under the element name COMMENT.
        retData.put("COMMENTS", comment);

        // user
        String user = (String) BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(placeHoldNode, "USER"));
        retData.put("USER", user);

        //RESPONSE_SFC_LIST_MAX_SIZE
        String responseSize = (domHelper.getRequiredNodeValue(placeHoldNode, "RESPONSE_SFC_LIST_MAX_SIZE"));
        retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);

        // Every Data built here carries the same fixed hold type.
        retData.put("HOLD_TYPE", "F");

        return retData;
    }

    /**
     * Builds the REMOVE_FUTURE_HOLD response. It has the same shape as the release response, plus
     * the removed future holds, and reports REMOVED_SFC_QTY instead of RELEASED_SFC_QTY.
     */
    public String buildRemoveFutureHoldResponse(Data inData) {
        StringBuffer response = new StringBuffer();
        response.append(this.buildBeginTag("REMOVE_FUTURE_HOLD"));

        if (inData != null) {
            String site = (String) inData.get("SITE");
            if (site != null) {
                response.append(this.buildBeginTag("SITE"));
                response.append(site);
                response.append(this.buildEndTag("SITE"));
            }

            String shopOrder = (String) inData.get("SHOP_ORDER");
            Data sfcList = (Data) inData.get("SFC_LIST");
            String holdID = inData.getString("HOLD_ID", null);

            // Same priority as the release response, without the process lot: shop order, then
            // hold ID, then the SFC list.
            if (shopOrder != null && !shopOrder.equals("")) {
                response.append(this.buildBeginTag("SHOP_ORDER"));
                response.append(shopOrder);
                response.append(this.buildEndTag("SHOP_ORDER"));
            } else if (holdID != null) {
                response.append(this.buildBeginTag("HOLD_ID"));
                response.append(holdID);
                response.append(this.buildEndTag("HOLD_ID"));
            } else if (sfcList != null && sfcList.size() > 0) {
                // returns the list of the released sfcs
                String responseSizeStr = (String) inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
                Integer responseSize = responseSizeStr != null ? Integer.valueOf(responseSizeStr).intValue() : Integer.MAX_VALUE;
                // The remove response reuses the RELEASED_SFC_LIST element name.
                response.append(this.buildBeginTag("RELEASED_SFC_LIST"));
                for (int i = 0; i < sfcList.size() && i < responseSize.intValue(); i++) {
                    response.append(this.buildBeginTag("SFC"));
                    response.append(sfcList.get("SFC", i));
                    response.append(this.buildEndTag("SFC"));
                }
                response.append(this.buildEndTag("RELEASED_SFC_LIST"));
            }

            // Removed future holds are echoed under the request's REMOVE_OPERATION_LIST name.
            // Every entry is written, so one with neither an operation nor a step ID gives an
            // empty REMOVE_OPERATION.
            Data fHoldsRemovedList = (Data) inData.get("FUTURE_HOLDS_REMOVED");
            if (fHoldsRemovedList != null && fHoldsRemovedList.size() > 0) {
                response.append(this.buildBeginTag("REMOVE_OPERATION_LIST"));
                for (int i = 0; i < fHoldsRemovedList.size(); i++) {
                    BOHandle SFCStepBOHandle = fHoldsRemovedList.getHandle("SFC_STEP_BO", i);
                    // A null step ID or operation handle drops only that child element.
                    String stepID = SFCRoutingBOHandle.getStepID(SFCStepBOHandle);

                    OperationBOHandle operationBOHandle = OperationBOHandle.convert(fHoldsRemovedList.getHandle("OPERATION_BO", i));

                    response.append(this.buildBeginTag("REMOVE_OPERATION"));
                    if (operationBOHandle != null) {
                        response.append(this.buildBeginTag("OPERATION"));
                        response.append(operationBOHandle.getOperation());
                        response.append(this.buildEndTag("OPERATION"));
                    }
                    if (stepID != null) {
                        response.append(this.buildBeginTag("STEP_ID"));
                        response.append(stepID);
                        response.append(this.buildEndTag("STEP_ID"));
                    }
                    response.append(this.buildEndTag("REMOVE_OPERATION"));
                }
                response.append(this.buildEndTag("REMOVE_OPERATION_LIST"));
            }

            Data reasonCodeList = (Data) inData.get("REASON_CODE_LIST");
            if (reasonCodeList != null && reasonCodeList.size() > 0) {
                response.append(this.buildBeginTag("REASON_CODE_LIST"));
                for (int i = 0; i < reasonCodeList.size(); i++) {
                    response.append(this.buildBeginTag("REASON_CODE"));
                    response.append(reasonCodeList.get("REASON_CODE", i));
                    response.append(this.buildEndTag("REASON_CODE"));
                }
                response.append(this.buildEndTag("REASON_CODE_LIST"));
            }

            String dateTime = (String) inData.get("DATE_TIME");
            if (dateTime != null && !dateTime.equals("")) {
                response.append(this.buildBeginTag("DATE_TIME"));
                response.append(dateTime);
                response.append(this.buildEndTag("DATE_TIME"));
            }

            String qty = (String) inData.get("PROCESSED_SFC_QTY");
            if (qty != null && !qty.equals("")) {
                response.append(this.buildBeginTag("PROCESSED_SFC_QTY"));
                response.append(qty);
                response.append(this.buildEndTag("PROCESSED_SFC_QTY"));
            }

            String removedQTY = (String) inData.get("REMOVED_SFC_QTY");
            if (removedQTY != null && !removedQTY.equals("")) {
                response.append(this.buildBeginTag("REMOVED_SFC_QTY"));
                response.append(removedQTY);
                response.append(this.buildEndTag("REMOVED_SFC_QTY"));
            }
        }
        response.append(this.buildEndTag("REMOVE_FUTURE_HOLD"));

        return response.toString();
    }

}
