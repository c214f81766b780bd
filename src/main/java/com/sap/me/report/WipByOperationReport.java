/*
 * Builds and runs one SQL query that sums queue and in-work quantities of active SFC steps per
 * operation handle, narrowed by whichever optional search criteria were given, then merges rows by
 * operation name and sorts them. doSearch drives the flow: it copies the criteria into instance
 * fields, requires a site, runs the query into queryResults, and finally publishes the search
 * panel and the criteria for a child report. Every step reads the fields the earlier steps set, so
 * the order in doSearch matters. Subclasses call super.doSearch and then read getQueryResults.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for the variations of the wip by operation report.
 * 
 */
public abstract class WipByOperationReport extends BaseReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Joins the SFC array into the single CHILD_SFC_LIST value handed to the child report.
     */
    public static final String SFCS_SEPARATOR = "|";

    private String site;

    /**
     * Single SFC value, used only for display in the search panel; the query filters on sfcs.
     */
    private String sfc;

    /**
     * SFC list built from the SFC_DATA object; one entry gives an exact or LIKE match, several
     * entries give an IN subquery.
     */
    private String[] sfcs;

    private String customer;

    private String customerOrder;

    private String item;

    private String itemRevision;

    private String lastWorkCenter;

    private String lastWorkCenterCategory;

    private String rmaNumber;

    private String operation;

    private String reportingCenter;

    private String shopOrder;

    /**
     * The value "Small" caps the query at MAX_ROWS_FOR_SMALL_CHART rows and turns on
     * DISPLAY_RESULTS_ONLY.
     */
    private String chartSize;

    /**
     * Merged and sorted rows from the last populateQueryResults call; null when the query returned
     * nothing.
     */
    private Data queryResults;

    private static final String SITE_LABEL = "site.default.LABEL";

    public static final int MAX_ROWS_FOR_SMALL_CHART = 5;

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        // The caller's value object is filled in and returned, so the results end up in appVO
        // itself.
        ApplicationVO reportResult = appVO;
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        // Fields must be set before the site check, and the site must be present before the query,
        // because every query filters on s.SITE.
        extractReportParameters(searchCriteria);
        checkRequiredFields();
        populateQueryResults();

        reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
        reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(chartSize));

        // add child report search criteria
        addChildReportSearchCriteriaToResult(reportResult);

        return reportResult;

    }

    /**
     * Add child report search criteria to the result
     */
    protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult) {
        reportResult.setValue("CHILD_SITE", site);
        reportResult.setValue("CHILD_CUSTOMER", customer);
        reportResult.setValue("CHILD_CUSTOMER_ORDER", customerOrder);
        reportResult.setValue("CHILD_ITEM", item);
        reportResult.setValue("CHILD_ITEM_REVISION", itemRevision);
        reportResult.setValue("CHILD_WORK_CENTER", lastWorkCenter);
        reportResult.setValue("CHILD_WORK_CENTER_CATEGORY", lastWorkCenterCategory);
        reportResult.setValue("CHILD_RMA_NUMBER", rmaNumber);
        reportResult.setValue("CHILD_OPERATION", operation);
        reportResult.setValue("CHILD_REPORTING_CENTER", reportingCenter);
        reportResult.setValue("CHILD_SHOP_ORDER", shopOrder);
        reportResult.setValue("CHILD_CHART_SIZE", chartSize);
        // Several SFCs are joined with SFCS_SEPARATOR, so the child report gets one delimited
        // string.
        reportResult.setValue("CHILD_SFC_LIST", getListOfSeparatedStrings(sfcs, SFCS_SEPARATOR));
    }

    protected Collection<String> getSFCCollection() {
        // Gives null, not an empty collection, when no SFC list was supplied.
        return sfcs == null ? null : Arrays.asList(sfcs);
    }

    protected String getChartSize() {
        return chartSize;
    }

    protected Data getQueryResults() {
        return queryResults;
    }

    protected void populateQueryResults() throws BasicBOBeanException {

        // For example, a "Small" chart asks the query for at most 5 rows, and any other size asks
        // for MAXIMUM_RESULT_ROWS.
        int rowLimit = "Small".equals(chartSize) ? MAX_ROWS_FOR_SMALL_CHART : MAXIMUM_RESULT_ROWS;

        // build the query

        DynamicQuery query = DynamicQueryFactory.newInstance();
        // Collects what the multi-SFC IN subquery needs; it is passed to executeQuery along with
        // the query.
        SubQueryContext subQueryContext = SubQueryContext.newInstance();

        query.append("select ");
        query.append("ss.OPERATION_BO, ");
        query.append("sum(ss.QTY_IN_QUEUE) QTY_IN_QUEUE, ");
        query.append("sum(ss.QTY_IN_WORK) QTY_IN_WORK, ");
        query.append("sum(ss.QTY_IN_QUEUE + ss.QTY_IN_WORK) QTY_TOTAL ");
        query.append("from ");
        query.append("SFC s ");
        query.append(", SFC_ROUTING srg ");
        query.append(", SFC_ROUTER sr ");
        query.append(", SFC_STEP ss ");

        // Each optional table joins only when one of its filters is set, and the matching join
        // condition below uses the same test, so the FROM list and the WHERE clause stay in step.
        if (!isEmpty(item) || !isEmpty(itemRevision))
            query.append(", ITEM i ");

        if (!isEmpty(customerOrder) || !isEmpty(customer))
            query.append(", SHOP_ORDER so ");

        if (!isEmpty(rmaNumber))
            query.append(", RMA_NUMBER rn ");

        if (!isEmpty(lastWorkCenterCategory))
            query.append(",WORK_CENTER last_wc ");

        query.append("where ");

        query.append("s.HANDLE = srg.SFC_BO ");
        query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
        query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");

        // Only steps that still hold some quantity count as work in progress.
        query.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");

        // Allowed SFC statuses come from wipByEntityReportStatusHandles for the site.
        query.append("and s.STATUS_BO in ");
        addListOfStringsWithSQLInPredicateSyntax(query, wipByEntityReportStatusHandles(site));
        query.append(" ");

        if (!isEmpty(item) || !isEmpty(itemRevision))
            query.append("and s.ITEM_BO = i.HANDLE ");

        if (!isEmpty(customerOrder) || !isEmpty(customer))
            query.append("and s.SHOP_ORDER_BO = so.HANDLE ");

        if (!isEmpty(rmaNumber))
            query.append("and s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");

        if (!isEmpty(lastWorkCenterCategory))
            query.append("and ss.LAST_WORK_CENTER_BO = last_wc.HANDLE ");

        query.append("and s.SITE = ").appendString(site).append(" ");

        // A single SFC becomes a LIKE or an equality depending on usesWildcards; two or more are
        // turned into a Data set and matched through a REPORT_SFC subquery.
        if (!isEmpty(sfcs)) {
            if (sfcs.length == 1) {
                if (usesWildcards(sfcs[0])) {
                    String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
                    query.append("and s.SFC like ").appendString(sfcWithDBWildcards).append(" ");
                }
                else {
                    query.append("and s.SFC = ").appendString(sfcs[0]).append(" ");
                }

            }
            else {
                Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
                DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412",
                        subQueryContext);
                query.append("and s.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
            }
        }

        if (!isEmpty(shopOrder)) {
            if (usesWildcards(shopOrder)) {
                // shopOrder is a handle, so the '/' (inserted into the escape
                // sequence) is necessary
                String escapedSite = escapeForLike(site, '/');
                String shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(shopOrder, '/'));
                query.append("and s.SHOP_ORDER_BO like ").appendHandle(
                        new ShopOrderBOHandle(escapedSite, shopOrderWithDBWildcards)).append(" escape ").appendString(
                        "/").append(" ");
            }
            else {
                query.append("and s.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder)).append(" ");
            }
        }

        // Customer and customer order filter on the SHOP_ORDER join, which is added whenever
        // either of them is set.
        if (!isEmpty(customer)) {
            if (usesWildcards(customer)) {
                String customerWithDBWildcards = changeReportWildcardsToDB(escapeForLike(customer, '/'));
                query.append("and so.CUSTOMER like ").appendString(customerWithDBWildcards).append(" escape ")
                        .appendString("/").append(" ");
            }
            else {
                query.append("and so.CUSTOMER = ").appendString(customer).append(" ");
            }
        }

        if (!isEmpty(customerOrder)) {
            if (usesWildcards(customerOrder)) {
                String customerOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(customerOrder, '/'));
                query.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(
                        " escape ").appendString("/").append(" ");
            }
            else {
                query.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
            }
        }

        if (!isEmpty(rmaNumber)) {
            if (usesWildcards(rmaNumber)) {
                String rmaNumberWithDBWildcards = changeReportWildcardsToDB(escapeForLike(rmaNumber, '/'));
                query.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" escape ")
                        .appendString("/").append(" ");
            }
            else {
                query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
            }
        }

        // Operation always uses LIKE, even without wildcards, because the handle is built with "%"
        // as its third part; for example, operation OP1 matches step handles for OP1 whatever that
        // part holds.
        if (!isEmpty(operation)) {
            String escapedSite = escapeForLike(site, '/');
            String escapedOperation = escapeForLike(operation, '/');
            String operationBO = new OperationBOHandle(escapedSite, escapedOperation, "%").toString();
            String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
            query.append("and ss.OPERATION_BO like ").appendString(operationBOWithDBWildcards).append(" escape ")
                    .appendString("/").append(" ");

        }

        // Reporting center is matched as a full work center handle, with site and name escaped for
        // LIKE in the wildcard case.
        if (!isEmpty(reportingCenter)) {
            if (usesWildcards(reportingCenter)) {
                String escapedSite = escapeForLike(site, '/');
                String reportingCenterWithDBWildcards = changeReportWildcardsToDB(escapeForLike(reportingCenter, '/'));
                query.append("and ss.REPORTING_CENTER_BO like ").appendHandle(
                        new WorkCenterBOHandle(escapedSite, reportingCenterWithDBWildcards)).append(" escape ")
                        .appendString("/").append(" ");
            }
            else {
                query.append("and ss.REPORTING_CENTER_BO = ")
                        .appendHandle(new WorkCenterBOHandle(site, reportingCenter)).append(" ");
            }
        }

        if (!isEmpty(item)) {
            if (usesWildcards(item)) {
                String itemWithDBWildcards = changeReportWildcardsToDB(escapeForLike(item, '/'));
                query.append("and i.ITEM like ").appendString(itemWithDBWildcards).append(" escape ").appendString("/")
                        .append(" ");
            }
            else {
                query.append("and i.ITEM = ").appendString(item).append(" ");
            }
        }

        if (!isEmpty(itemRevision)) {
            if (usesWildcards(itemRevision)) {
                String itemRevisionWithDBWildcards = changeReportWildcardsToDB(escapeForLike(itemRevision, '/'));
                query.append("and i.REVISION like ").appendString(itemRevisionWithDBWildcards).append(" escape ")
                        .appendString("/").append(" ");
            }
            else {
                query.append("and i.REVISION = ").appendString(itemRevision).append(" ");
            }
        }

        // last work center supports work center inheritance through its
        // child work centers

        if (!isEmpty(lastWorkCenter)) {
            // When the value equals the localized "unassigned" label, steps with no last work
            // center match, as do steps whose handle uses that label as the name.
            if (getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter)) {
                WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter);
                query.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ").appendHandle(
                        lastWorkCenterBO).append(") ");
            }
            else {

                // The parentheses keep the work center test and the child IN list as one OR group,
                // so the OR cannot loosen the surrounding AND chain.
                query.append("and ( ");

                if (usesWildcards(lastWorkCenter)) {

                    String escapedSite = escapeForLike(site, '/');
                    String lastWCWithDBWildcards = changeReportWildcardsToDB(escapeForLike(lastWorkCenter, '/'));
                    String lastWCBOHandle = new WorkCenterBOHandle(escapedSite, lastWCWithDBWildcards).toString();
                    query.append("ss.LAST_WORK_CENTER_BO like ").appendString(lastWCBOHandle).append(" escape ")
                            .appendString("/").append(" ");

                }
                else {
                    String lastWCBOHandle = new WorkCenterBOHandle(site, lastWorkCenter).toString();
                    query.append("ss.LAST_WORK_CENTER_BO = ").appendString(lastWCBOHandle).append(" ");
                }

                // We have to support inheritance here
                Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, lastWorkCenter, true);

                if (!isEmpty(childWorkCenters)) {
                    query.append("or ss.LAST_WORK_CENTER_BO in (");

                    // The first handle goes in without a comma and each later one is prefixed by a
                    // comma, so three children give (a,b,c).
                    String firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0).toString();
                    query.appendString(firstChildBOHandle);

                    for (int i = 1; i < childWorkCenters.size(); i++) {
                        String childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i).toString();
                        query.append(",").appendString(childWCBOHandle);
                    }
                    query.append(")");
                }

                query.append(") ");

            }
        }

        if (!isEmpty(lastWorkCenterCategory)) {
            query.append("and last_wc.WC_CATEGORY = ").appendString(lastWorkCenterCategory).append(" ");

        }

        // Grouping is by the full operation handle, so one operation name can still yield several
        // rows; groupByOperationAndSort merges them.
        query.append("group by ss.OPERATION_BO ");

        // The row limit applies before merging, so after merging there can be fewer rows than the
        // limit.
        Data partialResults = executeQuery(query, rowLimit, subQueryContext);
        queryResults = groupByOperationAndSort(partialResults);
    }

    /**
     * Returns null for empty input. The first row for each operation name is copied and given an
     * OPERATION column; later rows for that name add their quantities to it, with missing values
     * read as zero. For example, rows (queue 2, work 1) and (queue 3, work 0) for OP1 become queue
     * 5, work 1, total 6.
     */
    private Data groupByOperationAndSort(Data queryResults) {
        if (isEmpty(queryResults)) {
            return null;
        }

        final BigDecimal ZERO = BigDecimal.valueOf(0);

        // Maps an operation name to the index of its row in resultData.
        Map<String, Integer> operationRowCache = new HashMap<String, Integer>();
        Data resultData = new Data();

        for (int i = 0; i < queryResults.size(); i++) {
            OperationBOHandle operationBO = OperationBOHandle.convert(queryResults.getHandle("OPERATION_BO", i));
            String operation = operationBO.getOperation();
            Integer operationResultRow = operationRowCache.get(operation);
            if (operationResultRow == null) {
                resultData.addRowFrom(i, queryResults);
                int resultRow = resultData.size() - 1;
                resultData.put("OPERATION", operation, resultRow);
                operationRowCache.put(operation, new Integer(resultRow));
            }
            else {
                int resultRow = operationResultRow.intValue();
                BigDecimal qtyInQueue = queryResults.getBigDecimal("QTY_IN_QUEUE", i, ZERO);
                BigDecimal resultQtyInQueue = resultData.getBigDecimal("QTY_IN_QUEUE", resultRow, ZERO);
                BigDecimal qtyInQueueFinal = qtyInQueue.add(resultQtyInQueue);

                BigDecimal qtyInWork = queryResults.getBigDecimal("QTY_IN_WORK", i, ZERO);
                BigDecimal resultQtyInWork = resultData.getBigDecimal("QTY_IN_WORK", resultRow, ZERO);
                BigDecimal qtyInWorkFinal = qtyInWork.add(resultQtyInWork);
                // The total is recomputed from the merged parts rather than by adding the SQL
                // QTY_TOTAL values.
                BigDecimal qtyTotalFinal = qtyInQueueFinal.add(qtyInWorkFinal);

                resultData.put("QTY_IN_QUEUE", qtyInQueueFinal.toString(), resultRow);
                resultData.put("QTY_IN_WORK", qtyInWorkFinal.toString(), resultRow);
                resultData.put("QTY_TOTAL", qtyTotalFinal.toString(), resultRow);
            }
        }

        // sort by QTY_TOTAL descending then OPERATION ascending
        Data.GenericComparator comparator = resultData.getContextComparator(LocaleContextType.USER);
        comparator.addSortingCriterium("QTY_TOTAL", false, true);
        comparator.addSortingCriterium("OPERATION", true);
        // Sorts resultData in place with the user locale comparator and returns that same object.
        resultData.sort(comparator);

        return resultData;
    }

    /**
     * Most criteria go through getReportParameter; SFC and WORK_CENTER_CATEGORY are read raw, and
     * a category of "ALL" in any case is cleared so that no category join or filter is added.
     */
    private void extractReportParameters(ApplicationVO searchCriteria) {
        site = getReportParameter(searchCriteria, "SITE");
        sfc = searchCriteria.getValue("SFC");
        Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
        // getSFCArray turns the SFC_DATA object into the array that drives the SFC filter.
        sfcs = getSFCArray(multipleSFCData);
        customer = getReportParameter(searchCriteria, "CUSTOMER");
        customerOrder = getReportParameter(searchCriteria, "CUSTOMER_ORDER");
        item = getReportParameter(searchCriteria, "ITEM");
        itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
        lastWorkCenter = getReportParameter(searchCriteria, "WORK_CENTER");
        lastWorkCenterCategory = searchCriteria.getValue("WORK_CENTER_CATEGORY");
        if ("ALL".equalsIgnoreCase(lastWorkCenterCategory)) {
            lastWorkCenterCategory = null;
        }

        rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");
        operation = getReportParameter(searchCriteria, "OPERATION");
        reportingCenter = getReportParameter(searchCriteria, "REPORT_CENTER");
        shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
        chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");

    }

    /**
     * Site is the only required criterion; a missing site throws error 10015, naming the localized
     * site label.
     */
    private void checkRequiredFields() throws BasicBOBeanException {
        if (isEmpty(site)) {
            throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
        }
    }

    /**
     * Builds rows 0 to 11, each holding a message key as LABEL and the current criterion as VALUE;
     * the category row passes the localized "all" label to getWorkCenterCategory.
     */
    protected Data getSearchPanel() {
        Data searchCriteriaToDisplay = new Data();
        searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
        searchCriteriaToDisplay.put("VALUE", site, 0);
        searchCriteriaToDisplay.put("LABEL", "item.default.LABEL", 1);
        searchCriteriaToDisplay.put("VALUE", item, 1);
        searchCriteriaToDisplay.put("LABEL", "ITEM_REVISION.default.LABEL", 2);
        searchCriteriaToDisplay.put("VALUE", itemRevision, 2);
        searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 3);
        searchCriteriaToDisplay.put("VALUE", sfc, 3);
        searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL", 4);
        searchCriteriaToDisplay.put("VALUE", shopOrder, 4);
        searchCriteriaToDisplay.put("LABEL", "operation.default.LABEL", 5);
        searchCriteriaToDisplay.put("VALUE", operation, 5);
        searchCriteriaToDisplay.put("LABEL", "workCenter.default.LABEL", 6);
        searchCriteriaToDisplay.put("VALUE", lastWorkCenter, 6);
        searchCriteriaToDisplay.put("LABEL", "workcentercat.default.LABEL", 7);
        searchCriteriaToDisplay.put("VALUE",
                getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")), 7);
        searchCriteriaToDisplay.put("LABEL", "reportCenter.default.LABEL", 8);
        searchCriteriaToDisplay.put("VALUE", reportingCenter, 8);
        searchCriteriaToDisplay.put("LABEL", "customer.default.LABEL", 9);
        searchCriteriaToDisplay.put("VALUE", customer, 9);
        searchCriteriaToDisplay.put("LABEL", "customerOrder.default.LABEL", 10);
        searchCriteriaToDisplay.put("VALUE", customerOrder, 10);
        searchCriteriaToDisplay.put("LABEL", "rmaNumber.default.LABEL", 11);
        searchCriteriaToDisplay.put("VALUE", rmaNumber, 11);
        return searchCriteriaToDisplay;
    }
}
