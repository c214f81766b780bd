/*
 * Extends the aging report with a bar chart of work still open. After the base search has filled
 * site, shop order, SFC list and chart size and checked them, it runs two aggregate queries: the
 * in-queue plus in-work quantity per operation, and the total on-hand inventory of the selected
 * SFCs. Unless both come back empty, populateAppletParameters builds one bar per operation plus a
 * final inventory bar in three parallel field lists. generateChartData hands those lists to the
 * shared chart helper and reads back the image and clickable map, which doSearch then puts into
 * the result object.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

import java.awt.Image;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AgingGraphicalReport extends AgingReport {

  /**
   * The parameters sent to the applet 
   */
  private List<String> barLabels = null;
  /**
   * Parallel to barLabels and barActiveLabels: entry i of each list describes the same bar, with
   * the inventory bar always last.
   */
  private List<String> dataSet = null;

  private Image chartImage;
  private String chartMap;
  private List<ChartHelper.ActiveLabel> barActiveLabels;

  /**
   * One row per operation, with OPERATION_BO and SFC_IN_QUEUE_AND_IN_WORK columns, ordered by
   * OPERATION_BO.
   */
  private Data resultData = null;     // stores the BAR factor for the given query
  /**
   * Sum of QTY_ON_HAND for the selected SFCs, or 0 when the query finds nothing.
   */
  private long sfcsInInventory;

  /**
   * The helper for creating the graphical chart.
   */
  GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
  
  public ApplicationVO doSearch( ApplicationVO appVO ) throws BasicBOBeanException { 

    // Must run first: it fills site, shopOrder, sfcs and chartSize, which both queries read, and
    // it throws before any query runs if required fields are missing.
    ApplicationVO reportResult = super.doSearch( appVO );
    resultData = getSFCInQueueAndInWorkForEachOperation();
    sfcsInInventory = getInventoryQty();

    // No chart is built only when there are no operation rows and no inventory; for example, zero
    // rows with an inventory of 5 still yields a chart with just the inventory bar. When skipped,
    // barLabels, chartMap and chartImage keep whatever the fields already hold (null on a fresh
    // instance).
    if ( isEmpty(resultData) && sfcsInInventory <= 0 ) {
    } else {
      // Allocated here because populateAppletParameters appends to barLabels without creating it.
      barLabels = new ArrayList<String>();

      populateAppletParameters();
    }

    // LABELS
    reportResult.setObject("BAR_LABELS", barLabels);

    // CHARTMAP
    reportResult.setObject("CHART_MAP", chartMap);

    // CHART_IMAGE
    reportResult.setObject("CHART_IMAGE", chartImage);

    // Chart width and height
    reportResult.setObject("MINIMAL_BARCHART_WIDTH", new Integer(gcHelper.getChartMinimalWidth()));
    reportResult.setObject("MINIMAL_BARCHART_HEIGHT", new Integer(gcHelper.getChartMinimalHeight()));

    // See if it is a small (guest) view
    reportResult.setObject("DISPLAY_RESULTS_ONLY",
      "Small".equals(chartSize));

    return reportResult;
  }

  private void populateAppletParameters()
  {



    dataSet = new ArrayList<String>();
    barActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();

    if ( resultData != null ) {

      // Populate it with the values
      for ( int i = 0; i < resultData.size(); i++ ) {

        String operationBO = resultData.getString("OPERATION_BO","", i);
        // Overwrites the inherited operation field; CHILD_REPORT_PARAMETERS was already built by
        // the base doSearch, so that value is not affected.
        operation = getOperation(operationBO);

        String sfcInQueueAndInWork =

                resultData.getString("SFC_IN_QUEUE_AND_IN_WORK","", i);

        barLabels.add(operation);

        // Example: site S1, shop order SO1, operation OP10 and SFCs A and B give
        // "SITE=S1|SHOP_ORDER=SO1|OPERATION=OP10|SFC=A|SFC=B|INVENTORY_BAR=false", the drilldown
        // for clicking this bar.
        String parameters = addReportParameters(operation, false);

        barActiveLabels.add(new ChartHelper.ActiveLabel
          (sfcInQueueAndInWork, "agingTabularView", new String[]{parameters}));

        dataSet.add(sfcInQueueAndInWork);

      }

    }

    // Add the default value for inventory
    barLabels.add(service.getString("INVENTORY.default.LABEL"));
    String sfcsInInventoryStr = Long.toString(sfcsInInventory);

    // The empty operation drops the OPERATION key, and INVENTORY_BAR=true marks the drilldown as
    // the inventory bar.
    String parameters = addReportParameters("", true);
    barActiveLabels.add(new ChartHelper.ActiveLabel(sfcsInInventoryStr, "agingTabularView", new String[]{parameters}));

    dataSet.add(sfcsInInventoryStr);

    generateChartData();

  } // End of populateAppletParameters

  /**
   * Supplies a single measure series: dataSet and barActiveLabels are each wrapped as the only
   * element of an outer list, so the helper sees one value and one active label per bar label.
   */
  private void generateChartData()
  {

    // Set the chart type
    gcHelper.setChartType(0);

    List<String> measureTitles = new ArrayList<String>();
    List<List<String>> gcDataSets = new ArrayList<List<String>>();
    List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();

    // put the measures
    measureTitles.add("qtyRemaining.default.LABEL");

    gcDataSets.add(dataSet);
    gcActiveLabels.add(barActiveLabels);

    // Set the labels
    gcHelper.setHeaderTitle("");
    gcHelper.setMeasureAxisTitle("");
    gcHelper.setDataMeasureTitles(measureTitles);
    gcHelper.setDataSet(gcDataSets);
    gcHelper.setDataLabels(barLabels);
    gcHelper.setActiveLabels(gcActiveLabels);

    StringBuffer axisTitleBuf = new StringBuffer();
    axisTitleBuf.append(service.getString("operation.default.LABEL"));
    axisTitleBuf.append("/");
    axisTitleBuf.append(service.getString("INVENTORY.default.LABEL"));

    // The category axis caption combines the operation and inventory labels, e.g.
    // "Operation/Inventory", because the last bar is not an operation.
    gcHelper.setFooterTitle(axisTitleBuf.toString());

    gcHelper.setHeaderTitle("");
    gcHelper.setMeasureAxisTitle("");

    // Generate the chart and its image
    gcHelper.generateChart();

    // Extract the chart_map and image
    chartMap = gcHelper.getChartMap();
    chartImage = gcHelper.getChartImage();

  } // End of generateChartData


  /**
   * Unlike addChildReportParameters, SHOP_ORDER and OPERATION are left out when empty, and
   * INVENTORY_BAR is written in place of LINKED.
   */
  protected String addReportParameters(String operation, boolean inventoryBar)
  {
    StringBuffer childParams = new StringBuffer();
    String delimiter = "=";

    childParams.append("SITE").append(delimiter).append(site);
    if ( !isEmpty(shopOrder) ) {
      childParams.append("|").append("SHOP_ORDER").append(delimiter)
      .append(shopOrder);
    }

    if ( !isEmpty(operation) ) {
      childParams.append("|").append("OPERATION").append(delimiter)
      .append(operation);
    }
   
    childParams.append("|").append(buildSFCs(sfcs));
    childParams.append("|").append("INVENTORY_BAR").append(delimiter)
    .append(inventoryBar);
    return childParams.toString();
  }

  /**
   * get SFC in queue and in work for each operation
   */
  protected Data getSFCInQueueAndInWorkForEachOperation() throws BasicBOBeanException {

    int rowLimit;
    // The "Small" view limits the result to 5 operations; every other view uses
    // MAXIMUM_RESULT_ROWS.
    rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

    SubQueryContext subQueryContext = SubQueryContext.newInstance();

    // Create dynamic queries
    DynamicQuery query = DynamicQueryFactory.newInstance();
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer groupPart = new StringBuffer();
    StringBuffer orderPart = new StringBuffer();

    selectPart.append("select ");
    selectPart.append("ss.OPERATION_BO OPERATION_BO, ");
    // Aging factor is the qty remaining for the operation
    selectPart.append("sum(ss.QTY_IN_WORK + ss.QTY_IN_QUEUE) SFC_IN_QUEUE_AND_IN_WORK ");

    fromPart.append("from ");
    fromPart.append("SFC s, ");
    fromPart.append("SFC_STEP ss, ");
    fromPart.append("SFC_ROUTER sr, ");
    fromPart.append("SFC_ROUTING srg ");

    wherePart.append("where ");
    // Joins walk SFC to SFC_ROUTING to SFC_ROUTER to SFC_STEP, so every step of every routing of
    // each SFC is counted.
    wherePart.append("s.HANDLE = srg.SFC_BO ");
    wherePart.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
    wherePart.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
    // Excludes steps with nothing in work or queue, so operations with no open quantity get no
    // bar.
    wherePart.append("and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) ");
    wherePart.append("and s.SITE = ").appendString(site).append(" ");

    // Several SFCs become an OR group, e.g. A and B give "and ( s.SFC = A or s.SFC = B )" with the
    // values added through appendString.
    if ( !isEmpty(sfcs) ) {
      wherePart.append("and ( ");

      for ( int i = 0; i < sfcs.length; i++ ) {
        if ( i != 0 ) {
          wherePart.append("or ");
        }

        wherePart.append("s.SFC = ").appendString(sfcs[i]).append(" ");
      }

      wherePart.append(") ");
    }

    if ( !isEmpty(shopOrder) ) {
      // fromPart can still grow after the where clause has begun, because the separate buffers are
      // only joined in order when the query is assembled below.
      fromPart.append(", SHOP_ORDER so ");
      wherePart.append("and s.SHOP_ORDER_BO = so.HANDLE ");
      wherePart.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
    }

    groupPart.append("group by ");
    groupPart.append("ss.OPERATION_BO ");

    orderPart.append("order by ");
    orderPart.append("OPERATION_BO ");

    query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart)
    .append(groupPart).append(orderPart);

    Data result = executeQuery( query, rowLimit, subQueryContext );
    return result;
  }


  /**
   * Returns one aggregate total for the same site, SFC and shop order filters as the per-operation
   * query.
   */
  protected long getInventoryQty()throws BasicBOBeanException {

    int rowLimit;
    rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

    SubQueryContext subQueryContext = SubQueryContext.newInstance();

    // Create dynamic queries
    DynamicQuery query = DynamicQueryFactory.newInstance();
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();

    selectPart.append("select ");
    // Inventory factor is the qty on hand of the SFCs
    selectPart.append("sum(i.QTY_ON_HAND) INVENTORY_QTY ");

    fromPart.append("from ");
    fromPart.append("INVENTORY i, ");
    fromPart.append("SFC s ");

    wherePart.append("where ");
    // Inventory rows are tied to SFCs by matching INVENTORY_CONTEXT_GBO to the SFC handle.
    wherePart.append("i.INVENTORY_CONTEXT_GBO = s.HANDLE ");
    wherePart.append("and i.QTY_ON_HAND > 0 ");
    wherePart.append("and s.SITE = ").appendString(site).append(" ");

    if ( !isEmpty(sfcs) ) {
      wherePart.append("and ( ");

      for ( int i = 0; i < sfcs.length; i++ ) {
        if ( i != 0 ) {
          wherePart.append("or ");
        }

        wherePart.append("s.SFC = ").appendString(sfcs[i]).append(" ");
      }

      wherePart.append(") ");
    }

    if ( !isEmpty(shopOrder) ) {
      fromPart.append(", SHOP_ORDER so ");
      wherePart.append("and s.SHOP_ORDER_BO = so.HANDLE ");
      wherePart.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
    }

    query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

    Data resultData = executeQuery( query, rowLimit, subQueryContext );

    if ( resultData == null ) return 0;

    BigDecimal inventoryQty = resultData.getBigDecimal("INVENTORY_QTY");
    // SQL SUM over no matching rows yields null, which becomes 0 here; longValue drops any
    // fraction, e.g. 12.7 becomes 12.
    if(inventoryQty == null)return 0;
    else
    return inventoryQty.longValue();

  }

}
