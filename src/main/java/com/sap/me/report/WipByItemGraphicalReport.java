/*
 * Extends the WIP-by-item search with a two-series bar chart of queue and work quantities per
 * item. doSearch runs the base search, and populateAppletParameters turns each result row into
 * parallel per-item lists. It then calls generateChartData, which passes those lists to the shared
 * chart helper and stores the image, image map and sizes back in fields. doSearch finally copies
 * every field into the returned VO. The fields are the only link between these steps, so the order
 * of calls matters; after an empty result nothing is rebuilt, and the VO gets whatever the fields
 * already hold.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.awt.Image;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Graphical version of the WIP by item report. The results are bar-charted
 * by quantity in queue and quantity in work per item; the bars drill down
 * to the sfcReport.
 */
public class WipByItemGraphicalReport extends WipByItemReport
{
	// =========> Constants
	public static final String	_classRevision_	= "$Revision: #1 $";

	// =========> Instance Variables
	private Integer chartWidth;
	private Integer chartHeight;
	private Integer minChartWidth;
	private Integer minChartHeight;
	private List<String> barLabels;
	private List<String> quantitiesInQueue;
	private List<String> quantitiesInWork;
	private List<ChartHelper.ActiveLabel> inQueueActiveLabels;
	private List<ChartHelper.ActiveLabel> inWorkActiveLabels;
	private Image chartImage;
	private String chartMap;

	/**
	 * Runs the base class search and adds the chart data built from its
	 * query results to the returned VO.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO reportResult = super.doSearch(appVO);
		// Runs after the base search so the chart is built from the rows that search returned;
		// every field copied below is filled by this call.
		populateAppletParameters(getQueryResults());
		reportResult.setObject("BAR_LABELS", barLabels);
		reportResult
			.setObject("QUANTITIES_IN_QUEUE", quantitiesInQueue);
		reportResult
			.setObject("QUANTITIES_IN_WORK", quantitiesInWork);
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
	 * Extract report data and put it in proper data to be presented between
	 * view beans.
	 */
	private void populateAppletParameters(Data reportResults)
	{
		// An empty result returns before any list is built and before generateChartData, so no
		// chart is produced for this search.
		if (isEmpty(reportResults))
			return;
		int reportResultsSize = reportResults.size();
		
		// All lists are sized to the row count and filled in row order, so index i in each list
		// refers to the same item and stays aligned in the chart.
		barLabels = new ArrayList<String>(reportResultsSize);
		quantitiesInQueue = new ArrayList<String>(reportResultsSize);
		quantitiesInWork = new ArrayList<String>(reportResultsSize);
		inQueueActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
		inWorkActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
		List<BigDecimal> totalQuantities = new ArrayList<BigDecimal>(reportResultsSize);
		NumberGlobalizationServiceInterface numberService = 
			(NumberGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.zaltero.globalization.NumberGlobalizationService");

		for (int i = 0; i < reportResultsSize; i++)
		{
			String item = reportResults.getString("ITEM", null, i);
			String qtyInQueue = reportResults.getString("QTY_IN_QUEUE", null, i);
			String qtyInWork = reportResults.getString("QTY_IN_WORK", null, i);
			barLabels.add(item);
			quantitiesInQueue.add(qtyInQueue);
			quantitiesInWork.add(qtyInWork);
		
			// Each bar's active label shows its quantity and drills down to sfcReport with the
			// item as its only argument. For example, item "A" with "5" in queue gives a label "5"
			// that links to sfcReport with {"A"}.
			inQueueActiveLabels.add(new ChartHelper.ActiveLabel(qtyInQueue, 
				"sfcReport", new String[] {item}));			
			inWorkActiveLabels.add(new ChartHelper.ActiveLabel(qtyInWork, 
				"sfcReport", new String[] {item}));			

			BigDecimal totalQty = numberService.parseAsBigDecimal(qtyInQueue).add(numberService.parseAsBigDecimal(qtyInWork));
			totalQuantities.add(i, totalQty);		
		}
        generateChartData();
	}

    /**
     * Builds the by-item bar chart and stores its image, map and sizes.
     */
    private void generateChartData()
    {
        GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
        gcHelper.setChartType(1);
        gcHelper.setFooterTitle("item.default.LABEL");
        gcHelper.setDataValueFormat("0.######");
        List<String> measureTitles = new ArrayList<String>();
        // Titles are added in the same order as the data sets and active labels below, queue then
        // work, so each series gets the right legend.
        measureTitles.add("QTY_IN_QUEUE.default.LABEL");
        measureTitles.add("QTY_IN_WORK.default.LABEL");
        gcHelper.setDataMeasureTitles(measureTitles);
        gcHelper.setDataLabels(barLabels);

        List<List<String>> gcDataSets = new ArrayList<List<String>>();
        // If a list was never built, an empty list takes its place, so the helper always receives
        // exactly two data sets in queue, work order.
        if (quantitiesInQueue != null)
        {
            gcDataSets.add(quantitiesInQueue);
        } 
        else
        {
            gcDataSets.add(new ArrayList<String>());
        }
        if (quantitiesInWork != null)
        {
            gcDataSets.add(quantitiesInWork);
        }
        else
        {
            gcDataSets.add(new ArrayList<String>());
        }
        gcHelper.setDataSet(gcDataSets);

        List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();

        // The same substitution for active labels keeps them paired by position with the two data
        // sets.
        if (inQueueActiveLabels != null)
        {
            gcActiveLabels.add(inQueueActiveLabels);
        } 
        else
        {
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
        }
        if (inWorkActiveLabels != null)
        {
            gcActiveLabels.add(inWorkActiveLabels);
        } 
        else
        {
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
        }
        gcHelper.setActiveLabels(gcActiveLabels);
        // Must run after every setter above and before the getters below, which read the chart
        // this call builds.
        gcHelper.generateChart();
        chartMap = gcHelper.getChartMap();
        chartImage = gcHelper.getChartImage();
        // The sizes are boxed into Integer fields because doSearch stores them in the VO as
        // objects.
        chartWidth = new Integer(gcHelper.getChartWidth());
        chartHeight = new Integer(gcHelper.getChartHeight());
        minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
        minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
    }
}
