package com.sap.me.inventory;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The TSM lookup job: the time-sensitive material instances of an item found, the SFCs of a shop order searched; an inventory or order without them refused. */
public class TsmCheckInOutFacadeServiceTest {

    @BeforeClass
    public static void instances() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, TIME_SENSITIVE, MAX_FLOOR_LIFE, "
                    + "MAX_FLOOR_LIFE_UNITS) VALUES ('ItemBO:1000,TCO-PASTE,A', '1000', 'TCO-PASTE', 'A', 'true', 'true', 8, 'H')");
            for (String[] instance : new String[][] { { "1", "TCO-PASTE" }, { "2", "TCO-PASTE" }, { "3", "TCO-OTHER" } }) {
                db.createStatement().executeUpdate("INSERT INTO TSM_INSTANCE (HANDLE, SITE, OWNER_GBO, ITEM_BO, MAX_FLOOR_LIFE, CHECKED_OUT, "
                        + "CUMMULATIVE_FLOOR_LIFE, CURED, HAS_CHILDREN, REMOVED) VALUES ('TsmInstanceBO:1000,TCO-INV" + instance[0] + "', '1000', "
                        + "'InventoryBO:1000,TCO-INV" + instance[0] + "', 'ItemBO:1000," + instance[1] + ",A', 8, 'false', 0, 'false', 'false', 'false')");
            }
        }
    }

    @Test
    public void theInstancesOfAnItemAreFound() throws Exception {
        String found = post(request("com.sap.me.inventory", "TsmCheckInOutFacadeService", "findByItemRef",
                "<requests xsi:type='inventory:FindTsmByItemRefRequest'><inventory:itemRef>ItemBO:1000,TCO-PASTE,A</inventory:itemRef></requests>"));
        assertTrue(found, found.contains("TCO-INV1") && found.contains("TCO-INV2") && !found.contains("TCO-INV3"));
        String current = post(request("com.sap.me.inventory", "TsmCheckInOutFacadeService", "findByItemRef",
                "<requests xsi:type='inventory:FindTsmByItemRefRequest'><inventory:itemRef>ItemBO:1000,TCO-PASTE,#</inventory:itemRef></requests>"));
        assertTrue(current, current.contains("TCO-INV1") && current.contains("TCO-INV2") && !current.contains("TCO-INV3"));
        String none = post(request("com.sap.me.inventory", "TsmCheckInOutFacadeService", "findByInventory", "<requests xsi:type="
                + "'inventory:FindTsmByInventoryRequest'><inventory:inventoryRef>InventoryBO:1000,TCO-NONE</inventory:inventoryRef></requests>"));
        assertTrue(none, none.contains("NoRecordsFoundTsmException"));
    }
    @Test
    public void theSfcsOfAShopOrderAreSearched() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:1000,501', '1000', '501', 'SHOP_ORDER')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, LOT_SIZE) VALUES ('ItemBO:1000,TCO-BOARD,A', '1000', 'TCO-BOARD', 'A', 'true', 1)");
        }
        post(request("com.sap.me.demand", "ShopOrderService", "createShopOrder", "<requests xsi:type='demand:CreateShopOrderRequest'><demand:shopOrder>TCO-SO"
                + "</demand:shopOrder><demand:status>Releasable</demand:status><demand:plannedItemRef>ItemBO:1000,TCO-BOARD,A</demand:plannedItemRef>"
                + "<demand:quantityToBuild>2</demand:quantityToBuild><demand:priority>500</demand:priority></requests>"));
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,TCO-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList><demand:id>TCO-S1"
                + "</demand:id></demand:newSfcList><demand:newSfcList><demand:id>TCO-S2</demand:id></demand:newSfcList></requests>"));
        String order = "<requests xsi:type='inventory:FindTsmByShopOrderRequest'><inventory:shopOrderRef>ShopOrderBO:1000,%s</inventory:shopOrderRef></requests>";
        String found = post(request("com.sap.me.inventory", "TsmCheckInOutFacadeService", "findByShopOrder", String.format(order, "TCO-SO")));
        // the order's SFCs are looked at: they have no time-sensitive components
        assertTrue(found, found.contains("<errorCode>15361</errorCode>"));
        String none = post(request("com.sap.me.inventory", "TsmCheckInOutFacadeService", "findByShopOrder", String.format(order, "TCO-NONE")));
        assertTrue(none, none.contains("NoRecordsFoundTsmException"));
    }
}
