/*
 * Builds one yield bar chart per operation on top of the inherited operation-by-item yield report.
 * doSearch runs the parent search and collapses its per-SFC rows into one row per consecutive item
 * and operation pair, holding first-pass and retest counts and yield percentages. It then walks
 * those rows, grouping consecutive rows by operation, and draws each group through the
 * GraphicalChartHelper singleton. The fields barLabels, the two value lists, queryResults and
 * reportResult carry state between these steps, so generateChartData depends on doSearch having
 * set reportResult first.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

public class OperationByItemYieldGraphicalReport extends
		OperationByItemYieldReport
{

	// ===========================
	// FIELDS
	// ===========================

	// Class revision version.
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Field barLabels - labels for the bars in the chart
	 */
	private List<String> barLabels = null;

	/**
	 * Field yieldPercentFirstValues
	 */
	private List<String> yieldPercentFirstValues;

	/**
	 * Field yieldPercentRetestValues
	 */
	private List<String> yieldPercentRetestValues;

	/**
	 * Field chartImage - chart image
	 */
	private Image chartImage;

	/**
	 * Field chartMap - chart map
	 */
	private String chartMap;

	/**
	 * Field gcHelper - helper object for generating chart
	 */
	private GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();

	/**
	 * Field chartRows
	 */
	private Integer chartRows = 0;

	/**
	 * Field reportResult - outgoing ApplicationVO returned by doSearch
	 */
	private ApplicationVO reportResult = null;

	/**
	 * Field queryResults - holds sumised result sets.
	 */
	private Data queryResults = null;

	/**
	 * Method doSearch
	 * 
	 * @param appVO
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO doSearch(ApplicationVO appVO)
		throws BasicBOBeanException
	{

		// Call super to do the query
		reportResult = super.doSearch(appVO);

		// Pass the constant to the applet that controls it's size
		reportResult.setObject("MINIMAL_BARCHART_WIDTH", new Integer(
				gcHelper.getChartMinimalWidth()));
		// These minimal dimensions go into the result before any chart is drawn, whether or not
		// the parent search found rows.
		reportResult.setObject("MINIMAL_BARCHART_HEIGHT", new Integer(
				gcHelper.getChartMinimalHeight()));

		// Now retrieve the results from the parent report and populate the
		// applet parameter fields
		Data operByItemYieldData = new Data();
		operByItemYieldData = getOperByItemYieldData();

		if (!isEmpty(operByItemYieldData))
		{
			// First summise the data so that it is sumised in grand total style
			// each row only has an item/operation combination. Cumulative
			// numbers for
			// each item/operation combos.
			queryResults = new Data();
			// populateQueryResults writes into the queryResults field by row index, so the new
			// Data object must be created just before this call.
			populateQueryResults(operByItemYieldData);
		}

		// Populate the Applet params
		populateAppletParameters(queryResults);

		// barLabels is replaced for each operation group, so this holds only the bar labels of the
		// last chart drawn.
		reportResult.setObject("BAR_LABELS", barLabels);
		// Number of charts generated; the consumer reads CHART_MAP0 and CHART_IMAGE0 up to this
		// count minus one.
		reportResult.setObject("CHART_ROWS", chartRows.toString());

		reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());

		// CHART SIZE PASSED BACK AS BOOLEAN
		// true only for the small chart size, where just the results
		// are to be displayed.
		reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small"
				.equals(getChartSize()));

		return reportResult;
	}

	/**
	 * Method populateAppletParameters
	 */
	private void populateAppletParameters(Data reportResults)
	{
		// With no summarised rows, no chart is drawn and barLabels and chartRows keep whatever
		// values they already had.
		if (isEmpty(reportResults))
		{
			return;
		}

		int reportResultsSize = reportResults.size();

		String item = "";
		String operation = "";
		String yieldPercentFirst = "";
		String yieldPercentRetest = "";
		int i = 0;

		String operationOld = "";

		// The full row count is an upper bound on the bars any single operation can need.
		barLabels = new ArrayList<String>(reportResultsSize);
		yieldPercentFirstValues = new ArrayList<String>(reportResultsSize);
		yieldPercentRetestValues = new ArrayList<String>(reportResultsSize);

		for (i = 0; i < reportResultsSize; i++)
		{
			item = reportResults.getString("ITEM", null, i);
			operation = reportResults.getString("OPERATION", null, i);
			yieldPercentRetest = reportResults.getString("YIELD_RETEST", null,
					i);
			yieldPercentFirst = reportResults.getString("YIELD_PERCENT_FIRST",
					null, i);

			// A new operation starts: emit the chart for the previous one
			if (!operationOld.equals(operation) && operationOld != "")
			{
				// Flushes the finished group before its lists are replaced. operationOld starts as
				// the literal "", so the first row never triggers a flush.
				generateChartData(operationOld);
				barLabels = new ArrayList<String>(reportResultsSize);
				yieldPercentFirstValues = new ArrayList<String>(
						reportResultsSize);
				yieldPercentRetestValues = new ArrayList<String>(
						reportResultsSize);
			}

			// Each summarised row becomes one bar pair, labelled by item, within its operation's
			// chart.
			barLabels.add(item);
			yieldPercentFirstValues.add(yieldPercentFirst);
			yieldPercentRetestValues.add(yieldPercentRetest);
			operationOld = operation;

		}

		// The last group never meets an operation change inside the loop, so it is flushed here.
		// This line is reached only with at least one row, because empty input returns early.
		generateChartData(operationOld);

	}

	private void generateChartData(String footer)
	{
		// This local variable shadows the field; both come from getInstance.
		GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();

		gcHelper.setFooterTitle(footer);
		gcHelper.setHeaderTitle("reports.applet.OperationYieldByItem.LABEL");
		gcHelper.setDataValueFormat("0.######");

		List<String> measureTitles = new ArrayList<String>();
		measureTitles.add("reports.applet.FirstTestYield.LABEL");
		measureTitles.add("charttype.ATTR_RTY");
		gcHelper.setDataMeasureTitles(measureTitles);
		gcHelper.setDataLabels(barLabels);

		List<List<String>> gcDataSets = new ArrayList<List<String>>();
		// A null list is replaced by an empty series, so the chart always receives two series in
		// first-test then retest order.
		if (yieldPercentFirstValues != null)
		{
			gcDataSets.add(yieldPercentFirstValues);
		} else
		{
			gcDataSets.add(new ArrayList<String>());
		}
		if (yieldPercentRetestValues != null)
		{
			gcDataSets.add(yieldPercentRetestValues);
		} else
		{
			gcDataSets.add(new ArrayList<String>());
		}

		gcHelper.setDataSet(gcDataSets);
		gcHelper.setChartType(0);
		gcHelper.generateChart();

		chartMap = gcHelper.getChartMap();
		chartImage = gcHelper.getChartImage();

		// Keys are numbered by the chart count, so the first operation is stored as CHART_MAP0 and
		// CHART_IMAGE0, the second as CHART_MAP1, and so on.
		reportResult.setObject("CHART_MAP" + this.chartRows, chartMap);
		reportResult.setObject("CHART_IMAGE" + this.chartRows, chartImage);

		chartRows++;
	}

	/**
	 * Method populateQueryResults
	 */
	private void populateQueryResults(Data operByItemYieldData)
	{
		// Formats every total and percentage into the strings stored in queryResults.
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		String itemValueOld = "";
		String itemValue = "";
		String itemRevisionValueOld = "";
		String itemRevisionValue = "";
		String operationValueOld = "";
		String operationValue = "";
		String sfcValueOld = "";
		String sfcValue = "";
		int passes = 0;
		int qtyStarted = 0;
		int qtyCompleted = 0;
		float startSFCsumFirst = 0;
		float compSFCsumFirst = 0;
		float startSFCsumRetest = 0;
		float compSFCsumRetest = 0;
		float yieldPercentFirst = 0;
		float yieldPercentRetest = 0;
		float yieldPercentFirstOld = 0;
		float startSFCsumFirstOld = 0;
		float compSFCsumFirstOld = 0;
		float yieldPercentRetestOld = 0;
		float startSFCsumRetestOld = 0;
		float compSFCsumRetestOld = 0;

		float hundred = (float) 100.00;

		int i = 0;
		int j = 0;
		int count = 0;

		// Totals are built per run of consecutive rows, so rows for one item and operation must be
		// adjacent to be summed together.
		for (i = 0; i < operByItemYieldData.size(); i++)
		{
			count += 1;
			itemValue = operByItemYieldData.getString("ITEM", "", i);
			itemRevisionValue = operByItemYieldData.getString("ITEM_REVISION",
					"", i);
			operationValue = operByItemYieldData.getString("OPERATION", "", i);
			qtyStarted = operByItemYieldData.getInteger("QTY_STARTED", i,
					new Integer(0));
			qtyCompleted = operByItemYieldData.getInteger("QTY_COMPLETED", i,
					new Integer(0));
			passes = operByItemYieldData.getInteger("TIMES_PROCESSED", i,
					new Integer(0));
			sfcValue = operByItemYieldData.getString("SFC", "", i);

			// Only the first row of each SFC, or of a new item or operation, can add to the
			// first-pass start total.
			if (!sfcValue.equals(sfcValueOld)
					|| !operationValueOld.equals(operationValue)
					|| !itemValueOld.equals(itemValue))
			{
				if (!operationValueOld.equals(operationValue)
						|| !itemValueOld.equals(itemValue))
				{
					// A new item or operation pair starts its totals from zero. This reset is why
					// the previous pair's values are kept in the Old copies.
					startSFCsumFirst = (float) 0;
					compSFCsumFirst = (float) 0;
					startSFCsumRetest = (float) 0;
					compSFCsumRetest = (float) 0;
					yieldPercentRetest = (float) 0;
					yieldPercentFirst = (float) 0;

				}
				if (passes == 1)
				{
					// First-pass starts sum the started quantity, not a count of SFCs.
					startSFCsumFirst = startSFCsumFirst + qtyStarted;
				}

			}

			if (passes == 1
					&& qtyCompleted > 0
					&& qtyCompleted == qtyStarted
					&& (!sfcValue.equals(sfcValueOld)
							|| !itemValueOld.equals(itemValue) || !operationValueOld
							.equals(operationValue)))
			{
				// Completions count only when the whole started quantity completed on the first
				// pass, once per SFC.
				compSFCsumFirst = (compSFCsumFirst + qtyCompleted);
			}

			if (passes >= 2)
			{
				// Retest figures count rows, adding 1 for each row with two or more passes,
				// regardless of quantity.
				startSFCsumRetest = (startSFCsumRetest + 1);
			}

			if (passes > 1 && qtyCompleted > 0 && qtyCompleted == qtyStarted)
			{
				compSFCsumRetest = (compSFCsumRetest + 1);
			}

			sfcValueOld = sfcValue;

			// Round the percentage to two decimal places
			if (startSFCsumFirst != 0)
			{
				// Rounds to two decimals: 2 of 3 gives 100*0.6667=66.667, plus 0.005 is 66.672,
				// times 100 truncates to 6667, divided by 100 gives 66.67.
				yieldPercentFirst = new Float(hundred
						* ((hundred * (compSFCsumFirst / startSFCsumFirst)) + 0.005f))
						.intValue();
				yieldPercentFirst = (yieldPercentFirst / 100);
			}

			if (startSFCsumRetest != 0)
			{
				yieldPercentRetest = new Float(hundred
						* ((hundred * (compSFCsumRetest / startSFCsumRetest)) + 0.005f))
						.intValue();
				yieldPercentRetest = (yieldPercentRetest / 100);
			}

			// Item or operation changed: write out the totals of the previous
			// combination
			if (!itemValueOld.equals(itemValue) && !itemValueOld.equals("")
					|| !operationValueOld.equals(operationValue)
					&& !operationValueOld.equals(""))
			{
				// The running sums were already reset for the new pair, so the previous pair is
				// written from the snapshots taken at the end of the last iteration.
				queryResults.put("ITEM", itemValueOld, j);
				queryResults.put("ITEM_REVISION", itemRevisionValueOld, j);
				queryResults.put("OPERATION", operationValueOld, j);
				queryResults.put("YIELD_PERCENT_FIRST", numberService
						.format(yieldPercentFirstOld), j);
				queryResults.put("SFC_STARTED_FIRST", numberService
						.format(startSFCsumFirstOld), j);
				queryResults.put("SFC_COMPLETED_FIRST", numberService
						.format(compSFCsumFirstOld), j);
				queryResults.put("YIELD_RETEST", numberService
						.format(yieldPercentRetestOld), j);
				queryResults.put("SFC_STARTED_RETEST", numberService
						.format(startSFCsumRetestOld), j);
				queryResults.put("SFC_COMPLETED_RETEST", numberService
						.format(compSFCsumRetestOld), j);

				// j counts output rows and advances only when a pair is written.
				j++;
			}

			// Snapshots of this row's state let the next iteration write this pair if the item or
			// operation changes.
			itemValueOld = itemValue;
			itemRevisionValueOld = itemRevisionValue;
			operationValueOld = operationValue;
			yieldPercentFirstOld = yieldPercentFirst;
			startSFCsumFirstOld = startSFCsumFirst;
			compSFCsumFirstOld = compSFCsumFirst;
			yieldPercentRetestOld = yieldPercentRetest;
			startSFCsumRetestOld = startSFCsumRetest;
			compSFCsumRetestOld = compSFCsumRetest;

		}

		// The final pair never sees a change, so it is written from the live sums. count equals
		// the row count, so this runs whenever the input had any rows.
		if (count >= 1)
		{
			queryResults.put("ITEM", itemValue, j);
			queryResults.put("ITEM_REVISION", itemRevisionValue, j);
			queryResults.put("OPERATION", operationValue, j);
			queryResults.put("YIELD_PERCENT_FIRST", numberService
					.format(yieldPercentFirst), j);
			queryResults.put("SFC_STARTED_FIRST", numberService
					.format(startSFCsumFirst), j);
			queryResults.put("SFC_COMPLETED_FIRST", numberService
					.format(compSFCsumFirst), j);
			queryResults.put("YIELD_RETEST", numberService
					.format(yieldPercentRetest), j);
			queryResults.put("SFC_STARTED_RETEST", numberService
					.format(startSFCsumRetest), j);
			queryResults.put("SFC_COMPLETED_RETEST", numberService
					.format(compSFCsumRetest), j);
		}

	}
}
