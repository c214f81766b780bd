package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The resource time log: intervals of a resource's status and state with the SFCs in work, through the XML entry. */
public class ResourceTimeLogServiceTest {

    private static String call(String method, String type, String entries) throws Exception {
        return post(request("com.sap.me.production", "ResourceTimeLogService", method,
                "<requests xsi:type='production:" + type + "'>" + entries + "</requests>"));
    }

    private static String entry(String list, String sfc, String time) {
        return "<production:" + list + "><production:resourceRef>ResourceBO:1000,TLR</production:resourceRef><production:dateTime>2026-12-15T"
                + time + ":00.000Z</production:dateTime><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef><production:quantity>5"
                + "</production:quantity><production:operationRef>OperationBO:1000,OP1,#</production:operationRef><production:materialRef>"
                + "ItemBO:1000,PUMP,A</production:materialRef><production:routerRef>RouterBO:1000,R1,U,A</production:routerRef><production:stepId>"
                + "010</production:stepId><production:shopOrderRef>ShopOrderBO:1000,SO1</production:shopOrderRef></production:" + list + ">";
    }

    private static String status(String status) throws Exception {
        return call("logResourceStatusChanged", "LogResourceStatusChangedRequest", "<production:logResourceStatusChangedList><production:resourceRef>"
                + "ResourceBO:1000,TLR</production:resourceRef><production:resourceStatusRef>StatusBO:1000," + status + "</production:resourceStatusRef>"
                + "<production:dateTime>2026-12-15T09:00:00.000Z</production:dateTime></production:logResourceStatusChangedList>");
    }

    @Test
    public void aResourceIsInProductionWhileSfcsAreInWorkAndEachStatusStartsAnInterval() throws Exception {
        String placed = call("logPlaceSfcInWorkRequest", "LogPlaceSfcInWorkRequest",
                entry("logPlaceSfcInWorkList", "S1", "08:00") + entry("logPlaceSfcInWorkList", "S2", "08:00"));
        assertTrue(placed, placed.contains("<ns3:resourceTimeLogRef>ResourceTimeLogBO:1000,ResourceBO:1000,TLR0000001797321600000</ns3:resourceTimeLogRef>"));
        call("logSfcSplitRequest", "LogSfcSplitRequest", "<production:sfcRef>SFCBO:1000,S1</production:sfcRef><production:newSfcRef>SFCBO:1000,S3"
                + "</production:newSfcRef><production:newQuantity>2</production:newQuantity><production:lotInWorkQuantity>3</production:lotInWorkQuantity>");
        status("303");
        String again = status("302");
        assertTrue(again, again.contains("TLR0000001797325200001</ns3:resourceTimeLogRef>"));
        call("logRemoveSfcFromWorkRequest", "LogRemoveSfcFromWorkRequest", entry("logRemoveSfcFromWorkList", "S1", "10:00")
                + entry("logRemoveSfcFromWorkList", "S2", "10:00") + entry("logRemoveSfcFromWorkList", "S3", "10:30"));
        assertEquals(Arrays.asList("0000001797321600000|P|StatusBO:1000,null|3600000", "0000001797325200000|P|StatusBO:1000,303|0",
                "0000001797325200001|P|StatusBO:1000,302|5400000", "0000001797330600000|I|StatusBO:1000,302|null"),
                query("SELECT STRT, RESOURCE_STATE, COALESCE(RESOURCE_STATUS_BO, 'StatusBO:1000,null'), CAST(ELAPSED_TIME AS BIGINT) FROM RESOURCE_TIME_LOG"
                        + " WHERE RESOURCE_BO = 'ResourceBO:1000,TLR' ORDER BY STRT"));
        assertEquals(Arrays.asList("SFCBO:1000,S1|3|10:00", "SFCBO:1000,S2|5|10:00", "SFCBO:1000,S3|2|10:30"),
                query("SELECT SFC_BO, CAST(QTY AS INT), FORMATDATETIME(END_DATE_TIME, 'HH:mm') FROM RESOURCE_TIME_MEMBER"
                        + " WHERE RESOURCE_TIME_LOG_BO LIKE '%TLR0000001797325200001' ORDER BY SFC_BO"));
        String found = call("findLogByDetails", "FindResourceTimeLogByDetailsRequest", "<production:resourceRef>ResourceBO:1000,TLR</production:resourceRef>"
                + "<production:resourceState>IDLE_STATE</production:resourceState>");
        assertTrue(found, found.contains("<ns3:startTime>0000001797330600000</ns3:startTime>") && !found.contains("1797321600000"));
    }
}
