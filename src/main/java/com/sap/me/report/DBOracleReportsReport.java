/*
 * Produces Oracle ADDM, ASH and AWR diagnostic reports for a window of recent hours. doSearch
 * reads the TIME_FRAME hours from the request, using 3 when empty and otherwise accepting 1 to 24.
 * It calls the database procedure me_system_check.run_reports with that number, then reads the
 * REPORT_NAME and REPORT_TEXT rows of DB_SYSTEM_CHECK_RPT into the value object. It also adds a
 * localized title and header that carry the hour count. An invalid number ends the search with a
 * BasicBOBeanException before any database call.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;

/**
 * @tag en: Displays Oracle ASH/AWR/ADDM System Reports
 *       prepared for the selected time frame.
 *
 * @param Timeframe in number of hours.
 *          If time frame is not specified then 3 hours will be used to generate report. Allowed values
 *          are in range {1,...,24}.
 * @return Oracle ASH, AWR, ADDM report of a specified time frame.
 */
public class DBOracleReportsReport extends BaseReport
/** @memo-off */
{
    public final static String    _classRevision_    = "$Revision: #1 $";

    /**
     * The time frame of reports generation.
     */
    public static final String TIME_FRAME = "TIME_FRAME";

    /**
     * Report title.
     */
    public static final String REPORT_TITLE = "REPORT_TITLE";

    /**
     * Report header.
     */
    public static final String REPORT_HEADER = "REPORT_HEADER";

    /**
     * The ADDM report.
     */
    public static final String ADDM_REPORT_TEXT = "ADDM_REPORT_TEXT";

    /**
     * The ASH report.
     */
    public static final String ASH_REPORT_HTML = "ASH_REPORT_HTML";

    /**
     * The AWR report.
     */
    public static final String AWR_REPORT_HTML = "AWR_REPORT_HTML";


    /**
     * Creates new DBOracleReportsReport object.
     */
    public DBOracleReportsReport()
    {
        super("jdbc/jts/wipPool");
    }

    /**
     * Executes search.
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO inVO) throws BasicBOBeanException
    {
        // Validation runs first, so a bad value throws before the stored procedure is called.
        int timeFrame = processTimeFrameInput(inVO);

        executePrepareReportStorageProcedure(timeFrame);

        prepareTimeFrameDependentTitles(inVO, timeFrame);

        selectAndPassPreparedReports(inVO);
        
        DBDiagnosticsReport.passSaveToFileParameter(inVO);

        return inVO;
    }

    private void selectAndPassPreparedReports(ApplicationVO inVO)
    {
        Data reportsData = 
            executeQuery(
            		DynamicQueryFactory.newInstance().
            		append("select REPORT_NAME, REPORT_TEXT from DB_SYSTEM_CHECK_RPT"));

        // Each report is found by its REPORT_NAME, and the names ADDM, ASH and AWR map to the
        // three output keys.
        inVO.setObject(ADDM_REPORT_TEXT, getReportText(reportsData, "ADDM"));
        inVO.setObject(ASH_REPORT_HTML, getReportText(reportsData, "ASH"));
        inVO.setObject(AWR_REPORT_HTML, getReportText(reportsData, "AWR"));
    }

    private String getReportText(Data reportsData, String reportName)
    {
        // Takes REPORT_TEXT from the first row with the given name and turns it into a String.
        return reportsData.get("REPORT_TEXT", reportsData.findRow("REPORT_NAME", reportName)).toString();
    }

    private int processTimeFrameInput(ApplicationVO inVO)
        throws BasicBOBeanException
    {
        String timeFrameValue = inVO.getValue(TIME_FRAME);

        int timeFrame;

        // An empty value falls back to 3 hours and writes "3" back under TIME_FRAME, so later
        // steps and the screen see the value actually used. The default skips the range check.
        if(Utils.isEmpty(timeFrameValue))
        {
            timeFrame = 3;

            // set default time frame in application VO
            timeFrameValue = Integer.toString(timeFrame);
            inVO.setValue(TIME_FRAME,timeFrameValue);
        }
        else
        {
            timeFrame = parseTimeFrame(timeFrameValue);
        }

        return timeFrame;
    }

    /**
     * Both texts come from the user's locale bundle, with the hour count passed under the
     * TIME_FRAME key as replacement data for the template.
     */
    private void prepareTimeFrameDependentTitles(ApplicationVO appVo, int timeFrame)
    {
        String timeFrameValue = String.valueOf(timeFrame);

        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.
                                                              getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        // report title
        String reportTitle =
                Utils.replaceParameters(new Data(TIME_FRAME, timeFrameValue),
                service.getString("DBDIAGNOSTICS_REPORT_OracleSpecificReports.TITLE"));
        appVo.setValue(REPORT_TITLE,reportTitle);

        // report header
        String reportHeader =
                Utils.replaceParameters(new Data(TIME_FRAME, timeFrameValue),
                service.getString("DBDIAGNOSTICS_REPORT_OracleSpecificReports.HEADER"));
        appVo.setValue(REPORT_HEADER,reportHeader);
    }

    private int parseTimeFrame(String timeFrameValue) throws BasicBOBeanException
    {
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)
                GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

        int timeFrame;

        try
        {
            // Parses in the user's locale. A non-number becomes error 100, carrying the raw text
            // under NUMBER.
            timeFrame = numberService.parseAsInteger(timeFrameValue);
        }
        catch(NumberFormatException numberException)
        {
            throw new BasicBOBeanException(100, new Data("NUMBER", timeFrameValue));
        }

        final int MIN_TIME_FRAME = 1;
        final int MAX_TIME_FRAME = 24;

        // The upper bound is checked first. "30" throws 12034 with VALUE 30 and LIMIT 24, "0"
        // throws 12035 with VALUE 0 and LIMIT 1, and 1 and 24 both pass.
        if(timeFrame > MAX_TIME_FRAME)
            throw createTimeFrameLimitExceededException(timeFrame, MAX_TIME_FRAME, 12034);

        if(timeFrame < MIN_TIME_FRAME)
            throw createTimeFrameLimitExceededException(timeFrame, MIN_TIME_FRAME, 12035);

        return timeFrame;
    }

    private BasicBOBeanException createTimeFrameLimitExceededException(int passedTimeFrame, int limitTimeFrame, int errorCode)
    {
        // FIELD holds the localized time-frame label, VALUE the rejected hours and LIMIT the bound
        // that was crossed, as details for the error message.
        Data maxLimitDetails = new Data();
        maxLimitDetails.put("FIELD", getLocalizedText("DBDIAGNOSTICS_REPORT_TimeFrame.default.LABEL"));
        maxLimitDetails.put("VALUE", String.valueOf(passedTimeFrame));
        maxLimitDetails.put("LIMIT", String.valueOf(limitTimeFrame));

        return new BasicBOBeanException(errorCode, maxLimitDetails);
    }

    /**
     * Calls the procedure with the hour count as its only argument. It then closes the statement
     * and the connection, each in a finally block, so both are released even when execute throws.
     */
    private void executePrepareReportStorageProcedure(int timeFrame)
    {
        try
        {
            Connection dbConnection = getDBConnection();
            try
            {
                CallableStatement callableStatement = dbConnection.prepareCall("{call me_system_check.run_reports (?)}");
                callableStatement.setInt(1, timeFrame);
                try
                {
                    callableStatement.execute();
                }
                finally
                {
                    callableStatement.close();
                }
            }
            finally
            {
                try
                {
                    if(dbConnection != null)
                        dbConnection.close();
                }
                catch(SQLException e)
                {
                    // A failure while closing is traced and rethrown as EJBException. That
                    // exception is unchecked, so the outer catch does not handle it a second time.
                    traceSQLException(e, "Failed to execute the storage procedure 'me_system_check.run_reports'" +
                        "with time frame '" + timeFrame + "'");
                    throw new EJBException(e);
                }
            }
        }
        catch(SQLException sqlException)
        {
            // SQL errors from preparing or executing the call are traced with the time frame and
            // wrapped in the unchecked EJBException.
            traceSQLException(sqlException, "Failed to execute the storage procedure 'me_system_check.run_reports'" +
                    "with time frame '" + timeFrame + "'");
            throw new EJBException(sqlException);
        }
    }
}
// end of class
/** @memo-on */
