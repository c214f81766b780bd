/*
 * Looks up one data collection parameter by its handle and returns its settings with the linked
 * script and certification. doSearch reads DC_PARAMETER_BO from the criteria, queries it, and
 * rewrites the status and display-chart columns to localized text in place before storing the rows
 * under PARAMETER_REPORT_RESULT.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Generates a report showing all the details for a particular parameter
 * definition.
 */
public class ParameterDefinitionDetailReport extends BaseReport {
    public final static String _classRevision_ = "$Revision: #1 $";

    /**
     * Writes into the caller's ApplicationVO and returns that same object.
     */
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        ApplicationVO reportResult = appVO;

        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        String dcParameterBO = searchCriteria.getValue("DC_PARAMETER_BO");

        Data paramentDetails = getParameterDifinitionDetail(dcParameterBO);

        reportResult.setObject("PARAMETER_REPORT_RESULT", paramentDetails);

        return reportResult;
    }

    private Data getParameterDifinitionDetail(String dcParameterBO) {        

        // The joined columns get the aliases FORMULA and CERTIFICATION_BO, and the STATUS column
        // is read as STATUS_DESCRIPTION; the localizers below use these names.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select ");
        query.append("DC_PARAMETER.DC_GROUP_BO, ");
        query.append("DC_PARAMETER.SEQUENCE, ");
        query.append("DC_PARAMETER.PARAMETER_NAME, ");
        query.append("DC_PARAMETER.DESCRIPTION, ");
        query.append("DC_PARAMETER.PROMPT, ");
        query.append("DC_PARAMETER.SPC_CHART_BO, ");
        query.append("DC_PARAMETER.DISPLAY_CHART, ");
        query.append("DC_PARAMETER.PERFORM_SPC, ");
        query.append("DC_PARAMETER.DISPLAY_DATA_INFORMATION, ");
        query.append("DC_PARAMETER.DATA_TYPE, ");
        query.append("DC_PARAMETER.OVERRIDE_MIN_MAX, ");
        query.append("DC_PARAMETER.DC_VALUE_MASK, ");
        query.append("DC_PARAMETER.MIN_VALUE, ");
        query.append("DC_PARAMETER.MAX_VALUE, ");
        query.append("DC_PARAMETER.UNITS, ");
        query.append("DC_PARAMETER.BOOLEAN_ZERO_VALUE, ");
        query.append("DC_PARAMETER.BOOLEAN_ONE_VALUE, ");
        query.append("SCRIPT.SCRIPT FORMULA, ");
        query.append("CERTIFICATION_REQUIREMENT.CERTIFICATION_BO CERTIFICATION_BO, ");
        query.append("DC_PARAMETER.REQUIRED_DATA_ENTRIES, ");
        query.append("DC_PARAMETER.OPTIONAL_DATA_ENTRIES, ");
        query.append("DC_PARAMETER.EXPRESSION_BUILDER, ");
        query.append("DC_PARAMETER.ALLOW_MISSING_VALUE, ");
        query.append("DC_PARAMETER.OPC_SERVER, ");
        query.append("DC_PARAMETER.OPC_DEVICE, ");
        query.append("DC_PARAMETER.OPC_TAG, ");
        query.append("DC_PARAMETER.SHORT_RUN, ");
        query.append("DC_PARAMETER.STATUS STATUS_DESCRIPTION ");
        query.append("from ");
        query.append("DC_PARAMETER ");
        // Both joins are left outer joins, so a parameter with no script or certification is still
        // returned with nulls. It gives one row for each matching certification requirement.
        query.append("left outer join CERTIFICATION_REQUIREMENT ON CERTIFICATION_REQUIREMENT.CERTIFIED_OBJECT_GBO = DC_PARAMETER.HANDLE ");
        query.append("left outer join SCRIPT ON SCRIPT.HANDLE = DC_PARAMETER.SCRIPT_BO ");
        query.append("where ");
        query.append("DC_PARAMETER.HANDLE = ").appendString(dcParameterBO).append(" ");

        // The query has no row limit, and the rows are localized in place after it returns.
        Data result = executeQuery(query);

        // I18N for STATUS_DESCRIPTION column
        this.localizeStatus(result, "STATUS_DESCRIPTION");

        // I18N for DISPLAY_CHART column
        this.localizeDisplayChart(result, "DISPLAY_CHART");

        return result;
    }

    /**
     *  I18N for STATUS column
     *
     * @param data
     * @param column
     */
    private void localizeStatus(Data data, String column) {

        // The service is fetched on every call, before the null check, and is used for every row.
        ResourceBundleGlobalizationServiceInterface lstService = (ResourceBundleGlobalizationServiceInterface)
                    GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        if (data != null) {

            for (int i = 0; i < data.size(); i++) {

                // Each non-empty status is read as a handle and turned into a StatusBOHandle; its
                // status code builds the key "STATUS.STATUS_DESCRIPTION." plus that code. Empty
                // values are left as they are.
                String status = data.getString(column, "", i);
                if (status != null && status.length() > 0) {
                    StatusBOHandle statusHandle = StatusBOHandle.convert(new BOHandle(status));
                    String i18nStatusDescription = lstService.getString("STATUS.STATUS_DESCRIPTION." + statusHandle.getStatus());
                    data.put(column, i18nStatusDescription, i);
                }
            }
        }
    }

    /**
     *  I18N for DISPLAY_CHART column
     *
     * @param data
     * @param column
     */
    private void localizeDisplayChart(Data data, String column) {

        // A null Data or an empty value is skipped without change.
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
                    GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        if (data != null) {

            for (int i = 0; i < data.size(); i++) {

                String displayChart = data.getString(column, "", i);
                if (displayChart != null && displayChart.length() > 0) {
                    String displayChartL10n = null;
                    // Only the values NEVER, ALWAYS and ALARM_ONLY map to bundle keys; any other
                    // value keeps its original text, because displayChartL10n stays null.
                    if ("NEVER".equals(displayChart)) {
                        displayChartL10n = bundle.getString("dcMaint.paramDetailView.tab1.param_display_chart.never.LABEL");
                    }
                    else if ("ALWAYS".equals(displayChart)) {
                        displayChartL10n = bundle.getString("dcMaint.paramDetailView.tab1.param_alarm_comments.always.LABEL");
                    }
                    else if ("ALARM_ONLY".equals(displayChart)) {
                        displayChartL10n = bundle.getString("dcMaint.paramDetailView.tab1.param_display_chart.alarm.LABEL");
                    }
                    if (displayChartL10n != null) {
                        data.put(column, displayChartL10n, i);
                    }
                }
            }
        }
    }
}
