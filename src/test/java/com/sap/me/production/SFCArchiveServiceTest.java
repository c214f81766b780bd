package com.sap.me.production;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.order;
import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Archive of SFCs with their data, through the program's XML entry. */
public class SFCArchiveServiceTest {

    private static final String COUNTS = "SELECT (SELECT COUNT(*) FROM SFC WHERE SFC LIKE 'TSFA%') || '/' || (SELECT COUNT(*) FROM SFC_ID_HISTORY"
            + " WHERE SFC LIKE 'TSFA%') || '/' || (SELECT COUNT(*) FROM SFC_DATA WHERE SFC_BO LIKE '%TSFA%') || '|' || (SELECT COUNT(*) FROM AR_SFC"
            + " WHERE SFC LIKE 'TSFA%') || '/' || (SELECT COUNT(*) FROM AR_SFC_ID_HISTORY WHERE SFC LIKE 'TSFA%') || '/' || (SELECT COUNT(*) FROM"
            + " AR_SFC_DATA WHERE SFC_BO LIKE '%TSFA%') FROM DUAL";

    private static String archive(String method, String requests) throws Exception {
        return post(request("com.sap.me.production", "SFCArchiveService", method, requests));
    }

    private static String sfc(String sfc, boolean archiving) {
        return "<requests xsi:type='me:ArchiveRequest'><archiving>" + archiving + "</archiving><identifier>SFCBO:1000," + sfc
                + "</identifier><actionForActiveSfc>ARCHIVE</actionForActiveSfc></requests>";
    }

    @Test
    public void sfcsMoveWithTheirDataToTheArchiveAndBackWithTheirOrder() throws Exception {
        post("");
        order("TSFA", "503", "TSFA-1", "TSFA-2");
        update("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,TSFA-1', 'SFCBO:1000,TSFA-1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO) VALUES ('SFCRouterBO:TSFA-1', 'SFCRoutingBO:SFCBO:1000,TSFA-1')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID) VALUES ('SFCStepBO:TSFA-1,10', 'SFCRouterBO:TSFA-1', '10')",
                "INSERT INTO SFC_SUBSTEP (HANDLE, SFC_STEP_BO, SEQUENCE) VALUES ('SFCSubstepBO:TSFA-1,10,1', 'SFCStepBO:TSFA-1,10', 1)",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO) VALUES ('SFCBOMBO:SFCBO:1000,TSFA-1', 'SFCBO:1000,TSFA-1')");
        update("INSERT INTO SFC_DATA (HANDLE, SFC_BO, DATA_FIELD, DATA_ATTR) VALUES ('SFCDataBO:SFCBO:1000,TSFA-1,COLOR', 'SFCBO:1000,TSFA-1', 'COLOR', 'red')");
        assertEquals(Arrays.asList("2/2/1|0/0/0"), query(COUNTS));

        String archived = archive("archiveMultiple", sfc("TSFA-1", true) + sfc("TSFA-2", true));
        assertTrue(archived, archived.startsWith("200 ") && archived.split("<ns2:totalNumber>1<|<totalNumber>1<").length == 3);
        assertEquals(Arrays.asList("0/0/0|2/2/1"), query(COUNTS));
        assertEquals(Arrays.asList("red"), query("SELECT DATA_ATTR FROM AR_SFC_DATA WHERE SFC_BO = 'SFCBO:1000,TSFA-1'"));
        assertEquals(Arrays.asList("0|0|1|1"), query("SELECT (SELECT COUNT(*) FROM SFC_ROUTING WHERE SFC_BO LIKE '%TSFA%'), (SELECT COUNT(*) FROM SFC_BOM"
                + " WHERE SFC_BO LIKE '%TSFA%'), (SELECT COUNT(*) FROM AR_SFC_ROUTING WHERE SFC_BO LIKE '%TSFA%'), (SELECT COUNT(*) FROM AR_SFC_BOM"
                + " WHERE SFC_BO LIKE '%TSFA%') FROM DUAL"));
        assertEquals(Arrays.asList("0|1"), query("SELECT (SELECT COUNT(*) FROM SFC_SUBSTEP WHERE HANDLE = 'SFCSubstepBO:TSFA-1,10,1'), (SELECT COUNT(*)"
                + " FROM AR_SFC_SUBSTEP WHERE HANDLE = 'SFCSubstepBO:TSFA-1,10,1') FROM DUAL"));

        // with the SFCs gone the order is archived too; an SFC brought back brings its order back
        post(request("com.sap.me.demand", "ShopOrderArchiveService", "archive", "<requests xsi:type='me:ArchiveRequest'><archiving>true</archiving>"
                + "<identifier>ShopOrderBO:1000,TSFA</identifier></requests>"));
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM AR_SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,TSFA'"));
        String back = archive("archive", sfc("TSFA-1", false));
        assertTrue(back, back.startsWith("200 "));
        assertEquals(Arrays.asList("1/1/1|1/1/0"), query(COUNTS));
        // the SFC's routing comes back down to its substeps (AR_SFC_SUBSTEP)
        assertEquals(Arrays.asList("1|0"), query("SELECT (SELECT COUNT(*) FROM SFC_SUBSTEP WHERE HANDLE = 'SFCSubstepBO:TSFA-1,10,1'), (SELECT COUNT(*)"
                + " FROM AR_SFC_SUBSTEP WHERE HANDLE = 'SFCSubstepBO:TSFA-1,10,1') FROM DUAL"));
        assertEquals(Arrays.asList("1|0"), query("SELECT (SELECT COUNT(*) FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,TSFA'), (SELECT COUNT(*)"
                + " FROM AR_SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,TSFA') FROM DUAL"));

        String unknown = archive("archive", sfc("TSFA-9", true));
        assertTrue(unknown, unknown.startsWith("500 "));
    }

