package com.sap.me.collaboration.sap;

import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.RunningProgram;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * The units of an ERP order packed in a handling unit are put away in the warehouse: closing the handling-unit
 * container sends EWM_COLLABORATION_CONTAINER_CLOSE, whose directive acquires the goods receipt (EWMGoodsReceiptPostDA),
 * formats it as the ERP's request type and queues it in SAPMEINT_ME_MESSAGE.
 */
public class EWMGoodsReceiptPostDATest {

    static String call(String module, String service, String method, String requests) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) RunningProgram.url("/xmlservice?site=2940&user=ADMIN").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.getOutputStream().write(request(module, service, method, requests).getBytes(StandardCharsets.UTF_8));
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String container(String method, String type, String fields) throws Exception {
        return call("com.sap.me.container", "ContainerProductionService", method, "<requests xsi:type='container:" + type + "'>"
                + fields.replaceAll("<(/?)(\\w+)>", "<$1container:$2>") + "</requests>");
    }

    /** site 2940 with its user, statuses and the rule ENABLE_COLLABORATION_MSGS on, made once */
    static synchronized void site() throws Exception {
        if (!query("SELECT 1 FROM SITE WHERE SITE = '2940'").isEmpty()) {
            return;
        }
        insert("INSERT INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) VALUES ('StatusBO:2940,201', '2940', '201', 'PRODUCT DEFINITION',"
                        + " 'Releasable'), ('StatusBO:2940,401', '2940', '401', 'SFC', 'New'), ('StatusBO:2940,402', '2940', '402', 'SFC', 'In Queue'),"
                        + " ('StatusBO:2940,403', '2940', '403', 'SFC', 'Active'), ('StatusBO:2940,405', '2940', '405', 'SFC', 'Done')",
                "INSERT INTO SITE (HANDLE, SITE, DESCRIPTION, TYPE, TIME_ZONE) VALUES ('SiteBO:2940', '2940', 'EWM plant', 'P', 'UTC')",
                "INSERT INTO USR (HANDLE, SITE, USER_ID) VALUES ('UserBO:2940,ADMIN', '2940', 'ADMIN')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('EW402', 'StatusBO:2940,402', 'Enabled', 'true')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES ('SystemRuleSettingBO:ENABLE_COLLABORATION_MSGS,2940',"
                        + " 'SystemRuleBO:ENABLE_COLLABORATION_MSGS', '2940', 'true')");
    }

    @Test
    public void aHandlingUnitClosedPutsAwayItsUnits() throws Exception {
        site();
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:EW_DA', 'EW_DA', 'J', 'com.sap.me.collaboration.sap.EWMGoodsReceiptPostDA', 'true'), "
                        + "('ActivityBO:EW_FORMAT', 'EW_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:EW_QUEUE', 'EW_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, QUANTITY_RESTRICTION, LOT_SIZE) VALUES"
                        + " ('ItemBO:2940,EW_ITEM,A', '2940', 'EW_ITEM', 'A', 'true', 'M', 'A', 5), ('ItemBO:2940,EW_MAT,A', '2940', 'EW_MAT', 'A', 'true', 'G', 'A', 1)",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, ITEM_BO, PLANNED_ITEM_BO, SHOP_ORDER_TYPE_BO, STATUS_BO, ERP_ORDER, ERP_UNIT_OF_MEASURE,"
                        + " ERP_PUTAWAY_STORLOC, WAREHOUSE_NUMBER, BATCH_NUMBER) VALUES ('ShopOrderBO:2940,EW_SO', '2940', 'EW_SO', 'ItemBO:2940,EW_ITEM,A',"
                        + " 'ItemBO:2940,EW_ITEM,A', 'ShopOrderTypeBO:2940,PRODUCTION', 'StatusBO:2940,501', 'true', 'ST', 'SL01', 'W01', 'B-7')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:2940,EW-1', '2940', 'EW-1', 2, 'StatusBO:2940,402',"
                        + " 'ItemBO:2940,EW_ITEM,A', 'ShopOrderBO:2940,EW_SO')",
                "INSERT INTO CARRIER_TYPE (HANDLE, SITE, CARRIER_TYPE, CAPACITY, ROW_SIZE, COLUMN_SIZE, CATEGORY) VALUES ('CarrierTypeBO:2940,HU',"
                        + " '2940', 'HU', 10, 4, 3, 'H')",
                "INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, CONTAINER_CATEGORY, HU_MANAGED) VALUES ('ContainerBO:2940,EW_HU', '2940', 'EW_HU',"
                        + " 'StatusBO:2940,201', 'P', 'true')",
                "INSERT INTO CONTAINER_PACKING_LEVEL (HANDLE, CONTAINER_BO, PACKING_LEVEL, PACKING_LEVEL_VALUE, REVISION, SEQUENCE) VALUES"
                        + " ('ContainerPackingLevelBO:ContainerBO:2940,EW_HU,0', 'ContainerBO:2940,EW_HU', 'ITEM', 'EW_ITEM', 'A', 0)");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>EW_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:EW_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:EW_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.EwmGoodsReceiptPostRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:EW_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>EWM_COLLABORATION_CONTAINER_CLOSE"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,EW_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        String created = call("com.sap.me.container", "ContainerProductionService", "createContainerInstance", "<requests xsi:type='container:ContainerNumberCreationRequest'>"
                + "<container:containerName>EW_HU</container:containerName><container:containerNumber>EW-H1</container:containerNumber>"
                + "<container:packagingItem>EW_MAT</container:packagingItem></requests>");
        assertTrue(created, created.startsWith("200 "));
        String packaging = "<containerCategory>PACKAGING</containerCategory><packagingItem>EW_MAT</packagingItem>";
        String packed = container("packSFC", "PackingSFCRequest", "<sfcRef>SFCBO:2940,EW-1</sfcRef><quantity>2</quantity><containerDataRef>ContainerDataBO:2940,EW-H1"
                + "</containerDataRef>" + packaging);
        assertTrue(packed, packed.startsWith("200 "));
        String closed = container("closeContainer", "CloseContainerRequest", "<containerName>EW_HU</containerName><containerNumber>EW-H1</containerNumber>" + packaging);
        assertTrue(closed, closed.startsWith("200 "));

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,EW_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'EWM_COLLABORATION_CONTAINER_CLOSE'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("ewmGoodsReceiptPostRequest") && message.contains("<orderNumber>EW_SO</orderNumber>")
                && message.contains("<storageLocation>SL01</storageLocation>") && message.contains("<packagingMaterial>EW_MAT</packagingMaterial>")
                && message.contains("<warehouseNumber>W01</warehouseNumber>") && message.contains("<sfc>EW-1</sfc>") && message.contains("<quantity>2</quantity>"));
    }
}
