package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** QUAL-36: the sampling adapters around the SFC's scrap, delete, unscrap, change of production and archive, through the XML entry. */
public class SamplingAdaptersTest {

    private static String scrapDelete(String method, String type, String sfc, String more) throws Exception {
        return post(request("com.sap.me.production", "ScrapDeleteService", method, "<requests xsi:type='production:" + type + "'><production:sfcRef>SFCBO:1000,"
                + sfc + "</production:sfcRef><production:quantity>1</production:quantity>" + more + "</requests>"));
    }

    private static void sfc(String sfc, String status, int qty, int scrapped, String order) throws Exception {
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, QTY_SCRAPPED, SHOP_ORDER_BO) VALUES ('SFCBO:1000," + sfc + "', '1000', '" + sfc
                + "', 'StatusBO:1000," + status + "', " + qty + ", " + scrapped + ", " + order + ")");
    }

    @Test
    public void scrapDeleteAndUnscrapOfSfcsOfSamplingGroups() throws Exception {
        post("");
        sfc("SAD1", "402", 1, 0, "NULL");
        sfc("SAD2", "402", 1, 0, "NULL");
        sfc("SAD3", "407", 0, 1, "'ShopOrderBO:1000,SAD'");
        sql("INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS) VALUES ('SamplingGroupBO:1000,SAD', 1, '1000', 'S')",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, SHOP_ORDER_BO) VALUES ('SamplingGroupBO:1000,SADI', 2, '1000', 'A', 'ShopOrderBO:1000,SAD')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE) VALUES ('SAD1', 'SamplingGroupBO:1000,SAD', 'SFCBO:1000,SAD1', 'false'),"
                        + " ('SAD2', 'SamplingGroupBO:1000,SAD', 'SFCBO:1000,SAD2', 'true')");
        String scrapped = scrapDelete("scrapSfc", "ScrapSfcRequest", "SAD1", "");
        assertTrue(scrapped, scrapped.startsWith("500 ") && scrapped.contains("<errorCode>15079</errorCode>") && scrapped.contains("SFC SAD1 is in sampling group 1000,SAD"));
        String deleted = scrapDelete("deleteSfc", "DeleteSfcRequest", "SAD2", "");
        assertTrue(deleted, deleted.startsWith("500 ") && deleted.contains("<errorCode>15078</errorCode>") && deleted.contains("SAD2"));
        String unscrapped = scrapDelete("unscrapSfc", "UnscrapSfcRequest", "SAD3", "");
        assertTrue(unscrapped, unscrapped.startsWith("500 ") && unscrapped.contains("<errorCode>19885</errorCode>") && unscrapped.contains("SAD"));
        String changed = post(request("com.sap.me.production", "ChangeProductionService", "changeProduction", "<requests xsi:type='production:ChangeProductionRequest'>"
                + "<production:changeProductionContextType><production:newItem>SAD-IT</production:newItem></production:changeProductionContextType>"
                + "<production:sfcList>SAD1</production:sfcList></requests>"));
        assertTrue(changed, changed.startsWith("500 ") && changed.contains("<errorCode>15079</errorCode>") && changed.contains("SFC SAD1 is in sampling group"));
        String archived = post(request("com.sap.me.production", "SFCArchiveService", "archive", "<requests xsi:type='me:ArchiveRequest'><archiving>true</archiving>"
                + "<identifier>SFCBO:1000,SAD2</identifier><actionForActiveSfc>ARCHIVE</actionForActiveSfc></requests>"));
        assertTrue(archived, archived.startsWith("500 ") && archived.contains("<errorCode>15079</errorCode>") && archived.contains("SFC SAD2 is in sampling group"));
        assertEquals("1|0|StatusBO:1000,402|null;1|0|StatusBO:1000,402|null;0|1|StatusBO:1000,407|null",
                read("SELECT QTY, QTY_SCRAPPED, STATUS_BO, ITEM_BO FROM SFC WHERE SFC LIKE 'SAD%' ORDER BY SFC"));
    }
}
