package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The RMA-number job: RMA numbers found by shop order and by mask, and the next number with a suffix. */
public class RMANumberConfigurationServiceTest {

    @BeforeClass
    public static void rmaNumbers() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            String[][] numbers = { { "R100", "RMA-A" }, { "R100-1", "RMA-B" }, { "R100-2", "RMA-C" }, { "R200", "RMA-D" } };
            for (String[] number : numbers) {
                db.createStatement().executeUpdate("INSERT INTO RMA_NUMBER (HANDLE, SITE, RMA_NUMBER, SHOP_ORDER_BO) VALUES ('RMANumberBO:1000,"
                        + number[0] + ",ShopOrderBO:1000," + number[1] + "', '1000', '" + number[0] + "', 'ShopOrderBO:1000," + number[1] + "')");
            }
        }
    }

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "RMANumberConfigurationService", method, requests));
    }

    static String generate(String number) throws Exception {
        return call("generateRMANumberWithSuffix", "<requests xsi:type='demand:GenerateRMANumberWithSuffixRequest'><demand:rmaNumber>" + number
                + "</demand:rmaNumber></requests>");
    }

    @Test
    public void rmaNumbersAreFoundAndTheNextSuffixIsGenerated() throws Exception {
        String byOrder = call("findRMANumberByShopOrder", "<requests xsi:type='demand:FindRmaNumberByShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,RMA-B</demand:shopOrderRef></requests>");
        assertTrue(byOrder, byOrder.contains(">R100-1<") && !byOrder.contains(">R100<"));
        String byMask = call("findRMANumberByMask", "<requests xsi:type='demand:FindRmaNumberByMaskRequest'><demand:rmaNumber>R100</demand:rmaNumber></requests>");
        assertTrue(byMask, byMask.contains(">R100<") && byMask.contains(">R100-2<") && !byMask.contains(">R200<"));

        String next = generate("R100");
        assertTrue(next, next.contains(">R100-3<"));
        String first = generate("R300");
        assertTrue(first, first.contains(">R300<"));
    }

    @Test
    public void aShopOrdersRmaDataMovesToANewNumberOfTheSite() throws Exception {
        call("reassignRmaDataToNewRmaNumber", "<requests xsi:type='demand:ReassignRmaDataToNewRmaNumberRequest'><demand:rmaNumber>R250</demand:rmaNumber>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,RMA-D</demand:shopOrderRef></requests>");
        String byOrder = call("findRMANumberByShopOrder", "<requests xsi:type='demand:FindRmaNumberByShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,RMA-D</demand:shopOrderRef></requests>");
        assertTrue(byOrder, byOrder.contains(">R250<") && !byOrder.contains(">R200<"));
    }
}
