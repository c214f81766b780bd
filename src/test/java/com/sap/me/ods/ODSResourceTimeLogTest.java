package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS resource time log (REP-20): java com.sap.me.ods.ODSResourceTimeLogExtract, then ODSResourceTimeLogExpansion. */
public class ODSResourceTimeLogTest {

    /** The sites summarize in UTC. */
    static final String[] UTC = { "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', 'SUMMARIZE_BY_LOCAL_TZ', 'B')",
            "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,SUMMARIZE_BY_LOCAL_TZ',"
                    + " 'false', 'SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', '*')" };

    static String log(String handle, String status, int minutesAgoStart, int minutesAgoEnd) {
        return "INSERT INTO RESOURCE_TIME_LOG (HANDLE, SITE, RESOURCE_BO, STRT, START_DATE_TIME, END_DATE_TIME, ACTIVE, RESOURCE_STATE,"
                + " RESOURCE_STATUS_BO, ELAPSED_TIME, CREATED_DATE_TIME, MODIFIED_DATE_TIME) VALUES ('" + handle + "', '1000', 'ResourceBO:1000,PRESS1',"
                + " '" + handle.substring(handle.length() - 1) + "', DATEADD('MINUTE', -" + minutesAgoStart + ", CURRENT_TIMESTAMP), DATEADD('MINUTE', -"
                + minutesAgoEnd + ", CURRENT_TIMESTAMP), 'false', 'P', 'StatusBO:1000," + status + "', " + (minutesAgoStart - minutesAgoEnd) * 60
                + ", CURRENT_TIMESTAMP, DATEADD('MINUTE', -" + minutesAgoEnd + ", CURRENT_TIMESTAMP))";
    }

    @Test
    public void theResourceTimesAreCopiedAndExpandedWithTheirStatus() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.NO_LAG[0], OdsPrograms.NO_LAG[1],
                UTC[0], UTC[1], "INSERT INTO SITE (HANDLE, SITE, IS_LOCAL, TYPE) VALUES ('SiteBO:1000', '1000', 'true', 'P')", "INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,PRESS1', '1000', 'PRESS1')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:1000,R1', '1000', 'RESOURCE', '301', 'Productive')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM:1000,R1', 'StatusBO:1000,R1', 'Utilized', 'true')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:1000,R2', '1000', 'RESOURCE', '302', 'Down')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM:1000,R2', 'StatusBO:1000,R2', 'Utilized', 'false')",
                log("ResourceTimeLogBO:1000,1", "R1", 50, 30), log("ResourceTimeLogBO:1000,2", "R2", 30, 10));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ResourceTimeLogBO:1000,1", "ResourceTimeLogBO:1000,2"),
                query(dir, "SELECT HANDLE FROM ODS_TEMP_RESOURCE_TIME_LOG ORDER BY HANDLE"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("PRESS1|1|301|Productive|true|1200", "PRESS1|2|302|Down|false|1200"),
                query(dir, "SELECT RESRCE, STRT, RESOURCE_STATUS, RESOURCE_STATUS_DESCRIPTION, UTILIZED, CAST(ELAPSED_TIME AS INT) FROM ODS_RESOURCE_TIME_LOG ORDER BY STRT"));
        for (String rule : new String[] { "RES_TYPE", "WORK_CENTER" }) {
            // the site's summary rules (not shipped yet): summaries by resource only
            OdsPrograms.execute(dir, "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_RUS_SUM_BY_" + rule + "', 'ODS_RUS_SUM_BY_" + rule + "', 'B')",
                    "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,ODS_RUS_SUM_BY_" + rule + "', 'false',"
                            + " 'SystemRuleBO:ODS_RUS_SUM_BY_" + rule + "', '*')");
        }
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogSummary"));
        // the summary (no granularity set up, no global resource status) marks both times summarized
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1|TRUE", "2|TRUE"), query(dir, "SELECT STRT, LAST_SUMMARY_DATE_TIME IS NOT NULL FROM ODS_RESOURCE_TIME_LOG ORDER BY STRT"));

        // the WIP aging removes the time logs that ended before the site's retention of 5 days
        OdsPrograms.execute(dir, "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_RUD_WIP_RETENTION', 'ODS_RUD_WIP_RETENTION', 'I')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,ODS_RUD_WIP_RETENTION', '5',"
                        + " 'SystemRuleBO:ODS_RUD_WIP_RETENTION', '*')",
                log("ResourceTimeLogBO:1000,9", "R1", 9 * 24 * 60 + 60, 9 * 24 * 60));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogWIPAging"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ResourceTimeLogBO:1000,1", "ResourceTimeLogBO:1000,2"),
                query(dir, "SELECT HANDLE FROM RESOURCE_TIME_LOG ORDER BY HANDLE"));
    }

    /** REP-22: with ODS_TCD_ODS_COPY set as the rule service stores it ('true'), the SFCs on the resource are copied too. */
    @Test
    public void theSfcsOnTheResourceAreCopiedWhereTheSiteCopiesTimeBasedData() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.NO_LAG[0], OdsPrograms.NO_LAG[1], UTC[0], UTC[1],
                "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_TCD_ODS_COPY', 'ODS_TCD_ODS_COPY', 'B')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,ODS_TCD_ODS_COPY', 'true',"
                        + " 'SystemRuleBO:ODS_TCD_ODS_COPY', '*')",
                "INSERT INTO RESOURCE_TIME_MEMBER (HANDLE, RESOURCE_TIME_LOG_BO, SFC_BO, OPERATION_BO, START_DATE_TIME, END_DATE_TIME, QTY, ODS_EFF_DATE_TIME)"
                        + " VALUES ('ResourceTimeMemberBO:1', 'ResourceTimeLogBO:1000,ResourceBO:1000,PRESS10000000000000000001', 'SFCBO:1000,S1',"
                        + " 'OperationBO:1000,OP1,A', DATEADD('MINUTE', -50, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), 1,"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ResourceTimeMemberBO:1"), query(dir, "SELECT HANDLE FROM ODS_TEMP_RESOURCE_TIME_MEMBER"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|PRESS1|S1|OP1"), query(dir, "SELECT SITE, RESRCE, SFC, OPERATION FROM ODS_RESOURCE_TIME_MEMBER"));
    }
}
