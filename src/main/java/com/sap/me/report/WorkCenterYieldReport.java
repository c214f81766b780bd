/*
 * Builds a work-center yield report. doSearch reads the criteria into fields and checks that a
 * site and either an item or a work center are given. It then runs one dynamic query over
 * PRODUCTION_LOG joined to OPERATION and folds the ordered rows into one result row per work
 * center, holding first-run and retest sums and yields. The criteria fields set by
 * extractReportParameters are read afterwards by the query builder, the search panel and the
 * child-report parameter strings, so that method must run first. populateQueryResults fills
 * queryResults through updateQueryResults and updateYieldData.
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

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Report whose search fills the caller's value object with a criteria panel, per-work-center yield
 * rows (exposed through getQueryResults) and parameter strings for child reports.
 */
public class WorkCenterYieldReport extends BaseReport
{
  /**
   * Revision number
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Text key resolved through getLocalizedText and passed to getOperationType when building the
   * search panel.
   */
  private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
  /**
   * Text key whose localized text, when typed as the work-center criterion exactly, switches the
   * query to match unassigned production log rows.
   */
  private static final String UNASSIGNED_WORK_CENTER_LABEL = "unassigned.default.LABEL";

  private String site;
  private String item;
  private String operation;
  private String workCenter;
  private String operationType;
  private String resource;
  private String dateRange;
  private DateTimeInterface startDate;
  private DateTimeInterface endDate;
  private String startDateString;
  private String endDateString;
  private String chartSize;
  /**
   * Stays null until a search returns rows. Each search with rows starts a fresh Data before
   * filling it.
   */
  private Data queryResults = null;

  /**
   * creates a new work center yield report
   */
  public WorkCenterYieldReport() 
  {
    super();
  }

  /**
   * @param appVO base value object containing criteria
   * @return the search results
   * @throws BasicBOBeanException
   */
  public ApplicationVO doSearch(ApplicationVO appVO)
    throws BasicBOBeanException
  {
    // The same object is returned, so every entry set below is written onto the caller's value
    // object.
    ApplicationVO reportResult = appVO;
    
    ApplicationVO searchCriteria = getSearchCriteria(appVO);

    // extract the search parameters
    extractReportParameters(searchCriteria);
    
    // check the site & item or work center (is required)
    checkRequiredFields();

    // set search criteria
    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

    Data workCenterYieldData = new Data();
    workCenterYieldData = getWorkCenterYieldData();
    // queryResults is rebuilt only when the query returned rows.
    if(!isEmpty(workCenterYieldData))
    {
      queryResults = new Data();
      populateQueryResults(workCenterYieldData);
    }
    
    // Built from the work-center criterion, not from any result row.
    reportResult.setObject("CHILD_REPORT_PARAMS", addReportParameters());

    // True only for the exact, case-sensitive value "Small". A null chart size gives false.
    reportResult.setObject("DISPLAY_RESULTS_ONLY", "Small".equals(getChartSize()));

    return reportResult;
  }

  /**
   * Null until a search has returned rows. Otherwise holds one row per work center with formatted
   * sums and yields.
   */
  protected Data getQueryResults()
  {
    return queryResults;
  }

  /**
   * Holds the DISPLAYTYPE criterion. "Small" also caps the query at five rows.
   */
  protected String getChartSize()
  {
    return chartSize;
  }

