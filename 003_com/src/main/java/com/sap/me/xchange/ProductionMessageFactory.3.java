package com.sap.me.xchange;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This factory builds Data rows from WIP_CHANGE, COMPLETE and NC_LOG request nodes and renders
 * COMPLETE and NC_LOG responses as XML text.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory {
    public static final String WIP_ACTIVITY_DEFAULT_TAG           = "SU570";
    public static final String ACTIVITY_DEFAULT_TAG               = "XML";
/** Returns Data based on WIP_CHANGE message
     *  @param wipChangeNode the WIP_CHANGE node to read
     *  @exception BasicBOBeanException
     */
    public Data buildWIPChangeData (Node wipChangeNode)
    throws BasicBOBeanException {

        // This holds the prefix used in the trace message below.
        final String methodName =
        "ProductionMessageFactory.buildWIPChangeData(): ";
        Data retData  = new Data();

        Node sfcListNode      = DOMHelper.getChildNodeByName(
                                wipChangeNode, "SFC_LIST");
        Vector sfcNodeVect    = DOMHelper.getAllChildNodesByName(
                                sfcListNode, "SFC");

        // Row index i follows the order of SFC elements inside SFC_LIST.
        for (int i=0; i<sfcNodeVect.size(); i++) {

            Node sfcNode      = (Node)sfcNodeVect.elementAt(i);
            // SITE, ID, SHOP_ORDER and USER are read with getRequiredNodeValue. ACTIVITY and
            // ADJ_ORG_BLD_QTY are read with getChildNodeValueByName and may be absent.
            String site       = (String)BasicBOBean.validateValue("SITE",
                "SITE", domHelper.getRequiredNodeValue(sfcNode, "SITE"));
            String sfc        = (String)BasicBOBean.validateValue("ID",
                "SFC", domHelper.getRequiredNodeValue(sfcNode, "ID"));
            String shopOrder  = (String)BasicBOBean.validateValue(
                "SHOP_ORDER", "SHOP_ORDER",
                domHelper.getRequiredNodeValue(sfcNode, "SHOP_ORDER"));
            String user       = (String)BasicBOBean.validateValue("USER",
                "USER_ID", domHelper.getRequiredNodeValue(sfcNode, "USER"));
            String activity   = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode,
                "ACTIVITY"));
            // ACTIVITY is always set on every row, falling back to WIP_ACTIVITY_DEFAULT_TAG when
            // the element is absent.
            retData.put("ACTIVITY", (activity!=null)? activity :
                WIP_ACTIVITY_DEFAULT_TAG, i);
            String adjBldQty  = (String)BasicBOBean.validateOptValue(
                "ADJ_ORG_BLD_QTY", "ADJ_ORG_BLD_QTY",
                DOMHelper.getChildNodeValueByName(sfcNode,
                "ADJ_ORG_BLD_QTY"));
            // ADJ_ORG_BLD_QTY is put only when supplied, so some rows may lack this key.
            if (adjBldQty != null) {
                retData.put("ADJ_ORG_BLD_QTY", adjBldQty, i);
            }

            retData.put("SITE", site, i);
            // Each handle is built from this SFC element's own SITE, so rows in one message may
            // name different sites.
            retData.put("SFC_BO", new SFCBOHandle(site, sfc), i);
            retData.put("SHOP_ORDER_BO", new ShopOrderBOHandle(
                site, shopOrder), i);
            retData.put("USER_BO", new UserBOHandle(site, user), i);
        }
        Utils.traceMsg(methodName + "retData\n" + retData,
        18);

        return retData;
    }

    /** Checks if the message node is WIP_CHANGE
     *  @param msgNode
     *  @return boolean
     */
    public boolean isWIPChangeMessage(Node msgNode) {
        // This is an exact, case-sensitive match on the element name.
        return msgNode.getNodeName().equals("WIP_CHANGE");
    }

