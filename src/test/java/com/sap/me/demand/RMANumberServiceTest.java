package com.sap.me.demand;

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

/** The RMA SFC-data job: returned SFCs received on the RMA's shop order through RMANumberBO, with their data values. */
public class RMANumberServiceTest {

    @BeforeClass
    public static void rmaOrderAndReturnedSfcs() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, QTY_TO_BUILD, QTY_RELEASED, STATUS_BO) "
                    + "VALUES ('ShopOrderBO:1000,RMA-SO', '1000', 'RMA-SO', 'ItemBO:1000,RMA-PUMP,A', 5, 0, 'StatusBO:1000,501')");
            db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO) VALUES ('SFCBO:1000,RMA-OLD1', '1000', 'RMA-OLD1', 2, 'StatusBO:1000,405')");
            db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO) VALUES ('SFCBO:1000,RMA-OLD2', '1000', 'RMA-OLD2', 2, 'StatusBO:1000,403')");
        }
    }

    static String add(String sfc, String oldSfc, int qty, String color) throws Exception {
        return post(request("com.sap.me.demand", "RMANumberService", "addSFCData", "<requests xsi:type='demand:AddSFCDataRequest'>"
                + "<demand:rmaNumberRef>RMANumberBO:1000,R9,ShopOrderBO:1000,RMA-SO</demand:rmaNumberRef><demand:shopOrderRef>ShopOrderBO:1000,RMA-SO"
                + "</demand:shopOrderRef><demand:sfcList><demand:sfc>" + sfc + "</demand:sfc><demand:oldSfc>" + oldSfc + "</demand:oldSfc><me:qty>" + qty
                + "</me:qty><demand:dataTypeDataList><me:dataField>COLOR</me:dataField><demand:dataValue>" + color + "</demand:dataValue>"
                + "<demand:validationType>TEXT</demand:validationType><demand:required>true</demand:required><demand:sequence>10</demand:sequence>"
                + "</demand:dataTypeDataList></demand:sfcList></requests>"));
    }

    @Test
    public void aReturnedSfcIsReceivedWithItsData() throws Exception {
        String answer = add("RMA-NEW1", "RMA-OLD1", 2, "RED");
        assertTrue(answer, !answer.contains("<error>"));
        assertEquals(Arrays.asList("ShopOrderBO:1000,RMA-SO|2|StatusBO:1000,401"), query("SELECT SHOP_ORDER_BO, QTY, STATUS_BO FROM SFC WHERE SFC = 'RMA-NEW1'"));
        assertEquals(Arrays.asList("SFCBO:1000,RMA-NEW1|COLOR|RED|T"), query("SELECT RMA_CONTEXT_GBO, DATA_FIELD, DATA_ATTR, VALIDATION_TYPE FROM RMA_DATA "
                + "WHERE RMA_NUMBER_BO = 'RMANumberBO:1000,R9,ShopOrderBO:1000,RMA-SO'"));
        assertEquals(Arrays.asList("2"), query("SELECT QTY_RELEASED FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,RMA-SO'"));
    }

    @Test
    public void anUnfinishedOrSmallerOldSfcAndAMissingValueAreRefused() throws Exception {
        assertTrue(add("RMA-NEW2", "RMA-OLD2", 1, "RED").contains("SfcIsNotDoneException"));
        assertTrue(add("RMA-NEW3", "RMA-OLD1", 3, "RED").contains("QtyGreaterThanOriginalQtyException"));
        assertTrue(add("RMA-NEW4", "RMA-OLD1", 1, "").contains("ValueMissingException"));
        assertEquals(Arrays.asList(), query("SELECT SFC FROM SFC WHERE SFC IN ('RMA-NEW2', 'RMA-NEW3', 'RMA-NEW4')"));
    }
}
