/*
 * Builds a shop order cycle time report for one site. doSearch reads the search criteria into
 * fields, requires a site, and publishes a criteria panel and a pipe-delimited parameter string
 * for child reports. The query method then builds vendor-specific SQL for shop orders whose status
 * is 503 or 504, filtered by item, RMA number, order type, shop order and a release-date window.
 * populateQueryResults turns each returned row into display strings and a cycle time running from
 * actual start to actual completion. Every later step reads the fields that
 * extractReportParameters sets, so doSearch has to run before the query, panel and parameter
 * methods.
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

public class ShopOrderCTReport extends BaseReport
{

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Criteria fields that extractReportParameters fills and that the query, panel and
	 * parameter-string methods read; each stays null until doSearch has run.
	 */
	protected String site;
	protected String item;
	protected String shopOrder;
	protected String rmaNumber;
	protected String shopOrderType;
	/**
	 * Raw DATE_RANGE value; the start and end dates are read, checked and queried only when
	 * isEmptyDateRange reports this value as set.
	 */
	protected String dateRange;
	protected DateTimeInterface startDate;
	protected DateTimeInterface endDate;

	/**
	 * Display-only text for the search panel: the start uses SHORT date style and the end uses
	 * MEDIUM, both with MEDIUM time.
	 */
	private String startDateString;
	private String endDateString;
	
	/**
	 * Holds the DISPLAYTYPE parameter; the exact value Small cuts the query to five rows and sets
	 * DISPLAY_RESULTS_ONLY.
	 */
	private String chartSize;
	/**
	 * Used by formatDateTime for result rows, while extractReportParameters and
	 * addReportParameters each fetch their own date service.
	 */
	private DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.
			getUserService("com.zaltero.globalization.DateGlobalizationService");
	private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
	/**
	 * Separates the name=value pairs in the child report parameter string.
	 */
	private static final String PARAMETERS_DELIMITER = "|";
	
	
	/**
	 * The order of steps matters: parameters are extracted before the site check, and both come
	 * before the panel and the parameter string, which read the fields. An empty site throws error
	 * 10015 before anything is added to the result. The ApplicationVO passed in is filled and
	 * returned as the result.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)throws BasicBOBeanException{
        ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		
		extractReportParameters(searchCriteria);

		checkRequiredFields();
		
		addShopOrderTypes(reportResult,false);
		
		reportResult.setObject("REPORT_SEARCH_CRITERIA",getSearchPanel());
		reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());
		
		reportResult.setObject("DISPLAY_RESULTS_ONLY", ("Small".equals(getChartSize())));  
        
		return reportResult;
	}
	
	
	public String getChartSize() {
		return chartSize;
	}

	public void setChartSize(String chartSize) {
		this.chartSize = chartSize;
	}

	/**
	 * Copies each criterion into its field. A date that arrives as a DateTimeInterface is read as
	 * a required field; any other value is parsed in SHORT date, MEDIUM time style. Both dates
	 * then go through checkLimitDateTimeForSqlServerVendor. When the date range is empty,
	 * startDate, endDate and their strings are left unchanged.
	 */
	protected void extractReportParameters(ApplicationVO searchCriteria)
			throws BasicBOBeanException {
		this.site = getReportParameter(searchCriteria, "SITE");
		this.item = getReportParameter(searchCriteria, "ITEM");
		this.shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		this.rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");
		this.shopOrderType = getReportParameter(searchCriteria,
				"ORDER_TYPE");

		this.dateRange = searchCriteria.getValue("DATE_RANGE");
		
		if( !isEmptyDateRange(dateRange )  ){
			Object val = null;
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			val = searchCriteria.getObject("BEGIN_DATE_TIME");
			if ( val instanceof DateTimeInterface ) {
				this.startDate = searchCriteria.getRequiredDateFieldValue(
						"BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			} else {
				startDate = getDate(val, dateService);
			}
			this.startDateString = dateService.formatDateTime(
					DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate);
			val = searchCriteria.getObject("END_DATE_TIME");
			
			if ( val instanceof DateTimeInterface ) {
				this.endDate = searchCriteria.getRequiredDateFieldValue(
						"END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			} else {
				endDate = getDate(val, dateService);
			}
			
			this.endDateString = dateService.formatDateTime(
					DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);

			checkLimitDateTimeForSqlServerVendor(this.startDate);
			checkLimitDateTimeForSqlServerVendor(this.endDate);
		}
		
		this.chartSize = getReportParameter( searchCriteria, "DISPLAYTYPE" );
		 
	}
	/**
	 * Converts a non-string value with toString and parses it in the same SHORT date, MEDIUM time
	 * style that addReportParameters writes, so a date passed on from a parent report parses back.
	 * A parse failure becomes an unchecked AppRuntimeException rather than a BasicBOBeanException.
	 */
	private DateTimeInterface getDate( Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException{	
		String dateVal ="";
		DateTimeInterface date = null;
		if(val instanceof String){
			dateVal = (String)val;
		}else{
			dateVal = val.toString();
		}
		
		try {
			date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
		} catch (ParseException e) {
			throw new AppRuntimeException("Invalid date object");
		}
		
		return date;
    
	}
	/**
	 * Site is the only required criterion; the error carries the localized site label under NAME.
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		
		if (isEmpty(this.site)) {
			throw new BasicBOBeanException(10015, new Data("NAME",
					getLocalizedText("site.default.LABEL")));
		}

	}

	/**
	 * Builds rows that pair a resource-key label with a value, at indices 0 to 5 in array order,
	 * so both arrays must keep the same length and matching order. The order type is shown through
	 * getOrderType, which receives the localized all label and the site.
	 */
	public Data getSearchPanel() throws BasicBOBeanException {
		String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);
		String[] labels = { "site.default.LABEL", "item.default.LABEL",
				"shopOrder.default.LABEL", "rmaNumber.default.LABEL",
				"orderType.default.LABEL", "daterange.default.LABEL" };
		String[] attributes = { site, item, shopOrder, rmaNumber,
				getOrderType(shopOrderType, allLabel, site),
				getDateRange(dateRange,"") };
		
		Data searchCriteriaToDisplay = new Data();
		int indexCriteriaToDisplay;
		for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("LABEL",
					labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE",
					attributes[indexCriteriaToDisplay],
					indexCriteriaToDisplay);
		}
		
				
		// The loop leaves the index at 6, so when a date range is set the from row lands at 6 and
		// the to row at 7.
		if( !isEmptyDateRange(dateRange )){
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
	        searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
	        indexCriteriaToDisplay ++;
	        searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
	        searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
        }
			
		return searchCriteriaToDisplay;
	}
	
	
	/**
	 * Assembles the SQL in three buffers, joins them into one DynamicQuery with the optional
	 * filters, and runs it through executeQuery with the row limit.
	 */
	public Data getShopOrderCycleTimeData() throws BasicBOBeanException {

		Data result;
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// small display shows only the first rows
		int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS; 

		// prepare the sql statement
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		StringBuffer wherePart = new StringBuffer();

		selectPart.append("select ");
		selectPart.append("SHOP_ORDER, ");
		selectPart.append("RELEASED_DATE, ");
		selectPart.append("ACTUAL_START_DATE, ");
		selectPart.append("ACTUAL_COMP_DATE ");

		fromPart.append("from ");
		// join the rma_number table, if an rmaNumber has been specified
		boolean joinRmaNumberTable = !isEmpty(rmaNumber);
		// Oracle joins through a plain table list; other vendors use LEFT OUTER JOIN
		if (Utils.getDBVendor().equals("ORACLE")) {
			fromPart.append("SHOP_ORDER, ");
			if (joinRmaNumberTable) {
				fromPart.append(" RMA_NUMBER, ");
			}
			fromPart.append("STATUS ");
		} else {
			// Non-Oracle vendors always outer-join RMA_NUMBER. When an RMA number is given, the
			// where clause below adds the same equality, which drops shop orders that have no RMA
			// row, just as the Oracle list join does.
			fromPart.append("SHOP_ORDER ");
			fromPart
					.append("LEFT OUTER JOIN RMA_NUMBER ON SHOP_ORDER.HANDLE = RMA_NUMBER.SHOP_ORDER_BO, STATUS ");
		}

		// 0=0 lets every later condition begin with and.
		wherePart.append("where 0=0 ");

		if (joinRmaNumberTable) {
			wherePart
					.append("and SHOP_ORDER.HANDLE = RMA_NUMBER.SHOP_ORDER_BO ");
		}

		wherePart.append("and SHOP_ORDER.STATUS_BO=STATUS.HANDLE ");
		// This clause ends without a space, so the next append starts with one.
		wherePart.append("and (STATUS.STATUS='503' or STATUS.STATUS='504')");

		DynamicQuery query = DynamicQueryFactory.newInstance();

		query.append(selectPart).append(fromPart).append(wherePart);
		// Each user-entered value reaches the query through appendString rather than being joined
		// into the SQL text directly.
		query.append(" and SHOP_ORDER.SITE = ").appendString(site).append(" ");

		// apply item wildcards if the item specified has no wildcards
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				query.append("and SHOP_ORDER.PLANNED_ITEM_BO like ").appendString(itemWithDBWildcards).append(" ");
			} else {
				// Without wildcards the item is wrapped in commas and percent signs, so it matches
				// only as a whole comma-separated part of the planned item handle: ABC becomes
				// %,ABC,%, which matches a handle containing ,ABC, but not ,ABCD,.
				String item1 = "%," + item + ",%";
				query.append("and SHOP_ORDER.PLANNED_ITEM_BO like ").appendString(item1).append(" ");
			}
		}

		// rma number wildcards
		if (!isEmpty(rmaNumber)) {
			if (usesWildcards(rmaNumber)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and RMA_NUMBER.RMA_NUMBER like ").appendString(itemWithDBWildcards).append(" ");
			} else {
				query.append("AND RMA_NUMBER.RMA_NUMBER = ").appendString(
						rmaNumber).append(" ");
			}
		}
		// SHOP_ORDER_TYPE is optional
		if (!isEmpty(shopOrderType) && !"ALL".equals(textService.toUpperCase(shopOrderType))) {
			// The type is compared as a handle built from site and type. The filter is skipped
			// when the type is empty or when the text service uppercases it to ALL, whatever its
			// casing.
			query
					.append("and SHOP_ORDER.SHOP_ORDER_TYPE_BO = ")
					.appendString(new ShopOrderTypeBOHandle(site, shopOrderType).toString())
					.append(" ");
		}

		// append wildcard criteria if the shopOrder String contains wildcard
		// characters.
		// perform an 'equal to' rather than a 'like' operation if no wildcard
		// characters were entered.
		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and SHOP_ORDER.SHOP_ORDER like ").appendString(itemWithDBWildcards).append(" ");
			} else {
				query.append("AND SHOP_ORDER.SHOP_ORDER = ").appendString(
						shopOrder).append(" ");
			}
		}

		// if a time range has been chosen, apply
		// the date criteria to the query.
		if ( !isEmptyDateRange(dateRange)) {

			// Both bounds are inclusive and apply to the release date, not to the start or
			// completion dates.
			query.append("and SHOP_ORDER.RELEASED_DATE >= ").appendDateTime(startDate);
			query.append("and SHOP_ORDER.RELEASED_DATE <= ").appendDateTime(endDate);
		}

		query.append(" ORDER BY SHOP_ORDER.SHOP_ORDER ");

		result = executeQuery(query, rowLimit, subQueryContext);
		return result;

	}

	/**
	 * Copies each row into display strings at the same index and adds a linked child parameter
	 * string built for that row's shop order. A missing date is shown as empty text and counts as
	 * 0 milliseconds.
	 */
	protected Data populateQueryResults(Data data) {
		Data queryResults = new Data();
		String temp = "";
		long millis=0;
		for (int i = 0; i < data.size(); i++) {
			temp = "";
			long start=0;
			long end=0;
			queryResults.put("SHOP_ORDER", data.getString("SHOP_ORDER", "", i), i);
			/* Build the child report params*/
			queryResults.put("CHILD_PARAMS",addReportParameters( data.getString("SHOP_ORDER", "", i), true), i);
			
			DateTimeInterface date = data.getDateTime("RELEASED_DATE", i);
			if ( date != null){
				temp = formatDateTime(date);
			}else{
				temp = "" ;
			}
			queryResults.put("RELEASED_DATE", temp, i);
			date = data.getDateTime("ACTUAL_START_DATE", i);
            if ( date != null){
    	       temp = formatDateTime(date);
               start = date.getTimeInMillis();
            }else{
            	temp = "";
            	start = 0;
            }
			queryResults.put("START_DATE_TIME", temp, i);
			date = data.getDateTime("ACTUAL_COMP_DATE", i);
			if ( date != null){
			   temp = formatDateTime(date);
			   end = date.getTimeInMillis();
			}else{
				temp = "" ;
				end = 0;
			}		
			queryResults.put("COMPLETE_DATE_TIME", temp, i);

			// A row with a start date but no completion date gives a negative difference, which
			// Elapsedtime returns as its error text. millis stays 0, and Elapsedtime never reads
			// its second argument.
			queryResults.put("CYCLE_TIME", Elapsedtime(end-start,millis), i);


		}
		return queryResults;
	}

	private String formatDateTime(DateTimeInterface date){
	    return dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, date);
	}	
	/**
	 * Splits a non-negative millisecond difference into days, zero-padded hours, minutes and
	 * seconds, then milliseconds with trailing zeros trimmed. Each step subtracts the whole units
	 * it just counted and passes the remainder on. Example: 90061500 is 1 day with 3661500 left,
	 * then 01 hour with 61500 left, 01 minute with 1500 left, 01 second with 500 left, and 500
	 * trims to 5, giving 1 day 01:01:01.5 with the unit label lowercased. A difference of 0 gives
	 * 0 days 00:00:00.0.
	 */
	private String  Elapsedtime(long longvar1from ,long millis) {
        String Elapsedout  = "";    // to form "<days> <unit> hh:mm:ss.<fraction>"
        String Elapsedout2dig = "";    // to hold time in two digits
        long millis_wrk1 = 0;
        long millis_wrk3 = 0;
        
        long millis_per_second = 1000;    // millis per  second
        long millis_per_minute = millis_per_second*60;   // millis per minute
        long millis_per_hour   = millis_per_minute*60;   // millis per hour
        long millis_per_day    = millis_per_hour*24;     // millis per day
        long days;                       // days in date diff

          millis_wrk3 = longvar1from;               //  Set diff to work area
        
        // Calculate the time
        if(millis_wrk3 < 0)
        return "Elapsed time calc err..." ;
        //----------------------------------------------------------------------------
        // Days
        days = millis_wrk3 / millis_per_day ;
        
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
        		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        // Only exactly one day takes the singular label; zero days and more than one day use the
        // plural.
        String unit = bundle.getString(days == 1 ? "day.default.LABEL" : "days.default.LABEL");
        Elapsedout = days + " "+ textService.toLowerCase(unit)+" "; 
        millis_wrk3 = millis_wrk3 - (millis_wrk3 / millis_per_day)*millis_per_day;  // Work area
        //----------------------------------------------------------------------------
        // Hours
        Elapsedout2dig = (new Long(millis_wrk3 / millis_per_hour )).toString();
        if (Elapsedout2dig.length() < 2)
            {
            Elapsedout = Elapsedout + "0" + Elapsedout2dig;
            }
        else
            {
            Elapsedout = Elapsedout + Elapsedout2dig;
            }
        Elapsedout = Elapsedout + ":" ;
        millis_wrk3 = millis_wrk3 - (millis_wrk3 / millis_per_hour)*millis_per_hour;
        //----------------------------------------------------------------------------
        // Minutes
        Elapsedout2dig = (new Long(millis_wrk3 / millis_per_minute )).toString();
        if (Elapsedout2dig.length() < 2)
            {
            Elapsedout = Elapsedout + "0" + Elapsedout2dig;
            }
        else
            {
            Elapsedout = Elapsedout + Elapsedout2dig;
            }
        Elapsedout = Elapsedout + ":" ;
        millis_wrk3 = millis_wrk3 - (millis_wrk3 / millis_per_minute )*millis_per_minute ;
        //----------------------------------------------------------------------------
        // Seconds
        Elapsedout2dig = (new Long(millis_wrk3 / millis_per_second )).toString();
        if (Elapsedout2dig.length() < 2)
            {
            Elapsedout = Elapsedout + "0" + Elapsedout2dig;
            }
        else
            {
            Elapsedout = Elapsedout + Elapsedout2dig;
            }
        Elapsedout = Elapsedout + "." ;
        millis_wrk3 = millis_wrk3 - (millis_wrk3 / millis_per_second )*millis_per_second ;
        //----------------------------------------------------------------------------
        // Nanoseconds
        Elapsedout = Elapsedout + trimtrailing( String.format("%03d", millis_wrk3), "0") ;

        return Elapsedout ;       // return elapsed time string

    } // End Elapsedtime method
	/**
	 * Walks from the end and drops tok characters until it meets the first other character, then
	 * keeps every character from there back to the start, including any inner tok characters. For
	 * example, 050 becomes 05, and a string made only of tok characters becomes 0.
	 */
	private String trimtrailing( String str, String tok) {
        String trailStr = "";
        String Done = "No";

        for(int i = str.length()-1;i > -1;i--)
            { if((str.substring(i,i+1)).equals(tok) & Done == "No") {;} else{trailStr = str.substring(i,i+1) + trailStr; Done = "Yes"; }   }
        if(trailStr.length() < 1) { trailStr = "0";}
        return trailStr;
    } // End trimtrailing method
	


	/**
	 * Builds name=value pairs joined by a pipe, starting with SITE. Optional criteria appear only
	 * when they are set, while LINKED and DATE_RANGE always appear. Dates are written in SHORT
	 * date, MEDIUM time style, the style getDate parses. The shopOrder argument hides the field so
	 * that each result row can pass its own order.
	 */
	protected String addReportParameters(String shopOrder, boolean linked) {
		StringBuffer childParams = new StringBuffer();
		String equals = "=";
		childParams.append("SITE").append(equals).append(site);
		if (!isEmpty(item)) {
			// append item parameter to report parameters
			childParams.append(PARAMETERS_DELIMITER).append("ITEM")
					.append(equals).append(item);
		}

        if (!isEmpty(shopOrder)) {
			// append shopOrder parameter to report parameters
			childParams.append(PARAMETERS_DELIMITER)
					.append("SHOP_ORDER").append(equals).append(
							shopOrder);
		}
		if (!isEmpty(rmaNumber)) {
			// append rmaNumber parameter to report parameters
			childParams.append(PARAMETERS_DELIMITER)
					.append("RMA_NUMBER").append(equals).append(
							rmaNumber);
		}
		if (!isEmpty(shopOrderType)) {
			// append shopOrderType parameter to report parameters
			childParams.append(PARAMETERS_DELIMITER).append(
					"ORDER_TYPE").append(equals).append(
					shopOrderType);
		}
		childParams.append(PARAMETERS_DELIMITER).append("LINKED").append(
				equals).append(linked);
		// A null dateRange is appended as the text null, as StringBuffer does with null strings.
		childParams.append(PARAMETERS_DELIMITER).append("DATE_RANGE").append(equals).append(dateRange);
		if(!isEmptyDateRange(dateRange)){
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.
			                                     getUserService("com.zaltero.globalization.DateGlobalizationService");
			childParams.append(PARAMETERS_DELIMITER).append("BEGIN_DATE_TIME").append(equals).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate));
			childParams.append(PARAMETERS_DELIMITER).append("END_DATE_TIME").append(equals).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate));
		}
		
		return childParams.toString();
	}
	/**
	 * Parameter string for the whole report: it carries the criteria shop order and is marked not
	 * linked.
	 */
	protected String addReportParameters() {
		return addReportParameters(shopOrder, false);
	}

	/**
	 * After the base clear, reloads the shop order types with true, whereas doSearch passes false.
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
        ApplicationVO retVO = super.doClear(searchCriteria);
		addShopOrderTypes(retVO,true);
		return retVO;
	}
}
