package com.sap.me.production.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** A production order (its BOM, routing and shop order) created and released through the production-order web service. */
public class ProductionOrderServiceHandlerTest {

    @Test
    public void aProductionOrderIsCreatedAndReleased() throws Exception {
        status("201");
        status("501");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSPO-IT,A', '1000', 'WSPO-IT', 'A', 'true')");
        }
        String site = "<siteRef><site>1000</site></siteRef>";
        call("NextNumberWebService", "<updateNextNumber><nextNumberType>S</nextNumberType>" + site + "<prefix>PO</prefix><incrementBy>1</incrementBy>"
                + "<minSequence>1</minSequence><maxSequence>9999</maxSequence><sequenceBase>10</sequenceBase><currentSequence>1</currentSequence></updateNextNumber>");
        try {
            String created = call("ProductionOrderWebService", "<createProductionOrder><bOM><bom>WSPO-BOM</bom><revision>A</revision><bomType>U</bomType>" + site
                    + statusRef("201") + "</bOM><router><router>WSPO-RT</router><revision>A</revision><routerType>U</routerType><currentRevision>true</currentRevision>"
                    + site + statusRef("201") + "</router><shopOrder><shopOrder>WSPO1</shopOrder>" + site + "<plannedItemRef><item>WSPO-IT</item><revision>A</revision>"
                    + site + "</plannedItemRef><quantityToBuild><value>4</value></quantityToBuild><priority>500</priority>" + statusRef("501")
                    + "</shopOrder><shopOrderReleaseInfo><release><value>all</value></release></shopOrderReleaseInfo></createProductionOrder>");
            assertTrue(created, created.startsWith("200") && created.contains("WSPO1"));
            assertEquals(List.of("BOMBO:1000,WSPO-BOM,U,A|RouterBO:1000,WSPO-RT,U,A|ShopOrderBO:1000,WSPO1|4"),
                    query("SELECT B.HANDLE, R.HANDLE, S.HANDLE, CAST(S.QTY_RELEASED AS INT) FROM BOM B, ROUTER R, SHOP_ORDER S"
                    + " WHERE B.BOM = 'WSPO-BOM' AND R.ROUTER = 'WSPO-RT' AND S.SHOP_ORDER = 'WSPO1'"));
        } finally {
            // the SFC numbering of site 1000 made here is this test's alone
            try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
                db.createStatement().executeUpdate("DELETE FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'S' AND PREFIX = 'PO'");
            }
        }
    }

    /** The reference answered for an order of only a shop order finds that shop order, and no routing nor BOM. */
    @Test
    public void theReferenceOfAnOrderWithoutRoutingFindsNoRouting() throws Exception {
        status("201");
        status("501");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSPO2-IT,A', '1000', 'WSPO2-IT', 'A', 'true')");
        }
        String site = "<siteRef><site>1000</site></siteRef>";
        String router = call("RouterWebService", "<createRouter><router>WSPO2-RT</router><revision>A</revision><routerType>U</routerType><currentRevision>true</currentRevision>"
                + site + statusRef("201") + "</createRouter>");
        assertTrue(router, router.startsWith("200"));
        String created = call("ProductionOrderWebService", "<createProductionOrder><shopOrder><shopOrder>WSPO2</shopOrder>" + site + "<plannedItemRef><item>WSPO2-IT</item>"
                + "<revision>A</revision>" + site + "</plannedItemRef><quantityToBuild><value>2</value></quantityToBuild><priority>500</priority>" + statusRef("501")
                + "</shopOrder></createProductionOrder>");
        assertTrue(created, created.startsWith("200"));
        String ref = created.substring(created.indexOf("<createProductionOrderResponse>") + 31, created.indexOf("</createProductionOrderResponse>"));
        String found = call("ProductionOrderWebService", "<findProductionOrderByBasicDataQuery>" + ref + "</findProductionOrderByBasicDataQuery>");
        assertTrue(found, found.startsWith("200") && found.contains("<shopOrder>WSPO2</shopOrder>") && !found.contains("<router>") && !found.contains("<bom>"));
    }
}
