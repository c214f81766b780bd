/*
 * Runs a production report: it reads search fields from the request into instance fields,
 * validates them, builds a SQL query over the production log, and returns the formatted rows
 * together with a summary of the search. doSearch must call extractReportParameters first, because
 * the query builder, the result filter and getSearchPanel all read the instance fields it sets
 * rather than the request. The fields carry state from one call to the next, so each search
 * overwrites them. After the query runs, rows outside the chosen shift's time intervals are
 * removed and timestamps are turned into localized text. doClear resets the form and sets the date
 * range to TODAY.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

/**
 * This class provides logic for and displays the Production Report
 */
public class ProductionReport extends BaseReport
{

    public static final String _classRevision_ = "$Revision: #1 $";
    private String site;
    private String customerOrder;
    private String item;
    private String itemRev;
    private String operation;
    private String resource;
    private String shopOrderType;
    private String workCenter;
    private String workCenterCategory;
    private String shift;
    /**
     * Time intervals of the selected shift for the site, loaded from ProductionHelper; null when
     * no shift is selected or the lookup returns null.
     */
    private Data shiftTimeIntervals;
    private String dateRange;
    /**
     * Lower bound for pl.DATE_TIME, and endDate below is the upper bound; both are null under
     * NOT_USED, which leaves the query without that condition.
     */
    private DateTimeInterface startDate;
    private DateTimeInterface endDate;


