package com.sap.me.inventory;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The TSM lookup job: the time-sensitive material instances of an item found; an inventory without them refused. */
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
}
