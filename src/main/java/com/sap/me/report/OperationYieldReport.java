/*
 * Builds a per-operation first-pass and retest yield table from production log rows for one site.
 * doSearch reads the criteria into fields, validates them, records the criteria panel, queries
 * PRODUCTION_LOG joined to OPERATION and, when rows come back, folds them into one result row per
 * operation in queryResults. The fields set by extractReportParameters are read later by
 * checkRequiredFields, getSearchPanel, getOperationYieldData and addReportParameters, so
 * extraction must run first. The fold depends on the query's ORDER BY operation, SFC, date,
 * because totals are flushed each time the operation value changes.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * Creates a collection of operation yield values for a site, for nonconformance reporting
 **/
public class OperationYieldReport extends BaseReport
{
  public static final String           _classRevision_        = "$Revision: #2 $";

  private static final String          ALL_DEFAULT_LABEL      = "all.default.LABEL";
  /**
   * Localized text of this key is compared with the work center criterion to choose the branch
   * that also matches rows with no work center or no reporting center.
   */
  private static final String          UNASSIGNED_WORK_CENTER_LABEL     = "unassigned.default.LABEL"; // $NON-NLS-1$

  private String                       site;
  private String                       item;
  private String                       operation;
  private String                       workCenter;
  private String                       operationType;
  private String                       resource;

  private String                       dateRange;
  private DateTimeInterface            startDate;
  private DateTimeInterface            endDate;
  private String                       startDateString;
  private String                       endDateString;

  private String                       chartSize;
  
  /**
   * Initial value only; extractReportParameters overwrites it, falls back to "TRUE" when the
   * parameter is empty, and upper-cases it, so only a value that upper-cases to "TRUE" enforces
   * the item-or-operation rule.
   */
  private String                       checkOptionalFields             = "TRUE";

