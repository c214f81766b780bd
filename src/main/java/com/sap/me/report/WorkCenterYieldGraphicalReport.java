package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the WorkCenterYieldGraphicalReport("Operation Yield (RTY)"). This report has the same result as WorkCenterYieldReport, which 
 * listed as "Operation Yield(LIST)". The difference is that WorkCenterYieldGraphicalReport is using graphical way of showing the result.
 * @see com.sap.me.report.WorkCenterYieldReport
 *
 */
public class WorkCenterYieldGraphicalReport extends WorkCenterYieldReport {

	/**
	 * Revision string
	 */
	public static final String _classRevision_ =
		"$Revision: #1 $";

	/**
	 * the parameter used when tranfer to Java applet
	 */
	private Integer chartWidth;
	private Integer chartHeight;
	private Integer minChartWidth;
	private Integer minChartHeight;
	private List<String> barLabels = null;
	
	/**
	 * These are the data values
	 */
	private List<String> yieldPercentFirstValues;
	private List<String> yieldPercentRetestValues;
	
	/**
	 * These are the links, one per bar label
	 */
	private List<ChartHelper.ActiveLabel> operYieldActiveLabels;
	
	/**
	 * Chart definition for barcharts
	 */
	private java.awt.Image chartImage;
	private String chartMap;
	
	
	/**
	 * The doSearch() method has been overwritten to provide the functionality 
	 * to parse the data from the result set that has been returned from the 
	 * database into individual lists. 
	 * 
	 * @param appVO			The incoming ApplicationVO object
	 * @return ApplicationVO object containing the result and the chart data
	 */
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		//execute the query
		ApplicationVO reportResult = super.doSearch(appVO);
		
		// This must follow super.doSearch, which runs the query whose rows are read here.
		Data reportResults = getQueryResults();
		// On an empty result no chart is generated, and the fields below keep their earlier values
		// (null on a new instance).
		populateAppletParameters(reportResults);
		
		reportResult.setObject("BAR_LABELS", barLabels);
		
		reportResult.setObject("MINIMAL_BARCHART_WIDTH", minChartWidth);
		reportResult.setObject("MINIMAL_BARCHART_HEIGHT", minChartHeight);
		
		reportResult.setObject("CHART_WIDTH", chartWidth);
		reportResult.setObject("CHART_HEIGHT", chartHeight);
		
		reportResult.setObject("CHART_MAP", chartMap);
		reportResult.setObject("CHART_IMAGE", chartImage);
		
	    return reportResult;
	}

	/**
	 * Iterate through all of the rows in the report results and populate the Applet
	 * parameter definitions, also with the URL parameter for the links
	 * 
	 * @param reportResults	The incoming report results
	 */
    private void populateAppletParameters(Data reportResults) {
        // An empty result leaves the label, value and chart fields untouched.
        if (isEmpty(reportResults))
            return ;
        
        int reportResultsSize = reportResults.size();

        barLabels = new ArrayList<String>(reportResultsSize);

        yieldPercentFirstValues = new ArrayList<String>(reportResultsSize);
        yieldPercentRetestValues = new ArrayList<String>(reportResultsSize);
        operYieldActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
        
        // All four lists are filled by index, so entry i in each belongs to the same work center.
        for (int i=0 ; i < reportResultsSize ; i++) {
          String workCenter = reportResults.getString("WORK_CENTER",null,i);
          String yieldPercentRetest = reportResults.getString("YIELD_RETEST",null,i);
          String yieldPercentFirst = reportResults.getString("YIELD_PERCENT_FIRST",null,i);

          // Remember the X value
          barLabels.add(workCenter);
          
          yieldPercentFirstValues.add(yieldPercentFirst);
          yieldPercentRetestValues.add(yieldPercentRetest);
          
          
          // Each bar gets one link to the operation yield report, built from its own work center.
          operYieldActiveLabels.add(new ChartHelper.ActiveLabel("", "operationYieldReport", new String [] {addReportParameters(workCenter)}));
        }
        generateChartData();
	}
    
    /**
     * This method generates the graphical Chart related data, and puts the result in instance data fields, and they will
     * be returned to the client which will display the chart.
     *
     */
    private void generateChartData() {
		GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
		gcHelper.setFooterTitle("");
		gcHelper.setHeaderTitle("");
		// In order for some percent data got by running the query there numbers to be more precisely represented
		// format this without rounding to whole number.
		gcHelper.setDataValueFormat("0.######");
		
		// Measure titles for the two data sets
		List<String> dataMeasureTitles = new ArrayList<String>();
		
		// The two titles are in the same order as the data sets added below: first-test yield
		// first, then retest yield.
		dataMeasureTitles.add("reports.applet.FirstTestYield.LABEL");
		dataMeasureTitles.add("charttype.ATTR_RTY");
		gcHelper.setDataMeasureTitles( dataMeasureTitles);

		gcHelper.setDataLabels(barLabels);
		
		/**
		 * Now we set the GraphicalChartHelper two dimension dataSet
		 * After the setDataSet, we can get the chart image. 
		 */
		List<List<String>> gcDataSets = new ArrayList<List<String>>();
		// An empty list is added in place of a missing one, so the retest series stays second.
		if (yieldPercentFirstValues != null) {			
			gcDataSets.add(yieldPercentFirstValues);			
		} else {
			gcDataSets.add(new ArrayList<String>());
		}
		if (yieldPercentRetestValues != null) {
			gcDataSets.add(yieldPercentRetestValues);
		} else {
			gcDataSets.add(new ArrayList<String>());
		}
		
		gcHelper.setDataSet(gcDataSets);
		
		List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
		if (operYieldActiveLabels != null) {			
			// The same link list is added once per series, so bars of either series for a work
			// center open the same link.
			gcActiveLabels.add(operYieldActiveLabels);
			gcActiveLabels.add(operYieldActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
		}
		
		gcHelper.setActiveLabels(gcActiveLabels);		
		// chart type 0
		gcHelper.setChartType(0);
		// Map, image and sizes are only read after generateChart, since they come from the
		// generated chart.
		gcHelper.generateChart();
		
		// Now get the Chart's map and set to Bar Chat Map
		chartMap = gcHelper.getChartMap();
		// Now get the Chart's image and set to Bar Chart Image
		chartImage = gcHelper.getChartImage();
		chartWidth = new Integer(gcHelper.getChartWidth());
		chartHeight = new Integer(gcHelper.getChartHeight());
		minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
		minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
    }


   
}
