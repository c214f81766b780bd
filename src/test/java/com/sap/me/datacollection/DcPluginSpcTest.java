package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The SPC check and display of logged values through DCPluginSO and the SPC engine (QUAL-8). */
public class DcPluginSpcTest {

    private static String log(String value) throws Exception {
        return call("DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,SPCG,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP7,A</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R7</datacollection:resourceRef>"
                + "<datacollection:userRef>UserBO:1000,QA</datacollection:userRef><datacollection:activityId>EN</datacollection:activityId>"
                + "<datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,SPC1</datacollection:sfcRef><datacollection:valueList><datacollection:name>THICK</datacollection:name>"
                + "<datacollection:value>" + value + "</datacollection:value><datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList>"
                + "</datacollection:sfcValueList></requests>");
    }

    private static String spc(String method, String type) throws Exception {
        return call("DataCollectionService", method, "<requests xsi:type='datacollection:" + type + "'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,SPCG,A</datacollection:dcGroupRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                + "<datacollection:operationRef>OperationBO:1000,OP7,A</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R7</datacollection:resourceRef>"
                + "<datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,SPC1</datacollection:sfcRef><datacollection:valueList><datacollection:name>THICK</datacollection:name>"
                + "</datacollection:valueList></datacollection:sfcValueList><datacollection:contextUrl>/spc</datacollection:contextUrl></requests>");
    }

    @Test
    public void loggedValuesAreCheckedAndCharted() throws Exception {
        insert("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('DcGroupBO:1000,SPCG,A', '1000', 'SPCG', 'A', 'true', 'StatusBO:1000,902')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS, PERFORM_SPC, DISPLAY_CHART, SPC_CHART_BO) VALUES"
                + " ('DcParameterBO:DcGroupBO:1000,SPCG,A,THICK', 'DcGroupBO:1000,SPCG,A', 10, 'THICK', 'N', 'StatusBO:1000,101', 'true', 'ALARM_ONLY', 'SpcChartBO:1000,THICKI')",
                "INSERT INTO SPC_CHART (HANDLE, SITE, SPC_CHART, CHART_TYPE, SUBGROUP_SIZE, MAX_DATA_AGE) VALUES ('SpcChartBO:1000,THICKI', '1000', 'THICKI', 'VAR_INDV', 1, 10)",
                "INSERT INTO SPC_CHART_DETAIL (HANDLE, SPC_CHART_BO, CHART_DETAIL_TYPE, CONTROL_LIMIT_USAGE, LOWER_CONTROL_LIMIT, UPPER_CONTROL_LIMIT) VALUES"
                + " ('SpcChartDetailBO:SpcChartBO:1000,THICKI,P', 'SpcChartBO:1000,THICKI', 'P', 'F', 1, 3)",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,SPC1', '1000', 'SPC1', 'StatusBO:1000,402', 1, 'ItemBO:1000,PLATE,A')",
                "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:STATIT_SERVER_HOSTNAME', 'STATIT_SERVER_HOSTNAME', 'S')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                + " ('SystemRuleSettingBO:STATIT_SERVER_HOSTNAME,1000', 'SystemRuleBO:STATIT_SERVER_HOSTNAME', '1000', 'localhost')");
        try {
            String first = log("2.0");
            assertTrue(first, first.startsWith("200 "));
            String within = spc("checkSpc", "CheckSPCRequest");
            assertTrue(within, within.contains(">false</responses>"));
            assertTrue(log("3.5").startsWith("200 "));
            String beyond = spc("checkSpc", "CheckSPCRequest");
            assertTrue(beyond, beyond.contains(">true</responses>"));
            assertEquals(Arrays.asList("SpcChartBO:1000,THICKI|1|3.5|1|3"), query("SELECT SPC_CONTEXT_BO, SPC_RULE_VIOLATED, VALUE, LCL, UCL FROM SPC_ALARM"));
            String charts = spc("generateSpcData", "GenerateSPCRequest");
            assertTrue(charts, charts.contains(":dcGroup>SPCG</") && charts.contains(":dcParameter>THICK</") && charts.contains(":spcChart>THICKI</") && charts.contains(":url>/spc</"));
        } finally {
            insert("DELETE FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = 'SystemRuleBO:STATIT_SERVER_HOSTNAME'",
                    "DELETE FROM SYSTEM_RULE WHERE SYS_RULE = 'STATIT_SERVER_HOSTNAME'");
        }
    }
}