    /**
     * Do production search.
     * 
     * @param appVO ApplicationVO
     * @return ApplicationVO
     * @exception BasicBOBeanException
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {
        // Parameters are extracted before the required-field check, so errors raised while reading
        // the dates or loading shift intervals come before the missing-field errors.
        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        ApplicationVO reportResult = appVO;
        extractReportParameters(searchCriteria);
        checkRequiredFields(searchCriteria);
        addShopOrderTypes(reportResult, false);
        // keep the search panel to be displayed
        reportResult.setObject(
            "PRODUCTION_REPORT_SEARCH_CRITERIA",
            getSearchPanel(searchCriteria));

        // A shift was chosen but no intervals were found for it, so no rows could match and the
        // query is skipped; the response then has no PRODUCTION_REPORT_RESULT entry.
        if (!isEmpty(shift) && shiftTimeIntervals == null) {
            return reportResult;
        }

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select ");
        query.append("pl.DATE_TIME PRODUCTION_DATE_TIME, ");
        query.append("pl.OPERATION OPERATION, ");
        query.append("pl.ITEM ITEM, ");
        query.append("pl.ITEM_REVISION ITEM_REVISION, ");
        query.append("pl.RESRCE RESRCE, ");
        query.append("pl.WORK_CENTER WORK_CENTER, ");
        // Quantities are summed over the group-by columns below, so log rows with the same
        // timestamp, operation, item, revision, resource and work center come back as one row.
        query.append("sum(pl.QTY_COMPLETED) QTY_COMPLETED, ");
        query.append("sum(pl.QTY_NON_CONFORMED) QTY_NC ");
        query.append("from ");
        query.append("PRODUCTION_LOG pl ");
        // SHOP_ORDER is joined only when a customer-order or order-type filter needs it; as an
        // inner join it would otherwise drop log rows that have no matching shop order.
        if (!isEmpty(customerOrder) || !isEmpty(shopOrderType)) {
            query.append("inner join SHOP_ORDER so on pl.SHOP_ORDER_BO = so.HANDLE ");
            if (!isEmpty(shopOrderType)) {
                query.append("inner join SHOP_ORDER_TYPE sot on so.SHOP_ORDER_TYPE_BO = sot.HANDLE ");
            }
        }
        if (!isEmpty(workCenterCategory)) {
            // Joins on both work center name and site, so a category from another site's work
            // center of the same name cannot match.
            query.append("inner join WORK_CENTER wc on pl.WORK_CENTER = wc.WORK_CENTER and pl.SITE = wc.SITE ");
        }
        query.append("where ");
        query.append("pl.SITE = ").appendString(site).append(" ");
        // Rows where both quantities are zero or less are excluded before grouping.
        query.append("and (pl.QTY_COMPLETED > 0 or pl.QTY_NON_CONFORMED > 0) ");

        if (!isEmpty(item)) {
            // When the value has report wildcards it is converted and compared with LIKE;
            // otherwise an exact equality is used. The same pattern repeats for revision, customer
            // order, operation, work center and resource.
            if (usesWildcards(item)) {
                String itemWithDBWildcards = changeReportWildcardsToDB(item);
                query.append("and pl.ITEM like ").appendString(
                    itemWithDBWildcards).append(" ");
            } else {
                query.append("and pl.ITEM = ").appendString(item).append(" ");
            }
        }

        if (!isEmpty(itemRev)) {
            if (usesWildcards(itemRev)) {
                String itemRevWithDBWildcards = changeReportWildcardsToDB(itemRev);
                query.append("and pl.ITEM_REVISION like ").appendString(
                    itemRevWithDBWildcards).append(" ");
            } else {
                query.append("and pl.ITEM_REVISION = ").appendString(itemRev)
                        .append(" ");
            }
        }
        // Order type and work center category are always exact matches; a value of ALL was already
        // turned into null, which leaves the filter out.
        if (!isEmpty(shopOrderType)) {
            query.append("and sot.ORDER_TYPE = ").appendString(shopOrderType)
                    .append(" ");
        }
        if (!isEmpty(customerOrder)) {
            if (usesWildcards(customerOrder)) {
                String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
                query.append("and so.CUSTOMER_ORDER like ").appendString(
                    customerOrderWithDBWildcards).append(" ");
            } else {
                query.append("and so.CUSTOMER_ORDER = ").appendString(
                    customerOrder).append(" ");
            }
        }
        if (!isEmpty(operation)) {
            if (usesWildcards(operation)) {
                String operationWithDBWildcards = changeReportWildcardsToDB(operation);
                query.append("and pl.OPERATION like ").appendString(
                    operationWithDBWildcards).append(" ");
            } else {
                query.append("and pl.OPERATION = ").appendString(operation)
                        .append(" ");
            }
        }
        if (!isEmpty(workCenter)) {
            if (usesWildcards(workCenter)) {
                String wcWithDBWildcards = changeReportWildcardsToDB(workCenter);
                query.append("and pl.WORK_CENTER like ").appendString(
                    wcWithDBWildcards).append(" ");
            } else {
                query.append("and pl.WORK_CENTER = ")
                        .appendString(workCenter).append(" ");
            }
        }
        if (!isEmpty(workCenterCategory)) {
            query.append("and wc.WC_CATEGORY = ").appendString(
                workCenterCategory).append(" ");
        }
        if (!isEmpty(resource)) {
            if (usesWildcards(resource)) {
                String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
                query.append("and pl.RESRCE like ").appendString(
                    resourceWithDBWildcards).append(" ");
            } else {
                query.append("and pl.RESRCE = ").appendString(resource).append(
                    " ");
            }
        }
        // Each date bound is added only when set, so a range can be open on either side.
        if (!Utils.isEmptyDateTime(startDate)) {
            query.append("and pl.DATE_TIME >= ").appendDateTime(startDate)
                    .append(" ");
        }
        if (!Utils.isEmptyDateTime(endDate)) {
            query.append("and pl.DATE_TIME <= ").appendDateTime(endDate)
                    .append(" ");
        }

        query.append("group by ");
        query.append("pl.DATE_TIME, ");
        query.append("pl.OPERATION, ");
        query.append("pl.ITEM, ");
        query.append("pl.ITEM_REVISION, ");
        query.append("pl.RESRCE, ");
        query.append("pl.WORK_CENTER ");

        query.append("order by ");
        query.append("PRODUCTION_DATE_TIME, ");
        query.append("ITEM, ");
        query.append("ITEM_REVISION, ");
        query.append("OPERATION, ");
        query.append("RESRCE, ");
        query.append("WORK_CENTER, ");
        query.append("QTY_COMPLETED, ");
        query.append("QTY_NC ");

        // Timestamp and the other columns are kept raw here because the shift filter below needs
        // the DateTime values.
        Data queryResult = executeQuery(query);

        DateGlobalizationServiceInterface dateService =
                (DateGlobalizationServiceInterface) GlobalizationService
                        .getUserService("com.zaltero.globalization.DateGlobalizationService");

        // An empty result leaves PRODUCTION_REPORT_RESULT unset, but if every row is later removed
        // by the shift filter, an empty Data is still stored.
        if (!Utils.isEmpty(queryResult)) {
            // Iterates from the last row down so removeRow does not move rows not yet visited;
            // with 3 rows, removing row 2 leaves rows 0 and 1 at their indexes.
            for (int i = queryResult.size() - 1; i >= 0; i--) {
                DateTimeInterface dateTime = queryResult
                        .getDateTime("PRODUCTION_DATE_TIME",
                            i);

                if (!isEmpty(shiftTimeIntervals)) {
                    if (!ProductionHelper.matchesOneOfIntervals(dateTime,
                        shiftTimeIntervals)) {
                        queryResult.removeRow(i);
                        continue;
                    }
                }

                // Formatting replaces the DateTime in the column with text, so it must come after
                // the interval check on the same row.
                String formatted = dateService.formatDateTime(
                    DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
                queryResult.put("PRODUCTION_DATE_TIME",
                    formatted, i);
            }
            setMaxRowsExceeded(reportResult, queryResult);
            reportResult.setObject(
                "PRODUCTION_REPORT_RESULT", queryResult);
        }
        return reportResult;
    }


    /**
     * override doClear to add shop order types
     * 
     * @param searchCriteria ApplicationVO
     *            <br>
     * @throws BasicBOBeanException
     * @return ApplicationVO
     */
    @Override
    public ApplicationVO doClear(ApplicationVO searchCriteria)
            throws BasicBOBeanException {
        // The base class clears the form first; shop order types are then added back so the order
        // type list is not left empty.
        ApplicationVO retVO = super.doClear(searchCriteria);
        addShopOrderTypes(retVO, true);

        // default the date field to TODAY
        retVO.setValue("DATE_RANGE", "TODAY");

        return retVO;
    }


