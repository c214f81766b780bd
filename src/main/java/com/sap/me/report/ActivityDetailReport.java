/*
 * Builds the activity detail report for one SFC. The caller's criteria are read, the begin and end
 * dates are normalised to DateTimeInterface, and separate SQL queries fetch SFC details, activity
 * log rows, production comments, current resource, ID history and data fields. Each query is
 * assembled with DynamicQuery, appending literal values through appendString, appendHandle or
 * appendDateTime, and is run through executeQuery. Date columns of four of the result sets are
 * then transformed, and all six sets are stored on the same ApplicationVO that was passed in. Text
 * of the form "I18N[key]" in production comments and SFC status codes is swapped for
 * locale-specific text from a resource bundle service.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;
import java.util.Enumeration;

/**
 * <code>ActivityDetailReport</code> represents the behavioral interface of the activity detail report.
 *  <P></P>
 * <p/>
 */
public class ActivityDetailReport extends BaseReport {

  /**
   * Defines the class revision in the source repository system.
   */
  public final static String _classRevision_ = "$Revision: #1 $";
                                                  
  /**
   * Default constructor.
   */
  public ActivityDetailReport() {
    super();
  }

  /**
   * Returns the same ApplicationVO it receives, with the result sets added under SEARCH_RESULT1 to
   * SEARCH_RESULT5 and SFC_DATA_FIELDS. Several of these may be null, because each fetch method
   * returns null when its required criteria are missing.
   */
  @Override
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
    // reportResult is an alias, not a copy, so every setObject below changes the caller's object.
    ApplicationVO reportResult = appVO;
    ApplicationVO searchCriteria = getSearchCriteria(appVO);
    
    // Get the search criteria	
    String site       = searchCriteria.getValue("SITE");
    String sfc        = searchCriteria.getValue("SFC");
    String actionCode = searchCriteria.getValue("ACTIVITY_CODE");
    String actionDetail = searchCriteria.getValue("ACTION_DETAIL");
    
    // The keys put here are the ones getActivityDetailData reads back, so they must stay in step
    // with that method.
    Data searchCriteriaForSFCDetail = new Data();
    searchCriteriaForSFCDetail.put("SITE", site);
    searchCriteriaForSFCDetail.put("SFC", sfc);
    searchCriteriaForSFCDetail.put("ACTIVITY_CODE", actionCode);
    searchCriteriaForSFCDetail.put("ACTION_DETAIL", actionDetail);
    
    Object begDT = searchCriteria.getObject("BEGIN_DATE_TIME");
    Object endDT = searchCriteria.getObject("END_DATE_TIME");
    
    DateTimeInterface startDate = null;
    DateTimeInterface endDate   = null;
    
    // The date service is looked up even when both dates already arrive as DateTimeInterface; it
    // is only used for values that must be parsed.
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService( "com.zaltero.globalization.DateGlobalizationService" );
    
    // Dates may come either as DateTimeInterface or as a value to be parsed
    if (begDT != null) { 
      // A DateTimeInterface is used as is; any other non-null value goes through getDate. A
      // missing criterion leaves the date null.
      if (begDT instanceof DateTimeInterface) {
        startDate = (DateTimeInterface)begDT;
      } else {
        startDate = getDate (begDT, dateService);
      }
    }
    if (endDT != null) {
      if (endDT instanceof DateTimeInterface) {
        endDate = (DateTimeInterface)endDT;
      } else {
        endDate = getDate (endDT, dateService);
      }
    }
    
    // Both checks run after normalisation, so they see the parsed values, and they may receive
    // null when a date was not supplied.
    checkLimitDateTimeForSqlServerVendor(startDate);
    checkLimitDateTimeForSqlServerVendor(endDate);
    
    // Without both dates, getActivityDetailData returns null and SEARCH_RESULT2 holds null.
    searchCriteriaForSFCDetail.put("BEGIN_DATE_TIME", startDate);
    searchCriteriaForSFCDetail.put("END_DATE_TIME", endDate);
    