/** This is a method that constructs the COMPLETE response message.
     *  @param Data
     *  @return Response
     */
    public String buildCompleteResponse( Data data )
    {

        StringBuffer resp = new StringBuffer();
        StringBuffer sfcTags = new StringBuffer();

        SFCBOHandle sfcHandle;
        String sfc = null;

        ItemBOHandle itemHandle;
        String item = null;

        RouterBOHandle routerHandle;
        String router = null;

        String qty = null;
        BigDecimal tempQty;

        String timesProcessed = null;
        BigDecimal tempTimesProcessed;

        DateTimeInterface dateTime;

        String step_ID = null;
        String rework = null;

        String stepCompleted = null;
        String done = null;

        Data queuedStepsData;
        int numQueuedSteps;
        String[][] queuedStepsArray = null;

        OperationBOHandle operationHandle;

        resp.append( buildBeginTag("COMPLETE") );
        resp.append( buildBeginTag("SFC_LIST") );

        for (int i = 0; i < data.size(); i++){

          sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", i));
          if( sfcHandle != null) {
            sfc = sfcHandle.getSFC();
          }
          itemHandle = ItemBOHandle.convert(data.getHandle("ITEM_BO", i));
          if( itemHandle != null) {
            item = itemHandle.getItem();
          }
          routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", i));
          if( routerHandle != null) {
            router = routerHandle.getRouter();
          }
          step_ID = (String) data.get("STEP_ID", i);
          rework = (String) data.get("REWORK", i);
          tempQty = (BigDecimal) data.get("QTY", i);
          if( tempQty != null) {
            // BigDecimal.toString can give exponent notation. For example, new BigDecimal("1E+3")
            // becomes "1E+3", not "1000", and that string goes into QTY unchanged.
            qty = tempQty.toString();
          }
          tempTimesProcessed = (BigDecimal) data.get("TIMES_PROCESSED", i);
          if( tempTimesProcessed != null) {
            timesProcessed = tempTimesProcessed.toString();
          }
          stepCompleted = (String) data.get("STEP_COMPLETED", i);
          done = (String) data.get("DONE", i);
          dateTime = data.getDateTime("DATE_TIME", i);
          queuedStepsData = (Data) data.get("QUEUED_STEPS", i);
          // numQueuedSteps is reset for every row, so a queuedStepsArray left over from an earlier
          // row is never written out. QUEUED_STEPS appears only when this row's QUEUED_STEPS Data
          // has at least one row.
          numQueuedSteps = 0;
          if( queuedStepsData != null) {
            numQueuedSteps = queuedStepsData.size();
            if(numQueuedSteps > 0) {
              queuedStepsArray = new String[numQueuedSteps][3];
              for(int j = 0; j < numQueuedSteps; j++) {
                // This reuses routerHandle for the queued steps. The SFC's own ROUTER text was
                // already read into router above, so the reuse does not change that element.
                routerHandle = RouterBOHandle.convert(queuedStepsData.getHandle(
                  "ROUTER_BO", j ));
                operationHandle = OperationBOHandle.convert(
                  queuedStepsData.getHandle("OPERATION_BO", j));
                queuedStepsArray[j][0] = ( routerHandle != null) ?
                  routerHandle.getRouter(): null;
                queuedStepsArray[j][1] = queuedStepsData.getString("STEP_ID",
                  null, j);
                queuedStepsArray[j][2] = ( operationHandle != null) ?
                  operationHandle.getOperation(): null;
              }
            }
          }

          // Child elements are written in a fixed order, and any null value is left out rather
          // than written empty.
          sfcTags.append( buildBeginTag("SFC") );
          if( sfc != null) {
            sfcTags.append( buildTextElement("ID", sfc) );
          }
          if( item != null) {
            sfcTags.append( buildTextElement("ITEM", item) );
          }
          if( router != null) {
            sfcTags.append( buildTextElement("ROUTER", router) );
          }
          if( step_ID != null) {
            sfcTags.append( buildTextElement("STEP_ID", step_ID) );
          }
          if( rework != null) {
            sfcTags.append( buildTextElement("REWORK", rework) );
          }
          if( qty != null) {
            sfcTags.append( buildTextElement("QTY", qty) );
          }
          if( timesProcessed != null) {
            sfcTags.append( buildTextElement("TIMES_PROCESSED",
             timesProcessed) );
          }
          if( stepCompleted != null) {
            sfcTags.append( buildTextElement("STEP_COMPLETED", stepCompleted) );
          }
          if( done != null) {
            sfcTags.append( buildTextElement("DONE", done) );
          }
          // DATE_TIME is written only when the value is not an empty date-time.
          if( !Utils.isEmptyDateTime( dateTime ) ) {
            sfcTags.append( buildTextElement("DATE_TIME", formatDate(dateTime)) );
          }
          if( numQueuedSteps > 0 ) {
            sfcTags.append( buildBeginTag("QUEUED_STEPS") );
            for(int j = 0; j < numQueuedSteps; j++) {
              sfcTags.append( buildBeginTag("QUEUED_STEP") );
              if( queuedStepsArray[j][0] != null) {
                sfcTags.append( buildTextElement("ROUTER",
                queuedStepsArray[j][0]) );
              }
              if( queuedStepsArray[j][1] != null) {
                sfcTags.append( buildTextElement("STEP_ID",
                queuedStepsArray[j][1]) );
              }
              if( queuedStepsArray[j][2] != null) {
                sfcTags.append( buildTextElement("OPERATION",
                queuedStepsArray[j][2]) );
              }
              sfcTags.append(buildEndTag("QUEUED_STEP"));
            }
            sfcTags.append( buildEndTag("QUEUED_STEPS") );
          }
          sfcTags.append(buildEndTag("SFC"));
        }
        // All SFC elements are collected first and then placed inside a single SFC_LIST and
        // COMPLETE wrapper.
        resp.append(sfcTags);
        resp.append(buildEndTag("SFC_LIST"));
        resp.append(buildEndTag("COMPLETE"));

        return resp.toString();
    }

    /**
     * Returns Data based on complete message
     * @param completeNode the COMPLETE node to read
     * @exception BasicBOBeanException
     */

    public Data buildCompleteData (Node completeNode)
                throws BasicBOBeanException {
     Node sfcListNode = DOMHelper.getChildNodeByName(completeNode, "SFC_LIST");
     Data retData = new Data();
     String site = null, sfc = null, user = null,  operation= null,  resource= null, activity= null, nextStep= null, dateTime= null, transferDataHandle= null, doLaborOff= null, quickComplete= null;
     java.math.BigDecimal qty = null;
    Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");
    // Every per-row variable is reassigned on each pass, so no value carries over from one SFC to
    // the next.
    for(int i = 0; i < sfcNodeVect.size(); i++)
    {
    Node sfcNode = (Node)sfcNodeVect.elementAt(i);
     site = (String)BasicBOBean.validateValue ("SITE", "SITE", domHelper.getRequiredNodeValue(sfcNode, "SITE"));
     user=(String)BasicBOBean.validateValue ("USER", "USER_ID", domHelper.getRequiredNodeValue(sfcNode, "USER"));
     sfc=(String)BasicBOBean.validateValue ("ID", "SFC", domHelper.getRequiredNodeValue(sfcNode, "ID"));
     operation=(String)BasicBOBean.validateValue ("OPERATION", "OPERATION", domHelper.getRequiredNodeValue(sfcNode, "OPERATION"));
     resource=(String)BasicBOBean.validateValue ("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(sfcNode, "RESOURCE"));
     activity=(String)BasicBOBean.validateOptValue ("ACTIVITY", "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode, "ACTIVITY"));
     // When ACTIVITY is absent, COMPLETE rows default to ACTIVITY_DEFAULT_TAG, not the WIP
     // default.
     retData.put("ACTIVITY", (activity!=null)? activity : ACTIVITY_DEFAULT_TAG, i);
     retData.put("SITE", site, i);
     retData.put("USER_BO", new UserBOHandle(site, user), i);
     retData.put("SFC_BO", new SFCBOHandle(site, sfc), i);
     // The operation handle is built with "#" as its third argument.
     retData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"), i);
     retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource), i);
       quickComplete = (String)BasicBOBean.validateOptValue ("QUICK_COMPLETE", "QUICK_COMPLETE", DOMHelper.getChildNodeValueByName(sfcNode, "QUICK_COMPLETE"));
       // The flag is stored only when it is exactly "true", compared case-sensitively.
       // DATE_STARTED is read only in that case and is otherwise ignored.
       if(quickComplete != null && quickComplete.equals("true")){
           retData.put("QUICK_COMPLETE", quickComplete, i);
           String dateStarted = DOMHelper.getChildNodeValueByName(sfcNode, "DATE_STARTED");
           if (dateStarted != null)
               retData.put("DATE_STARTED", parseDate(dateStarted, "DATE_STARTED"), i);
       }
     qty = (BigDecimal)BasicBOBean.validateOptValue ("QTY", "QTY",  DOMHelper.getChildNodeValueByName(sfcNode, "QTY"));
     nextStep = DOMHelper.getChildNodeValueByName(sfcNode, "NEXT_STEP");
     dateTime = DOMHelper.getChildNodeValueByName(sfcNode, "DATE_TIME");
     transferDataHandle = DOMHelper.getChildNodeValueByName(sfcNode, "TRANSFER_DATA_BO");

     doLaborOff = (String)BasicBOBean.validateOptValue ("DO_LABOR_OFF", "DO_LABOR_OFF", DOMHelper.getChildNodeValueByName(sfcNode, "DO_LABOR_OFF"));


    // Optional values are stored only when present, so later readers must allow these keys to be
    // missing from a row.
    if (qty != null)
        retData.put("QTY",  qty, i);
    if (nextStep != null)
        retData.put("NEXT_STEP",  nextStep, i);
    if (transferDataHandle != null)
        retData.put("TRANSFER_DATA_BO",  transferDataHandle, i);
    if (dateTime != null)
        retData.put("DATE_TIME",  parseDate(dateTime, "DATE_TIME"), i);
    if (doLaborOff!=null)
        retData.put("DO_LABOR_OFF",  doLaborOff, i);
    }
    return retData;
    }

    /**
        * isCompleteMessage
        * @param msgNode
        * @return boolean
    */
    public boolean isCompleteMessage(Node msgNode) {
      // This is an exact, case-sensitive match on the element name.
      return msgNode.getNodeName().equals("COMPLETE");
    }

    /** This is a method to construct the NC_LOG response message.
     *  @param Data
     *  @return Response
     */
    public String buildNCLogResponse( Data data )
    {
      // Each row is extracted and rendered on its own, so the output is one NC_LOG element per row
      // with no wrapper element.
      StringBuffer retBuf = new StringBuffer();
      // A null or empty Data yields an empty string, not an empty element.
      for( int i = 0; data!=null && i < data.size(); i++ ) {
        Data dataRow = data.extractRow(i);
        retBuf.append( buildNCLogResponseRow( dataRow ) );
      }
      return retBuf.toString();
    }

    /** This is a method to construct one row of the NC_LOG response message.
     *   @param data contains the Data mapped from the response
     *  @return Response
     */
    private String buildNCLogResponseRow( Data data )
    {

        StringBuffer resp = new StringBuffer();

        resp.append(buildBeginTag("NC_LOG"));
        resp.append(buildNCDataElement(data));

        // DISPOSITIONS rows are expected to hold router handles under the HANDLE key.
        Data dispData = (Data) data.get("DISPOSITIONS");
        if( dispData != null ) {
          int numDisps = dispData.size();
          // DISPOSITIONS is written whenever the Data is present, even with zero rows. Rows whose
          // HANDLE does not convert to a router handle are left out.
          resp.append(buildBeginTag("DISPOSITIONS"));
          for( int i = 0; i < numDisps; i++ ) {
            RouterBOHandle routerHandle = RouterBOHandle.convert(
              dispData.getHandle("HANDLE", i) );
            if( routerHandle != null ) {
              String routerSite = routerHandle.getSite();
              String router = routerHandle.getRouter();
              String routerType = routerHandle.getRouterType();
              String routerRev = routerHandle.getRevision();
              resp.append(buildBeginTag("ROUTER"));
                if( routerSite != null) {
                  resp.append(buildTextElement("SITE", routerSite));
                }
                if( router != null) {
                  resp.append(buildTextElement("NAME", router));
                }
                if( routerType != null) {
                  resp.append(buildTextElement("TYPE", routerType));
                }
                if( routerRev != null) {
                  resp.append(buildTextElement("REVISION", routerRev));
                }
              resp.append(buildEndTag("ROUTER"));
            }
          }
          resp.append(buildEndTag("DISPOSITIONS"));
        }

        Data secData = (Data)data.get("SECONDARY_DATA");
        if( secData != null && secData.size() > 0 ) {
          // Secondary data is rendered as complete NC_LOG elements nested inside this NC_LOG. The
          // recursion stops at a row whose SECONDARY_DATA is missing or empty.
          resp.append( buildNCLogResponse(secData) );
        }
        resp.append(buildEndTag("NC_LOG"));

        return resp.toString();
    }

    private String buildNCDataElement(Data ncLogRetData){
      // A null row is treated as an empty row rather than failing.
      if( ncLogRetData == null) {
        ncLogRetData = new Data();
      }
      StringBuffer ncDataElement = new StringBuffer();
      String sfc = null, ncUser = null, sequence = null;
      Hashtable userAttribs = new Hashtable();
      Hashtable sfcAttribs = new Hashtable();

      NCDataBOHandle ncDataHandle = NCDataBOHandle
        .convert(ncLogRetData.getHandle("HANDLE"));
      DateTimeInterface incDateTime;
      // Without an NC data handle this returns an empty string, so the NC_LOG carries no NC_DATA
      // element.
      if( ncDataHandle != null ) {
        sfc = ncDataHandle.getSFC();
        sfcAttribs.put("SITE", ncDataHandle.getSFCSite());
        ncUser = ncDataHandle.getUser();
        userAttribs.put("SITE", ncDataHandle.getUserSite());
        sequence = ncDataHandle.getSequence();
        try {
          incDateTime = ncDataHandle.getIncidentDateTimeAsDateTime();
        } catch(ParseException pe) {
          // This method declares no checked exceptions, so the parse failure is rethrown
          // unchecked. Only the message text is kept.
          throw new RuntimeException(pe.getMessage());
        }
        ncDataElement.append(buildBeginTag("NC_DATA"));
          if( sfc != null) {
            ncDataElement.append(buildTextElement("SFC", sfcAttribs, sfc));
          }
          if( ncUser != null) {
            ncDataElement.append(buildTextElement("USER", userAttribs, ncUser));
          }
          if( sequence != null) {
            ncDataElement.append(buildTextElement("SEQUENCE", sequence));
          }
          // INC_DATE_TIME is emitted only for a non-empty incident date-time.
          if( !Utils.isEmptyDateTime( incDateTime ) ) {
            ncDataElement.append(buildTextElement("INC_DATE_TIME",
              formatDate(incDateTime)));
          }
        ncDataElement.append(buildEndTag("NC_DATA"));
      }
      return ncDataElement.toString();
    }

    /** NC LOG request Data
     */
    public Data buildNCLogData (Node rootNode)
    throws BasicBOBeanException
    {
        Data retData  = new Data();
        NodeList msgNodeList    = rootNode.getChildNodes();

        //search list of nodes looking for NC_LOG nodes
        for ( int i=0; i<msgNodeList.getLength(); i++ ) {
            Node msgNode = msgNodeList.item(i);
            if( isNCLogMessage( msgNode ) ) {
              Data rowData = buildNCLogDataRow(msgNode);
              // Rows from each NC_LOG node are added after those already collected.
              retData.addAllRowsFrom( rowData );
            }
        }
        return retData;
    }

}
