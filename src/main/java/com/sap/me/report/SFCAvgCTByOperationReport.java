/*
 * Runs a report of minimum, average and maximum queue time and cycle time from production log
 * entries, grouped by shop order and operation. doSearch reads the search criteria into instance
 * fields, validates them, builds and runs one SQL query from those fields, then copies each row
 * into queryResults with the times formatted as day and clock text by Elapsedtime. The same fields
 * also feed the search panel display and the pipe-delimited parameter strings handed to a child
 * report, both per row and for the whole result. Query, panel and child-parameter methods read
 * these fields, so extractReportParameters must run before them.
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
 * SFC Avg Cycle Time By Operation Report
*/
public class SFCAvgCTByOperationReport extends BaseReport {

  private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
     /**
      * Report criteria copied from the search screen by extractReportParameters; the query
      * builder, the search panel and the child parameter strings all read these fields rather than
      * the criteria object.
      */
     protected String site;
     protected String operation;
	 protected String shopOrder;
     protected String rmaNumber;
	 protected String operationType;
     protected String sfc;
     protected String shopOrderType;
     protected String item;
     protected String dateRange;
     protected DateTimeInterface startDate;
     protected DateTimeInterface endDate;
     protected String startDateString;
     protected String endDateString;
     protected String chartSize;
     /**
      * Set to true only when the LINKED parameter is exactly "true"; when true the query keeps
      * only SFCs whose status is one of the three codes listed in getSfcAverageCycleTimeData.
      */
     protected boolean linked = false;

     /**
      * Stays null until doSearch gets a non-empty query result, so REPORT_RESULTS can be stored as
      * null.
      */
     private Data queryResults = null;

     /**
      * Separates the key=value pairs in the child report parameter strings.
      */
     private static final String PARAMETERS_DELIMITER = "|";

    /**
   * @ba.actions
   */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

    // Not a copy: everything set on reportResult lands on the caller's appVO.
    ApplicationVO reportResult = appVO;

    // get the search criteria
    ApplicationVO searchCriteria = getSearchCriteria(appVO);

    // initialize member variables based on report parameters and perform validation
    extractReportParameters(searchCriteria);
    // Must follow extractReportParameters because the checks read the fields it fills.
    checkRequiredFields();

    // build shop order type dropdown items.
    addShopOrderTypes(reportResult,false);

    // prepare search panel
    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

    Data sfcData = new Data();

    // execute query
    sfcData = getSfcAverageCycleTimeData();

    // if anything is returned then populate results for nice UI display
    if (!isEmpty(sfcData)) {

      queryResults = new Data();

      // populateResults writes into the Data created just above, which is why it is only called
      // after that assignment.
      populateResults(sfcData);

    }

    // determine the parameter values that should be used to query the child report if linked
    addChildReportSearchCriteriaToResult(reportResult);

    setMaxRowsExceeded(reportResult,queryResults);

