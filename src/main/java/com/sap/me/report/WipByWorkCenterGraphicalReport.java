package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.report.ChartHelper.ActiveLabel;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.awt.Image;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the rows of the WIP by work center search into chart series, clickable labels and a
 * rendered chart that the user interface reads from the result VO.
 */
public class WipByWorkCenterGraphicalReport extends WipByWorkCenterReport {
    /**
	 * @version $Revision: #1 $
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	private Integer chartWidth;
    private Integer chartHeight;
    private Integer minChartWidth;    
    private Integer minChartHeight;    
    private List<String> barLabels;
    private List<String> quantitiesInQueue;
    private List<String> quantitiesInWork;
    private List<ActiveLabel> inQueueActiveLabels;
    private List<ActiveLabel> inWorkActiveLabels;
    private Image chartImage;
    private String chartMap;

    /**
     * Executes this report using the search criteria provided.
     * @param appVO Application VO with the search parameters. The application
     * VO should at a minimum contain the site.
     * @return The results of the search, stored as Data in an Application
     * VO.
     * @throws com.sap.me.frame.BasicBOBeanException Thrown if the search fails
     * for any reason.
     */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{		
		// This must run first, because it fills the query results that populateAppletParameters
		// reads.
		ApplicationVO reportResult = super.doSearch(appVO);
		
        // Return the results to the user interface ...
		populateAppletParameters(getQueryResults());
        // The list, chart and size fields are set only when the query returned rows. Otherwise
        // they keep their earlier values, which are null on a new instance.
        reportResult.setObject("BAR_LABELS", barLabels);
        reportResult.setObject("QUANTITIES_IN_QUEUE", quantitiesInQueue);
        reportResult.setObject("QUANTITIES_IN_WORK", quantitiesInWork);
        reportResult.setObject("IN_QUEUE_ACTIVE_LABELS", inQueueActiveLabels);
        reportResult.setObject("IN_WORK_ACTIVE_LABELS", inWorkActiveLabels);
        reportResult.setObject("MINIMAL_BARCHART_WIDTH", minChartWidth);
        reportResult.setObject("MINIMAL_BARCHART_HEIGHT", minChartHeight);
        reportResult.setObject("CHART_WIDTH", chartWidth);
        reportResult.setObject("CHART_HEIGHT", chartHeight);
        reportResult.setObject("CHART_MAP", chartMap);
        reportResult.setObject("CHART_IMAGE", chartImage);
		return reportResult;
	}
	
	/**
	 * Builds parallel lists with one entry per result row, in query order, so index i in every
	 * list refers to the same work center. Returns without changes when there are no rows.
	 */
	private void populateAppletParameters(Data reportResults)
	{
		if(isEmpty(reportResults))
		{
			return;
		}
		
        // Initialize the lists with the size of the result set.
        int reportResultsSize = reportResults.size();        
        barLabels = new ArrayList<String>(reportResultsSize);
        quantitiesInQueue = new ArrayList<String>(reportResultsSize); 
        quantitiesInWork = new ArrayList<String>(reportResultsSize);
        inQueueActiveLabels = new ArrayList<ActiveLabel>(reportResultsSize);
        inWorkActiveLabels = new ArrayList<ActiveLabel>(reportResultsSize);
        List<BigDecimal> totalQuantities = new ArrayList<BigDecimal>(reportResultsSize);
                    
        // Get a number globalization service instance for parsing
        // numbers stored as strings and retreived from result set. It is
        // retreived as a string to preserve formatting and precision.
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");            

        // Loop through each row in the result set, and populate the lists,
        // which will be passed to the applet via AVK application
        // parameters.
        for (int i = 0; i < reportResultsSize; i++)
        {
            String workCenter = reportResults.getString("WORK_CENTER", null, i);
            String qtyInQueue = reportResults.getString("QTY_IN_QUEUE", null, i);
            String qtyInWork = reportResults.getString("QTY_IN_WORK", null, i);
                    
            barLabels.add(workCenter);
            quantitiesInQueue.add(qtyInQueue);
            quantitiesInWork.add(qtyInWork);
            // Each label carries the quantity text, the report name
            // "wipByOperationGraphicalReport" and the row's work center as its only argument.
            inQueueActiveLabels.add(
            		new ActiveLabel(qtyInQueue, "wipByOperationGraphicalReport", new String[]{workCenter}));
            inWorkActiveLabels.add(
            		new ActiveLabel(qtyInWork, "wipByOperationGraphicalReport", new String[]{workCenter}));
                    
            // Parse the numbers as BigDecimals using the localized
            // number service, add them together, and store them in the
            // total quantity list.                    
            BigDecimal totalQty = 
                numberService.parseAsBigDecimal(qtyInQueue).add(
                    numberService.parseAsBigDecimal(qtyInWork));
            totalQuantities.add(totalQty);
        }
        // The chart is built only after every list is complete, since generateChartData reads all
        // of them.
        generateChartData();
    }

    /**
     * Configures the helper from getInstance with titles, labels, two data series and their
     * labels. It then copies the rendered map, image and sizes into the fields that doSearch
     * returns.
     */
    private void generateChartData()
    {
    	GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
    	
		gcHelper.setChartType(1);
		gcHelper.setFooterTitle("work_center.default.LABEL");		
		// The pattern keeps up to six fraction digits and drops trailing zeros, so 12.500000 is
		// shown as 12.5.
		gcHelper.setDataValueFormat("0.######");
		
		// The title order must match the series order below: queue first, then work.
		List<String> measureTitles = new ArrayList<String>();
		measureTitles.add("QTY_IN_QUEUE.default.LABEL");
		measureTitles.add("QTY_IN_WORK.default.LABEL");
		gcHelper.setDataMeasureTitles(measureTitles);
		
		gcHelper.setDataLabels(barLabels);
		
		List<List <String>> gcDataSets = new ArrayList<List <String>>();
		// A null series is replaced by an empty list, so the helper always receives exactly two
		// series in queue, work order.
		if (quantitiesInQueue != null)
		{
			gcDataSets.add(quantitiesInQueue);
		}
		else
		{
			gcDataSets.add(new ArrayList <String>());
		}
		if (quantitiesInWork != null)
		{
			gcDataSets.add(quantitiesInWork);
		}
		else
		{
			gcDataSets.add(new ArrayList <String>());
		}
		gcHelper.setDataSet(gcDataSets);
		
		// The active label lists follow the same queue, work order as the data sets.
		List<List <ActiveLabel>> gcActiveLabels = new ArrayList<List <ActiveLabel>>();
		if (inQueueActiveLabels != null)
		{
			gcActiveLabels.add(inQueueActiveLabels);
		}
		else
		{
			gcActiveLabels.add(new ArrayList <ActiveLabel>());
		}
		if (inWorkActiveLabels != null)
		{
			gcActiveLabels.add(inWorkActiveLabels);
		}
		else
		{
			gcActiveLabels.add(new ArrayList <ActiveLabel>());
		}
		gcHelper.setActiveLabels(gcActiveLabels);
		
		gcHelper.generateChart();
		
		// These values are read only after generateChart, so they describe this run's chart.
		chartMap = gcHelper.getChartMap();
		chartImage = gcHelper.getChartImage();
		chartWidth = new Integer(gcHelper.getChartWidth());
		chartHeight = new Integer(gcHelper.getChartHeight());
		minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
		minChartHeight = new Integer(gcHelper.getChartMinimalHeight());			
    }
}
