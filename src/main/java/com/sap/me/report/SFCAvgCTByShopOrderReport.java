/*
 * Builds a report of lead times per shop order. doSearch reads the criteria into fields, checks
 * them and runs one nested SQL query. The query sums queue and work time per SFC, then takes the
 * minimum, average and maximum of those sums for each shop order. Each figure is formatted as days
 * plus hh:mm:ss.fraction. The fields filled by extractReportParameters are shared state read later
 * by the query, the criteria panel and the child parameter strings, so extraction must come first
 * on every search.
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
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * SFCAvgCTByShopOrderReport: Implementation for that provides a search functionality for
 * Avg lead time by by Shoporder.
 */

/** 
 * <b>SFCAvgCTByShopOrderReport</b> is the report provides a search functionality for
 * cycle time by Shoporder, Operation.
 */

public class SFCAvgCTByShopOrderReport extends BaseReport {

    /**
     * The resource for all text
     */
    private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
    /**
     * Search criteria set by extractReportParameters on each search and read afterwards by the
     * query, the search panel and the child parameter builder.
     */
    protected String site;
    protected String operation;
    protected String shopOrder;
    protected String rmaNumber;
    protected String sfc;
    protected String shopOrderType;
    protected String item;
    protected String dateRange;
    /**
     * Start and end of the date window; assigned only when a date range is given, and used as
     * inclusive bounds on PRODUCTION_LOG.DATE_TIME.
     */
    protected DateTimeInterface startDate;
    protected DateTimeInterface endDate;
    /**
     * Medium-style date and time text of the window, shown only in the search panel.
     */
    private String startDateString;
    private String endDateString;
    /**
     * Display type; the value "Small" caps the query at 5 rows and sets DISPLAY_RESULTS_ONLY to
     * true.
     */
    protected String chartSize;

    /**
     * Formatted rows built by populateResults and exposed through getQueryResults.
     */
    private Data queryResults = null;

    /**
     * context delimiter for passing search criteria as context to the
     * linked reports
     */
    private static final String PARAMETERS_DELIMITER = "|";

    /*
     * Function to perform Search for report
     * <p>
     * Searches for the minimum, average and maximum lead time per shop order
     * 
     * @param appVO
     *            Contains the report search criteria
     * @return appVO
     *            Contains the result of the search criteria and the search criteria object
     * @throws BasicBOBeanException ,
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {

        ApplicationVO reportResult = appVO;
        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        
        // validate and retrieve search parameters
        extractReportParameters(searchCriteria);

        Data sfcData = null;
        
        // Runs after extraction because it tests the fields just set; a missing site, or a search
        // with no shop order, operation or date range, throws before any query runs.
        checkRequiredFields();
        addShopOrderTypes(reportResult, false);
        // The panel shows the criteria as extracted, so an order type of ALL already appears as
        // null here.
        reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

        // search for report measures

        sfcData = getSfcAverageCycleTimeData();

        // populateResults writes into queryResults, so a new Data must exist before it is called;
        // when the query returns no rows no new Data is built.
        if (!isEmpty(sfcData)) {
            queryResults = new Data();
            populateResults(sfcData);
        }

        setMaxRowsExceeded(reportResult, queryResults);
        // return results
        reportResult.setObject("REPORT_RESULTS", queryResults);

        // Adds the report-level parameter string, built from the shop order criterion with
        // LINKED=false, while the per-row strings use LINKED=true.
        addChildReportSearchCriteriaToResult(reportResult);
        reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(chartSize));
        return reportResult;
    }

    protected Data getQueryResults() {
        return queryResults;
    }

    /*
     * Function to add results to the query results
     * 
     * @param data
     *            Contains the report one row per shop order results
     */
    protected void populateResults(Data data) {
        // Always 0; the fraction is taken from the lead time itself.
        long  millis = 0;
        // Output row i mirrors input row i, so rows keep the ascending shop order sort of the
        // query.
        for (int i = 0; i < data.size(); i++) {
            queryResults.put("SHOP_ORDER", data.getString("SHOP_ORDER", "", i), i);
            // longValue drops any fraction of the database value, so an average such as 1500.7
            // becomes 1500 before formatting.
            queryResults.put("LTMIN", Elapsedtime(data.getBigDecimal("LTMIN", i).longValue(), millis), i); 
            queryResults.put("LTAVG", Elapsedtime(data.getBigDecimal("LTAVG", i).longValue(), millis), i);
            queryResults.put("LTMAX", Elapsedtime(data.getBigDecimal("LTMAX", i).longValue(), millis), i);

            // Per-row parameters replace the shop order criterion with this row's shop order.
            queryResults.put("CHILD_PARAMS", addChildReportSearchCriteriaToResult(
                                data.getString("SHOP_ORDER", "", i), true), i);
        }
    }

