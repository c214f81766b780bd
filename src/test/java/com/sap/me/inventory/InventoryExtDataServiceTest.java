package com.sap.me.inventory;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The warehouse-data job: extended (EWM) data of inventories created, found, read through the inventory lookups and deleted. */
public class InventoryExtDataServiceTest {

    @BeforeClass
    public static void inventories() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String id : new String[] { "EXT-1", "EXT-2" }) {
                db.createStatement().executeUpdate("INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, QTY_ON_HAND) VALUES ('InventoryBO:1000," + id
                        + "', '1000', '" + id + "', 5)");
            }
        }
    }

    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.inventory", service, method, requests));
    }

    static String extData(String inventory, String task, String hu) {
        return "<requests xsi:type='inventory:InventoryExtData'><inventory:inventoryRef>InventoryBO:1000," + inventory + "</inventory:inventoryRef>"
                + "<inventory:warehouseTaskId>" + task + "</inventory:warehouseTaskId><inventory:huNumber>" + hu + "</inventory:huNumber>"
                + "<inventory:ewm>true</inventory:ewm></requests>";
    }

    @Test
    public void warehouseDataIsCreatedFoundAndDeleted() throws Exception {
        String created = call("InventoryExtDataService", "createInventoryExtData", extData("EXT-1", "WT-1", "HU-1") + extData("EXT-2", "WT-1", "HU-2"));
        assertTrue(created, created.contains("<ns3:huNumber>HU-1</ns3:huNumber>") && created.contains("<ns3:huNumber>HU-2</ns3:huNumber>"));
        assertEquals(Arrays.asList("InventoryExtDataBO:InventoryBO:1000,EXT-1|WT-1|true", "InventoryExtDataBO:InventoryBO:1000,EXT-2|WT-1|true"),
                query("SELECT HANDLE, WAREHOUSE_TASK_ID, IS_EWM FROM INVENTORY_EXT_DATA WHERE WAREHOUSE_TASK_ID = 'WT-1' ORDER BY 1"));

        String found = call("InventoryExtDataService", "findInventoryExtData", "<requests xsi:type='inventory:InventoryExtData'>"
                + "<inventory:inventoryRef>InventoryBO:1000,EXT-2</inventory:inventoryRef></requests>");
        assertTrue(found, found.contains("HU-2") && !found.contains("HU-1"));
        String hu = call("InventoryService", "findHuNumberByInventoryId", "<requests xsi:type='inventory:FindHuNumberByInventoryIdRequest'>"
                + "<inventory:inventoryId>EXT-1</inventory:inventoryId></requests>");
        assertTrue(hu, hu.contains("<ns3:huNumber>HU-1</ns3:huNumber>"));

        call("InventoryExtDataService", "deleteInventoryExtData", "<requests xsi:type='me:ObjectReference'><ref>InventoryExtDataBO:InventoryBO:1000,EXT-1</ref></requests>");
        assertEquals(Arrays.asList("InventoryBO:1000,EXT-2"), query("SELECT INVENTORY_BO FROM INVENTORY_EXT_DATA WHERE WAREHOUSE_TASK_ID = 'WT-1'"));
    }

    @Test
    public void warehouseDataWithoutAnInventoryIsRefused() throws Exception {
        String missing = call("InventoryExtDataService", "createInventoryExtData", "<requests xsi:type='inventory:InventoryExtData'>"
                + "<inventory:warehouseTaskId>WT-2</inventory:warehouseTaskId></requests>");
        assertTrue(missing, missing.contains("<errorCode>12001</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM INVENTORY_EXT_DATA WHERE WAREHOUSE_TASK_ID = 'WT-2'"));
    }
}
