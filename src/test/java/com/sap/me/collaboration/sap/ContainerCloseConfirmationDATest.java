package com.sap.me.collaboration.sap;

import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.call;
import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.container;
import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.site;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * The SFCs of an ERP production order packed in a container are confirmed to the ERP when it closes: the close
 * sends COLLABORATION_ERP_CONTAINER_CLOSED_CNFRM with the ERP operation and reporting step of the packing activity; its directive confirms
 * the yield at that operation (ContainerCloseConfirmationDA) and queues it in SAPMEINT_ME_MESSAGE.
 */
public class ContainerCloseConfirmationDATest {

    @Test
    public void theSfcsOfAClosedContainerAreConfirmed() throws Exception {
        site();
        String router = "RouterBO:2940,CC-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:CC_DA', 'CC_DA', 'J', 'com.sap.me.collaboration.sap.ContainerCloseConfirmationDA', 'true'), "
                        + "('ActivityBO:CC_FORMAT', 'CC_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:CC_QUEUE', 'CC_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '2940', 'CC-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2940,CC-OP1,A', '2940', 'CC-OP1', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, REPORTING_STEP, ERP_SEQUENCE) VALUES ('" + step + "', '" + router
                        + "', '10', 1, '0010', '000000')",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step
                        + "', 'OperationBO:2940,CC-OP1,#')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO) VALUES"
                        + " ('ItemBO:2940,CC-ITEM,A', '2940', 'CC-ITEM', 'A', 'true', 'A', 5, 'M', '" + router + "')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED, QTY_DONE,"
                        + " QTY_SCRAPPED, STATUS_BO, SHOP_ORDER_TYPE_BO, ERP_ORDER, ERP_UNIT_OF_MEASURE) VALUES ('ShopOrderBO:2940,CC-SO', '2940', 'CC-SO',"
                        + " 'ItemBO:2940,CC-ITEM,A', '" + router + "', 2, 2, 0, 0, 0, 'StatusBO:2940,501', 'ShopOrderTypeBO:2940,PRODUCTION', 'true', 'ST')",
                "INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, SFC_PACK_ORDER, CONTAINER_CATEGORY) VALUES ('ContainerBO:2940,CC_BOX', '2940', 'CC_BOX',"
                        + " 'StatusBO:2940,201', 'SFC', 'N')",
                "INSERT INTO CONTAINER_PACKING_LEVEL (HANDLE, CONTAINER_BO, PACKING_LEVEL, PACKING_LEVEL_VALUE, REVISION, MAX_QTY, SEQUENCE) VALUES"
                        + " ('ContainerPackingLevelBO:ContainerBO:2940,CC_BOX,0', 'ContainerBO:2940,CC_BOX', 'ITEM', 'CC-ITEM', '*', 5, 0)");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>CC_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:CC_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:acquisitionParameters>components=none</collaboration:acquisitionParameters>"
                + "<collaboration:formatterActivityRef>ActivityBO:CC_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.YieldConfirmationRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:CC_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_ERP_CONTAINER_CLOSED_CNFRM"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,CC_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));
        String released = call("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:2940,CC-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>CC1</demand:id></demand:newSfcList></requests>");
        assertTrue(released, released.startsWith("200 "));

        String created = call("com.sap.me.container", "ContainerProductionService", "createContainerInstance", "<requests xsi:type='container:ContainerNumberCreationRequest'>"
                + "<container:containerName>CC_BOX</container:containerName><container:containerNumber>CC-B1</container:containerNumber></requests>");
        assertTrue(created, created.startsWith("200 "));
        String packed = container("packSFC", "PackingSFCRequest", "<sfcRef>SFCBO:2940,CC1</sfcRef><quantity>2</quantity><containerDataRef>ContainerDataBO:2940,CC-B1"
                + "</containerDataRef>");
        assertTrue(packed, packed.startsWith("200 "));
        String closed = container("closeContainer", "CloseContainerRequest", "<containerName>CC_BOX</containerName><containerNumber>CC-B1</containerNumber>"
                + "<packingUnpackingActivityOption><erpItemFilter>CC-*</erpItemFilter><erpReportingStep>0010</erpReportingStep>"
                + "<erpOperation>CC-OP1</erpOperation>"
                + "</packingUnpackingActivityOption>");
        assertTrue(closed, closed.startsWith("200 "));

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,CC_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_ERP_CONTAINER_CLOSED_CNFRM'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("yieldConfirmationRequest") && message.contains("<shopOrder>CC-SO</shopOrder>")
                && message.contains("<reportingStep>0010</reportingStep>") && message.contains("<quantity>2</quantity>") && message.contains("<sfc>CC1</sfc>"));
    }
}
