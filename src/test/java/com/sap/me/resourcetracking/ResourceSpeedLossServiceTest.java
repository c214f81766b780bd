package com.sap.me.resourcetracking;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Speed losses of a resource (REP-30), through the program's XML entry. */
public class ResourceSpeedLossServiceTest {

    /** The shop order the losses are booked on, and the past limit of the status log's rules. */
    @BeforeClass
    public static void orderAndRules() throws Exception {
        ResourceStatusLogServiceTest.rules();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, QTY_TO_BUILD, STATUS_BO) "
                    + "VALUES ('ShopOrderBO:1000,TSL1', '1000', 'TSL1', 10, 'StatusBO:1000,501')");
        }
    }

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.resourcetracking", "ResourceSpeedLossService", method,
                "<requests xsi:type='resourcetracking:" + type + "'>" + fields + "</requests>"));
    }

    private static String create(String start, int minutes) throws Exception {
        String end = Instant.parse(start).plus(8, ChronoUnit.HOURS).toString();
        return call("createResourceSpeedLoss", "ResourceSpeedLossConfiguration", "<resourcetracking:shopOrderRef>ShopOrderBO:1000,TSL1"
                + "</resourcetracking:shopOrderRef><resourcetracking:resourceRef>ResourceBO:1000,TSLR</resourcetracking:resourceRef>"
                + "<resourcetracking:operationRef>OperationBO:1000,TSLOP,#</resourcetracking:operationRef><resourcetracking:shiftStartDateTime>" + start
                + "</resourcetracking:shiftStartDateTime><resourcetracking:shiftEndDateTime>" + end + "</resourcetracking:shiftEndDateTime>"
                + "<resourcetracking:duration>" + minutes + "</resourcetracking:duration>");
    }

    @Test
    public void lossesAreStoredAndFoundForTheResource() throws Exception {
        String yesterday = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS).toString();
        String dayBefore = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(2, ChronoUnit.DAYS).toString();
        String created = create(yesterday, 12);
        assertTrue(created, created.startsWith("200 ") && created.contains("ResourceSpeedLossBO:"));
        assertTrue(create(dayBefore, 45).startsWith("200 "));
        assertEquals(Arrays.asList("12|ShopOrderBO:1000,TSL1", "45|ShopOrderBO:1000,TSL1"),
                query("SELECT DURATION, SHOP_ORDER_BO FROM RESOURCE_SPEED_LOSS WHERE RESOURCE_BO = 'ResourceBO:1000,TSLR' ORDER BY DURATION"));

        String found = call("findResourceSpeedLoss", "FindResourceSpeedLossRequest", "<resourcetracking:resourceRef>ResourceBO:1000,TSLR</resourcetracking:resourceRef>"
                + "<resourcetracking:shiftStartDateTime>" + yesterday + "</resourcetracking:shiftStartDateTime><resourcetracking:shiftEndDateTime>"
                + Instant.parse(yesterday).plus(8, ChronoUnit.HOURS) + "</resourcetracking:shiftEndDateTime><resourcetracking:operationRef>OperationBO:1000,TSLOP,#"
                + "</resourcetracking:operationRef><resourcetracking:shopOrderRef>ShopOrderBO:1000,TSL1</resourcetracking:shopOrderRef>");
        assertTrue(found, found.startsWith("200 ") && found.contains(">12<") && !found.contains(">45<"));
    }

    @Test
    public void aLossBeforeThePastLimitIsRefused() throws Exception {
        String answer = create(Instant.now().minus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS).toString(), 5);
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("SpeedLossPastLimitException"));
        assertEquals(Arrays.asList("2"), query("SELECT COUNT(*) FROM RESOURCE_SPEED_LOSS WHERE RESOURCE_BO = 'ResourceBO:1000,TSLR'"));
    }
}