    /**
     * Create searchPanel for displaying in the job
     * 
     * @param searchCriteria
     * @return Data
     * @throws BasicBOBeanException
     */
    private Data getSearchPanel(ApplicationVO searchCriteria)
            throws BasicBOBeanException {
        String allLabel = getLocalizedText("all.default.LABEL");
        String REVISION_DELIMITER = "/";

        Data searchCriteriaToDisplay = new Data();
        // Combines item and revision as item/rev, for example "A" and "" give "A/", "" and "B"
        // give "/B", and two blanks give "".
        String itemAndRev = "";
        // if both are blank, leave them blank. But if either is not blank,
        // then display them like: <item>/<rev>.
        if (!isEmpty(item) || !isEmpty(itemRev)) {
            if (!isEmpty(item)) {
                itemAndRev = itemAndRev + item;
            }
            itemAndRev = itemAndRev + REVISION_DELIMITER;
            if (!isEmpty(itemRev)) {
                itemAndRev = itemAndRev + itemRev;
            }
        }

        // Each summary row i has a DEFAULT_LABEL key and a VALUE; rows 0 to 8 are always present,
        // in display order.
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "site", 0);
        searchCriteriaToDisplay.put("VALUE", site, 0);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "itemRev", 1);
        searchCriteriaToDisplay.put("VALUE", itemAndRev,
            1);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "OPERATION", 2);
        searchCriteriaToDisplay.put("VALUE", operation,
            2);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "RESOURCE", 3);
        searchCriteriaToDisplay.put("VALUE", resource, 3);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "customerOrder", 4);
        searchCriteriaToDisplay.put("VALUE",
            customerOrder, 4);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "orderType", 5);
        // Order type is shown through getOrderType with the localized "all" label and the site,
        // since shopOrderType is null when ALL was chosen.
        searchCriteriaToDisplay.put("VALUE", getOrderType(
            shopOrderType, allLabel, site), 5);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "SHIFT", 6);
        searchCriteriaToDisplay.put("VALUE", shift, 6);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "workcentercat", 7);
        searchCriteriaToDisplay.put("VALUE", 
        		getWorkCenterCategory(workCenterCategory, allLabel), 7);
        searchCriteriaToDisplay.put(
            "DEFAULT_LABEL",
            "WORK_CENTER", 8);
        searchCriteriaToDisplay.put("VALUE",
            workCenter, 8);

        // From and To rows (9 and 10) are added only for a real range; NOT_USED or a blank range
        // shows no dates.
        if (dateRange != null &&
                !"NOT_USED".equals(dateRange) &&
                        !"".equals(dateRange)) {
            DateGlobalizationServiceInterface dateService =
                    (DateGlobalizationServiceInterface) GlobalizationService
                            .getUserService("com.zaltero.globalization.DateGlobalizationService");

            searchCriteriaToDisplay.put(
                "DEFAULT_LABEL",
                "aaaFromDateTime", 9);
            String formatted = dateService.formatDateTime(
                DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
            searchCriteriaToDisplay.put("VALUE", formatted, 9);
            searchCriteriaToDisplay.put(
                "DEFAULT_LABEL",
                "aaaToDateTime", 10);
            formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM,
                TimeFormatStyle.MEDIUM, endDate);
            searchCriteriaToDisplay.put("VALUE", formatted, 10);
        }
        return searchCriteriaToDisplay;
    }


    /**
     * Check required fields and throw exception if any are not set.
     * 
     * @param searchCriteria ApplicationVO
     * @exception BasicBOBeanException
     */
    private void checkRequiredFields(ApplicationVO searchCriteria)
            throws BasicBOBeanException {

        // Labels for error messages come from the locale-specific text resource service, so the
        // missing field is named in the user's language.
        ResourceBundleGlobalizationServiceInterface bundle = 
            (ResourceBundleGlobalizationServiceInterface) 
            GlobalizationService.getUserService(
            		"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // Reads from the request, not from the fields, so an UNASSIGNED work center still counts
        // as given even though extraction turned it into null.
        String site = searchCriteria.getValue("SITE");
        if (isEmpty(site)) {
            // Error 10015 takes the localized name of the missing field; the site is checked
            // first, then the date range.
            throw new BasicBOBeanException(10015, new Data("NAME", 
            		bundle.getString("site.default.LABEL")));
        }

        String dateRange = searchCriteria
                .getValue("DATE_RANGE");
        if (dateRange == null || "".equals(dateRange)) {
            throw new BasicBOBeanException(10015, new Data(
                    "NAME", bundle
                            .getString("DateRange.default.LABEL")));
        }
        
        String item = searchCriteria.getValue("ITEM");
        String workCenter = 
            searchCriteria.getValue("WORK_CENTER");
        // At least one of item or work center is required, which keeps a search from covering the
        // whole site.
        if (isEmpty(item) && isEmpty(workCenter)) {
        	throw new BasicBOBeanException(
        			new ErrorMessage(19563));
        }
    }


    /**
     * parse the search criteria for later use
     */
    private void extractReportParameters(ApplicationVO searchCriteria)
            throws BasicBOBeanException {

        site = searchCriteria.getValue("SITE");

        item = searchCriteria.getValue("ITEM");
        itemRev = searchCriteria.getValue("ITEM_REVISION");
        operation = searchCriteria.getValue("OPERATION");

        workCenter = searchCriteria.getValue("WORK_CENTER");
        // UNASSIGNED is treated as no work center, so no work center condition is added.
        if (!isEmpty(workCenter)
                && "UNASSIGNED".equals(workCenter)) {
            workCenter = null;
        }

        resource = searchCriteria.getValue("RESOURCE");
        shopOrderType = searchCriteria.getValue("ORDER_TYPE");
        // ALL, in any letter case, means no order type filter.
        if ("ALL".equalsIgnoreCase(shopOrderType)) {
            shopOrderType = null;
        }

        customerOrder = searchCriteria.getValue("CUSTOMER_ORDER");

        shift = searchCriteria.getValue("SHIFT");
        // Reset on each call so a shift from an earlier search does not carry over when none is
        // selected now.
        shiftTimeIntervals = null;
        if (!isEmpty(shift)) {
            shiftTimeIntervals = ProductionHelper.getProductionShiftTimeIntervals(
                site, shift);
        }

        workCenterCategory = searchCriteria
                .getValue("WORK_CENTER_CATEGORY");
        if ("ALL".equalsIgnoreCase(workCenterCategory)) {
            workCenterCategory = null;
        }

        dateRange = searchCriteria.getValue("DATE_RANGE");
        if (!isEmpty(dateRange)) {
            // Determine start date and end date from range selected
            if ("NOT_USED".equals(dateRange)) {
                // With NOT_USED, both bounds are left unset instead of being read from the
                // BEGIN_DATE_TIME and END_DATE_TIME fields, so no date filter is applied.
                startDate = null;
                endDate = null;
                // NOT_USED is kept as is, so the search panel does not show the From and To rows.
            } else {
                // Any other range value reads both bounds from the begin and end fields, with the
                // calendar text keys given as labels; each bound then goes through the SQL Server
                // date-limit check.
                startDate = searchCriteria.getRequiredDateFieldValue(
                    "BEGIN_DATE_TIME",
                    "CALENDAR.BEGIN_DATE_TIME.TEXT");
                endDate = searchCriteria.getRequiredDateFieldValue(
                    "END_DATE_TIME",
                    "CALENDAR.END_DATE_TIME.TEXT");
                checkLimitDateTimeForSqlServerVendor(startDate);
                checkLimitDateTimeForSqlServerVendor(endDate);
            }
        }
    }
}