  /**
   * Stores the Query Results.
   */
  private Data                         queryResults           = null;
  
  
  /**
   * Calls the common operations required for reporting
   * 
   * @throws BasicBOBeanException
   */
  public ApplicationVO doSearch(ApplicationVO appVO)
      throws BasicBOBeanException
  {
    // Same object as appVO, so every setObject below writes into the caller's value object.
    ApplicationVO reportResult = appVO;

    ApplicationVO searchCriteria = getSearchCriteria(appVO);

    extractReportParameters(searchCriteria);
    // Must follow extraction because it reads the site, item, operation and flag fields just
    // filled in.
    checkRequiredFields();

    // The panel uses the formatted date strings set during extraction.
    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
    Data operationYieldData = new Data();
    // query the operation yield data
    operationYieldData = getOperationYieldData();
    
    // With no rows, queryResults is not reassigned here, so getQueryResults returns whatever it
    // held before (null on a fresh instance).
    if (!isEmpty(operationYieldData))
    {
      // the data needs to be post-processed to get values needed for
      // the report (yield)
      queryResults = new Data();
      // populateQueryResults writes into queryResults, which is why the new Data is created just
      // before the call.
      populateQueryResults(operationYieldData);
    }
    // Uses the operation criterion as entered, whereas each result row carries its own operation
    // through the one-argument overload.
    reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());
    // To capture decision to show child report from user input
    reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(getChartSize()));
   
    return reportResult;
  }


  protected Data getQueryResults()
  {
    return queryResults;
  }

  protected String getChartSize()
  {
    return chartSize;
  }

  /**
   * Control-break fold over rows sorted by operation, SFC and date. Running totals cover the
   * current operation; at the end of each row they are copied into the *Old variables. When a row
   * starts a new operation, the *Old values (the previous operation's final totals) are written at
   * output row j before the new totals are used. After the loop the current totals are written as
   * the last operation. The caller must have created queryResults.
   */
  protected void populateQueryResults(Data operationYieldData)
  {
    // Numbers are formatted with the invariant service, whereas dates and text elsewhere in this
    // class use the user's service.
    NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

    String itemValue="";
    String itemValueOld = "";
    String operationValueOld = "";
    String operationValue = "";
    String sfcValueOld = "";
    String sfcValue = "";

    int passes=0;

    int qtyStarted=0;
    int qtyCompleted=0;
    int qtyNonconformed=0;

    // Floats, so the yield divisions below are not integer divisions.
    float startSFCsumFirst = 0, compSFCsumFirst = 0, startSFCsumRetest =0, compSFCsumRetest =0,
          yieldPercentFirst = 0, yieldPercentRetest = 0;


    float nonconformedSFCsumFirst =0;

    // Snapshot of the totals as they stood after the previous row; these are what get written when
    // the operation changes.
    float nonconformedSFCsumFirstOld =0, nonconformedSFCsumFirst2 =0, yieldPercentFirstOld =0, nonconformedSFCsumFirst2Old =0;

    // values of the previous row, written out when the operation changes

    float startSFCsumFirstOld =0, compSFCsumFirstOld =0, yieldPercentRetestOld =0,
          startSFCsumRetestOld =0, compSFCsumRetestOld =0;

    float hundred =100;

    // Equals the number of rows; only used to decide whether a final row is written.
    int count = 0;

    // Next free output row; grows by one per completed operation.
    int j=0;

    boolean rework = false;

    for (int i = 0; i < operationYieldData.size(); i++)
    {
      count++;

      operationValue = operationYieldData.getString("OPERATION", /*default*/"", /*row*/i); //$NON-NLS-1$

      itemValue = operationYieldData.getString("ITEM", /*default*/"", /*row*/i); //$NON-NLS-1$

      // Missing quantities read as 0, so absent columns simply add nothing.
      qtyStarted = operationYieldData.getInteger("QTY_STARTED", /*row*/i,  /*default*/new Integer(0)); //$NON-NLS-1$

      qtyCompleted = operationYieldData.getInteger("QTY_COMPLETED", /*row*/i,  /*default*/new Integer(0)); //$NON-NLS-1$

      qtyNonconformed = operationYieldData.getInteger("QTY_NON_CONFORMED", /*row*/i,  /*default*/new Integer(0)); //$NON-NLS-1$

      // TIMES_PROCESSED of 1 is treated as the first pass; 2 or more is a retest.
      passes = operationYieldData.getInteger("TIMES_PROCESSED", /*row*/i,  /*default*/new Integer(0)); //$NON-NLS-1$

      sfcValue = operationYieldData.getString("SFC", /*default*/"", /*row*/i); //$NON-NLS-1$

      rework = operationYieldData.getBoolean("REWORK", /*row*/i,  /*default*/Boolean.FALSE); //$NON-NLS-1$

      

      // First-pass start counting happens only on the first row of each SFC within an operation,
      // so several log rows for one SFC add its started quantity once. sfcValueOld is not reset on
      // an operation change, hence the explicit operation test.
      if (! sfcValue.equals(sfcValueOld) || ! operationValueOld.equals(operationValue) )
      {
        // Resetting is safe because the previous operation's totals were already copied to the
        // *Old variables at the end of the prior row.
        if (! operationValueOld.equals(operationValue) )
        {
          startSFCsumFirst = 0;
          compSFCsumFirst = 0;
          startSFCsumRetest = 0;
          compSFCsumRetest = 0;
          yieldPercentRetest = 0;
          yieldPercentFirst = 0;
          nonconformedSFCsumFirst = 0;
          nonconformedSFCsumFirst2 = 0;
        }

        if (passes == 1)
        {
          startSFCsumFirst = startSFCsumFirst + qtyStarted;
          // Reworked units that were nonconformed without any completion are added to the
          // denominator of the first-pass yield and to SFC_STARTED_FIRST.
          if (qtyCompleted == 0 && qtyNonconformed > 0 && rework)
          {
             nonconformedSFCsumFirst = nonconformedSFCsumFirst + qtyNonconformed;
          }
        }

      }

      // A first-pass completion counts only when everything started was completed, and again only
      // on the SFC's first row.
      if (passes == 1 && qtyCompleted > 0 && ((qtyCompleted == qtyStarted)))
      {
        if (! sfcValue.equals(sfcValueOld) || ! operationValueOld.equals(operationValue) )
        {
          compSFCsumFirst = compSFCsumFirst + qtyCompleted;
        }
      }

      // Not restricted to the first row of an SFC: each first-pass row with a non-rework
      // nonconformance adds its quantity to the numerator.
      if (passes == 1 && qtyCompleted == 0 && qtyNonconformed > 0 && !rework)
      {
        nonconformedSFCsumFirst2 = nonconformedSFCsumFirst2 + qtyNonconformed;
      }


      // Counted per row rather than per SFC, so two retest rows for the same SFC add 2.
      if (passes >= 2)
      {
        startSFCsumRetest++;
      }

      // Same pass test as above (passes > 1 equals passes >= 2 for ints); a retest completes only
      // when completed equals started.
      if (passes > 1 && qtyCompleted > 0 && ((qtyCompleted == qtyStarted)))
      {
        compSFCsumRetest++;
      }

      sfcValueOld = sfcValue;

      // Guards against dividing by zero; the yield keeps its previous value for the operation (0
      // after a reset) until a first-pass start exists.
      if ((startSFCsumFirst + nonconformedSFCsumFirst) != 0)
      {
        // Rounds to two decimals by adding .005 and truncating. Example: completed 2, started 3
        // gives 0.6667*100 = 66.667, plus .005 = 66.672, times 100 = 6667.2, intValue 6667, then
        // /100 below = 66.67.
        yieldPercentFirst = new Float(hundred*(hundred*((compSFCsumFirst + nonconformedSFCsumFirst2)/(startSFCsumFirst + nonconformedSFCsumFirst))+(float).005)).intValue();

        yieldPercentFirst = yieldPercentFirst / (float)100;
      }

      if (startSFCsumRetest != 0)
      {
        // Same two-decimal rounding; 1 completed of 3 retests gives 33.33, and 3 of 4 gives 75.0.
        yieldPercentRetest = new Float(hundred*(hundred*(compSFCsumRetest/startSFCsumRetest)+(float).005)).intValue();

        yieldPercentRetest = yieldPercentRetest / (float)100;
      }

      // The empty-string check skips the first row, where no previous operation exists yet.
      if (!operationValueOld.equals(operationValue) && !operationValueOld.equals(""))
      {
        queryResults.put("ITEM", itemValueOld, j); //$NON-NLS-1$
        queryResults.put("OPERATION", operationValueOld, j); //$NON-NLS-1$
        queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirstOld), j); //$NON-NLS-1$
        // Started includes the reworked nonconformed units so it matches the yield's denominator;
        // completed likewise includes the non-rework nonconformed units.
        queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirstOld + nonconformedSFCsumFirstOld), j); //$NON-NLS-1$
        queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirstOld + nonconformedSFCsumFirst2Old), j); //$NON-NLS-1$
        queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetestOld), j); //$NON-NLS-1$
        queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetestOld), j); //$NON-NLS-1$
        queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetestOld), j); //$NON-NLS-1$

        // this is specific to passing in the operation
        queryResults.put("CHILD_REPORT_PARAMETERS", addReportParameters(operationValueOld), j); //$NON-NLS-1$

        j++;
        
      }

      // Copied after the flush so the next row sees this row's totals as "previous".
      operationValueOld = operationValue;
      yieldPercentFirstOld = yieldPercentFirst;
      startSFCsumFirstOld = startSFCsumFirst;
      compSFCsumFirstOld = compSFCsumFirst;
      yieldPercentRetestOld = yieldPercentRetest;
      startSFCsumRetestOld = startSFCsumRetest;
      compSFCsumRetestOld = compSFCsumRetest;
      nonconformedSFCsumFirstOld = nonconformedSFCsumFirst;
      nonconformedSFCsumFirst2Old = nonconformedSFCsumFirst2;
      itemValueOld = itemValue;

    }

    // The last operation never meets a later change, so it is written here from the current totals
    // at index j.
    if (count >= 1)
    {
      queryResults.put("ITEM", itemValue, j); //$NON-NLS-1$
      queryResults.put("OPERATION", operationValue, j); //$NON-NLS-1$
      queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirst), j); //$NON-NLS-1$
      queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirst + nonconformedSFCsumFirst), j); //$NON-NLS-1$
      queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirst + nonconformedSFCsumFirst2), j); //$NON-NLS-1$
      queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetest), j); //$NON-NLS-1$
      queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetest), j); //$NON-NLS-1$
      queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetest), j); //$NON-NLS-1$
      queryResults.put("CHILD_REPORT_PARAMETERS", addReportParameters(operationValue), j); //$NON-NLS-1$
      
    }
  }

  /**
   * Site is always required (error 10015 with the localized site label); the item-or-operation
   * requirement (19564) applies only while the flag is "TRUE".
   */
  private void checkRequiredFields() throws BasicBOBeanException
  {

    if (isEmpty(site))
    {
      throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL"))); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
          if( checkOptionalFields.equals("TRUE") && isEmpty( item)  && isEmpty(operation) )
        {
            throw new BasicBOBeanException(19564, new Data()); // must select either an operation or an item.
        }
        
    
  }

  /**
   * Dates are parsed only when a date range is given; otherwise startDate, endDate and their
   * strings keep their earlier values.
   */
  protected void extractReportParameters(ApplicationVO searchCriteria)
      throws BasicBOBeanException
  {
    site = getReportParameter(searchCriteria, "SITE");
    item = getReportParameter(searchCriteria, "ITEM");
    workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
    operation = getReportParameter(searchCriteria, "OPERATION");
    operationType = getReportParameter(searchCriteria, "OPERATION_TYPE");
    resource = getReportParameter(searchCriteria, "RESOURCE");

    dateRange = searchCriteria.getValue("DATE_RANGE");

    if (!isEmptyDateRange(dateRange))
    {
      // Go get what the user selected in the user's locale format and convert
      // to date object
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
      // At this point start and end dates may be date or string.
      Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
      // The begin value may already be a date object or something whose text must be parsed in the
      // user's format.
      if (val instanceof DateTimeInterface)
      {
        startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT"); //$NON-NLS-1$
      }
      else
      {
        startDate = getDate(val, dateService);
      }
      val = searchCriteria.getObject("END_DATE_TIME");
      if (val instanceof DateTimeInterface)
      {
        endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT"); //$NON-NLS-1$
      }
      else
      {
        endDate = getDate(val, dateService);
      }

      // print the format based off the locale information for the user
      // as well for SQL server needs.
      startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);
      endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);

      // Both bounds go through the base class's SQL Server limit check after parsing.
      checkLimitDateTimeForSqlServerVendor(startDate);
      checkLimitDateTimeForSqlServerVendor(endDate);

    }

    chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
    
    // An empty value falls back to "TRUE"; e.g. "false" becomes "FALSE" and disables the
    // item-or-operation check.
    checkOptionalFields = getReportParameter( searchCriteria,"CHECK_OPTIONAL_REQ_FIELDS");
    if (isEmpty(checkOptionalFields))
    {
        checkOptionalFields = "TRUE";
    }
    
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    checkOptionalFields = textService.toUpperCase(checkOptionalFields);
    
  }

  /**
   * Uses val as text (toString for non-strings) and parses it with SHORT date and MEDIUM time in
   * the user's locale, the same styles addReportParameters writes for the child report. A
   * ParseException becomes an unchecked AppRuntimeException.
   */
  private DateTimeInterface getDate(Object val,
      DateGlobalizationServiceInterface dateService)
      throws BasicBOBeanException
  {
    String dateVal = ""; //$NON-NLS-1$
    DateTimeInterface date = null;
    if (val instanceof String)
    {
      dateVal = (String) val;
    }
    else
    {
      dateVal = val.toString();
    }
    try
    {
      // Get the date using the locale format of the user. We will need this same date format for printing on the screen
      date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
    }
    catch (ParseException e)
    {
      throw new AppRuntimeException("Invalid date object"); //$NON-NLS-1$
    }
    return date;
  }

 
 /**
  * Emits LABEL/VALUE rows from two parallel arrays that must stay the same length and order, then
  * adds from/to rows when a date range was chosen.
  */
 protected Data getSearchPanel() throws BasicBOBeanException
 {
   String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);

    String[] labels = { "site.default.LABEL",
        "item.default.LABEL", "operation.default.LABEL",
        "workCenter.default.LABEL",
        "resource.default.LABEL",
        "operationType.default.LABEL",
        "daterange.default.LABEL" };

    // Order must match labels; operation type and date range are passed through getOperationType
    // and getDateRange, with "all" as the operation type fallback label.
    String[] attributes = { site, item, operation, workCenter, resource,
        getOperationType(operationType, allLabel),
        getDateRange(dateRange, "")};

    Data searchCriteriaToDisplay = new Data();
    // add attributes to the Data object
    int indexCriteriaToDisplay;
    for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
    {
      searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], //$NON-NLS-1$
          indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], //$NON-NLS-1$
          indexCriteriaToDisplay);
    }
   
      // After the loop the index equals labels.length (7), so the from row lands at 7 and the to
      // row at 8.
      if (!isEmptyDateRange(dateRange))
      {
        searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
        searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay); //$NON-NLS-1$
        indexCriteriaToDisplay++;
        searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
        searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay); //$NON-NLS-1$
      }
    
    

    return searchCriteriaToDisplay;
  }

  
    /*******************************************************************/
    //this section contains routines to obtain the data values

    protected Data getOperationYieldData() throws BasicBOBeanException
    {
      // Query maximum number of pie on the report if it has small display else get constant max value
      int rowLimit =  "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

      SubQueryContext subQueryContext = SubQueryContext.newInstance();

      StringBuffer selectPart = new StringBuffer();
      StringBuffer fromPart = new StringBuffer();
      StringBuffer wherePart = new StringBuffer();

      selectPart.append("select "); //$NON-NLS-1$
      selectPart.append("PRODUCTION_LOG.OPERATION, ");
      selectPart.append("PRODUCTION_LOG.ITEM, ");
      selectPart.append("PRODUCTION_LOG.QTY_STARTED, ");
      selectPart.append("PRODUCTION_LOG.QTY_COMPLETED, ");
      selectPart.append("PRODUCTION_LOG.QTY_NON_CONFORMED, ");
      selectPart.append("PRODUCTION_LOG.REWORK, ");
      selectPart.append("PRODUCTION_LOG.TIMES_PROCESSED, ");
      selectPart.append("PRODUCTION_LOG.SFC ");


      fromPart.append("from "); //$NON-NLS-1$
      // PRODUCTION_LOG and OPERATION are joined in the WHERE clause on site, operation and
      // revision.
      fromPart.append("PRODUCTION_LOG, OPERATION  ");

      // NOTE: the condition for nonconformed parts is part of an or, therefore regardless of the
      // user parameters this will always pull back nonconformed parts for the user.
      
      wherePart.append("where PRODUCTION_LOG.SITE=OPERATION.SITE "); 
      wherePart.append("and PRODUCTION_LOG.TIMES_PROCESSED > 0 ");  // only use valid records
      // Keeps a log row if any of its quantity columns is positive.
      wherePart.append("and (PRODUCTION_LOG.QTY_STARTED > 0 or PRODUCTION_LOG.QTY_COMPLETED > 0 or PRODUCTION_LOG.QTY_DONE > 0 or PRODUCTION_LOG.QTY_SCRAPPED > 0 "+
                       "or PRODUCTION_LOG.QTY_NON_CONFORMED>0 or PRODUCTION_LOG.QTY_FAILED > 0) ");  // at least one unit has been produced from the operations production log
      wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION "); 
      wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION "); 
                
      
      DynamicQuery query = DynamicQueryFactory.newInstance();
      // Every later filter begins with "and" and ends with a space, so it can be appended straight
      // after this clause.
      query.append(selectPart).append(fromPart).append(wherePart);


      // The site filter is always applied; the other filters are added only when their criterion
      // is non-empty.
      query.append("and PRODUCTION_LOG.SITE = ") //$NON-NLS-1$
          .appendString(site)
          .append(" "); //$NON-NLS-1$
      
      if (!isEmpty(item))
      {
        // Wildcard criteria are converted to database wildcards and compared with like; others use
        // equality.
        if (usesWildcards(item))
        {
          String itemWithDBWildcards = changeReportWildcardsToDB(item);
          query.append("and PRODUCTION_LOG.ITEM  like ") //$NON-NLS-1$
              .appendString(itemWithDBWildcards).append(" "); //$NON-NLS-1$
        }
        else
        {
          query.append("and PRODUCTION_LOG.ITEM  = ") //$NON-NLS-1$
              .appendString(item).append(" "); //$NON-NLS-1$
        }
      }
     
      if (!isEmpty(operation))
      {
        if (usesWildcards(operation))
        {
          String operationWithDBWildcards = changeReportWildcardsToDB(operation);
          query.append("and PRODUCTION_LOG.OPERATION like ") //$NON-NLS-1$
              .appendString(operationWithDBWildcards).append(" "); //$NON-NLS-1$
        }
        else
        {
          query.append("and PRODUCTION_LOG.OPERATION = ") //$NON-NLS-1$
              .appendString(operation).append(" "); //$NON-NLS-1$
        }
      }

      if (!isEmpty(resource))
      {
        if (usesWildcards(resource))
        {
          String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
          query.append("and PRODUCTION_LOG.RESRCE like ") //$NON-NLS-1$
              .appendString(resourceWithDBWildcards).append(" "); //$NON-NLS-1$
        }
        else
        {
          query.append("and PRODUCTION_LOG.RESRCE = ") //$NON-NLS-1$
              .appendString(resource).append(" "); //$NON-NLS-1$
        }
      }

      if (!isEmpty(workCenter))
      {
    	// A work center search yields those results that
    	// reported for or from the work center
    	
        String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);
        
        // Matching the localized unassigned label also matches rows whose work center or reporting
        // center is null.
        if (getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL).equals(workCenter))
        {
          WorkCenterBOHandle workCenterBO = new WorkCenterBOHandle(site, workCenter);
          query.append("and ((production_log.work_center is null or production_log.work_center = ").appendString(workCenter).append(") "); 
          query.append("or (production_log.REPORTING_CENTER_BO is null or production_log.REPORTING_CENTER_BO = ").appendHandle(workCenterBO).append(")) ");
        } else {
          // Produces: and ((work_center match [and|or] (work_center in (select work_center from
          // work_center [where handle in children]))) or (REPORTING_CENTER_BO match [or
          // REPORTING_CENTER_BO in children])). The opened and closed parentheses below must stay
          // balanced.
          query.append("and (( ");
          if (usesWildcards(workCenter))
          {
          	query.append("production_log.work_center like ")
          	.appendString(workCenterWithDBWildcards).append(" ");
          }
          else
          {
          	query.append("production_log.work_center = ")
          	.appendString(workCenter).append(" ");
          }
          // Without children the subquery has no WHERE, so "and" only requires the work center to
          // exist in WORK_CENTER; with children, "or" lets rows from child work centers match as
          // well.
          query.append(isEmpty(WorkCenterHelper.getChildWorkCenters(site, workCenter, true)) ? "and " : "or ");
          query.append("(production_log.work_center in (select work_center.work_center from work_center ");
          appendChildWorkCenters(query, site, workCenter, false);          
          query.append(")");
          	query.append(")");
          query.append(")");
          query.append("or ( ");
          if (usesWildcards(workCenter))
          {
          	// The handle is built from the wildcard-converted name so like can match it.
          	String workCenterBOHandle = new WorkCenterBOHandle(site, workCenterWithDBWildcards).toString();
            query.append("production_log.REPORTING_CENTER_BO like ")
              .appendString(workCenterBOHandle).append(" ");
          }
          else
          {
          	String workCenterBOHandle = new WorkCenterBOHandle(site, workCenter).toString();
          	query.append("production_log.REPORTING_CENTER_BO = ")
          		.appendString(workCenterBOHandle).append(" ");
          }
          // Adds nothing when the work center has no children.
          appendChildWorkCenters(query, site, workCenter, true);
          query.append(")");
          query.append(") ");
        }
      }
    

    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    // "ALL" in any case skips the operation type filter.
    if (!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) //$NON-NLS-1$
    {
      // FOR ALL, operation type should not be included.
      query.append("and OPERATION.TYPE = ").appendString(operationType).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
    }

      // Both bounds are inclusive.
      if (!isEmptyDateRange(dateRange))
      {
        query.append( "and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime( startDate); //$NON-NLS-1$
        query.append( "and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime( endDate); //$NON-NLS-1$
      }
    

    // populateQueryResults depends on this ordering: operation first for the per-operation flush,
    // then SFC for counting each SFC once.
    query.append("order by PRODUCTION_LOG.OPERATION, PRODUCTION_LOG.SFC, PRODUCTION_LOG.DATE_TIME"); //$NON-NLS-1$

    Data result = executeQuery( query, rowLimit, subQueryContext);
    
     return result;
   }  
    
    
    
 /**
  * Appends nothing when there are no children; otherwise a WHERE for the subquery or an OR on the
  * reporting center. Children A and B give "where work_center.handle in (A,B) ".
  */
 private void appendChildWorkCenters(DynamicQuery query,String site,String workCenter, boolean isReportingCenter) throws BasicBOBeanException
    {
	    Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site,workCenter,true); 
      	if(!isEmpty(childWorkCenters))
      	{
      		if (!isReportingCenter) 
      		{
      			query.append("where work_center.handle in (");
      		} else {
      			query.append("or production_log.REPORTING_CENTER_BO in ( ");
      		}

      		// The first handle is written before the loop so the comma goes only between handles.
      		BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0);
      		query.appendHandle( firstChildBOHandle);
      		for(int i=1; i<childWorkCenters.size(); i++ )
      		{
      		    BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i);
      			query.append(",").appendHandle( childWCBOHandle);
      		} 	    	    
      		query.append(") ");	
      	}
    }  

    /**
   * Adds each report parameter to a string to be used in the child report.
   * Convert it to a String since Data isn't supported in the report parameter.
   * @return the report parameters joined with "|"
   */
  
