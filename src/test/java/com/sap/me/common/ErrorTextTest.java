package com.sap.me.common;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.me.production.AssemblyRows;
import com.sap.me.production.LifeCycleData;
import com.sap.me.webservice.WebServices;

/**
 * Issue 41: the harmless mistakes of the jobs (an unknown object, a missing value, too large a quantity) answer their code
 * with the text of that code, which says what happened and has every placeholder filled, through the XML entry and the
 * web services.
 */
public class ErrorTextTest {

    @BeforeClass
    public static void site() throws Exception {
        host.RunningProgram.initialData();
        AssemblyRows.insert();
    }

    /** the code and message of an error answer */
    private static String error(String answer) {
        return answer.replaceAll("(?s).*<message>(.*)</message>\\s*<errorCode>(\\d+)</errorCode>.*", "$2 $1");
    }

    private static String production(String service, String method, String requests) throws Exception {
        return error(LifeCycleData.call(service, method, requests));
    }

    /** codes that other errors share answer a text that fits them all, not another error's */
    @Test
    public void anUnknownObjectAnswersTheTextOfItsCode() throws Exception {
        assertEquals("12901 Value ET-NOCASE is not valid (Error 12901)", error(post(request("com.sap.me.container", "ContainerProductionService",
                "createContainerInstance", "<requests xsi:type='container:ContainerNumberCreationRequest'><container:containerName>ET-NOCASE"
                + "</container:containerName><container:containerNumber>ET-1</container:containerNumber></requests>"))));
        assertEquals("12901 Value ET-NOSFC is not valid (Error 12901)", error(post(request("com.sap.me.container", "ContainerProductionService",
                "findContainerMembersBySfc", "<requests xsi:type='container:FindContainerMembersBySfcRequest'><container:sfc>ET-NOSFC</container:sfc></requests>"))));
        assertEquals("12901 Value StorageLocationBO:1000,ET-NONE is not valid (Error 12901)", error(post(request("com.sap.me.plant",
                "StorageLocationConfigurationService", "readStorageLocation", "<requests xsi:type='me:ObjectReference'><ref>StorageLocationBO:1000,ET-NONE</ref></requests>"))));
        assertEquals("12901 Value ET-NONE is not valid (Error 12901)", error(post(request("com.sap.me.messaging", "MessageWorkflowService",
                "resolveWorkflowByName", "<requests xsi:type='messaging:ResolveWorkflowByNameRequest'><messaging:name>ET-NONE</messaging:name></requests>"))));
        assertEquals("12101 Object PrinterBO:1000,ET-NONE does not exist (Error 12101)", error(post(request("com.sap.me.document",
                "PrinterConfigurationService", "readPrinter", "<requests xsi:type='me:ObjectReference'><ref>PrinterBO:1000,ET-NONE</ref></requests>"))));
        assertEquals("13954 No document matches the request (Error 13954)", error(post(request("com.sap.me.document", "DocumentConfigurationService",
                "findDocumentConfiguration", "<requests xsi:type='document:DocumentSearchRequest'><document:document>ET-NONE</document:document></requests>"))));
        assertEquals("12213 No records are found (Error 12213)", error(post(request("com.sap.me.nonconformance", "NCProductionService", "updateVerifiedState",
                "<requests xsi:type='nonconformance:UpdateVerifiedStateRequest'><nonconformance:sfcRef>SFCBO:1000,ET-NONE</nonconformance:sfcRef>"
                + "<nonconformance:operationRef>OperationBO:1000,ET-OP,A</nonconformance:operationRef><nonconformance:verifiedState>VERIFIED"
                + "</nonconformance:verifiedState><nonconformance:ncData><nonconformance:ncCodeRef>NCCodeBO:1000,ET-NONE</nonconformance:ncCodeRef>"
                + "</nonconformance:ncData></requests>"))));
        assertEquals("12100 Object SFCAssyBO:SFCBOMBO:SFCBO:1000,AY-3,9,ItemBO:1000,AY-COMP,A does not exist (Error 12100)", production("RemoveComponentService",
                "removeComponents", "<requests xsi:type='production:RemoveComponentsRequest'><production:removeComponentList><production:event>"
                + "baseFinished:ComponentRemove</production:event><production:sfcRef>SFCBO:1000,AY-3</production:sfcRef><production:operationRef>"
                + "OperationBO:1000,AY-OP,A</production:operationRef><production:resourceRef>ResourceBO:1000,AY-RES</production:resourceRef><production:qty>1"
                + "</production:qty><production:componentRef>ItemBO:1000,AY-COMP,A</production:componentRef><production:sfcAssyRef>"
                + "SFCAssyBO:SFCBOMBO:SFCBO:1000,AY-3,9,ItemBO:1000,AY-COMP,A</production:sfcAssyRef></production:removeComponentList></requests>"));
        assertEquals("19979 The transaction-log type does not exist, or the DEFAULT data type of category SFC cannot be deleted (Error 19979)", error(post(request("com.sap.me.datatype", "DataTypeConfigurationService", "deleteDataFieldAssignment",
                "<requests xsi:type='me:ObjectReference'><ref>DataTypeBO:1000,SFC,DEFAULT</ref></requests>"))));

        // an inspection group skipped in another status than CREATED
        AssemblyRows.sql("INSERT INTO SAMPLING_GROUP (HANDLE, SITE, SEQUENCE, STATUS) VALUES ('SamplingGroupBO:1000,901', '1000', 901, 'S')");
        assertEquals("10001 The request cannot be carried out: the object asked for is not found, not unique or not in a status that allows it (Error 10001)",
                error(post(request("com.sap.me.sampling", "InspectionService", "skipGroupInspection", "<requests xsi:type='sampling:SkipInspectionGroupRequest'>"
                + "<sampling:sfcGroupRef>SamplingGroupBO:1000,901</sampling:sfcGroupRef></requests>"))));
        // a child SFC of quantity 0 merged into another
        LifeCycleData.item("ET-MI", LifeCycleData.router("ET-MRT", "ET-MOP"), 1);
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,ET-MP', '1000', 'ET-MP', 'StatusBO:1000,402', 1,"
                + " 'ItemBO:1000,ET-MI,A'), ('SFCBO:1000,ET-M0', '1000', 'ET-M0', 'StatusBO:1000,402', 0, 'ItemBO:1000,ET-MI,A')");
        assertEquals("13005 SFC ET-M0 does not exist or holds no quantity (Error 13005)", production("SfcMergeService", "validateMerge",
                "<requests xsi:type='production:SfcMergeRequest'><production:sfc>ET-MP</production:sfc><production:childSfcList>ET-M0</production:childSfcList></requests>"));
    }

    /** the keys a text names are those its raisers fill */
    @Test
    public void theTextOfAMistakeHasEveryPlaceholderFilled() throws Exception {
        assertEquals("10036 No object matches ItemBO:1000,ET-NONE,A (Error 10036)", production("CreateSfcService", "createSfc",
                "<requests xsi:type='production:CreateSfcRequest'><production:resourceRef>ResourceBO:1000,AY-RES</production:resourceRef><production:itemRef>"
                + "ItemBO:1000,ET-NONE,A</production:itemRef><production:operationRef>OperationBO:1000,AY-OP,A</production:operationRef><production:sfc>ET-S1"
                + "</production:sfc><production:quantity>1</production:quantity></requests>"));
        assertEquals("10036 No object matches PLANNED_ITEM_BO=ItemBO:1000,ET-NONE,A", error(WebServices.callErp("ShopOrderWebService",
                "<updateShopOrder><shopOrder>ET-SO3</shopOrder><siteRef><site>1000</site></siteRef><plannedItemRef><item>ET-NONE</item><revision>A</revision>"
                + "<siteRef><site>1000</site></siteRef></plannedItemRef><quantityToBuild><value>1</value></quantityToBuild><priority>500</priority>"
                + statusRef("501") + "</updateShopOrder>")));
        String order = "<requests xsi:type='demand:CreateShopOrderRequest'><demand:shopOrder>ET-SO1</demand:shopOrder><demand:plannedItemRef>ItemBO:1000,%s,A"
                + "</demand:plannedItemRef><demand:quantityToBuild>1</demand:quantityToBuild>%s</requests>";
        assertEquals("10011 Value ItemBO:1000,ET-NONE,A is not valid for PLANNED_ITEM_BO (Error 10011)", error(post(request("com.sap.me.demand",
                "ShopOrderService", "createShopOrder", String.format(order, "ET-NONE", "<demand:priority>500</demand:priority>")))));
        assertEquals("12001 A value is required for PRIORITY (Error 12001)", error(post(request("com.sap.me.demand", "ShopOrderService", "createShopOrder",
                String.format(order, "AY-COMP", "")))));
        assertEquals("12103 ET-NONE does not exist (Error 12103)", error(post(request("com.sap.me.nonconformance", "NCProductionService", "validateAndResolveSfcs",
                "<requests xsi:type='nonconformance:ValidateAndResolveSfcsRequest'><nonconformance:sfcs><nonconformance:inputId>ET-NONE</nonconformance:inputId>"
                + "</nonconformance:sfcs></requests>"))));
        AssemblyRows.sql("INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, ORIGINAL_QTY, QTY_ON_HAND, MODIFIED_DATE_TIME) VALUES ('InventoryBO:1000,ET-INV',"
                + " '1000', 'ET-INV', 'ItemBO:1000,AY-COMP,A', 5, 5, TIMESTAMP '2026-01-01 08:00:00')");
        assertEquals("17329 Item ItemBO:1000,AY-ASM,A is not the item of inventory ET-INV (Error 17329)", error(post(request("com.sap.me.inventory", "InventoryService",
                "validateAndUpdate", "<requests xsi:type='inventory:InventoryValidateAndUpdateRequest'><inventory:inventoryId>ET-INV</inventory:inventoryId>"
                + "<inventory:quantityOnHand>5</inventory:quantityOnHand><inventory:itemRef>ItemBO:1000,AY-ASM,A</inventory:itemRef>"
                + "<modifiedDateTime>2026-01-01T08:00:00Z</modifiedDateTime></requests>"))));
        assertEquals("10017 No record is found for ET-NONE (Error 10017)", error(post(request("com.sap.me.productdefinition", "FileAttachmentConfigurationService",
                "updateFileAttachmentDescription", "<requests xsi:type='productdefinition:UpdateFileAttachmentDescriptionRequest'><productdefinition:internalId>ET-NONE"
                + "</productdefinition:internalId><productdefinition:description>x</productdefinition:description></requests>"))));
        assertEquals("12101 Object ET-NONE does not exist (Error 12101)", error(post(request("com.sap.me.numbering", "MaskGroupService", "validateMaskGroup",
                "<requests xsi:type='numbering:ValidateMaskGroupRequest'><numbering:maskGroupRef>MaskGroupBO:1000,ET-NONE</numbering:maskGroupRef>"
                + "<numbering:values>x</numbering:values></requests>"))));

        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,ET-SP', '1000', 'ET-SP', 'StatusBO:1000,402', 2, 'ItemBO:1000,AY-ASM,A')");
        assertEquals("13885 The quantity to split off must be less than the quantity of the SFC (Error 13885)", production("SplitSerializeService", "splitSfc",
                "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000,ET-SP</production:sfcRef><production:newSfcList>"
                + "<production:quantity>5</production:quantity></production:newSfcList></requests>"));

        // a shop order scheduled on an unknown resource, closed with an SFC in work
        String orderRouter = LifeCycleData.router("ET-RT", "ET-OP1");
        LifeCycleData.item("ET-ITEM", orderRouter, 1);
        post(request("com.sap.me.demand", "ShopOrderService", "createShopOrder", String.format(order.replace("ET-SO1", "ET-SO4"), "ET-ITEM",
                "<demand:priority>500</demand:priority>")));
        assertEquals("10011 Value ResourceBO:1000,ET-NONE is not valid for RESOURCE_BO (Error 10011)", error(post(request("com.sap.me.demand", "ShopOrderService",
                "updateShopOrderSchedules", "<requests xsi:type='demand:UpdateShopOrderSchedulesRequest'><demand:shopOrderScheduleList><demand:routerStepRef>"
                + "STEP-10</demand:routerStepRef><demand:sequence>1</demand:sequence><demand:resourceRef>ResourceBO:1000,ET-NONE</demand:resourceRef>"
                + "<demand:plannedQuantity>1</demand:plannedQuantity><demand:startDate>2026-01-01T08:00:00</demand:startDate></demand:shopOrderScheduleList>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,ET-SO4"
                + "</demand:shopOrderRef></requests>"))));
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:1000,ET-W1', '1000', 'ET-W1',"
                + " 'StatusBO:1000,403', 1, 'ItemBO:1000,ET-ITEM,A', 'ShopOrderBO:1000,ET-SO4')");
        assertEquals("13930 The shop order has SFC SFCBO:1000,ET-W1 still in work (Error 13930)", error(post(request("com.sap.me.demand", "ShopOrderService",
                "closeShopOrder", "<requests xsi:type='demand:CloseShopOrderRequest'><demand:shopOrderRef>ShopOrderBO:1000,ET-SO4</demand:shopOrderRef>"
                + "<demand:status>Closed</demand:status></requests>"))));

        // two SFCs at the operation without the two pieces of their BOM's component there
        String component = "BOMComponentBO:BOMBO:1000,ET-ASM,U,A,ItemBO:1000,AY-COMP,#,10";
        AssemblyRows.sql("INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,ET-ASM,U,A', '1000', 'ET-ASM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, BOM_COMPONENT_TYPE, ASSEMBLE_AS_REQ, USE_ITEM_DEFAULTS,"
                        + " MAXIMUM_USAGE) VALUES ('" + component + "', 'BOMBO:1000,ET-ASM,U,A', 'ItemBO:1000,AY-COMP,#', 10, 2, 'DataTypeBO:1000,ASSEMBLY,NONE', 'true', 'N',"
                        + " 'false', 'false', 1)",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + component + ",OperationBO:1000,AY-OP,#', '"
                        + component + "', 'OperationBO:1000,AY-OP,#', 2)");
        for (String sfc : new String[] { "ET-C1", "ET-C2" }) {
            String router = "SFCRouterBO:SFCRoutingBO:SFCBO:1000," + sfc + ",1,RouterBO:1000,CC-RT,U,A";
            AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000," + sfc + "', '1000', '" + sfc
                    + "', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A')",
                    "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000," + sfc + "', 'SFCBO:1000," + sfc + "', 'BOMBO:1000,ET-ASM,U,A')",
                    "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000," + sfc + "', 'SFCBO:1000," + sfc + "')",
                    "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE, COMPLETED, QTY) VALUES ('" + router + "', 'SFCRoutingBO:SFCBO:1000,"
                            + sfc + "', 'RouterBO:1000,CC-RT,U,A', 1, 'true', 'false', 1)",
                    "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, OPERATION_BO, QTY_IN_QUEUE, QTY_IN_WORK, QTY_COMPLETED, DONE) VALUES ('SFCStepBO:"
                            + router + ",10', '" + router + "', '10', 1, 'OperationBO:1000,AY-OP,#', 0, 1, 0, 'false')");
        }
        assertEquals("13998 The component configuration of the SFCs is not complete (AY-COMP/#) (Error 13998)", production("CheckComponentConfigurationService",
                "checkComponentConfiguration", "<requests xsi:type='production:CheckComponentConfigurationRequest'><production:sfcList>ET-C1</production:sfcList>"
                + "<production:sfcList>ET-C2</production:sfcList><production:currentOperation>AY-OP</production:currentOperation><production:includeCurrentOperation>"
                + "true</production:includeCurrentOperation><production:checkCurrentOperationOnly>true</production:checkCurrentOperationOnly><production:missing>true"
                + "</production:missing></requests>"));
    }

    /** a web service answers an error of the program with the text of its code, not the exception's class */
    @Test
    public void aWebServiceAnswersTheTextOfTheCode() throws Exception {
        assertEquals("10026 The object exists already (Error 10026)", error(WebServices.call("SiteWebService", "<createSite><site>1000</site><description>"
                + "<value>Plant</value></description><timeZone>Europe/Berlin</timeZone><type>P</type><isLocal>true</isLocal></createSite>")));
        assertEquals("13005 SFC SFCBO:1000,ET-NONE does not exist or holds no quantity (Error 13005)", error(WebServices.call("SfcWebService", "<findStateByBasicData><sfcRef><sfc>"
                + "ET-NONE</sfc><siteRef><site>1000</site></siteRef></sfcRef></findStateByBasicData>")));
        assertEquals("13509 The slot group is not proposed for the resource (Error 13509)", error(WebServices.call("SlotConfigurationWebService",
                "<setupSlotConfiguration><resourceRef><resource><value>AY-RES</value></resource><siteRef><site>1000</site></siteRef></resourceRef>"
                + "<slotConfigurationRef><revision>A</revision><slotConfigId><value>ET-NONE</value></slotConfigId><siteRef><site>1000</site></siteRef>"
                + "</slotConfigurationRef><state>SETUP</state><keepAssyData>false</keepAssyData></setupSlotConfiguration>")));
    }
}