  /**
   * Relies on the query's order (work center, reporting center, operation, SFC, date). Running
   * sums for the current work center grow row by row. The previous work center's totals are
   * flushed through updateQueryResults whenever the work center changes, and once more after the
   * loop. Rows whose work center is empty take the reporting center instead, so one name can come
   * back in separate runs. updateQueryResults therefore merges into an existing row instead of
   * duplicating it.
   */
  protected void populateQueryResults(Data workCenterYieldData)
  {
    // Used both to format the stored sums and, in updateQueryResults, to parse them back, so the
    // format must round-trip.
    NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
    String workCenterValueOld = "";
    String workCenterValue = "";
    String operationValueOld = "";
    String operationValue = "";
    String sfcValueOld = "";
    String sfcValue = "";
    String reportingCenterValue = "";
    int passes = 0;
    int qtyStarted = 0;
    int qtyCompleted = 0;
    float startSFCsumFirst = 0.0F;
    float compSFCsumFirst = 0.0F;
    float startSFCsumRetest = 0.0F;
    float compSFCsumRetest = 0.0F;
    float yieldPercentFirst = 0.0F;
    float yieldPercentRetest = 0.0F;
    float yieldPercentFirstOld =0.0F;
    float startSFCsumFirstOld =0.0F;
    float compSFCsumFirstOld =0.0F;
    float yieldPercentRetestOld =0.0F;
    float startSFCsumRetestOld =0.0F;
    float compSFCsumRetestOld =0.0F;
    float hundred = 100.0F;
    int count = 0;
    
    // Index where the next new work-center row is written. It only advances when a row is actually
    // appended, which keeps the result indexes contiguous.
    int newResultRow = 0;
    for(int i=0; i<workCenterYieldData.size(); i++)
    {
      // Counts every row.
      count++;
      workCenterValue = workCenterYieldData.getString("WORK_CENTER","",i);
      // The reporting center is stored as a handle. Only its work-center part is kept as the
      // fallback name.
      reportingCenterValue = new WorkCenterBOHandle(workCenterYieldData.getString("REPORTING_CENTER_BO","", i)).getWorkCenter();
      qtyStarted = workCenterYieldData.getInteger("QTY_STARTED",i, new Integer(0));
      qtyCompleted = workCenterYieldData.getInteger("QTY_COMPLETED",i, new Integer(0));
      passes = workCenterYieldData.getInteger("TIMES_PROCESSED",i, new Integer(0));
      sfcValue = workCenterYieldData.getString("SFC","", i);
      operationValue = workCenterYieldData.getString("OPERATION","", i);

      // Work center first, then reporting center, then the literal "UNASSIGNED" is used as the
      // grouping key for this row.
      if(workCenterValue == null || workCenterValue.equals("")) {
        if (reportingCenterValue != null && !reportingCenterValue.equals("")) {
          workCenterValue = reportingCenterValue;
        } else {
          workCenterValue = "UNASSIGNED";
        }

      }

      // if a grouping changed the counters needs to get reseted
      if (!sfcValue.equals(sfcValueOld) || !operationValueOld.equals(operationValue) || !workCenterValueOld.equals(workCenterValue)) {
        if (!workCenterValueOld.equals(workCenterValue)) {
          startSFCsumFirst = 0;
          compSFCsumFirst = 0;
          startSFCsumRetest = 0;
          compSFCsumRetest = 0;
          yieldPercentRetest = 0;
          yieldPercentFirst = 0;
        }

        // add the started quantity to the first run
        if (passes == 1) {
          startSFCsumFirst = startSFCsumFirst + qtyStarted;
        }
      }

      // when the passes are one and the qty of operations are the same it add the count as a complete
      if(passes == 1 && qtyCompleted > 0 && qtyCompleted == qtyStarted && (!sfcValue.equals(sfcValueOld) || !workCenterValueOld.equals(workCenterValue) || !operationValueOld.equals(operationValue))) {
        compSFCsumFirst = compSFCsumFirst + qtyCompleted;
      }

      // two or more passes count as a retest
      if(passes >= 2) {
        startSFCsumRetest = startSFCsumRetest + 1;
      }

      // when the passes are greater than one and the qty of operations are the same it add the count as a complete
      if(passes > 1 && qtyCompleted > 0 && qtyCompleted == qtyStarted) {
        compSFCsumRetest = compSFCsumRetest + 1;
      }

      // Updated here because the SFC is not compared again until the next row.
      sfcValueOld = sfcValue;

      // Calculation of yield for First Run (percent rounded to two decimals)
      if(startSFCsumFirst != 0) {
        // Rounds half-up to two decimals. For 2 completed of 3 started: 66.6667 + 0.005 = 66.6717,
        // times 100 gives 6667.17, intValue truncates to 6667, and dividing by 100 gives 66.67.
        // When the divisor is zero, the last yield is kept or is zero after a reset.
        yieldPercentFirst = new Float(hundred * (hundred * (compSFCsumFirst / startSFCsumFirst) + 0.005F)).intValue();
        yieldPercentFirst = yieldPercentFirst/100;
      }

      // Calculation of yield for Retest
      if(startSFCsumRetest != 0) {
        yieldPercentRetest = new Float(hundred * (hundred * (compSFCsumRetest / startSFCsumRetest) + 0.005F)).intValue();
        yieldPercentRetest = yieldPercentRetest/100;
      }

      // Write the line to the table for each line when the workCenter change
      if (( !workCenterValueOld.equals(workCenterValue) && !workCenterValueOld.equals("")) ) {
        if( updateQueryResults(numberService, workCenterValueOld, startSFCsumFirstOld, compSFCsumFirstOld, startSFCsumRetestOld, compSFCsumRetestOld, yieldPercentFirstOld, yieldPercentRetestOld, newResultRow)) {
          ++newResultRow;
        }
      }
      // Snapshot of this row's key and totals, used when the next row belongs to another work
      // center.
      workCenterValueOld = workCenterValue;
      operationValueOld = operationValue;
      yieldPercentFirstOld = yieldPercentFirst;
      startSFCsumFirstOld = startSFCsumFirst;
      compSFCsumFirstOld = compSFCsumFirst;
      yieldPercentRetestOld = yieldPercentRetest;
      startSFCsumRetestOld = startSFCsumRetest;
      compSFCsumRetestOld = compSFCsumRetest;
    }

    // Display the last line, if there is results
    if(count >= 1) {
      updateQueryResults(numberService, workCenterValue, startSFCsumFirst, compSFCsumFirst, startSFCsumRetest, compSFCsumRetest, yieldPercentFirst, yieldPercentRetest, newResultRow);
    }
  }

