package com.sap.me.production;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** The tooling hook ResetToolHK (PLANT-34) at POST_COMPLETE of an operation, run by an SFC's completion through the XML entry. */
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
