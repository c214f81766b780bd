package com.sap.me.report;

import static org.junit.Assert.assertTrue;

import host.RunningProgram;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The report screens: a search on the coral screen "report" runs the named report through ReportSO. */
public class ReportSOTest {

    /** Runs statements on the program's database. */
    static void execute(String... statements) throws Exception {
        RunningProgram.query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : statements) {
                connection.createStatement().executeUpdate(statement);
            }
        }
    }

    /** The screen's answer ("status body") to a command with the given parameters. */
    static String screen(String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/activity/report?" + query).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Site RP of report tests: an SFC status in work (Enabled) and items with SFCs at router steps. */
    @BeforeClass
    public static void data() throws Exception {
        execute("INSERT INTO SITE (HANDLE, SITE, DESCRIPTION, IS_LOCAL, TIME_ZONE) VALUES ('SiteBO:RP', 'RP', 'Reports', 'true', 'UTC')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:RP,402', 'RP', 'SFC', '402', 'Active')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM:RP,402', 'StatusBO:RP,402', 'Enabled', 'true')");
        sfc("R1", "PUMP", 3, 2);
        sfc("R2", "PUMP", 1, 0);
        sfc("R3", "VALVE", 0, 4);
    }

    static void sfc(String sfc, String item, int inQueue, int inWork) throws Exception {
        String h = "SFCBO:RP," + sfc;
        execute("MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION) KEY (HANDLE) VALUES ('ItemBO:RP," + item + ",A', 'RP', '" + item + "', 'A')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, STATUS_BO, QTY) VALUES ('" + h + "', 'RP', '" + sfc + "', 'ItemBO:RP," + item + ",A', 'StatusBO:RP,402', " + (inQueue + inWork) + ")",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:" + h + "', '" + h + "')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO) VALUES ('SFCRouterBO:" + h + "', 'SFCRoutingBO:" + h + "')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('SFCStepBO:" + h + "', 'SFCRouterBO:" + h
                        + "', '010', 'OperationBO:RP,OP1,#', " + inQueue + ", " + inWork + ")");
    }

    @Test
    public void wipByItemSumsTheQuantitiesOfTheItemsSFCs() throws Exception {
        String wip = screen("CMD=search&REPORT_NAME=WipByItemTabularReport&SITE=RP");
        assertTrue(wip, wip.startsWith("200 "));
        // R1 and R2 of PUMP: 4 in queue, 2 in work; VALVE after it with 4
        assertTrue(wip, wip.replaceAll("\\s+", " ").matches(".*ITEM\\[java.lang.String\\]=PUMP QTY_TOTAL\\[java.math.BigDecimal\\]=6 .*"
                + "Row\\[1\\]:.*ITEM\\[java.lang.String\\]=VALVE QTY_TOTAL\\[java.math.BigDecimal\\]=4 .*"));
        String unknown = screen("CMD=search&REPORT_NAME=NoSuchReport&SITE=RP");
        assertTrue(unknown, unknown.contains("(Error 10011)"));
    }
}
