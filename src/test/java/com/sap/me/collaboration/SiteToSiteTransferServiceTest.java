package com.sap.me.collaboration;

import static com.sap.me.collaboration.CollaborationDirectiveConfigurationServiceTest.call;
import static com.sap.me.user.UserRequests.storeUser;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.messaging.MessageServiceTest;
import com.sap.me.plant.domain.SiteDO;
import com.sun.net.httpserver.HttpServer;
import com.zaltero.frame.service.ServiceLocator;

/**
 * An SFC consumed at another site of this server, through the site-to-site acquisition, format and
 * transport plug-ins and the production XML handler there (it arrives as that site's inventory; the SFC keeps who
 * sent it); sent twice, it is refused and the failed transfer raises the site-to-site alarm as a message; the
 * refusals of an SFC not done and of an export to a site that is no transfer site or by an unknown template. A
 * material exported to a transfer site of this server by an export template (CollaborationBO through the data exchange)
 * and one imported from there. An SFC received into the current site: refused when the site holds no such receipt or holds
 * the SFC already; else released from the site's shop order of the receipt, in queue at its first step (kept as a receipt
 * when the site has no such order). An export and an SFC transfer to sites on another server send them the password set
 * through the site service.
 */
public class SiteToSiteTransferServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String sql : new String[] {
                    "INSERT INTO SITE (HANDLE, SITE, DESCRIPTION, IS_LOCAL, TYPE, TIME_ZONE) VALUES ('SiteBO:S2P', 'S2P', 'Receiving plant', 'true', 'P', 'UTC'),"
                            + " ('SiteBO:S2T', 'S2T', 'Transfer site', 'true', 'T', 'UTC')",
                    "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,403', '1000', '403', 'SFC', 'Active'),"
                            + " ('StatusBO:1000,405', '1000', '405', 'SFC', 'Done'), ('StatusBO:S2T,201', 'S2T', '201', 'PRODUCT DEFINITION', 'Releasable'),"
                            + " ('StatusBO:1000,201', '1000', '201', 'PRODUCT DEFINITION', 'Releasable')",
                    "MERGE INTO STATUS_MEANING (HANDLE, STATUS_MEANING, STATUS_BO, STATUS_MEANING_TYPE) KEY (HANDLE) VALUES ('SM:403,Active', 'true', 'StatusBO:1000,403', 'Active'),"
                            + " ('SM:405,Done', 'true', 'StatusBO:1000,405', 'Done')",
                    "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, LOT_SIZE, QUANTITY_RESTRICTION, STATUS_BO)"
                            + " VALUES ('ItemBO:1000,S2S-ITEM,A',"
                            + " '1000', 'S2S-ITEM', 'A', 'true', 'M', 5, 'A', 'StatusBO:1000,201')",
                    "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, LOT_SIZE, QUANTITY_RESTRICTION, STATUS_BO) VALUES"
                            + " ('ItemBO:S2T,S2S-IMP,B', 'S2T', 'S2S-IMP', 'B', 'true', 'P', 7, 'A', 'StatusBO:S2T,201')",
                    "INSERT INTO ITEM_MASTER (SITE, ITEM, EFFECTIVITY_CONTROL) VALUES ('1000', 'S2S-ITEM', 'R'), ('S2T', 'S2S-IMP', 'R')",
                    "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,S2S-1', '1000', 'S2S-1', 'StatusBO:1000,403', 1, 'ItemBO:1000,S2S-ITEM,A'),"
                            + " ('SFCBO:1000,S2S-2', '1000', 'S2S-2', 'StatusBO:1000,405', 2, 'ItemBO:1000,S2S-ITEM,A')",
                    "INSERT INTO EXPORT_TEMPLATE (HANDLE, SITE, TEMPLATE_NAME, OBJECT, TRANSFER_DATA_TYPE, DESCRIPTION) VALUES"
                            + " ('ExportTemplateBO:1000,S,S2S_SFC', '1000', 'S2S_SFC', 'SFCBO', 'S', 'SFC transfer'),"
                            + " ('ExportTemplateBO:1000,C,S2S_MAT', '1000', 'S2S_MAT', 'ItemBO', 'C', 'material')",
                    "INSERT INTO SFC_RECEIPT (HANDLE, SITE, SFC_ID, TRANSFER_TYPE) VALUES ('SFCReceiptBO:1000,S2S-1', '1000', 'S2S-1', 'S'),"
                            + " ('SFCReceiptBO:S2P,S2S-3', 'S2P', 'S2S-3', 'S')" }) {
                db.createStatement().executeUpdate(sql);
            }
        }
    }

    private static String transfer(String sfc) throws Exception {
        return call("SiteToSiteTransferService", "transferSFC", "<requests xsi:type='collaboration:SiteToSiteTransferSFCRequest'><collaboration:transferSite>S2P"
                + "</collaboration:transferSite><collaboration:sfcRef>SFCBO:1000," + sfc + "</collaboration:sfcRef><collaboration:transferType>C</collaboration:transferType>"
                + "<collaboration:recieve>false</collaboration:recieve><collaboration:exportTemplate>S2S_SFC</collaboration:exportTemplate></requests>");
    }

    private static String export(String site, String template) throws Exception {
        return call("SiteToSiteTransferService", "collaborationExport", "<requests xsi:type='collaboration:SiteToSiteCollaborationExportRequest'><collaboration:transferSite>"
                + site + "</collaboration:transferSite><collaboration:transferLevel>MATERIAL</collaboration:transferLevel><collaboration:templateName>" + template
                + "</collaboration:templateName><collaboration:material>S2S-ITEM</collaboration:material></requests>");
    }

    @Test
    public void anSfcIsTransferredToALocalSite() throws Exception {
        String notDone = transfer("S2S-1");
        assertTrue(notDone, notDone.contains("<errorCode>15937</errorCode>"));
        String transferred = transfer("S2S-2");
        assertTrue(transferred, transferred.startsWith("200 ") && transferred.contains(">true<"));
        assertEquals(Arrays.asList("S2S-2|ItemBO:S2P,S2S-ITEM,A|2|SFCBO:S2P,S2S-2"),
                query("SELECT INVENTORY_ID, ITEM_BO, QTY_ON_HAND, INVENTORY_CONTEXT_GBO FROM INVENTORY WHERE SITE = 'S2P'"));
        assertEquals(Arrays.asList("ADMIN|SFCBO:1000,S2S-2"), query("SELECT TRANSFER_USER, ORIGINAL_TRANSFER_KEY FROM SFC WHERE HANDLE = 'SFCBO:1000,S2S-2'"));
        storeUser("ADMIN", "pw-admin");
        MessageServiceTest.messageType("SITE_TO_SITE_MESSAGE", "S2S_OPS", true);
        String again = transfer("S2S-2");
        assertTrue(again, again.startsWith("500 ") && again.contains("18639"));
        assertEquals(1, query("SELECT 1 FROM INVENTORY WHERE SITE = 'S2P'").size());
        assertEquals(1, query("SELECT 1 FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,SITE_TO_SITE_MESSAGE'").size());
    }

    @Test
    public void anExportToNoTransferSiteOrByAnUnknownTemplateIsRefused() throws Exception {
        String production = export("S2P", "S2S_MAT");
        assertTrue(production, production.contains("<errorCode>18626</errorCode>"));
        String unknown = export("S2T", "NONE");
        assertTrue(unknown, unknown.contains("<errorCode>18601</errorCode>"));
    }

    @Test
    public void aMaterialIsExportedToAndImportedFromTheTransferSite() throws Exception {
        String exported = export("S2T", "S2S_MAT");
        assertTrue(exported, exported.startsWith("200 "));
        assertEquals(Arrays.asList("ItemBO:S2T,S2S-ITEM,A|M|5"), query("SELECT HANDLE, ITEM_TYPE, LOT_SIZE FROM ITEM WHERE ITEM = 'S2S-ITEM' AND SITE = 'S2T'"));
        String imported = call("SiteToSiteTransferService", "collaborationImport", "<requests xsi:type='collaboration:SiteToSiteCollaborationImportRequest'>"
                + "<collaboration:transferSite>S2T</collaboration:transferSite><collaboration:transferLevel>MATERIAL</collaboration:transferLevel>"
                + "<collaboration:material>S2S-IMP</collaboration:material><collaboration:deleteAfterImport>false</collaboration:deleteAfterImport></requests>");
        assertTrue(imported, imported.startsWith("200 "));
        assertEquals(Arrays.asList("ItemBO:1000,S2S-IMP,B|P|7"), query("SELECT HANDLE, ITEM_TYPE, LOT_SIZE FROM ITEM WHERE ITEM = 'S2S-IMP' AND SITE = '1000'"));
    }

    @Test
    public void anExportOrTransferToARemoteSiteSendsItsPasswordAsSet() throws Exception {
        List<String> bodies = new ArrayList<>();
        HttpServer partner = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        partner.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        partner.start();
        try {
            com.sap.me.user.UserRequests.insert("INSERT INTO SITE (HANDLE, MODIFIED_DATE_TIME, SITE, DESCRIPTION, IS_LOCAL, TYPE, TIME_ZONE, SERVER, PORT, URL, LOGON_ID) VALUES"
                    + " ('SiteBO:S2R', CURRENT_TIMESTAMP(3), 'S2R', 'Remote transfer site', 'false', 'T', 'Universal', 'localhost', " + partner.getAddress().getPort() + ", '/partner', 'EXPORTER'),"
                    + " ('SiteBO:S2Q', CURRENT_TIMESTAMP(3), 'S2Q', 'Remote plant', 'false', 'P', 'Universal', 'localhost', " + partner.getAddress().getPort() + ", '/partner', 'EXPORTER')",
                    "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,S2S-6', '1000', 'S2S-6', 'StatusBO:1000,405', 1, 'ItemBO:1000,S2S-ITEM,A')");
            @SuppressWarnings("unchecked")
            DomainServiceInterface<SiteDO> sites = (DomainServiceInterface<SiteDO>) ServiceLocator.getService("com.sap.me.plant", "SiteDomainService");
            UserTransaction transaction = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
            for (String handle : new String[] { "SiteBO:S2R", "SiteBO:S2Q" }) {
                SiteDO site = sites.readById(handle);
                site.setPassword("secret7");
                transaction.begin();
                sites.update(site);
                transaction.commit();
            }
            export("S2R", "S2S_MAT");
            call("SiteToSiteTransferService", "transferSFC", "<requests xsi:type='collaboration:SiteToSiteTransferSFCRequest'><collaboration:transferSite>S2Q"
                    + "</collaboration:transferSite><collaboration:sfcRef>SFCBO:1000,S2S-6</collaboration:sfcRef><collaboration:transferType>C</collaboration:transferType>"
                    + "<collaboration:recieve>false</collaboration:recieve><collaboration:exportTemplate>S2S_SFC</collaboration:exportTemplate></requests>");
        } finally {
            partner.stop(0);
        }
        assertEquals(bodies.toString(), 2, bodies.size());
        for (String body : bodies) {
            assertTrue(body, body.trim().endsWith("&login=EXPORTER&password=secret7"));
        }
    }

    @Test
    public void anSfcReceivedIsRefusedWithoutItsReceiptOrWhenTheSiteHoldsIt() throws Exception {
        String held = call("SiteToSiteTransferService", "receiveSfc", "<requests xsi:type='me:ObjectReference'><ref>SFCReceiptBO:1000,S2S-1</ref></requests>");
        assertTrue(held, held.startsWith("500 ") && held.contains("SfcAlreadyExistsException"));
        String elsewhere = call("SiteToSiteTransferService", "receiveSfc", "<requests xsi:type='me:ObjectReference'><ref>SFCReceiptBO:S2P,S2S-3</ref></requests>");
        assertTrue(elsewhere, elsewhere.startsWith("500 ") && elsewhere.contains("CannotRecieveSfcException"));
    }

    @Test
    public void anSfcReceivedIsReleasedFromItsShopOrder() throws Exception {
        String router = "RouterBO:1000,S2S-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        com.sap.me.user.UserRequests.insert("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:1000,401', '1000', '401', 'SFC'),"
                        + " ('StatusBO:1000,402', '1000', '402', 'SFC')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '1000', 'S2S-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,S2S-OP,A', '1000', 'S2S-OP', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('" + step + "', '" + router + "', '10', 1)",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:1000,S2S-OP,#')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO) VALUES"
                        + " ('ItemBO:1000,S2S-RCV,A', '1000', 'S2S-RCV', 'A', 'true', 'A', 2, 'M', '" + router + "')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED, QTY_DONE,"
                        + " QTY_SCRAPPED, STATUS_BO) VALUES ('ShopOrderBO:1000,S2S-SO', '1000', 'S2S-SO', 'ItemBO:1000,S2S-RCV,A', '" + router + "', 2, 2, 0, 0, 0,"
                        + " 'StatusBO:1000,501')",
                "INSERT INTO SFC_RECEIPT (HANDLE, SITE, SFC_ID, TRANSFER_TYPE, SHOP_ORDER, QTY_ON_HAND, ITEM_BO, LAST_SITE) VALUES ('SFCReceiptBO:1000,S2S-4',"
                        + " '1000', 'S2S-4', 'S', 'S2S-SO', 2, 'ItemBO:1000,S2S-RCV,A', 'S2P'), ('SFCReceiptBO:1000,S2S-5', '1000', 'S2S-5', 'S', 'S2S-NONE', 1,"
                        + " 'ItemBO:1000,S2S-RCV,A', 'S2P')");
        String noOrder = call("SiteToSiteTransferService", "receiveSfc", "<requests xsi:type='me:ObjectReference'><ref>SFCReceiptBO:1000,S2S-5</ref></requests>");
        assertTrue(noOrder, noOrder.startsWith("500 "));
        assertEquals(Arrays.asList("SFCReceiptBO:1000,S2S-5"), query("SELECT HANDLE FROM SFC_RECEIPT WHERE HANDLE = 'SFCReceiptBO:1000,S2S-5'"));
        String received = call("SiteToSiteTransferService", "receiveSfc", "<requests xsi:type='me:ObjectReference'><ref>SFCReceiptBO:1000,S2S-4</ref></requests>");
        assertTrue(received, received.startsWith("200 "));
        assertEquals(Arrays.asList("2|ShopOrderBO:1000,S2S-SO|ItemBO:1000,S2S-RCV,A"), query("SELECT QTY, SHOP_ORDER_BO, ITEM_BO FROM SFC WHERE HANDLE = 'SFCBO:1000,S2S-4'"));
        assertEquals(Arrays.asList("S2S-OP|2"), query("SELECT O.OPERATION, S.QTY_IN_QUEUE FROM SFC_STEP S JOIN OPERATION O ON S.OPERATION_BO LIKE 'OperationBO:1000,' || O.OPERATION || ',%'"
                + " WHERE S.HANDLE LIKE '%SFCBO:1000,S2S-4,%'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM SFC_RECEIPT WHERE HANDLE = 'SFCReceiptBO:1000,S2S-4'"));
        assertEquals(Arrays.asList("2"), query("SELECT QTY_RELEASED FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,S2S-SO'"));
    }
}
