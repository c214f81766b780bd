package com.sap.me.inventory;

import static com.sap.me.inventory.InventoryServiceTest.add;
import static com.sap.me.inventory.InventoryServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Consuming inventory through the consume process: tracking on, the quantity on hand and the usage-count rule. */
public class InventoryConsumeTest {

    @BeforeClass
    public static void rules() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, LOT_SIZE) VALUES ('ItemBO:1000,CON-PIN,A', '1000', 'CON-PIN', 'A', 1)");
            for (String[] rule : new String[][] { { "TRACK_INVENTORY", "true" }, { "MAX_USAGE_COUNT", "2" } }) {
                host.RunningProgram.siteRule(rule[0], rule[1]);
            }
        }
    }

    private static String consume(String id, int quantity) throws Exception {
        return call("consume", "<requests xsi:type='inventory:InventoryConsumeRequest'><inventory:inventoryRef>InventoryBO:1000," + id
                + "</inventory:inventoryRef><inventory:componentRef>ItemBO:1000,CON-PIN,A</inventory:componentRef><inventory:qty>" + quantity
                + "</inventory:qty></requests>");
    }

    @Test
    public void inventoryIsConsumedUntilItsMaximumUsageOrQuantity() throws Exception {
        call("validateAndAdd", add("CON-A", 10, "ItemBO:1000,CON-PIN,A", "") + add("CON-B", 3, "ItemBO:1000,CON-PIN,A", ""));
        assertTrue(consume("CON-A", 4).startsWith("200 "));
        consume("CON-A", 1);
        String used = consume("CON-A", 1);
        assertTrue(used, used.contains("<errorCode>18901</errorCode>") && used.contains("CON-PIN has reached its maximum usage of 2 in inventory CON-A"));
        String short_ = consume("CON-B", 4);
        assertTrue(short_, short_.contains("<errorCode>13147</errorCode>") && short_.contains("CON-B"));
        assertEquals(Arrays.asList("CON-A|5|2", "CON-B|3|0"),
                query("SELECT INVENTORY_ID, CAST(QTY_ON_HAND AS INT), CAST(USAGE_COUNT AS INT) FROM INVENTORY WHERE INVENTORY_ID LIKE 'CON-%' ORDER BY 1"));
        assertEquals(Arrays.asList("CONSUME", "CONSUME"), query("SELECT LOG_TYPE FROM INVENTORY_LOG WHERE INVENTORY_BO = 'InventoryBO:1000,CON-A' AND LOG_TYPE = 'CONSUME'"));
    }
}