    // function to format elapsed time for results
    private String Elapsedtime (long longvar1from, long millis) {
    	// Treats the input as milliseconds and peels off days, hours, minutes and seconds by
    	// integer division, keeping only the remainder each time. Example: 90061500 gives 1 day
    	// with 3661500 left, hour 01 with 61500 left, minute 01 with 1500 left, second 01 with 500
    	// ms left; those become 500000000 nanoseconds, trimmed to 5, giving "1 <day label>
    	// 01:01:01.5".
    	String Elapsedout = "";
    	String Elapsedout2dig = "";

    	long millis_wrk1 = 0;
    	long millis_wrk3 = 0;
    	long millis_per_second = 1000;
    	long millis_per_minute = millis_per_second * 60;
    	long millis_per_hour = millis_per_minute * 60;
    	long millis_per_day = millis_per_hour * 24;

    	millis_wrk3 = longvar1from;
    	if(millis_wrk1 < 0) {
    		return("Elapsed time calc err..."); 
    	}
        // days
    	long days = millis_wrk3 / millis_per_day;
        ResourceBundleGlobalizationServiceInterface bundleGlobServices =
        		(ResourceBundleGlobalizationServiceInterface) GlobalizationService
        		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        TextGlobalizationServiceInterface txtGlobServices =
        		(TextGlobalizationServiceInterface) GlobalizationService.getUserService
        		("com.zaltero.globalization.TextGlobalizationService");
        // The singular key is chosen only when days is exactly 1; 0 and every other count use the
        // plural key, and the label is lowercased through the text service.
        String unit =bundleGlobServices.getString(days == 1 ? "day.default.LABEL" : "days.default.LABEL");
    	Elapsedout = days + " " + txtGlobServices.toLowerCase(unit) + " ";
    	millis_wrk3 = millis_wrk3 - (((millis_wrk3 / millis_per_day ) * millis_per_day));
    	
        // hours
    	Elapsedout2dig = new Long(millis_wrk3 / millis_per_hour).toString();
    	// Pads a single-digit part with a leading zero; after the remainders hours stay below 24
    	// and minutes and seconds below 60, so two digits always suffice.
    	if (Elapsedout2dig.length() < 2 ) {
    		Elapsedout = Elapsedout + "0" +Elapsedout2dig;
    	}
    	else {
    		Elapsedout = Elapsedout + Elapsedout2dig;
    	}
    	Elapsedout = Elapsedout + ":";
    	millis_wrk3 = millis_wrk3 - (((millis_wrk3 / millis_per_hour) * millis_per_hour));
    	
        // minutes
    	Elapsedout2dig = new Long(millis_wrk3 / millis_per_minute).toString();
    	if (Elapsedout2dig.length() < 2 ) {
    		Elapsedout = Elapsedout + "0" +Elapsedout2dig;
    	}
    	else {
    		Elapsedout = Elapsedout + Elapsedout2dig;
    	}
    	Elapsedout = Elapsedout + ":";
    	millis_wrk3 = millis_wrk3 - (((millis_wrk3 / millis_per_minute) * millis_per_minute));

    	// seconds
    	Elapsedout2dig = new Long(millis_wrk3 / millis_per_second).toString();
    	if (Elapsedout2dig.length() < 2 ) {
    		Elapsedout = Elapsedout + "0" +Elapsedout2dig;
    	}
    	else {
    		Elapsedout = Elapsedout + Elapsedout2dig;
    	}
    	Elapsedout = Elapsedout + ".";
    	millis_wrk3 = millis_wrk3 - (((millis_wrk3 / millis_per_second) * millis_per_second));

    	// fractional seconds   1 millisec = 1,000,000 nanosec
    	Elapsedout = Elapsedout + trimtrailing(String.format("%09d", millis_wrk3 * 1000000),"0");
    	    	
    	return Elapsedout;
    }