  /**
   * Merges the sums into an existing row of the work center or adds a new row at index j.
   * @return true if a new row was added
   */
  private boolean updateQueryResults(NumberGlobalizationServiceInterface numberService,
      String workCenterValue,
      float startSFCsumFirst,
      float compSFCsumFirst,
      float startSFCsumRetest,
      float compSFCsumRetest,
      float yieldPercentFirst,
      float yieldPercentRetest,
      int j)
  {
    // Linear search for a row with the same work-center name. On a match, the stored sums are
    // added and the merged row is rewritten in place at its own index, and j is ignored. Otherwise
    // a new row is written at j. Example: a stored first run of 3 completed out of 4 started, plus
    // an incoming 2 out of 2, gives 5 out of 6. That is 83.3333 + 0.005 = 83.3383, then 8333.83
    // truncated to 8333, then 83.33.
    boolean newData = true;
    for(int i=0; i<queryResults.size(); i++)
    {
      String workcenter = queryResults.getString("WORK_CENTER",null,i);
      if(workcenter != null && workcenter.equals(workCenterValue))
      {
        // Calculation of yield for First Run
        float hundred = 100.0F;
        // Stored sums are read back from the user's number format and added, and both yields are
        // recalculated from the merged sums.
        startSFCsumFirst += queryResults.getBigDecimal("SFC_STARTED_FIRST", numberService, i, BigDecimal.ZERO).floatValue();
        compSFCsumFirst += queryResults.getBigDecimal("SFC_COMPLETED_FIRST", numberService, i, BigDecimal.ZERO).floatValue();
        startSFCsumRetest += queryResults.getBigDecimal("SFC_STARTED_RETEST", numberService, i, BigDecimal.ZERO).floatValue();
        compSFCsumRetest += queryResults.getBigDecimal("SFC_COMPLETED_RETEST", numberService, i, BigDecimal.ZERO).floatValue();
        // Yields are only recomputed when the merged divisor is non-zero. Otherwise the caller's
        // yield is written as passed.
        if (startSFCsumFirst != 0) {
          yieldPercentFirst = new Float(hundred * (hundred * (compSFCsumFirst / startSFCsumFirst) + 0.005F)).intValue();
          yieldPercentFirst = yieldPercentFirst/100;
        }
        // Calculation of yield for Retest
        if (startSFCsumRetest != 0) {
          yieldPercentRetest = new Float(hundred * (hundred * (compSFCsumRetest / startSFCsumRetest) + 0.005F)).intValue();
          yieldPercentRetest = yieldPercentRetest/100;
        }
        updateYieldData(numberService, startSFCsumFirst, compSFCsumFirst, startSFCsumRetest, compSFCsumRetest, yieldPercentFirst, yieldPercentRetest, i);
        newData = false;
        break;
      }
    }
    if(newData)
    {
      queryResults.put("WORK_CENTER", workCenterValue, j);
      // Both child-report strings use this row's work center in place of the criterion, so
      // drill-downs open on that work center.
      queryResults.put("NC_LOG_PARAMS", addReportParameters(workCenterValue), j);
      queryResults.put("OPER_YIELD_PARAMS", addReportParameters(workCenterValue), j);
      updateYieldData(numberService, startSFCsumFirst, compSFCsumFirst, startSFCsumRetest, compSFCsumRetest, yieldPercentFirst, yieldPercentRetest, j);
    }
    return newData;
  }

