package com.sap.me.xchange;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;

import java.math.BigDecimal;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Builds XML response strings and request Data maps for hold placement and release messages. Each
 * response opens and closes its root tag even when there is no data.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory
{
  //--------------------------------------------------------------------------
  // Public methods
  //--------------------------------------------------------------------------
  public String buildPlaceHoldResponse(Data inData)
  {
    StringBuffer response = new StringBuffer();

    response.append(buildBeginTag("PLACE_HOLD"));

    // A null inData still yields a well-formed but empty PLACE_HOLD element.
    if (inData != null) {
      // SITE is written whenever present, even if empty. The shop order, process lot, date and
      // quantity fields below are skipped when empty.
      String site = (String)inData.get("SITE");
      if (site != null) {
        response.append(buildBeginTag("SITE"));
        response.append(site);
        response.append(buildEndTag("SITE"));
      }

      String shopOrder = (String)inData.get("SHOP_ORDER");
      String processLot = (String)inData.get("PROCESS_LOT");
      // Only one of these three is written. A non-empty shop order wins, then a non-empty process
      // lot, then a non-empty SFC list. Empty strings count as absent.
      Data sfcList = (Data)inData.get("SFC_LIST");

      // if either a shop order, process lot or sfc list was held
      // build appropriate XML
      if (shopOrder != null && ! shopOrder.equals("")) {
        response.append(buildBeginTag("SHOP_ORDER"));
        response.append(shopOrder);
        response.append(buildEndTag("SHOP_ORDER"));

      } else if (processLot != null && ! processLot.equals("")) {
        response.append(buildBeginTag("PROCESS_LOT"));
        response.append(processLot);
        response.append(buildEndTag("PROCESS_LOT"));

      } else if (sfcList != null && sfcList.size() > 0) {
        // limit the number of SFCs written to the response
        String responseSizeStr = (String)inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
        // Null means no limit. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException. "3" with 10 SFCs writes the first 3. "0" or a negative value
        // writes an empty HELD_SFC_LIST element.
        Integer responseSize = responseSizeStr != null ? 
                                      Integer.valueOf(responseSizeStr).intValue() : 
                                      Integer.MAX_VALUE;
        response.append(buildBeginTag("HELD_SFC_LIST"));
        for (int i = 0; i < sfcList.size() && i < responseSize; i++) {
          response.append(buildBeginTag("SFC"));
          response.append(sfcList.get("SFC", i));
          response.append(buildEndTag("SFC"));
        }
        response.append(buildEndTag("HELD_SFC_LIST"));
      }

      // build items list
      Data itemList = (Data)inData.get("ITEM_LIST");
      if (itemList != null && itemList.size() > 0) {
        response.append(buildBeginTag("HELD_ITEM_LIST"));
        for ( int i = 0; i < itemList.size(); i++) {
          response.append(buildBeginTag("ITEM"));
          response.append(itemList.get("ITEM", i));
          response.append(buildEndTag("ITEM"));             
        }
        response.append(buildEndTag("HELD_ITEM_LIST"));
      }

      // build router list
      Data routerList = (Data)inData.get("ROUTER_LIST");
      if (routerList != null && routerList.size() > 0) {
        response.append(buildBeginTag("HELD_ROUTER_LIST"));
        for ( int i = 0; i < routerList.size(); i++) {
          response.append(buildBeginTag("ROUTER"));
          response.append(routerList.get("ROUTER", i));
          response.append(buildEndTag("ROUTER"));             
        }
        response.append(buildEndTag("HELD_ROUTER_LIST"));
      }
      
      // build shop order list
      Data shopOrderList = (Data)inData.get("SHOP_ORDER_LIST");
      if (shopOrderList != null && shopOrderList.size() > 0) {
        response.append(buildBeginTag("HELD_SHOP_ORDER_LIST"));
        for ( int i = 0; i < shopOrderList.size(); i++) {
          response.append(buildBeginTag("SHOP_ORDER"));
          response.append(shopOrderList.get("SHOP_ORDER", i));
          response.append(buildEndTag("SHOP_ORDER"));
        }
        response.append(buildEndTag("HELD_SHOP_ORDER_LIST"));
      }

      // build reason code list
      Data reasonCodeList = (Data)inData.get("REASON_CODE_LIST");
      if (reasonCodeList != null && reasonCodeList.size() > 0) {
        response.append(buildBeginTag("REASON_CODE_LIST"));
        for ( int i = 0; i < reasonCodeList.size(); i++) {
          response.append(buildBeginTag("REASON_CODE"));
          response.append(reasonCodeList.get("REASON_CODE",i));
          response.append(buildEndTag("REASON_CODE"));
        }
        response.append(buildEndTag("REASON_CODE_LIST"));
      }

      // add date/time stamp
      String dateTime = (String) inData.get("DATE_TIME");
      if (dateTime != null && ! dateTime.equals("")) {
        response.append(buildBeginTag("DATE_TIME"));
        response.append(dateTime);
        response.append(buildEndTag("DATE_TIME"));
      }

      // add hold ID
      BigDecimal holdID = inData.getBigDecimal("HOLD_ID");
       if (holdID != null) {
         response.append(buildBeginTag("HOLD_ID"));
         response.append(String.valueOf(holdID));
         response.append(buildEndTag("HOLD_ID"));
       }
       
       String qty = (String) inData.get("PROCESSED_SFC_QTY");
       if (qty != null && ! qty.equals("")) {
         response.append(buildBeginTag("PROCESSED_SFC_QTY"));
         response.append(qty);
         response.append(buildEndTag("PROCESSED_SFC_QTY"));
       }     
       
       String heldQTY = (String) inData.get("HELD_SFC_QTY");
       if (heldQTY != null && ! heldQTY.equals("")) {
         response.append(buildBeginTag("HELD_SFC_QTY"));
         response.append(heldQTY);
         response.append(buildEndTag("HELD_SFC_QTY"));
       }     

    }
    // end if we had some holded data

    response.append(buildEndTag("PLACE_HOLD"));

    return response.toString();
  } //buildPlaceHoldResponse()
  
  /**
   * Converts a PLACE_FUTURE_HOLD request node into the Data map used for a future hold. It always
   * sets HOLD_TYPE to "F".
   */
  public Data buildPlaceFutureHoldData(Node placeHoldNode)
  throws BasicBOBeanException
  {
    Data retData = new Data();

    // set activity to place a future hold
    retData.put("ACTIVITY_BO", new ActivityBOHandle("SU520"));
    retData.put("LAUNCHING_ACTIVITY_BO", new ActivityBOHandle("SU520"));

    // get a database connection
    SystemBase base = new SystemBase();
    base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

    // The full request node is dumped only at trace level 10.
    if (Utils.isTraceEnabled(10)) {
      DOMHelper.printNode(placeHoldNode);
    }

    String site = (String)BasicBOBean.validateValue("SITE", "SITE",
    domHelper.getRequiredNodeValue(placeHoldNode, "SITE"));
    retData.put("SITE", site);

    String shopOrder = (String)BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER",
    domHelper.getRequiredNodeValue(placeHoldNode, "SHOP_ORDER"));
    retData.put("SHOP_ORDER", shopOrder);

    String processLot = (String)BasicBOBean.validateValue("PROCESS_LOT", "LOT_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "PROCESS_LOT"));
    retData.put("PROCESS_LOT", processLot);

    Data sfcs = new Data();
    Node sfcListNode = DOMHelper.getChildNodeByName(placeHoldNode, "SFC_LIST");

    Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");

    int numSFCs = sfcNodeVect.size();
    for (int i = 0; i < numSFCs; i++) {
      Node sfcNode = (Node)sfcNodeVect.elementAt(i);
      String sfc = (String)BasicBOBean.validateValue("ID", "SFC",
      DOMHelper.getChildNodeValueByName(sfcNode, "ID"));
      // Row i follows the position of the SFC node in the returned vector.
      sfcs.put("SFC", sfc, i);
    }
    retData.put("SFC_LIST", sfcs);

    Data operations = new Data();

    Node operationListNode = DOMHelper.getChildNodeByName(placeHoldNode, "HOLD_OPERATION_LIST");
    Vector operationNodeVect = DOMHelper.getAllChildNodesByName(operationListNode, "HOLD_OPERATION");

    for (int i= 0; i < operationNodeVect.size(); i++) {
      Node operationNode = (Node)operationNodeVect.elementAt(i);

      String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION",
      DOMHelper.getChildNodeValueByName(operationNode, "OPERATION"));
      String stepID = (String)BasicBOBean.validateValue("STEP_ID", "STEP_ID",
      DOMHelper.getChildNodeValueByName(operationNode, "STEP_ID"));
      // OPERATION and STEP_ID share row index i, so each row pairs one operation with its step.
      // buildPlaceFutureHoldResponse reads them back by the same index.
      operations.put("OPERATION", operation, i);
      operations.put("STEP_ID", stepID, i);
    }
    retData.put("OPERATION_LIST", operations);
     
    // Stored as read, without validateValue.
    String expectedRelease = DOMHelper.getChildNodeValueByName(placeHoldNode, "EXPECTED_RELEASE_DATE_TIME");   
    retData.put("EXPECTED_RELEASE_DATE_TIME", expectedRelease);
 
    // build reason code list
    Data codes = new Data();
    Node reasonCodeListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REASON_CODE_LIST");
    Vector codesNodeVect = DOMHelper.getAllChildNodesByName(reasonCodeListNode, "REASON_CODE");

    int numCodes = codesNodeVect.size();
    for (int i = 0; i < numCodes; i++) {
      Node codeNode = (Node)codesNodeVect.elementAt(i);
       // The reason code is the element's own first text child, not a named ID child as with SFCs.
       codes.put("REASON_CODE",
      BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", codeNode.getFirstChild().getNodeValue()),i);
    }
    // The key is set only when at least one code was found. The response builders then omit
    // REASON_CODE_LIST entirely.
    if (codes.size() > 0) retData.put("REASON_CODE_LIST", codes);
 
    String holdStatus = domHelper.getRequiredNodeValue(placeHoldNode, "HOLD_STATUS");
    retData.put("HOLD_STATUS", holdStatus);
 
    // The XML element COMMENT is stored under the key COMMENTS.
    String comment = domHelper.getRequiredNodeValue(placeHoldNode, "COMMENT");
    retData.put("COMMENTS", comment);
 
    String user = (String)BasicBOBean.validateValue("USER", "USER_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "USER"));
    retData.put("USER", user);
 
    // Stored as the raw string. The response builders in this class parse this key with
    // Integer.valueOf, so a non-numeric value fails only when a response is built.
    String responseSize = domHelper.getRequiredNodeValue(placeHoldNode, "RESPONSE_SFC_LIST_MAX_SIZE");
    retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);
         
    retData.put("HOLD_TYPE", "F");
    
    return retData;
  } //buildPlaceFutureHoldData()
  
  public String buildPlaceFutureHoldResponse(Data inData)
  {
    StringBuffer response = new StringBuffer();

    response.append(buildBeginTag("PLACE_FUTURE_HOLD"));

    // A null inData yields an empty PLACE_FUTURE_HOLD element.
    if (inData != null) {
      String site = (String)inData.get("SITE");
      if (site != null) {
        response.append(buildBeginTag("SITE"));
        response.append(site);
        response.append(buildEndTag("SITE"));
      }

      String shopOrder = (String)inData.get("SHOP_ORDER");
      String processLot = (String)inData.get("PROCESS_LOT");
      // Same precedence as in buildPlaceHoldResponse: shop order first, then process lot, then the
      // SFC list.
      Data sfcList = (Data)inData.get("SFC_LIST");

      // if either a shop order, process lot or sfc list was held
      // build appropriate XML
      if (shopOrder != null && ! shopOrder.equals("")) {
        response.append(buildBeginTag("SHOP_ORDER"));
        response.append(shopOrder);
        response.append(buildEndTag("SHOP_ORDER"));

      } else if (processLot != null && ! processLot.equals("")) {
        response.append(buildBeginTag("PROCESS_LOT"));
        response.append(processLot);
        response.append(buildEndTag("PROCESS_LOT"));

      } else if (sfcList != null && sfcList.size() > 0) {
        // limit the number of SFCs written to the response
        String responseSizeStr = (String)inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
        // Same limit rule as in buildPlaceHoldResponse. Null means unlimited, non-numeric throws,
        // and 0 or less yields an empty HELD_SFC_LIST.
        Integer responseSize = responseSizeStr != null ? 
                                      Integer.valueOf(responseSizeStr).intValue() : 
                                      Integer.MAX_VALUE;
      
        response.append(buildBeginTag("HELD_SFC_LIST"));
        for (int i = 0; i < sfcList.size() && i < responseSize ; i++) {
          response.append(buildBeginTag("SFC"));
          response.append(sfcList.get("SFC", i));
          response.append(buildEndTag("SFC"));
        }
        response.append(buildEndTag("HELD_SFC_LIST"));
      }

      // build operations list
      Data holdOperationList = (Data)inData.get("OPERATION_LIST");
      // Each HOLD_OPERATION holds an OPERATION and a STEP_ID taken from the same row.
      if (holdOperationList != null && holdOperationList.size() > 0) {
        response.append(buildBeginTag("HOLD_OPERATION_LIST"));
        for ( int i = 0; i < holdOperationList.size(); i++) {
          response.append(buildBeginTag("HOLD_OPERATION"));
          response.append(buildBeginTag("OPERATION"));
          response.append(holdOperationList.get("OPERATION", i));
          response.append(buildEndTag("OPERATION"));
          response.append(buildBeginTag("STEP_ID"));
          response.append(holdOperationList.get("STEP_ID", i));
          response.append(buildEndTag("STEP_ID"));
          response.append(buildEndTag("HOLD_OPERATION"));             
        }
        response.append(buildEndTag("HOLD_OPERATION_LIST"));
      }
      
      // build reason code list
      Data reasonCodeList = (Data)inData.get("REASON_CODE_LIST");
      if (reasonCodeList != null && reasonCodeList.size() > 0) {
        response.append(buildBeginTag("REASON_CODE_LIST"));
        for ( int i = 0; i < reasonCodeList.size(); i++) {
          response.append(buildBeginTag("REASON_CODE"));
          response.append(reasonCodeList.get("REASON_CODE",i));
          response.append(buildEndTag("REASON_CODE"));
        }
        response.append(buildEndTag("REASON_CODE_LIST"));
      }
      
      // add date/time stamp
      String dateTime = (String) inData.get("DATE_TIME");
      if (dateTime != null && ! dateTime.equals("")) {
        response.append(buildBeginTag("DATE_TIME"));
        response.append(dateTime);
        response.append(buildEndTag("DATE_TIME"));
      }

      String qty = (String) inData.get("PROCESSED_SFC_QTY");
      if (qty != null && ! qty.equals("")) {
        response.append(buildBeginTag("PROCESSED_SFC_QTY"));
        response.append(qty);
        response.append(buildEndTag("PROCESSED_SFC_QTY"));
      }     
      
      String heldQTY = (String) inData.get("HELD_SFC_QTY");
      if (heldQTY != null && ! heldQTY.equals("")) {
        response.append(buildBeginTag("HELD_SFC_QTY"));
        response.append(heldQTY);
        response.append(buildEndTag("HELD_SFC_QTY"));
      }    
    }
    // end if we had some holded data

    response.append(buildEndTag("PLACE_FUTURE_HOLD"));

    return response.toString();
  } //buildPlaceFutureHoldResponse()
 
  /**
   * Converts a release request node into Data. It sets only ACTIVITY_BO, with no
   * LAUNCHING_ACTIVITY_BO, and always sets HOLD_TYPE to "I".
   */
  public Data buildReleaseHoldData(Node placeHoldNode)
  throws BasicBOBeanException
  {
    Data retData = new Data();

    // set activity to release SFC from hold
    retData.put("ACTIVITY_BO", new ActivityBOHandle("SU530"));

    // get a database connection
    SystemBase base = new SystemBase();
    base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

    // The request node is printed only when trace level 10 is enabled.
    if (Utils.isTraceEnabled(10)) {
      DOMHelper.printNode(placeHoldNode);
    }

    String site = (String)BasicBOBean.validateValue("SITE", "SITE",
    domHelper.getRequiredNodeValue(placeHoldNode, "SITE"));
    retData.put("SITE", site);

    String shopOrder = (String)BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER",
    domHelper.getRequiredNodeValue(placeHoldNode, "SHOP_ORDER"));
    retData.put("SHOP_ORDER", shopOrder);

    String processLot = (String)BasicBOBean.validateValue("PROCESS_LOT", "LOT_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "PROCESS_LOT"));
    retData.put("PROCESS_LOT", processLot);
    
    // HOLD_ID is stored as the node's string, without validateValue.
    String holdID = domHelper.getRequiredNodeValue(placeHoldNode, "HOLD_ID");
    retData.put("HOLD_ID", holdID);
    
    Data sfcs = new Data();
    Node sfcListNode = DOMHelper.getChildNodeByName(placeHoldNode, "SFC_LIST");

    Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");

    int numSFCs = sfcNodeVect.size();
    for (int i = 0; i < numSFCs; i++) {
      Node sfcNode = (Node)sfcNodeVect.elementAt(i);
      String sfc = (String)BasicBOBean.validateValue("ID", "SFC",
      DOMHelper.getChildNodeValueByName(sfcNode, "ID"));
      sfcs.put("SFC", sfc, i);
    }
    retData.put("SFC_LIST", sfcs);
    
    // Release values go under RELEASE_ prefixed keys so they do not overwrite the top-level
    // SHOP_ORDER already stored above.
    Node releasesNode  = DOMHelper.getChildNodeByName(placeHoldNode, "RELEASE_ENTITIES");
    
    String releaseItem = (String)BasicBOBean.validateValue("ITEM", "ITEM",
    DOMHelper.getChildNodeValueByName(releasesNode, "ITEM"));
    retData.put("RELEASE_ITEM", releaseItem);
    
    String releaseShopOrder = (String)BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER",
    DOMHelper.getChildNodeValueByName(releasesNode, "SHOP_ORDER"));
    retData.put("RELEASE_SHOP_ORDER", releaseShopOrder);
    
    String releaseRouter = (String)BasicBOBean.validateValue("ROUTER", "ROUTER",
    DOMHelper.getChildNodeValueByName(releasesNode, "ROUTER"));
    retData.put("RELEASE_ROUTER", releaseRouter);
    

    // build reason code list
    Data codes = new Data();
    Node reasonCodeListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REASON_CODE_LIST");
    Vector codesNodeVect = DOMHelper.getAllChildNodesByName(reasonCodeListNode, "REASON_CODE");

    int numCodes = codesNodeVect.size();
    for (int i = 0; i < numCodes; i++) {
      Node codeNode = (Node)codesNodeVect.elementAt(i);
       codes.put("REASON_CODE",
      BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", codeNode.getFirstChild().getNodeValue()),i);
    }
    // As with future holds, REASON_CODE_LIST is absent from the result when no codes were given.
    if (codes.size() > 0) retData.put("REASON_CODE_LIST", codes);

    String comment = domHelper.getRequiredNodeValue(placeHoldNode, "COMMENT");
    // Same COMMENT to COMMENTS key mapping as for future holds.
    retData.put("COMMENTS", comment);

    String user = (String)BasicBOBean.validateValue("USER", "USER_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "USER"));
    retData.put("USER", user);
    
    // Kept as a string, so a bad number surfaces only when the response builders parse it.
    String responseSize = domHelper.getRequiredNodeValue(placeHoldNode, "RESPONSE_SFC_LIST_MAX_SIZE");
    retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);
    
    retData.put("HOLD_TYPE", "I");

    return retData;
  } //buildReleaseHoldData(Node)
}
