package com.sap.me.collaboration.sap;

import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * An SFC of an ERP production order completed at a step is confirmed to the ERP: on site 2900 the directive of
 * COLLABORATION_SFC_COMPLETE, which the complete sends, acquires the confirmation (YieldConfirmationDA), formats it as the
 * ERP's request type (HTTPSOAPFormatter) and queues it in SAPMEINT_ME_MESSAGE (SAPMEINTDBTransporter); the next directive
 * asks the ERP to create the equipment of the SFC built (AINCreateEquipmentDA).
 */
public class YieldConfirmationDATest {

    static String post(String moduleId, String service, String method, String requests) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) host.RunningProgram.url("/xmlservice?site=2900&user=ADMIN").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.getOutputStream().write(request(moduleId, service, method, requests).getBytes(StandardCharsets.UTF_8));
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String atOperation(String service, String method, String type) throws Exception {
        return post("com.sap.me.production", service, method, "<requests xsi:type='production:" + type + "'><production:sfcRef>SFCBO:2900,YC1"
                + "</production:sfcRef><production:operationRef>OperationBO:2900,YC-OP1,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:2900,YC-RES</production:resourceRef></requests>");
    }

    /** a directive of the data acquisition, formatted as the ERP's request type and queued */
    private static String directive(String name, String acquisition, String parameters, String requestType) throws Exception {
        return post("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>" + name + "</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:" + acquisition
                + "</collaboration:acquisitionActivityRef><collaboration:acquisitionParameters>" + parameters + "</collaboration:acquisitionParameters>"
                + "<collaboration:formatterActivityRef>ActivityBO:YC_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon." + requestType + "</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:YC_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
    }

    @Test
    public void aCompletedSfcOfAnErpOrderIsConfirmed() throws Exception {
        query("SELECT 1 FROM DUAL");
        String router = "RouterBO:2900,YC-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:YC_DA', 'YC_DA', 'J', 'com.sap.me.collaboration.sap.YieldConfirmationDA', 'true'), "
                + "('ActivityBO:YC_AIN_DA', 'YC_AIN_DA', 'J', 'com.sap.me.collaboration.sap.AINCreateEquipmentDA', 'true'), "
                + "('ActivityBO:YC_FORMAT', 'YC_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:YC_QUEUE', 'YC_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:2900,401', '2900', '401', 'SFC'),"
                        + " ('StatusBO:2900,402', '2900', '402', 'SFC'), ('StatusBO:2900,403', '2900', '403', 'SFC'), ('StatusBO:2900,405', '2900', '405', 'SFC')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('YC402', 'StatusBO:2900,402', 'Enabled', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '2900', 'YC-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2900,YC-OP1,A', '2900', 'YC-OP1', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, REPORTING_STEP, IS_LAST_REPORTING_STEP, ERP_SEQUENCE) VALUES ('" + step + "', '"
                        + router + "', '10', 1, '0010', 'true', '000000')",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:2900,YC-OP1,#')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, AIN_MODEL_EXTERNAL_ID)"
                        + " VALUES ('ItemBO:2900,YC-ITEM,A', '2900', 'YC-ITEM', 'A', 'true', 'A', 5, 'M', '" + router + "', 'AIN-M1')",
                "INSERT INTO ITEM_T (HANDLE, ITEM_BO, LOCALE, DESCRIPTION) VALUES ('ItemTBO:2900,YC-ITEM,A,en', 'ItemBO:2900,YC-ITEM,A', 'en', 'Yield pump')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED, QTY_DONE, QTY_SCRAPPED,"
                        + " STATUS_BO, ERP_ORDER, ERP_UNIT_OF_MEASURE) VALUES ('ShopOrderBO:2900,YC-SO', '2900', 'YC-SO', 'ItemBO:2900,YC-ITEM,A', '" + router
                        + "', 3, 3, 0, 0, 0, 'StatusBO:2900,501', 'true', 'ST')");
        assertTrue(directive("YC_TO_ERP", "YC_DA", "components=none", "YieldConfirmationRequestType").startsWith("200 "));
        assertTrue(directive("YC_AIN", "YC_AIN_DA", "", "AinCreateEquipmentPostRequestType").startsWith("200 "));
        String definition = post("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_SFC_COMPLETE"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2900,YC_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks><collaboration:collaborationLinks>"
                + "<collaboration:directiveRef>CollaborationDirectiveBO:2900,YC_AIN</collaboration:directiveRef><collaboration:sequenceNum>2</collaboration:sequenceNum>"
                + "</collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        String released = post("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:2900,YC-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>YC1</demand:id></demand:newSfcList></requests>");
        assertTrue(released, released.startsWith("200 "));
        assertTrue(atOperation("SfcStartService", "start", "StartSfcRequest").startsWith("200 "));
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND SITE = '2900' AND DIRECTIVE_BO LIKE '%,YC_%'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_SFC_COMPLETE' ORDER BY CONTENT");
        assertEquals(queued.toString(), 2, queued.size());
        String equipment = queued.get(0);
        assertTrue(equipment, equipment.contains("ainCreateEquipmentPostRequest") && equipment.contains("<sfc>YC1</sfc>") && equipment.contains("<item>YC-ITEM</item>")
                && equipment.contains("<ainObjectId>AIN-M1</ainObjectId>") && equipment.contains("<itemDescription>Yield pump</itemDescription>")
                && equipment.contains("<shopOrder>YC-SO</shopOrder>"));
        String message = queued.get(1);
        assertTrue(message, message.startsWith("NEW|") && message.contains("yieldConfirmationRequest") && message.contains("<shopOrder>YC-SO</shopOrder>")
                && message.contains("<stepId>10</stepId>") && message.contains("<sequence>000000</sequence>") && message.contains("<quantity>2</quantity>")
                && message.contains("<unitOfMeasure>ST</unitOfMeasure>") && message.contains("<sfc>YC1</sfc>") && message.contains("<rework>false</rework>")
                && message.contains("<reportingStep>0010</reportingStep>") && message.contains("<remainingQuantity>1</remainingQuantity>"));
    }
}
