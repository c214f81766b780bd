/*
 * Runs the audit log summary search. It reads the criteria into fields, validates them, builds the
 * search panel and the criteria handed to the detail popup, and fetches matching audit entries
 * through AuditLogHelper, then formats their dates and actions for display.
 * extractReportParameters must run before checkRequiredFields and getResults, because it builds
 * the helper both of them use from the criteria fields. For the USR category, each returned row is
 * also written to a security log line.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.logging.AppServerLogger;
import com.sap.me.frame.logging.AppServerLoggerFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

public class AuditLogReport extends BaseReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    private String site;

    private String user;

    private String category;

    private String categoryValue;

    private String revision;

    private String changeType;

    private String dateRange;

    private DateTimeInterface startDate;

    private DateTimeInterface endDate;

    private AuditLogHelper _auditLogHelper;

    private static final String UPDATE_LABEL = "update.default.BUTTON";

    private static final String CREATE_LABEL = "create.default.BUTTON";

    private static final String DELETE_LABEL = "delete.default.BUTTON";

    /**
     * Security logger that logRetrieve uses to write one info line per retrieved user record.
     */
    private static final AppServerLogger categoryLogger = AppServerLoggerFactory.getLogger(
            AuditLogReport.class.getName(), "SYS_SECURITY", "Audit/UserRetrieve");

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // method : doSearch
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        // The caller's own value object receives all outputs.
        ApplicationVO reportResult = appVO;

        extractReportParameters(searchCriteria);
        // Validation runs before any panel is built or query is made, so invalid criteria throw
        // without producing partial output.
        checkRequiredFields();

        // Display search panel
        reportResult.setObject("AUDIT_LOG_REPORT_SEARCH_CRITERIA", getSearchPanel());
        // Search criteria used in PopOut detail_list window
        reportResult.setObject("AUDIT_LOG_REPORT_SEARCH_CRITERIA_TO_PASS", getSearchCriteriaToPass());

        Data queryResult = getResults();
        if (!isEmpty(queryResult)) {
            reportResult.setObject("AUDIT_LOG_REPORT_RESULT", queryResult);
        }
        // Called even when nothing was found, with the possibly empty result.
        setMaxRowsExceeded(reportResult, queryResult);

        // Logging runs after the result is stored; an exception thrown here still leaves doSearch
        // without returning.
        logRetrieve(appVO, queryResult);

        return reportResult;

    }

    @Override
    public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {

        ApplicationVO retVO = super.doClear(searchCriteria);

        // Re-reads the cleared criteria so the fields and the helper match what the cleared form
        // shows.
        extractReportParameters(retVO);

        return retVO;
    }

    private Data getResults() throws BasicBOBeanException {
        Data result = _auditLogHelper.getInitialQueryResult();

        // Sorting happens before the loop below replaces AL_DATE_TIME with a formatted string, so
        // the order rests on the date values themselves.
        Data.GenericComparator genericComparator = result
                .getContextComparator(LocaleContextType.USER);
        genericComparator.addSortingCriterium("AUDIT_CATEGORY", true);
        genericComparator.addSortingCriterium("COLUMN_VALUE", true);
        genericComparator.addSortingCriterium("AL_DATE_TIME", true);

        result.sort(genericComparator);

        DateGlobalizationServiceInterface dateService = ((DateGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService"));

        // AL_DATE_TIME is overwritten in place with a LONG date and MEDIUM time string, while the
        // localized action goes into a separate AL_ACTION_GL column.
        for (int n = 0; n < result.size(); n++) {
            DateTimeInterface date = result.getDateTime("AL_DATE_TIME", n);
            String alAction = result.getString("AL_ACTION", null, n);
            String alActionGlobalized = alAction;

            if (!Utils.isEmptyDateTime(date)) {
                String dateString = dateService.formatDateTime(DateFormatStyle.LONG,
                        TimeFormatStyle.MEDIUM, date);
                result.put("AL_DATE_TIME", dateString, n);
            }
            // An action other than CREATE, UPDATE or DELETE is copied unchanged into AL_ACTION_GL;
            // a row with an empty action gets no AL_ACTION_GL.
            if (!Utils.isEmpty(alAction)) {
                if ("CREATE".equals(alAction)) {
                    alActionGlobalized = _auditLogHelper.getBundleString(CREATE_LABEL);
                } else if ("UPDATE".equals(alAction)) {
                    alActionGlobalized = _auditLogHelper.getBundleString(UPDATE_LABEL);
                } else if ("DELETE".equals(alAction)) {
                    alActionGlobalized = _auditLogHelper.getBundleString(DELETE_LABEL);
                }
                result.put("AL_ACTION_GL", alActionGlobalized, n);
            }
        }

        return result;
    }

    private void extractReportParameters(ApplicationVO searchCriteria)
            throws BasicBOBeanException {
        site = getReportParameter(searchCriteria, "SITE");
        user = getReportParameter(searchCriteria, "USER");
        category = getReportParameter(searchCriteria, "CATEGORY");
        categoryValue = getReportParameter(searchCriteria, "CATEGORY_VALUE");
        revision = getReportParameter(searchCriteria, "ITEM_REVISION");
        changeType = getReportParameter(searchCriteria, "CHANGE_TYPE");
        dateRange = getReportParameter(searchCriteria, "DATE_RANGE");

        // Dates are read only when a range is in use. Otherwise startDate and endDate are
        // cleared.
        if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
            startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME",
                    "CALENDAR.BEGIN_DATE_TIME.TEXT");
            endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME",
                    "CALENDAR.END_DATE_TIME.TEXT");
            // Each date from the range is passed to checkLimitDateTimeForSqlServerVendor as soon
            // as it is read.
            checkLimitDateTimeForSqlServerVendor(startDate);
            checkLimitDateTimeForSqlServerVendor(endDate);
        } else {
            startDate = null;
            endDate = null;
        }

        // Built after the dates so that, with no range in use, the helper receives null start and
        // end dates.
        _auditLogHelper = new AuditLogHelper(site, user, category, categoryValue, revision,
                startDate, endDate, changeType);

    }

    /**
     * The first three checks form one else-if chain, so only the first failing rule is reported. A
     * site is required, and at least one of user, category or category value must be given. A
     * category value without a category is rejected.
     */
    private void checkRequiredFields() throws BasicBOBeanException {

        if (isEmpty(site)) {
            throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
        } else if (isEmpty(user) && isEmpty(category) && isEmpty(categoryValue)) {
            throw new BasicBOBeanException(new ErrorMessage(19559));
        } else if (isEmpty(category) && !isEmpty(categoryValue)) {
            throw new BasicBOBeanException(new ErrorMessage(11802));
        }
        // Runs only after the chain above passes, and relies on the helper that
        // extractReportParameters built.
        if (_auditLogHelper.isIllegalCategory()) {
            throw new BasicBOBeanException(11803, new Data("CATEGORY", category));

        }
    }

    /**
     * Only the site is passed on to the detail popup.
     */
    private Data getSearchCriteriaToPass() {
        Data data = new Data();

        data.put("SITE", site, 0);

        return data;
    }

    private Data getSearchPanel() throws BasicBOBeanException {
        DateGlobalizationServiceInterface dateService = ((DateGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService"));
        Data searchCriteriaToDisplay = new Data();
        searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", 0);
        searchCriteriaToDisplay.put("VALUE", site, 0);

        searchCriteriaToDisplay.put("LABEL", "user.default.LABEL", 1);
        searchCriteriaToDisplay.put("VALUE", user, 1);

        searchCriteriaToDisplay.put("LABEL", "CATEGORY.default.LABEL", 2);
        searchCriteriaToDisplay.put("VALUE", category, 2);

        searchCriteriaToDisplay.put("LABEL", "categoryValueRev.default.LABEL", 3);
        // With a revision, the value is shown as value/revision, for example PART1 with revision A
        // becomes "PART1/A"; without one, only the value is shown.
        searchCriteriaToDisplay.put("VALUE", Utils.isEmpty(revision) ? categoryValue : categoryValue
                + "/" + revision, 3);

        // The date rows 4 and 5 appear only under the same range condition that loaded startDate
        // and endDate.
        if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
            searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 4);
            searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, startDate), 4);

            searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 5);
            searchCriteriaToDisplay.put("VALUE",dateService.formatDateTime(DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, endDate), 5);
        }

        return searchCriteriaToDisplay;
    }

    private void logRetrieve(ApplicationVO appVO, Data results)
            throws BasicBOBeanException {

        // Only user-category searches are logged, one line per result row.
        if (category.equals("USR") && results != null) {
            for (int i = 0; i < results.size(); i++) {
                StringBuilder info = new StringBuilder();

                info.append("ACTION_CODE: ").append("AL_USER_RETRIEVE").
                        append(" | ");

                info.append("SITE: ").append(site).append(" | ");

                info.append("USER_BO: ").append(appVO.getUserHandle()).
                        append(" | ");

                info.append("ACTIVITY: ").
                        append(appVO.getActivityID()).append(" | ");

                String handle = results.getString("HANDLE", null, i);

                // A row without a HANDLE stops logging with a NullPointerException, which
                // propagates out of doSearch.
                if (handle == null) {
                    throw new NullPointerException("USR table have null in HANDLE column. Probably data is broken");
                }

                // The logged detail is the user taken from the row's handle.
                info.append("ACTION_DETAIL: ").
                        append(new UserBOHandle(handle).getUser());

                categoryLogger.info(info.toString());
            }

        }
    }
}
