/*
 * Turns a yield-report request into the report's search panel, its production-log query and the
 * parameter string for a drill-down child report. doSearch reads the request criteria into
 * instance fields, checks that a site and an item or operation are present, and returns the
 * request object with a label/value panel attached. getItemYieldData and addReportParameters read
 * the same fields, so extractReportParameters must run before either of them. The query joins
 * production-log rows to their operation. It then adds one filter for each non-empty parameter,
 * including a work-center filter that also matches child work centers.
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
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * This class is the controller for the Item Yield report.
 */
public class ItemYieldReport extends BaseReport
{
  public static final String _classRevision_ = "$Revision: #1 $";
  //Labels
  private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
  /**
   * Its localized text, not the key itself, is compared with the requested work center to choose
   * the unassigned-work-center filter.
   */
  private static final String UNASSIGNED_WORK_CENTER_LABEL = "unassigned.default.LABEL";
  // Report parameters
  private String site;
  private String item;
  private String operation;
  private String workCenter;
  private String operationType;
  private String resource;
  /**
   * Raw request value; the begin and end dates below are parsed only when isEmptyDateRange reports
   * it as non-empty.
   */
  private String dateRange;
  /**
   * Set only when a date range is given and otherwise left at its previous value, so code that
   * reads it checks dateRange first.
   */
  private DateTimeInterface startDate;
  private DateTimeInterface endDate;
  /**
   * Medium-style display text shown on the search panel; addReportParameters formats the dates
   * again in short style for the child report.
   */
  private String startDateString;
  private String endDateString;
  /**
   * "Small" limits the query to 5 rows and is passed on to the child report as DISPLAYTYPE.
   */
  private String chartSize;
  @Override
  public ApplicationVO doSearch(ApplicationVO appVO) throws com.sap.me.frame.BasicBOBeanException
  {
    // The incoming object is returned as the result, so the panel is added to the caller's own
    // request object.
    ApplicationVO reportResult = appVO;
    ApplicationVO searchCriteria = getSearchCriteria(appVO);
    // Extraction has to come first because the check and the panel both read the fields it sets.
    extractReportParameters(searchCriteria);
    checkRequiredFields();
    // Reached only when checkRequiredFields throws nothing.
    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
    return reportResult;
  }

  /**
   *   Get size of chart
   */
  protected String getChartSize()
    {
       return chartSize;
    }


  /**
   * Check site and item/operation fields on report selection criteria
   * if original values are empty
   **/
  private void checkRequiredFields() throws com.sap.me.frame.BasicBOBeanException
  {
    // Site is checked first, so a request missing both site and item/operation reports the site
    // error.
    if (isEmpty(site))
    {
       throw new com.sap.me.frame.BasicBOBeanException(10015, new Data("NAME",getLocalizedText("site.default.LABEL")));
    }
    // One of item or operation is enough; only both empty raises error 19564.
    if (isEmpty(item) && isEmpty(operation))
    {
       throw new com.sap.me.frame.BasicBOBeanException(19564, new com.sap.me.frame.Data());
    }
 }


