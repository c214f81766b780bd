/*
 * Turns the WIP-by-operation query rows into the inputs and the image of a two-series bar chart.
 * doSearch runs the superclass search first, then populateAppletParameters copies each row's
 * operation and quantities into parallel lists, and generateChartData hands those lists to
 * GraphicalChartHelper and stores the image, map and sizes it returns. The fields hold state
 * between these calls and are rebuilt on every search. doSearch then binds all of them into the
 * result, including when they are null.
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
 * Graphical version of the WIP by Operation report.
 */
public class WipByOperationGraphicalReport extends WipByOperationReport 
{
    public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Boxed so that the size fields can be null when no rows came back; they are bound that way.
	 */
	private Integer chartWidth;
	private Integer chartHeight;
	private Integer minChartWidth;
	private Integer minChartHeight;
	/**
	 * The lists are parallel: index i in each one describes query row i.
	 */
	private List<String> barLabels;
	private List<String> quantitiesInQueue;
	private List<String> quantitiesInWork;
	private List<ChartHelper.ActiveLabel> inQueueActiveLabels;
	private List<ChartHelper.ActiveLabel> inWorkActiveLabels;

	/**
	 * Results of the chart creation
	 */
	private Image chartImage;
	private String chartMap;
	
  

    /** Creates a new instance of WipByOperationGraphicalReport */
    public WipByOperationGraphicalReport()
    {
    }


	/**
	 * populate the applet parameters
	 * @param reportResults results data from generic report
	 */
	private void populateAppletParameters(Data reportResults) {
		
		// With no rows, no chart is generated and the lists and chart fields are set back to null,
		// as on a new instance, so no values from an earlier search are carried over. doSearch
		// still binds them into the result.
		if (isEmpty(reportResults)) {
			barLabels = null;
			quantitiesInQueue = null;
			quantitiesInWork = null;
			inQueueActiveLabels = null;
			inWorkActiveLabels = null;
			chartImage = null;
			chartMap = null;
			chartWidth = null;
			chartHeight = null;
			minChartWidth = null;
			minChartHeight = null;
			return;
		}
		
		// The size is read once and used to presize every list.
		int reportResultsSize = reportResults.size();

		barLabels = new ArrayList<String>(reportResultsSize);
		quantitiesInQueue = new ArrayList<String>(reportResultsSize);
		quantitiesInWork =  new ArrayList<String>(reportResultsSize);
		
		inQueueActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
		inWorkActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);

		List<BigDecimal> totalQuantities = new ArrayList<BigDecimal>(reportResultsSize);
        NumberGlobalizationServiceInterface numberService = ((NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService"));

		for (int i = 0; i < reportResultsSize; i++) {
			// A missing column value comes back as null and is added to the lists as null.
			String operation = reportResults.getString( "OPERATION", null, i);
			String qtyInQueue = reportResults.getString( "QTY_IN_QUEUE", null, i);
			String qtyInWork = reportResults.getString( "QTY_IN_WORK", null, i);
			
			barLabels.add(operation);
			quantitiesInQueue.add(qtyInQueue);
			quantitiesInWork.add(qtyInWork);
			// Each bar gets an active label holding its quantity text, with the operation as its
			// single argument.
			inQueueActiveLabels.add(new ChartHelper.ActiveLabel(qtyInQueue, "wipByItemGraphicalReport", new String[] { operation }));
			inWorkActiveLabels.add(new ChartHelper.ActiveLabel(qtyInWork, "wipByItemGraphicalReport", new String[] { operation }));

			BigDecimal totalQty = numberService.parseAsBigDecimal(qtyInQueue).add(numberService.parseAsBigDecimal(qtyInWork));
			totalQuantities.add(totalQty);
		}

		// Must run after the lists are filled, because generateChartData reads them from the
		// fields.
		generateChartData();

	}

	/**
	 * Generate and store the chart
	 */
	private void generateChartData() {

		GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
		
		gcHelper.setChartType(1);
		gcHelper.setFooterTitle("operation.default.LABEL");
		gcHelper.setDataValueFormat("0.######");
		
		
		// Set measure titles
		List<String> measureTitles = new ArrayList<String>();
		// Queue comes before work here, and the data sets and active labels below must keep that
		// same order.
		measureTitles.add("QTY_IN_QUEUE.default.LABEL");
		measureTitles.add("QTY_IN_WORK.default.LABEL");
		gcHelper.setDataMeasureTitles(measureTitles);
		
		// Set X values
		gcHelper.setDataLabels(barLabels);

		List<List<String>> gcDataSets = new ArrayList<List<String>>();

		// On the path from populateAppletParameters the lists are never null; the empty-list
		// fallbacks cover any other caller.
		if (quantitiesInQueue != null)
			gcDataSets.add(quantitiesInQueue);
		else 
			gcDataSets.add(new ArrayList<String>());

		if (quantitiesInWork != null)
			gcDataSets.add(quantitiesInWork);
		else 
			gcDataSets.add(new ArrayList<String>());

		
		gcHelper.setDataSet(gcDataSets);
		
		List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();

		if (inQueueActiveLabels != null)
			gcActiveLabels.add(inQueueActiveLabels);
		else
			gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());

		if (inWorkActiveLabels != null)
			gcActiveLabels.add(inWorkActiveLabels);
		else
			gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
		
		gcHelper.setActiveLabels(gcActiveLabels);

		// Generate chart
		gcHelper.generateChart();
		
		
		// Pull values for html generation
		chartMap = gcHelper.getChartMap();
		// Read only after generateChart, so the values describe the chart just built.
		chartImage = gcHelper.getChartImage();
		chartWidth = new Integer(gcHelper.getChartWidth());
		chartHeight = new Integer(gcHelper.getChartHeight());
		minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
		minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
	}
	
    /**
     * 
     * @see com.sap.me.report.BaseReport#doSearch(ApplicationVO)
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException
    {
    	/* Populate the superclass */
    	ApplicationVO reportResult = super.doSearch(appVO);
		
		/* Derive the applet parameters from the results */
		populateAppletParameters(getQueryResults());
    	
    	/* Custom results bindings */
		reportResult.setObject("BAR_LABELS", barLabels);
		// These are bound even when they are null after an empty result, so readers of the result
		// must handle null.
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

    
}
