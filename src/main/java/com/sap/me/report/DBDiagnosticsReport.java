package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;

/**
 * The report is designed to check database health as well as some aspects of the system configuration and provide diagnostics recommendations.
 */
public class DBDiagnosticsReport extends BaseReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * {@link DBDiagnosticsReport} final result data key
     */
    public static final String REPORT_RESULT_KEY = "REPORT_RESULT";

    public static final String DATABASE_HEALTH_OVERALL_KEY = "DATABASE_HEALTH_OVERALL";

    /**
     * Parameter that allows user to save the report to a file.
     */
    public static final String SAVE_TO_FILE = "SAVE_TO_FILE";

    /**
     * Value set under {@link #DATABASE_HEALTH_OVERALL_KEY} when the report detects not recommended values.
     */
    public static final String HAS_ISSUES = "hasIssues";

    static final String CURRENT_VALUE_STATUS_KEY = "CURRENT_VALUE_STATUS";

    /**
     * Label key for failed status value.
     */
    public static final String NOT_MATCHED_RECOMMENDATION = "notMatchedRecommendation";
    /**
     * Label key for success status value.
     */
    public static final String MATCHED_RECOMMENDATION = "matchedRecommendation";
    /**
     * Label key for failed status value for historical (old) data.
     */
    public static final String HISTORICAL_NOT_MATCHED_RECOMMENDATION = "historicalNotMatchedRecommendation";

    /**
     * Label key for failed status value when a field value is different from initial value.
     */
    public static final String DIFFERENT_FROM_INITIAL = "differentFromInitial";

    /**
     * Field names.
     */
    static final String RECOMMENDED_VALUE = "RECOMMENDED_VALUE";
    static final String CURRENT_VALUE = "CURRENT_VALUE";
    static final String PARAMETER = "PARAMETER";
    static final String CATEGORY = "CATEGORY";
    static final String AS_OF_DATE = "AS_OF_DATE";

    static final String STATISTICS_GATHERING_STATUS_KEY = "STATISTICS_GATHERING_STATUS";
    static final String UP_TO_DATE_STATISTICS = "upToDateStatistics";
    static final String VERY_OLD_STATISTICS = "veryOldStatistics";
    static final String NOT_FRESH_STATISTICS = "notFreshStatistics";
    /**
     * Query parameter name for reuse
     */
    static final String STATISTICS_LAST_GATHERED_parameter = "STATISTICS LAST GATHERED";

    /**
     * Reference to the datasource to use.
     */
    static final String WIP_DATA_SOURCE = "jdbc/jts/wipPool";

    private final DBDiagnosticsReportHelper reportHelper = new DBDiagnosticsReportHelper();

    public DBDiagnosticsReport() {
        // All queries and the procedure call for this report use the WIP data source.
        super(WIP_DATA_SOURCE);
    }

    /**
     * Generates database health report with values recommendations.
     *
     * @param appVO Report parameters.
     * @return Report result.
     * @throws BasicBOBeanException Report generation issues
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        // The procedure is called before the select, so the data read reflects whatever the
        // procedure has just prepared.
        executePrepareReportStorageProcedure();

        Data selectedData = selectReportDataFromDB();
        // The helper must receive the selected rows before shapeReportData, and hasIssues is only
        // read after shaping.
        reportHelper.setSelectedData(selectedData);
        Data resultData = reportHelper.shapeReportData();

        // REPORT_RESULT is left unset when there is nothing to show, so callers must handle a
        // missing key.
        if (!isEmpty(resultData)) {
            appVO.setObject(REPORT_RESULT_KEY, resultData);
        }

        // The overall key is only set when issues were found; its absence means no issues were
        // detected.
        if (reportHelper.hasIssues()) {
            appVO.setObject(DATABASE_HEALTH_OVERALL_KEY, HAS_ISSUES);
        }

        passSaveToFileParameter(appVO);

        return appVO;
    }

    /**
     * Copies the 'SAVE_TO_FILE' parameter from the child parameters into the given VO.
     *
     * @param appVO An instance of {@link ApplicationVO} parameters collection of which is to modified.
     */
    static void passSaveToFileParameter(ApplicationVO appVO) {
        // When there are no child parameters, SAVE_TO_FILE in the VO is left as it was. When there
        // are, any value, including null, is copied over.
        ApplicationVO childParameters = (ApplicationVO) appVO.getObject("_CHILD_PARAMETERS");
        if (childParameters != null) {
            String saveToFile = childParameters.getValue(SAVE_TO_FILE);
            appVO.setValue(SAVE_TO_FILE, saveToFile);
        }
    }

    /**
     * Executes ME report preparation storage procedure
     */
    private void executePrepareReportStorageProcedure() throws BasicBOBeanException {
        // On Oracle the procedure is called as a member of a package; on other vendors a
        // standalone procedure with the package name is called.
        String storageProcedureCommand = Utils.getDBVendor().equals("ORACLE") ? "me_system_check.check_system" : "me_system_check";
        try {
            Connection dbConnection = getDBConnection();
            try {
                // The JDBC "{call ...}" escape lets the driver turn this into the vendor's own
                // call syntax.
                CallableStatement callableStatement = dbConnection.prepareCall("{call " + storageProcedureCommand + "}");
                try {
                    callableStatement.execute();
                } finally {
                    // The nested finally blocks close the statement and then the connection even
                    // when execute throws.
                    callableStatement.close();
                }
            } finally {
                try {
                    if (dbConnection != null) {
                        dbConnection.close();
                    }
                } catch (SQLException e) {
                    // A close failure is traced and rethrown as an unchecked EJBException, which
                    // the outer SQLException catch does not intercept.
                    traceSQLException(e, "Failed to execute the storage procedure '" + storageProcedureCommand + "'");
                    throw new EJBException(e);
                }
            }
        } catch (SQLException e) {
            // Failures in prepareCall or execute surface as EJBException, not as
            // BasicBOBeanException.
            traceSQLException(e, "Failed to execute the storage procedure '" + storageProcedureCommand + "'");
            throw new EJBException(e);
        }
    }

    /**
     * Gets database current statistics and recommended values
     *
     * @return Database statistics and recommended values
     */
    private Data selectReportDataFromDB() {
        DynamicQuery mainQuery = DynamicQueryFactory.newInstance();

        DynamicQuery recommendationsSubQuery = DynamicQueryFactory.newInstance();
        // Recommendation rows are stored in the same table under AREA 'RECOMMENDATIONS'. Their
        // columns are renamed so they can be joined to other rows by description.
        recommendationsSubQuery.append("select DESCRIPTION as recommended_descr, REC_VALUE as recommended_value from DB_SYSTEM_CHECK")
                .append(" where area =").appendString("RECOMMENDATIONS");

        // The left outer join keeps parameters that have no recommendation, with a null
        // recommended_value.
        mainQuery.append("select TOPIC as category, DESCRIPTION as parameter, CURRENT_VALUE,")
                .append(" recommended_value, AS_OF_DATE from DB_SYSTEM_CHECK")
                .append("  left outer join")
                .append(" ( ").appendDynamicQuery(recommendationsSubQuery).append(" ) ")
                .append("recommended_descr on DESCRIPTION=").append("recommended_descr ")
                .append("where AREA <> ").appendString("RECOMMENDATIONS")
                .append(" or AREA is null order by TOPIC, DESCRIPTION, AS_OF_DATE");

        return executeQuery(mainQuery);
    }
}