    /**
   * Extract all the report parameters from the search criteria within the application value object
   */
  protected void extractReportParameters(ApplicationVO searchCriteria) throws com.sap.me.frame.BasicBOBeanException
  {
    // Extract each report parameter required from the arguments passed into the report
    site = getReportParameter(searchCriteria,"SITE");
    item = getReportParameter(searchCriteria,"ITEM");
    workCenter = getReportParameter(searchCriteria,"WORK_CENTER");
    operation = getReportParameter(searchCriteria,"OPERATION");
    operationType = getReportParameter(searchCriteria, "OPERATION_TYPE");
    resource = getReportParameter(searchCriteria, "RESOURCE");
    // Read with getValue rather than getReportParameter, unlike the other parameters.
    dateRange = searchCriteria.getValue("DATE_RANGE");
    
    if (!isEmptyDateRange(dateRange))
    {
       DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
       GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
       Object val = searchCriteria.getObject("BEGIN_DATE_TIME");
       
       // A begin date already held as a date object goes through the required-field accessor; any
       // other value is parsed from its text by getDate.
       if(val instanceof DateTimeInterface) 
       {
           startDate = searchCriteria.
           getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
       }
       else 
       {
           startDate = getDate(val,dateService);
       }
       
       val = searchCriteria.getObject("END_DATE_TIME");
       if(val instanceof DateTimeInterface) 
       {
           endDate = searchCriteria.
           getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");

       }
       else 
       {
           endDate = getDate(val,dateService);
       }
       // Both display strings are formatted here, once, from the resolved dates.
       startDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM,
       TimeFormatStyle.MEDIUM, startDate);
       endDateString = dateService.formatDateTime(DateFormatStyle.MEDIUM,
       TimeFormatStyle.MEDIUM, endDate);
       
         
       // Both bounds go through the same limit check before the query uses them.
       checkLimitDateTimeForSqlServerVendor(startDate);
       checkLimitDateTimeForSqlServerVendor(endDate); 
       
    }  	
    
