package com.sap.me.report;

import static com.sap.me.report.ReportSOTest.execute;
import static com.sap.me.report.ReportSOTest.screen;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The database diagnostics reports on the report screen, over the database-side system check. */
public class DBDiagnosticsReportTest {

    @Test
    public void theDiagnosticsShowTheDatabasesSettingsAgainstTheirRecommendations() throws Exception {
        String health = screen("CMD=search&REPORT_NAME=DBDiagnosticsReport&SITE=1000").replaceAll("\\s+", " ");
        assertTrue(health, health.contains("CURRENT_VALUE[java.lang.String]=Oracle"
                + " PARAMETER[java.lang.String]=MODE CURRENT_VALUE_STATUS[java.lang.String]=matchedRecommendation")
                && health.contains("STATISTICS_GATHERING_STATUS[java.lang.String]=upToDateStatistics")
                && health.contains("name=\"DATABASE_HEALTH_OVERALL\" value=\"\""));
        assertEquals(Arrays.asList("Oracle"), query("SELECT CURRENT_VALUE FROM DB_SYSTEM_CHECK WHERE AREA = 'SYSTEM' AND DESCRIPTION = 'MODE'"));
        // a recommendation the database's current value misses: an issue
        execute("UPDATE DB_SYSTEM_CHECK SET REC_VALUE = 'LOW' WHERE AREA = 'RECOMMENDATIONS' AND DESCRIPTION = 'DEFAULT_NULL_ORDERING'");
        try {
            String issues = screen("CMD=search&REPORT_NAME=DBDiagnosticsReport&SITE=1000").replaceAll("\\s+", " ");
            assertTrue(issues, issues.contains("PARAMETER[java.lang.String]=DEFAULT_NULL_ORDERING CURRENT_VALUE_STATUS[java.lang.String]=notMatchedRecommendation")
                    && issues.contains("name=\"DATABASE_HEALTH_OVERALL\" value=\"hasIssues\""));
        } finally {
            execute("UPDATE DB_SYSTEM_CHECK SET REC_VALUE = 'HIGH' WHERE AREA = 'RECOMMENDATIONS' AND DESCRIPTION = 'DEFAULT_NULL_ORDERING'");
        }
    }

    /** earlier values of a parameter are history: judged against the recommendation, or the current value against the first */
    @Test
    public void theDiagnosticsJudgeAParametersHistory() throws Exception {
        screen("CMD=search&REPORT_NAME=DBDiagnosticsReport&SITE=1000");
        execute("INSERT INTO DB_SYSTEM_CHECK (TOPIC, DESCRIPTION, CURRENT_VALUE, AREA, AS_OF_DATE) VALUES ('Database', 'MODE', 'Regular', 'SYSTEM', DATE '2026-01-01')",
                "INSERT INTO DB_SYSTEM_CHECK (TOPIC, DESCRIPTION, CURRENT_VALUE, AREA, AS_OF_DATE) VALUES ('Database', 'VERSION', '1.4', 'SYSTEM', DATE '2026-01-01')");
        try {
            String health = screen("CMD=search&REPORT_NAME=DBDiagnosticsReport&SITE=1000").replaceAll("\\s+", " ");
            assertTrue(health, health.contains("CURRENT_VALUE[java.lang.String]=Regular PARAMETER[java.lang.String]=MODE"
                    + " CURRENT_VALUE_STATUS[java.lang.String]=historicalNotMatchedRecommendation")
                    && health.contains("PARAMETER[java.lang.String]= CURRENT_VALUE_STATUS[java.lang.String]=differentFromInitial")
                    && health.contains("name=\"DATABASE_HEALTH_OVERALL\" value=\"\""));
        } finally {
            execute("DELETE FROM DB_SYSTEM_CHECK WHERE AS_OF_DATE = DATE '2026-01-01'");
        }
    }

    @Test
    public void theServersReportsCoverTheTimeFrameOfOneToTwentyFourHours() throws Exception {
        String reports = screen("CMD=search&REPORT_NAME=DBOracleReportsReport&SITE=1000&TIME_FRAME=2");
        assertTrue(reports, reports.contains("name=\"REPORT_TITLE\" value=\"Database reports of the last 2 hours\"")
                && reports.contains("name=\"AWR_REPORT_HTML\" value=\"Workload of the last 2 hour(s)") && reports.matches("(?s).*\nSITE  \\d+\n.*")
                && reports.contains("name=\"ADDM_REPORT_TEXT\" value=\"Findings of the last 2 hour(s)"));
        assertEquals(Arrays.asList("ADDM", "ASH", "AWR"), query("SELECT REPORT_NAME FROM DB_SYSTEM_CHECK_RPT ORDER BY 1"));
        // no time frame: 3 hours; beyond the bounds: the bound crossed
        assertTrue(screen("CMD=search&REPORT_NAME=DBOracleReportsReport&SITE=1000").contains("name=\"TIME_FRAME\" value=\"3\""));
        assertTrue(screen("CMD=search&REPORT_NAME=DBOracleReportsReport&SITE=1000&TIME_FRAME=25").contains("Time frame may not be greater than 24 (Error 12034)"));
        assertTrue(screen("CMD=search&REPORT_NAME=DBOracleReportsReport&SITE=1000&TIME_FRAME=0").contains("Time frame may not be less than 1 (Error 12035)"));
    }
}
