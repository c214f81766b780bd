/*
 * Extends the NC-summary-by-code search so its result also carries chart data. doSearch runs the
 * parent search first. populateAppletParameters then turns each result row into a bar label, two
 * formatted quantities and two clickable labels. generateChartData hands these to a chart helper
 * and keeps its image, map and sizes in fields, which doSearch copies into the returned object
 * under fixed keys.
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

public class NCSummaryByNCCodeGraphicalReport extends NCSummaryByNCCodeReport
{
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
    {
        // The parent search must run first, because getQueryResults reads the rows that search
        // produced.
        ApplicationVO reportResult = super.doSearch(appVO);
        // When the results are empty the fields are not reassigned, so the keys below carry
        // whatever the fields held before, which is null on a new instance.
        populateAppletParameters(getQueryResults());
        reportResult.setObject("BAR_LABELS", barLabels);
        reportResult.setObject("FIRST_PASS_QUANTITIES", firstPassQuantities);
        reportResult.setObject("RETEST_QUANTITIES", retestQuantities);
        reportResult.setObject("FIRST_PASS_ACTIVE_LABELS", firstPassActiveLabels);
        reportResult.setObject("RETEST_ACTIVE_LABELS", retestActiveLabels);
        reportResult.setObject("CHART_WIDTH", chartWidth);
        reportResult.setObject("CHART_HEIGHT", chartHeight);
        reportResult.setObject("MINIMAL_BARCHART_WIDTH", minChartWidth);
        reportResult.setObject("MINIMAL_BARCHART_HEIGHT", minChartHeight);
        reportResult.setObject("CHART_MAP", chartMap);
        reportResult.setObject("CHART_IMAGE", chartImage);
        return reportResult;
    }

    /**
     * Builds five parallel lists with one entry per row, in row order, so index i in every list
     * refers to the same NC code.
     */
    private void populateAppletParameters(Data reportResults)
    {
        if (isEmpty(reportResults))
        {
            return;
        }

        int reportResultsSize = reportResults.size();

        barLabels = new ArrayList(reportResultsSize);
        firstPassQuantities = new ArrayList(reportResultsSize);
        retestQuantities = new ArrayList(reportResultsSize);
        firstPassActiveLabels = new ArrayList(reportResultsSize);
        retestActiveLabels = new ArrayList(reportResultsSize);

        // Quantities are formatted by the current user's number service, so the strings follow
        // that user's number format.
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

        List<BigDecimal> totalQuantities = new ArrayList(reportResultsSize);
        for (int i = 0; i < reportResultsSize; i++)
        {
            String ncCode = reportResults.getString("NC_CODE", null, i);

            // A row without a retest quantity falls back to ZERO and still gets an entry, which
            // keeps the lists aligned; the first-pass quantity is handled the same way.
            String retestQty = numberService.format(reportResults.getBigDecimal("RETEST_QTY", i,
                                                                                ZERO));
            String firstPassQty = numberService.format(reportResults.getBigDecimal("FIRST_PASS_QTY",
                                                                                   i, ZERO));

            barLabels.add(ncCode);
            firstPassQuantities.add(firstPassQty);
            retestQuantities.add(retestQty);
            // Each label carries the report name "ncLogReport" and the row's NC code as its only
            // parameter; for example, code X with first pass 3 gives a label showing the formatted
            // 3 that refers to X.
            firstPassActiveLabels.add(new ChartHelper.ActiveLabel(firstPassQty, "ncLogReport",
                                                                  new String[]{ncCode}));
            retestActiveLabels.add(new ChartHelper.ActiveLabel(retestQty, "ncLogReport",
                                                               new String[]{ncCode}));
            BigDecimal totalQty = numberService.parseAsBigDecimal(firstPassQty).add(numberService.parseAsBigDecimal(retestQty));
            totalQuantities.add(totalQty);
        }

        // Reached only after all five lists have been assigned above.
        this.generateChartData();
    }


    /**
     * Configures the chart helper, generates the chart, and stores its outputs in the fields that
     * doSearch returns.
     */
    private void generateChartData()
    {
        GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
        gcHelper.setChartType(1);
        gcHelper.setFooterTitle("NC_CODE.default.LABEL");
        // Pattern for data values, written in the style of DecimalFormat.
        gcHelper.setDataValueFormat("0.######");

        // Title order must match the dataset order below: first pass, then retest.
        List measureTitles = new ArrayList();
        measureTitles.add("firstPass.default.LABEL");
        measureTitles.add("retest.default.LABEL");
        gcHelper.setDataMeasureTitles(measureTitles);

        gcHelper.setDataLabels(this.barLabels);

        List gcDataSets = new ArrayList();

        // A null series becomes an empty list, so the helper still receives two datasets in the
        // same positions as the titles.
        if (this.firstPassQuantities != null)
        {
            gcDataSets.add(this.firstPassQuantities);
        }
        else
        {
            gcDataSets.add(new ArrayList());
        }

        if (this.retestQuantities != null)
        {
            gcDataSets.add(this.retestQuantities);
        }
        else
        {
            gcDataSets.add(new ArrayList());
        }

        gcHelper.setDataSet(gcDataSets);

        // Active labels are grouped like the datasets, one list per series, so a bar and its label
        // share an index.
        List gcActiveLabels = new ArrayList();
        if (this.firstPassActiveLabels != null)
        {
            gcActiveLabels.add(this.firstPassActiveLabels);
        }
        else
        {
            gcActiveLabels.add(new ArrayList());
        }

        if (this.retestActiveLabels != null)
        {
            gcActiveLabels.add(this.retestActiveLabels);
        }
        else
        {
            gcActiveLabels.add(new ArrayList());
        }

        gcHelper.setActiveLabels(gcActiveLabels);
        gcHelper.generateChart();

        // These results are read only after generateChart, which produces them.
        this.chartMap = gcHelper.getChartMap();
        this.chartImage = gcHelper.getChartImage();

        this.chartWidth = new Integer(gcHelper.getChartWidth());
        this.chartHeight = new Integer(gcHelper.getChartHeight());
        this.minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
        this.minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
    }


    public static final String _classRevision_ = "$Revision: #1 $";
    private Integer chartWidth;
    private Integer chartHeight;
    private Integer minChartWidth;
    private Integer minChartHeight;
    /**
     * Row-aligned lists built by populateAppletParameters; the quantity entries are formatted
     * strings, not numbers.
     */
    private List<String> barLabels;
    private List<String> firstPassQuantities;
    private List<String> retestQuantities;
    private List<ChartHelper.ActiveLabel> firstPassActiveLabels;
    private List<ChartHelper.ActiveLabel> retestActiveLabels;
    private Image chartImage;
    private String chartMap;
}