    // Get the Display SFC End Unit Number  rule value
    Boolean displayEndUnitNumber = (Boolean) getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);

    //Lets fetch the relevant information
    Data resultData1 = getSFCDetails(site, sfc);
    // The other fetches take only site and SFC; only this one is narrowed by activity code, action
    // detail and the date range.
    Data resultData2 = getActivityDetailData(searchCriteriaForSFCDetail);
    Data resultData3 = getSFCProductionComments(site, sfc);
    Data currentResourceData = getSFCCurrentResource(site,sfc);
    Data sfcIDHistory = getSFCIDHistory(site, sfc);
    Data sfcDataFields = getSfcDataFields(site, sfc);
    
    // Transform the date columns of the fetched data
    transformDates(resultData2, "DATE_TIME", true);
    // Production comments store their date under CREATED_DATE_TIME, because
    // getSFCProductionComments aliases ECO_LOG.DATE_TIME to that name.
    transformDates(resultData3, "CREATED_DATE_TIME", true);
    transformDates(sfcIDHistory, "DATE_TIME", true);
    transformDates(sfcDataFields, "DATE_TIME", true);
    
    // Set the system rule value
    reportResult.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);
    
    //Set the fetched Data Sets
    reportResult.setObject("SEARCH_RESULT1", resultData1);
    reportResult.setObject("SEARCH_RESULT2", resultData2);
    reportResult.setObject("SEARCH_RESULT3", resultData3);
    reportResult.setObject("SEARCH_RESULT4", currentResourceData);
    reportResult.setObject("SEARCH_RESULT5", sfcIDHistory);
    reportResult.setObject("SFC_DATA_FIELDS", sfcDataFields);
    return reportResult;
  }

  /**
   * Turns the value into a String, using toString for non-String objects, and parses it as a
   * SHORT-style date followed by a MEDIUM-style time. A ParseException is rethrown as an unchecked
   * AppRuntimeException, so callers see no checked parse error. val must be non-null; doSearch
   * only calls this after a null check.
   */
  private DateTimeInterface getDate (Object val, DateGlobalizationServiceInterface dateService) throws BasicBOBeanException{
    String dateVal = "";
    DateTimeInterface date = null;
    if (val instanceof String) {
      dateVal = (String)val;
    } else {
      dateVal = val.toString();
    }
    
    try {
      date =   dateService.parseToDateTime( DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, dateVal );
      return date;
    } catch (ParseException e ) {
      throw new AppRuntimeException("Invalid date object");
    }
  }
  
  /**
 * Get activity records for given search criteria.
 * @param searchCriteria criterion of the search
 * @return data object containing found activity data
 * @throws BasicBOBeanException if search fails
 */
