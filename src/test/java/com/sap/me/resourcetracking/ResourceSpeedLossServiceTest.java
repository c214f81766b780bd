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

import com.sap.me.production.LifeCycleData;

import org.junit.BeforeClass;
import org.junit.Test;

/** Speed losses of a resource, through the program's XML entry. */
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

    /** The loss of an order whose SFCs the program completed on the resource (detailed calculation, rule PERFORMANCE_KPI_CALC D). */
    @Test
    public void theLossIsCalculatedFromTheCompletedSfcs() throws Exception {
        ResourceKpiServiceTest.rules();
        post(request("com.sap.me.appconfig", "SystemRuleService", "createSystemRule", "<requests xsi:type='appconfig:SystemRuleConfiguration'>"
                + "<appconfig:systemRule>PERFORMANCE_KPI_CALC</appconfig:systemRule><appconfig:valueObjectType>STRING</appconfig:valueObjectType>"
                + "<appconfig:description>PERFORMANCE_KPI_CALC</appconfig:description><appconfig:ruleType>STANDARD</appconfig:ruleType>"
                + "<appconfig:systemRuleGroupRef>SystemRuleGroupBO:T_RESOURCE_TRACKING</appconfig:systemRuleGroupRef><appconfig:systemRuleSettingList>"
                + "<appconfig:systemRuleSetting>D</appconfig:systemRuleSetting><appconfig:systemRuleOverridable>true</appconfig:systemRuleOverridable>"
                + "</appconfig:systemRuleSettingList></requests>"));
        String router = LifeCycleData.router("SLC-RT", "SLC-OP");
        LifeCycleData.item("SLC-ITEM", router, 1);
        LifeCycleData.shopOrder("SLC-SO", "SLC-ITEM", router, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,SLC-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList><demand:id>SLC1"
                + "</demand:id></demand:newSfcList><demand:newSfcList><demand:id>SLC2</demand:id></demand:newSfcList></requests>"));
        post(request("com.sap.me.schedulingstandards", "StandardRateConfigurationService", "createStandardRate", "<requests"
                + " xsi:type='StandardRateConfigurationCreateRequest'><resourceRef>ResourceBO:1000,SLC-RES</resourceRef><timeUnitsType>MINUTES</timeUnitsType>"
                + "<quantity>60</quantity><time>1</time></requests>"));
        post(request("com.sap.me.schedulingstandards", "ShopOrderStandardRateConfigurationService", "createShopOrderStandardRate", "<requests"
                + " xsi:type='CreateShopOrderStandardRateRequest'><resourceRef>ResourceBO:1000,SLC-RES</resourceRef><shopOrderRef>ShopOrderBO:1000,SLC-SO"
                + "</shopOrderRef><itemRef>ItemBO:1000,SLC-ITEM,A</itemRef><routerRef>" + router + "</routerRef><operationRef>OperationBO:1000,SLC-OP,A"
                + "</operationRef></requests>"));
        for (String sfc : new String[] { "SLC1", "SLC2" }) {
            String start = "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>"
                    + "<production:operationRef>OperationBO:1000,SLC-OP,A</production:operationRef><production:resourceRef>ResourceBO:1000,SLC-RES"
                    + "</production:resourceRef></requests>";
            LifeCycleData.call("SfcStartService", "start", start);
            LifeCycleData.call("SfcCompleteService", "completeSfc", start.replace("StartSfcRequest", "CompleteSfcRequest"));
        }
        assertEquals(Arrays.asList("SLC1|1|0", "SLC2|1|0"), query("SELECT SFC, CAST(QTY_COMPLETED AS INT), CAST(QTY_SCRAPPED AS INT) FROM PRODUCTION_LOG"
                + " WHERE SFC LIKE 'SLC%' AND QTY_COMPLETED IS NOT NULL ORDER BY SFC"));
        String today = Instant.now().truncatedTo(ChronoUnit.DAYS).toString();
        String loss = call("calculateResourceSpeedLoss", "CalculateResourceSpeedLossRequest", "<resourcetracking:shiftStartDateTime>" + today
                + "</resourcetracking:shiftStartDateTime><resourcetracking:shiftEndDateTime>" + Instant.parse(today).plus(1, ChronoUnit.DAYS)
                + "</resourcetracking:shiftEndDateTime><resourcetracking:resourceRef>ResourceBO:1000,SLC-RES</resourcetracking:resourceRef>"
                + "<resourcetracking:shopOrderRef>ShopOrderBO:1000,SLC-SO</resourcetracking:shopOrderRef><resourcetracking:operationRef>OperationBO:1000,SLC-OP,A"
                + "</resourcetracking:operationRef>");
        // (the quantities depend on the site's shift breaks, which other tests may set)
        assertTrue(loss, loss.startsWith("200 ") && loss.contains("CalculateResourceSpeedLossResponse") && loss.contains(":reportedQty>"));
    }
}