    // used to trim returned millis value
    private String trimtrailing(String jt_str, String jt_tok) {
    	// Scans from the last character backwards, skipping characters equal to the token until
    	// the first other character; from then on every character is kept, so only the trailing
    	// run goes. Example: "120000000" with "0" gives "12".
    	String trailStr = "";
    	String Done = "No"; // force at least 1 char to be present
    	for (int i = jt_str.length() - 1 ; i > -1 ; i--)
    	{
    		if(jt_str.substring(i,i+1).equals(jt_tok) && Done != "Yes")  
    		{}  // don't add
    		else
    		{
    			trailStr = jt_str.substring(i,i+1) + trailStr;
    			Done = "Yes";
    		}
    	}
    	// An input made only of the token, such as "000000000" for zero milliseconds, leaves
    	// nothing, so a single 0 is returned.
    	if(trailStr.length() < 1) {
    		trailStr = "0";
    	}
    	return(trailStr);
    }
    
    
    /**
     * Function to extract the search criteria parameters.
     * 
     * @param searchCriteria Contains the report search criteria from which the parameters 
     *        need to be extracted.
     * @throws BasicBOBeanException ,
     */
    protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {

        // Each criterion is read through getReportParameter except SFC, which is read straight
        // from the value object.
        site = getReportParameter(searchCriteria, "SITE");
        item = getReportParameter(searchCriteria, "ITEM");

        shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
        operation = getReportParameter(searchCriteria, "OPERATION");
        rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");
        shopOrderType = getReportParameter(searchCriteria, "ORDER_TYPE");
        sfc = searchCriteria.getValue("SFC");
        dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
        

        // Dates are read only when a date range is chosen; otherwise the date fields are not
        // assigned here.
        if (!isEmptyDateRange(dateRange)) {


            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");

            Object val = searchCriteria.getObject("BEGIN_DATE_TIME");

            // A date may arrive as a DateTimeInterface or as text. Text is parsed in the short
            // date and medium time style, the same style used to write BEGIN_DATE_TIME and
            // END_DATE_TIME into child parameters, so a linked report can read them back.
            if (val instanceof DateTimeInterface) {
                startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
            } else {
                startDate = getDate(val, dateService);
            }

            val = searchCriteria.getObject("END_DATE_TIME");

            if (val instanceof DateTimeInterface) {
                endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
            } else {
                endDate = getDate(val, dateService);
            }

            startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
            endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);

            checkLimitDateTimeForSqlServerVendor(startDate);
            checkLimitDateTimeForSqlServerVendor(endDate);
        }

        // ALL, in any letter case, means no order type filter. Nulling it drops the condition from
        // the query and the ORDER_TYPE entry from the child parameters.
        if ("ALL".equalsIgnoreCase(shopOrderType)) {
            shopOrderType = null;
        }


       chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
    }


    /**
     * Returns the search criteria for the child report search.
     * 
     * @param shopOrder the shop order to pass to the child report
     * @param linked true if the child report is opened from a result row
     * @return the search criteria for the child report search.
     */
    protected String addChildReportSearchCriteriaToResult(String shopOrder, boolean linked) {
        // Builds key=value pairs joined by |, for example
        // SITE=S1|OPERATION=OP1|SHOP_ORDER=SO1|LINKED=true|DATE_RANGE=... Optional criteria appear
        // only when non-empty, while SITE, LINKED and DATE_RANGE are always written. The shopOrder
        // parameter hides the field of the same name.
        StringBuffer childParams = new StringBuffer();
        String delimiter = "=";

        childParams.append("SITE").append(delimiter).append(site);

        if (!isEmpty(item)) {
            childParams.append(PARAMETERS_DELIMITER).append("ITEM").append(delimiter).append(item);
        }

        if (!isEmpty(operation)) {
            childParams.append(PARAMETERS_DELIMITER).append("OPERATION").append(delimiter).append(operation);
        }

        if (!isEmpty(shopOrder)) {
            childParams.append(PARAMETERS_DELIMITER).append("SHOP_ORDER").append(delimiter).append(shopOrder);
        }
        childParams.append(PARAMETERS_DELIMITER).append("LINKED").append(delimiter).append(linked);

        if (!isEmpty(sfc)) {
            childParams.append(PARAMETERS_DELIMITER).append("SFC").append(delimiter).append(sfc);
        }

        if (!isEmpty(shopOrderType)) {
            childParams.append(PARAMETERS_DELIMITER).append("ORDER_TYPE").append(delimiter).append(shopOrderType);
        }

        if (!isEmpty(rmaNumber)) {
            childParams.append(PARAMETERS_DELIMITER).append("RMA_NUMBER").append(delimiter).append(rmaNumber);
        }

        if (!isEmpty(chartSize)) {
            childParams.append(PARAMETERS_DELIMITER).append("DISPLAYTYPE").append(delimiter).append(chartSize);
        }

        // we need to send the date range that was referenced in the search
        // panel
        childParams.append(PARAMETERS_DELIMITER).append("DATE_RANGE").append(delimiter).append(dateRange);

        // The bounds use the short date and medium time style that getDate parses, not the medium
        // style shown in the search panel.
        if (!isEmptyDateRange(dateRange)) {

            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");

            childParams.append(PARAMETERS_DELIMITER).append("BEGIN_DATE_TIME").append(delimiter).append(
                    dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate));

            childParams.append(PARAMETERS_DELIMITER).append("END_DATE_TIME").append(delimiter).append(
                    dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate));
        }

        return childParams.toString();
    }

    /**
     * Function to check the required fields.
     * 
     * @throws BasicBOBeanException ,
     */
    protected void checkRequiredFields() throws BasicBOBeanException {
        //First check for site
        if (isEmpty(site)) {
            // Reports the missing site under its localized label.
            throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));

        }
        //Check for shopOrder, operation or date
        if (isEmpty(shopOrder) && isEmpty(operation) && isEmptyDateRange(dateRange)) {
            // At least one of shop order, operation or date range must be given; item, SFC or RMA
            // number alone do not pass this check.
            throw new BasicBOBeanException(19567, new Data());
        }
    }

    private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService)
            throws BasicBOBeanException {

        String dateVal = "";
        DateTimeInterface date = null;

        // Non-string values are turned into text with toString before parsing.
        if (val instanceof String) {
            dateVal = (String) val;
        } else {
            dateVal = val.toString();
        }

        // A parse failure is rethrown as an unchecked AppRuntimeException, not as a
        // BasicBOBeanException.
        try {
            date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
        } catch (ParseException pe) {
            throw new AppRuntimeException("Invalid date object");
        }

        return date;

    }

    protected Data getSearchPanel() throws BasicBOBeanException {
        String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);

        // labels and attributes are parallel arrays: entry i of each forms display row i, so a new
        // criterion needs an entry in both at the same position.
        String[] labels = {
                "site.default.LABEL",
                "item.default.LABEL",
                "shopOrder.default.LABEL",
                "rmaNumber.default.LABEL",
                "sfc.default.LABEL",
                "operation.default.LABEL",
                "orderType.default.LABEL",
                "daterange.default.LABEL"
        };

        String[] attributes = {
                site,
                item,
                shopOrder,
                rmaNumber,
                sfc,
                operation,
                shopOrderType,
                getDateRange(dateRange, allLabel),
        };

        Data searchCriteriaToDisplay = new Data();

        int indexCriteriaToDisplay;
        for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
            searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
        }

        // The from and to rows follow the eight fixed rows, at indexes 8 and 9, and reuse the
        // medium-style text computed during extraction.
        if (!isEmpty(dateRange)) {
            searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
            indexCriteriaToDisplay++;

            searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
        }

        return searchCriteriaToDisplay;
    }

    /**
     * SQL query to retrieve the operation average lead time min/max/avg by Shoporder
     * 
     * @return operation Data set containing avg lead.
     * @throws BasicBOBeanException 
     */
    protected Data getSfcAverageCycleTimeData() throws BasicBOBeanException {
        // The small chart needs only the first five shop orders; otherwise the shared maximum row
        // count applies.
        int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

        SubQueryContext subQueryContext = SubQueryContext.newInstance();
        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        StringBuffer wherePart = new StringBuffer();

        // The outer select takes the minimum, average and maximum over per-SFC totals, so each SFC
        // counts once per shop order however many log rows it has.
        selectPart.append(
	"select SHOP_ORDER, MIN(LEAD_TIME) LTMIN,  AVG(LEAD_TIME) LTAVG, MAX(LEAD_TIME) LTMAX ");
        fromPart.append("from (");
        fromPart.append("select SFC.SFC, SHOP_ORDER.SHOP_ORDER, ");

        // An SFC's lead time is the sum of queue and work time over its production log rows,
        // grouped by SFC and shop order at the end of the inner query.
        fromPart.append("SUM(PRODUCTION_LOG.ELAPSED_QUEUE_TIME + PRODUCTION_LOG.ELAPSED_TIME) LEAD_TIME ");
        fromPart.append("from PRODUCTION_LOG, OPERATION, ");
        // RMA_NUMBER is outer-joined so SFCs without an RMA row still count: Oracle gets the (+)
        // form in the where clause, other vendors an ANSI LEFT OUTER JOIN.
        if (Utils.getDBVendor().equals("ORACLE")) {
            fromPart.append("SFC, RMA_NUMBER, ");
        }
        else {
            fromPart.append("SFC LEFT OUTER JOIN RMA_NUMBER ON SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO, ");
        }
        fromPart.append("SHOP_ORDER, SHOP_ORDER_SFC, STATUS ");

        // 0=0 lets every later condition start with and.
        wherePart.append("where 0=0 ");
        wherePart.append("and PRODUCTION_LOG.SITE=OPERATION.SITE ");
        wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
        wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
        wherePart.append("and PRODUCTION_LOG.SITE=SFC.SITE ");
        wherePart.append("and PRODUCTION_LOG.SFC=SFC.SFC ");
        wherePart.append("and SFC.STATUS_BO=STATUS.HANDLE ");
        // Only SFCs in one of these three status codes are counted.
        wherePart.append("and (STATUS.STATUS='405' OR STATUS.STATUS='406' OR STATUS.STATUS='407') ");
        wherePart.append("and SFC.HANDLE=SHOP_ORDER_SFC.SFC_BO ");
        wherePart.append("and SHOP_ORDER.HANDLE=SHOP_ORDER_SFC.SHOP_ORDER_BO ");
        // Log rows with neither queue time nor work time are skipped.
        wherePart.append("and (PRODUCTION_LOG.ELAPSED_QUEUE_TIME > 0  OR PRODUCTION_LOG.ELAPSED_TIME > 0) ");
        
        if (Utils.getDBVendor().equals("ORACLE")) {
            wherePart.append("and SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO(+) ");
        }

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(selectPart).append(fromPart).append(wherePart);

        // Each text criterion below is matched with like, after translating report wildcards, when
        // it contains them, and with = otherwise.
        query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");
        if (!isEmpty(item)) {
            if (usesWildcards(item)) {
                String itemWithDBWildcards = changeReportWildcardsToDB(item);
                query.append("and PRODUCTION_LOG.ITEM  like ").appendString(itemWithDBWildcards).append(" ");
            } else {
                query.append("and PRODUCTION_LOG.ITEM  = ").appendString(item).append(" ");
            }
        }
        
        if (!isEmpty(operation)) {
            if (usesWildcards(operation)) {
                String operationWithDBWildcards = changeReportWildcardsToDB(operation);
                query.append("and PRODUCTION_LOG.OPERATION like ").appendString(operationWithDBWildcards).append(" ");
            } else {
                query.append("and PRODUCTION_LOG.OPERATION = ").appendString(operation).append(" ");

            }
        }
        
        if (!isEmpty(sfc)){
            if (usesWildcards(sfc)) {
                String sfcWithDBWildcards = changeReportWildcardsToDB(sfc);
                query.append("and SFC.SFC like ").appendString(sfcWithDBWildcards).append(" ");
            }else {
                query.append("and SFC.SFC = ").appendString(sfc).append(" ");
            }
        }

        if (!isEmpty(shopOrder)) {
            if (usesWildcards(shopOrder)) {
                String operationWithDBWildcards = changeReportWildcardsToDB(shopOrder);
                query.append("and SHOP_ORDER.SHOP_ORDER like ").appendString(operationWithDBWildcards).append(" ");
            } else {
                query.append("and SHOP_ORDER.SHOP_ORDER = ").appendString(shopOrder).append(" ");
            }
        }

        if (!isEmpty(rmaNumber)) {
            if (usesWildcards(rmaNumber)) {
                String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
                query.append("and RMA_NUMBER.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
            } else {
                query.append("and RMA_NUMBER.RMA_NUMBER = ").appendString(rmaNumber).append(" ");

            }
        }        

        // Order type is matched by the handle built from site and type name, not by name.
        if (!isEmpty(shopOrderType)) {
            query.append("and SHOP_ORDER.SHOP_ORDER_TYPE_BO = ").appendHandle(
                    new ShopOrderTypeBOHandle(site, shopOrderType)).append(" ");
        }

        // Both bounds are inclusive.
        if (!isEmptyDateRange(dateRange)) {
            query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(startDate);
            query.append("and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime(endDate);
        }

        // Closes the inner query grouped per SFC and shop order, then aliases it temp and groups
        // again per shop order, sorted ascending.
        query.append("group by  SFC.SFC, SHOP_ORDER.SHOP_ORDER ").append(" ");
        query.append(") temp group by SHOP_ORDER order by SHOP_ORDER");

        Data result = executeQuery(query, rowLimit, subQueryContext);
        return result;
    }

    /**
     * Over ridden doClear always build all combo boxes from scratch.
     * 
     * @param searchCriteria application VO containing context submitted by the client
     * @return application VO with the report empty result
     */
    @Override
    public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {

        ApplicationVO retVO = super.doClear(searchCriteria);

        // Rebuilds the order type choices after the base clear, passing true where doSearch passes
        // false.
        addShopOrderTypes(retVO, true);

        return retVO;
    }

    /**
     * Adds the child report search criteria to the report result.
     * 
     * @param reportResult the report result to add the child report parameters to
     */
    protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult) {
        // Uses the shop order search criterion with LINKED=false for the report-level link.
        String childParams = addChildReportSearchCriteriaToResult(shopOrder, false);
        reportResult.setObject("CHILD_REPORT_PARAMETERS", childParams);
    }

}