protected String addReportParameters(String operation)
  {
    // Builds KEY=value pairs joined by "|", e.g. SITE=S1|OPERATION=OP1|DATE_RANGE=.... The
    // operation parameter hides the field, so each result row can name its own operation;
    // DATE_RANGE is written even when empty.
    StringBuffer childParams = new StringBuffer();
    String delimiter = "=";  //$NON-NLS-1$
    // start with the string SITE=<site>
    childParams.append("SITE").append(delimiter).append(site);
    if (!isEmpty(item))
    {
      childParams.append("|").append("ITEM").append(delimiter).append(
              item);
    }

    if (!isEmpty(operation))
    {
      childParams.append("|").append("OPERATION").append(delimiter).append(
              operation);
    }

    if (!isEmpty(workCenter))
    {
      childParams.append("|").append("WORK_CENTER").append(delimiter).append(
              workCenter);
    }

    if (!isEmpty(resource))
    {
      childParams.append("|").append("RESOURCE").append(delimiter).append(
              resource);
    }

    if (!isEmpty(operationType))
    {
      childParams.append("|").append("OPERATION_TYPE").append(delimiter).append(
              operationType);
    }
    if (!isEmpty(chartSize))
    {
      childParams.append("|").append("DISPLAYTYPE").append(delimiter).append(
              chartSize);
    }

    
    childParams.append("|").append("DATE_RANGE").append(delimiter).append(dateRange);
    
    if (!isEmptyDateRange(dateRange))
    {
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
      // Use a consistent date here that the child will always know how to parse
      childParams.append("|").append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate)); //$NON-NLS-1$
      childParams.append("|").append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate)); //$NON-NLS-1$
    }
    return childParams.toString();
  }

  protected String addReportParameters()
  {
      // The report-level parameters use the operation as entered in the search.
      return addReportParameters(this.operation);
  }
  
}
