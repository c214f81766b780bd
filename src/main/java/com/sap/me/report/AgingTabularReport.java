package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * This is the class where searches for operation and inventory aging are performed.
 */


public class AgingTabularReport extends AgingReport {

  // Constant - this is the number of milliseconds in a day
  private static final long MILLIES_IN_DAY = 1000 * 60 * 60 * 24;

  // Current date and time
  DateGlobalizationServiceInterface invSrv =
  		(DateGlobalizationServiceInterface) GlobalizationService.getInvariantService(
  				"com.zaltero.globalization.DateGlobalizationService");
  /**
   * Captured once when the report object is built, so every age in one search is measured from the
   * same moment, not from when each query runs.
   */
  DateTimeInterface currentDate = invSrv.createDateTime();

  Data inventoryAgingResults = null;
  Data operationAgingResults = null;
  
  SubQueryContext subQueryContext = SubQueryContext.newInstance();

  /**
   * Performs the operation and inventory aging searches.
   * @param appVO reportParameters
   * @return ApplicationVO containing criteria parameters and results
   */
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

    ApplicationVO reportResult = super.doSearch(appVO);
    Data operationAgingData = null;
    Data inventoryAgingData = null;


    // Without the inventory bar, operation aging is always fetched. Inventory aging is added only
    // when no operation is selected, since inventory rows carry no operation.
    if (!inventoryBar) {
      // get op aging data
      operationAgingData = getOperationAgingInfo();

      // if op was not selected, get inventory data
      if (isEmpty(operation)) {
        inventoryAgingData = getInventoryAgingInfo();
      }
    } else {
      inventoryAgingData = getInventoryAgingInfo();
    }

    // populate result objects if the data retrieved was not empty
    if ( !isEmpty(operationAgingData) || !isEmpty(inventoryAgingData)) {
      // Called only when at least one search returned rows. Each results field is filled only for
      // its own non-empty data and is otherwise left as it was.
      populateResults(operationAgingData, inventoryAgingData);
    }

    // add the result data into return ApplicationVO
    if ( !isEmpty(operationAgingData)) {
      // The flags and result objects are attached only for non-empty data, so callers see no
      // results key when a search found nothing.
      setMaxRowsExceeded(reportResult, operationAgingResults);
      reportResult.setObject("OPERATION_AGING_RESULTS", operationAgingResults);
    }
    if ( !isEmpty(inventoryAgingData)) {
      setMaxRowsExceededForInventoryData(reportResult, inventoryAgingResults);
      reportResult.setObject("INVENTORY_AGING_RESULTS", inventoryAgingResults);
    }
    
    // display results only for the small chart size
    reportResult.setObject("DISPLAY_RESULTS_ONLY", Boolean.valueOf("Small".equals(chartSize)));

