package com.sap.me.resourcetracking;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The OEE key figures of a resource over its status log, through the program's XML entry. */
public class ResourceKpiServiceTest {

    @BeforeClass
    public static void rules() throws Exception {
        ResourceStatusLogServiceTest.rules();
        // shift breaks are not taken off: the shipped OEE_CONSIDER_BREAK (false)
    }

    private static String call(String service, String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.resourcetracking", service, method, "<requests xsi:type='resourcetracking:" + type + "'>" + fields + "</requests>"));
    }

    private static void status(String timeElementType, String status, String dateTime) throws Exception {
        status("TKPI", timeElementType, status, dateTime);
    }

    private static void status(String resource, String timeElementType, String status, String dateTime) throws Exception {
        String answer = call("ResourceStatusLogService", "createResourceStatusLog", "ResourceStatusLogConfiguration",
                "<resourcetracking:resourceRef>ResourceBO:1000," + resource + "</resourcetracking:resourceRef><resourcetracking:timeElementTypeRef>" + timeElementType
                        + "</resourcetracking:timeElementTypeRef><resourcetracking:statusRef>" + status + "</resourcetracking:statusRef>"
                        + "<resourcetracking:dateTime>" + dateTime + "</resourcetracking:dateTime>");
        assertTrue(answer, answer.startsWith("200 "));
    }

    /** Down (unscheduled) 30 minutes, then productive 90: the planned time is the two hours, the availability loss the 30 minutes, the operating time the 90 (in ms). */
    @Test
    public void theKpisSplitTheIntervalByTheStatusesLogged() throws Exception {
        status("TimeElementTypeBO:1000,UNSCD_DOWN", "StatusBO:1000,302", "2026-02-02T08:00:00.000Z");
        status("TimeElementTypeBO:1000,PRODUCTIVE", "StatusBO:1000,301", "2026-02-02T08:30:00.000Z");
        String kpi = call("ResourceKpiService", "calculateKpi", "CalculateKpiRequest", "<resourcetracking:startDateTime>2026-02-02T08:00:00.000Z"
                + "</resourcetracking:startDateTime><resourcetracking:endDateTime>2026-02-02T10:00:00.000Z</resourcetracking:endDateTime>"
                + "<resourcetracking:resourceRef>ResourceBO:1000,TKPI</resourcetracking:resourceRef>");
        assertTrue(kpi, kpi.contains("<ns3:plannedProductionTime>7200000<") && kpi.contains("<ns3:operatingTime>5400000<")
                && kpi.contains("<ns3:availabilityLoss><ns3:timeElementRef/><ns3:duration>1800000<"));
    }

    /**
     * Two hours, 15 minutes of them down, in which the resource made 15 pieces at a rate of 10 an hour (detailed calculation, rule
     * PERFORMANCE_KPI_CALC D): the shop order's production time is the 105 minutes up, 17.5 pieces' worth; the speed loss is the
     * 2.5 pieces not made (15 minutes); the running time is the production time less the speed loss (90 minutes).
     */
    @Test
    public void theRunningTimeIsTheProductionTimeLessTheSpeedLoss() throws Exception {
        host.RunningProgram.siteRule("PERFORMANCE_KPI_CALC", "D");
        host.RunningProgram.initialData();
        update("INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,TKPR', '1000', 'TKPR')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,TKPOP,A', '1000', 'TKPOP', 'A', 'true')",
                "INSERT INTO SHOP_ORDER_STANDARD_RATE (HANDLE, SHOP_ORDER_BO, RESOURCE_BO, OPERATION_BO, STANDARD_RATE_UOT, STANDARD_RATE_QTY, STANDARD_RATE_TIME) VALUES"
                        + " ('ShopOrderStandardRateBO:ShopOrderBO:1000,TKPSO,ResourceBO:1000,TKPR,OperationBO:1000,TKPOP,A', 'ShopOrderBO:1000,TKPSO',"
                        + " 'ResourceBO:1000,TKPR', 'OperationBO:1000,TKPOP,A', 'H', 10, 1)",
                "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, RESRCE, OPERATION, OPERATION_REVISION, SHOP_ORDER_BO, SFC, START_DATE_TIME, DATE_TIME, QTY_COMPLETED, QTY_SCRAPPED)"
                        + " VALUES ('ProductionLogBO:TKP1', '1000', 'TKPR', 'TKPOP', 'A', 'ShopOrderBO:1000,TKPSO', 'K1', TIMESTAMP '2026-02-03 08:00:00',"
                        + " TIMESTAMP '2026-02-03 09:00:00', 8, 0), ('ProductionLogBO:TKP2', '1000', 'TKPR', 'TKPOP', 'A', 'ShopOrderBO:1000,TKPSO', 'K2',"
                        + " TIMESTAMP '2026-02-03 09:00:00', TIMESTAMP '2026-02-03 10:00:00', 7, 0)");
        status("TKPR", "TimeElementTypeBO:1000,PRODUCTIVE", "StatusBO:1000,301", "2026-02-03T08:00:00.000Z");
        status("TKPR", "TimeElementTypeBO:1000,UNSCD_DOWN", "StatusBO:1000,302", "2026-02-03T09:30:00.000Z");
        status("TKPR", "TimeElementTypeBO:1000,PRODUCTIVE", "StatusBO:1000,301", "2026-02-03T09:45:00.000Z");
        String kpi = call("ResourceKpiService", "calculateKpi", "CalculateKpiRequest", "<resourcetracking:startDateTime>2026-02-03T08:00:00.000Z"
                + "</resourcetracking:startDateTime><resourcetracking:endDateTime>2026-02-03T10:00:00.000Z</resourcetracking:endDateTime>"
                + "<resourcetracking:resourceRef>ResourceBO:1000,TKPR</resourcetracking:resourceRef>");
        assertTrue(kpi, kpi.contains("<ns3:shopOrderOperatingTime>6300000<") && kpi.contains("<ns3:calculatedSpeedLossDuration>900000<")
                && kpi.contains("<ns3:runningTime>5400000<"));
    }
}
