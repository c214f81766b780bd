/*
 * Runs a shop order search for a report screen: doSearch fills the order type and status combo
 * lists, copies the criteria from the value object into fields, validates them, and builds one SQL
 * select whose join syntax depends on the database vendor. The where clause is assembled from
 * whichever criteria are non-empty, using LIKE with '/' as escape character when a value has
 * report wildcards and equality otherwise. Each returned row is then enriched with transformed
 * dates, the planned work center name and SFC quantity sums from a batch query run once per row.
 * The fields are shared state, so extractReportParameters must run before any query or search
 * panel is built.
 */
package com.sap.me.report;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.sql.Connection;

/**
 * Implements Shop Order Report
 * Search for shop orders with this report.
 */
public class ShopOrderReport extends BaseReport {
    
    public static final String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Resource key; its localized text is compared with the work center criterion to pick the
     * branch that also matches shop orders with no planned work center.
     */
    private static final String UNASSIGNED_WORK_CENTER_LABEL = "unassigned.default.LABEL";
    
    /**
     * Search criteria copied from the value object by extractReportParameters; the query builders
     * and getSearchPanel read them, so they reflect only the most recent extraction.
     */
    private String site;
    private String shopOrder;
    /**
     * Set to null when the request carries "ALL" in any case, which drops the type filter;
     * shopOrderStatus follows the same rule.
     */
    private String shopOrderType;
    private String shopOrderStatus;
    private String customer;
    private String customerOrder;
    private String plannedItem;
    private String rmaNumber;
    private String plannedWorkCenter;
    /**
     * startDate and endDate are read from the request only when dateRange is non-empty and not
     * "NOT_USED".
     */
    private String dateRange;
    private DateTimeInterface startDate;
    private DateTimeInterface endDate;
    /**
     * Boxed value of a site system rule; checkRequiredFields unboxes it to choose which error code
     * to throw.
     */
    private Boolean displayEndUnitNumber;
    private String endUnitNumber;
    /**
     * True when Utils.getDBVendor() returns "ORACLE"; it selects the (+) outer join SQL in both
     * the main query and the SFC quantities query instead of the ANSI left outer join form.
     */
    private boolean oracleDB;

    private static final String SITE_LABEL = "site.default.LABEL";

    /**
     * The order of steps matters: lists are filled, criteria extracted and validated before the
     * query runs, so a BasicBOBeanException from validation ends the search before the database is
     * touched. The value object is changed in place and returned.
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO reportVO) throws BasicBOBeanException {
        /*
         * Populate the order type and order status lists if they are missing.
         */
        if(reportVO.getValues("ORDER_TYPE_LIST") == null || reportVO.getValues("ORDER_TYPE_LIST").size() == 0){
            // This only runs when ORDER_TYPE_LIST is absent or empty; the flag passed to
            // addShopOrderTypes is false when a non-blank ORDER_TYPE was sent and true otherwise.
            String orderType = reportVO.getValue("ORDER_TYPE");
            if(orderType != null && orderType.trim().length() > 0)
                addShopOrderTypes(reportVO, false);
            else
                addShopOrderTypes(reportVO, true);
        }
        if(reportVO.getValues("SHOP_ORDER_STATUS_LIST") == null || reportVO.getValues("SHOP_ORDER_STATUS_LIST").size() == 0){
            addShopOrderStatuses(reportVO);
        }

        // The criteria come from getSearchCriteria rather than reportVO directly, and every later
        // step reads the fields set here; checkRequiredFields throws before any SQL is built when
        // site is missing or nothing narrows the search.
        ApplicationVO searchCriteria = getSearchCriteria(reportVO);
        extractReportParameters(searchCriteria);
        checkRequiredFields();

