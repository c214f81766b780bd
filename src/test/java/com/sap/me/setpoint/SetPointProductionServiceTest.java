package com.sap.me.setpoint;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

/** The use of a set point group in production and its log, through the XML entry. */
public class SetPointProductionServiceTest {

    private static String use(String item) throws Exception {
        return post(request("com.sap.me.setpoint", "SetPointProductionService", "useSetPointGroup",
                "<requests xsi:type='setpoint:UseSetPointGroupByFieldsProductionRequest'><setpoint:resource>DRYER1</setpoint:resource><setpoint:item>"
                + item + "</setpoint:item></requests>"));
    }

    @Test
    public void theGroupOfTheResourceAndItemIsUsedMarkedAndLogged() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String item : new String[] {"TOWEL", "SHEET"}) {
                db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, STATUS_BO) "
                        + "VALUES ('ItemBO:1000," + item + ",A', '1000', '" + item + "', 'A', 'true', 'StatusBO:1000,201')");
            }
        }
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource",
                "<requests xsi:type='plant:CreateResourceRequest'><me:resource>DRYER1</me:resource></requests>"));
        String created = post(request("com.sap.me.setpoint", "SetPointConfigurationService", "createSetPointGroup",
                "<requests xsi:type='setpoint:SetPointGroupConfiguration'><setpoint:setPointGroup>DRY</setpoint:setPointGroup>"
                + "<setpoint:effectiveStartDate>2030-01-01T00:00:00Z</setpoint:effectiveStartDate><setpoint:status>RELEASABLE</setpoint:status>"
                + "<setpoint:setPointParameterList><setpoint:setPointParameter>HEAT</setpoint:setPointParameter><setpoint:valueType>NUMERIC</setpoint:valueType>"
                + "<setpoint:setPointNumericValue>80</setpoint:setPointNumericValue></setpoint:setPointParameterList><setpoint:setPointAttachmentList>"
                + "<setpoint:item>TOWEL</setpoint:item><setpoint:itemRevision>A</setpoint:itemRevision><setpoint:resource>DRYER1</setpoint:resource>"
                + "</setpoint:setPointAttachmentList></requests>"));
        assertTrue(created, created.contains("SetPointGroupBO:1000,DRY,"));
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("UPDATE SET_POINT_GROUP SET EFF_START_DATE = TIMESTAMP '2025-01-01 00:00:00' WHERE SET_POINT_GROUP = 'DRY'");
        }
        String used = use("TOWEL");
        assertTrue(used, used.contains("<ns3:setPointGroup>DRY</ns3:setPointGroup>") && used.contains("<ns3:setPointNumericValue>80</ns3:setPointNumericValue>"));
        assertEquals(Arrays.asList("true"), query("SELECT USED_IN_PRODUCTION FROM SET_POINT_GROUP WHERE SET_POINT_GROUP = 'DRY'"));
        String none = use("SHEET");
        assertTrue(none, none.contains("<errorCode>19716</errorCode>"));
        assertEquals(Arrays.asList("TOWEL|SetPointGroupBO:1000,DRY,1893456000000|null", "SHEET|null|19716"),
                query("SELECT ITEM, SET_POINT_GROUP_BO, ERROR_CODE FROM SET_POINT_GROUP_LOG WHERE RESRCE = 'DRYER1' ORDER BY LOG_ID"));
    }

    @Test
    public void theGroupOfTheItemOfAnSfcAtItsOperationIsUsed() throws Exception {
        String router = LifeCycleData.router("SPU-RT", "SPU-OP");
        LifeCycleData.item("SPU-ITEM", router, 1);
        LifeCycleData.shopOrder("SPU-SO", "SPU-ITEM", router, 1);
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("UPDATE ROUTER SET STATUS_BO = 'StatusBO:1000,201' WHERE HANDLE = '" + router + "'");
        }
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,SPU-SO</demand:shopOrderRef><demand:quantityToRelease>1</demand:quantityToRelease><demand:newSfcList><demand:id>SPU1</demand:id>"
                + "</demand:newSfcList></requests>"));
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource",
                "<requests xsi:type='plant:CreateResourceRequest'><me:resource>SPU-PRESS</me:resource></requests>"));
        post(request("com.sap.me.setpoint", "SetPointConfigurationService", "createSetPointGroup",
                "<requests xsi:type='setpoint:SetPointGroupConfiguration'><setpoint:setPointGroup>SPU-FORCE</setpoint:setPointGroup>"
                + "<setpoint:effectiveStartDate>2030-01-01T00:00:00Z</setpoint:effectiveStartDate><setpoint:status>RELEASABLE</setpoint:status>"
                + "<setpoint:setPointParameterList><setpoint:setPointParameter>FORCE</setpoint:setPointParameter><setpoint:valueType>NUMERIC</setpoint:valueType>"
                + "<setpoint:setPointNumericValue>12</setpoint:setPointNumericValue></setpoint:setPointParameterList><setpoint:setPointAttachmentList>"
                + "<setpoint:item>SPU-ITEM</setpoint:item><setpoint:itemRevision>A</setpoint:itemRevision><setpoint:operation>SPU-OP</setpoint:operation><setpoint:resource>SPU-PRESS</setpoint:resource>"
                + "</setpoint:setPointAttachmentList></requests>"));
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("UPDATE SET_POINT_GROUP SET EFF_START_DATE = TIMESTAMP '2025-01-01 00:00:00' WHERE SET_POINT_GROUP = 'SPU-FORCE'");
        }
        String used = post(request("com.sap.me.setpoint", "SetPointProductionService", "useSetPointGroup",
                "<requests xsi:type='setpoint:UseSetPointGroupByFieldsProductionRequest'><setpoint:resource>SPU-PRESS</setpoint:resource>"
                + "<setpoint:identifier>SPU1</setpoint:identifier><setpoint:operation>SPU-OP</setpoint:operation></requests>"));
        assertTrue(used, used.contains("<ns3:setPointGroup>SPU-FORCE</ns3:setPointGroup>"));
        assertEquals(Arrays.asList("true"), query("SELECT USED_IN_PRODUCTION FROM SET_POINT_GROUP WHERE SET_POINT_GROUP = 'SPU-FORCE'"));
    }
}
