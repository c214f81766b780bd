/*
 * Runs a report that finds SFCs matching user criteria and lists, for each one, the operations
 * where it has quantity in queue or in work. doSearch reads the criteria into the instance fields
 * and validates them. It then builds a search-panel summary and has ansiQuery compose one SQL
 * statement from those same fields, which runs with a row cap. The statement unions the directly
 * matching SFC step rows with step rows of SFCs that later took a serial number or location first
 * held by a matching SFC. filterOutSFCDuplicates then folds consecutive rows of one SFC into a
 * single row, whose nested OPERATIONS_DATA lists the active operations, and formats its date for
 * the user.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

/**
 * This Report returns the SFCs matching the search criteria together with the operations where they are in queue or in work.
 */
public class ForwardLotHistoryReport extends BaseReport
{
    public static final String _classRevision_ = "$Revision: #1 $";
    
    /**
     * These fields hold the criteria of the current search. extractReportParameters overwrites
     * each of them at the start of every doSearch call, and ansiQuery and getSearchPanel read them
     * afterwards, so they only have meaning after that call.
     */
    private String site;
    private String sfc;
    /**
     * Filled from the SFC_DATA list. The SFC filter of the query is driven by this array, not by
     * the single sfc value.
     */
    private String[] sfcs;
    private String location;
    private String serialNumber;
    private String shopOrder;
    private String processLot;
    private String customer;
    private String customerOrder;
    private String reportingCenter;
    private String rmaNumber;
    private String item;
    private String itemRev;
    private String operation;
    private String lastWorkCenter;
    private String lastWorkCenterCategory;
    private String resource;
    private String shopOrderType;
    private String router;
    private String routerRev;
    private String status;
    /**
     * True only when IS_IN_WORK holds "true" in any letter case. It forces an inner join to
     * SFC_IN_WORK, so only steps with an in-work record match.
     */
    private boolean isInWork;
    /**
     * When true, results are restricted to SFCs whose status handle is in the list returned by
     * wipByEntityReportStatusHandles.
     */
    private boolean wipByEntityReportCall;
    
    /**
     * Default for quantity columns that are null in a row, so addOperationEntry can compare the
     * values without a null check.
     */
    private static final BigDecimal ZERO = BigDecimal.valueOf(0);
    
    /**
     * This method does the search operation of the report.
     */
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
    {
        // The incoming value object is reused as the result, so the criteria and the result keys
        // travel back to the caller together.
        ApplicationVO reportResult = appVO;
        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        
        // Fills the instance fields. getSearchPanel and ansiQuery read only these fields, so this
        // call has to come before either of them.
        extractReportParameters(searchCriteria);
        
        // Throws before any query runs when the site is missing, or when all six narrowing
        // criteria are empty.
        checkRequiredFields(searchCriteria);
       
        addShopOrderTypes(reportResult,false);
        
        // The summary is stored before the query runs, so it is returned even when no rows match.
        Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);
        reportResult.setObject("SEARCH_PANEL_REPORT_RESULT", searchCriteriaToDisplay);
        
        Boolean maximumRowsExceeded = Boolean.FALSE;
        // Carries the state that ansiQuery passes to getSubDynamicQuery when more than one SFC is
        // given.
        SubQueryContext subQueryContext = SubQueryContext.newInstance();
        
        /* Create the main query to search for the given search parameters */
        DynamicQuery query = ansiQuery(subQueryContext);
        
        /* Call the executeQuery method of the BaseReport to execute the query and obtain the Data object. */
        Data queryResult= executeQuery(query, true, MAXIMUM_RESULT_ROWS);
        
