package com.sap.me.sampling;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** Quality-inspection groups of a shop order found and read. */
public class InspectionServiceTest {

    @Test
    public void theGroupsOfAShopOrderAreFoundAndRead() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, SHOP_ORDER_BO, GROUP_SIZE, DC_GROUP_BO) VALUES"
                    + " ('SamplingGroupBO:1000,81', 81, '1000', 'C', 'ShopOrderBO:1000,SO8', 3, 'DcGroupBO:1000,SEAL,A'),"
                    + " ('SamplingGroupBO:1000,82', 82, '1000', 'S', 'ShopOrderBO:1000,SO8', 3, 'DcGroupBO:1000,SEAL,A'),"
                    + " ('SamplingGroupBO:1000,83', 83, '1000', 'S', 'ShopOrderBO:1000,SO9', 3, NULL)");
        }
        String found = post(request("com.sap.me.sampling", "InspectionService", "findInspectionGroupsByShopOrder",
                "<requests xsi:type='me:ObjectReference'><ref>ShopOrderBO:1000,SO8</ref></requests>"));
        assertTrue(found, found.contains(":ref>SamplingGroupBO:1000,81</") && found.contains(":status>CREATED</")
                && found.contains(":ref>SamplingGroupBO:1000,82</") && !found.contains("SamplingGroupBO:1000,83"));

        String read = post(request("com.sap.me.sampling", "InspectionService", "readInspectionGroup",
                "<requests xsi:type='me:ObjectReference'><ref>SamplingGroupBO:1000,82</ref></requests>"));
        assertTrue(read, read.contains(":status>ACTIVE</") && read.contains(":dcGroupRef>DcGroupBO:1000,SEAL,A</"));
    }
}
