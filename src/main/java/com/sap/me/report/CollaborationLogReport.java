/*
 * Runs the collaboration log search. doSearch loads the criteria into instance fields through
 * extractReportParameters and validates them. It then fills the criteria panel and the
 * trigger-action list, and queries COLLABORATION_LOG filtered by site plus an optional trigger
 * action, directive, date range and log type, newest first and capped at MAXIMUM_RESULT_ROWS.
 * Returned rows get a decoded log-type label and a localized date string. The fields are shared
 * state between the methods, so extraction must run before checkRequiredFields, getSearchPanel,
 * addTriggerActions and buildQuery. doClear extracts again so that the trigger list uses the site
 * from the cleared criteria.
 */
package com.sap.me.report;

import com.sap.me.collaboration.CollaborationDefinitionBOHandle;
import com.sap.me.collaboration.CollaborationDirectiveBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.system.common.ItemMap;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollaborationLogReport extends BaseReport {
    private static final String SITE_LABEL = "site.default.LABEL";

    /**
     * The same type value is used both to build trigger-action handles and to list the
     * definitions, which keeps the filter and the dropdown consistent.
     */
    private String collabDefType = "A";
    private String site;
    private String dateRange;
    private DateTimeInterface startDate;
    private DateTimeInterface endDate;
    private String triggerAction;
    private String directive;
    private String logType;

    /***********************************************************************
     * doSearch
     **********************************************************************/
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        ApplicationVO reportResult = appVO; /* For better readability of code */

        // This must come first; every later step reads the fields it sets.
        extractReportParameters(searchCriteria);

        checkRequiredFields();
      
        // Populate search criteria panel
        reportResult.setObject("COLLABORATION_REPORT_SEARCH_CRITERIA", getSearchPanel());
      
        reportResult.setObject("COLLABORATION_REPORT_SEARCH_CRITERIA_TO_PASS", getSearchCriteriaToPass());

        // The dropdown is rebuilt on every search, so it stays available when the results are
        // shown.
        addTriggerActions(reportResult);

        DynamicQuery query = buildQuery();

        // Because of the descending ORDER BY, the row cap keeps the most recent entries.
        Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

        // The result key is set only when rows exist, but setMaxRowsExceeded is called either way.
        if (!isEmpty(queryResult)) {
            formatResults(queryResult);
            reportResult.setObject("COLLABORATION_LOG_REPORT_RESULT", queryResult);
        }

        setMaxRowsExceeded(reportResult, queryResult);

        return reportResult;

    }

    /**
     * Only the site is passed on, in row 0.
     */
    private Data getSearchCriteriaToPass() {
      Data data = new Data();
      
      data.put("SITE", this.site, 0);
      
      return data;
    }

    private void formatResults(Data queryResult) {
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService(
            "com.zaltero.globalization.DateGlobalizationService");
      
        String errorString = bundle.getString("Error.default.LABEL");
        String unknownString = bundle.getString("unknown.default.LABEL");

        for (int i = 0; i < queryResult.size(); i++) {
            // A missing LOG_TYPE defaults to "E" and so counts as an error. Any other code, such
            // as "W", gets the generic unknown label.
            if (queryResult.getString("LOG_TYPE", "E", i).equals("E"))
                queryResult.put("LOG_TYPE_DECODED", errorString, i);
            else
                queryResult.put("LOG_TYPE_DECODED", unknownString, i);

            DateTimeInterface date = queryResult.getDateTime("LOG_DATE", i);
          
            // LOG_DATE is overwritten in place with formatted text, so after this loop the column
            // holds strings. Empty dates keep their original value.
            if (!Utils.isEmptyDateTime(date)) { 
                String dateString = dateService.formatDateTime(DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, date);
                queryResult.put("LOG_DATE", dateString, i);
            }
        }
    }

    /***********************************************************************
     * doClear
     **********************************************************************/
    public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {

        // Parameters are extracted from the cleared object so that addTriggerActions queries with
        // its site.
        ApplicationVO retVO = super.doClear(searchCriteria);

        extractReportParameters(retVO);

        addTriggerActions(retVO);

        return retVO;

    }



    /***********************************************************************
     * buildQuery
     **********************************************************************/
    private DynamicQuery buildQuery() throws BasicBOBeanException {

        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select ");
        query.append("DIRECTIVE_BO, "); // 0
        query.append("ACTION_BO, "); //   1
        query.append("LOG_TYPE, "); //    2
        query.append("UNIQUE_ID, "); //   3
        query.append("LOG_DATE ");  //  4
        query.append("from ");
        query.append("COLLABORATION_LOG ");
        query.append("where ");

        // The filter always begins with the SITE condition, so the "where" is never left dangling.
        // It also appends ORDER BY, so no condition may be added after this call.
        addSearchCriteriaWhereFilter(query);

        query.append(" ");

        return query;

    }

    /***********************************************************************
     * addSearchCriteriaWhereFilter
     **********************************************************************/
    private void addSearchCriteriaWhereFilter(DynamicQuery query) throws BasicBOBeanException {
        query.append("SITE = ").appendString( site ).append( " " );

        if (!isEmpty(triggerAction)) {
            // A pattern is converted to database wildcards and then wrapped in a handle together
            // with site and type, so LIKE matches the stored handle text. For example, a pattern
            // matching every definition under the site becomes a LIKE on the whole handle prefix.
            if (usesWildcards(triggerAction)) {
                CollaborationDefinitionBOHandle triggerActionWithDBWildcards =
                    new CollaborationDefinitionBOHandle(site, changeReportWildcardsToDB(triggerAction), collabDefType);
                query.append("and ACTION_BO like ").appendHandle(triggerActionWithDBWildcards).append(" ");
            } else {
                // Without wildcards, the handle built from the exact name must equal ACTION_BO.
                query.append("and ACTION_BO = ").
                    appendHandle(new CollaborationDefinitionBOHandle(site, triggerAction, collabDefType)).append(" ");
            }
        }

        if (!isEmpty(directive)) {
          // Directive handles carry only the site and name, with no type.
          if (usesWildcards( directive )) {
            CollaborationDirectiveBOHandle directiveWithDBWildcards = 
              new CollaborationDirectiveBOHandle(site, changeReportWildcardsToDB(directive));
            query.append( "and DIRECTIVE_BO like ").appendHandle(directiveWithDBWildcards).append( " " );
          }
          else {
            query.append( "and DIRECTIVE_BO = ").appendHandle(new CollaborationDirectiveBOHandle(site, directive)).append(" ");
          }
        }

        
        // Each bound is optional on its own and both are inclusive. startDate and endDate are
        // assigned only when a date range was chosen.
        if (!isEmpty(startDate))
            query.append("and LOG_DATE >= ").appendDateTime(startDate).append(" ");

        if (!isEmpty(endDate))
            query.append("and LOG_DATE <= ").appendDateTime(endDate).append(" ");

        if (!isEmpty(logType))
            query.append("and LOG_TYPE = ").appendString(logType).append(" ");

        // Newest entries come first.
        query.append("ORDER BY LOG_DATE DESC ");

    }

    protected void addTriggerActions(ApplicationVO appVO) throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT name from COLLABORATION_DEFINITION where site = ").appendString(site).append(" and TYPE = ").appendString(
            collabDefType);

        Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

        List<ItemMap> triggers = new ArrayList<ItemMap>();
        // The blank first entry lets the user choose no trigger action.
        triggers.add(new ItemMap("", ""));

        Data nextRow = null;
        String collaborationDefinition = null;

        if (!isEmpty(queryResult)) {
            for (Iterator iterator = queryResult.iterator(); iterator.hasNext();) {
                nextRow = (Data) iterator.next();
                // A row without NAME adds an entry whose key and label are both empty.
                collaborationDefinition = nextRow.getString("NAME", "");

                triggers.add(new ItemMap(collaborationDefinition, collaborationDefinition));
            }
        }

        // The list is stored under the inherited TRIGGER_ACTION_LIST key.
        appVO.setValues(TRIGGER_ACTION_LIST, triggers);
    }

    /***********************************************************************
     * extractReportParameters
     **********************************************************************/
    private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {

        site = getReportParameter(searchCriteria, "SITE");
        
        triggerAction = getReportParameter(searchCriteria, "TRIGGER_ACTION");
        directive = getReportParameter(searchCriteria, "COLLABORATION_DIRECTIVE");
        logType = getReportParameter(searchCriteria, "LOG_TYPE");

        // The TODAY parameter carries the date-range choice. Empty or "NOT_USED" means no range;
        // any other value makes both dates required.
        dateRange = getReportParameter(searchCriteria, "TODAY");
        if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
            startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
            endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");

            // Both bounds go through the vendor date-limit check before they are used in the
            // query.
            checkLimitDateTimeForSqlServerVendor(startDate);
            checkLimitDateTimeForSqlServerVendor(endDate);
        }

    }

    private Data getSearchPanel() throws BasicBOBeanException {

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService(
            "com.zaltero.globalization.DateGlobalizationService");

        Data searchCriteriaToDisplay = new Data();

        searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
        searchCriteriaToDisplay.put("VALUE", site, 0);

        searchCriteriaToDisplay.put("LABEL", "triggerAction.default.LABEL", 1);
        searchCriteriaToDisplay.put("VALUE", triggerAction, 1);

        searchCriteriaToDisplay.put("LABEL", "directive.default.LABEL", 2);
        searchCriteriaToDisplay.put("VALUE", directive, 2);

        searchCriteriaToDisplay.put("LABEL", "logType.default.LABEL", 3);
        searchCriteriaToDisplay.put("VALUE", logType, 3);

        // This is the same test as in extractReportParameters, so the date rows at indexes 4 and 5
        // appear only when the dates were read.
        if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
            searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 4);
            searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, startDate), 4);

            searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 5);
            searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, endDate), 5);
        }

        return searchCriteriaToDisplay;

    }

    /***********************************************************************
     * checkRequiredFields
     **********************************************************************/
    private void checkRequiredFields() throws BasicBOBeanException {
        // Error 10015 names the missing field through the localized site label.
        if (isEmpty(site))
            throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));

        // At least one of trigger action, date range or directive is required. For example, a site
        // plus only a log type of "E" still throws 19559.
        if ((isEmpty(triggerAction)) &&
        ((isEmpty(dateRange)) || ("NOT_USED".equals(dateRange))) &&
            (isEmpty(directive)))
            throw new BasicBOBeanException(new ErrorMessage(19559));
    }
}