public Data getActivityDetailData(Data searchCriteria) throws BasicBOBeanException {
    // Missing string criteria come back as null through the explicit default, which the guard
    // below relies on.
    String site =  searchCriteria.getString("SITE", null);
    String sfc = searchCriteria.getString("SFC", null);
    String actionCode = searchCriteria.getString("ACTIVITY_CODE", null);
    String actionDetail = searchCriteria.getString("ACTION_DETAIL", null);
    DateTimeInterface fromDateTime = searchCriteria.getDateTime("BEGIN_DATE_TIME");
    DateTimeInterface toDateTime = searchCriteria.getDateTime("END_DATE_TIME");

    // Builds a query only when site, SFC and activity code are present and both dates are
    // non-empty; otherwise it falls through and returns null. Action detail is the only optional
    // criterion.
    if (site != null && sfc != null && actionCode != null && !Utils.isEmptyDateTime( fromDateTime) && !Utils.isEmptyDateTime( toDateTime) ) {
      DynamicQuery query = DynamicQueryFactory.newInstance();

      query.append("select ");
      query.append("ACTIVITY_LOG.ACTIVITY, ");
      query.append("ACTIVITY.DESCRIPTION ACTIVITY_DESCRIPTION, ");
      query.append("ACTIVITY_LOG.ACTION_CODE, ");
      query.append("ACTIVITY_LOG.ACTION_DETAIL, ");
      query.append("ACTIVITY_LOG.DATE_TIME, ");
      query.append("ACTIVITY_LOG.SHOP_ORDER_BO, ");
      query.append("ACTIVITY_LOG.PROCESS_LOT, ");
      query.append("ACTIVITY_LOG.QTY, ");
      query.append("ACTIVITY_LOG.USER_ID, ");
      query.append("ACTIVITY_LOG.OPERATION, ");
      query.append("ACTIVITY_LOG.OPERATION_REVISION, ");
      query.append("ACTIVITY_LOG.ROUTER, ");
      query.append("ACTIVITY_LOG.ROUTER_REVISION, ");
      query.append("ACTIVITY_LOG.ITEM, ");
      query.append("ACTIVITY_LOG.ITEM_REVISION, ");
      query.append("ACTIVITY_LOG.STEP_ID, ");
      query.append("ACTIVITY_LOG.RESRCE, ");
      query.append("ACTIVITY_LOG.SFC, ");
      query.append("ACTIVITY_LOG.WORK_CENTER, ");
      query.append("ACTIVITY_LOG.LCC_BO ");
      // Oracle gets the (+) outer-join syntax, and other vendors get an ANSI left outer join.
      // Either way, log rows with no matching ACTIVITY row are kept, with a null description.
      if ("ORACLE".equals(Utils.getDBVendor())) {
        query.append("from ACTIVITY_LOG, ACTIVITY ");
        query.append("where ");
        query.append("ACTIVITY_LOG.ACTIVITY = ACTIVITY.ACTIVITY(+) ");
      } else {
        query.append("from ACTIVITY_LOG ");
        query.append("left outer join ACTIVITY on ACTIVITY_LOG.ACTIVITY = ACTIVITY.ACTIVITY ");
        query.append("where ");
        // The always-true "0 = 0" gives the following " and ..." filters a WHERE clause to attach
        // to, matching the Oracle branch, where the join condition plays that role.
        query.append("0 = 0 ");        
      }
     

		if (site != null)
			query.append(" and ACTIVITY_LOG.SITE = ").appendString(site);

		// An empty SFC string adds no SFC filter here, although the guard above accepts it.
		if (sfc != null && sfc.length() > 0) {
			query.append(" and ACTIVITY_LOG.SFC = ").appendString(sfc);
		}
		if (actionCode != null) {
			query.append(" and ACTIVITY_LOG.ACTION_CODE = ").appendString(actionCode);
		}

		// Action detail filters only when it has content, so an empty value matches every action
		// detail.
		if (!Utils.isEmpty( actionDetail )) {
			query.append(" and ACTIVITY_LOG.ACTION_DETAIL = ").appendString(actionDetail);
		}
		
		// Both bounds are inclusive, so entries stamped exactly at the begin or end time are
		// returned.
		if (!Utils.isEmptyDateTime( fromDateTime )) {
			query.append(" and ACTIVITY_LOG.DATE_TIME >= ").appendDateTime(fromDateTime);
		}
		if (!Utils.isEmptyDateTime( toDateTime)) {
			query.append(" and ACTIVITY_LOG.DATE_TIME <= ").appendDateTime(toDateTime);
		}
      
		// Rows come back ordered by time, and by SFC within the same timestamp.
		query.append("order by ACTIVITY_LOG.DATE_TIME, ACTIVITY_LOG.SFC");

		return executeQuery(query);
	}
    return null;
  }

