package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

/**
 * Operation Yield Report
 *
 * This class generates graphical chart comparing Operation Yield for all the
 * operations found in the query results.
 */
public class OperationYieldGraphicalReport extends OperationYieldReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    private Integer chartWidth;
    private Integer chartHeight;
    private Integer minChartWidth;
    private Integer minChartHeight;

    //Labels to be displayed for this bar chart
    private List<String> barLabels = null;
    //the % yield first average of first test of operations
    private List<String> yieldPercentFirstValues;
    //the % yield first average of retest of operations
    private List<String> yieldPercentRetestValues;

    private List<ChartHelper.ActiveLabel>	operationByMaterialActiveLabels;
    private Image chartImage;
    private String chartMap;
    
    /**
     * When the base query returned no rows, populateAppletParameters returns early and every chart
     * entry put below is null.
     */
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
      ApplicationVO reportResult = super.doSearch(appVO);
      populateAppletParameters(getQueryResults());
      reportResult.setObject("BAR_LABELS",barLabels);
      reportResult.setObject("MINIMAL_BARCHART_WIDTH",minChartWidth);
      reportResult.setObject("MINIMAL_BARCHART_HEIGHT",minChartHeight);
      reportResult.setObject("CHART_WIDTH",chartWidth);
      reportResult.setObject("CHART_HEIGHT",chartHeight);
      reportResult.setObject("CHART_MAP",chartMap);
      reportResult.setObject("CHART_IMAGE",chartImage);
      return reportResult;
    }

    /**
     * method used to parse out and keep track of important data for use in applet.
     * @param reportResults The query results which are going to be populated
     * in to the chart.
     */
  private void populateAppletParameters(Data reportResults) {

    if (isEmpty(reportResults))
      return;

    // Determine the number of queryResults in this data.
    int reportResultsSize = reportResults.size();
    barLabels = new ArrayList<String>(reportResultsSize);
    yieldPercentFirstValues = new ArrayList<String>(reportResultsSize);
    yieldPercentRetestValues = new ArrayList<String>(reportResultsSize);
    operationByMaterialActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);

    // Populate the data a row at a time. Just pull the desired column data.
    for (int i = 0; i < reportResultsSize; i++) {
        String operation = reportResults.getString("OPERATION", null, i);
        String yieldPercentRetest = reportResults.getString("YIELD_RETEST", null, i);
        String yieldPercentFirst = reportResults.getString("YIELD_PERCENT_FIRST", null, i);

        barLabels.add(operation);
        yieldPercentFirstValues.add(yieldPercentFirst);
        yieldPercentRetestValues.add(yieldPercentRetest);
        // Each bar links to operationYieldByItemReport with parameters built for that bar's
        // operation.
        operationByMaterialActiveLabels.add(new ChartHelper.ActiveLabel(
            "", "operationYieldByItemReport",
            new String[] {addReportParameters(operation)}));
    }
    generateChartData();
  }

  private void generateChartData() {
        GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
        gcHelper.setFooterTitle("");
        gcHelper.setHeaderTitle("reports.applet.OperationYield.LABEL");
        gcHelper.setDataValueFormat("0.######");
	//init measure bar title
	    List<String> measureTitles = new ArrayList<String>();
	    //add the legend of two bars and label
	    measureTitles.add("reports.applet.FirstTestYield.LABEL");
	    measureTitles.add("charttype.ATTR_RTY");
	    // The order of these titles must match the order of the data sets below: first-test
	    // yields, then retest yields.
	    gcHelper.setDataMeasureTitles(measureTitles);
        gcHelper.setDataLabels(barLabels);
        
        List<List<String>> gcDataSets = new ArrayList<List<String>>();
        // An empty list keeps each measure title paired with a data set at the same index.
        if (yieldPercentFirstValues != null){
            gcDataSets.add(yieldPercentFirstValues);
        }else{
            gcDataSets.add(new ArrayList<String>());
        }
        if (yieldPercentRetestValues != null){
            gcDataSets.add(yieldPercentRetestValues);
        }else{
            gcDataSets.add(new ArrayList<String>());
        }
        gcHelper.setDataSet(gcDataSets);

        List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
        // One list of active labels per data set, by index, so both bars of an operation link to
        // the same by-item report.
        if (operationByMaterialActiveLabels != null){
            //same active labels for both data sets
            gcActiveLabels.add(operationByMaterialActiveLabels);
            gcActiveLabels.add(operationByMaterialActiveLabels);
        }else{
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
        }
        gcHelper.setActiveLabels(gcActiveLabels);
        gcHelper.setChartType(0);
        gcHelper.generateChart();
        // These are read after generateChart so the map, image and sizes describe the chart just
        // built.
        chartMap = gcHelper.getChartMap();
        chartImage = gcHelper.getChartImage();
        chartWidth = new Integer(gcHelper.getChartWidth());
        chartHeight = new Integer(gcHelper.getChartHeight());
        minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
        minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
  }
}
