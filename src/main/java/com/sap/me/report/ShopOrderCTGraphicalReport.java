/*
 * Adds a bar chart to the shop order cycle-time report. After the inherited search, it turns each
 * shop order's actual start and completion dates into a cycle time in hours and collects bar
 * labels, values and clickable labels. The shared chart helper then renders one chart, whose image
 * and map go into the value object the parent search returned, under keys suffixed with the chart
 * index. reportResult must be set by doSearch before generateChartData runs.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

public class ShopOrderCTGraphicalReport extends ShopOrderCTReport {
	public static final String _classRevision_ = "$Revision: #1 $";

	private List<String> dataSet;
	private List<ChartHelper.ActiveLabel> activeLabels;
	private Image chartImage;
	private String chartMap;
	private List<String> barLabels = null;
	GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
	/**
	 * Counts generated charts and supplies the key suffix, for example CHART_MAP0 for the first
	 * chart.
	 */
	private Integer chartRows = 0;
	ApplicationVO reportResult = null;
	
	public ApplicationVO doSearch(ApplicationVO vo) throws BasicBOBeanException {

		reportResult = super.doSearch(vo);

		Data shopOrderCycleTimeData = getShopOrderCycleTimeData();
		
		reportResult.setObject("MINIMAL_BARCHART_WIDTH", new Integer(gcHelper.getChartMinimalWidth()));
		reportResult.setObject("MINIMAL_BARCHART_HEIGHT", new Integer(gcHelper.getChartMinimalHeight()));

		populateAppletParameters(shopOrderCycleTimeData);
		reportResult.setObject("CHART_ROWS", chartRows.toString());
		// Null when there was no cycle-time data, since barLabels is only created for non-empty
		// data.
		reportResult.setObject("BAR_LABELS", barLabels);
		
		return reportResult;
	}
	
	private void populateAppletParameters(Data reportResults) {
		if(isEmpty(reportResults)){
			return;
		}
		
		int reportResultsSize = reportResults.size();
		
		barLabels = new ArrayList<String>(reportResultsSize);
		activeLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
		dataSet = new ArrayList<String>(reportResultsSize);
		
		for (int i = 0; i < reportResults.size(); i++) {
			String shopOrder = reportResults.getString("SHOP_ORDER", "", i);
			
			// chartRows changes only in generateChartData, so once it has reached the helper's
			// maximum, this returns without generating a chart.
			if (chartRows >= GraphicalChartHelper.MAXIMUM_NUMBER_OF_CHARTS) {
				return;
			}
			Double total = new Double(0.0);
			
			if (reportResults.getDateTime("ACTUAL_START_DATE", i) != null
					&& reportResults.getDateTime("ACTUAL_COMP_DATE", i) != null) {
				long start = reportResults.getDateTime("ACTUAL_START_DATE", i)
						.getTimeInMillis();
				long end = reportResults.getDateTime("ACTUAL_COMP_DATE", i)
						.getTimeInMillis();
				// Converts milliseconds to hours, so 9,000,000 ms gives 2.5. Values below 0.01,
				// including negative spans, become zero, and a row missing either date also stays
				// zero.
				total = new Double((end - start) / (double) (60 * 60 * 1000));
				if (total < 0.01) {
					total = new Double(0.0);
				}
			}
			
			// manually truncate amount to 2 dec. places
			String totalStr = total.toString() + "000";
			// Padding with zeros before cutting two places past the point keeps exactly two
			// digits: 2.5 becomes 2.5000 and then 2.50, and 12.3456 becomes 12.34 with no
			// rounding.
			totalStr = totalStr
					.substring(0, totalStr.indexOf('.') + 3);
			
			barLabels.add(shopOrder);
			
			activeLabels.add(new ChartHelper.ActiveLabel(totalStr, "sfcCycleTimeReport", new String[]{addReportParameters(shopOrder, true)}));
			
			dataSet.add(totalStr);
		}
		
		generateChartData();
	}
	private void generateChartData() {
		gcHelper = GraphicalChartHelper.getInstance();

		gcHelper.setDataValueFormat("0.######");
		
		List<String> measureTitles = new ArrayList<String>();
		measureTitles.add("reports.applet.CycleTime.LABEL");
		gcHelper.setDataMeasureTitles(measureTitles);
		gcHelper.setMeasureAxisTitle("reports.applet.CycleTimeHours.LABEL");

		gcHelper.setDataLabels(barLabels);
		List<List<String>> gcDataSets = new ArrayList<List<String>>();
		if(dataSet != null){
			gcDataSets.add(dataSet);
		}else{
			gcDataSets.add(new ArrayList<String>());
		}
		gcHelper.setDataSet(gcDataSets);
		List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
		if(activeLabels != null){
			gcActiveLabels.add(activeLabels);
		}else{
			gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
		}
		
		gcHelper.setActiveLabels(gcActiveLabels);
		gcHelper.setChartType(0);
		gcHelper.generateChart();
		chartMap = gcHelper.getChartMap();
		chartImage = gcHelper.getChartImage();
		reportResult.setObject("CHART_MAP"+chartRows, chartMap);
		reportResult.setObject("CHART_IMAGE"+chartRows, chartImage);
		chartRows++;
	}
}