/**
 * Get SFC list log data for activity detail report.
 * @param site SFC site
 * @param sfc SFC
 * @return data object containing found SFC list log data
 */
  public Data getSFCDetails(String site, String sfc) {  
    // Returns null when either key is missing, before any query is built.
    if(site == null || sfc == null) return null; 

    DynamicQuery sfcListDetailedQuery = DynamicQueryFactory.newInstance();
    
    sfcListDetailedQuery.append("select ");
    sfcListDetailedQuery.append("s.PREV_SITE PREV_SITE, ");
    sfcListDetailedQuery.append("s.SITE SITE, ");
    sfcListDetailedQuery.append("s.SFC SFC, ");
    sfcListDetailedQuery.append("s.QTY QTY, ");
    sfcListDetailedQuery.append("s.LCC_BO LCC_BO, ");
    sfcListDetailedQuery.append("stat.STATUS_DESCRIPTION SFC_STATUS_DESCRIPTION, ");
    sfcListDetailedQuery.append("stat.STATUS SFC_STATUS, ");
    sfcListDetailedQuery.append("so.SHOP_ORDER SHOP_ORDER, ");
    sfcListDetailedQuery.append("so.END_UNIT_NUMBER END_UNIT_NUMBER, ");
    sfcListDetailedQuery.append("so.CUSTOMER_ORDER CUSTOMER_ORDER, ");
    sfcListDetailedQuery.append("so.CUSTOMER CUSTOMER, ");
    sfcListDetailedQuery.append("so.PLANNED_WORK_CENTER_BO WORK_CENTER_BO, ");
    sfcListDetailedQuery.append("i.ITEM ITEM, ");
    sfcListDetailedQuery.append("i.REVISION ITEM_REVISION, ");
    sfcListDetailedQuery.append("b.BOM BOM, ");
    sfcListDetailedQuery.append("b.REVISION BOM_REVISION, ");
    sfcListDetailedQuery.append("pl.PROCESS_LOT PROCESS_LOT, ");
    sfcListDetailedQuery.append("rn.RMA_NUMBER RMA_NUMBER, ");
    sfcListDetailedQuery.append("sih.SFC PARENTSFC ");
    sfcListDetailedQuery.append("from ");
    sfcListDetailedQuery.append("SFC s ");
    // The inner joins drop an SFC whose item or status row is missing. The left outer joins keep
    // it with null columns, and an SFC with several matching rows in a left-joined table, such as
    // ID history, BOM or process lot membership, appears once per match.
    sfcListDetailedQuery.append("INNER JOIN ITEM i on s.ITEM_BO = i.HANDLE ");
    sfcListDetailedQuery.append("INNER JOIN STATUS stat on s.STATUS_BO = stat.HANDLE ");
    sfcListDetailedQuery.append("left outer join SFC_ID_HISTORY sih ON s.HANDLE = sih.SFC_BO ");
    sfcListDetailedQuery.append("left outer join SHOP_ORDER so ON s.SHOP_ORDER_BO = so.HANDLE ");
    sfcListDetailedQuery.append("left outer join RMA_NUMBER rn ON so.HANDLE = rn.SHOP_ORDER_BO ");
    sfcListDetailedQuery.append("left outer join SFC_BOM sb ON s.HANDLE = sb.SFC_BO ");
    sfcListDetailedQuery.append("left outer join BOM b ON sb.BOM_BO = b.HANDLE ");
    sfcListDetailedQuery.append("left outer join PROCESS_LOT_MEMBER plm ON s.HANDLE = plm.MEMBER_GBO ");
    sfcListDetailedQuery.append("left outer join PROCESS_LOT pl ON plm.PROCESS_LOT_BO = pl.HANDLE ");
    
    
    sfcListDetailedQuery.append("where ");
    // The trailing space after each appended value keeps the next clause from running into it.
    sfcListDetailedQuery.append("s.SITE = ").appendString(site).append(" ");

    if (sfc != null) {
      sfcListDetailedQuery.append("and s.SFC = ").appendString(sfc).append(" ");   
    }
    sfcListDetailedQuery.append("order by SFC ");    


    Data sfcListDetailedData = executeQuery(sfcListDetailedQuery);
    // A null query result is passed through as null, so the enrichment loop below only runs on
    // real data.
    if(sfcListDetailedData == null) return null;
    
    // Get the i18n service to get the status decsriptions
    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService( "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService" );

    // Extract the list of sfcs from the data object
    for(int i=0; i<sfcListDetailedData.size(); i++) {
      String currentSFC = sfcListDetailedData.getString("SFC", null, i);
      
      // Get a data set of all the sfc operations
      Data sfcCurrentOperations = SFCHelper.getSFCCurrentOperationsData(site, currentSFC, null);
      Data sfcCurrentRouterData = SFCHelper.getSFCCurrentRouterData(site, currentSFC, null);
      // OPERATIONS_DATA is set on every row, even when the helper returns null. ROUTER and
      // ROUTER_REVISION are only set when router data exists.
      sfcListDetailedData.put("OPERATIONS_DATA", sfcCurrentOperations, i);
      if (sfcCurrentRouterData != null) {
    	  sfcListDetailedData.put("ROUTER", sfcCurrentRouterData.get("ROUTER"), i);
          sfcListDetailedData.put("ROUTER_REVISION", sfcCurrentRouterData.get("ROUTER_REVISION"), i);
      }
      
      // Get the status descriptions
      String status = sfcListDetailedData.getString("SFC_STATUS", null, i);
      // The bundle key is the fixed prefix plus the raw status code; for a status of 401 the key
      // is "STATUS.STATUS_DESCRIPTION.401".
      String statusDescription = bundle.getString("STATUS.STATUS_DESCRIPTION." + status);

      // Set the status description
      if(statusDescription != null) {
        sfcListDetailedData.put("SFC_STATUS_DESCRIPTION", statusDescription, i);
      }
    }

    return sfcListDetailedData;
  }
  
