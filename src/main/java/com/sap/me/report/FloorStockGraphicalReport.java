package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.awt.Image;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generates Floor Stock graphical report which consists of a bar chart.
 * Besides the results of the parent report, the doSearch() method saves
 * the chart data in the applicationVO:
 * 			BAR_LABELS, QUANTITIES_IN_WORK, IN_WORK_ACTIVE_LABELS,
 * 			MINIMAL_BARCHART_WIDTH, MINIMAL_BARCHART_HEIGHT,
 * 			CHART_WIDTH, CHART_HEIGHT, CHART_MAP, CHART_IMAGE
 */
public class FloorStockGraphicalReport extends FloorStockReport {
	/**
	 * All chart fields stay null when the search returns no rows, and doSearch then stores those
	 * nulls.
	 */
	private Integer chartWidth;
	private Integer chartHeight;
	private Integer minChartWidth;
	private Integer minChartHeight;
	private List<String> barLabels;
	private List<String> quantitiesInWork;
	private List<ChartHelper.ActiveLabel> inWorkActiveLabels;
	private Image chartImage;
	private String chartMap;

	/**
	 * Perform search and set values to the applicationVO
	 *
	 * @return ApplicationVO
	 * @param appVO
	 * @throws BasicBOBeanException
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// Perform search
		ApplicationVO reportResult = super.doSearch(appVO);

		// Prepare the chart data
		populateAppletParameters(getQueryResults());

		// Set the applet parameters
		reportResult.setObject("BAR_LABELS", barLabels);
		reportResult.setObject("QUANTITIES_IN_WORK", quantitiesInWork);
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
	 * Sets the applet parameters based on the query results
	 *
	 * @param reportResults
	 */
	private void populateAppletParameters(Data reportResults) {
		// With no rows the method returns before generateChartData, so no chart is built.
		if (isEmpty(reportResults)) {
			return;
		}

		int reportResultsSize = reportResults.size();
		barLabels = new ArrayList<String>(reportResultsSize);
		quantitiesInWork = new ArrayList<String>(reportResultsSize);
		inWorkActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
		NumberGlobalizationServiceInterface numberService =
			(NumberGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.zaltero.globalization.NumberGlobalizationService");

		// itemQtyOnHands<item name, itemRevQtyOnHands<item revision, qty on hand>>
		Map<String, Map<String, BigDecimal>> itemQtyOnHands =
			new HashMap<String, Map<String, BigDecimal>>();
		Map<String, BigDecimal> itemRevQtyOnHands;
		for (int i = 0; i < reportResultsSize; i++) {
			String item = reportResults.getString("ITEM", null, i);
			String itemRev = reportResults.getString("REVISION", null, i);
			BigDecimal qtyInWork = reportResults.getBigDecimal("QTY_ON_HAND", i);
			// Get item revision qty on hands map. If there is no such map,
			// create it.
			itemRevQtyOnHands = itemQtyOnHands.get(item);
			if (itemRevQtyOnHands == null) {
				itemRevQtyOnHands = new HashMap<String, BigDecimal>();
				itemQtyOnHands.put(item, itemRevQtyOnHands);
			}
			// Get aggregated qty on hand by item revision
			BigDecimal qty = itemRevQtyOnHands.get(itemRev);
			if (qty == null) {
				qty = qtyInWork;
			} else {
				qty = qty.add(qtyInWork);
			}
			itemRevQtyOnHands.put(itemRev, qty);
		}

		// Bars follow HashMap iteration order, not the query's INVENTORY_ID order.
		for (String item : itemQtyOnHands.keySet()) {
			itemRevQtyOnHands = itemQtyOnHands.get(item);
			// Show qty on Hand by ITEM or ITEM and REVISION
			if (isTabular) {
				for (String itemRev : itemRevQtyOnHands.keySet()) {
					String qtyInWork = numberService.format(itemRevQtyOnHands.get(itemRev));
					barLabels.add(item + "/" + itemRev);
					quantitiesInWork.add(qtyInWork);
					inWorkActiveLabels.add(new ChartHelper.ActiveLabel(qtyInWork, "tabularReport", new Object[] { item, itemRev }));
				}
			} else {
				// Otherwise there is one bar per item that sums all revisions, so the example
				// gives A = 10.
				BigDecimal qtyInWorkBD = new BigDecimal(0);
				String itemRevision = null;
				for (String itemRev : itemRevQtyOnHands.keySet()) {
					qtyInWorkBD = qtyInWorkBD.add(itemRevQtyOnHands.get(itemRev));
					itemRevision = itemRev;
				}
				String qtyInWork = numberService.format(qtyInWorkBD);
				barLabels.add(item);
				quantitiesInWork.add(qtyInWork);
				// A bar that covers several revisions links to the graphical report for that item.
				// With a single revision, the last revision seen is that one, and the bar links
				// straight to the tabular report for it.
				if (itemRevQtyOnHands.size() > 1) {
					inWorkActiveLabels.add(new ChartHelper.ActiveLabel(qtyInWork, "graphicalReport", new Object[] { item }));
				} else {
					inWorkActiveLabels.add(new ChartHelper.ActiveLabel(qtyInWork, "tabularReport", new Object[] { item, itemRevision }));
				}
			}
		}

		generateChartData();
	}

	private void generateChartData() {
		// Generate the bar chart
		GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();

		// Configure the chart
		gcHelper.setChartType(1);

		// Set the footerTitle
		if (isTabular) {
			// The footer title follows isTabular so that it matches how the bars were labelled.
			gcHelper.setFooterTitle("itemRev.default.LABEL");
		} else {
			gcHelper.setFooterTitle("item.default.LABEL");
		}

		gcHelper.setDataValueFormat("0.######");

		List<String> measureTitles = new ArrayList<String>();
		measureTitles.add("inventory.details.QTYOnHand.LABEL");
		gcHelper.setDataMeasureTitles(measureTitles);

		// Set the labels
		gcHelper.setDataLabels(barLabels);

		// Set the data
		List<List<String>> gcDataSets = new ArrayList<List<String>>();
		if (quantitiesInWork != null) {
			gcDataSets.add(quantitiesInWork);
		} else {
			gcDataSets.add(new ArrayList<String>());
		}
		gcHelper.setDataSet(gcDataSets);

		// Set the active labels
		List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
		if (inWorkActiveLabels != null) {
			gcActiveLabels.add(inWorkActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
		}
		gcHelper.setActiveLabels(gcActiveLabels);

		// Generate the bar chart
		gcHelper.generateChart();

		// Populate the applet parameters
		chartMap = gcHelper.getChartMap();
		chartImage = gcHelper.getChartImage();
		chartWidth = new Integer(gcHelper.getChartWidth());
		chartHeight = new Integer(gcHelper.getChartHeight());
		minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
		minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
	}
	
}