    /** In batches of one step, a step without substeps keeps no later step's substeps out of the archive. */
    @Test
    public void substepsOfEveryBatchOfStepsMoveToTheArchive() throws Exception {
        post("");
        order("TSFB", "503", "TSFB-1");
        update("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,TSFB-1', 'SFCBO:1000,TSFB-1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO) VALUES ('SFCRouterBO:TSFB-1', 'SFCRoutingBO:SFCBO:1000,TSFB-1')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID) VALUES ('SFCStepBO:TSFB-1,10', 'SFCRouterBO:TSFB-1', '10'),"
                        + " ('SFCStepBO:TSFB-1,20', 'SFCRouterBO:TSFB-1', '20')",
                "INSERT INTO SFC_SUBSTEP (HANDLE, SFC_STEP_BO, SEQUENCE) VALUES ('SFCSubstepBO:TSFB-1,20,1', 'SFCStepBO:TSFB-1,20', 1)",
                "INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:archive.children.update.batch.size',"
                        + " 'archive.children.update.batch.size', '1')");
        try {
            String archived = archive("archive", sfc("TSFB-1", true));
            assertTrue(archived, archived.startsWith("200 "));
        } finally {
            update("DELETE FROM APPLICATION_SETTING WHERE SETTING = 'archive.children.update.batch.size'");
        }
        assertEquals(Arrays.asList("0|2|0|1"), query("SELECT (SELECT COUNT(*) FROM SFC_STEP WHERE HANDLE LIKE 'SFCStepBO:TSFB-1,%'), (SELECT COUNT(*)"
                + " FROM AR_SFC_STEP WHERE HANDLE LIKE 'SFCStepBO:TSFB-1,%'), (SELECT COUNT(*) FROM SFC_SUBSTEP WHERE HANDLE = 'SFCSubstepBO:TSFB-1,20,1'),"
                + " (SELECT COUNT(*) FROM AR_SFC_SUBSTEP WHERE HANDLE = 'SFCSubstepBO:TSFB-1,20,1') FROM DUAL"));
    }
}