        // A result whose size equals the cap means rows may have been cut off. The count is of raw
        // step rows before folding, so a capped result can fold into far fewer SFCs and still
        // raise the flag.
        if ((queryResult != null) && (queryResult.size() == MAXIMUM_RESULT_ROWS))
        {
            maximumRowsExceeded = Boolean.TRUE;
        }
        // Each SFC arrives as several step rows, and this call folds them. It returns null when
        // there are no rows.
        queryResult = filterOutSFCDuplicates(queryResult);
        if (isEmpty(queryResult))
        {
            // With no rows, the result carries the search panel but has no SFC_REPORT_RESULT or
            // MAXIMUM_ROWS_EXCEEDED key.
            return reportResult;
        } 
        reportResult.setObject("SFC_REPORT_RESULT", queryResult);
        reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
        reportResult.setObject("INVALID_SFC_STATUS_CODE", getStatusCode(site, "SFC", "Empty"));
        return reportResult;
    }
    
    /**
     * <p>
     * This method creates the main query to search for the given search parameters
     * </p>
     * <p>
     * This method gives all the SFC, along with the date time information and qty and the steps and operation that it was assigned
     * </p>
     * @return DynamicQuery The Dynamic Query Object
     * @throws BasicBOBeanException
     */
    private DynamicQuery ansiQuery(SubQueryContext subQueryContext) throws BasicBOBeanException
    {
        /* Create the dynamic query objects. The code will use separate objects to build SELECT list, FROM clause and for WHERE clause. */
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // The fragments are kept separate because fromPart and wherePart are reused below, both
        // inside the correlated subquery and in the outer branch of the union.
        DynamicQuery selectPart = DynamicQueryFactory.newInstance();
        DynamicQuery fromPart = DynamicQueryFactory.newInstance();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery orderPart = DynamicQueryFactory.newInstance();
        
        
        /* Build the SELECT list */
        selectPart.append("select ");
        // The aliases SFC and DATE_TIME are the keys that filterOutSFCDuplicates reads. DATE_TIME
        // is also the column the whole union is ordered by.
        selectPart.append("s.SITE SITE, ");
        selectPart.append("s.SFC SFC, ");
        selectPart.append("s.CREATED_DATE_TIME DATE_TIME, ");
        selectPart.append("s.QTY QTY, ");
        selectPart.append("stat.STATUS SFC_STATUS, ");
        selectPart.append("stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, ");
        selectPart.append("i.ITEM ITEM, ");
        selectPart.append("i.REVISION ITEM_REVISION, ");
        selectPart.append("i.UNIT_OF_MEASURE UNIT_OF_MEASURE, ");
        // These three step columns give one result row per SFC step. addOperationEntry reads them
        // and then clears them row by row.
        selectPart.append("ss.OPERATION_BO, ");
        selectPart.append("ss.QTY_IN_QUEUE, ");
        selectPart.append("ss.QTY_IN_WORK, ");
        selectPart.append("so.SHOP_ORDER SHOP_ORDER, ");
        selectPart.append("sot.DESCRIPTION SHOP_ORDER_TYPE, ");
        selectPart.append("pl.PROCESS_LOT PROCESS_LOT ");

        
        /* Build a FROM clause. */
        fromPart.append("from ");
        fromPart.append("SFC s ");
        fromPart.append("inner join ITEM i on s.ITEM_BO = i.HANDLE ");
        fromPart.append("inner join STATUS stat on s.STATUS_BO = stat.HANDLE ");
        // The chain from SFC to routing to router to step yields one row for every step of every
        // router of the SFC, which is why the results are folded afterwards.
        fromPart.append("inner join SFC_ROUTING srg on s.HANDLE = srg.SFC_BO ");
        fromPart.append("inner join SFC_ROUTER sr on srg.HANDLE = sr.SFC_ROUTING_BO ");
        fromPart.append("inner join SFC_STEP ss on sr.HANDLE = ss.SFC_ROUTER_BO ");
        
        /* Shop order tables are inner joined only when filtering on shop order or order type */
        if (isEmpty(shopOrder) && isEmpty(shopOrderType))
        {
            // Left outer joins keep SFCs that have no shop order, leaving those columns null. When
            // a shop order or order type filter is set, such SFCs cannot match anyway, so inner
            // joins are used instead.
            fromPart.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
            fromPart.append("left outer join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
        }
        else
        {
            fromPart.append("inner join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
            fromPart.append("inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
        }
        
        /* Process Lot is non null */
        if (!isEmpty(processLot))
        {
            // With a process lot filter, an SFC that is not a lot member cannot match, so an inner
            // join is used. Otherwise the left join keeps such SFCs with a null PROCESS_LOT.
            fromPart.append("inner join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
            fromPart.append("inner join PROCESS_LOT pl on plm.PROCESS_LOT_BO = pl.HANDLE ");
        }
        else
        {
            fromPart.append("left outer join PROCESS_LOT_MEMBER plm on s.HANDLE = plm.MEMBER_GBO ");
            fromPart.append("left outer join PROCESS_LOT pl on plm.PROCESS_LOT_BO = pl.HANDLE ");
        }
        
        // Each optional table is joined only when its filter is set, so a filter left blank adds
        // no join and cannot drop rows.
        if (!isEmpty(router) || !isEmpty(routerRev))
        {
            fromPart.append("inner join ROUTER r on r.HANDLE = sr.ROUTER_BO ");
        }
        if (!isEmpty(reportingCenter))
        {
            fromPart.append("inner join WORK_CENTER rep_wc on ss.REPORTING_CENTER_BO = rep_wc.HANDLE ");
        }
        if (!isEmpty(lastWorkCenterCategory))
        {
            fromPart.append("inner join WORK_CENTER last_wc on last_wc.HANDLE = ss.LAST_WORK_CENTER_BO ");
        }
        // Joining SFC_IN_WORK limits the rows to steps that have an in-work record. The resource
        // filter needs this join as well, because the resource is reached through that table.
        if (isInWork || !isEmpty(resource))
        {
            fromPart.append("inner join SFC_IN_WORK siw on siw.SFC_STEP_BO = ss.HANDLE ");
            if (!isEmpty(resource))
            {
                fromPart.append("inner join RESRCE res on res.HANDLE = siw.RESOURCE_BO ");
            }
        }
        
        if (!isEmpty(rmaNumber))
        {
            // RMA numbers are matched through the SFC's shop order, so an SFC without a shop order
            // never passes this filter.
            fromPart.append("inner join RMA_NUMBER rn on s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
        }
        
        /* Build a WHERE clause.  */
        wherePart.append("where ");
        // Site is always the first condition, so every later condition can begin with "and".
        wherePart.append("s.SITE = ").appendString(site).append(" ");
        
        // A single SFC is matched inline with = or like. Several SFCs are matched through a
        // sub-query over the list, built with the shared SubQueryContext.
        if (!isEmpty(sfcs))
        {
            if (sfcs.length == 1)
            {
                // Report wildcards are converted to the database form and matched with like, while
                // plain values use equality. The item, revision and most later text filters follow
                // the same pattern.
                if (usesWildcards(sfcs[0]))
                {
                    String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
                    wherePart.append("and s.SFC like ").appendString(sfcWithDBWildcards).append(" ");
                }
                else
                {
                    wherePart.append("and s.SFC = ").appendString(sfcs[0]).append(" ");
                }
            }       
            else
            {
                /* For Sub Query */
                Data sfcData = Utils.convertArrayToData(sfcs,"SFC");
                DynamicQuery subQuery = getSubDynamicQuery(sfcData,"REPORT_SFC","SFC","IN_VAR_CHAR_412",subQueryContext);
                wherePart.append("and s.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
            }   
        }
        
        if (!isEmpty(item))
        {
            if (usesWildcards(item))
            {
                String itemWithDBWildcards = changeReportWildcardsToDB(item);
                wherePart.append("and i.ITEM like ").appendString(itemWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and i.ITEM = ").appendString(item).append(" ");
            }
        }
        
        if (!isEmpty(itemRev))
        {
            if (usesWildcards(itemRev))
            {
                String itemRevWithDBWildcards = changeReportWildcardsToDB(itemRev);
                wherePart.append("and i.REVISION like ").appendString(itemRevWithDBWildcards).append(" ");
            }   
            else
            {
                wherePart.append("and i.REVISION = ").appendString(itemRev).append(" ");
            }
        }
        
        if (!isEmpty(shopOrder))
        {
            if (usesWildcards(shopOrder))
            {
                // The shop order is matched on the handle column. A handle is built from the site
                // and the converted name, then compared with like.
                ShopOrderBOHandle shopOrderHandleWithDBWildcards = new ShopOrderBOHandle(site, changeReportWildcardsToDB(shopOrder));
                wherePart.append("and s.SHOP_ORDER_BO like ").appendHandle(shopOrderHandleWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and s.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, shopOrder)).append(" ");
            }
        } 

        // Order type is compared on the joined SHOP_ORDER_TYPE row, which is an inner join
        // whenever this value is set.
        if (!isEmpty(shopOrderType))
        {
            wherePart.append("and sot.ORDER_TYPE = ").appendString(shopOrderType).append(" ");
        }
        
        if (!isEmpty(processLot))
        {
            if (usesWildcards(processLot))
            {
                String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
                wherePart.append("and pl.PROCESS_LOT like ").appendString(processLotWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and pl.PROCESS_LOT = ").appendString(processLot).append(" ");
            }
        }

        if (!isEmpty(customer))
        {
            if (usesWildcards(customer))
            {
                String customerWithDBWildcards = changeReportWildcardsToDB(customer);
                wherePart.append("and so.CUSTOMER like ").appendString(customerWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and so.CUSTOMER = ").appendString(customer).append(" ");
            }
        }
        if (!isEmpty(customerOrder))
        {
            if (usesWildcards(customerOrder))
            {
                String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
                wherePart.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
            }
        } 
        if (!isEmpty(reportingCenter))
        {
            if (usesWildcards(reportingCenter))
            {
                String reportingCenterWithDBWildcards = changeReportWildcardsToDB(reportingCenter);
                wherePart.append("and rep_wc.WORK_CENTER like ").appendString(reportingCenterWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and rep_wc.WORK_CENTER = ").appendString(reportingCenter).append(" ");
            }           
        }       
        if (!isEmpty(rmaNumber))
        {
            if (usesWildcards(rmaNumber))
            {
                String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
                wherePart.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
            }
        }
        if (!isEmpty(operation))
        {
            // The handle is built with % in its revision part and matched with like, so the
            // revision does not restrict the match. Report wildcards in the operation name are
            // converted as well.
            String operationBO = new OperationBOHandle(site, operation, "%").toString();
            String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
            // Only steps where the SFC currently has quantity in queue or in work count for the
            // operation filter.
            wherePart.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");
            wherePart.append("and ss.OPERATION_BO like ").appendString(operationBOWithDBWildcards).append(" ");
        }   

        if (!isEmpty(lastWorkCenter))
        {
            // The localized "unassigned" label selects steps with no last work center. It also
            // matches a handle literally named by that label.
            if (getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter))
            {
                WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter);
                wherePart.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO).append(") ");
            }
            else
            {               
                // The opening parenthesis groups the center test with the optional child list, so
                // the "or" cannot escape the surrounding "and" conditions.
                wherePart.append("and ( ");
                if (usesWildcards(lastWorkCenter))
                {
                    String lastWCWithDBWildcards = changeReportWildcardsToDB(lastWorkCenter);
                    WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(site, lastWCWithDBWildcards);
                    wherePart.append("ss.LAST_WORK_CENTER_BO like ").appendHandle(lastWCBOHandle).append(" ");
                }
                else
                {
                    WorkCenterBOHandle lastWCBOHandle = new WorkCenterBOHandle(site, lastWorkCenter);
                    wherePart.append("ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWCBOHandle).append(" ");
                }
                
                // Child centers are looked up with the name as entered, not the wildcard-converted
                // one.
                Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, lastWorkCenter, true);
                if (!isEmpty(childWorkCenters))
                {
                    wherePart.append("or ss.LAST_WORK_CENTER_BO in (");
                    // The first handle is written before the loop so that commas appear only
                    // between entries. For example, children A, B and C yield "in (A,B,C)".
                    BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0);
                    wherePart.appendHandle(firstChildBOHandle);
                    for (int i = 1; i < childWorkCenters.size(); i++)
                    {
                        BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO",i);
                        wherePart.append(",").appendHandle(childWCBOHandle);
                    }
                    wherePart.append(")");
                }
                wherePart.append(") ");
            }
        }

        if (!isEmpty(lastWorkCenterCategory))
        {
            wherePart.append("and last_wc.WC_CATEGORY = ").appendString(lastWorkCenterCategory).append(" ");
        }
        // Router filters only consider routers flagged as in use for the SFC.
        if (!isEmpty(router) || !isEmpty(routerRev))
        {
            wherePart.append("and sr.IN_USE = ").appendBoolean(true);
        }
        if (!isEmpty(router))
        {
            if (usesWildcards(router))
            {
                String routerWithDBWildcards = changeReportWildcardsToDB(router);
                wherePart.append("and r.ROUTER like ").appendString(routerWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and r.ROUTER = ").appendString(router).append(" ");
            }
        }
        if (!isEmpty(routerRev))
        {
            if (usesWildcards(routerRev))
            {
                String routerRevWithDBWildcards = changeReportWildcardsToDB(routerRev);
                wherePart.append("and r.REVISION like ").appendString(routerRevWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and r.REVISION = ").appendString(routerRev).append(" ");
            }

        }
        if (!isEmpty(resource))
        {
            if (usesWildcards(resource))
            {
                String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
                wherePart.append("and res.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");
            }
            else
            {
                wherePart.append("and res.RESRCE = ").appendString(resource).append(" ");
            }
            
        }
        if (!isEmpty(status))
        {
            // The status is compared against its description. A value of "ALL" was already turned
            // into null, so it adds no condition.
            wherePart.append("and stat.STATUS_DESCRIPTION = ").appendString(status).append(" ");
        }
        if (wipByEntityReportCall)
        {
            wherePart.append("and s.STATUS_BO in ");
            // Writes the status handles as a parenthesised in-list after "in".
            addListOfStringsWithSQLInPredicateSyntax(wherePart,wipByEntityReportStatusHandles(site));
            wherePart.append(" ");
        }
        
        /* The query which selects SFC and operation */
        DynamicQuery sfcQry = DynamicQueryFactory.newInstance();
        // This is the first branch of the union: step rows of SFCs that meet every filter
        // directly.
        sfcQry.appendDynamicQuery(selectPart).appendDynamicQuery(fromPart).appendDynamicQuery(wherePart).appendDynamicQuery(orderPart);
        
        /* Correlated subquery selecting earlier SFC locations with the same serial number or location */
        DynamicQuery gsnQry = DynamicQueryFactory.newInstance();
        DynamicQuery gsnSelect = DynamicQueryFactory.newInstance();
        DynamicQuery gsnFrom = DynamicQueryFactory.newInstance();
        DynamicQuery gsnWhere = DynamicQueryFactory.newInstance();
        
        gsnSelect.append("select ");
        gsnSelect.append("sfc_location2.SERIAL_NUMBER ");
        gsnFrom.appendDynamicQuery(fromPart);
        // Reusing fromPart and wherePart with the same aliases makes the inner s a separate SFC
        // that must meet all the filters. sfc_location1 is the only link to the outer row.
        gsnFrom.append("inner join SFC_LOCATION sfc_location2 on s.HANDLE = sfc_location2.SFC_BO ");
        gsnWhere.appendDynamicQuery(wherePart);
        // A match needs the same serial number or the same location, recorded earlier for the
        // filtered SFC than for the outer one.
        gsnWhere.append("and (sfc_location2.SERIAL_NUMBER=sfc_location1.SERIAL_NUMBER or sfc_location2.LOCATION=sfc_location1.LOCATION) ");
        gsnWhere.append("and sfc_location2.CREATED_DATE_TIME < sfc_location1.CREATED_DATE_TIME ");
        gsnQry.appendDynamicQuery(gsnSelect).appendDynamicQuery(gsnFrom).appendDynamicQuery(gsnWhere);
        
        /* Constructing the outer query that uses the correlated subquery */
        DynamicQuery sfcGSNQry = DynamicQueryFactory.newInstance();
        DynamicQuery sfcGSNFrom = DynamicQueryFactory.newInstance();
        DynamicQuery sfcGSNWhere = DynamicQueryFactory.newInstance();
        // The outer branch joins the same tables as the first branch, including any inner joins
        // chosen by the filters, and selects the same columns. Its only condition is the exists
        // test, so it returns step rows of SFCs that later reused a serial number or location of a
        // matching SFC.
        sfcGSNFrom.appendDynamicQuery(fromPart);
        sfcGSNFrom.append("inner join SFC_LOCATION sfc_location1 on s.HANDLE = sfc_location1.SFC_BO ");
        sfcGSNWhere.append("where exists (").appendDynamicQuery(gsnQry).append(") ");
        sfcGSNQry.appendDynamicQuery(selectPart).appendDynamicQuery(sfcGSNFrom).appendDynamicQuery(sfcGSNWhere);

        /* Order the result of the UNIONED QUERY */
        orderPart.append("order by DATE_TIME ");
        
        query.append("(").appendDynamicQuery(sfcQry).append(") ");
        // UNION drops rows that appear in both branches. For example, a matching SFC that also
        // reused an earlier matching SFC's serial number is listed once per step, not twice.
        query.append("UNION (").appendDynamicQuery(sfcGSNQry).append(") "); 
        query.appendDynamicQuery(orderPart);
        
        return query;
    }
    
    /**
     * <p>
     * This method filters out the SFC duplicates by keeping the first row of each run of rows with the same SFC.
     * </p>
     * <p>
     * The operations of all rows of that SFC with a non-zero qtyInWork or qtyInQueue are collected into the OPERATIONS_DATA of the kept row.
     * </p>
     * <p>
     * Also takes care of converting the dates to String dates using the user's date format.
     * </p>
     * @param queryData Data object which needs to be filtered.
     * @return Data The filtered data object
     */
    private Data filterOutSFCDuplicates(Data queryData)
    {
        // Returns null rather than an empty Data. doSearch tests the result with isEmpty before
        // using it.
        if (isEmpty(queryData))
        {
            return null;
        }
        Data result = new Data();
        // Index of the last row written to result. It stays at -1 until the first SFC is seen, so
        // the first increment lands on row 0.
        int resultRow = -1;
        int queryDataSize = queryData.size();
        String prevSFC = null;
        for (int i = 0; i < queryDataSize; i++)
        {
            String sfc = queryData.getString("SFC", null, i);
            DateTimeInterface date = queryData.getDateTime("DATE_TIME", i); 
            boolean filter = false;
            // A new run starts whenever the SFC differs from the previous row's SFC, so only
            // adjacent rows fold. Rows with SFCs A, A, B, A give three result rows: A, B, A.
            if (!sfc.equals(prevSFC))
            {
                filter = true;
            }
            if (filter)
            {
                // Only the kept row is formatted. It uses the current user's date service in
                // medium date and medium time style.
                DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
                String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, date);
                // The formatted text replaces the date in the query row before that row is copied,
                // so the kept row carries a string rather than a date value.
                queryData.put("DATE_TIME", formatted, i);
                resultRow++;
                result.insertRowFrom(i, queryData, resultRow);
                // Here the kept row is its own source. Its step quantities and operation go into
                // OPERATIONS_DATA before addOperationEntry clears them.
                addOperationEntry(result, resultRow, result, resultRow);
            }
            else
            {
                // Later rows of the same SFC only contribute their operation to the kept row.
                // Their other columns are dropped.
                addOperationEntry(result, resultRow, queryData, i);
            }
            prevSFC = sfc;
        }
        return result;
    }
    
    /**
     * Adds the source row's operation to the target row's nested OPERATIONS_DATA when the source
     * row has quantity in queue or in work, creating that list on first use. It then clears the
     * step columns of the target row. Example: one SFC with rows (queue 0, work 0, OP_A) and
     * (queue 2, work 0, OP_B) ends with OPERATIONS_DATA holding only OP_B.
     */
    private void addOperationEntry(Data addToData, int addToRow, Data addFromData, int addFromRow)
    {
        // Null quantities read as zero, so a step with no recorded quantity adds no operation.
        BigDecimal qtyInQueue = addFromData.getBigDecimal("QTY_IN_QUEUE", addFromRow, ZERO);
        BigDecimal qtyInWork = addFromData.getBigDecimal("QTY_IN_WORK", addFromRow, ZERO);
        if (qtyInQueue.doubleValue() > 0 || qtyInWork.doubleValue() > 0)
        {
            Data operationsData = (Data)addToData.get("OPERATIONS_DATA", addToRow);
            if (operationsData == null)
            {
                operationsData = new Data();
                addToData.put("OPERATIONS_DATA", operationsData, addToRow);
            }
            // Appends at index size(), so operations keep the order of the query rows.
            operationsData.put("OPERATION_BO", addFromData.get("OPERATION_BO", addFromRow), operationsData.size());
        }
        // Clearing happens even when nothing was added, so the kept row never presents one step's
        // quantities or operation as if they belonged to the whole SFC.
        addToData.put("QTY_IN_QUEUE", null, addToRow);
        addToData.put("QTY_IN_WORK", null, addToRow);
        addToData.put("OPERATION_BO", null, addToRow);
    }
    
    /**
     * <p>
     * Extract the report parameters in the searchCriteria
     * </p>
     * @param searchCriteria The User entered report criteria
     */
    private void extractReportParameters(ApplicationVO searchCriteria)
    {
        site = searchCriteria.getValue("SITE");
        sfc = searchCriteria.getValue("SFC");
        // The multiple-SFC list becomes the sfcs array that ansiQuery filters on.
        Data multipleSFCData = (Data)searchCriteria.getObject("SFC_DATA");
        sfcs = getSFCArray(multipleSFCData);

        location = searchCriteria.getValue("LOCATION");
        serialNumber = searchCriteria.getValue("SERIAL_NUMBER");
        shopOrder = searchCriteria.getValue("SHOP_ORDER");
        processLot = searchCriteria.getValue("PROCESS_LOT");
        customer = searchCriteria.getValue("CUSTOMER");
        customerOrder = searchCriteria.getValue("CUSTOMER_ORDER");
        reportingCenter = searchCriteria.getValue("REPORT_CENTER");
        rmaNumber = searchCriteria.getValue("RMA_NUMBER");
        item = searchCriteria.getValue("ITEM");
        itemRev = searchCriteria.getValue("ITEM_REVISION");
        operation = searchCriteria.getValue("OPERATION");
        lastWorkCenter = searchCriteria.getValue("WORK_CENTER");
        lastWorkCenterCategory = searchCriteria.getValue("WORK_CENTER_CATEGORY");
        // "ALL" in any letter case means no filter, so it becomes null and the isEmpty tests in
        // ansiQuery skip it. Order type and status are handled the same way.
        if ("ALL".equalsIgnoreCase(lastWorkCenterCategory))
        {
            lastWorkCenterCategory =null;
        }
        resource = searchCriteria.getValue("RESOURCE");
        shopOrderType = searchCriteria.getValue("ORDER_TYPE");
        if ("ALL".equalsIgnoreCase(shopOrderType))
        {
            shopOrderType =null;
        }
        router = searchCriteria.getValue("ROUTER");
        routerRev = searchCriteria.getValue("ROUTER_REVISION");
        status = searchCriteria.getValue("SFC_STATUS");
        if ("ALL".equalsIgnoreCase(status))
        {
            status = null;
        }
        // Boolean.valueOf yields true only for "true" ignoring case. A missing value gives false.
        isInWork = Boolean.valueOf (searchCriteria.getValue("IS_IN_WORK"));
        wipByEntityReportCall = Boolean.valueOf(searchCriteria.getValue("WIP_BY_ENTITY_REPORT_CALL"));
        
    }
    
    public ApplicationVO doClear(ApplicationVO searchCriteria)throws BasicBOBeanException
    {
        // After the base clear, shop order types are added back to the cleared value object. The
        // flag passed here is true, where doSearch passes false.
        ApplicationVO retVO = super.doClear(searchCriteria);
        addShopOrderTypes(retVO,true);
        return retVO;
    }

    /**
     * <p>
     * Returns the Search criteria that has been set by the user
     * </p>
     * @param searchCriteria The criteria entered by the user for searching 
     * @return Data object that holds the table headers and values to be displayed
     * @throws BasicBOBeanException
     */
    public Data getSearchPanel(ApplicationVO searchCriteria) throws BasicBOBeanException
    {
        // An empty status is displayed as the localized "all" label.
        String statusDisplay = (isEmpty(status) ) ? getLocalizedText("all.default.LABEL") : status;
        // labels and attributes are parallel arrays of twenty entries each. The loop runs over
        // labels.length and pairs the two by index, so a new criterion needs an entry at the same
        // position in both arrays.
        String[] labels = { "site.default.LABEL", "location.default.LABEL", "SERIAL_NUMBER.default.LABEL",
                            "sfc.default.LABEL", "item.default.LABEL", "itemRevision.default.LABEL",
                            "operation.default.LABEL", "resource.default.LABEL", "sfcStatus.default.LABEL",
                            "processLot.default.LABEL", "shopOrder.default.LABEL", 
                            "router.default.LABEL", "routerRevision.default.LABEL",
                            "orderType.default.LABEL","customer.default.LABEL", "customerOrder.default.LABEL",
                            "reportCenter.default.LABEL", "workcentercat.default.LABEL","RMANumber.default.LABEL",
                            "workCenter.default.LABEL"
                            };
        // Values come from the fields set by extractReportParameters, not from the searchCriteria
        // argument. Order type and work center category are turned into display text, with the
        // "all" label as the fallback.
        String[] attributes = { site, location, serialNumber, sfc, item, itemRev, operation, resource,statusDisplay,
                                processLot, shopOrder, router, routerRev,
                                getOrderType(shopOrderType, getLocalizedText("all.default.LABEL"), site),
                                customer, customerOrder, reportingCenter, 
                                getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")) , 
                                rmaNumber, lastWorkCenter
                              };

        Data searchCriteriaToDisplay = new Data();
        // Each criterion becomes one row, with LABEL holding the bundle key and VALUE holding the
        // entered value.
        for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
        {
            searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
        }
        return searchCriteriaToDisplay;
    }
    
    /**
     * <p>
     * This function is used for checking if all the required fields are filled in the search criteria
     * </p>
     * <p>
     * Loads the resource bundle text and checks if the fields has been filled in the search criteria
     * </p>
     * <p>
     * If not throws a BasicBOBeanException
     * </p>
     * @param searchCriteria the actual search criteria given by the user
     * @throws BasicBOBeanException
     */
    private void checkRequiredFields(ApplicationVO searchCriteria) throws BasicBOBeanException
    {
        // The bundle supplies the localized site label used in the error message.
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // Checks the raw criteria rather than the fields. A missing site fails first, with error
        // 10015.
        String site = searchCriteria.getValue("SITE");
        if (isEmpty(site))
        {
            throw new BasicBOBeanException(10015, new Data("name", bundle.getString("site.default.LABEL")));
        }
        String sfc = searchCriteria.getValue("SFC");
        String item = searchCriteria.getValue("ITEM");
        String shopOrder = searchCriteria.getValue("SHOP_ORDER");
        String processLot = searchCriteria.getValue("PROCESS_LOT");
        String location = searchCriteria.getValue("LOCATION");
        String serialNumber = searchCriteria.getValue("SERIAL_NUMBER");
        // At least one of these six narrowing criteria is required, and other filters do not
        // count. For example, a search by router alone fails with error 19561.
        if (isEmpty(sfc) && isEmpty(item) && isEmpty(shopOrder) && isEmpty(location) && isEmpty(serialNumber) && isEmpty(processLot))
        {
            throw new BasicBOBeanException(new ErrorMessage(19561));
        }
    }
}
