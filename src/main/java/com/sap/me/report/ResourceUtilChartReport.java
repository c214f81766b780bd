package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.util.DateTimeInterface;

import java.awt.Font;
import java.awt.Image;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is for creating Resource Daily Utilization details report for Graphical Chart.
 * It will use parent class ResourceDailyUtilReport to preform needed common work.
 */
public class ResourceUtilChartReport extends ResourceDailyUtilReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    private DateTimeInterface startDateISO = null;
    private DateTimeInterface endDateISO = null;
    
    // Members to hold information to be passed on to applet
    private Integer chartWidth;
	private Integer chartHeight;
    private Integer minChartWidth;
    private Integer minChartHeight;
    private List<String> utilizedData;
    List<ChartHelper.ActiveLabel> barActiveLabels;
	private Image chartImage;
	private String chartMap;
    List<ChartHelper.Slice> slices;

    public ApplicationVO doSearch (ApplicationVO appVO) throws BasicBOBeanException
    {
        ApplicationVO result = appVO;
        
        ApplicationVO criteria = getSearchCriteria(appVO);
        
        // fill data
        extractReportParameters(criteria);

        // check that required fields aren't empty
        checkRequiredFields();
        
        result.setObject("REPORT_SEARCH_CRITERIA", this.getSearchPanel());

        // When the end day is before the start day, only the search panel and EMPTY_DATA are set,
        // and no chart keys are added.
        if ( getDateStart(endDate).isBefore(getDateStart(startDate) ))
        {
            result.setObject("EMPTY_DATA",null);
            return result;
        }
        try{
        // Get the daily utilization information for the site and resource
        if (!isEmpty(getResourceDailyUtilData()))
        {
            // The view tells chart from no-data by EMPTY_DATA being null or "NOT EMPTY".
            populateAppletParameters(getResourceDailyUtilData(), getResourceChartStatusData());
            result.setObject("EMPTY_DATA","NOT EMPTY");
            }
            else
            {
                // Without data the chart fields below stay null and are stored as null.
                result.setObject("EMPTY_DATA",null);
            }

			// minimum required width and height of the chart image
	        result.setObject("MINIMAL_BARCHART_WIDTH", minChartWidth);
	        result.setObject("MINIMAL_BARCHART_HEIGHT", minChartHeight);  
	            
			// width and height of the chart image
	        result.setObject("CHART_WIDTH", chartWidth);
	        result.setObject("CHART_HEIGHT", chartHeight);
	        
	        // hyper links for each of status
	        result.setObject("CHART_MAP", chartMap);
	        
	        // image content for the chart
	        result.setObject("CHART_IMAGE", chartImage);
	
        }
        catch (ParseException e) {
            throw new AppRuntimeException("Invalid date object");
        }
        return result;
    }
    
	/**
	 * processReport must run before calculateDetailStatusValues, whose results feed the slices.
	 */
	private void populateAppletParameters(Data resourceResultData, Data statusResultData) throws BasicBOBeanException, ParseException {
		
		// process the queried utilization and status data
		processReport(resourceResultData, statusResultData);
		
		slices = new ArrayList<ChartHelper.Slice>();

		calculateDetailStatusValues();
        int statusIndex = getStatusIndex();
		double[] statusValues = getStatusValues();
		String[][] statusCodes = getStatusCodeValues(); 
		
		Font font = new Font("Courier", Font.PLAIN, 12);

		// one pie slice per status
		for (int i = 0; i < statusIndex; i++) {
			double percent = statusValues[i];

			/* If percent is over 100, set to 100 */
			if (percent > 100) {
				// Each slice is capped on its own; there is no total here.
				percent = 100;
			}

			/* truncate to 2 digits after the decimal point */
			String outVal = BigDecimal.valueOf(percent).setScale(3, RoundingMode.DOWN).toPlainString() + "000";
			// Example: 33.3333 becomes "33.33", cut off rather than rounded.
			outVal = outVal.substring(0, outVal.indexOf('.') + 3);
			
			// Slice labels use the same status names as the tabular report headings.
			slices.add(new ChartHelper.Slice(new BigDecimal(outVal), statusCodes[i][1], "", font)); 
		}
		
		// generate the actual chart
		generateChartData();
	}
    
    private void generateChartData() {
    	GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
    	
    	gcHelper.setChartType(10);
    	gcHelper.setHeaderTitle("");
    	gcHelper.setFooterTitle("reports.applet.ResourceUtilizationPercent.LABEL");    	    	    	
    	gcHelper.setMeasureAxisTitle("");
    	List<String> measureTitles = new ArrayList<String>();
    	measureTitles.add("reports.applet.Utilized.LABEL");
    	gcHelper.setDataMeasureTitles(measureTitles);
    	List<List<String>> gcDataSets = new ArrayList<List<String>>(); 
    	if(utilizedData!=null){
        	gcDataSets.add(utilizedData);    		
    	}else{
    		gcDataSets.add(new ArrayList<String>());    		
    	}
	    gcHelper.setDataSet(gcDataSets);
	    
	    // adjust pie chart height - 22 per legend entry plus 44, but never below the default height
	    int defaultHeight = gcHelper.getChartHeight(); 
	    int cheight = defaultHeight;
	    // With no slices the helper's default height is kept; for example, 3 slices give 3 * 22 +
	    // 44 = 110, which is raised to the default if that is larger.
	    if (slices != null && slices.size() > 0) {
		    cheight = slices.size() * 22;
		    cheight += 44;
		    if (cheight < defaultHeight) {
		    	cheight = defaultHeight; 
		    }
	    }
	    gcHelper.setChartHeight(cheight);
    	
    	gcHelper.setPieSlices(slices);
    	
    	gcHelper.generateChart();

		// Read only after generateChart, so they reflect the height set above.
		chartMap = gcHelper.getChartMap();
		chartImage = gcHelper.getChartImage();
		chartWidth = new Integer(gcHelper.getChartWidth());
		chartHeight = new Integer(gcHelper.getChartHeight());
		minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
		minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
	}
}