  /**
   * Writes all six values of row i as strings formatted for the user's number format.
   * updateQueryResults reads the four sums back from these strings.
   */
  private void updateYieldData(NumberGlobalizationServiceInterface numberService,
      float startSFCsumFirst,
      float compSFCsumFirst,
      float startSFCsumRetest,
      float compSFCsumRetest,
      float yieldPercentFirst,
      float yieldPercentRetest,
      int i)
  {
    queryResults.put("YIELD_PERCENT_FIRST", numberService.format(yieldPercentFirst), i);
    queryResults.put("SFC_STARTED_FIRST", numberService.format(startSFCsumFirst), i);
    queryResults.put("SFC_COMPLETED_FIRST", numberService.format(compSFCsumFirst), i);
    queryResults.put("YIELD_RETEST", numberService.format(yieldPercentRetest), i);
    queryResults.put("SFC_STARTED_RETEST", numberService.format(startSFCsumRetest), i);
    queryResults.put("SFC_COMPLETED_RETEST", numberService.format(compSFCsumRetest), i);
  }

  /**
   * Site is always required, and error 10015 names its localized label. Error 19563 is raised only
   * when both item and work center are empty; either one alone is enough.
   */
  private void checkRequiredFields() throws BasicBOBeanException
  {
    if (isEmpty(site))
    {
      throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
    }

    if (isEmpty(item) && isEmpty(workCenter))
    {
      throw new BasicBOBeanException(19563, new Data());
    }
  }

  /**
   * Fills the criteria fields that the query, the search panel and the parameter strings read
   * later. Dates are read only when a date range is present. Otherwise startDate, endDate and
   * their display strings keep their earlier values, which are null on a new instance.
   */
  protected void extractReportParameters(ApplicationVO searchCriteria)
    throws BasicBOBeanException
  {
    site = getReportParameter(searchCriteria, "SITE");
    item = getReportParameter(searchCriteria, "ITEM");

    // fall back to the camel-case parameter name
    workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
    // When WORK_CENTER is absent, the camel-case key is tried as well.
    if (workCenter == null)
    {
      workCenter = getReportParameter(searchCriteria, "workCenter");
    }

    operation = getReportParameter(searchCriteria, "OPERATION");
    operationType = getReportParameter(searchCriteria, "OPERATION_TYPE");
    resource = getReportParameter(searchCriteria, "RESOURCE");
    // Read directly from the value object, unlike the other criteria, which go through
    // getReportParameter.
    dateRange = searchCriteria.getValue("DATE_RANGE");

    if (!isEmpty(dateRange))
    {
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

      Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
      // A value that is already a date-time is taken through the required-field getter with its
      // calendar label. Any other value is parsed from its text.
      if (val instanceof DateTimeInterface)
      {
        startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
      }
      else
      {
        startDate = getDate(val, dateService);
      }
      
      val = searchCriteria.getObject("END_DATE_TIME");
      if (val instanceof DateTimeInterface)
      {
        endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
      }
      else
      {
        endDate = getDate(val, dateService);
      }
      
      // Display strings use MEDIUM date and time styles, while child parameters use SHORT/MEDIUM.
      startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, startDate);                      
      endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, endDate);                         
    
