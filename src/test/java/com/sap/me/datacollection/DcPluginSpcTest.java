package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static com.sap.me.report.ReportGroupsTest.lastHour;
import static com.sap.me.wpmf.application.ApplicationRequestHandlerTest.signIn;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.report.SpcDisplay;
import host.RunningProgram;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The SPC check and display of logged values through DCPluginSO and the SPC engine. */
public class DcPluginSpcTest {

    @BeforeClass
    public static void engine() throws Exception {
        insert("INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                + " ('SystemRuleSettingBO:STATIT_SERVER_HOSTNAME,1000', 'SystemRuleBO:STATIT_SERVER_HOSTNAME', '1000', 'localhost')",
                "INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('DcGroupBO:1000,SPCG,A', '1000', 'SPCG', 'A', 'true', 'StatusBO:1000,902')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,SPC1', '1000', 'SPC1', 'StatusBO:1000,402', 1, 'ItemBO:1000,PLATE,A')");
    }

    /** The engine is the site's no more once the tests are done (the engine look-up's test wants none). */
    @AfterClass
    public static void noEngine() throws Exception {
        insert("DELETE FROM SYSTEM_RULE_SETTING WHERE HANDLE = 'SystemRuleSettingBO:STATIT_SERVER_HOSTNAME,1000'");
    }

    private static void parameter(String name, String display, String chart, String detail) throws Exception {
        insert("INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS, PERFORM_SPC, DISPLAY_CHART, SPC_CHART_BO) VALUES"
                + " ('DcParameterBO:DcGroupBO:1000,SPCG,A," + name + "', 'DcGroupBO:1000,SPCG,A', 10, '" + name + "', 'N', 'StatusBO:1000,101', 'true', '" + display
                + "', 'SpcChartBO:1000," + chart + "')",
                "INSERT INTO SPC_CHART (HANDLE, SITE, SPC_CHART, CHART_TYPE, SUBGROUP_SIZE, MAX_DATA_AGE) VALUES ('SpcChartBO:1000," + chart + "', '1000', '"
                + chart + "', 'VAR_INDV', 1, 10)",
                "INSERT INTO SPC_CHART_DETAIL (HANDLE, SPC_CHART_BO, CHART_DETAIL_TYPE, CONTROL_LIMIT_USAGE, LOWER_CONTROL_LIMIT, UPPER_CONTROL_LIMIT) VALUES"
                + " ('SpcChartDetailBO:SpcChartBO:1000," + chart + ",P', 'SpcChartBO:1000," + chart + "', 'P', " + detail + ")");
    }

    private static String log(String name, String value) throws Exception {
        return call("DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,SPCG,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP7,A</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R7</datacollection:resourceRef>"
                + "<datacollection:userRef>UserBO:1000,QA</datacollection:userRef><datacollection:activityId>EN</datacollection:activityId>"
                + "<datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,SPC1</datacollection:sfcRef><datacollection:valueList><datacollection:name>" + name + "</datacollection:name>"
                + "<datacollection:value>" + value + "</datacollection:value><datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList>"
                + "</datacollection:sfcValueList></requests>");
    }

    private static String spc(String method, String type, String name) throws Exception {
        return call("DataCollectionService", method, "<requests xsi:type='datacollection:" + type + "'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,SPCG,A</datacollection:dcGroupRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                + "<datacollection:operationRef>OperationBO:1000,OP7,A</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R7</datacollection:resourceRef>"
                + "<datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,SPC1</datacollection:sfcRef><datacollection:valueList><datacollection:name>" + name + "</datacollection:name>"
                + "</datacollection:valueList></datacollection:sfcValueList><datacollection:contextUrl>/spc</datacollection:contextUrl></requests>");
    }

    /** A value beyond the chart's fixed limits raises an alarm once, and the chart is shown ALARM_ONLY (checked and validated). */
    @Test
    public void loggedValuesAreCheckedAndCharted() throws Exception {
        parameter("THICK", "ALARM_ONLY", "THICKI", "'F', 1, 3");
        String first = log("THICK", "2.0");
        assertTrue(first, first.startsWith("200 "));
        String within = spc("checkSpc", "CheckSPCRequest", "THICK");
        assertTrue(within, within.contains(">false</responses>"));
        assertTrue(log("THICK", "3.5").startsWith("200 "));
        String beyond = spc("checkSpc", "CheckSPCRequest", "THICK");
        assertTrue(beyond, beyond.contains(">true</responses>"));
        assertEquals(Arrays.asList("SpcChartBO:1000,THICKI|1|3.5|1|3"), query("SELECT SPC_CONTEXT_BO, SPC_RULE_VIOLATED, VALUE, LCL, UCL FROM SPC_ALARM WHERE SPC_CONTEXT_BO = 'SpcChartBO:1000,THICKI'"));
        String validated = call("DataCollectionService", "validateSPCData", "<requests xsi:type='datacollection:ValidateSPCRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,SPCG,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP7,A</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,R7</datacollection:resourceRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,SPC1</datacollection:sfcRef>"
                + "<datacollection:valueList><datacollection:name>THICK</datacollection:name><datacollection:value>3.5</datacollection:value>"
                + "<datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList>"
                + "<datacollection:showChart>false</datacollection:showChart><datacollection:contextUrl>/spc</datacollection:contextUrl></requests>");
        assertTrue(validated, validated.contains(":showChart>true</"));
        String charts = spc("generateSpcData", "GenerateSPCRequest", "THICK");
        assertTrue(charts, charts.contains(":dcGroup>SPCG</") && charts.contains(":dcParameter>THICK</") && charts.contains(":spcChart>THICKI</") && charts.contains(":url>/spc</") && charts.contains(":plotPoint>3.5</"));
    }

