package com.sap.me.collaboration.sap;

import static com.sap.me.collaboration.sap.YieldConfirmationDATest.post;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * The first start of an ERP production order's SFC at an operation is notified to the ERP: the start sends
 * COLLABORATION_SFC_START, whose directive acquires the notification (OperationStartNotificationDA), formats it as the
 * ERP's request type and queues it in SAPMEINT_ME_MESSAGE; a later start of the order at that operation is not notified.
 */
public class OperationStartNotificationDATest {

    private static String start(String sfc) throws Exception {
        return post("com.sap.me.production", "SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:2900,"
                + sfc + "</production:sfcRef><production:operationRef>OperationBO:2900,OS-OP1,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:2900,OS-RES</production:resourceRef></requests>");
    }

    @Test
    public void theFirstStartOfAnErpOrderAtAnOperationIsNotified() throws Exception {
        query("SELECT 1 FROM DUAL");
        String router = "RouterBO:2900,OS-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:OS_DA', 'OS_DA', 'J', 'com.sap.me.collaboration.sap.OperationStartNotificationDA', 'true'), "
                + "('ActivityBO:OS_FORMAT', 'OS_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:OS_QUEUE', 'OS_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:2900,401', '2900', '401', 'SFC'),"
                        + " ('StatusBO:2900,402', '2900', '402', 'SFC'), ('StatusBO:2900,403', '2900', '403', 'SFC'), ('StatusBO:2900,405', '2900', '405', 'SFC')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('YC402', 'StatusBO:2900,402', 'Enabled', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '2900', 'OS-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2900,OS-OP1,A', '2900', 'OS-OP1', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, REPORTING_STEP) VALUES ('" + step + "', '" + router + "', '10', 1, '0010')",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:2900,OS-OP1,#')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO)"
                        + " VALUES ('ItemBO:2900,OS-ITEM,A', '2900', 'OS-ITEM', 'A', 'true', 'A', 1, 'M', '" + router + "')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED, QTY_DONE, QTY_SCRAPPED,"
                        + " STATUS_BO, ERP_ORDER, SHOP_ORDER_TYPE_BO) VALUES ('ShopOrderBO:2900,OS-SO', '2900', 'OS-SO', 'ItemBO:2900,OS-ITEM,A', '" + router
                        + "', 2, 2, 0, 0, 0, 'StatusBO:2900,501', 'true', 'ShopOrderTypeBO:2900,PRODUCTION')");
        String directive = post("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>OS_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:OS_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:OS_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.OperationStartConfirmationRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:OS_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = post("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_SFC_START"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2900,OS_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));
        String released = post("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:2900,OS-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>OS1</demand:id></demand:newSfcList><demand:newSfcList><demand:id>OS2</demand:id></demand:newSfcList></requests>");
        assertTrue(released, released.startsWith("200 "));
        String started = start("OS1");
        assertTrue(started, started.startsWith("200 "));
        assertTrue(start("OS2").startsWith("200 "));

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,OS_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_SFC_START'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("operationStartConfirmationRequest") && message.contains("<shopOrder>OS-SO</shopOrder>")
                && message.contains("<sfc>OS1</sfc>") && message.contains("<stepId>10</stepId>") && message.contains("<reportingStep>0010</reportingStep>")
                && message.contains("<operationRef>OperationBO:2900,OS-OP1,A</operationRef>") && message.contains("<dateTime>"));
    }
}