    reportResult.setObject("REPORT_RESULTS", queryResults);
    // The same "Small" value also caps the query at 5 rows in getSfcAverageCycleTimeData.
    reportResult.setObject("DISPLAY_RESULTS_ONLY", ("Small".equals(chartSize)));
    return reportResult;
	}


	/**
   * Returns the results populated for use by the UI
   */
  protected Data getQueryResults() {
    return queryResults;
  }

	/**
   * Populates results from the Data object into a Data object for use by the UI
   */
  protected void populateResults(Data data) {

    /* Data object is populated using DynamicQuery and returns these column names:
        SHOP_ORDER,OPERATION,QMIN,QAVG,QMAX,CTMIN,CTAVG,CTMAX */

    long timemillis=0;
    // Output row i mirrors input row i, so row order stays the query's shop order then operation
    // order.
    for (int i = 0; i < data.size(); i++) {
      queryResults.put("SHOP_ORDER", data.getString("SHOP_ORDER","", i), i);
      queryResults.put("OPERATION", data.getString("OPERATION","", i), i);
      // The aggregates come back as BigDecimal; longValue drops any fraction (AVG can have one)
      // before the value is formatted as milliseconds.
      queryResults.put("QMIN", Elapsedtime(data.getBigDecimal("QMIN",i).longValue(),timemillis), i);
      queryResults.put("QAVG", Elapsedtime(data.getBigDecimal("QAVG",i).longValue(),timemillis), i);
      queryResults.put("QMAX", Elapsedtime(data.getBigDecimal("QMAX",i).longValue(),timemillis), i);
      queryResults.put("CTMIN", Elapsedtime(data.getBigDecimal("CTMIN",i).longValue(),timemillis), i);
      queryResults.put("CTAVG", Elapsedtime(data.getBigDecimal("CTAVG",i).longValue(),timemillis), i);
      queryResults.put("CTMAX", Elapsedtime(data.getBigDecimal("CTMAX",i).longValue(),timemillis), i);

      // Each row gets its own child string built from that row's shop order and operation, with
      // LINKED always true regardless of the linked field.
      queryResults.put("CHILD_PARAMS", addChildReportSearchCriteriaToResult(data.getString("SHOP_ORDER","", i), data.getString("OPERATION","", i), true), i);
    }

  }


    	/**
    	 * Formats a millisecond count as "<days> <unit> HH:MM:SS." plus a fraction. For example,
    	 * 90,061,000 ms gives 1 day, 01 h, 01 min, 01 s, so "1 day 01:01:01." with the unit text
    	 * taken from the resource bundle and lowercased. The fraction comes from the leftover
    	 * milliseconds.
    	 */
    	private String Elapsedtime(long longvar1from, long millis)
        {
        String Elapsedout = "";
        String Elapsedout2dig = "";
        long millis_wrk1 = 0;
        long millis_wrk3 = 0;
 
        long millis_per_second = 1000;
        long millis_per_minute = millis_per_second * 60;
        long millis_per_hour = millis_per_minute * 60;
        long millis_per_day = millis_per_hour * 24;

            millis_wrk3 = longvar1from;

        if (millis_wrk1 < 0) { return "Elapsed time calc err..."; }
 
    // Days are not padded or capped; only the hour, minute and second parts below are padded to
    // two digits.
    long days = millis_wrk3 / (millis_per_day);

                ResourceBundleGlobalizationServiceInterface localeTextService =
          (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        TextGlobalizationServiceInterface textService =
          (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
          // The singular label is used only when days is exactly 1, so 0 and 2 both take the
          // plural key.
          String unit = localeTextService.getString(days == 1 ? "day.default.LABEL" : "days.default.LABEL");

        Elapsedout = days + " "+ textService.toLowerCase(unit) + " ";
 
    // Keeps only the part below one day; each later step strips the unit just printed the same way
    // before dividing by the next smaller unit.
    millis_wrk3 = millis_wrk3 - ((millis_wrk3  /  (millis_per_day)) * millis_per_day);
    Elapsedout2dig = (new Long((millis_wrk3  / (millis_per_hour)))).toString();
    // One-digit values get a leading zero, so 3 hours prints as "03".
    if(Elapsedout2dig.length() < 2) { 
        Elapsedout = Elapsedout + "0" + Elapsedout2dig;
    } else {
        Elapsedout =Elapsedout + Elapsedout2dig;
    }
    Elapsedout = Elapsedout + ":";
 
    millis_wrk3 = millis_wrk3 - ((millis_wrk3  /  (millis_per_hour)) * millis_per_hour);
    Elapsedout2dig = (new Long((millis_wrk3  / (millis_per_minute)))).toString();
    if(Elapsedout2dig.length() < 2) {
        Elapsedout = Elapsedout + "0" + Elapsedout2dig;
    } else {
        Elapsedout = Elapsedout + Elapsedout2dig;
    }
    Elapsedout = Elapsedout + ":";
 
    millis_wrk3 = millis_wrk3 - ((millis_wrk3  /  (millis_per_minute)) * millis_per_minute);
    Elapsedout2dig = (new Long((millis_wrk3  / (millis_per_second)))).toString();
    if(Elapsedout2dig.length() < 2) {
        Elapsedout = Elapsedout + "0" + Elapsedout2dig;
    } else {
        Elapsedout = Elapsedout + Elapsedout2dig;
    }
    Elapsedout = Elapsedout + ".";

        millis_wrk3 = millis_wrk3 - ((millis_wrk3  /  (millis_per_second)) * millis_per_second);
    // Milliseconds are scaled to nanoseconds, padded to nine digits, and trailing zeros dropped.
    // Example: 3,723,004 ms gives 0 days, 01:02:03, leftover 4 ms, so 4,000,000 becomes
    // "004000000", then "004", giving "0 days 01:02:03.004". With 250 ms the fraction is "25";
    // with no leftover it is "0".
    Elapsedout = Elapsedout + trimtrailing(String.format("%09d", millis_wrk3 * 1000000),"0");
 
    return Elapsedout;

        }
 
    	/**
    	 * Strips trailing occurrences of tok by scanning from the end; tok is compared with single
    	 * characters, so only a one-character tok can match.
    	 */
    	private String trimtrailing(String str,String tok)
        {
        String trailStr = "";
		String Done     = "No";
		
		for (int i= str.length()-1;i>-1;i--) { 
	        // Once the first character that differs from tok is found, Done switches and every
	        // earlier character is kept, including any tok characters inside the string.
	        if (!(str.substring(i,i+1).equals(tok)) || (Done == "Yes") ) { 
				trailStr = str.substring(i,i+1) + trailStr;
				Done = "Yes";
			}
		}

		// A string made entirely of tok, such as "000000000", leaves nothing, so "0" is returned
		// instead of an empty string.
		if (trailStr.length() < 1) { trailStr = "0"; }
		return trailStr;
	}
	/**
   * Get the parameters that the user chose in the search screen.
   */
  protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {

    // set member variables

    site = getReportParameter(searchCriteria, "SITE");
    item = getReportParameter(searchCriteria, "ITEM");
    shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
    operation = getReportParameter(searchCriteria, "OPERATION");
    operationType = getReportParameter(searchCriteria, "OPERATION_TYPE");
    rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");
    shopOrderType = getReportParameter(searchCriteria, "ORDER_TYPE");
    //SFC search using required field
    sfc = searchCriteria.getValue("SFC");
    dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
    if (getReportParameter(searchCriteria, "LINKED") != null
           && getReportParameter(searchCriteria, "LINKED").equals("true")) {
       linked = true;
    }
    // "ALL" in any letter case clears the order type, so no order type filter is added to the
    // query or the child parameters.
    if ("ALL".equalsIgnoreCase(shopOrderType)) {
      shopOrderType = null;
    }


    // Dates are only read when a date range is given; otherwise startDate, endDate and their
    // display strings keep whatever values they already had.
    if (!isEmptyDateRange(dateRange)) {

	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
        GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

        Object val = searchCriteria.getObject("BEGIN_DATE_TIME");

      // A value that is already a date object is fetched as a required field; anything else, such
      // as the text sent back from a child link, is parsed by getDate.
      if (val instanceof DateTimeInterface) {
        startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
      }
      else {
          startDate = getDate(val, dateService);
      }

      val = searchCriteria.getObject("END_DATE_TIME");
      if (val instanceof DateTimeInterface) {
        endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
      }
      else {
          endDate = getDate(val, dateService);
      }

	// Display strings use medium date and time style, while the child parameters use short date
	// style so getDate can parse them back.
	startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
    endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);

      checkLimitDateTimeForSqlServerVendor(startDate);
      checkLimitDateTimeForSqlServerVendor(endDate);
    }
    chartSize= getReportParameter(searchCriteria, "DISPLAYTYPE");
  }



  /**
   * Turns a non-date criteria value into a date by parsing its text with short date and medium
   * time style, the same style the child parameter string uses. A null value fails at toString
   * with a NullPointerException.
   */
  private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException {
     String dateVal = "";
      DateTimeInterface date = null;


        if (val instanceof String) {
              dateVal = (String)val;
            }
            else {
                dateVal = val.toString();
            }

            try {
                date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);

            } catch (ParseException e) {
              // The checked ParseException is rethrown as an unchecked exception, so it does not
              // surface as BasicBOBeanException to callers.
              throw new AppRuntimeException("Invalid date object");
            }
            return date;
        }

 /**
   * Add child report search criteria to be sent to the query
   */
  protected String addChildReportSearchCriteriaToResult(String shopOrder, String operation, boolean linked) {
    StringBuffer childParams = new StringBuffer();
    String delimiter = "=";
    childParams.append("SITE").append(delimiter).append(site);

    if (!isEmpty(item)) {
      childParams.append(PARAMETERS_DELIMITER).append("ITEM").append(delimiter).append(item);
    }
    if (!isEmpty(operation)) {
        childParams.append(PARAMETERS_DELIMITER).append("OPERATION").append(delimiter).append(operation);
    }
    if (!isEmpty(operationType)) {
        childParams.append(PARAMETERS_DELIMITER).append("OPERATION_TYPE").append(delimiter).append(operationType);
    }

    if (!isEmpty(shopOrder)) {
      childParams.append(PARAMETERS_DELIMITER).append("SHOP_ORDER").append(delimiter).append(shopOrder);
    }
    if (!isEmpty(sfc)) {
      childParams.append(PARAMETERS_DELIMITER).append("SFC").append(delimiter).append(sfc);
    }
    if (!isEmpty(chartSize)) {
      childParams.append(PARAMETERS_DELIMITER).append("DISPLAYTYPE").append(delimiter).append(chartSize);
    }
    //send order type, date range/date time fields
    if (!isEmpty(shopOrderType)) {
      childParams.append(PARAMETERS_DELIMITER).append("ORDER_TYPE").append(delimiter).append(shopOrderType);
    }
    childParams.append(PARAMETERS_DELIMITER).append("LINKED").append(delimiter).append(linked);
    childParams.append(PARAMETERS_DELIMITER).append("DATE_RANGE").append(delimiter).append(dateRange);
    // Begin and end dates are only sent with a date range, in the short format that getDate
    // parses.
    if (!isEmptyDateRange(dateRange)) {
        DateGlobalizationServiceInterface dateService =
          (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        //send short-format date strings
        childParams.append(PARAMETERS_DELIMITER).append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate));
        childParams.append(PARAMETERS_DELIMITER).append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate));
    }

    return childParams.toString();
  }

  /**
   * Add child report search criteria for the given operation, using the current shop order
   */
  protected String addChildReportSearchCriteriaToResult(String operation) {
     // Uses the shop order field and forces LINKED to true.
     return addChildReportSearchCriteriaToResult(shopOrder, operation, true);
  }

  /**
   *
   * Checks all required fields are filled in and throws relevant exception if not.
   *
   */
  protected void checkRequiredFields() throws BasicBOBeanException {

    // Site
    if (isEmpty(site)) {
    throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
    }

	// At least one of shop order, operation, SFC or date range is required; item, RMA number or
	// order type alone is rejected.
	if (isEmpty(shopOrder) && isEmpty(operation) && isEmpty(sfc) && isEmptyDateRange(dateRange)) {
	throw new BasicBOBeanException(19566, new Data());
	}
  }


  /**
   *
   * Takes the user entered search criteria and dynamically
   * builds a Data object that contains all of the values of the search criteria
   * entered for use by the UI
   */
  protected Data getSearchPanel() throws BasicBOBeanException {

    // build search panel data for display in the UI
    String allLabel = getLocalizedText("all.default.LABEL");
    // labels and attributes are parallel arrays of nine entries each, so an entry added to one
    // must be added to the other at the same position. Labels are stored as keys, not translated
    // text.
    String[] labels = {"site.default.LABEL", "item.default.LABEL", "shopOrder.default.LABEL", "rmaNumber.default.LABEL", "sfc.default.LABEL",
		       "operation.default.LABEL", "orderType.default.LABEL", "operationType.default.LABEL",
                       "daterange.default.LABEL"};

    String[] attributes = { site, item, shopOrder, rmaNumber, sfc, operation, shopOrderType,
                            getOperationType(operationType, allLabel), getDateRange(dateRange, allLabel)};

    Data searchCriteriaToDisplay = new Data();

    // Declared outside the loop because its final value, 9, is where the optional from and to rows
    // go.
    int indexCriteriaToDisplay = 0;
    // add the label/value pairs
    for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
      searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);

    }

    if (!isEmpty(dateRange)) {
	 
       // The from row lands at index 9 and the to row at index 10, after the nine fixed rows.
       searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
       searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
       indexCriteriaToDisplay++;

       searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
       searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
    }

    return searchCriteriaToDisplay;
  }

  /**
   * Uses the <code>DynamicQuery</code> to execute the report query.
   * @return The <code>Data</code> object containing the results
   * @throws BasicBOBeanException
   */
  protected Data getSfcAverageCycleTimeData() throws BasicBOBeanException {

    TextGlobalizationServiceInterface textService =        (TextGlobalizationServiceInterface)        GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

     //if chart type is small set record limit at 5
     int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

     SubQueryContext subQueryContext = SubQueryContext.newInstance();

     StringBuffer selectPart = new StringBuffer();
     StringBuffer fromPart = new StringBuffer();
     StringBuffer wherePart = new StringBuffer();

     // query results
     selectPart.append("select SHOP_ORDER.SHOP_ORDER,PRODUCTION_LOG.OPERATION,");
     selectPart.append("MIN(PRODUCTION_LOG.ELAPSED_QUEUE_TIME) QMIN, ");
     selectPart.append("AVG(PRODUCTION_LOG.ELAPSED_QUEUE_TIME) QAVG, ");
     selectPart.append("MAX(PRODUCTION_LOG.ELAPSED_QUEUE_TIME) QMAX, ");
     selectPart.append("MIN(PRODUCTION_LOG.ELAPSED_TIME) CTMIN, ");
     selectPart.append("AVG(PRODUCTION_LOG.ELAPSED_TIME) CTAVG, ");
     selectPart.append("MAX(PRODUCTION_LOG.ELAPSED_TIME) CTMAX  ");

     // tables
     fromPart.append("from ");
     fromPart.append("PRODUCTION_LOG, OPERATION,  ");
     // Both vendors keep SFCs that have no RMA row: Oracle through the comma join plus the (+)
     // condition added below, other vendors through the LEFT OUTER JOIN here. The two vendor
     // branches must change together.
     if (Utils.getDBVendor().equals("ORACLE")) {
	fromPart.append("SFC, RMA_NUMBER, ");
     } else { //SqlServer Syntax
	fromPart.append("SFC LEFT OUTER JOIN RMA_NUMBER ON SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO, ");
     }
     fromPart.append("SHOP_ORDER, SHOP_ORDER_SFC, STATUS ");

     // Always-true start so every later condition can begin with "and".
     wherePart.append("where 0=0 ");
     wherePart.append("and PRODUCTION_LOG.SITE=OPERATION.SITE ");
     wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
     wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
     wherePart.append("and PRODUCTION_LOG.SITE=SFC.SITE ");
     wherePart.append("and PRODUCTION_LOG.SFC=SFC.SFC ");

     wherePart.append("and SFC.STATUS_BO=STATUS.HANDLE ");
     if (linked){
	// Status codes compared as text; applies only when the report was reached as a linked report.
	wherePart.append("and (STATUS.STATUS='405' OR STATUS.STATUS='406' OR STATUS.STATUS='407') ");
     }

	if (Utils.getDBVendor().equals("ORACLE")) {
     wherePart.append("and SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO(+) ");
   }

     wherePart.append("and SFC.HANDLE=SHOP_ORDER_SFC.SFC_BO ");
     wherePart.append("and SHOP_ORDER.HANDLE=SHOP_ORDER_SFC.SHOP_ORDER_BO ");
     // Drops log entries where neither queue time nor cycle time is positive. The closing
     // parenthesis ends the token, so the next "and" appended without a space still parses.
     wherePart.append("and (PRODUCTION_LOG.ELAPSED_QUEUE_TIME > 0  OR PRODUCTION_LOG.ELAPSED_TIME > 0)");

     // build the query
     DynamicQuery query = DynamicQueryFactory.newInstance();
     query.append(selectPart).append(fromPart).append(wherePart);

     query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");

     // see if item present
     if (!isEmpty(item)) {
	// Report wildcards are converted and matched with LIKE; values without wildcards use equality.
	// The same pattern repeats for operation, SFC, shop order and RMA number.
	if (usesWildcards(item)) {
           String itemWithDBWildcards = changeReportWildcardsToDB(this.item);
           query.append("and PRODUCTION_LOG.ITEM  like ").appendString(itemWithDBWildcards).append(" ");
	} else {
           query.append("and PRODUCTION_LOG.ITEM  = ").appendString(item).append(" ");
	}
       }

     // see if operation present
     if (!isEmpty(operation)) {
        if (usesWildcards(operation)) {
           String operationWithDBWildcards = changeReportWildcardsToDB(operation);
           query.append("and PRODUCTION_LOG.OPERATION like ").appendString(operationWithDBWildcards).append(" ");
	} else { 
           query.append("and PRODUCTION_LOG.OPERATION = ").appendString(operation).append(" ");
	}
      }

     // see if SFC present
     if (!isEmpty(sfc)) {
        if (usesWildcards(sfc)) {
           String sfcWithDBWildcards = changeReportWildcardsToDB(this.sfc);
	   query.append("and SFC.SFC like ").appendString(sfcWithDBWildcards).append(" ");
	} else { 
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
	  String rmaNumberWithDBWildcards = changeReportWildcardsToDB(this.rmaNumber);
	  query.append("and RMA_NUMBER.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
	} else {
          query.append("and RMA_NUMBER.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
	}
      }

    // see if operation type present
    if (!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) {
      query.append("and OPERATION.TYPE = ").appendString(operationType).append(" ");
    }

    // see if shopOrderType specified.
    if(!isEmpty(shopOrderType)) {
      // The order type is matched by the handle built from site and type name, not by the name
      // text.
      query.append("and SHOP_ORDER.SHOP_ORDER_TYPE_BO = ").appendHandle(new ShopOrderTypeBOHandle(site, shopOrderType)).append(" ");
    }

    if (!isEmptyDateRange(dateRange)) {
      // Both bounds are inclusive.
      query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(startDate);
      query.append("and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime(endDate);
    }

     // One result row per shop order and operation pair; the aggregates cover all matching SFCs
     // and log entries in that pair.
     query.append("group by  SHOP_ORDER.SHOP_ORDER,PRODUCTION_LOG.OPERATION ").append(" ");
     query.append("order by  SHOP_ORDER.SHOP_ORDER,PRODUCTION_LOG.OPERATION ");

    Data result = executeQuery(query, rowLimit, subQueryContext);
    return result;
  }

  /**
   * Override BaseReport.doClear to add additional setup to the initial clear state.
   */
  @Override
  public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {

    // The base class builds the cleared state; the shop order type list is then added so the
    // dropdown is filled on a fresh screen too.
    ApplicationVO retVO = super.doClear(searchCriteria);

    addShopOrderTypes(retVO,true);

    return retVO;
  }

  /**
   * Whole-result child parameters: unlike the per-row strings, these carry the linked field's own
   * value and the searched shop order and operation.
   */
  protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult) {
       // determine the parameter values that should be used to query the child report
       String childParams = addChildReportSearchCriteriaToResult(shopOrder, operation, linked);
      reportResult.setObject("CHILD_REPORT_PARAMETERS", childParams);
  }

}
