/*
 * Builds the detail view of one collaboration log entry. doSearch copies the site, trigger action,
 * directive, decoded log type and date/time from the search criteria into the result and builds a
 * labelled criteria panel from the same values. It then reads the MESSAGE, BASE_ACTION_DATA,
 * PREV_DIRECTIVE_DATA and REMAINING_WORK columns of the COLLABORATION_LOG row whose UNIQUE_ID
 * matches. populateReport stores each text together with a DISPLAY_ flag that is true only when
 * that text is non-empty. The caller's appVO is itself the result object, changed in place and
 * returned.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class CollaborationLogDetailReport extends BaseReport {
    /***********************************************************************
     * doSearch
     **********************************************************************/

    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        // Only an alias, not a copy: every setObject below writes into the caller's appVO.
        ApplicationVO reportResult = appVO; /* For better readability of code */

        reportResult.setObject("SITE", getReportParameter(searchCriteria, "SITE"));
        reportResult.setObject("TRIGGER_ACTION", getReportParameter(searchCriteria, "TRIGGER_ACTION"));
        reportResult.setObject("COLLABORATION_DIRECTIVE", getReportParameter(searchCriteria, "COLLABORATION_DIRECTIVE"));
        reportResult.setObject("LOG_TYPE_DECODED", getReportParameter(searchCriteria, "LOG_TYPE_DECODED"));
        reportResult.setObject("DATE_TIME", getReportParameter(searchCriteria, "DATE_TIME"));
        // getSearchPanel looks up the search criteria from appVO again, so the panel holds the
        // same five values stored just above.
        reportResult.setObject("COLLABORATION_LOG_DETAIL_CRITERIA", getSearchPanel(appVO));
      
        // UNIQUE_ID is not shown in the panel; it only selects the log row to read.
        String uniqueId=getReportParameter(searchCriteria, "UNIQUE_ID");
        
        Data queryCollLogDataResult=getCollLogData(uniqueId);
        
        return populateReport(reportResult, queryCollLogDataResult);

    }

    private Data getSearchPanel(ApplicationVO appVO) throws BasicBOBeanException {
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        Data searchCriteriaToDisplay = new Data();

        // Each row index 0 to 4 pairs a LABEL resource key with its VALUE, so a label and its
        // value must share an index.
        searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", 0);
        searchCriteriaToDisplay.put("VALUE", getReportParameter(searchCriteria, "SITE"), 0);

        searchCriteriaToDisplay.put("LABEL", "triggerAction.default.LABEL", 1);
        searchCriteriaToDisplay.put("VALUE", getReportParameter(searchCriteria, "TRIGGER_ACTION"), 1);

        searchCriteriaToDisplay.put("LABEL", "directive.default.LABEL", 2);
        searchCriteriaToDisplay.put("VALUE", getReportParameter(searchCriteria, "COLLABORATION_DIRECTIVE"), 2);

        searchCriteriaToDisplay.put("LABEL", "logType.default.LABEL", 3);
        searchCriteriaToDisplay.put("VALUE", getReportParameter(searchCriteria, "LOG_TYPE_DECODED"), 3);

        searchCriteriaToDisplay.put("LABEL", "dateTime.default.LABEL", 4);
        searchCriteriaToDisplay.put("VALUE", getReportParameter(searchCriteria, "DATE_TIME"), 4);

        return searchCriteriaToDisplay;

    }

    private ApplicationVO populateReport(ApplicationVO reportResult, Data queryResult) {


        // The "" default passed to getString is exactly what the flag compares against, so a
        // missing value yields "" and DISPLAY_MESSAGE false.
        String message = queryResult.getString("MESSAGE", "");
        reportResult.setObject("MESSAGE", message);
        // For example, a MESSAGE of "timeout" gives DISPLAY_MESSAGE true, while an empty one hides
        // that section.
        reportResult.setObject("DISPLAY_MESSAGE", !message.equals(""));

        String baseAction = queryResult.getString("BASE_ACTION_DATA", "");
        reportResult.setObject("BASE_ACTION_DATA", baseAction);
        reportResult.setObject("DISPLAY_BASE_ACTION_DATA", !baseAction.equals(""));

        String prevDirective = queryResult.getString("PREV_DIRECTIVE_DATA", "");
        reportResult.setObject("PREV_DIRECTIVE_DATA", prevDirective);
        reportResult.setObject("DISPLAY_PREV_DIRECTIVE_DATA", !prevDirective.equals(""));

        String remainingWork = queryResult.getString("REMAINING_WORK", "");
        reportResult.setObject("REMAINING_WORK", remainingWork);
        reportResult.setObject("DISPLAY_REMAINING_WORK", !remainingWork.equals(""));

        return reportResult;
    }


    /***********************************************************************

     * getCollLogData
     **********************************************************************/
    private Data getCollLogData(String uniqueId) {

        // The query reads the four long-text columns that the list report does not select.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select ");
        query.append(" MESSAGE, BASE_ACTION_DATA, PREV_DIRECTIVE_DATA, REMAINING_WORK");
        
        query.append(" from ");
        query.append(" COLLABORATION_LOG ");
        query.append(" where ");
        // The id is appended with appendString, the same call the other report uses for its string
        // filters.
        query.append(" UNIQUE_ID = ").appendString(uniqueId);

        return executeQuery(query);
    }

}