    /** Limits calculated from the data need two values (19661); a chart displayed ALWAYS is shown without an alarm. */
    @Test
    public void calculatedLimitsNeedTwoValues() throws Exception {
        parameter("DEPTH", "ALWAYS", "DEPTHI", "'C', NULL, NULL");
        assertTrue(log("DEPTH", "5").startsWith("200 "));
        String few = spc("checkSpc", "CheckSPCRequest", "DEPTH");
        assertTrue(few, few.startsWith("500 ") && few.contains("<errorCode>19661</errorCode>") && few.contains("Not enough data"));
        assertTrue(log("DEPTH", "6").startsWith("200 "));
        String shown = spc("checkSpc", "CheckSPCRequest", "DEPTH");
        assertTrue(shown, shown.contains(">true</responses>"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SPC_ALARM WHERE SPC_CONTEXT_BO = 'SpcChartBO:1000,DEPTHI'"));
    }

    /** The alarm of a chart that passes its alarms on goes to the alarm object: a message of the rule's type. */
    @Test
    public void theAlarmOfAChartPassingItOnIsSent() throws Exception {
        parameter("WIDTH", "ALARM_ONLY", "WIDTHI", "'F', 1, 3");
        insert("UPDATE SPC_CHART SET PROPAGATE_ALARMS = 'true' WHERE HANDLE = 'SpcChartBO:1000,WIDTHI'",
                "INSERT INTO SPC_RULE (HANDLE, SITE, SPC_RULE, RULESET_FILE, MESSAGE_TYPE_BO) VALUES ('SpcRuleBO:1000,W', '1000', '1', 'qc_nelson', 'MessageTypeBO:1000,SPCW')",
                "INSERT INTO PROCESS_WF (HANDLE, SITE, PROCESS_WF) VALUES ('ProcessWorkflowBO:1000,SPCW', '1000', 'SPCW')",
                "INSERT INTO MESSAGE_TYPE (HANDLE, SITE, MESSAGE_TYPE, DESCRIPTION, SEVERITY, ENABLED, SIGNAL_FLAG, PROCESS_WORKFLOW_BO) VALUES ('MessageTypeBO:1000,SPCW',"
                + " '1000', 'SPCW', 'SPC width', 'W', 'true', 'false', 'ProcessWorkflowBO:1000,SPCW')");
        try {
            assertTrue(log("WIDTH", "3.5").startsWith("200 "));
            String beyond = spc("checkSpc", "CheckSPCRequest", "WIDTH");
            assertTrue(beyond, beyond.contains(">true</responses>"));
        } finally {
            insert("DELETE FROM SPC_RULE WHERE HANDLE = 'SpcRuleBO:1000,W'");
        }
        assertEquals(Arrays.asList("SPCW|1"), query("SELECT SPC_ALARM_TYPE, SPC_RULE_VIOLATED FROM SPC_ALARM WHERE SPC_CONTEXT_BO = 'SpcChartBO:1000,WIDTHI'"));
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,SPCW'"));
    }

    /** The SPC display report of a signed-in user lists the chart of the logged values (the engine "SpcEngine"), its URL on the screen's web context, its rules' columns; the operations searched restrict its values. */
    @Test
    public void theSpcDisplayListsTheChart() throws Exception {
        parameter("LENGTH", "ALWAYS", "LENGTHI", "'F', 1, 3");
        insert("UPDATE SPC_CHART_DETAIL SET TREND_RULES = 'qc_sigrul' WHERE SPC_CHART_BO = 'SpcChartBO:1000,LENGTHI'",
                "UPDATE SPC_CHART SET CHART_TITLE1 = 'Length' WHERE HANDLE = 'SpcChartBO:1000,LENGTHI'");
        int key = 0;
        for (String[] set : SpcDisplay.trendRuleLetters) {
            for (int i = 1; i < set.length; i++, key++) {
                insert("INSERT INTO SPC_RULE (HANDLE, SITE, KEY_ID, SPC_RULE, RULESET_FILE, MESSAGE_TYPE_BO) VALUES ('SpcRuleBO:1000,D" + key + "', '1000', " + key
                        + ", '" + set[i] + "', '" + set[0] + "', 'MessageTypeBO:1000,SPC_ALARM_WARNING')");
            }
        }
        assertTrue(log("LENGTH", "2.5").startsWith("200 "));
        try {
            String report = spcDisplay("&OPERATION=OP7&OPERATION_REVISION=A");
            assertTrue(report, report.startsWith("200 ") && report.contains("URL[java.lang.String]=/manufacturing") && report.contains("CHART_TITLE[java.lang.String]=Length")
                    && report.contains("TOOLTIP[java.lang.String]=&lt;Sigma rules&gt;Rule B") && !report.contains("class=\"error\""));
            // the values logged at another operation are none of the chart's
            String other = spcDisplay("&OPERATION=OP8&OPERATION_REVISION=A");
            assertTrue(other, other.contains("name=\"SEARCH_RESULT1\" value=\"(empty)\""));
        } finally {
            insert("DELETE FROM SPC_RULE WHERE HANDLE LIKE 'SpcRuleBO:1000,D%'");
        }
    }

    /** the SPC display report ("status page") that user 1000/POD_ANNA gets for the parameter LENGTH of SPCG and the criteria */
    private static String spcDisplay(String criteria) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/activity/report?CMD=search&REPORT_NAME=SpcDisplay&SITE=1000&DC_GROUP=SPCG"
                + "&DC_GROUP_REVISION=A&PARAMETER=LENGTH" + criteria + lastHour()).openConnection();
        c.setRequestProperty("Cookie", signIn());
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
