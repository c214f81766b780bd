package com.sap.me.collaboration.sap;

import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.call;
import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.site;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ext.SecurityContext;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * EWM goods movements of an ERP order's components: a component of an EWM storage location assembled into an
 * SFC sends EWM_COLLABORATION_SFC_COMPONENT_ADD, whose directive acquires the independent goods issue
 * (EWMGoodsIssueIndependentDA), formats it as the ERP's request type, queues it in SAPMEINT_ME_MESSAGE and marks the
 * assembled component sent (EWMGoodsIssueCallBack). The components assembled into an SFC are issued when it completes
 * (EWMGoodsIssuePostDA; one sent already is not sent again) and those of its next steps staged when it starts (EWMSingleOrderStagingRequestDA); nothing in the
 * program sends those attachment points, so the tests send them as outside code does. A component added from a storage
 * location the warehouse does not manage goes to the ERP as a component add (ComponentAddDA, COLLABORATION_SFC_COMPONENT_ADD).
 */
public class EWMGoodsIssueDATest {

    /** a directive of the three plug-ins and, for a goods issue, the callback that marks the components sent, attached to the action */
    static void directive(String name, String da, String type, String action) throws Exception {
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:" + name + "_DA', '" + name + "_DA', 'J', 'com.sap.me.collaboration.sap." + da + "', 'true'), "
                + "('ActivityBO:" + name + "_FORMAT', '" + name + "_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:" + name + "_QUEUE', '" + name + "_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true'), "
                + "('ActivityBO:" + name + "_SENT', '" + name + "_SENT', 'J', 'com.sap.me.collaboration.sap.EWMGoodsIssueCallBack', 'true')");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>" + name + "</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:" + name + "_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:" + name + "_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon." + type + "</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:" + name + "_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + (da.startsWith("EWMGoodsIssue") ? "<collaboration:callbackActivityRef>ActivityBO:" + name + "_SENT</collaboration:callbackActivityRef>" : "")
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>" + action
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940," + name + "</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));
    }

    static final String BOM_COMPONENT = "BOMComponentBO:BOMBO:2940,GI-ASM,U,A,ItemBO:2940,GI-COMP,#,10";
    static final String PART = "BOMComponentBO:BOMBO:2940,GI-ASM,U,A,ItemBO:2940,GI-PART,#,20";

    static String assemble(String component, String bomComponent) throws Exception {
        return call("com.sap.me.production", "AssemblyService", "assembleComponents", "<requests xsi:type='production:AssembleComponentsRequest'>"
                + "<production:event>baseFinished:ComponentAdd</production:event><production:operationRef>OperationBO:2940,GI-OP,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:2940,GI-RES</production:resourceRef><production:sfcRef>SFCBO:2940,GI-1</production:sfcRef>"
                + "<production:componentList><production:actualComponentRef>" + component + "</production:actualComponentRef><production:qty>1</production:qty>"
                + "<production:bomComponentRef>" + bomComponent + "</production:bomComponentRef></production:componentList></requests>");
    }

    /**
     * an ERP production order of GI-ASM on the router GI-RT (one step, GI-OP) whose BOM takes two GI-COMP of the EWM
     * storage location EW01 at GI-OP
     */
    static synchronized void order() throws Exception {
        site();
        if (!query("SELECT 1 FROM ITEM WHERE HANDLE = 'ItemBO:2940,GI-ASM,A'").isEmpty()) {
            return;
        }
        String router = "RouterBO:2940,GI-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        insert("INSERT INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME, DESCRIPTION) VALUES ('DataTypeBO:2940,ASSEMBLY,NONE', '2940', 'ASSEMBLY', 'NONE', 'None')",
                "INSERT INTO STORAGE_LOCATION (HANDLE, SITE, STORAGE_LOCATION, DESCRIPTION, EWM_PUTAWAY_STORAGE_LOCATION) VALUES"
                        + " ('StorageLocationBO:2940,EW01', '2940', 'EW01', 'EWM bin', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '2940', 'GI-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2940,GI-OP,A', '2940', 'GI-OP', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, REPORTING_STEP) VALUES ('" + step + "', '" + router + "', '10', 1, '0010')",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:2940,GI-OP,#')",
                "INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:2940,GI-RES', '2940', 'GI-RES')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, BOM_BO) VALUES"
                        + " ('ItemBO:2940,GI-ASM,A', '2940', 'GI-ASM', 'A', 'true', 'A', 1, 'M', '" + router + "', 'BOMBO:2940,GI-ASM,U,A')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, ASSY_DATA_TYPE_BO, MAXIMUM_USAGE, UNIT_OF_MEASURE,"
                        + " STORAGE_LOCATION_BO, PRODUCTION_SUPPLY_AREA, ERP_BACKFLUSHING) VALUES ('ItemBO:2940,GI-COMP,A', '2940', 'GI-COMP', 'A', 'true', 'P',"
                        + " 'DataTypeBO:2940,ASSEMBLY,NONE', 1, 'PC', 'StorageLocationBO:2940,EW01', 'PSA1', 'false')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:2940,GI-ASM,U,A', '2940', 'GI-ASM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, BOM_COMPONENT_TYPE, ASSEMBLE_AS_REQ, USE_ITEM_DEFAULTS, MAXIMUM_USAGE)"
                        + " VALUES ('" + BOM_COMPONENT + "', 'BOMBO:2940,GI-ASM,U,A', 'ItemBO:2940,GI-COMP,#', 10, 2, 'DataTypeBO:2940,ASSEMBLY,NONE', 'true', 'N', 'false', 'false', 1)",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + BOM_COMPONENT + ",OperationBO:2940,GI-OP,#', '"
                        + BOM_COMPONENT + "', 'OperationBO:2940,GI-OP,#', 2)",
                "INSERT INTO STORAGE_LOCATION (HANDLE, SITE, STORAGE_LOCATION, DESCRIPTION, EWM_PUTAWAY_STORAGE_LOCATION) VALUES"
                        + " ('StorageLocationBO:2940,SL02', '2940', 'SL02', 'floor', 'false')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, ASSY_DATA_TYPE_BO, MAXIMUM_USAGE, STORAGE_LOCATION_BO, ERP_BACKFLUSHING)"
                        + " VALUES ('ItemBO:2940,GI-PART,A', '2940', 'GI-PART', 'A', 'true', 'P', 'DataTypeBO:2940,ASSEMBLY,NONE', 1, 'StorageLocationBO:2940,SL02', 'false')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, BOM_COMPONENT_TYPE, ASSEMBLE_AS_REQ, USE_ITEM_DEFAULTS, MAXIMUM_USAGE)"
                        + " VALUES ('" + PART + "', 'BOMBO:2940,GI-ASM,U,A', 'ItemBO:2940,GI-PART,#', 20, 1, 'DataTypeBO:2940,ASSEMBLY,NONE', 'true', 'N', 'false', 'false', 1)",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, PLANNED_BOM_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED,"
                        + " QTY_DONE, QTY_SCRAPPED, SHOP_ORDER_TYPE_BO, STATUS_BO, ERP_ORDER, WAREHOUSE_NUMBER) VALUES ('ShopOrderBO:2940,GI-SO', '2940', 'GI-SO',"
                        + " 'ItemBO:2940,GI-ASM,A', '" + router + "', 'BOMBO:2940,GI-ASM,U,A', 2, 2, 0, 0, 0, 'ShopOrderTypeBO:2940,PRODUCTION', 'StatusBO:2940,501',"
                        + " 'true', 'W01')");
        String released = call("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:2940,GI-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>GI-1</demand:id></demand:newSfcList><demand:newSfcList><demand:id>GI-2</demand:id></demand:newSfcList></requests>");
        assertTrue(released, released.startsWith("200 "));
        String started = call("com.sap.me.production", "SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>"
                + "SFCBO:2940,GI-1</production:sfcRef><production:operationRef>OperationBO:2940,GI-OP,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:2940,GI-RES</production:resourceRef></requests>");
        assertTrue(started, started.startsWith("200 "));
    }

    @Test
    public void aComponentAddedIsIssuedFromTheWarehouse() throws Exception {
        order();
        directive("GI_ADD", "EWMGoodsIssueIndependentDA", "EwmComponentAddRequestType", "EWM_COLLABORATION_SFC_COMPONENT_ADD");
        String assembled = assemble("ItemBO:2940,GI-COMP,A", BOM_COMPONENT);
        assertTrue(assembled, assembled.startsWith("200 "));

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,GI_ADD'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'EWM_COLLABORATION_SFC_COMPONENT_ADD'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("ewmComponentAddRequest") && message.contains("<orderNumber>GI-SO</orderNumber>")
                && message.contains("<sfc>GI-1</sfc>") && message.contains("<warehouseNumber>W01</warehouseNumber>") && message.contains("<item>GI-COMP</item>")
                && message.contains("<storageLocation>EW01</storageLocation>") && message.contains("<quantity>1</quantity>")
                && message.contains("<productionSupplyArea>PSA1</productionSupplyArea>") && message.contains("<ewmManagedComponent>true</ewmManagedComponent>"));
        assertEquals(List.of("true"), query("SELECT ERP_ASSY_SENT FROM SFC_ASSY WHERE BOM_COMPONENT_GBO = '" + BOM_COMPONENT + "' AND SFC_BOM_BO = 'SFCBOMBO:SFCBO:2940,GI-1'"));
    }

    /** the event sent as code outside the program does: nothing in the program sends these attachment points */
    static void send(String action, String attachmentPoint, String sfc) throws Exception {
        SecurityContext.instance().setSite("2940");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            Data event = new Data("SITE", "2940");
            event.put("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT", attachmentPoint);
            event.put("SHOP_ORDER_BO", "ShopOrderBO:2940,GI-SO");
            event.put("SFC_BO", "SFCBO:2940," + sfc);
            event.put("ROUTER_BO", "RouterBO:2940,GI-RT,U,A");
            event.put("OPERATION_BO", "OperationBO:2940,GI-OP,A");
            event.put("QTY", BigDecimal.ONE);
            event.put("EVENT", "baseFinished:Complete");
            CollaborationClient.sendMessage("2940", action, event);
        } finally {
            SecurityContext.instance().clear();
        }
    }

    @Test
    public void theComponentsOfAnSfcCompletedAreIssued() throws Exception {
        order();
        directive("GI_POST", "EWMGoodsIssuePostDA", "EwmGoodsIssuePostRequestType", "TEST_EWM_SFC_COMPLETE");
        insert("INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, COMPONENT_BO, BOM_COMPONENT_GBO, QTY, OPERATION_BO, REMOVED) VALUES"
                + " ('SFCAssyBO:SFCBOMBO:SFCBO:2940,GI-2,1', '2940', 'SFCBOMBO:SFCBO:2940,GI-2', 1, 'ItemBO:2940,GI-COMP,A', '" + BOM_COMPONENT + "', 2,"
                + " 'OperationBO:2940,GI-OP,A', 'false')",
                "INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, COMPONENT_BO, BOM_COMPONENT_GBO, QTY, OPERATION_BO, REMOVED, ERP_ASSY_SENT) VALUES"
                + " ('SFCAssyBO:SFCBOMBO:SFCBO:2940,GI-2,2', '2940', 'SFCBOMBO:SFCBO:2940,GI-2', 2, 'ItemBO:2940,GI-COMP,A', '" + BOM_COMPONENT + "', 5,"
                + " 'OperationBO:2940,GI-OP,A', 'false', 'true')");
        send("TEST_EWM_SFC_COMPLETE", "EWM_COLLABORATION_SFC_COMPLETE", "GI-2");

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,GI_POST'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'TEST_EWM_SFC_COMPLETE'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.contains("ewmGoodsIssuePostRequest") && message.contains("<orderNumber>GI-SO</orderNumber>") && message.contains("<sfc>GI-2</sfc>")
                && message.contains("<item>GI-COMP</item>") && message.contains("<storageLocation>EW01</storageLocation>") && message.contains("<quantity>2</quantity>")
                && !message.contains("<quantity>5</quantity>"));
        assertEquals(List.of("true", "true"), query("SELECT ERP_ASSY_SENT FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:2940,GI-2'"));
    }

    @Test
    public void theComponentsOfTheNextStepsAreStaged() throws Exception {
        order();
        directive("GI_STAGE", "EWMSingleOrderStagingRequestDA", "EwmSingleOrderStagingRequestType", "TEST_EWM_SFC_START");
        send("TEST_EWM_SFC_START", "EWM_COLLABORATION_SFC_START", "GI-1");

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,GI_STAGE'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'TEST_EWM_SFC_START'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.contains("ewmSingleOrderStagingRequest") && message.contains("<orderNumber>GI-SO</orderNumber>")
                && message.contains("<warehouseNumber>W01</warehouseNumber>") && message.contains("<quantity>2</quantity>"));
    }

    @Test
    public void aComponentAddedNotManagedByTheWarehouseIsSentToTheErp() throws Exception {
        order();
        directive("GI_CONFIRM", "ComponentAddDA", "ComponentAddRequestType", "COLLABORATION_SFC_COMPONENT_ADD");
        String assembled = assemble("ItemBO:2940,GI-PART,A", PART);
        assertTrue(assembled, assembled.startsWith("200 "));

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,GI_CONFIRM'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_SFC_COMPONENT_ADD'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.contains("componentAddRequest") && message.contains("<shopOrder>GI-SO</shopOrder>") && message.contains("<sfc>GI-1</sfc>")
                && message.contains("<itemRef>ItemBO:2940,GI-PART,A</itemRef>") && message.contains("<storageLocation>SL02</storageLocation>")
                && message.contains("<quantity>1</quantity>"));
        assertEquals(List.of("true"), query("SELECT ERP_ASSY_SENT FROM SFC_ASSY WHERE BOM_COMPONENT_GBO = '" + PART + "'"));
    }
}
