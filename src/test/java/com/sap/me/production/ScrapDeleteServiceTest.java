package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: part of an SFC scrapped out of its step in queue, then the rest (status
 * 407), unscrapped back into queue; an SFC deleted (409) and undeleted; scrapping more than the SFC has,
 * or a deleted SFC, is refused.
 */
public class ScrapDeleteServiceTest {

    @BeforeClass
    public static void sfcs() throws Exception {
        post("");
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, QTY_SCRAPPED, SHOP_ORDER_BO) VALUES ('SFCBO:1000,SD1', '1000', 'SD1',"
                + " 'StatusBO:1000,402', 5, 0, 'ShopOrderBO:1000,SD'), ('SFCBO:1000,SD2', '1000', 'SD2', 'StatusBO:1000,403', 1, 0, NULL)",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, QTY_SCRAPPED) VALUES ('ShopOrderBO:1000,SD', '1000', 'SD', 0)",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,SD1', 'SFCBO:1000,SD1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES"
                        + " ('SD1R', 'SFCRoutingBO:SFCBO:1000,SD1', 'RouterBO:1000,SD,U,A', 1, 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK, QTY_REJECTED) VALUES"
                        + " ('SD1S10', 'SD1R', '010', 1, 5, 0, 0)");
    }

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "ScrapDeleteService", method, request));
    }

    private static String scrap(String sfc, String qty) throws Exception {
        return call("scrapSfc", "<requests xsi:type='production:ScrapSfcRequest'><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>"
                + "<production:quantity>" + qty + "</production:quantity></requests>");
    }

    @Test
    public void anSfcIsScrappedAndUnscrapped() throws Exception {
        assertTrue(scrap("SD1", "2").startsWith("200 "));
        assertEquals("3|2|StatusBO:1000,402", read("SELECT QTY, QTY_SCRAPPED, STATUS_BO FROM SFC WHERE SFC = 'SD1'"));
        assertEquals("3|2", read("SELECT QTY_IN_QUEUE, QTY_REJECTED FROM SFC_STEP WHERE HANDLE = 'SD1S10'"));
        String tooMuch = scrap("SD1", "4");
        assertTrue(tooMuch, tooMuch.startsWith("500 ") && tooMuch.contains("<errorCode>13904</errorCode>"));
        assertTrue(scrap("SD1", "3").startsWith("200 "));
        assertEquals("0|5|StatusBO:1000,407", read("SELECT QTY, QTY_SCRAPPED, STATUS_BO FROM SFC WHERE SFC = 'SD1'"));
        assertEquals("5", read("SELECT QTY_SCRAPPED FROM SHOP_ORDER WHERE SHOP_ORDER = 'SD'"));
        String started = post(request("com.sap.me.production", "SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>"
                + "SFCBO:1000,SD1</production:sfcRef><production:operationRef>OperationBO:1000,SD-OP,A</production:operationRef></requests>"));
        assertTrue(started, started.contains("<errorCode>13936</errorCode>"));

        String unscrapped = call("unscrapSfc", "<requests xsi:type='production:UnscrapSfcRequest'><production:sfcRef>SFCBO:1000,SD1</production:sfcRef>"
                + "<production:quantity>5</production:quantity></requests>");
        assertTrue(unscrapped, unscrapped.startsWith("200 "));
        assertEquals("5|0|StatusBO:1000,402", read("SELECT QTY, QTY_SCRAPPED, STATUS_BO FROM SFC WHERE SFC = 'SD1'"));
        assertEquals("5|0", read("SELECT QTY_IN_QUEUE, QTY_REJECTED FROM SFC_STEP WHERE HANDLE = 'SD1S10'"));
        assertEquals("0", read("SELECT QTY_SCRAPPED FROM SHOP_ORDER WHERE SHOP_ORDER = 'SD'"));
    }

    /** A quantity the QUANTITY_RESTRICTION of the SFC's item does not allow (W: whole numbers) is not scrapped (13041). */
    @Test
    public void aQuantityOutsideTheItemsRestrictionIsNotScrapped() throws Exception {
        sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, QUANTITY_RESTRICTION) VALUES ('ItemBO:1000,SD-W,A', '1000', 'SD-W', 'A', 'W')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, QTY_SCRAPPED, ITEM_BO) VALUES ('SFCBO:1000,SD4', '1000', 'SD4', 'StatusBO:1000,402', 3, 0, 'ItemBO:1000,SD-W,A')");
        String refused = scrap("SD4", "1.5");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>13041</errorCode>") && refused.contains("ItemBO:1000,SD-W,A"));
        assertEquals("3|0", read("SELECT QTY, QTY_SCRAPPED FROM SFC WHERE SFC = 'SD4'"));
    }

    @Test
    public void anSfcIsDeletedAndUndeleted() throws Exception {
        String deleted = call("deleteSfc", "<requests xsi:type='production:DeleteSfcRequest'><production:sfcRef>SFCBO:1000,SD2</production:sfcRef><production:quantity>1</production:quantity></requests>");
        assertTrue(deleted, deleted.startsWith("200 ") && deleted.contains("deletedEntireSfc>true<"));
        assertEquals("StatusBO:1000,409|StatusBO:1000,403", read("SELECT STATUS_BO, ORIGINAL_STATUS_BO FROM SFC WHERE SFC = 'SD2'"));
        String refused = scrap("SD2", "1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("SD2"));
        String undeleted = call("undeleteSfc", "<requests xsi:type='production:UndeleteSfcRequest'><production:sfcRef>SFCBO:1000,SD2</production:sfcRef></requests>");
        assertTrue(undeleted, undeleted.startsWith("200 ") && undeleted.contains("undeletedEntireSfc>true<"));
        assertEquals("StatusBO:1000,403", read("SELECT STATUS_BO FROM SFC WHERE SFC = 'SD2'"));
    }

    /** One SFC made by the program scrapped whole (407); scrapping it again is refused. */
    @Test
    public void aSingleSfcIsScrapped() throws Exception {
        LifeCycleData.item("SD-IT", LifeCycleData.router("SD-RT", "SD-OP"), 1);
        assertTrue(LifeCycleData.create("SD3", "SD-IT", "SD-OP", 2).startsWith("200 "));
        String single = "<requests xsi:type='production:ScrapSingleSfcRequest'><production:sfcRef>SFCBO:1000,SD3</production:sfcRef><production:quantity>2</production:quantity></requests>";
        String scrapped = call("scrapSingleSfc", single);
        assertTrue(scrapped, scrapped.startsWith("200 "));
        assertEquals("0|2|StatusBO:1000,407", read("SELECT QTY, QTY_SCRAPPED, STATUS_BO FROM SFC WHERE SFC = 'SD3'"));
        String again = call("scrapSingleSfc", single);
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>15058</errorCode>"));
    }
}
