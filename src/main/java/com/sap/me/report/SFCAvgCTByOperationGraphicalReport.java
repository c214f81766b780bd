/*
 * Builds a per-operation report of queue time and elapsed time statistics and draws them as two
 * bar charts. doSearch reads the search criteria, then getSfcAverageCycleTimeData runs one grouped
 * SQL query that returns the minimum, average and maximum of both times for each operation. When
 * rows come back, populateAppletParameters turns them into parallel lists of hour values and
 * drill-down labels, then calls the two chart generators. The generators leave each chart's image
 * and map in instance fields, which doSearch copies into the result. With no rows those fields
 * keep their previous values, which are null on a new instance.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

public class SFCAvgCTByOperationGraphicalReport extends
		SFCAvgCTByOperationReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Parallel queue-time lists with one entry per result row, in query order. Values are hours
	 * written with exactly three decimals, for example "1.500".
	 */
	private List<String/* QueueTime */> queueTimeMin;
	private List<String/* QueueTime */> queueTimeAvg;
	private List<String/* QueueTime */> queueTimeMax;
	private List<String/* Operation */> queueTimeBarLabels;
	private List<ChartHelper.ActiveLabel> queueTimeMinActiveLabels;
	private List<ChartHelper.ActiveLabel> queueTimeMaxActiveLabels;
	private List<ChartHelper.ActiveLabel> queueTimeAvgActiveLabels;

	/**
	 * Elapsed-time counterparts of the queue-time lists, filled from the same rows so that index i
	 * refers to the same operation in both sets.
	 */
	private List<String/* ElapsedTime */> elapsedTimeMin;
	private List<String/* ElapsedTime */> elapsedTimeAvg;
	private List<String/* ElapsedTime */> elapsedTimeMax;
	private List<String/* Operation */> elapsedTimeBarLabels;
	private List<ChartHelper.ActiveLabel> elapsedTimeMinActiveLabels;
	private List<ChartHelper.ActiveLabel> elapsedTimeMaxActiveLabels;
	private List<ChartHelper.ActiveLabel> elapsedTimeAvgActiveLabels;

	/**
	 * The QT fields hold the queue-time chart and the CT fields hold the elapsed-time chart. They
	 * are written only by the two generate methods.
	 */
	private Image chartImageQT;
	private String chartMapQT;
	private Image chartImageCT;
	private String chartMapCT;

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)
			throws BasicBOBeanException {

		// The result is the same object as the input, so every setObject call below adds to the
		// caller's value object.
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);
		checkRequiredFields();
		addShopOrderTypes(reportResult, false);
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

		Data sfcData = new Data();
		sfcData = getSfcAverageCycleTimeData();
		// Charts are rebuilt only when the query returned rows. Otherwise the chart and label
		// fields below are published unchanged.
		if (!isEmpty(sfcData)) {
			populateAppletParameters(sfcData);
		}

		addChildReportSearchCriteriaToResult(reportResult);

		// Only the queue-time operation labels are published. The elapsed-time labels are built
		// from the same rows and match them entry for entry.
		reportResult.setObject("BAR_LABELS", queueTimeBarLabels);
		reportResult.setObject("CHART_MAP", chartMapQT);
		reportResult.setObject("CHART_IMAGE", chartImageQT);
		reportResult.setObject("CHART_MAP_CT", chartMapCT);
		reportResult.setObject("CHART_IMAGE_CT", chartImageCT);
		// "Small" also caps the query at five rows, so a small chart shows only the first five
		// operations in sort order.
		reportResult.setObject("DISPLAY_RESULTS_ONLY",
				"Small".equals(chartSize));
		return reportResult;
	}

	/**
	 * Recreates every list before reading the rows, so results from an earlier search on this
	 * instance never pile up.
	 */
	private void populateAppletParameters(Data data) {

		queueTimeBarLabels = new ArrayList<String>();
		queueTimeMinActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
		queueTimeMaxActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
		queueTimeAvgActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
		queueTimeMin = new ArrayList<String>();
		queueTimeMax = new ArrayList<String>();
		queueTimeAvg = new ArrayList<String>();

		elapsedTimeBarLabels = new ArrayList<String>();
		elapsedTimeMinActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
		elapsedTimeMaxActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
		elapsedTimeAvgActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
		elapsedTimeMin = new ArrayList<String>();
		elapsedTimeMax = new ArrayList<String>();
		elapsedTimeAvg = new ArrayList<String>();

		if (isEmpty(data)) {
			return;
		}

		// Each row is one operation, because the query groups by operation.
		for (int i = 0; i < data.size(); i++) {

			String operation = data.getString("OPERATION", "", i);

			// Divides the stored value by 3,600,000 to get hours. This treats the value as
			// milliseconds, so 5,400,000 becomes 1.5.
			Double min = new Double(data.getBigDecimal("QMIN", i).doubleValue()
					/ (60 * 60 * 1000)); // convert to hours
			Double max = new Double(data.getBigDecimal("QMAX", i).doubleValue()
					/ (60 * 60 * 1000));
			Double avg = new Double(data.getBigDecimal("QAVG", i).doubleValue()
					/ (60 * 60 * 1000));

			// Values under 0.01 hours (36 seconds) become 0. This also stops Double.toString from
			// using exponent form, such as "1.0E-4" for values below 0.001, which would break the
			// decimal-point truncation below.
			if (min.compareTo(new Double(.01)) < 0) {
				min = new Double(0);
			}

			if (max.compareTo(new Double(.01)) < 0) {
				max = new Double(0);
			}

			if (avg.compareTo(new Double(.01)) < 0) {
				avg = new Double(0);
			}

			// Appends "000" and cuts three characters after the point, which truncates rather than
			// rounds. For example, 2.34567 gives "2.34567000" and then "2.345", and 0 gives
			// "0.0000" and then "0.000".
			String minStr = min.toString() + "000";
			minStr = minStr.substring(0, minStr.indexOf('.') + 4);
			String maxStr = max.toString() + "000";
			maxStr = maxStr.substring(0, maxStr.indexOf('.') + 4);
			String avgStr = avg.toString() + "000";
			avgStr = avgStr.substring(0, avgStr.indexOf('.') + 4);
			// One drill-down parameter string per operation is built with the inherited overload
			// and shared by all six active labels for this row.
			String parameters = addChildReportSearchCriteriaToResult(operation);

			// Every list receives exactly one entry per row, which keeps labels, values and active
			// labels aligned by index.
			queueTimeBarLabels.add(operation);
			// The min, max and avg labels are identical: each points to "sfcCycleTimeReport" with
			// this operation's parameters.
			queueTimeMinActiveLabels.add(new ChartHelper.ActiveLabel("",
					"sfcCycleTimeReport", new String[] { parameters }));
			queueTimeMaxActiveLabels.add(new ChartHelper.ActiveLabel("",
					"sfcCycleTimeReport", new String[] { parameters }));
			queueTimeAvgActiveLabels.add(new ChartHelper.ActiveLabel("",
					"sfcCycleTimeReport", new String[] { parameters }));
			queueTimeMax.add(maxStr);
			queueTimeAvg.add(avgStr);
			queueTimeMin.add(minStr);

			// The same hour conversion, clamping and truncation are applied to the elapsed-time
			// columns, reusing the variables.
			min = new Double(data.getBigDecimal("CTMIN", i).doubleValue()
					/ (60 * 60 * 1000)); // convert to hours
			max = new Double(data.getBigDecimal("CTMAX", i).doubleValue()
					/ (60 * 60 * 1000));
			avg = new Double(data.getBigDecimal("CTAVG", i).doubleValue()
					/ (60 * 60 * 1000));

			if (min.compareTo(new Double(.01)) < 0) {
				min = new Double(0);
			}

			if (max.compareTo(new Double(.01)) < 0) {
				max = new Double(0);
			}

			if (avg.compareTo(new Double(.01)) < 0) {
				avg = new Double(0);
			}

			minStr = min.toString() + "000";
			minStr = minStr.substring(0, minStr.indexOf('.') + 4);
			maxStr = max.toString() + "000";
			maxStr = maxStr.substring(0, maxStr.indexOf('.') + 4);
			avgStr = avg.toString() + "000";
			avgStr = avgStr.substring(0, avgStr.indexOf('.') + 4);

			elapsedTimeBarLabels.add(operation);
			elapsedTimeMinActiveLabels.add(new ChartHelper.ActiveLabel("",
					"sfcCycleTimeReport", new String[] { parameters }));
			elapsedTimeMaxActiveLabels.add(new ChartHelper.ActiveLabel("",
					"sfcCycleTimeReport", new String[] { parameters }));
			elapsedTimeAvgActiveLabels.add(new ChartHelper.ActiveLabel("",
					"sfcCycleTimeReport", new String[] { parameters }));
			elapsedTimeMax.add(maxStr);
			elapsedTimeAvg.add(avgStr);
			elapsedTimeMin.add(minStr);

		}

		// Generate Chart data for Queue Time
		generateChartDataForQT();

		// Generate Chart data for Elapsed Queue time
		generateChartDataForElapsedQueueTime();

	}

	/**
	 * Configures the helper for the queue-time chart, generates it and then reads its map and
	 * image. Reading them only after generateChart ensures they reflect this chart's settings and
	 * data.
	 */
	private void generateChartDataForQT() {

		GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
		gcHelper.setChartType(0);
		gcHelper.setBackgroundColor("0xD7EAFD");
		gcHelper.setHeaderTitle("");
		gcHelper.setFooterTitle("operation.default.LABEL");
		gcHelper.setMeasureAxisTitle("reports.applet.QueueTimeHours.LABEL");

		// Series titles are listed in the order max, avg, min. The active-label and data-set lists
		// below must use this same order.
		List<String> measureTitles = new ArrayList<String>();
		measureTitles.add("MAX.default.LABEL");
		measureTitles.add("AVG.default.LABEL");
		measureTitles.add("MIN.default.LABEL");

		// Each missing list is replaced with an empty one, so the helper always gets three series
		// even if populateAppletParameters never ran.
		List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
		if (queueTimeMaxActiveLabels != null) {
			gcActiveLabels.add(queueTimeMaxActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList());
		}
		if (queueTimeAvgActiveLabels != null) {
			gcActiveLabels.add(queueTimeAvgActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList());
		}
		if (queueTimeMinActiveLabels != null) {
			gcActiveLabels.add(queueTimeMinActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList());
		}

		List<List<String>> gcDataSets = new ArrayList<List<String>>();
		if (queueTimeMax != null) {
			gcDataSets.add(queueTimeMax);
		} else {
			gcDataSets.add(new ArrayList());
		}
		if (queueTimeAvg != null) {
			gcDataSets.add(queueTimeAvg);
		} else {
			gcDataSets.add(new ArrayList());
		}
		if (queueTimeMin != null) {
			gcDataSets.add(queueTimeMin);
		} else {
			gcDataSets.add(new ArrayList());
		}

		gcHelper.setDataMeasureTitles(measureTitles);
		// The format allows up to six decimals, but the values already carry only three.
		gcHelper.setDataValueFormat("0.######");
		gcHelper.setDataSet(gcDataSets);
		gcHelper.setDataLabels(queueTimeBarLabels);
		gcHelper.setActiveLabels(gcActiveLabels);

		gcHelper.generateChart();
		chartMapQT = gcHelper.getChartMap();
		chartImageQT = gcHelper.getChartImage();
	}

	/**
	 * Mirrors generateChartDataForQT with the elapsed-time lists, axis title and target fields.
	 * Changes to one usually need matching changes in the other.
	 */
	private void generateChartDataForElapsedQueueTime() {

		GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
		gcHelper.setChartType(0);
		gcHelper.setBackgroundColor("0xD7EAFD");
		gcHelper.setHeaderTitle("");
		gcHelper.setFooterTitle("operation.default.LABEL");
		gcHelper.setMeasureAxisTitle("reports.applet.ElapsedTimeHours.LABEL");

		List<String> measureTitles = new ArrayList<String>();
		measureTitles.add("MAX.default.LABEL");
		measureTitles.add("AVG.default.LABEL");
		measureTitles.add("MIN.default.LABEL");

		List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
		if (elapsedTimeMaxActiveLabels != null) {
			gcActiveLabels.add(elapsedTimeMaxActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList());
		}
		if (elapsedTimeAvgActiveLabels != null) {
			gcActiveLabels.add(elapsedTimeAvgActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList());
		}
		if (elapsedTimeMinActiveLabels != null) {
			gcActiveLabels.add(elapsedTimeMinActiveLabels);
		} else {
			gcActiveLabels.add(new ArrayList());
		}

		List<List<String>> gcDataSets = new ArrayList<List<String>>();
		if (elapsedTimeMax != null) {
			gcDataSets.add(elapsedTimeMax);
		} else {
			gcDataSets.add(new ArrayList());
		}
		if (elapsedTimeAvg != null) {
			gcDataSets.add(elapsedTimeAvg);
		} else {
			gcDataSets.add(new ArrayList());
		}
		if (elapsedTimeMin != null) {
			gcDataSets.add(elapsedTimeMin);
		} else {
			gcDataSets.add(new ArrayList());
		}

		gcHelper.setDataMeasureTitles(measureTitles);
		gcHelper.setDataValueFormat("0.######");
		gcHelper.setDataSet(gcDataSets);
		gcHelper.setDataLabels(elapsedTimeBarLabels);
		gcHelper.setActiveLabels(gcActiveLabels);

		gcHelper.generateChart();
		chartMapCT = gcHelper.getChartMap();
		chartImageCT = gcHelper.getChartImage();
	}

	/**
	 * Builds and runs one aggregate query over the production log, joined to operation, SFC, RMA
	 * number, shop order and status. Optional filters come from the report parameters read in
	 * doSearch.
	 */
	@Override
	protected Data getSfcAverageCycleTimeData() throws BasicBOBeanException {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// The default row cap is replaced by 5 for the small chart.
		int rowLimit = MAXIMUM_RESULT_ROWS;

		if ("Small".equals(chartSize)) {
			rowLimit = 5;
		}

		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		StringBuffer wherePart = new StringBuffer();

		selectPart.append("select PRODUCTION_LOG.OPERATION,");
		selectPart.append("MIN(PRODUCTION_LOG.ELAPSED_QUEUE_TIME) QMIN, ");
		selectPart.append("AVG(PRODUCTION_LOG.ELAPSED_QUEUE_TIME) QAVG, ");
		selectPart.append("MAX(PRODUCTION_LOG.ELAPSED_QUEUE_TIME) QMAX, ");
		selectPart.append("MIN(PRODUCTION_LOG.ELAPSED_TIME) CTMIN, ");
		selectPart.append("AVG(PRODUCTION_LOG.ELAPSED_TIME) CTAVG, ");
		selectPart.append("MAX(PRODUCTION_LOG.ELAPSED_TIME) CTMAX  ");

		fromPart.append("from ");
		fromPart.append("PRODUCTION_LOG, OPERATION,  ");
		// The RMA number join is an outer join, so SFCs without an RMA still count. Oracle uses
		// the (+) condition added further down, and other vendors use an ANSI LEFT OUTER JOIN
		// here, so both branches must change together.
		if (Utils.getDBVendor().equals("ORACLE")) {
			fromPart.append("SFC, RMA_NUMBER, ");
		} else {
			fromPart
					.append("SFC LEFT OUTER JOIN RMA_NUMBER ON SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO, ");
		}
		fromPart.append("SHOP_ORDER, SHOP_ORDER_SFC, STATUS ");

		// "0=0" lets every later condition start with "and".
		wherePart.append("where 0=0 ");
		wherePart
				.append("and PRODUCTION_LOG.SITE=OPERATION.SITE ");
		wherePart
				.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
		wherePart
				.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
		wherePart.append("and PRODUCTION_LOG.SITE=SFC.SITE ");
		wherePart.append("and PRODUCTION_LOG.SFC=SFC.SFC ");

		wherePart.append("and SFC.STATUS_BO=STATUS.HANDLE ");
		
		// When linked is set, only SFCs whose status is 405, 406 or 407 are included.
		if(linked) {
			wherePart.append("and (STATUS.STATUS='405' OR STATUS.STATUS='406' OR STATUS.STATUS='407') ");
		}
		
		if (Utils.getDBVendor().equals("ORACLE"))
			wherePart.append("and SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO(+) ");
		wherePart.append("and SFC.HANDLE=SHOP_ORDER_SFC.SFC_BO ");
		wherePart
				.append("and SHOP_ORDER.HANDLE=SHOP_ORDER_SFC.SHOP_ORDER_BO ");

		// Drops log rows where neither time is positive, so rows that are zero in both times do
		// not pull the averages down.
		wherePart.append("and (PRODUCTION_LOG.ELAPSED_QUEUE_TIME > 0  OR PRODUCTION_LOG.ELAPSED_TIME > 0)");

		// Create the dynamic query add all the optional parameters
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(selectPart).append(fromPart).append(wherePart);

		// The site filter is always applied. The filters after it are optional.
		query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(
				" ");
		// Each optional text filter uses equality unless usesWildcards says the value has report
		// wildcards. In that case the wildcards are converted to the database form and LIKE is
		// used.
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				query.append("and PRODUCTION_LOG.ITEM  like ").appendString(
						itemWithDBWildcards).append(" ");
			} else {
				query.append("and PRODUCTION_LOG.ITEM  = ")
						.appendString(item).append(" ");
			}
		}

		if (!isEmpty(operation)) {
			if (usesWildcards(operation)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(operation);
				query.append("and PRODUCTION_LOG.OPERATION like ").appendString(
						operationWithDBWildcards).append(" ");
			} else {
				query.append("and PRODUCTION_LOG.OPERATION = ").appendString(
						operation).append(" ");
			}
		}
		if (!isEmpty(sfc)) {
			if (usesWildcards(sfc)) {
				String sfcWithDBWildcards = changeReportWildcardsToDB(sfc);
				query.append("and SFC.SFC like ").appendString(
						sfcWithDBWildcards).append(" ");
			} else {
				query.append("and SFC.SFC = ").appendString(sfc).append(" ");
			}
		}

		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and SHOP_ORDER.SHOP_ORDER like ").appendString(
						operationWithDBWildcards).append(" ");
			} else {
				query.append("and SHOP_ORDER.SHOP_ORDER = ").appendString(
						shopOrder).append(" ");
			}
		}
		
		if (!isEmpty(rmaNumber)) {
			if (usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and RMA_NUMBER.RMA_NUMBER like ").appendString(
						rmaNumberWithDBWildcards).append(" ");
			} else {
				query.append("and RMA_NUMBER.RMA_NUMBER = ").appendString(
						rmaNumber).append(" ");
			}
		}		

		// An operation type of "ALL", in any case, means no type filter.
		if (!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) {
			query.append("and OPERATION.TYPE = ").appendString(operationType)
					.append(" ");
		}
		// The shop order type is matched by a handle built from the site and the type name, not by
		// the name column.
		if (!isEmpty(shopOrderType)) {
			query.append("and SHOP_ORDER.SHOP_ORDER_TYPE_BO = ").appendHandle(
					new ShopOrderTypeBOHandle(site, shopOrderType)).append(" ");
		}
		// The date range filter includes both bounds, using startDate and endDate.
		if (!isEmptyDateRange(dateRange)) {
			query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(
					startDate);
			query
					.append("and PRODUCTION_LOG.DATE_TIME <= ")
					.appendDateTime(endDate);
		}
		// Grouping is by operation name only. Log rows for different revisions of the same
		// operation therefore fall into one group, and the rows come back sorted by operation
		// name.
		query.append("group by PRODUCTION_LOG.OPERATION").append(" ");
		query.append("order by  PRODUCTION_LOG.OPERATION ");

		// Execution is delegated to the inherited executeQuery with the chosen row cap.
		Data result = executeQuery(query, rowLimit, subQueryContext);
		return result;
	}
}
