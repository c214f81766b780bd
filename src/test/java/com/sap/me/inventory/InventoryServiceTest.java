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

/** The inventory jobs: inventory added through InventoryBO, split, scrapped and unscrapped, removed, and looked up. */
public class InventoryServiceTest {

    @BeforeClass
    public static void items() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:1000,INV-SCREW,A', '1000', 'INV-SCREW', 'A')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:1000,INV-NUT,A', '1000', 'INV-NUT', 'A')");
        }
    }

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.inventory", "InventoryService", method, requests));
    }

    static String add(String id, Object quantity, String item, String more) {
        return "<requests xsi:type='inventory:InventoryValidateAndAddRequest'><inventory:inventoryId>" + id + "</inventory:inventoryId>"
                + "<inventory:quantityOnHand>" + quantity + "</inventory:quantityOnHand><inventory:itemRef>" + item + "</inventory:itemRef>"
                + more + "</requests>";
    }

    static String quantity(String request, String id, int quantity) {
        return "<requests xsi:type='inventory:" + request + "'><inventory:inventoryId>" + id + "</inventory:inventoryId><inventory:quantity>"
                + quantity + "</inventory:quantity><inventory:itemRef>ItemBO:1000,INV-SCREW,A</inventory:itemRef></requests>";
    }

    @Test
    public void inventoryIsAddedSplitScrappedRemovedAndFound() throws Exception {
        String added = call("validateAndAdd", add("INV-A", 100, "ItemBO:1000,INV-SCREW,A",
                "<inventory:assemblyDataList><attribute>BATCH_NUMBER</attribute><value>B-77</value></inventory:assemblyDataList>")
                + add("INV-B", 5, "ItemBO:1000,INV-NUT,A", ""));
        assertTrue(added, added.startsWith("200 "));
        assertEquals(Arrays.asList("INV-A|100|100|StatusBO:1000,1001", "INV-B|5|5|StatusBO:1000,1001"),
                query("SELECT INVENTORY_ID, CAST(ORIGINAL_QTY AS INT), CAST(QTY_ON_HAND AS INT), STATUS_BO FROM INVENTORY WHERE INVENTORY_ID IN ('INV-A', 'INV-B') ORDER BY 1"));
        assertEquals(Arrays.asList("INV-A|V", "INV-B|V"), query("SELECT ID, ID_TYPE FROM ID_USED WHERE ID IN ('INV-A', 'INV-B') ORDER BY 1"));

        String split = call("split", "<requests xsi:type='inventory:InventorySplitRequest'><inventory:inventoryRef>InventoryBO:1000,INV-A"
                + "</inventory:inventoryRef><inventory:quantityToSplit>30</inventory:quantityToSplit><inventory:newInventoryList>"
                + "<inventory:quantity>20</inventory:quantity><inventory:newInventoryId>INV-A1</inventory:newInventoryId></inventory:newInventoryList>"
                + "<inventory:newInventoryList><inventory:quantity>10</inventory:quantity><inventory:newInventoryId>INV-A2</inventory:newInventoryId>"
                + "</inventory:newInventoryList></requests>");
        assertTrue(split, split.contains("<ns3:inventoryRef>InventoryBO:1000,INV-A</ns3:inventoryRef>"));
        call("scrap", quantity("InventoryScrapRequest", "INV-A", 10));
        call("unscrap", quantity("InventoryUnscrapRequest", "INV-A", 4));
        call("removeInventory", "<requests xsi:type='inventory:RemoveInventoryRequest'><inventory:inventoryId>INV-B</inventory:inventoryId>"
                + "<inventory:quantityToRemove>2</inventory:quantityToRemove></requests>");
        assertEquals(Arrays.asList("INV-A|64|null", "INV-A1|20|InventoryBO:1000,INV-A", "INV-A2|10|InventoryBO:1000,INV-A", "INV-B|3|null"),
                query("SELECT INVENTORY_ID, CAST(QTY_ON_HAND AS INT), PARENT_INVENTORY_BO FROM INVENTORY WHERE INVENTORY_ID LIKE 'INV-A%' OR INVENTORY_ID = 'INV-B' ORDER BY 1"));
        assertEquals(Arrays.asList("RECEIPT", "SPLIT", "SCRAP", "UNSCRAP"),
                query("SELECT LOG_TYPE FROM INVENTORY_LOG WHERE INVENTORY_BO = 'InventoryBO:1000,INV-A' ORDER BY DATE_TIME, HANDLE"));

        String found = call("findInventory", "<requests xsi:type='inventory:InventoryIdentifier'><inventory:inventoryId>INV-A2</inventory:inventoryId></requests>");
        assertTrue(found, found.contains("<ns3:qtyOnHand>10</ns3:qtyOnHand>") && found.contains("<ns3:itemRef>ItemBO:1000,INV-SCREW,A</ns3:itemRef>"));
        String batch = call("findBatchNumberByInventoryId", "<requests xsi:type='inventory:FindBatchNumberByInventoryIdRequest'>"
                + "<inventory:inventoryId>INV-A1</inventory:inventoryId></requests>");
        assertTrue(batch, batch.contains("<ns3:batchNumber>B-77</ns3:batchNumber>"));
        String onHand = call("findInventoryQuantityOnHand", "<requests xsi:type='inventory:FindInventoryQuantityOnHandRequest'>"
                + "<inventory:inventoryId>INV-A</inventory:inventoryId></requests>");
        assertTrue(onHand, onHand.contains("<ns3:quantity>64</ns3:quantity>"));
    }

    @Test
    public void wrongAddsSplitsAndRemovalsAreRefused() throws Exception {
        call("validateAndAdd", add("INV-C", 5, "ItemBO:1000,INV-NUT,A", ""));
        assertTrue(call("validateAndAdd", add("INV-C", 1, "ItemBO:1000,INV-NUT,A", "")).contains("InventoryAlreadyExistException"));
        assertTrue(call("validateAndAdd", add("INV-D", 1, "ItemBO:1000,NONE,A", "")).contains("InventoryMaterialException"));
        assertTrue(call("validateAndAdd", add("INV-E", 0, "ItemBO:1000,INV-NUT,A", "")).contains("InventoryQuantityException"));
        assertEquals(Arrays.asList(), query("SELECT INVENTORY_ID FROM INVENTORY WHERE INVENTORY_ID IN ('INV-D', 'INV-E')"));

        String tooMuch = call("split", "<requests xsi:type='inventory:InventorySplitRequest'><inventory:inventoryRef>InventoryBO:1000,INV-C"
                + "</inventory:inventoryRef><inventory:quantityToSplit>6</inventory:quantityToSplit><inventory:newInventoryList>"
                + "<inventory:quantity>6</inventory:quantity><inventory:newInventoryId>INV-C1</inventory:newInventoryId></inventory:newInventoryList></requests>");
        assertTrue(tooMuch, tooMuch.contains("SplitInventoryQuantityException"));
        String unknown = call("removeInventory", "<requests xsi:type='inventory:RemoveInventoryRequest'><inventory:inventoryId>NONE</inventory:inventoryId>"
                + "<inventory:quantityToRemove>1</inventory:quantityToRemove></requests>");
        assertTrue(unknown, unknown.contains("InvalidInventoryException") && unknown.contains("Inventory InventoryBO:1000,NONE does not exist"));
        assertTrue(call("scrap", quantity("InventoryScrapRequest", "INV-C", 9)).contains("<errorCode>17301</errorCode>"));
        assertEquals(Arrays.asList("5"), query("SELECT CAST(QTY_ON_HAND AS INT) FROM INVENTORY WHERE INVENTORY_ID = 'INV-C'"));
    }
    /** Quantities the item's QUANTITY_RESTRICTION does not allow: 17010 (only 1), 17008 (whole numbers), 17320 (a split of an only-1 item). */
    @Test
    public void quantitiesOutsideTheItemsRestrictionAreRefused() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, QUANTITY_RESTRICTION) VALUES"
                    + " ('ItemBO:1000,INV-ONE,A', '1000', 'INV-ONE', 'A', 'O'), ('ItemBO:1000,INV-WHOLE,A', '1000', 'INV-WHOLE', 'A', 'W')");
        }
        assertTrue(call("validateAndAdd", add("INV-O3", 3, "ItemBO:1000,INV-ONE,A", "")).contains("<errorCode>17010</errorCode>"));
        assertTrue(call("validateAndAdd", add("INV-W", "2.5", "ItemBO:1000,INV-WHOLE,A", "")).contains("<errorCode>17008</errorCode>"));
        assertTrue(call("validateAndAdd", add("INV-O1", 1, "ItemBO:1000,INV-ONE,A", "")).startsWith("200 "));
        String split = call("split", "<requests xsi:type='inventory:InventorySplitRequest'><inventory:inventoryRef>InventoryBO:1000,INV-O1</inventory:inventoryRef>"
                + "<inventory:quantityToSplit>0.5</inventory:quantityToSplit><inventory:newInventoryList><inventory:quantity>0.5</inventory:quantity><inventory:newInventoryId>INV-O1A</inventory:newInventoryId></inventory:newInventoryList></requests>");
        assertTrue(split, split.contains("<errorCode>17320</errorCode>"));
        assertEquals(Arrays.asList("INV-O1|1"), query("SELECT INVENTORY_ID, CAST(QTY_ON_HAND AS INT) FROM INVENTORY WHERE INVENTORY_ID IN ('INV-O3', 'INV-W', 'INV-O1', 'INV-O1A')"));
    }

    @Test
    public void theConfiguredMaximumUsageAndTheAlternatesOfAnItemAreFound() throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, MAXIMUM_USAGE) VALUES ('ItemBO:1000,INV-TIP,A', '1000', 'INV-TIP', 'A', 4),"
                            + " ('ItemBO:1000,INV-TIP2,A', '1000', 'INV-TIP2', 'A', -1), ('ItemBO:1000,INV-TIP3,A', '1000', 'INV-TIP3', 'A', NULL)",
                    "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, MAXIMUM_USAGE) VALUES"
                            + " ('BOMComponentBO:BOMBO:1000,INV-KIT,U,A,ItemBO:1000,INV-TIP,A,10', 'BOMBO:1000,INV-KIT,U,A', 'ItemBO:1000,INV-TIP,A', 10, 2)",
                    "INSERT INTO ITEM_ALTERNATE (HANDLE, ITEM_BO, ALTERNATE_ITEM_BO, SEQUENCE) VALUES ('ItemAlternateBO:ItemBO:1000,INV-TIP,A,ItemBO:1000,INV-TIP2,A,1',"
                            + " 'ItemBO:1000,INV-TIP,A', 'ItemBO:1000,INV-TIP2,A', 1)",
                    "INSERT INTO ALTERNATE_COMPONENT (HANDLE, BOM_COMPONENT_BO, ITEM_BO) VALUES ('AlternateComponentBO:INV-KIT,TIP3',"
                            + " 'BOMComponentBO:BOMBO:1000,INV-KIT,U,A,ItemBO:1000,INV-TIP,A,10', 'ItemBO:1000,INV-TIP3,A')" }) {
                db.createStatement().executeUpdate(statement);
            }
        }
        String usage = "<requests xsi:type='inventory:FindConfiguredMaximumUsageRequest'><inventory:itemRef>ItemBO:1000,INV-TIP,A</inventory:itemRef>%s</requests>";
        assertTrue(call("findConfiguredMaximumUsage", String.format(usage, "")).contains("maximumUsage>4</"));
        assertTrue(call("findConfiguredMaximumUsage", String.format(usage, "<inventory:bomComponentRef>"
                + "BOMComponentBO:BOMBO:1000,INV-KIT,U,A,ItemBO:1000,INV-TIP,A,10</inventory:bomComponentRef>")).contains("maximumUsage>2</"));

        String alternate = "<requests xsi:type='inventory:CheckInventoryItemAlternateRequest'><inventory:itemRef>ItemBO:1000,INV-TIP,A</inventory:itemRef>"
                + "<inventory:alternateItemRef>ItemBO:1000,%s,A</inventory:alternateItemRef>%s</requests>";
        assertTrue(call("isInventoryItemAlternate", String.format(alternate, "INV-TIP2", "")).contains(">true</"));
        assertTrue(call("isInventoryItemAlternate", String.format(alternate, "INV-TIP3", "")).contains(">false</"));
        assertTrue(call("isInventoryItemAlternate", String.format(alternate, "INV-TIP3", "<inventory:bomRef>BOMBO:1000,INV-KIT,U,A</inventory:bomRef>"))
                .contains(">true</"));
    }
}