        reportVO.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);

        reportVO.setObject("SHOP_ORDER_REPORT_SEARCH_CRITERIA", getSearchPanel());

        /* populate the static lists for combo-boxes */
        addShopOrderTypes(reportVO, false);
        addShopOrderStatuses(reportVO);
        
        /* for rich POD requests without a status filter, set Shop Order status to ALL */
        if(shopOrderStatus == null && "true".equalsIgnoreCase(reportVO.getValue("RICH_POD_REQUEST"))){
            reportVO.setValue("SHOP_ORDER_STATUS", "ALL");
        }

        DynamicQuery query = (oracleDB) ? oracleQuery() : ansiQuery();

        // The row cap MAXIMUM_RESULT_ROWS is passed to executeQuery, and the result goes to
        // setMaxRowsExceeded before anything else reads it.
        Data result = executeQuery(query, true, MAXIMUM_RESULT_ROWS);
        setMaxRowsExceeded(reportVO, result);
        // Post-processing is skipped for an empty result, so SHOP_ORDER_REPORT_RESULT stays unset
        // when nothing matches.
        if (!isEmpty(result)){
            preciseResultDataAndPopulateAdditionalParams(result);
            reportVO.setObject("SHOP_ORDER_REPORT_RESULT", result);
        }

        ActivityBOHandle activityRef = new ActivityBOHandle(reportVO.getBaseValue("ACTIVITY_ID"));
        // Only the exact value "YES" turns on the hyperlink flag; any other setting, including
        // null, leaves SHOP_ORDER_HYPERLINK unset rather than false.
        String showShopOrderAsLink = getActivityRuleSetting(activityRef, "SHOP_ORDER_HYPERLINK"); 
        if (showShopOrderAsLink != null && "YES".equals(showShopOrderAsLink)) {
            reportVO.setObject("SHOP_ORDER_HYPERLINK", Boolean.TRUE);
        }

        return reportVO;
    }

    /**
     * Clears the criteria and repopulates the combo-box lists.
     */
    @Override
    public ApplicationVO doClear(ApplicationVO reportVO) throws BasicBOBeanException {
        // super.doClear runs first so the fields are re-extracted from the cleared value object;
        // no checkRequiredFields call is made, so clearing needs no criteria, and
        // DISPLAY_END_UNIT_NUMBER is set again from the rule for the extracted site.
        reportVO = super.doClear(reportVO);
        extractReportParameters(reportVO);
        addShopOrderTypes(reportVO, true); // to clear any previous search
        addShopOrderStatuses(reportVO); // to clear any previous search
        reportVO.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);
        return reportVO;
    }

    /**
     * Builds the select for vendors other than "ORACLE": RMA_NUMBER is left outer joined so shop
     * orders without an RMA row can still appear with a null RMA_NUMBER. The trailing "where "
     * needs addSearchCriteriaWhereFilter to begin with a bare predicate, which it does with
     * so.SITE.
     */
    private DynamicQuery ansiQuery() throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select ")
        .append("so.SITE, ")
        .append("so.HANDLE SHOP_ORDER_BO, ")
        .append("so.SHOP_ORDER, ")
        .append("so.CUSTOMER, ")
        .append("so.RELEASED_DATE, ")
        .append("rn.RMA_NUMBER, ")
        .append("so.QTY_TO_BUILD, ")
        .append("so.QTY_RELEASED, ")
        .append("so.PLANNED_WORK_CENTER_BO, ")
        .append("so.END_UNIT_NUMBER, ") 
        .append("so.SCHEDULED_COMP_DATE ")
        .append("from ")
        .append("SHOP_ORDER so ")
        .append("left outer join RMA_NUMBER rn on so.HANDLE = rn.SHOP_ORDER_BO ")
        .append("where ");
        addSearchCriteriaWhereFilter(query);
        query.append(" ");
        return query;        
    }

    /**
     * Same columns as ansiQuery, but the outer join uses the (+) marker on rn, so the join
     * predicate sits in the where clause and the filters follow an "and ".
     */
    private DynamicQuery oracleQuery() throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select ")
        .append("so.SITE, ")
        .append("so.HANDLE SHOP_ORDER_BO, ")
        .append("so.SHOP_ORDER, ")
        .append("so.CUSTOMER, ")
        .append("so.RELEASED_DATE, ")
        .append("rn.RMA_NUMBER, ")
        .append("so.QTY_TO_BUILD, ")
        .append("so.QTY_RELEASED, ")
        .append("so.PLANNED_WORK_CENTER_BO, ")
        .append("so.END_UNIT_NUMBER, ") 
        .append("so.SCHEDULED_COMP_DATE ")
        .append("from ")
        .append("SHOP_ORDER so ")
        .append(", RMA_NUMBER rn ")
        .append("where ")
        .append("so.HANDLE = rn.SHOP_ORDER_BO(+) ")
        .append("and ");
        addSearchCriteriaWhereFilter(query);
        query.append(" ");
        return query;        
    }

    /**
     * Appends one predicate per non-empty criterion after the site predicate, each prefixed with
     * "and ", so all criteria must hold together. A text value with report wildcards becomes a
     * LIKE predicate with escape '/', while a plain value becomes an equality written through
     * appendString.
     */
    private void addSearchCriteriaWhereFilter(DynamicQuery query) throws BasicBOBeanException {
        String shopOrderWithDBWildcards;
        query.append("so.SITE = ").appendString(site).append(" ");
        if (!isEmpty(shopOrder)) {
            // appendString ensures that the special chars in shopOrder are escaped
            if (usesWildcards(shopOrder)) {
                // The value goes through escapeForLike with '/' before changeReportWildcardsToDB,
                // matching the escape '/' clause appended right after it.
                shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(shopOrder, '/'));
                query.append("and so.SHOP_ORDER like ").appendString(shopOrderWithDBWildcards)
                .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
            }
            else {
                query.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
            }
        }
        if (!isEmpty(shopOrderType)) {
            // Type and status are matched by a handle built from site and the key, so they are
            // exact matches and never use wildcards.
            query.append("and so.SHOP_ORDER_TYPE_BO = ").appendHandle(new ShopOrderTypeBOHandle(site, shopOrderType)).append(" ");
        }
        if (!isEmpty(shopOrderStatus)) {
            query.append("and so.STATUS_BO = ").appendHandle(new StatusBOHandle(site, shopOrderStatus)).append(" ");
        }
        if (!isEmpty(customerOrder)) {
            // appendString ensures that the special chars in customerOrder are escaped
            if (usesWildcards(customerOrder)) {
                shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(customerOrder, '/'));
                query.append("and so.CUSTOMER_ORDER like ").appendString(shopOrderWithDBWildcards)
                .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
            } else {
                query.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
            }
        }
        if (!isEmpty(customer)) {
            // appendString ensures that the special chars in customer are escaped
            if (usesWildcards(customer)) {
                shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(customer, '/'));
                query.append("and so.CUSTOMER like ").appendString(shopOrderWithDBWildcards)
                .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
            } else {
                query.append("and so.CUSTOMER = ").appendString(customer).append(" ");
            }
        }
        if (!isEmpty(plannedItem)) {
            // The item filter is always a LIKE, even without wildcards: the escaped item text and
            // "%" go into an ItemBOHandle, and its string form is then passed through
            // changeReportWildcardsToDB.
            String partialItem = escapeForLike(plannedItem, '/');
            ItemBOHandle itemBO = new ItemBOHandle(site, partialItem, "%", true);
            shopOrderWithDBWildcards = changeReportWildcardsToDB(itemBO.toString());
            query.append("and so.PLANNED_ITEM_BO like ").appendString(shopOrderWithDBWildcards)
            .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
        }
        if (!isEmpty(rmaNumber)) {
            // appendString ensures that the special chars in rmaNumber are escaped
            if (usesWildcards(rmaNumber)) {
                shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(rmaNumber, '/'));
                query.append("and rn.RMA_NUMBER like ").appendString(shopOrderWithDBWildcards)
                .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
            }
            else {
                query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
            }
        }
        if (!isEmpty(plannedWorkCenter)) {
            // check if the value provided is "Unassigned"; it also matches shop orders without a planned work center
            if ((getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL)).equals(plannedWorkCenter)) {
                WorkCenterBOHandle plannedWorkCenterBO = new WorkCenterBOHandle(site, plannedWorkCenter);
                query.append("and (so.PLANNED_WORK_CENTER_BO is null or so.PLANNED_WORK_CENTER_BO = ").appendHandle(plannedWorkCenterBO).append(") ");
            } else {
                // selection includes children Work Centers
                query.append("and ( ");
                if (usesWildcards(plannedWorkCenter)) {
                    // appendString ensures that the special chars in plannedWorkCenter are escaped
                    String plainPlannedWorkCenter = escapeForLike(plannedWorkCenter, '/');
                    String plainPlannedWorkCenterWithDBWildcards = changeReportWildcardsToDB(plainPlannedWorkCenter);
                    // Here the wildcards are converted before the handle is built, unlike the item
                    // filter, so the handle string itself carries the DB wildcards.
                    String plannedWCBOHandle = new WorkCenterBOHandle(site, plainPlannedWorkCenterWithDBWildcards).toString();
                    query.append("so.PLANNED_WORK_CENTER_BO like ").appendString(plannedWCBOHandle)
                    .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
                }
                else {
                    String plannedWCBOHandle = new WorkCenterBOHandle(site, plannedWorkCenter).toString();
                    query.append("so.PLANNED_WORK_CENTER_BO = ").appendString(plannedWCBOHandle).append(" ");
                }                
                // Child work centers are looked up with the raw criterion text; when rows come
                // back their handles are ORed in, e.g. a parent with children A and B adds "or
                // so.PLANNED_WORK_CENTER_BO in (handle of A,handle of B)".
                Data chWorkCenters = WorkCenterHelper.getChildWorkCenters(site, plannedWorkCenter, true);
                if (!isEmpty(chWorkCenters)) {
                    query.append("or so.PLANNED_WORK_CENTER_BO in (");
                    // Row 0 is appended without a comma and the loop starts at 1, so commas only
                    // separate entries; the isEmpty check above ensures row 0 exists.
                    String childWorkCenterBOHandle = chWorkCenters.getHandle("WORK_CENTER_BO", 0).toString(); // at least one must be found
                    query.appendString(childWorkCenterBOHandle);
                    // finish building the query but don't forget to add each BO found
                    for (int i=1; i<chWorkCenters.size(); i++) {
                        childWorkCenterBOHandle = chWorkCenters.getHandle("WORK_CENTER_BO", i).toString();
                        query.append(",").appendString(childWorkCenterBOHandle);
                    }        
                    query.append(")");
                }
                query.append(") ");
            }
        }
        // Both bounds are inclusive and independent, so a missing one leaves that side of the
        // range open.
        if (!isEmpty(startDate)) {
            query.append("and so.RELEASED_DATE >= ").appendDateTime(startDate).append(" ");
        }
        if (!isEmpty(endDate)) {
            query.append("and so.RELEASED_DATE <= ").appendDateTime(endDate).append(" ");
        }

        if (!isEmpty(endUnitNumber)) {
            // appendString ensures that the special chars in endUnitNumber are escaped
            if(usesWildcards(endUnitNumber)){
                shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(endUnitNumber, '/'));
                query.append("and so.END_UNIT_NUMBER like ").appendString(shopOrderWithDBWildcards)
                .append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
            }
            else {
                query.append("and so.END_UNIT_NUMBER = ").appendString(endUnitNumber).append(" ");
            }
            
        }
    }
    
    /**
     * Perform some precise additional processing at the result data returned.
     * 
     * @param result - result data to be processed.
     */    
    private void preciseResultDataAndPopulateAdditionalParams(Data result) {
        Data sfcQuantitiesDetails;
        WorkCenterBOHandle workCenterBO;
        String shopOrderBO;
        // Both date columns are transformed before the row loop; the loop then adds
        // PLANNED_WORK_CENTER and three quantity columns to each row, writing zeros when the batch
        // query returns nothing for that shop order, so each row gets the three columns.
        transformDates(result, "RELEASED_DATE", true);
        transformDates(result, "SCHEDULED_COMP_DATE", true);

        // One batch query object is prepared once and reused for every row; only the bound
        // parameters change per iteration.
        DynamicBatchQuery dynamicBatchQuery = getSFCQuantitiesDynamicQuery();
        for(int i=0; i<result.size(); i++){
            shopOrderBO = result.getString("SHOP_ORDER_BO", null, i);
            /* populate PLANNED_WORK_CENTER to display it in the UI */
            workCenterBO = WorkCenterBOHandle.convert(result.getHandle("PLANNED_WORK_CENTER_BO", i));
            if (workCenterBO != null){
                result.put("PLANNED_WORK_CENTER", workCenterBO.getWorkCenter(), i);
            }
            /* Calculate additional SFC quantities details for UI display: Qty Done, Qty Scrapped,  Qty in Queue & In Work*/
            sfcQuantitiesDetails = getShopOrderSFCQuantitiesDetails(shopOrderBO, dynamicBatchQuery);
            if(!isEmpty(sfcQuantitiesDetails)){
                result.put("QTY_DONE", sfcQuantitiesDetails.get("QTY_DONE"), i);
                result.put("QTY_SCRAPPED", sfcQuantitiesDetails.get("QTY_SCRAPPED"), i);
                // The source column QTY_IN_QUEUE_OR_IN_WORK is stored under
                // QTY_IN_QUEUE_AND_IN_WORK; because of the outer join it can be null when the
                // order has SFCs but none on an in-use router with queued or in-work quantity.
                result.put("QTY_IN_QUEUE_AND_IN_WORK", sfcQuantitiesDetails.get("QTY_IN_QUEUE_OR_IN_WORK"), i);
            } else {
                result.put("QTY_DONE", BigDecimal.ZERO, i);
                result.put("QTY_SCRAPPED", BigDecimal.ZERO, i);
                result.put("QTY_IN_QUEUE_AND_IN_WORK", BigDecimal.ZERO, i);
            }
        }
        // flush runs once after every row has been queried, not per row.
        dynamicBatchQuery.flush(); 
    }

    /**
     * Build batch query to SUM up the SFC quantities for each parameter set.
     * 
     * @return DynamicBatchQuery to calculate the SFC quantities for each parameter set.
     */    
    private DynamicBatchQuery getSFCQuantitiesDynamicQuery() {
        // Both SQL variants have three positional parameters in the same order: the IN_USE flag
        // and the shop order for the subquery, then the shop order for the outer query. The outer
        // part sums QTY_DONE and QTY_SCRAPPED over all SFCs of the order; the subquery sums SFC
        // QTY where a step on an in-use router has QTY_IN_QUEUE or QTY_IN_WORK above zero, and is
        // outer joined so orders without such steps still return a row.
        Connection conn = getDBConnection();
        String queryStr = (oracleDB) ? 
                "select s.SHOP_ORDER_BO, sum(s.QTY_DONE) QTY_DONE, sum(s.QTY_SCRAPPED) QTY_SCRAPPED, qty.QTY_IN_QUEUE_OR_IN_WORK from SFC s, ( select s.SHOP_ORDER_BO, sum(s.QTY) QTY_IN_QUEUE_OR_IN_WORK from SFC s, SFC_ROUTING srg, SFC_ROUTER sr, SFC_STEP ss where s.HANDLE = srg.SFC_BO and srg.HANDLE = sr.SFC_ROUTING_BO and sr.HANDLE = ss.SFC_ROUTER_BO and sr.IN_USE = ? and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) and s.SHOP_ORDER_BO = ? group by s.SHOP_ORDER_BO ) qty where s.SHOP_ORDER_BO = qty.SHOP_ORDER_BO(+) and s.SHOP_ORDER_BO = ? group by s.SHOP_ORDER_BO, qty.QTY_IN_QUEUE_OR_IN_WORK ": 
                "select s.SHOP_ORDER_BO, sum(s.QTY_DONE) QTY_DONE, sum(s.QTY_SCRAPPED) QTY_SCRAPPED, qty.QTY_IN_QUEUE_OR_IN_WORK from SFC s left outer join ( select s.SHOP_ORDER_BO, sum(s.QTY) QTY_IN_QUEUE_OR_IN_WORK from SFC s inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO inner join SFC_ROUTER sr on srg.HANDLE = sr.SFC_ROUTING_BO inner join SFC_STEP ss on sr.HANDLE = ss.SFC_ROUTER_BO where sr.IN_USE = ? and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) and s.SHOP_ORDER_BO = ? group by s.SHOP_ORDER_BO ) qty on s.SHOP_ORDER_BO = qty.SHOP_ORDER_BO where s.SHOP_ORDER_BO = ? group by s.SHOP_ORDER_BO, qty.QTY_IN_QUEUE_OR_IN_WORK ";
        return DynamicQueryFactory.batchInstance(queryStr, conn);
    }
    
    /**
     * Call the batch query given the parameters set, and also include the additional QTY_IN_QUEUE_OR_IN_WORK for the in-use SFC Routers.  
     * 
     * @param shopOrderBO - Shop Order BO to find relevant SFC Steps for.
     * @param dynamicBatchQuery - Batch query to SUM up the SFC quantities for each parameter set.
     * @return Data output without rows if no match found; otherwise, a Data output with SUMs of quantities and IN QUEUE OR IN WORK from in-use Routers.
     */    
    private Data getShopOrderSFCQuantitiesDetails(String shopOrderBO, DynamicBatchQuery dynamicBatchQuery) {
        // Indexes 0 to 2 match the three ? markers in order; IN_USE is bound to TRUE and the same
        // handle fills both shop order slots.
        dynamicBatchQuery.bindParameter(0, DynamicBatchQuery.newParam(Boolean.TRUE));
        dynamicBatchQuery.bindParameter(1, DynamicBatchQuery.newParam(shopOrderBO));
        dynamicBatchQuery.bindParameter(2, DynamicBatchQuery.newParam(shopOrderBO));
        // An order with no SFC rows yields data without rows, which the caller turns into zero
        // quantities.
        return executeBatchQuery(dynamicBatchQuery);
    }    
    
    /**
     * site is read first because the displayEndUnitNumber rule lookup at the end needs it. Type
     * and status use getValue rather than getReportParameter, and both dates are read through
     * getRequiredDateFieldValue only when a date range is chosen.
     */
    private void extractReportParameters(ApplicationVO reportVO) throws BasicBOBeanException {
        site = getReportParameter(reportVO, "SITE");
        shopOrder = getReportParameter(reportVO, "SHOP_ORDER");
        shopOrderType = reportVO.getValue("ORDER_TYPE");
        if ("ALL".equalsIgnoreCase(shopOrderType)) shopOrderType = null;
        shopOrderStatus = reportVO.getValue("SHOP_ORDER_STATUS");
        if ("ALL".equalsIgnoreCase(shopOrderStatus)) shopOrderStatus = null;
        customer = getReportParameter(reportVO, "CUSTOMER");
        customerOrder = getReportParameter(reportVO, "CUSTOMER_ORDER");
        plannedItem = getReportParameter(reportVO, "ITEM");
        rmaNumber = getReportParameter(reportVO, "RMA_NUMBER");
        plannedWorkCenter = getReportParameter(reportVO, "WORK_CENTER");
        // The vendor is read again on every extraction, so both query builders see the current
        // value.
        oracleDB = "ORACLE".equals(Utils.getDBVendor());
        dateRange = getReportParameter(reportVO, "DATE_RANGE");
        if (!isEmpty(dateRange) && (!"NOT_USED".equals(dateRange))) {
            startDate = reportVO.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
            endDate = reportVO.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
            checkLimitDateTimeForSqlServerVendor(startDate);
            checkLimitDateTimeForSqlServerVendor(endDate);
        }
        displayEndUnitNumber = (Boolean) getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);
        endUnitNumber = getReportParameter(reportVO, "END_UNIT_NUMBER");
    }

    /**
     * Site is checked first; then at least one of shop order, an active date range, end unit
     * number or work center must be present. The error depends on displayEndUnitNumber, e.g. with
     * only a customer given, 19574 is thrown when the rule is on and 19569 when it is off.
     */
    private void checkRequiredFields() throws BasicBOBeanException {
        if (isEmpty(site)) {
            throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText(SITE_LABEL)));
        }
        // if neither Shop Order, nor date range, nor end unit number, nor work center is entered we get an error
        if (isEmpty(shopOrder) &&
            (isEmpty(dateRange) || "NOT_USED".equals(dateRange)) && 
            isEmpty(endUnitNumber) &&
            isEmpty(plannedWorkCenter)) {
            if (displayEndUnitNumber.booleanValue()) {  
                throw new BasicBOBeanException(new ErrorMessage(19574));
            }
            else {
                throw new BasicBOBeanException(new ErrorMessage(19569));
            }
        }
    }
    

    /*
     * Creates the data displayed in the search panel.
     * Fields should be in the expected order.
     * 
     * @return Data for the search criteria
     * @throws BasicBOBeanException
     */
    private Data getSearchPanel() throws BasicBOBeanException {
        // Builds parallel LABEL and VALUE columns indexed by row, so each label key and its value
        // must share an index; rows 0 to 9 are always written and rows 10 and 11 only when a date
        // range is active. The status and type values go through getOrderStatus and getOrderType
        // together with the localized all label, since the criterion is null when "ALL" was
        // chosen.
        Data l_searchCriteriaToDisplay = new Data();
        
        l_searchCriteriaToDisplay.put("LABEL", SITE_LABEL,0);
        l_searchCriteriaToDisplay.put("VALUE", site,0);

        l_searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL",1);
        l_searchCriteriaToDisplay.put("VALUE", shopOrder,1);
        
        l_searchCriteriaToDisplay.put("LABEL", "SHOP_ORDER_STATUS.default.LABEL",2);        
        l_searchCriteriaToDisplay.put("VALUE", getOrderStatus(shopOrderStatus, getLocalizedText("all.default.LABEL")),2);
        
        l_searchCriteriaToDisplay.put("LABEL", "item.default.LABEL",3);
        l_searchCriteriaToDisplay.put("VALUE", plannedItem,3);
        
        l_searchCriteriaToDisplay.put("LABEL", "orderType.default.LABEL",4);
        l_searchCriteriaToDisplay.put("VALUE", getOrderType(shopOrderType, getLocalizedText("all.default.LABEL"), site),4);
        
        l_searchCriteriaToDisplay.put("LABEL", "workCenter.default.LABEL",5);
        l_searchCriteriaToDisplay.put("VALUE", plannedWorkCenter,5);

        l_searchCriteriaToDisplay.put("LABEL", "customer.default.LABEL",6);
        l_searchCriteriaToDisplay.put("VALUE", customer,6);

        l_searchCriteriaToDisplay.put("LABEL", "customerOrder.default.LABEL",7);
        l_searchCriteriaToDisplay.put("VALUE", customerOrder,7);

        // Here the value is put before the label; the put order does not change the row index.
        l_searchCriteriaToDisplay.put("VALUE", rmaNumber,8);
        l_searchCriteriaToDisplay.put("LABEL", "rmaNumber.default.LABEL",8);
        
        l_searchCriteriaToDisplay.put("VALUE", endUnitNumber,9);
        l_searchCriteriaToDisplay.put("LABEL", "endUnitNumber.default.LABEL",9);

        if (!isEmpty(dateRange) && (!"NOT_USED".equals(dateRange))) {
            // Dates are formatted in medium date and time styles by the globalization service
            // obtained through getUserService, not by the database format.
            DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) 
            GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            
            l_searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL",10);          
            String displayDate = dateTimeService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
            l_searchCriteriaToDisplay.put("VALUE", displayDate,10);
            
            l_searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL",11);          
            displayDate = dateTimeService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);
            l_searchCriteriaToDisplay.put("VALUE", displayDate,11);
        }
        return l_searchCriteriaToDisplay;
     }
}
