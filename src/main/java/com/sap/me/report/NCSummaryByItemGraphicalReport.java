/*
 * Builds the nonconformance summary by item as a two-series bar chart of first-pass and retest
 * quantities per item. populateQueryResults assembles one grouped SQL query from whichever filter
 * fields are set and stores the top rows as the query results. doSearch runs the inherited search,
 * then populateAppletParameters turns those rows into parallel per-item lists. generateChartData
 * feeds the lists to the chart helper and keeps the image, map and sizes it returns in fields.
 * doSearch copies those fields into the result under fixed keys.
 */
package com.sap.me.report;

import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.awt.Image;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NCSummaryByItemGraphicalReport extends NCSummaryByItemReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Sizes read back from the chart helper after generation; they stay null until a non-empty
     * result has been charted, because only generateChartData assigns them.
     */
    private Integer chartWidth;
    private Integer chartHeight;
    private Integer minChartWidth;
    private Integer minChartHeight;
    /**
     * Parallel lists filled in result-row order: entry i of each list belongs to the item at entry
     * i of barLabels, and the quantities are already formatted as strings.
     */
    private List<String> barLabels;
    private List<String> firstPassQuantities;
    private List<String> retestQuantities;
    /**
     * One clickable label per bar, carrying the same formatted text as the matching quantity
     * entry.
     */
    private List<ChartHelper.ActiveLabel> firstPassActiveLabels;
    private List<ChartHelper.ActiveLabel> retestActiveLabels;
    /**
     * Chart output from the helper; chartMap is the string form of the clickable areas for the
     * image.
     */
    private Image chartImage;
    private String chartMap;


    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        // The inherited search must run first, since getQueryResults is read right after it; on
        // empty results populateAppletParameters returns early, and the keys below then get
        // whatever the fields already hold, which is null on a fresh instance.
        ApplicationVO reportResult = super.doSearch(appVO);
        populateAppletParameters(getQueryResults());
        reportResult.setObject("BAR_LABELS", barLabels);
        reportResult.setObject("FIRST_PASS_QUANTITIES", firstPassQuantities);
        reportResult.setObject("RETEST_QUANTITIES", retestQuantities);
        reportResult.setObject("FIRST_PASS_ACTIVE_LABELS", firstPassActiveLabels);
        reportResult.setObject("RETEST_ACTIVE_LABELS", retestActiveLabels);
        reportResult.setObject("MINIMAL_BARCHART_WIDTH", minChartWidth);
        reportResult.setObject("MINIMAL_BARCHART_HEIGHT", minChartHeight);
        reportResult.setObject("CHART_WIDTH", chartWidth);
        reportResult.setObject("CHART_HEIGHT", chartHeight);
        reportResult.setObject("CHART_MAP", chartMap);
        reportResult.setObject("CHART_IMAGE", chartImage);
        return reportResult;
    }

    @Override
    protected void populateQueryResults() throws com.sap.me.frame.BasicBOBeanException {
        // All user values go in through appendString, appendHandle or appendDateTime, never by
        // string concatenation, and each fragment ends with a space so the next one can be
        // appended directly.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select ");
        query.append("i.ITEM, ");

        // Quantities of NC rows processed zero or one times count as first pass; rows with a
        // higher TIMES_PROCESSED add nothing here but still count toward QTY.
        query.append("sum(case nd.TIMES_PROCESSED when 0 then nd.qty when 1 then nd.qty else 0 end) FIRST_PASS_QTY, ");

        query.append("sum(nd.QTY) QTY ");

        query.append("from ");
        query.append("NC_DATA nd, ");
        query.append("ITEM i ");

        // The process lot member table is joined only when a process lot filter is given, and the
        // join condition below follows the same test, so the table never appears unjoined.
        if (!isEmpty(processLot))
            query.append(", PROCESS_LOT_MEMBER plm ");
        // The comp alias is declared only for the cases in which addComponentSQLFilter joins it
        // to the NC rows; otherwise it would repeat each NC row once per item.
        if (!isEmpty(componentRevision) && (isEmpty(component) || usesWildcards(component) || usesWildcards(componentRevision)))
            query.append(", ITEM comp ");
        query.append("where ");

        query.append("nd.ITEM_BO = i.HANDLE ");
        // Keeps NC rows with no previous site or whose previous site is this site, so rows whose
        // previous site is another site are left out.
        query.append("and (nd.PREV_SITE is null or nd.PREV_SITE = nd.SITE) ");
        if (!isEmpty(processLot))
            query.append("and nd.NC_CONTEXT_GBO = plm.MEMBER_GBO ");
        query.append("and nd.SITE = ").appendString(site).append(" ");

        // One SFC is matched by LIKE or by its exact handle; two or more go through a sub-query
        // built from sfcBOHandles rather than from the raw names.
        if (!isEmpty(sfcs)) {
            if (sfcs.length == 1) {
                if (usesWildcards(sfcs[0])) {
                    query.append("and nd.NC_CONTEXT_GBO like " ).appendString(sfcBOHandleSQLLikeRepresentation(site, sfcs[0])).append(" escape '/' ");
                } else {
                    query.append("and nd.NC_CONTEXT_GBO = " ).appendHandle(new SFCBOHandle(site, sfcs[0])).append(" ");
                }
            } else {
                // Several SFCs are matched through a sub-query.
                DynamicQuery subQuery = getSubDynamicQuery(sfcBOHandles, "REPORT_SFC_BO", "SFC_BO", "IN_VAR_CHAR_412", SubQueryContext.newInstance());
                query.append("and nd.NC_CONTEXT_GBO in ( ").appendDynamicQuery(subQuery).append(" ) ");
            }
        }

        if (!isEmpty(item)) {
            if (usesWildcards(item))
                query.append("and i.ITEM like ").appendString(sqlLikeRepresentation(item)).append(" escape '/' ");
            else
                query.append("and i.ITEM = ").appendString(item).append(" ");
        }
        if (!isEmpty(itemRevision)) {
            if (usesWildcards(itemRevision))
                query.append("and i.REVISION like ").appendString(sqlLikeRepresentation(itemRevision)).append(" escape '/' ");
            else
                query.append("and i.REVISION = ").appendString(itemRevision).append(" ");
        }
        if (!isEmpty(component) || !isEmpty(componentRevision))
            addComponentSQLFilter(query);
        if (!isEmpty(operation)) {
            // Unlike the other filters, operation always uses LIKE, even when the value has no
            // wildcards, through the handle-pattern helper.
            query.append("and nd.OPERATION_BO like " ).appendString(operationBOHandleSQLLikeRepresentation(site, operation)).append(" escape '/' ");
        }
        if (!isEmpty(workCenter)) {
            /*
             * special case -- the "unassigned" label also matches missing (null) Work Center BO values
             */
            if (getLocalizedText("unassigned.default.LABEL").equals(workCenter)) {
                // The handle is built from the localized label itself, so rows whose work center
                // carries that name match as well as rows with no work center.
                WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, workCenter);
                query.append("and (nd.WORK_CENTER_BO is null or nd.WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO).append(") ");
            }
            else {
                if (usesWildcards(workCenter))
                    query.append("and nd.WORK_CENTER_BO like " ).appendString(workCenterBOHandleSQLLikeRepresentation(site, workCenter)).append(" escape '/' ");
                else
                    query.append("and nd.WORK_CENTER_BO = " ).appendHandle(new WorkCenterBOHandle(site, workCenter)).append(" ");
            }
        }
        if (!isEmpty(processLot)) {
            if (usesWildcards(processLot)) {
                query.append("and plm.PROCESS_LOT_BO like " ).appendString(processLotBOHandleSQLLikeRepresentation(site, processLot)).append(" escape '/' ");
            } else {
                query.append("and plm.PROCESS_LOT_BO = " ).appendHandle(new ProcessLotBOHandle(site, processLot)).append(" ");
            }
        }
        if (!isEmpty(loggedByUser)) {
            if (usesWildcards(loggedByUser)) {
                query.append("and nd.USER_BO like " ).appendString(userBOHandleSQLLikeRepresentation(site, loggedByUser)).append(" escape '/' ");
            } else {
                query.append("and nd.USER_BO = " ).appendHandle(new UserBOHandle(site, loggedByUser)).append(" ");
            }
        }
        if (!isEmpty(closedByUser)) {
            if (usesWildcards(closedByUser)) {
                query.append("and nd.CLOSED_USER_BO like " ).appendString(userBOHandleSQLLikeRepresentation(site, closedByUser)).append(" escape '/' ");
            } else {
                query.append("and nd.CLOSED_USER_BO = " ).appendHandle(new UserBOHandle(site, closedByUser)).append(" ");
            }
        }
        if (!isEmpty(failureID)) {
            if (usesWildcards(failureID))
                query.append("and nd.FAILURE_ID like ").appendString(sqlLikeRepresentation(failureID)).append(" escape '/' ");
            else
                query.append("and nd.FAILURE_ID = " ).appendString(failureID).append(" ");
        }
        if (!isEmpty(resource)) {
            if (usesWildcards(resource)) {
                query.append("and nd.RESOURCE_BO like " ).appendString(resourceBOHandleSQLLikeRepresentation(site, resource)).append(" escape '/' ");
            } else {
                query.append("and nd.RESOURCE_BO = " ).appendHandle(new ResourceBOHandle(site, resource)).append(" ");
            }
        }
        if (!isEmpty(refDes)) {
            if (usesWildcards(refDes))
                query.append("and nd.REF_DES like ").appendString(sqlLikeRepresentation(refDes)).append(" escape '/' ");
            else
                query.append("and nd.REF_DES = " ).appendString(refDes).append(" ");
        }
        if (!isEmpty(ncCode)) {
            if (usesWildcards(ncCode)) {
                query.append("and nd.NC_CODE_BO like " ).appendString(ncCodeBOHandleSQLLikeRepresentation(site, ncCode)).append(" escape '/' ");
            } else {
                query.append("and nd.NC_CODE_BO = " ).appendHandle(new NCCodeBOHandle(site, ncCode)).append(" ");
            }
        }
        // An NC category of "ALL", in any letter case, means no category filter.
        if (!isEmpty(ncCategory) && !"ALL".equalsIgnoreCase(ncCategory)) {
            query.append("and nd.NC_CATEGORY = ").appendString(ncCategory).append(" ");
        }
        // Both date bounds are inclusive, and either one may be given alone.
        if (!isEmpty(startDate)) {
            query.append("and nd.DATE_TIME  >= ").appendDateTime(startDate).append(" ");
        }
        if (!isEmpty(endDate)) {
            query.append("and nd.DATE_TIME <= ").appendDateTime(endDate).append(" ");
        }

        // Grouping is by item name only, so all revisions of one item are summed into a single row
        // and bar.
        query.append("group by i.ITEM ");
        query.append("order by QTY desc ");
        // a small chart shows only the top five items
        int rowLimit = "Small".equals(chartSize)? 5 : MAXIMUM_RESULT_ROWS;
        // Since rows come sorted by total QTY descending, a "Small" chart keeps the five items
        // with the largest totals; other sizes are capped at MAXIMUM_RESULT_ROWS, and the
        // processed rows become queryResults, which doSearch reads.
        Data partialResults = executeQuery(query, true, rowLimit);
        queryResults = preciseResults(partialResults);

    }

    /**
     * Converts result rows into the chart lists, then draws the chart; the lists are rebuilt from
     * scratch on each call, so earlier contents are discarded.
     */
    private void populateAppletParameters(Data reportResults) {
        if (isEmpty(reportResults))
            return;
        // This service parses the formatted quantities back into numbers further down, while the
        // one created below formats them.
        NumberGlobalizationServiceInterface numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
        int reportResultsSize = reportResults.size();
        barLabels = new ArrayList<String>(reportResultsSize);
        firstPassQuantities = new ArrayList<String>(reportResultsSize);
        retestQuantities = new ArrayList<String>(reportResultsSize);
        firstPassActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
        retestActiveLabels = new ArrayList<ChartHelper.ActiveLabel>(reportResultsSize);
        List<BigDecimal> totalQuantities = new ArrayList<BigDecimal>(reportResultsSize);
        NumberGlobalizationServiceInterface numberService =
        (NumberGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER,
                "com.zaltero.globalization.NumberGlobalizationService");
        for (int i = 0; i < reportResultsSize; i++) {
            String item = reportResults.getString("ITEM",null,i);
            // A row without RETEST_QTY or FIRST_PASS_QTY is charted as ZERO instead of failing.
            String retestQty = numberService.format(reportResults.getBigDecimal("RETEST_QTY", i, ZERO));
            String firstPassQty = numberService.format(reportResults.getBigDecimal("FIRST_PASS_QTY", i, ZERO));
            barLabels.add(item);
            firstPassQuantities.add(firstPassQty);
            retestQuantities.add(retestQty);
            // Each bar label links to the NC-code graphical report, passing the item name as its
            // only parameter.
            firstPassActiveLabels.add(new ChartHelper.ActiveLabel(firstPassQty, "ncSummaryByNCCodeGraphicalReport", new String[] {item}));
            retestActiveLabels.add(new ChartHelper.ActiveLabel(retestQty, "ncSummaryByNCCodeGraphicalReport", new String[] {item}));
            // The total is rebuilt from the formatted strings: first pass "3" and retest "2" parse
            // and add to 5.
            BigDecimal totalQty = numberUsrService.parseAsBigDecimal(firstPassQty);
            totalQty = totalQty.add(numberUsrService.parseAsBigDecimal(retestQty));
            totalQuantities.add(totalQty);
        }
        // Must run after the loop, because the chart helper reads the finished lists.
        generateChartData();
    }

    /**
     * Configures the chart helper completely, generates the chart and copies its output into
     * fields; it has to be called only after the lists are built.
     */
    private void generateChartData() {
        // The helper comes from getInstance, so every setting it needs is set here before
        // generateChart, not assumed from an earlier use.
        GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
        gcHelper.setChartType(1);
        gcHelper.setFooterTitle("item.default.LABEL");
        // The pattern shows at most six decimal places and drops a trailing decimal point, so 3
        // shows as "3" and 12.5 as "12.5".
        gcHelper.setDataValueFormat("0.######");
        List<String> measureTitles = new ArrayList<String>();

        // Title order must match the order of the data sets and active label lists below: first
        // pass, then retest.
        measureTitles.add("firstPass.default.LABEL");
        measureTitles.add("retest.default.LABEL");
        gcHelper.setDataMeasureTitles(measureTitles);
        gcHelper.setDataLabels(barLabels);
        List<List<String>> gcDataSets = new ArrayList<List<String>>();
        // A null list is replaced by an empty one so the helper always receives two series in a
        // fixed position.
        if(firstPassQuantities != null) {
            gcDataSets.add(firstPassQuantities);
        } else {
            gcDataSets.add(new ArrayList<String>());
        }
        if(retestQuantities != null) {
            gcDataSets.add(retestQuantities);
        } else {
            gcDataSets.add(new ArrayList<String>());
        }
        gcHelper.setDataSet(gcDataSets);
        List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
        if(firstPassActiveLabels != null) {
            gcActiveLabels.add(firstPassActiveLabels);
        } else {
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
        }
        if(retestActiveLabels != null) {
            gcActiveLabels.add(retestActiveLabels);
        } else {
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
        }
        gcHelper.setActiveLabels(gcActiveLabels);
        // The chart map, image and sizes are read only after generateChart, since that call
        // produces them.
        gcHelper.generateChart();
        chartMap = gcHelper.getChartMap();
        chartImage = gcHelper.getChartImage();
        chartWidth = new Integer(gcHelper.getChartWidth());
        chartHeight = new Integer(gcHelper.getChartHeight());
        minChartWidth = new Integer(gcHelper.getChartMinimalWidth());
        minChartHeight = new Integer(gcHelper.getChartMinimalHeight());
    }
}
