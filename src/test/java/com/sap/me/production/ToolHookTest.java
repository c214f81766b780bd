package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** The tooling hooks at hook points of an operation, run by an SFC's start or completion through the XML entry. */
public class ToolHookTest {

    @Test
    public void completingTheSfcResetsItsProductiveDiscreteToolsToEnabled() throws Exception {
        String router = LifeCycleData.router("TH-RT", "TH-OP1");
        LifeCycleData.item("TH-ITEM", router, 1);
        LifeCycleData.create("TH1", "TH-ITEM", "TH-OP1", 1);
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                    + "VALUES ('StatusBO:1000,301', '1000', '301', 'RESOURCE', 'Enabled')");
            db.createStatement().executeUpdate("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO, TIME_BASED) VALUES "
                    + "('ToolGroupBO:1000,TH_G', '1000', 'TH_G', 'StatusBO:1000,301', 'false'), ('ToolGroupBO:1000,TH_T', '1000', 'TH_T', 'StatusBO:1000,301', 'true')");
            db.createStatement().executeUpdate("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, QTY) VALUES "
                    + "('ToolNumberBO:1000,TH_N1', '1000', 'TH_N1', 'ToolGroupBO:1000,TH_G', 'StatusBO:1000,1', 5),"
                    + " ('ToolNumberBO:1000,TH_N2', '1000', 'TH_N2', 'ToolGroupBO:1000,TH_T', 'StatusBO:1000,1', 5)");
            for (String tool : new String[] {"TH_N1|TH_G", "TH_N2|TH_T"}) {
                String[] t = tool.split("\\|");
                db.createStatement().executeUpdate("INSERT INTO TOOL_LOG (HANDLE, SITE, TOOL_GROUP_BO, TOOL_NUMBER_BO, QTY, SFC_BO, DATE_TIME) VALUES "
                        + "('ToolLogBO:" + t[0] + "', '1000', 'ToolGroupBO:1000," + t[1] + "', 'ToolNumberBO:1000," + t[0] + "', 1, 'SFCBO:1000,TH1', CURRENT_TIMESTAMP)");
            }
        }
        LifeCycleData.hook("TH_RESET", "com.sap.me.tooling.impl.ResetToolHK", "POST_COMPLETE", "TH-OP1", 10, null);

        assertTrue(LifeCycleData.atOperation("SfcStartService", "startSfc", "StartSfcRequest", "TH1", "TH-OP1").startsWith("200 "));
        String completed = LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "TH1", "TH-OP1");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals(Arrays.asList("TH_N1|StatusBO:1000,301", "TH_N2|StatusBO:1000,1"),
                query("SELECT TOOL_NUMBER, STATUS_BO FROM TOOL_NUMBER WHERE TOOL_NUMBER LIKE 'TH_N%' ORDER BY 1"));
    }

    /** TBToolToDiscreteHK at PRE_START logs each tool set up on the resource (TOOL_TIME_LOG) for the SFC; a disabled one stops the start. */
    @Test
    public void startingTheSfcLogsTheToolsSetUpOnTheResource() throws Exception {
        String router = LifeCycleData.router("TB-RT", "TB-OP1");
        LifeCycleData.item("TB-ITEM", router, 1);
        LifeCycleData.create("TB1", "TB-ITEM", "TB-OP1", 1);
        LifeCycleData.create("TB2", "TB-ITEM", "TB-OP1", 1);
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO, TIME_BASED) VALUES "
                    + "('ToolGroupBO:1000,TB_G', '1000', 'TB_G', 'StatusBO:1000,301', 'true')");
            db.createStatement().executeUpdate("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, QTY) VALUES "
                    + "('ToolNumberBO:1000,TB_N1', '1000', 'TB_N1', 'ToolGroupBO:1000,TB_G', 'StatusBO:1000,301', 5)");
            db.createStatement().executeUpdate("INSERT INTO TOOL_TIME_LOG (HANDLE, SITE, RESOURCE_BO, TOOL_NUMBER_BO, START_DATE_TIME, END_DATE_TIME, ACTIVE) VALUES "
                    + "('ToolTimeLogBO:TB1', '1000', 'ResourceBO:1000,LC-RES', 'ToolNumberBO:1000,TB_N1', DATEADD('DAY', -1, CURRENT_TIMESTAMP),"
                    + " DATEADD('DAY', 1, CURRENT_TIMESTAMP), 'Y')");
        }
        LifeCycleData.hook("TB_DISCRETE", "com.sap.me.tooling.TBToolToDiscreteHK", "PRE_START", "TB-OP1", 10, null);
        // a tool log names an existing resource; the row is left as other tests make it
        boolean added = query("SELECT HANDLE FROM RESRCE WHERE HANDLE = 'ResourceBO:1000,LC-RES'").isEmpty();
        if (added) {
            update("INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,LC-RES', '1000', 'LC-RES')");
        }
        try {
            startAndRefuse();
        } finally {
            if (added) {
                update("DELETE FROM RESRCE WHERE HANDLE = 'ResourceBO:1000,LC-RES'");
            }
        }
    }

    /**
     * LogToolHK (CHECK_OPTION DISCRETE) at PRE_COMPLETE refuses the complete of an SFC until the quantity of the tool group attached
     * to the operation is logged for it at the step (ToolLogService, TOOL_LOG), then lets it complete.
     */
    @Test
    public void completingTheSfcNeedsTheToolsAttachedToTheOperationLogged() throws Exception {
        String router = LifeCycleData.router("LT-RT", "LT-OP1");
        LifeCycleData.item("LT-ITEM", router, 1);
        LifeCycleData.create("LT1", "LT-ITEM", "LT-OP1", 1);
        update("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,301', '1000', '301', 'RESOURCE', 'Enabled')");
        // a status of the tool groups' group with no translated text keeps its own description
        update("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,199', '1000', '199', 'BASIC', 'Own')");
        update("MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('SM:301,Enabled', 'StatusBO:1000,301', 'Enabled', 'true')");
        update("MERGE INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) KEY (HANDLE) VALUES"
                + " ('SystemRuleSettingBO:ERP_INTEGRATION,1000', 'SystemRuleBO:ERP_INTEGRATION', '1000', 'false')");
        update("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO, TRACK_CTL, TIME_BASED) VALUES ('ToolGroupBO:1000,LT_G', '1000', 'LT_G', 'StatusBO:1000,301', 'T', 'false')");
        update("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, QTY) VALUES ('ToolNumberBO:1000,LT_N1', '1000', 'LT_N1', 'ToolGroupBO:1000,LT_G', 'StatusBO:1000,301', 10)");
        update("INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, KEY_ID, SEQUENCE, QTY_REQ) VALUES ('AttachmentBO:1000,ToolGroupBO:1000,LT_G,1', '1000', 'ToolGroupBO:1000,LT_G', 1, 10, 2)");
        update("INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHED_TO_GBO, ATTACHMENT_TYPE, KEY_ID) VALUES ('AttachedBO:LT_G,1', 'AttachmentBO:1000,ToolGroupBO:1000,LT_G,1',"
                + " 'OperationBO:1000,LT-OP1,A', 'T', 1)");
        LifeCycleData.hook("LT_CHECK", "com.sap.me.tooling.impl.LogToolHK", "PRE_COMPLETE", "LT-OP1", 10, null);
        update("INSERT INTO ACTIVITY_OPTION (HANDLE, ACTIVITY_BO, EXEC_UNIT_OPTION, SETTING) VALUES ('ActivityOptionBO:LT_CHECK,CHECK_OPTION', 'ActivityBO:LT_CHECK', 'CHECK_OPTION', 'DISCRETE')");

        assertTrue(LifeCycleData.atOperation("SfcStartService", "startSfc", "StartSfcRequest", "LT1", "LT-OP1").startsWith("200 "));
        String refused = LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "LT1", "LT-OP1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("16622"));
        String logged = post(request("com.sap.me.tooling", "ToolLogService", "logTool", "<requests xsi:type='tooling:LogToolRequest'><tooling:toolNumberList>"
                + "<tooling:toolNumber><ref>ToolNumberBO:1000,LT_N1</ref></tooling:toolNumber><tooling:quantity>2</tooling:quantity></tooling:toolNumberList>"
                + "<tooling:toolGroupRef>ToolGroupBO:1000,LT_G</tooling:toolGroupRef><tooling:sfcRef>SFCBO:1000,LT1</tooling:sfcRef><tooling:operationRef>"
                + "OperationBO:1000,LT-OP1,A</tooling:operationRef><tooling:routerRef>RouterBO:1000,LT-RT,U,A</tooling:routerRef>"
                + "<tooling:resourceRef>ResourceBO:1000,LC-RES</tooling:resourceRef><tooling:itemRef>ItemBO:1000,LT-ITEM,A</tooling:itemRef><tooling:attachmentRef>AttachmentBO:1000,ToolGroupBO:1000,LT_G,1</tooling:attachmentRef></requests>"));
        assertTrue(logged, logged.startsWith("200 "));
        String completed = LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "LT1", "LT-OP1");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals(Arrays.asList("ToolNumberBO:1000,LT_N1|2|AttachmentBO:1000,ToolGroupBO:1000,LT_G,1"),
                query("SELECT TOOL_NUMBER_BO, CAST(QTY AS INT), ATTACHMENT_BO FROM TOOL_LOG WHERE SFC_BO = 'SFCBO:1000,LT1'"));
        assertEquals(Arrays.asList("405"), query("SELECT SUBSTR(STATUS_BO, 15) FROM SFC WHERE HANDLE = 'SFCBO:1000,LT1'"));
    }

    /** LogToolHK (CHECK_OPTION TIME_BASED) at PRE_COMPLETE: the tools of a time-based group attached to the operation must be set up on the resource. */
    @Test
    public void completingTheSfcNeedsTheTimeBasedToolsSetUpOnTheResource() throws Exception {
        String router = LifeCycleData.router("TV-RT", "TV-OP1");
        LifeCycleData.item("TV-ITEM", router, 1);
        LifeCycleData.create("TV1", "TV-ITEM", "TV-OP1", 1);
        update("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, TRACK_CTL, TIME_BASED) VALUES ('ToolGroupBO:1000,TV_G', '1000', 'TV_G', 'T', 'true')");
        update("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, QTY) VALUES ('ToolNumberBO:1000,TV_N1', '1000', 'TV_N1', 'ToolGroupBO:1000,TV_G', 10)");
        update("INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, KEY_ID, SEQUENCE, QTY_REQ) VALUES ('AttachmentBO:1000,ToolGroupBO:1000,TV_G,1', '1000', 'ToolGroupBO:1000,TV_G', 1, 10, 1)");
        update("INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHED_TO_GBO, ATTACHMENT_TYPE, KEY_ID) VALUES ('AttachedBO:TV_G,1', 'AttachmentBO:1000,ToolGroupBO:1000,TV_G,1',"
                + " 'OperationBO:1000,TV-OP1,A', 'T', 1)");
        LifeCycleData.hook("TV_CHECK", "com.sap.me.tooling.impl.LogToolHK", "PRE_COMPLETE", "TV-OP1", 10, null);
        update("INSERT INTO ACTIVITY_OPTION (HANDLE, ACTIVITY_BO, EXEC_UNIT_OPTION, SETTING) VALUES ('ActivityOptionBO:TV_CHECK,CHECK_OPTION', 'ActivityBO:TV_CHECK', 'CHECK_OPTION', 'TIME_BASED')");
        boolean added = query("SELECT HANDLE FROM RESRCE WHERE HANDLE = 'ResourceBO:1000,LC-RES'").isEmpty();
        if (added) {
            update("INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,LC-RES', '1000', 'LC-RES')");
        }
        try {
            assertTrue(LifeCycleData.atOperation("SfcStartService", "startSfc", "StartSfcRequest", "TV1", "TV-OP1").startsWith("200 "));
            String refused = LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "TV1", "TV-OP1");
            assertTrue(refused, refused.startsWith("500 ") && refused.contains("15974"));
            post(request("com.sap.me.plant", "ResourceConfigurationService", "updateSetupState", "<requests xsi:type='plant:SetupResourceState'>"
                    + "<plant:resourceRef>ResourceBO:1000,LC-RES</plant:resourceRef><plant:setupState>SETUP</plant:setupState>"
                    + "<plant:setupObject><ref>ToolNumberBO:1000,TV_N1</ref></plant:setupObject></requests>"));
            String completed = LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "TV1", "TV-OP1");
            assertTrue(completed, completed.startsWith("200 "));
        } finally {
            update("DELETE FROM RESOURCE_SETUP WHERE RESOURCE_BO = 'ResourceBO:1000,LC-RES'");
            if (added) {
                update("DELETE FROM RESRCE WHERE HANDLE = 'ResourceBO:1000,LC-RES'");
            }
        }
    }

    private static void update(String sql) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate(sql);
        }
    }

    private static void startAndRefuse() throws Exception {
        String started = LifeCycleData.atOperation("SfcStartService", "startSfc", "StartSfcRequest", "TB1", "TB-OP1");
        assertTrue(started, started.startsWith("200 "));
        assertEquals(Arrays.asList("ToolNumberBO:1000,TB_N1|ToolGroupBO:1000,TB_G|ResourceBO:1000,LC-RES"),
                query("SELECT TOOL_NUMBER_BO, TOOL_GROUP_BO, RESOURCE_BO FROM TOOL_LOG WHERE SFC_BO = 'SFCBO:1000,TB1'"));

        update("UPDATE TOOL_NUMBER SET STATUS_BO = 'StatusBO:1000,302' WHERE TOOL_NUMBER = 'TB_N1'");
        String refused = LifeCycleData.atOperation("SfcStartService", "startSfc", "StartSfcRequest", "TB2", "TB-OP1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("16623"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM TOOL_LOG WHERE SFC_BO = 'SFCBO:1000,TB2'"));
    }
}
