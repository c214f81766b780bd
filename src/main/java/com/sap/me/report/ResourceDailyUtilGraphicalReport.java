/*
 * Extends the resource daily utilization report so that a search also produces a bar chart.
 * doSearch runs the parent search and reads the resource and status data. When resource data
 * exists, populateAppletParameters walks the time rows and keeps those that fall within the start
 * and end days as bar labels, clickable labels and truncated utilization values. generateChartData
 * then hands those lists to GraphicalChartHelper, generates the chart and keeps its image map,
 * image and sizes. The lists, image and sizes live in instance fields between these steps, and
 * doSearch finally copies them into the returned ApplicationVO under fixed keys.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.awt.Image;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ResourceDailyUtilGraphicalReport extends ResourceDailyUtilReport  {
	
	public static final String _classRevision_ 						= "$Revision: #1 $";

	private Integer chartWidth; 
	private Integer chartHeight;
	private Integer minChartWidth; 
	private Integer minChartHeight;
	private List<String> barLabels = null;
	private List<String> utilizedData;
	List<ChartHelper.ActiveLabel> barActiveLabels;
	private Image 	chartImage;
	private String 	chartMap;	

	

	/**
	 *
	 *  
	 * Override doSearch to calculate data for applet
	 * 
	 * 
	 * @return appVO		ApplicationVO containing the report data, if any.
	 * 
	 * @throws BasicBOBeanException
	 * @see BasicBOBeanException
	 * 
	 * 
	 */	
	public ApplicationVO doSearch(ApplicationVO appVO)
			       			throws BasicBOBeanException {
	
		ApplicationVO reportResult = super.doSearch(appVO);
		Data resourceResultData = getResourceDailyUtilData();
    	
		// The false argument is passed straight through to the parent's getResourceStatusData.
		Data statusResultData = getResourceStatusData(false);
		// When no resource data is found, the chart fields are cleared, so the result carries
		// null for them, as on a fresh object.
		if (resourceResultData != null) {
			populateAppletParameters(resourceResultData, statusResultData);
		} else {
			barLabels = null;
			barActiveLabels = null;
			utilizedData = null;
			chartMap = null;
			chartImage = null;
			// The chained assignment sets all four size fields to null in one statement.
			chartWidth = chartHeight = minChartWidth = minChartHeight = null;
		}
		
		// The results are stored under fixed keys. The two minimal sizes use the shared
		// ReportInterface constants, while the other entries use literal keys.
		reportResult.setObject("BAR_LABELS", barLabels);
		reportResult.setObject("RESOURCE_UTILIZED", utilizedData);
		reportResult.setObject(ReportInterface.MINIMAL_BARCHART_WIDTH, minChartWidth);
		reportResult.setObject(ReportInterface.MINIMAL_BARCHART_HEIGHT, minChartHeight);
		reportResult.setObject("CHART_WIDTH", chartWidth);
		reportResult.setObject("CHART_HEIGHT", chartHeight);
		reportResult.setObject("CHART_MAP", chartMap);
		reportResult.setObject("CHART_IMAGE", chartImage);  
			
		return reportResult;
	} 
	
	/**
	 * Populate the applet parameters
	 */
    private void populateAppletParameters(Data resourceDailyutilData, Data statusResultData) 
    									throws BasicBOBeanException {
    	processReport(resourceDailyutilData, statusResultData);
    	Data timeData = getTimeData();
    	float utilized = 0;
    	String outVal = "";
    	// New lists are created on every call, so a second search never adds to the previous
    	// result.
    	barLabels = new ArrayList();
    	barActiveLabels = new ArrayList();
    	utilizedData = new ArrayList();
    	
        // The date service is fetched once, outside the loop, and reused to parse every row's
        // dates.
        DateGlobalizationServiceInterface date_serv = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        for (int j=0; j<timeData.size(); j++) {
    		try {
    			utilized = getUtilizedTime(j);
	    		// From the returned array, index 0 becomes the bar label, and indexes 2 and 3 are
	    		// parsed below as ISO date-times. Those two values bound the report link for that
	    		// bar.
	    		String[] dates = getFormattedDates(j, DateFormatStyle.MEDIUM, TimeFormatStyle.NONE);
	    		DateTimeInterface fromDate = date_serv.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, dates[2]);
	    		DateTimeInterface  toDate = date_serv.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, dates[3]);
	    		// The row's DATE column holds a date without a time part, so it is parsed with
	    		// TimeFormatStyle.NONE.
	    		String dateWithoutTimePart = (String)timeData.get("DATE", j);
	    		DateTimeInterface  dateTimeInterface = date_serv.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.NONE, dateWithoutTimePart);
	    		// Both sides pass through getDateStart before they are compared, and both ends of
	    		// the range are included. For example, with a start on day 3 and an end on day 5,
	    		// a row for day 5 is kept and a row for day 6 is skipped. The label, link and
	    		// value are added together, so the three lists always have the same length.
	    		if(!getDateStart(dateTimeInterface).isBefore(getDateStart(startDate)) && !getDateStart(dateTimeInterface).isAfter(getDateStart(endDate)))
	    		{
	    			barLabels.add(dates[0]);
	    			barActiveLabels.add(new ChartHelper.ActiveLabel(dates[0], "resourceUtilChartReportLink", new String[] {addReportParameters(resource, fromDate, toDate)}));
	    			// Cut to two digits after the decimal point
	    			outVal = new BigDecimal(String.valueOf(utilized)).setScale(2, RoundingMode.DOWN).toPlainString();
	    			// For example, 12.5 gives "12.50", and 0.129 gives "0.12",
	    			// truncated rather than rounded.
	    			utilizedData.add(outVal);
	    		}
    		} catch (ParseException pe) {
    			// Any parse failure ends the whole loop with an unchecked exception, so no chart
    			// is generated for that search.
    			throw new AppRuntimeException("Invalid date object");
    		}
    	
    	}
        generateChartData();
    }
    
    private void generateChartData() {
    	GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
    	gcHelper.setFooterTitle("");
    	gcHelper.setHeaderTitle("");
    	// Values arrive here already truncated to two decimals, so this format shows at most those
    	// two digits.
    	gcHelper.setDataValueFormat("0.######"); // Show values with up to six decimal places
    	List<String> measureTitles = new ArrayList<String>();
    	measureTitles.add("reports.applet.Utilized.LABEL");
    	gcHelper.setDataMeasureTitles(measureTitles);
    	gcHelper.setDataLabels(barLabels);
    	
    	List<List<String>> gcDataSets = new ArrayList<List<String>>();
    	// When called from populateAppletParameters, the list is never null because it was created
    	// at the start of that call. The null branch still hands the helper an empty series
    	// instead of null.
    	if(utilizedData != null) {
    		gcDataSets.add(utilizedData);
    	} else {
    		gcDataSets.add(new ArrayList<String>());
   		}
    	gcHelper.setDataSet(gcDataSets);	
    	
    	List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
    	if(barActiveLabels != null) {
    		gcActiveLabels.add(barActiveLabels);
    	} else {
    		gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
   		}
    	gcHelper.setActiveLabels(gcActiveLabels);
    	
    	gcHelper.setChartType(0);

    	// Generate the chart
    	gcHelper.generateChart();
    	
    	// The map, image and sizes are read only after generateChart. The four sizes are boxed
    	// into Integer so that doSearch can store them alongside the null case.
    	chartMap = gcHelper.getChartMap();
    	chartImage = gcHelper.getChartImage();
    	chartWidth = new Integer(gcHelper.getChartWidth());
    	chartHeight = new Integer(gcHelper.getChartHeight());
    	minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
    	minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
    	
    	
    }

}