/**
 * Get SFC production comments.
 * @param site SFC site
 * @param sfc SFC
 * @return data object containing found SFC production comments
 */
public Data getSFCProductionComments(String site, String sfc){
    // Returns null unless both site and SFC are given.
    if(site != null && sfc != null) {
      // One handle built from site and SFC matches both the ECO context column and the production
      // comment context column.
      SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
      DynamicQuery productionCommentQuery = DynamicQueryFactory.newInstance();
      
      // The two UNION ALL branches must list columns in the same order. Nulls stand in for the
      // columns one source lacks: COMMENT_TYPE, ACTIVITY and its description for ECO rows, and ECO
      // for production comments.
      productionCommentQuery.append("select null as COMMENT_TYPE, USER_BO, DATE_TIME as CREATED_DATE_TIME, COMMENTS, null as ACTIVITY, null as ACTIVITY_DESCRIPTION, ECO from ECO_LOG ");
      productionCommentQuery.append("inner join ECO_DETAIL on ECO_DETAIL.ECOLOG_BO = ECO_LOG.HANDLE ");
      productionCommentQuery.append("where ECO_DETAIL.ECOCONTEXT_GBO = ").appendHandle( sfcHandle);
      // The inner join on ACTIVITY drops production comments whose activity has no ACTIVITY row.
      productionCommentQuery.append(" union all select COMMENT_TYPE, USER_BO, PRODUCTION_COMMENT.CREATED_DATE_TIME, COMMENTS, ACTIVITY.ACTIVITY, ACTIVITY.DESCRIPTION ACTIVITY_DESCRIPTION, null as ECO from PRODUCTION_COMMENT ");
      productionCommentQuery.append("inner join ACTIVITY on PRODUCTION_COMMENT.ACTIVITY = ACTIVITY.ACTIVITY ");
      productionCommentQuery.append("where CONTEXT_GBO = ").appendHandle(sfcHandle );
      // The ORDER BY applies to the whole union, which works because both branches expose
      // CREATED_DATE_TIME.
      productionCommentQuery.append(" order by CREATED_DATE_TIME ");

      Data data = executeQuery(productionCommentQuery);
      // Localisation only runs on non-empty results; a null or empty result is returned unchanged.
      if (!isEmpty(data)){
        searchAndReplaceI18n(data);
      }
      return data;
    }
    return null;    
  }

  /**
   * Walks every row and every named element, and recurses into nested Data values. Any String
   * value in the form "I18N[key]" is overwritten in place with the bundle text for key, but only
   * when that text is non-empty; otherwise the original marker stays.
   */
  private void searchAndReplaceI18n(Data data) {
    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    for (int counter = 0; counter < data.size(); counter++){
      for (Enumeration<?> elementNames = data.getElementNames(counter); elementNames.hasMoreElements();){
        Object element = elementNames.nextElement();
        if (element != null && element instanceof String){
         Object o = data.get((String)element, counter);
         if (o == null){
            continue;
         }
         if (o instanceof Data){
          searchAndReplaceI18n((Data)o);
         }         
          if (o instanceof String){
            String key = getKey((String) o);
            if (key != null){
              String localizedActivityDescription = bundle.getString(key);
              if (!isEmpty(localizedActivityDescription)){
                data.put((String)element, localizedActivityDescription, counter);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Returns the text between the "I18N[" prefix and the final character. For "I18N[ab]" (length 8)
   * the result is substring(5, 7), which is "ab". Text equal to just "I18N[", or without the
   * prefix, or null, gives null, which tells searchAndReplaceI18n to leave the value alone.
   */
  private String getKey(String text){    
    String key = null;
    String i18nPrefix = "I18N[";
    if(text == null) return key;
    int strLength = text.length();
    if (text.startsWith(i18nPrefix)){
      if (strLength > i18nPrefix.length()){
        key = text.substring(i18nPrefix.length(), strLength - 1);
      }
    }
    return key;
  }
/**
 * Get SFC's ID History for the current SFC.
 * 
 * @param site
 *            SFC site
 * @param sfc
 *            SFC
 * @return Data object storing the following fields:
 *         <ul>
 *         <li>DATE_TIME</li>
 *         <li>SFC</li>
 *         <li>REASON</li>
 *         <li>PARENTSFC</li>
 *         </ul>
 */
public Data getSFCIDHistory(String site, String sfc) {
      // Without both keys there is nothing to walk, and the caller gets null rather than an empty
      // Data.
      if (site == null || sfc == null) {
            return null;
      }

      Data result = new Data();

      // Follows the ID history chain: each pass queries the history rows of the current SFC, adds
      // them to result, and picks the next SFC to query. The loop ends when a pass finds no rows
      // or when the next SFC equals the current one.
      boolean more = true;
      while (more) {
            DynamicQuery selectPart = DynamicQueryFactory.newInstance();

            selectPart.append("select ");
            selectPart.append("SFC_ID_HISTORY.SFC, ");
            selectPart.append("SFC.SFC PARENTSFC, ");
            selectPart.append("SFC_ID_HISTORY.REASON as REASON, ");
            selectPart.append("SFC_ID_HISTORY.DATE_TIME ");
            selectPart.append("from SFC ");
            selectPart
                        .append("inner join SFC_ID_HISTORY on SFC.HANDLE = SFC_ID_HISTORY.SFC_BO ");
            selectPart.append("where ");
            // PARENTSFC is the SFC being queried, and SFC_ID_HISTORY.SFC is the related ID
            // recorded in its history.
            selectPart.append("SFC.SFC = ").appendString(sfc);
            selectPart.append(" and SFC.SITE = ").appendString(site);

            Data partResult = executeQuery(selectPart);

            if (isEmpty(partResult)) {
                  more = false;

            } else {
                  // Check for recursion
                  int existingRow = result.findRow("SFC", partResult.getString("SFC", ""));
                  // A repeat with the same REASON and PARENTSFC stops the walk at once. A repeat
                  // with different values adds no rows but the walk still continues.
                  if (existingRow != -1) {
                        Data existingData = result.extractRow(existingRow);
                        String reason = existingData.getString("REASON", "");
                        String parentSfc = existingData.getString("PARENTSFC", "");
                        if (reason != null && reason.equals(partResult.getString("REASON", ""))
                                    && parentSfc != null && parentSfc.equals(partResult.getString("PARENTSFC", ""))) {
                              // We have recursion, exit now!
                              return result;
                        }
                  } else {
                        result.addAllRowsFrom(partResult);
                  }

                  // The last row decides the next SFC. A row with REASON "S" points to its SFC
                  // column; any other reason points back to PARENTSFC, which is the SFC just
                  // queried. For example, querying "A" with a last row {SFC "B", REASON "S"} moves
                  // on to "B", while a last row with another reason yields "A" and ends the loop.
                  String newSFC = "";
                  for (int i = 0; i < partResult.size(); i++) {
                        newSFC = partResult.getString("PARENTSFC", "", i);

                        String tmpSFC = partResult.getString("SFC", "", i);
                        String reason = partResult.getString("REASON", "", i);
                        if ("S".equals(reason)) {
                              newSFC = tmpSFC;
                        }
                  }

                  if (sfc.equals(newSFC)) {
                        // End of the ride, it's recursion
                        more = false;
                  } else {
                        // Not recursion continue search
                        sfc = newSFC;
                  }
            }

      }

      return result;
}

/**
 * Returns the data field information for the SFC.
 * @param site site
 * @param sfc sfc
 * @return data field information for the SFC
 */
private Data getSfcDataFields(String site, String sfc) {
	// Unlike the other fetch methods this one has no null guard, so the handle is built from
	// whatever site and SFC are passed.
	DynamicQuery query = DynamicQueryFactory.newInstance();
    SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
    // Rows are ordered by time, then by field name within the same timestamp.
    query.append("select DATA_FIELD, DATA_ATTR, DATE_TIME, USER_BO from SFC_DATA where SFC_BO = ").appendHandle(sfcHandle);
    query.append(" order by DATE_TIME, DATA_FIELD");
    
    Data result = executeQuery(query);
    if (!isEmpty(result)){
      for (int i = 0; i < result.size(); i++){
        // Adds a USER column on each row, derived from the row's USER_BO handle.
        UserBOHandle userHandle = new UserBOHandle(result.getString("USER_BO", null, i));
        result.put("USER", userHandle.getUser(), i);
      }
    }
	return result;
  }

/**
 * Returns the resource, work center and quantity in work for the SFC, reached by walking
 * SFC_IN_WORK through SFC_STEP, SFC_ROUTER and SFC_ROUTING to SFC. Because the joins are inner, an
 * SFC not currently in work returns no rows, and a missing site or SFC returns null.
 */
public Data getSFCCurrentResource(String site, String sfc) {
    if (site == null || sfc == null)
            return null;
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select SFC_IN_WORK.RESOURCE_BO, SFC_IN_WORK.WORK_CENTER_BO, SFC_IN_WORK.QTY_IN_WORK ");
    query.append("from SFC_IN_WORK  ");
    query.append("inner join SFC_STEP on SFC_IN_WORK.SFC_STEP_BO = SFC_STEP.HANDLE ");
    query.append("inner join SFC_ROUTER on SFC_STEP.SFC_ROUTER_BO = SFC_ROUTER.HANDLE ");
    query.append("inner join SFC_ROUTING on SFC_ROUTER.SFC_ROUTING_BO = SFC_ROUTING.HANDLE ");
    query.append("inner join SFC on SFC_ROUTING.SFC_BO = SFC.HANDLE ");
    query.append("where ");
    query.append("SFC.SITE = ").appendString(site);
    query.append(" and SFC.SFC = ").appendString(sfc);

    return executeQuery(query);
}

}