    return reportResult;
  }

  /**
   * Gets the operation aging from SFC_STEP and other tables
   * @return Data object containing the result
   */
  private Data getOperationAgingInfo() throws BasicBOBeanException
  {
    // the max number of rows that will be retrived
    int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

    // handle to operation to retrive the
    // OperationBO handle string used in the query
    String operationBO = null;
    if ( !isEmpty(operation) ) {
      // Builds the operation handle with the "#" revision, used below as one of the two operation
      // values to match.
      OperationBOHandle operHandle = new OperationBOHandle(this.site, this.operation, "#");
      operationBO = operHandle.toString();
    }

    DynamicQuery query = DynamicQueryFactory.newInstance();
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer orderPart = new StringBuffer();

    selectPart.append("select ");
    selectPart.append("s.SFC SFC, ");
    selectPart.append("stat.STATUS SFC_STATUS_ID, ");
    selectPart.append("stat.STATUS_DESCRIPTION SFC_STATUS, ");
    selectPart.append("ss.OPERATION_BO OPERATION_BO, ");
    selectPart.append("ss.QTY_IN_QUEUE QTY_IN_QUEUE, ");
    selectPart.append("ss.QTY_IN_WORK QTY_IN_WORK, ");
    selectPart.append("ss.DATE_QUEUED DATE_QUEUED, ");
    selectPart.append("siw.DATE_STARTED DATE_WORK_STARTED, ");
    selectPart.append("so.RELEASED_DATE SHOP_ORDER_RELEASE_DATE ");

    fromPart.append("from ");
    fromPart.append("SFC s ");
    // Outer joins keep SFCs without a shop order and steps not yet started, whose release and
    // start dates come back empty. A shop order filter on so.SHOP_ORDER still drops the SFCs that
    // have none.
    fromPart.append("LEFT OUTER JOIN SHOP_ORDER so ON  s.SHOP_ORDER_BO = so.HANDLE, ");
    fromPart.append("SFC_STEP ss ");
    fromPart.append("LEFT OUTER JOIN SFC_IN_WORK siw ON ss.HANDLE = siw.SFC_STEP_BO, ");
    fromPart.append("SFC_ROUTER sr, ");
    fromPart.append("SFC_ROUTING srg, ");
    fromPart.append("STATUS stat ");

    wherePart.append("where ");
    wherePart.append("s.HANDLE = srg.SFC_BO ");
    wherePart.append("and s.STATUS_BO = stat.HANDLE ");
    wherePart.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
    wherePart.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
    // Only steps that currently hold quantity count as aging; finished or empty steps are
    // excluded.
    wherePart.append("and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) ");
    wherePart.append("and s.SITE = ").appendString(this.site).append(" ");

    // if sfcs array is not empty, add the SFC parameters
    if (!isEmpty(this.sfcs)) {
      // The SFC alternatives are ORed inside parentheses so they do not escape the surrounding AND
      // conditions. An empty array is skipped above, so "and ( )" is never produced.
      wherePart.append("and ( ");
      for ( int i=0 ; i<this.sfcs.length ; i++ ) {
        if ( i != 0 ) {
          wherePart.append("or ");
        }

        wherePart.append("s.SFC = ").appendString(this.sfcs[i]).append(" ");
      }

      wherePart.append(") ");
    }

    if ( !isEmpty(this.shopOrder) ) {
      wherePart.append("and so.SHOP_ORDER = ").appendString(this.shopOrder).append(" ");
    }

    if ( !isEmpty(operationBO) ) {
      OperationBOHandle operHandle = new OperationBOHandle(operationBO);
      OperationBOInterface operationBOBean =
          (OperationBOInterface)ServiceLocator.getService("OperationBO");
      BOHandle operBOResolvedRev;
      try
      {
        // The filter matches both the handle built with "#" and the resolved current revision. If
        // resolution fails, the unresolved handle is used for both, so the two conditions become
        // identical rather than the search failing.
        operBOResolvedRev = operationBOBean.resolveCurrentRevision(operHandle);
      }
      catch (BasicBOBeanException e)
      {
        Utils.traceMsg(e);
        operBOResolvedRev = operHandle;
      }
      wherePart.append("and (");
      wherePart.append("ss.OPERATION_BO = ").appendString(operationBO).append(" ");
      wherePart.append("or ss.OPERATION_BO = ").appendHandle(operBOResolvedRev).append(" ");
      wherePart.append(") ");
    }

    orderPart.append("order by ");
    // Ordering by SFC keeps the row cap selecting the same leading SFCs on every run.
    orderPart.append("SFC ");

    query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart).append(orderPart);

    Data resultData = executeQuery(query, rowLimit, this.subQueryContext);

    // checks whether the Data result is not null and not empty
    if ( !isEmpty(resultData) ) {
      for ( int i=0 ; i<resultData.size() ; ++i ) {
        // gets date-queued from operation result
        DateTimeInterface dateQueued = resultData.getDateTime("DATE_QUEUED", i);

        // gets the shop-order release-date
        DateTimeInterface shopOrderStartDate = resultData.getDateTime("SHOP_ORDER_RELEASE_DATE", i);

        // if date-queued is not empty, caclute the difference in days from the
        // current date and time
        if (!Utils.isEmptyDateTime(dateQueued)) {
          // Skipped for an empty date, so OPERATION_AGE is left unset for that row rather than
          // stored as zero.
          long operationAgeInMillies = currentDate.getTimeInMillis() - dateQueued.getTimeInMillis();
          int operationAgeInDays = getNumberOfDays(operationAgeInMillies);
          resultData.put("OPERATION_AGE", new Integer(operationAgeInDays), i);
        }

        // if shop-order start date is not empty, caclute the difference in days from the
        // current date and time
        if (!Utils.isEmptyDateTime(shopOrderStartDate)) {
          long totalAgeInMillies = currentDate.getTimeInMillis() - shopOrderStartDate.getTimeInMillis();
          int totalAgeInDays = getNumberOfDays(totalAgeInMillies);
          resultData.put("TOTAL_AGE", new Integer(totalAgeInDays), i);
        }
      }
    }

    return resultData;
  }


  /**
   * Gets the inventory aging from INVENTORY and other tables
   * @return Data object containing the result
   */
  private Data getInventoryAgingInfo() throws BasicBOBeanException
  {

    // the max number of rows that will be retrived
    int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

    DynamicQuery query = DynamicQueryFactory.newInstance();
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    DynamicQuery wherePart = DynamicQueryFactory.newInstance();
    StringBuffer orderPart = new StringBuffer();

    selectPart.append("select ");
    selectPart.append("s.SFC SFC, ");
    selectPart.append("stat.STATUS SFC_STATUS_ID, ");
    selectPart.append("stat.STATUS_DESCRIPTION SFC_STATUS, ");
    selectPart.append("s.ACTUAL_COMP_DATE SFC_COMPLETED_DATE, ");
    selectPart.append("so.RELEASED_DATE SHOP_ORDER_RELEASE_DATE ");

    fromPart.append("from ");
    fromPart.append("INVENTORY i, ");
    fromPart.append("SFC s ");
    fromPart.append("LEFT OUTER JOIN SHOP_ORDER so ON s.SHOP_ORDER_BO = so.HANDLE, ");
    fromPart.append("STATUS stat ");

    wherePart.append("where ");
    wherePart.append("i.INVENTORY_CONTEXT_GBO = s.HANDLE ");
    wherePart.append("and s.STATUS_BO = stat.HANDLE ");
    wherePart.append("and i.QTY_ON_HAND > 0 ");
    wherePart.append("and s.SITE = ").appendString(this.site).append(" ");

    // if sfcs array is not empty, add the SFC parameters
    if (!isEmpty(this.sfcs)) {
      wherePart.append("and ( ");
      for ( int i=0 ; i<this.sfcs.length ; i++ ) {
        if ( i != 0 ) {
          wherePart.append("or ");
        }

        wherePart.append("s.SFC = ").appendString(this.sfcs[i]).append(" ");
      }

      wherePart.append(") ");
    }

    // if shopOrder is not null or empty, add the shopOrder paramter
    if ( !isEmpty(this.shopOrder) ) {
      wherePart.append("and so.SHOP_ORDER = ").appendString(this.shopOrder).append(" ");
    }
    orderPart.append("order by ");
    orderPart.append("SFC ");

    query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart).append(orderPart);

    Data resultData = executeQuery(query, rowLimit, this.subQueryContext);

    if ( !isEmpty(resultData) ) {
      for ( int i=0 ; i<resultData.size() ; ++i ) {

        // gets the sfc completed date and shop order release date from inventory aging data
        DateTimeInterface sfcCompletedDate = resultData.getDateTime("SFC_COMPLETED_DATE", i);
        DateTimeInterface shopOrderStartDate = resultData.getDateTime("SHOP_ORDER_RELEASE_DATE", i);

        // if sfc completed-date is not empty calcuate the difference in days from
        // current date and time.
        if (!Utils.isEmptyDateTime(sfcCompletedDate)) {
          // Inventory age runs from the SFC's actual completion date. Rows without one get no
          // INVENTORY_AGE.
          long inventoryAgeInMillies = currentDate.getTimeInMillis() - sfcCompletedDate.getTimeInMillis();
          int inventoryAgeInDays = getNumberOfDays(inventoryAgeInMillies);
          resultData.put("INVENTORY_AGE", new Integer(inventoryAgeInDays), i);
        }

        // if shop-order release date is not empty calculate the difference in days from
        // current date and time.
        if (!Utils.isEmptyDateTime(shopOrderStartDate)) {
          long totalAgeInMillies = currentDate.getTimeInMillis() - shopOrderStartDate.getTimeInMillis();
          int totalAgeInDays = getNumberOfDays(totalAgeInMillies);
          resultData.put("TOTAL_AGE", new Integer(totalAgeInDays), i);
        }

      }
    }

    return resultData;
  }

  private String localizeStatus(String status) {
  	// These two statuses use fixed resource keys. Any other non-empty status is looked up under
  	// "<status>.default.LABEL", and null or empty input is returned unchanged.
  	if ("Returned".equals(status)) {
  		status = getLocalText("STATUS.STATUS_DESCRIPTION.410", status);
  	} else if ("Golden Unit".equals(status)) {
    	status = getLocalText("STATUS.STATUS_DESCRIPTION.411", status);
    } else if (!Utils.isEmpty(status)) {
    //and get the translated 'Default' status description if there is one
    	status = getLocalText(status + ".default.LABEL", status);	
    }
    return status;
  	
  }
	/**
   * Takes in the operation and inventory data and copies the formatted results
   * into class variables operationAgingResults and inventoryAgingResults
   * @param operationData Data - containing the operation aging result
   * @param inventoryData Data - containing the inventory aging result
   */
  private void populateResults(Data operationData, Data inventoryData) {
  	
  	
  	TextGlobalizationServiceInterface textService =
  		(TextGlobalizationServiceInterface) GlobalizationService.getUserService(
  												"com.zaltero.globalization.TextGlobalizationService");

    if ( ! isEmpty(operationData) ) {
      this.operationAgingResults = new Data();

      for ( int i=0 ; i<operationData.size() ; ++i ) {
        this.operationAgingResults.put("SFC",
                                       operationData.getString("SFC", "", i), i);

      	//get the translated "default" status if there is one
        this.operationAgingResults.
          put("STATUS", localizeStatus(operationData.getString("SFC_STATUS", "", i)), i);
        this.operationAgingResults.
        		put("OPERATION", getOperation(operationData.getString("OPERATION_BO", "", i)), i);
        this.operationAgingResults.
            put("OPERATION_AGE",
                getNumberOfDaysInString(operationData.getString("OPERATION_AGE", "", i)), i);
        // Each result row carries the same columns in both tables. Values that do not apply to
        // this kind of row are stored as null.
        this.operationAgingResults.
            put("INVENTORY_AGE", null, i);
        this.operationAgingResults.
        		put("TOTAL_AGE",
                getNumberOfDaysInString(operationData.getString("TOTAL_AGE", "", i)), i);
        this.operationAgingResults.
        		put("CHILD_PARAMS", addChildReportparameters(operationData.getString("SFC", "", i)), i);
      }
    }

    if ( !isEmpty(inventoryData) ) {
      this.inventoryAgingResults = new Data();

      for ( int i=0 ; i<inventoryData.size() ; ++i ) {

        this.inventoryAgingResults.
            put("SFC", inventoryData.getString("SFC", "", i), i);

        // Inventory status is upper-cased through the user's text service; operation status is
        // not.
        this.inventoryAgingResults.
  			put("STATUS", textService.toUpperCase(
  		        		localizeStatus(inventoryData.getString("SFC_STATUS", "", i))), i);
        
        this.inventoryAgingResults.put("OPERATION", null, i);
        this.inventoryAgingResults.
            put("OPERATION_AGE", null, i);
        this.inventoryAgingResults.
            put("INVENTORY_AGE",
                getNumberOfDaysInString(inventoryData.getString("INVENTORY_AGE", "", i)), i);
        this.inventoryAgingResults.
            put("TOTAL_AGE",
                getNumberOfDaysInString(inventoryData.getString("TOTAL_AGE", "", i)), i);
        this.inventoryAgingResults.
              put("CHILD_PARAMS", addChildReportparameters(inventoryData.getString("SFC", "", i)), i);
        
      }
    }

  }

  private String getNumberOfDaysInString(String numberOfDays) {
	  
	  // A null or empty count gives null so the column shows nothing. Exactly "1" takes the singular label;
	  // every other value, including "0", takes the plural.
	  if(numberOfDays == null || numberOfDays.length() == 0) {
		  return null;
	  }
	  
	  if(numberOfDays.equals("1")) {
		  return numberOfDays +" " + getLocalText("day.default.LABEL", "Day");
	  }
	  
	  return numberOfDays +" " + getLocalText("days.default.LABEL", "Days");
  	
  }
  
  private String getLocalText(String textLabel, String text) {
	  	
	ResourceBundleGlobalizationServiceInterface service = 
	(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
		"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	
	// Callers pass the untranslated text, such as "Day", as the second argument alongside the
	// label.
	return service.getString(textLabel, text);
	  }

  /**
   * Gets the number of days from milliseconds, rounding partial days up
   * @param millies the number of milliseconds
   * @return the number of days
   */
  private static int getNumberOfDays ( long millies ) {
    // Rounds any partial day up and truncates toward zero otherwise. For example, 129,600,000 ms
    // (1.5 days) gives 2, exactly 86,400,000 gives 1, and 0 gives 0. For a date in the future the
    // remainder is not positive, so -1.5 days gives -1.
    return (int)(millies % MILLIES_IN_DAY > 0 ?
        (millies / MILLIES_IN_DAY) + 1 :
        (millies / MILLIES_IN_DAY));
  }

  private String addChildReportparameters(String sfc) {

    StringBuffer childParams = new StringBuffer();
    // Produces "SITE=<site>|SFC=<sfc>", pipe-separated name=value pairs for the child report.
    childParams.append("SITE").append("=").append(this.site);
    childParams.append("|").append("SFC").append("=")
        .append(sfc);
    return childParams.toString();
  }
  

  private void setMaxRowsExceededForInventoryData(ApplicationVO resultVO, Data reportResult) {

    if (reportResult != null) {
      // The flag is set only when the row count equals MAXIMUM_RESULT_ROWS exactly; null results
      // set nothing.
      if (reportResult.size() == MAXIMUM_RESULT_ROWS) {
        resultVO.setObject("MAXIMUM_ROWS_EXCEEDED_FOR_INVENTORY", Boolean.TRUE);
      }
    }
  }
}