    // Get optional size parameter "DISPLAYTYPE" for the chart creation query,
    // e.g. "Small".
    chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
  }

  /** Parse a buffer value into a DateTimeInterface object. */
   private DateTimeInterface getDate(Object val, DateGlobalizationServiceInterface dateService)
     throws com.sap.me.frame.BasicBOBeanException
   {
    String dateVal = "";
    DateTimeInterface dateTime = null;
    // Strings are used as they are; any other object is turned into its toString text before
    // parsing.
    if(val instanceof String) 
    {
       dateVal = (String)val;
    }
    else 
    {
       dateVal = val.toString();
    }

    try 
    {
       // Parses with short date style and medium time style, the same styles addReportParameters
       // uses to write dates for the child report, so those strings can be read back here.
       dateTime = dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal);
    } 
    catch(ParseException e) 
    {
       // A parse failure becomes an unchecked AppRuntimeException instead of the declared
       // BasicBOBeanException.
       throw new AppRuntimeException("Invalid date object");
    }

    return dateTime;
   }

 private Data getSearchPanel() throws BasicBOBeanException
 {
   String allLabel = getLocalizedText(ALL_DEFAULT_LABEL);
   // labels and attributes are parallel arrays: entry i of each forms one panel row, so adding a
   // criterion means adding to both at the same position.
   String[] labels = {"site.default.LABEL","item.default.LABEL","operation.default.LABEL",
        "workCenter.default.LABEL","resource.default.LABEL","operationType.default.LABEL",
        "daterange.default.LABEL"};
   String[] attributes = {site, item, operation, workCenter, resource, getOperationType(operationType, allLabel),getDateRange(dateRange,"")};
   Data searchCriteriaToDisplay = new com.sap.me.frame.Data();
   int indexCriteriaToDisplay;

   // Set up the label/value pairs for the Search Criteria Panel.
   // The labels correspond to the resource file labels and
   // the attributes to the parameters passed into the page.
   // We need to set a label/value pair even if the attribute
   // is empty because we need to indicate those values to be null
   for(indexCriteriaToDisplay=0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++)
   {
      // Rows are written even for empty values, so every label in the array appears on the panel.
      searchCriteriaToDisplay.put("LABEL",labels[indexCriteriaToDisplay],indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE",attributes[indexCriteriaToDisplay],indexCriteriaToDisplay);
   }
   // The two date rows follow the seven fixed rows.
   if(!isEmpty(dateRange))
   {
      searchCriteriaToDisplay.put("LABEL","aaaFromDateTime.default.LABEL",indexCriteriaToDisplay);
      // The post-increment moves the index after this row is stored: with index 7, the From row
      // takes slot 7 and the To row takes slot 8.
      searchCriteriaToDisplay.put("VALUE", startDateString,indexCriteriaToDisplay++);
      searchCriteriaToDisplay.put("LABEL","aaaToDateTime.default.LABEL",indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE",endDateString,indexCriteriaToDisplay);
   }
   return searchCriteriaToDisplay;
  }

  //get item yield data from the production log
  protected Data getItemYieldData() throws com.sap.me.frame.BasicBOBeanException
  {
    // If small chart was selected, set max rows to 5.
    int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;
    // A fresh context is created for each query and passed to executeQuery along with the row
    // limit.
    SubQueryContext subQueryContext = SubQueryContext.newInstance();
    StringBuffer selectPart = new StringBuffer();
    StringBuffer fromPart = new StringBuffer();
    StringBuffer wherePart = new StringBuffer();
    selectPart.append ("select ");
    selectPart.append ("PRODUCTION_LOG.ITEM, ");
    selectPart.append ("PRODUCTION_LOG.ITEM_REVISION, ");
    selectPart.append ("PRODUCTION_LOG.OPERATION, ");
    selectPart.append ("PRODUCTION_LOG.QTY_STARTED, ");
    selectPart.append ("PRODUCTION_LOG.QTY_COMPLETED, ");
    selectPart.append ("PRODUCTION_LOG.QTY_NON_CONFORMED, ");
    selectPart.append ("PRODUCTION_LOG.TIMES_PROCESSED, ");
    selectPart.append ("PRODUCTION_LOG.SFC ");

    fromPart.append ("from ");
    fromPart.append("PRODUCTION_LOG, OPERATION  ");

    // Site, operation name and operation revision together join each log row to its operation,
    // which supplies OPERATION.TYPE for the operation-type filter.
    wherePart.append("where PRODUCTION_LOG.SITE=OPERATION.SITE ");
    // Keeps only rows that were processed and that record at least one nonzero quantity.
    wherePart.append("and PRODUCTION_LOG.TIMES_PROCESSED > 0 ");
    //only production
    wherePart.append("and (PRODUCTION_LOG.QTY_STARTED > 0 or PRODUCTION_LOG.QTY_COMPLETED > 0 or PRODUCTION_LOG.QTY_DONE > 0 or PRODUCTION_LOG.QTY_SCRAPPED > 0 or PRODUCTION_LOG.QTY_NON_CONFORMED>0 or PRODUCTION_LOG.QTY_FAILED > 0) ");
    wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
    wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
    
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append(selectPart).append(fromPart).append(wherePart);
    
    // The site filter is added unconditionally; checkRequiredFields has already rejected an empty
    // site in doSearch.
    query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");
    
    if(! isEmpty(item))
    {
       // Each optional filter uses LIKE with converted wildcards when usesWildcards reports them,
       // and equality otherwise; item, operation and resource follow the same pattern.
       if(usesWildcards(item)) 
       {
          String itemWithDBWildcards = changeReportWildcardsToDB(item);
          query.append("and PRODUCTION_LOG.ITEM  like ").appendString(itemWithDBWildcards).append(" ");
		}
		else
		{
           query.append("and PRODUCTION_LOG.ITEM  = ").appendString(item).append(" ");
		}
    }
   
    if(! isEmpty(operation))
    {
       if(usesWildcards(operation)) 
       {
          String operationWithDBWildcards = changeReportWildcardsToDB(operation);
          query.append("and PRODUCTION_LOG.OPERATION like ").appendString(operationWithDBWildcards).append(" ");          
        }
        else
        {
           query.append("and PRODUCTION_LOG.OPERATION = ").appendString(operation).append(" ");
        }
    }
   
    if(! isEmpty(resource))
    {
       if(usesWildcards(resource)) 
       {
          String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
          query.append("and PRODUCTION_LOG.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");          
        }
        else
        {
           query.append("and PRODUCTION_LOG.RESRCE = ").appendString(resource).append(" ");
        }
    }
   
    if(! isEmpty(workCenter))
    {
       // Computed before the branch but used only in the wildcard paths of the named-work-center
       // case.
       String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);
       if (getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL).equals(workCenter))
       {
          // unassigned work center case:
          // match when work center is null or production_log.REPORTING_CENTER_BO is null
          WorkCenterBOHandle workCenterBO = new WorkCenterBOHandle(site, workCenter);
          // In the unassigned case a row matches when its work center is null or equals the label
          // text, or when its reporting-center handle is null or equals a handle built from that
          // label.
          query.append("and ((production_log.work_center is null or production_log.work_center = ").appendString(workCenter).append(") ");
          query.append("or (production_log.REPORTING_CENTER_BO is null or production_log.REPORTING_CENTER_BO = ").appendHandle(workCenterBO).append(")) ");         
       }
       else
       {
         // For a named center with children h1 and h2 this builds: and (( work_center = X or
         // (work_center in (select ... where work_center.handle in (h1,h2) ))) or (
         // REPORTING_CENTER_BO = handle(X) or REPORTING_CENTER_BO in ( h1,h2) )). Each closing
         // parenthesis below pairs with one opened here.
         query.append ("and (( ");
         if(usesWildcards(workCenter))
         {
           query.append("production_log.work_center like ").appendString(workCenterWithDBWildcards).append(" ");
         }
         else
         {
           query.append("production_log.work_center = ").appendString(workCenter).append(" ");
         }
         // The subquery's WHERE clause is supplied by appendChildWorkCenters.
         query.append("or (production_log.work_center in (select work_center.work_center from work_center ");
       
         // If the work center has no children, the appended condition is always false, and the
         // subquery selects no work center row.
         appendChildWorkCenters(query,site,workCenter, false); 
       
         query.append(")"); //end of "select work_center from work_center"
         query.append(")"); //production_log.work_center in (
         query.append(")"); //end of "and (( "
       
         // The second branch matches on the reporting-center handle rather than the work-center
         // name.
         query.append("or ( ");
         if(usesWildcards(workCenter))
         {
           // With wildcards the handle is built from the converted name and compared as text with
           // LIKE.
           String workCenterBOHandle  = new WorkCenterBOHandle(site, workCenterWithDBWildcards).toString();
           query.append("production_log.REPORTING_CENTER_BO like ").appendString(workCenterBOHandle).append(" ");
         }
         else
         {
           String workCenterBOHandle  = new WorkCenterBOHandle(site, workCenter).toString();
           query.append("production_log.REPORTING_CENTER_BO = ").appendString(workCenterBOHandle).append(" ");
         }

         // With isReportingCenter true, children add an OR on the handle list, and no children add
         // nothing.
         appendChildWorkCenters(query,site,workCenter, true); 
         query.append(")"); //end of or ( 
         query.append(") "); //and (
       
        }//if unassigned workcenter
      }

    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    // The comparison uppercases the value first, so "all" and "All" both skip the operation-type
    // filter.
    if(! isEmpty(operationType) && ! textService.toUpperCase(operationType).equals("ALL"))
       query.append("and OPERATION.TYPE = ").appendString(operationType).append(" ");
        
    
    // Both bounds are inclusive.
    if(!isEmptyDateRange(dateRange))
    {
      query.append("and PRODUCTION_LOG.DATE_TIME >= ").appendDateTime(startDate);
      query.append("and PRODUCTION_LOG.DATE_TIME <= ").appendDateTime(endDate);
    }

    // Ordering groups rows by item, revision, operation and SFC, with time order inside each
    // group.
    query.append("order by PRODUCTION_LOG.ITEM, PRODUCTION_LOG.ITEM_REVISION, PRODUCTION_LOG.OPERATION, PRODUCTION_LOG.SFC, PRODUCTION_LOG.DATE_TIME");

    //execute query
    Data result = executeQuery(query, rowLimit, subQueryContext);
    return result;
  }
  
  /**
   * Writes the child-work-center part of the filter in one of two forms. The subquery form
   * (isReportingCenter false) adds a WHERE clause on work_center.handle, or "where 1 = 0" when
   * there are no children. The reporting-center form adds an OR on
   * production_log.REPORTING_CENTER_BO, or nothing when there are no children.
   */
  private void appendChildWorkCenters(DynamicQuery query, String site, String workCenter, boolean isReportingCenter) throws com.sap.me.frame.BasicBOBeanException
  {
      // get work center's children
      Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, workCenter, true);

      // An empty child list appends no parentheses, so the caller's surrounding parentheses still
      // balance.
      if (!isEmpty(childWorkCenters))
      {
         if (!isReportingCenter)
         {
            query.append("where work_center.handle in (");
         } else {
            query.append("or production_log.REPORTING_CENTER_BO in ( ");
         }
         // Query the children of parent
         BOHandle firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO",0);
         // The first handle is written without a comma and each later one with a leading comma,
         // giving a list such as h1,h2,h3.
         query.appendHandle(firstChildBOHandle);
         for(int i=1; i < childWorkCenters.size(); i++)
         {
            BOHandle childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO",i);
            query.append(",").appendHandle(childWCBOHandle);
         }
         query.append(") ");
      }
      else if (!isReportingCenter)
      {
         // A subquery needs some WHERE clause here, and this one matches no row, so it adds no
         // work centers.
         query.append("where 1 = 0 ");
      }
  }

  /**
   * Build a '|'-separated list of the relevant report parameters
   * @param operation, item, itemRevision
   */
  protected String addReportParameters(String operation, String item, String itemRevision)
  {
    // Builds KEY=value pairs joined by "|"; for site S1, item I1 and date range R with nothing
    // else set, the result is SITE=S1|ITEM=I1|DATE_RANGE=R.
    StringBuffer childParams = new StringBuffer();
    // Determine the delimiter the child report expects
    String delimiter = "=";

    // Add site report parameter
    childParams.append("SITE").append(delimiter).append(site);
    
    if (! isEmpty(item))
    { 
       childParams.append("|").append("ITEM").append(delimiter).append(item);
    }
    if (! isEmpty(itemRevision))
    { 
       childParams.append("|").append("ITEM_REVISION").append(delimiter).append(itemRevision);
    }
    if (! isEmpty(operation))
    { 
       childParams.append("|").append("OPERATION").append(delimiter).append(operation);
    }
    
    if (! isEmpty(workCenter))
    { 
    	childParams.append("|").append("WORK_CENTER").append(delimiter).append(workCenter);
    }
    if (! isEmpty(resource))
    { 
    	childParams.append("|").append("RESOURCE").append(delimiter).append(resource);
    }

	  if (! isEmpty(operationType))
    { 
        childParams.append("|").append("OPERATION_TYPE").append(delimiter).append(operationType);
    }
    
    if (!isEmpty(chartSize))
    {
       childParams.append("|").append("DISPLAYTYPE").append(delimiter).append(chartSize);
    }
    
    // DATE_RANGE is appended on every call, even when empty.
    childParams.append("|").append("DATE_RANGE").append(delimiter).append(dateRange);
    // Dates are added only when the range is non-empty, because startDate and endDate are set only
    // in that case.
    if(!isEmptyDateRange(dateRange))
    { 
       DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
       GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
       // Short date style with medium time style matches the format getDate parses.
       childParams.append("|").append("BEGIN_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM, startDate));
       childParams.append("|").append("END_DATE_TIME").append(delimiter).append(dateService.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM, endDate));
    }

    return childParams.toString();
  }
  
  protected String addReportParameters()
  {
        // Uses the stored operation and item, and passes null for the item revision.
        return addReportParameters(this.operation, this.item,null);
  }
}