      // Both bounds go through the SQL Server date limit check after they are parsed.
      checkLimitDateTimeForSqlServerVendor(startDate);
      checkLimitDateTimeForSqlServerVendor(endDate);
    }
        
    chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
  }
  
  /**
   * Parses with SHORT date and MEDIUM time, the same styles addReportParameters uses for
   * BEGIN_DATE_TIME and END_DATE_TIME. This lets a child report parse the dates it is given. A
   * ParseException becomes an unchecked AppRuntimeException, so it bypasses the declared
   * BasicBOBeanException.
   */
  private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService)
    throws BasicBOBeanException
  {
    String dateVal = "";
    DateTimeInterface date = null;
    if (val instanceof String)
    {
      dateVal = (String) val;
    }
    else
    {
      // Non-string values are parsed from their toString text.
      dateVal = val.toString();
    }

    try
    {
      date = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
    }
    catch (ParseException e)
    {
      throw new AppRuntimeException("Invalid date object");
    }
    
    return date;
  }

  /**
   * Rows 0 to 6 pair each label key with its criterion in matching array order, so the two arrays
   * must stay aligned. With a date range set, rows 7 and 8 hold the formatted from and to
   * date-times.
   */
  private Data getSearchPanel() throws BasicBOBeanException
  {
    String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);

    String[] labels = {
        "site.default.LABEL",
        "item.default.LABEL",
        "operation.default.LABEL",
        "workCenter.default.LABEL",
        "resource.default.LABEL",
        "operationType.default.LABEL",
        "daterange.default.LABEL"};
    String[] attributes = {
        site,
        item,
        operation,
        workCenter,
        resource,
        getOperationType(operationType, allLabel),
        getDateRange(dateRange, "")};
    Data searchCriteriaToDisplay = new Data();
    int indexCriteriaToDisplay;

    // After the loop the index equals labels.length, which is where the date rows start.
    for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
    {
      searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
    }

    // If a date range is chose, it should be taken into consideration
    if (!isEmpty(dateRange))
    {
      searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
      indexCriteriaToDisplay++;
      searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
    }
    
    return searchCriteriaToDisplay;
  }

  /**
   * Keeps only production log rows that were processed at least once and carry at least one
   * positive quantity. Each row joins its operation on site, operation and revision. Item,
   * operation and resource filters use LIKE when the value has report wildcards, and equality
   * otherwise.
   */
  protected Data getWorkCenterYieldData() throws BasicBOBeanException
  {
    // check if query is limited to small size (for queries in db)
    int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;
    
    SubQueryContext subQueryContext = SubQueryContext.newInstance();
    
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    StringBuffer wherePart = new StringBuffer();
    selectPart.append("select ");
    selectPart.append("PRODUCTION_LOG.WORK_CENTER, ");
    selectPart.append("PRODUCTION_LOG.REPORTING_CENTER_BO, ");
    selectPart.append("PRODUCTION_LOG.QTY_STARTED, ");
    selectPart.append("PRODUCTION_LOG.QTY_COMPLETED, ");
    selectPart.append("PRODUCTION_LOG.TIMES_PROCESSED, ");
    selectPart.append("PRODUCTION_LOG.SFC, ");
    selectPart.append("PRODUCTION_LOG.OPERATION ");
    fromPart.append("from ");
    fromPart.append("PRODUCTION_LOG, OPERATION  ");
    wherePart.append("where PRODUCTION_LOG.SITE=OPERATION.SITE ");
    wherePart.append("and PRODUCTION_LOG.TIMES_PROCESSED > 0 ");
    wherePart.append("and (PRODUCTION_LOG.QTY_STARTED > 0 or PRODUCTION_LOG.QTY_COMPLETED > 0 or PRODUCTION_LOG.QTY_DONE > 0 or PRODUCTION_LOG.QTY_SCRAPPED > 0 or PRODUCTION_LOG.QTY_NON_CONFORMED>0 or PRODUCTION_LOG.QTY_FAILED > 0) ");
    wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
    wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
    
    DynamicQuery query = DynamicQueryFactory.newInstance();
    
    // build the query
    query.append(selectPart).append(fromPart).append(wherePart);
        
    query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");
    
    if (!isEmpty(item))
    {
      if (usesWildcards(item))
      {
        String itemWithDBWildcards = changeReportWildcardsToDB(item);
        query.append("and PRODUCTION_LOG.ITEM  like ").appendString(itemWithDBWildcards).append(" ");
      }
      else
      {
        query.append("and PRODUCTION_LOG.ITEM  = ").appendString(item).append(" ");
      }
    }
    
    if (!isEmpty(operation))
    {
      if (usesWildcards(operation))
      {
        String operationWithDBWildcards = changeReportWildcardsToDB(operation);
        query.append("and PRODUCTION_LOG.OPERATION like ").appendString(operationWithDBWildcards).append(" ");
      }
      else
      {
        query.append("and PRODUCTION_LOG.OPERATION = ").appendString(operation).append(" ");
      }
    }
    
    if (!isEmpty(resource))
    {
      if (usesWildcards(resource))
      {
        String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
        query.append("and PRODUCTION_LOG.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");
      }
      else
      {
        query.append("and PRODUCTION_LOG.RESRCE = ").appendString(resource).append(" ");
      }
    }
    
    // restrict to the work center, its child work centers and reporting centers
    if (!isEmpty(workCenter))
    {
      // convert the report wildcards to database wildcards
      String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);
      
      // Typing the localized unassigned label matches rows whose work center is null or equals the
      // label. It also matches rows whose reporting center is null or equals the handle built from
      // site and label.
      if (getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL).equals(workCenter))
      {
        WorkCenterBOHandle workCenterBO = new WorkCenterBOHandle(site, workCenter);
        query.append("and ((production_log.work_center is null or production_log.work_center = ").appendString(workCenter).append(") ");
        query.append("or (production_log.REPORTING_CENTER_BO is null or production_log.REPORTING_CENTER_BO = ").appendHandle(workCenterBO).append(")) ");
      }
      else
      {
        // Matches the work center (or pattern) or its children, or the reporting center (or its
        // children).
        query.append("and (( ");
        if (usesWildcards(workCenter))
        {
          query.append("production_log.work_center like ").appendString(workCenterWithDBWildcards).append(" ");
        }
        else
        {
          query.append("production_log.work_center = ").appendString(workCenter).append(" ");
        }
        // child values
        query.append("or (production_log.work_center in (select work_center.work_center from work_center ");
        // Adds the WHERE clause of the sub-select, so the sub-select is complete only after this
        // call.
        appendChildWorkCenters(query, site, workCenter, false);
        query.append(")");
        query.append(")");
        query.append(") ");

        // or the reporting work center
        query.append("or ( "); 
        if (usesWildcards(workCenter))
        {
          // The wildcard pattern is wrapped in a handle, so LIKE compares against full handle
          // strings with wildcards in the work-center part.
          String workCenterBOHandle = new WorkCenterBOHandle(site, workCenterWithDBWildcards).toString();
          query.append("production_log.REPORTING_CENTER_BO like ").appendString(workCenterBOHandle).append(" ");
        }
        else
        {
          String workCenterBOHandle = new WorkCenterBOHandle(site, workCenter).toString();
          query.append("production_log.REPORTING_CENTER_BO = ").appendString(workCenterBOHandle).append(" ");
        }
        // child values
        appendChildWorkCenters(query, site, workCenter, true);
        query.append(")");
        query.append(") ");
      }
    }

    // Depending on the Operation Type the query needs to be build differently
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    // Skipped when the type is empty or equals "ALL" after upper-casing through the user's text
    // service.
    if(!isEmpty(operationType) && !textService.toUpperCase(operationType).equals("ALL")) {
      query.append("and OPERATION.TYPE = ").appendString(operationType).append(" ");
    }
    
    // Check if the date range is selected and add the condition to the query
    if (!isEmptyDateRange(dateRange))
    {
      query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(startDate);
      query.append("and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime(endDate);      
    }
    
    // populateQueryResults depends on this order to detect group and work-center changes between
    // consecutive rows.
    query.append("order by PRODUCTION_LOG.WORK_CENTER, "); 
    query.append("PRODUCTION_LOG.REPORTING_CENTER_BO, ");
    query.append("PRODUCTION_LOG.OPERATION, "); 
    query.append("PRODUCTION_LOG.SFC, ");
    query.append("PRODUCTION_LOG.DATE_TIME");

    // execute the query
    Data result = executeQuery(query, rowLimit, subQueryContext);
    
    return result;
  }
  
  /**
   * Appends the child work center qualification. 
   * Determines the child work centers and creates the corresponding sql.
   * @param query
   * @param site the site
   * @param workCenter the work center
   * @param isReportingCenter true if the actual criteria should be the reporting work center
   * @throws BasicBOBeanException
   */
  private void appendChildWorkCenters(DynamicQuery query, String site, String workCenter, boolean isReportingCenter) throws BasicBOBeanException 
  {
    // determine child work centers 
    Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, workCenter, true);

    // Children come from WorkCenterHelper. The first handle is appended before the loop, so commas
    // only fall between handles. In the sub-select branch the list becomes its WHERE clause; in
    // the reporting-center branch it becomes an extra OR test.
    if(!isEmpty(childWorkCenters))
    {
      if(!isReportingCenter) 
      {
        query.append("where work_center.handle in (");
      }
      else {
        query.append("or production_log.REPORTING_CENTER_BO in ( ");
      }
      
      BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO",0);
      query.appendHandle(firstChildBOHandle);
  
      for(int i = 1; i < childWorkCenters.size(); i++)
      {
        BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO",i);
        query.append(",").appendHandle(childWCBOHandle);
      }
      query.append(") ");
    }
    else if(!isReportingCenter)
    {
      // Keeps the sub-select valid when there are no children by giving it an empty result, so
      // only the direct work-center test can match.
      query.append("where 1 = 0 ");
    }
  }

  /**
   * add the report parameters to build a VO for the visualization of the report.
   * @return the parameters as a delimited string.
   */
  protected String addReportParameters()
  {
    // Uses the work-center criterion. Result rows call the overload with their own work center
    // instead.
    return addReportParameters(workCenter);
  }
  
  /**
   * Pipe-separated KEY=value pairs. SITE and CHECK_OPTIONAL_REQ_FIELDS=FALSE always come first.
   * Optional keys appear only when non-empty. For site 1000 and item A* with nothing else set, the
   * string starts "SITE=1000|CHECK_OPTIONAL_REQ_FIELDS=FALSE|ITEM=A*|DATE_RANGE=".
   */
  protected String addReportParameters(String workCenter)
  {
    StringBuffer childParams = new StringBuffer();
    String delimiter = "=";

    childParams.append("SITE").append(delimiter).append(site);
    //no optional required fields to check in this report (default is TRUE)
    childParams.append("|").append("CHECK_OPTIONAL_REQ_FIELDS").append(delimiter).append("FALSE");
    
    if(!isEmpty(item))
    {
      childParams.append("|").append("ITEM").append(delimiter).append(item);
    }
    
    if(!isEmpty(operation))
    {
      childParams.append("|").append("OPERATION").append(delimiter).append(operation);
    }
    
    if(!isEmpty(workCenter))
    {
      childParams.append("|").append("WORK_CENTER").append(delimiter).append(workCenter);
    }
    
    if(!isEmpty(resource))
    {
      childParams.append("|").append("RESOURCE").append(delimiter).append(resource);
    }
    
    if(!isEmpty(operationType))
    {
      childParams.append("|").append("OPERATION_TYPE").append(delimiter).append(operationType);
    }
    
    if(!isEmpty(chartSize))
    {
      childParams.append("|").append("DISPLAYTYPE").append(delimiter).append(chartSize);
    } 

    // DATE_RANGE is written unconditionally, whereas the begin and end values follow only when the
    // range is not empty.
    childParams.append("|").append("DATE_RANGE").append(delimiter).append(dateRange);
       
    if (!isEmptyDateRange(dateRange))
    {
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
      
      // Formatted with SHORT/MEDIUM styles so that getDate in the child report parses them back.
      childParams.append("|").append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, startDate));
      childParams.append("|").append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, endDate));
    }
      
    return childParams.toString();
  }
}
