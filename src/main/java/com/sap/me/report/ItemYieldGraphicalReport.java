/*
 * Builds the item yield report with one bar chart per item on top of the parent report's search.
 * doSearch runs the parent search and then populateQueryResults, which folds consecutive per-SFC
 * rows into one summary row per item and operation, holding first-pass and retest yields.
 * populateAppletParameters then walks those summary rows and calls generateChartData each time the
 * item changes, so each chart shows the operations of one item. The shared fields reportResult,
 * queryResults, the per-chart lists and chartRows carry state between these steps, so the methods
 * must run in that order.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.report.ChartHelper.ActiveLabel;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

public class ItemYieldGraphicalReport extends ItemYieldReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Per-chart series, one entry per operation of the item being charted;
     * populateAppletParameters replaces them with fresh lists after each chart is generated.
     */
    private List<String> barLabels = null;
    private List<String> yieldPercentFirstValues;
    private List<String> yieldPercentRetestValues;
    private List<ActiveLabel> retestActiveLabels;
    private List<ActiveLabel> firstPassActiveLabels;
    private Image chartImage;
    private String chartMap;
    /**
     * Reassigned from getInstance at the start of every chart, so chart settings are applied to
     * whatever instance that call returns.
     */
    private GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
    /**
     * Number of charts written so far; it is appended to the CHART_MAP and CHART_IMAGE keys, so
     * the charts are stored as CHART_MAP0, CHART_MAP1 and so on.
     */
    private Integer chartRows = 0;
    /**
     * Set in doSearch and written to by generateChartData, which therefore needs doSearch to have
     * assigned it first.
     */
    private ApplicationVO reportResult = null;
    /**
     * Summary rows built by populateQueryResults; they stay null when the item yield data is
     * empty.
     */
    private Data queryResults = null;

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {

        reportResult = super.doSearch(appVO);

        // Minimal chart dimensions are published before any chart is built, so they are present
        // even when no data is found.
        reportResult.setObject("MINIMAL_BARCHART_WIDTH", new Integer(
                this.gcHelper.getChartMinimalWidth()));
        reportResult.setObject("MINIMAL_BARCHART_HEIGHT", new Integer(
                this.gcHelper.getChartMinimalHeight()));

        Data itemYieldData = new Data();
        itemYieldData = getItemYieldData();
        // Cleared so that an empty search leaves null here, which makes populateAppletParameters
        // return without drawing charts.
        queryResults = null;

        if (!isEmpty(itemYieldData)) {
            queryResults = new Data();
            // queryResults must already be a new Data, because populateQueryResults writes into
            // the field rather than returning a result.
            populateQueryResults(itemYieldData);
        }

        // Populate appletParameters
        // this will generate chart and chart map

        populateAppletParameters(queryResults);

        // By now chartRows tells the page how many numbered CHART_MAP and CHART_IMAGE entries
        // exist.
        reportResult.setObject("CHART_ROWS", this.chartRows.toString());
        // Since the lists are reset per item, this holds only the operation labels of the last
        // chart drawn.
        reportResult.setObject("BAR_LABELS", this.barLabels);

        reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());
        // True only when the chart size equals "Small".
        reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small"
                .equals(this.getChartSize()));

        return reportResult;
    }

    /**
     * Emits one chart for each run of consecutive rows that share the same ITEM value, so the rows
     * must arrive grouped by item.
     */
    private void populateAppletParameters(Data reportResults) {

        if (isEmpty(reportResults))
            return;

        int reportResultsSize = reportResults.size();
        String item = "";
        String itemOld = "";

        this.barLabels = new ArrayList<String>(reportResultsSize);
        this.yieldPercentFirstValues = new ArrayList<String>(reportResultsSize);
        this.yieldPercentRetestValues = new ArrayList<String>(
                reportResultsSize);
        this.firstPassActiveLabels = new ArrayList<ActiveLabel>(
                reportResultsSize);
        this.retestActiveLabels = new ArrayList<ActiveLabel>(reportResultsSize);

        for (int i = 0; i < reportResultsSize; i++) {

            item = reportResults.getString("ITEM", null, i);

            // On the first row itemOld still holds the initial empty literal and nothing is
            // flushed; after that, a change of item turns the collected bars into one chart whose
            // footer is the previous item.
            if (!itemOld.equals(item) && itemOld != "") {

                this.generateChartData(itemOld);

                // reinit params
                this.barLabels = new ArrayList<String>(reportResultsSize);
                this.yieldPercentFirstValues = new ArrayList<String>(
                        reportResultsSize);
                this.yieldPercentRetestValues = new ArrayList<String>(
                        reportResultsSize);
                this.firstPassActiveLabels = new ArrayList<ActiveLabel>(
                        reportResultsSize);
                this.retestActiveLabels = new ArrayList<ActiveLabel>(
                        reportResultsSize);

            }

            String operation = reportResults.getString("OPERATION", null, i);
            String yieldPercentRetest = reportResults.getString(
                    "YIELD_RETEST", null, i);
            String yieldPercentFirst = reportResults.getString(
                    "YIELD_PERCENT_FIRST", null, i);

            this.barLabels.add(operation);
            this.yieldPercentFirstValues.add(yieldPercentFirst);
            this.yieldPercentRetestValues.add(yieldPercentRetest);

            // Each bar value carries a link to "ncLogReport" with parameters built from its
            // operation and item, and the first-pass and retest bars share the same parameters.
            this.firstPassActiveLabels.add(new ActiveLabel(yieldPercentFirst,
                    "ncLogReport", new String[] { addReportParameters(
                            operation, item, null) }));

            this.retestActiveLabels
                    .add(new ActiveLabel(yieldPercentRetest, "ncLogReport",
                            new String[] { addReportParameters(operation, item,
                                    null) }));

            itemOld = item;

        }

        // Flushes the final item, which the loop never closes because no later row changes the
        // item.
        this.generateChartData(itemOld);

    }

    /**
     * Configures the chart helper with titles, two measures and the collected series, renders the
     * chart, and stores the map and image in reportResult under keys suffixed with the current
     * chartRows.
     */
    private void generateChartData(String footer) {

        this.gcHelper = GraphicalChartHelper.getInstance();
        this.gcHelper.setFooterTitle(footer);
        this.gcHelper.setHeaderTitle("reports.applet.ItemYieldByOperation.LABEL");
        this.gcHelper.setDataValueFormat("0.######");
        List<String> measureTitles = new ArrayList<String>();
        measureTitles.add("reports.applet.FirstTestYield.LABEL");
        measureTitles.add("charttype.ATTR_RTY");
        // Measure titles are message keys, and their order (first pass, then retest) must match
        // the order of the data sets and active labels added below.
        this.gcHelper.setDataMeasureTitles(measureTitles);

        this.gcHelper.setDataLabels(this.barLabels);
        
        // Any null series is replaced by an empty list, so the helper always receives exactly two
        // series.
        List<List<String>> gcDataSets = new ArrayList<List<String>>();
        if (this.yieldPercentFirstValues != null) {
            gcDataSets.add(this.yieldPercentFirstValues);
        } else {
            gcDataSets.add(new ArrayList<String>());
        }
        if (this.yieldPercentRetestValues != null) {
            gcDataSets.add(this.yieldPercentRetestValues);
        } else {
            gcDataSets.add(new ArrayList<String>());
        }
        this.gcHelper.setDataSet(gcDataSets);

        List<List<ActiveLabel>> gcActiveLabels = new ArrayList<List<ActiveLabel>>();
        if (this.firstPassActiveLabels != null) {
            gcActiveLabels.add(this.firstPassActiveLabels);
        } else {
            gcActiveLabels.add(new ArrayList<ActiveLabel>());
        }
        if (this.retestActiveLabels != null) {
            gcActiveLabels.add(this.retestActiveLabels);
        } else {
            gcActiveLabels.add(new ArrayList<ActiveLabel>());
        }
        this.gcHelper.setActiveLabels(gcActiveLabels);

        this.gcHelper.setChartType(0);
        this.gcHelper.generateChart();

        this.chartMap = this.gcHelper.getChartMap();
        this.chartImage = this.gcHelper.getChartImage();

        this.reportResult.setObject("CHART_MAP" + this.chartRows,
                this.chartMap);
        this.reportResult.setObject("CHART_IMAGE" + this.chartRows,
                this.chartImage);
        // Incremented only after storing, so the first chart uses suffix 0 when chartRows starts
        // at zero.
        this.chartRows++;

    }

    /**
     * Aggregates raw rows, assumed sorted by item, operation and SFC, into one output row per item
     * and operation. Each group's totals are written only once the next group's first row shows
     * up, and the last group is written after the loop.
     */
    private void populateQueryResults(Data itemYieldData) {

        // Totals are floats, and they are formatted to strings with this service before being
        // stored.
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
        int qtyNonconformed = 0;

        float startSFCsumFirst = 0;
        float compSFCsumFirst = 0;
        float startSFCsumRetest = 0;
        float compSFCsumRetest = 0;
        float yieldPercentFirst = 0;
        float yieldPercentRetest = 0;
        float nonconformedSFCsumFirst = 0;

        // Snapshots of the running totals as they stood after the previous row; they let the
        // previous group be written after the current row has already reset and accumulated into
        // the sums.
        float yieldPercentFirstOld = 0;
        float startSFCsumFirstOld = 0;
        float compSFCsumFirstOld = 0;
        float yieldPercentRetestOld = 0;
        float startSFCsumRetestOld = 0;
        float compSFCsumRetestOld = 0;
        float nonconformedSFCsumFirstOld = 0;

        float hundred = (float) 100;
        // count tells whether any row was read, and j is the next output row index.
        int count = 0;
        int j = 0;

        for (int i = 0; i < itemYieldData.size(); i++) {

            count++;

            itemValue = itemYieldData.getString("ITEM", "", i);
            
            itemRevisionValue = itemYieldData.getString("ITEM_REVISION", "", i);

            operationValue = itemYieldData.getString("OPERATION", "", i);

            qtyStarted = itemYieldData.getInteger("QTY_STARTED", i, new Integer(0));
            qtyCompleted = itemYieldData.getInteger("QTY_COMPLETED", i, new Integer(0));
            qtyNonconformed = itemYieldData.getInteger("QTY_NON_CONFORMED", i, new Integer(0));
            passes = itemYieldData.getInteger("TIMES_PROCESSED", i, new Integer(0));
            
            sfcValue = itemYieldData.getString("SFC", "", i);

            // Started and nonconformed quantities count once per distinct SFC within a group; a
            // repeated SFC row adds nothing here.
            if (!sfcValue.equals(sfcValueOld)
                    || !operationValueOld.equals(operationValue)
                    || !itemValueOld.equals(itemValue)) {
                // An item or operation boundary starts a new group, so every running sum and yield
                // goes back to zero.
                if (!operationValueOld.equals(operationValue)
                        || !itemValueOld.equals(itemValue)) {
                    startSFCsumFirst = 0;
                    compSFCsumFirst = 0;
                    startSFCsumRetest = 0;
                    compSFCsumRetest = 0;
                    yieldPercentRetest = 0;
                    yieldPercentFirst = 0;
                    nonconformedSFCsumFirst = 0;
                }
                if (passes == 1) {
                    startSFCsumFirst += qtyStarted;
                    // Quantity nonconformed is counted only when nothing was completed, and the
                    // first-pass denominator below includes it.
                    if (qtyCompleted == 0 && qtyNonconformed > 0) {
                        nonconformedSFCsumFirst += qtyNonconformed;
                    }
                }
            }

            if (passes == 1 && qtyCompleted > 0 && qtyCompleted == qtyStarted) {

                if (!sfcValue.equals(sfcValueOld)
                        || !itemValueOld.equals(itemValue)
                        || !operationValueOld.equals(operationValue)) {
                    // Completed quantity counts only for a new SFC on its first pass whose whole
                    // started quantity completed.
                    compSFCsumFirst += qtyCompleted;
                }
            }

            // Retest sums go up by one per row rather than by quantity, and they do so even for a
            // repeated SFC.
            if (passes >= 2) {
                startSFCsumRetest += 1;
            }

            if (passes > 1 && qtyCompleted > 0 && qtyCompleted == qtyStarted) {
                compSFCsumRetest += 1;
            }

            sfcValueOld = sfcValue;

            // Yield is rounded to two decimals. For example, 2 completed of 3 started gives
            // 100*(66.667+0.005) = 6667.2, which truncates to 6667 and becomes 66.67 after
            // dividing by 100. With a zero denominator the yield keeps its prior value, which is 0
            // after a group reset.
            if (startSFCsumFirst + nonconformedSFCsumFirst != 0) {
                yieldPercentFirst = new Float(hundred
                        * ((hundred)
                                * (compSFCsumFirst / (startSFCsumFirst + nonconformedSFCsumFirst)) + 0.005f)).intValue();
                yieldPercentFirst = yieldPercentFirst / 100;
            }

            if (startSFCsumRetest != 0) {
                yieldPercentRetest = new Float(
                        hundred
                                * ((hundred) * (compSFCsumRetest / startSFCsumRetest) + 0.005f)).intValue();
                yieldPercentRetest = yieldPercentRetest / 100;
            }

            // The previous group is complete once the item or operation differs from a non-empty
            // previous value, and it is written from the snapshots rather than the current sums.
            if ((!itemValueOld.equals(itemValue) && !itemValueOld.equals(""))
                    || (!operationValueOld.equals(operationValue) && !operationValueOld
                            .equals(""))) {
                queryResults.put("ITEM", itemValueOld, j);
                queryResults.put("ITEM_REVISION", itemRevisionValueOld, j);
                queryResults.put("OPERATION", operationValueOld, j);
                queryResults.put("YIELD_PERCENT_FIRST",   numberService.format(yieldPercentFirstOld), j);
                queryResults.put("SFC_STARTED_FIRST",   numberService.format(startSFCsumFirstOld + nonconformedSFCsumFirstOld), j);
                queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirstOld), j);
                queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestOld), j);
                queryResults.put("SFC_STARTED_RETEST",   numberService.format(startSFCsumRetestOld), j);
                queryResults.put("SFC_COMPLETED_RETEST",   numberService.format(compSFCsumRetestOld), j);
                queryResults.put("NC_LOG_REPORT_PARAMS", addReportParameters(
                        operationValueOld, itemValueOld, null), j);
                j++;
            }

            // The snapshot is taken after the current row is processed, so at the next group
            // boundary it holds the totals of the group that just ended.
            itemValueOld = itemValue;
            itemRevisionValueOld = itemRevisionValue;
            operationValueOld = operationValue;
            yieldPercentFirstOld = yieldPercentFirst;
            startSFCsumFirstOld = startSFCsumFirst;
            compSFCsumFirstOld = compSFCsumFirst;
            yieldPercentRetestOld = yieldPercentRetest;
            startSFCsumRetestOld = startSFCsumRetest;
            compSFCsumRetestOld = compSFCsumRetest;
            nonconformedSFCsumFirstOld = nonconformedSFCsumFirst;
        }
        // Writes the last group from the current sums, and writes nothing when no rows were read.
        if (count >= 1) {
            queryResults.put("ITEM", itemValue, j);
            queryResults.put("ITEM_REVISION", itemRevisionValue, j);
            queryResults.put("OPERATION", operationValue, j);
            queryResults.put("YIELD_PERCENT_FIRST",   numberService.format(yieldPercentFirst), j);
            queryResults.put("SFC_STARTED_FIRST",   numberService.format(startSFCsumFirst + nonconformedSFCsumFirst), j);
            queryResults.put("SFC_COMPLETED_FIRST",   numberService.format(compSFCsumFirst), j);
            queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetest), j);
            queryResults.put("SFC_STARTED_RETEST",   numberService.format(startSFCsumRetest), j);
            queryResults.put("SFC_COMPLETED_RETEST",   numberService.format(compSFCsumRetest), j);
            queryResults.put("NC_LOG_REPORT_PARAMS", addReportParameters(
                    operationValue, itemValue, null), j);
        }
    }
}
