package com.sap.me.inventory;

import static com.sap.me.inventory.InventoryServiceTest.add;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmInstanceLogDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.sap.me.inventory.domain.TsmType;
import com.sap.me.inventory.impl.TsmInstanceDomainService;

/** Time-sensitive material of inventories: instances created, checked out and in, with their log, through the XML entry. */
public class TimeSensitiveServiceTest {

    private static String call(String method, String type, String content) throws Exception {
        return post(request("com.sap.me.inventory", "TimeSensitiveService", method, "<requests xsi:type='inventory:" + type + "'>" + content + "</requests>"));
    }

    private static String checkIn(String inventory) throws Exception {
        return call("checkIn", "CheckinTsmInstanceRequest", "<inventory:tsmInstanceRef>TsmInstanceDO:InventoryBO:1000," + inventory + "</inventory:tsmInstanceRef>");
    }

    @Test
    public void instancesAreCheckedOutAndInAndACheckInWithoutCheckOutIsRefused() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, TIME_SENSITIVE) "
                    + "VALUES ('ItemBO:1000,TSS-PASTE,A', '1000', 'TSS-PASTE', 'A', 'true', 'true')");
        }
        post(request("com.sap.me.inventory", "InventoryService", "validateAndAdd",
                add("TSS-1", 5, "ItemBO:1000,TSS-PASTE,A", "") + add("TSS-2", 5, "ItemBO:1000,TSS-PASTE,A", "")));
        for (String inventory : new String[] { "TSS-1", "TSS-2" }) {
            call("create", "TsmInventoryRequest", "<inventory:inventoryRef>InventoryBO:1000," + inventory + "</inventory:inventoryRef><inventory:itemRef>"
                    + "ItemBO:1000,TSS-PASTE,A</inventory:itemRef><inventory:maxFloorLife>8</inventory:maxFloorLife><inventory:maxFloorLifeUnits>HOURS"
                    + "</inventory:maxFloorLifeUnits>");
        }
        String refused = checkIn("TSS-1");
        assertTrue(refused, refused.contains("<errorCode>15355</errorCode>"));
        String out = call("checkOut", "CheckoutTsmInstanceRequest", "<inventory:checkOutContextRef><inventory:tsmInstanceRef>TsmInstanceDO:InventoryBO:1000,TSS-1"
                + "</inventory:tsmInstanceRef></inventory:checkOutContextRef>");
        assertTrue(out, out.startsWith("200 "));
        assertEquals(Arrays.asList("InventoryBO:1000,TSS-1|true|28800000", "InventoryBO:1000,TSS-2|false|28800000"),
                query("SELECT OWNER_GBO, CHECKED_OUT, CAST(MAX_FLOOR_LIFE AS BIGINT) FROM TSM_INSTANCE WHERE ITEM_BO = 'ItemBO:1000,TSS-PASTE,A' ORDER BY 1"));
        assertTrue(checkIn("TSS-1").startsWith("200 "));
        assertEquals(Arrays.asList("false|TRUE"), query("SELECT CHECKED_OUT, CHECKED_IN_DATE_TIME >= CHECKED_OUT_DATE_TIME FROM TSM_INSTANCE"
                + " WHERE OWNER_GBO = 'InventoryBO:1000,TSS-1'"));
        assertEquals(Arrays.asList("CHECKIN"), query("SELECT L.TYPE FROM TSM_INSTANCE_LOG L WHERE L.TSM_INSTANCE_BO = 'TsmInstanceDO:InventoryBO:1000,TSS-1'"));
    }

    @Test
    public void aSplitInstanceTakesCopiesOfTheLogAndTheSourceKeepsItsOwn() throws Exception {
        TsmInstanceDO source = new TsmInstanceDO();
        TsmInstanceLogDO log = new TsmInstanceLogDO("TsmInstanceDO:InventoryBO:1000,TSS-5", "UserBO:1000,ADMIN", "T1");
        log.setId("TsmInstanceLogDO:TsmInstanceDO:InventoryBO:1000,TSS-5,T1");
        log.setType(TsmType.CHECKIN);
        source.getDetails().add(log);
        TsmInstanceDomainService domainService = new TsmInstanceDomainService();
        domainService.setObjectClass(TsmInstanceDO.class);
        TsmInstanceDO split = domainService.split(source, new TsmProductionContextGbo());
        assertEquals("TsmInstanceLogDO:TsmInstanceDO:InventoryBO:1000,TSS-5,T1", source.getDetails().get(0).getId());
        assertEquals("TsmInstanceDO:InventoryBO:1000,TSS-5", source.getDetails().get(0).getTimeSensitiveInstanceRef());
        assertEquals(Arrays.asList(null, null, TsmType.CHECKIN), Arrays.asList(split.getDetails().get(0).getId(),
                split.getDetails().get(0).getTimeSensitiveInstanceRef(), split.getDetails().get(0).getType()));
    }
}
