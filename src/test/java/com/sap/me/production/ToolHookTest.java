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
}
