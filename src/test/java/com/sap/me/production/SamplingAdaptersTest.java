package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The sampling adapters around the SFC's scrap, delete, unscrap, change of production and archive, through the XML entry. */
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

    /** An archived SFC takes its finished sampling group, with its SFC, to the archive. */
    @Test
    public void anArchivedSfcTakesItsSamplingGroupAlong() throws Exception {
        post("");
        sfc("SAR1", "405", 1, 0, "NULL");
        sql("INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, MODIFIED_DATE_TIME) VALUES ('SamplingGroupBO:72', 72, '1000', 'A', TIMESTAMP '2026-01-01 00:00:00')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE) VALUES ('SamplingGroupSfcBO:SamplingGroupBO:72,SFCBO:1000,SAR1',"
                        + " 'SamplingGroupBO:72', 'SFCBO:1000,SAR1', 'true')");
        String archived = post(request("com.sap.me.production", "SFCArchiveService", "archive", "<requests xsi:type='me:ArchiveRequest'><archiving>true</archiving>"
                + "<identifier>SFCBO:1000,SAR1</identifier><actionForActiveSfc>ARCHIVE</actionForActiveSfc></requests>"));
        assertTrue(archived, archived.startsWith("200 "));
        assertEquals("0|0|1|1", read("SELECT (SELECT COUNT(*) FROM SAMPLING_GROUP WHERE SEQUENCE = 72), (SELECT COUNT(*) FROM SAMPLING_GROUP_SFC WHERE SFC_BO = 'SFCBO:1000,SAR1'),"
                + " (SELECT COUNT(*) FROM AR_SAMPLING_GROUP WHERE SEQUENCE = 72), (SELECT COUNT(*) FROM AR_SAMPLING_GROUP_SFC WHERE SFC_BO = 'SFCBO:1000,SAR1') FROM DUAL"));
    }

    /** A sample back from the sample router (completeRouter) is counted and queued at the next step; a scrapped sample is counted too. */
    @Test
    public void aSampleBackFromTheSampleRouterOrScrappedIsCounted() throws Exception {
        String router = LifeCycleData.router("SPR-RT", "SPR-OP1", "SPR-OP2");
        LifeCycleData.router("SPR-SMP", "SPR-OPS");
        LifeCycleData.item("SPR-ITEM", router, 1);
        LifeCycleData.shopOrder("SPR-SO", "SPR-ITEM", router, 1);
        LifeCycleData.create("SPR1", "SPR-ITEM", "SPR-OP1", 1);
        atOperation("SfcStartService", "start", "StartSfcRequest", "SPR1", "SPR-OP1");
        sfc("SPR2", "402", 1, 0, "NULL");
        sql("UPDATE SFC SET SHOP_ORDER_BO = 'ShopOrderBO:1000,SPR-SO' WHERE HANDLE = 'SFCBO:1000,SPR1'",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'PD')",
                "INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,SPR-RES', '1000', 'SPR-RES')",
                "INSERT INTO SAMPLE_PLAN (HANDLE, SITE, SAMPLE_PLAN, REVISION, CURRENT_REVISION, SAMPLE_PLAN_TYPE, STATUS_BO, SFC_GROUP_SIZE, SAMPLE_SIZE,"
                        + " FIRST_TIME_STEP, MIXED_MATERIAL, RMA_DISTINCT_GROUP, ALLOW_SKIP, SAMPLE_BY, FIXED_NUMBER, ROUTER_BO, NC_SEVERITY_THRESHOLD) VALUES"
                        + " ('SamplePlanBO:1000,SPR-SP,A', '1000', 'SPR-SP', 'A', 'true', 'CUSTOM', 'StatusBO:1000,201', 1, 1, 'false', 'false', 'false', 'false',"
                        + " 'N', 1, 'RouterBO:1000,SPR-SMP,U,A', 5)",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,SPR', '1000', 'SamplePlanBO:1000,SPR-SP,#', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES ('AttachedBO:SPR', 'AttachmentBO:1000,SPR', 'S',"
                        + " 'OperationBO:1000,SPR-OP1,A', 1)",
                "INSERT INTO SAMPLE_PLAN_SNAPSHOT (HANDLE, NC_SEVERITY_THRESHOLD) VALUES ('SPRS', 5)",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, SAMPLE_PLAN_SNAPSHOT_BO) VALUES ('SamplingGroupBO:1000,SPRS', 1, '1000', 'S', 'SPRS')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE, QTY) VALUES ('SamplingGroupSfcBO:SamplingGroupBO:1000,SPRS,SFCBO:1000,SPR2',"
                        + " 'SamplingGroupBO:1000,SPRS', 'SFCBO:1000,SPR2', 'true', 1)");
        String pending = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "SPR1", "SPR-OP1");
        assertTrue(pending, pending.startsWith("200 "));
        String formed = post(request("com.sap.me.sampling", "SamplingService", "formSamplingGroupForSfcs", "<requests xsi:type='sampling:FormSfcGroupRequest'>"
                + "<sampling:resourceRef>ResourceBO:1000,SPR-RES</sampling:resourceRef><sampling:operationRef>OperationBO:1000,SPR-OP1,A</sampling:operationRef>"
                + "<sampling:candidateSfcList>SFCBO:1000,SPR1</sampling:candidateSfcList></requests>"));
        assertTrue(formed, formed.startsWith("200 "));
        String group = read("SELECT SAMPLING_GROUP_BO FROM SAMPLING_GROUP_SFC WHERE SFC_BO = 'SFCBO:1000,SPR1'");
        String sampled = post(request("com.sap.me.sampling", "SamplingService", "performGroupSampling", "<requests xsi:type='sampling:SelectedGroupSfcRequest'>"
                + "<sampling:sfcGroupRef>" + group + "</sampling:sfcGroupRef><sampling:selectedSampleSfcList><sampling:sfcRef>SFCBO:1000,SPR1</sampling:sfcRef>"
                + "<sampling:quantityForSampling>1</sampling:quantityForSampling></sampling:selectedSampleSfcList></requests>"));
        assertTrue(sampled, sampled.startsWith("200 "));
        atOperation("SfcStartService", "start", "StartSfcRequest", "SPR1", "SPR-OPS");
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "SPR1", "SPR-OPS");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals("20|1|StatusBO:1000,402", read("SELECT T.STEP_ID, T.QTY_IN_QUEUE, S.STATUS_BO FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
                + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO JOIN SFC S ON S.HANDLE = G.SFC_BO WHERE G.SFC_BO = 'SFCBO:1000,SPR1' AND R.IN_USE = 'true'"
                + " AND T.QTY_IN_QUEUE > 0"));
        String scrapped = scrapDelete("scrapSfc", "ScrapSfcRequest", "SPR2", "");
        assertTrue(scrapped, scrapped.startsWith("200 "));
        assertEquals("SFCBO:1000,SPR1|true|false;SFCBO:1000,SPR2|true|false", read("SELECT SFC_BO, SAMPLE, REJECT FROM SAMPLING_GROUP_SFC WHERE SFC_BO LIKE 'SFCBO:1000,SPR%' ORDER BY SFC_BO"));
    }
}
