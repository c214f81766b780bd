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
    public static void execute(String... statements) throws Exception {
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
        // R1 has a scratch logged and is on hold (hold ID 7); R3 has a burr
        execute("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE) VALUES ('NCCodeBO:RP,SCRATCH', 'RP', 'SCRATCH')",
                "INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE) VALUES ('NCCodeBO:RP,BURR', 'RP', 'BURR')",
                nc(1, "R1", "PUMP", "SCRATCH"), nc(3, "R2", "PUMP", "SCRATCH"), nc(2, "R3", "VALVE", "BURR"),
                "INSERT INTO HOLD_LOG (HANDLE, SITE, HOLD_ID, DATE_TIME) VALUES ('HoldLogBO:RP,7', 'RP', 7, CURRENT_TIMESTAMP)",
                "INSERT INTO HOLD_DETAIL (HANDLE, HOLD_LOG_BO, HOLD_CONTEXT_G_BO, HOLD_TYPE, RELEASED, REASON_CODE_BO) VALUES ('HoldDetailBO:RP,7,R1',"
                        + " 'HoldLogBO:RP,7', 'SFCBO:RP,R1', 'I', 'false', 'ReasonCodeBO:RP,QA')");
    }

    static String nc(int id, String sfc, String item, String code) {
        return "INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, ITEM_BO, NC_CODE_BO, NC_CATEGORY, NC_STATE, QTY, DEFECT_COUNT, OPERATION_BO,"
                + " DATE_TIME, SEQUENCE) VALUES ('NCDataBO:RP," + id + "', 'RP', 'SFCBO:RP," + sfc + "', 'ItemBO:RP," + item + ",A', 'NCCodeBO:RP," + code
                + "', 'DEFECT', 'O', 1, 1, 'OperationBO:RP,OP1,#', CURRENT_TIMESTAMP, " + id + ")";
    }

    static void sfc(String sfc, String item, int inQueue, int inWork) throws Exception {
        String h = "SFCBO:RP," + sfc;
        execute("MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION) KEY (HANDLE) VALUES ('ItemBO:RP," + item + ",A', 'RP', '" + item + "', 'A')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, STATUS_BO, QTY) VALUES ('" + h + "', 'RP', '" + sfc + "', 'ItemBO:RP," + item + ",A', 'StatusBO:RP,402', " + (inQueue + inWork) + ")",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:" + h + "', '" + h + "')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, IN_USE) VALUES ('SFCRouterBO:" + h + "', 'SFCRoutingBO:" + h + "', 'true')",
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

    @Test
    public void theSfcReportListsTheItemsSFCsWithTheirStatus() throws Exception {
        String sfcs = screen("CMD=search&REPORT_NAME=SFCReport&SITE=RP&ITEM=PUMP");
        assertTrue(sfcs, sfcs.contains("SFC[java.lang.String]=R1") && sfcs.contains("SFC[java.lang.String]=R2")
                && sfcs.contains("SFC_STATUS_DESCRIPTION[java.lang.String]=In Queue") && !sfcs.contains("=R3"));
        // no site: error 10015
        String none = screen("CMD=search&REPORT_NAME=SFCReport&ITEM=PUMP");
        assertTrue(none, none.contains("(Error 10015)"));
    }

    @Test
    public void theNcSummaryCountsTheItemsNcsByCode() throws Exception {
        String ncs = screen("CMD=search&REPORT_NAME=NCSummaryByNCCodeTabularReport&SITE=RP&ITEM=PUMP").replaceAll("\\s+", " ");
        assertTrue(ncs, ncs.contains("NC_CODE[java.lang.String]=SCRATCH") && ncs.contains("QTY[java.math.BigDecimal]=2 ") && !ncs.contains("BURR"));
    }

    /** A component without revision counts each NC of that component once, not once per item. */
    @Test
    public void theNcSummaryByComponentCountsEachNcOnce() throws Exception {
        execute(nc(4, "R3", "VALVE", "BURR"), "UPDATE NC_DATA SET COMPONENT_BO = 'ItemBO:RP,GASKET,A' WHERE HANDLE = 'NCDataBO:RP,4'");
        String ncs = screen("CMD=search&REPORT_NAME=NCSummaryByNCCodeTabularReport&SITE=RP&NC_CODE=BURR&COMPONENT=GASKET").replaceAll("\\s+", " ");
        assertTrue(ncs, ncs.contains("NC_CODE[java.lang.String]=BURR") && ncs.contains(" QTY[java.math.BigDecimal]=1 "));
    }

    @Test
    public void theHoldReportShowsTheHoldsOfAnSfc() throws Exception {
        String holds = screen("CMD=search&REPORT_NAME=HoldReport&SITE=RP&SFC=R1");
        assertTrue(holds, holds.contains("HOLD_ID[java.math.BigDecimal]=7") && holds.contains("REASON_CODE[java.lang.String]=QA"));
        assertTrue(holds, screen("CMD=search&REPORT_NAME=HoldReport&SITE=RP&SFC=R2").contains("HOLD_REPORT_RESULT\" value=\"\""));
    }

    /** A hold ID that is no number, with no hold type chosen: the search panel alone, without holds. */
    @Test
    public void aHoldIdThatIsNoNumberGivesNoHolds() throws Exception {
        String holds = screen("CMD=search&REPORT_NAME=HoldReport&SITE=RP&HOLD_ID=seven");
        assertTrue(holds, holds.startsWith("200 ") && !holds.contains("class=\"error\"") && holds.contains("HOLD_REPORT_RESULT\" value=\"\""));
    }

    /** The screen shows the result fields a search fills beyond its listed ones: the aging report's results of an SFC. */
    @Test
    public void theAgingResultsShowOnTheScreen() throws Exception {
        String aging = screen("CMD=search&REPORT_NAME=AgingTabularReport&SITE=RP&SFC=R1").replaceAll("\\s+", " ");
        assertTrue(aging, aging.contains("<input name=\"OPERATION_AGING_RESULTS\" value=\"OPERATION[java.lang.String]=OP1 STATUS[java.lang.String]=Active")
                && aging.matches(".*OPERATION_AGING_RESULTS\" value=\"[^\"]*SFC\\[java.lang.String\\]=R1[ \"].*")
                && !aging.contains("]= Days"));
        String none = screen("CMD=search&REPORT_NAME=AgingTabularReport&SITE=RP");
        assertTrue(none, none.contains("(Error 13919)") && !none.contains("OPERATION_AGING_RESULTS"));
    }

    /** A wildcard search for an item whose name has an apostrophe and an underscore finds the item. */
    @Test
    public void wipByItemFindsAnItemWithAnApostropheByWildcard() throws Exception {
        sfc("R4", "VALVE_O''RING", 2, 0);
        String wip = screen("CMD=search&REPORT_NAME=WipByItemTabularReport&SITE=RP&ITEM=" + java.net.URLEncoder.encode("VALVE_O'R*", "UTF-8"));
        assertTrue(wip, wip.replaceAll("\\s+", " ").contains("ITEM[java.lang.String]=VALVE_O'RING QTY_TOTAL[java.math.BigDecimal]=2 "));
    }

    /** The collaboration log offers the site's collaboration definitions as its trigger actions. */
    @Test
    public void theCollaborationLogListsTheSitesTriggerActions() throws Exception {
        execute("INSERT INTO COLLABORATION_DEFINITION (HANDLE, SITE, NAME, TYPE) VALUES ('CollaborationDefinitionBO:RP,A,SHIPPED', 'RP', 'SHIPPED', 'A')");
        String log = screen("CMD=search&REPORT_NAME=CollaborationLogReport&SITE=RP&COLLABORATION_DIRECTIVE=NOTIFY");
        assertTrue(log, log.contains("SHIPPED"));
    }

    /** A site without collaboration definitions gets its collaboration log with an empty trigger list. */
    @Test
    public void theCollaborationLogOfASiteWithoutDefinitionsIsShown() throws Exception {
        String log = screen("CMD=search&REPORT_NAME=CollaborationLogReport&SITE=RQ&COLLABORATION_DIRECTIVE=NOTIFY");
        assertTrue(log, log.startsWith("200 ") && log.contains("COLLABORATION_REPORT_SEARCH_CRITERIA"));
    }

    /** An NC whose only other data is its incident number shows the data of the component assembled at its Ref Des. */
    @Test
    public void theNcDetailShowsTheComponentAssembledAtTheNcsRefDes() throws Exception {
        String nc = "NCDataBO:SFCBO:RP,R2,UserBO:RP,ADMIN,9,2024-01-01T10:00:00.000Z";
        execute("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, ITEM_BO, NC_CODE_BO, NC_STATE, QTY, INCIDENT_NUMBER_BO, REF_DES, COMPONENT_BO, DATE_TIME)"
                        + " VALUES ('" + nc + "', 'RP', 'SFCBO:RP,R2', 'ItemBO:RP,PUMP,A', 'NCCodeBO:RP,SCRATCH', 'O', 1, 'IncidentNumberBO:RP,4711', 'C12',"
                        + " 'ItemBO:RP,GASKET,A', CURRENT_TIMESTAMP)",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO) VALUES ('SFCBomBO:SFCBO:RP,R2', 'SFCBO:RP,R2')",
                "INSERT INTO SFC_ASSY (HANDLE, SFC_BOM_BO, COMPONENT_BO, REF_DES) VALUES ('SFCAssyBO:RP,R2,1', 'SFCBomBO:SFCBO:RP,R2', 'ItemBO:RP,GASKET,A', 'C12')",
                "INSERT INTO SFC_ASSY_DATA (HANDLE, SFC_ASSY_BO, DATA_FIELD, DATA_ATTR) VALUES ('SFCAssyDataBO:RP,R2,1', 'SFCAssyBO:RP,R2,1', 'VENDOR_LOT', 'L77')");
        String detail = screen("CMD=search&REPORT_NAME=NCDetailReport&HANDLE=" + java.net.URLEncoder.encode(nc, "UTF-8"));
        assertTrue(detail, detail.contains("DATA_ATTR[java.lang.String]=L77"));
    }
}
