package com.sap.me.collaboration.sap;

import static com.sap.me.collaboration.sap.YieldConfirmationDATest.post;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * A scrap of an ERP production order's SFC is confirmed to the ERP: the scrap sends COLLABORATION_SFC_SCRAP, whose
 * directive acquires the confirmation (ScrapConfirmationDA), formats it as the ERP's request type and queues it in
 * SAPMEINT_ME_MESSAGE.
 */
public class ScrapConfirmationDATest {

    @Test
    public void aScrappedSfcOfAnErpOrderIsConfirmed() throws Exception {
        query("SELECT 1 FROM DUAL");
        String router = "RouterBO:2900,SC-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:SC_DA', 'SC_DA', 'J', 'com.sap.me.collaboration.sap.ScrapConfirmationDA', 'true'), "
                + "('ActivityBO:SC_FORMAT', 'SC_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:SC_QUEUE', 'SC_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:2900,401', '2900', '401', 'SFC'),"
                        + " ('StatusBO:2900,402', '2900', '402', 'SFC'), ('StatusBO:2900,403', '2900', '403', 'SFC'), ('StatusBO:2900,407', '2900', '407', 'SFC')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('YC402', 'StatusBO:2900,402', 'Enabled', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '2900', 'SC-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2900,SC-OP1,A', '2900', 'SC-OP1', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, REPORTING_STEP, ERP_SEQUENCE) VALUES ('" + step + "', '" + router + "', '10', 1, '0010', '000000')",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:2900,SC-OP1,#')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO)"
                        + " VALUES ('ItemBO:2900,SC-ITEM,A', '2900', 'SC-ITEM', 'A', 'true', 'A', 3, 'M', '" + router + "')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED, QTY_DONE, QTY_SCRAPPED,"
                        + " STATUS_BO, ERP_ORDER, ERP_UNIT_OF_MEASURE) VALUES ('ShopOrderBO:2900,SC-SO', '2900', 'SC-SO', 'ItemBO:2900,SC-ITEM,A', '" + router
                        + "', 3, 3, 0, 0, 0, 'StatusBO:2900,501', 'true', 'ST')");
        String directive = post("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>SC_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:SC_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:acquisitionParameters>components=none</collaboration:acquisitionParameters>"
                + "<collaboration:formatterActivityRef>ActivityBO:SC_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.ScrapConfirmationRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:SC_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = post("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_SFC_SCRAP"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2900,SC_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));
        String released = post("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:2900,SC-SO</demand:shopOrderRef><demand:quantityToRelease>3</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>SC1</demand:id></demand:newSfcList></requests>");
        assertTrue(released, released.startsWith("200 "));
        String scrapped = post("com.sap.me.production", "ScrapDeleteService", "scrapSfc", "<requests xsi:type='production:ScrapSfcRequest'>"
                + "<production:sfcRef>SFCBO:2900,SC1</production:sfcRef><production:quantity>1</production:quantity></requests>");
        assertTrue(scrapped, scrapped.startsWith("200 "));

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,SC_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_SFC_SCRAP'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("scrapConfirmationRequest") && message.contains("<shopOrder>SC-SO</shopOrder>")
                && message.contains("<sfc>SC1</sfc>") && message.contains("<quantity>1</quantity>") && message.contains("<reportingStep>0010</reportingStep>"));
    }
}
