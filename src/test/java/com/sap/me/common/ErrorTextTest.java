package com.sap.me.common;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.me.production.AssemblyRows;
import com.sap.me.production.LifeCycleData;
import com.sap.me.webservice.WebServices;

/**
 * The harmless mistakes of the jobs (an unknown object, a missing value, too large a quantity) answer their code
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

        // an inspection group skipped a second time (its status no longer CREATED): the group formed of an SFC completed at an operation with a sample plan
        LifeCycleData.item("ET-SAI", LifeCycleData.router("ET-SART", "ET-SAOP"), 1);
        LifeCycleData.create("ET-SA", "ET-SAI", "ET-SAOP", 1);
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "ET-SA", "ET-SAOP");
        AssemblyRows.sql("INSERT INTO SAMPLE_PLAN (HANDLE, SITE, SAMPLE_PLAN, REVISION, CURRENT_REVISION, SAMPLE_PLAN_TYPE, STATUS_BO, SFC_GROUP_SIZE, SAMPLE_SIZE,"
                + " FIRST_TIME_STEP, MIXED_MATERIAL, RMA_DISTINCT_GROUP, ALLOW_SKIP, SAMPLE_BY, FIXED_NUMBER) VALUES ('SamplePlanBO:1000,ET-PLAN,A', '1000', 'ET-PLAN', 'A',"
                + " 'true', 'CUSTOM', 'StatusBO:1000,201', 2, 1, 'false', 'false', 'false', 'false', 'N', 1)",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,ET-SA', '1000', 'SamplePlanBO:1000,ET-PLAN,#', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES ('AttachedBO:ET-SA', 'AttachmentBO:1000,ET-SA', 'S',"
                        + " 'OperationBO:1000,ET-SAOP,A', 1)");
        LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "ET-SA", "ET-SAOP");
        post(request("com.sap.me.sampling", "SamplingService", "formSamplingGroupForSfcs", "<requests xsi:type='sampling:FormSfcGroupRequest'><sampling:resourceRef>"
                + "ResourceBO:1000,LC-RES</sampling:resourceRef><sampling:operationRef>OperationBO:1000,ET-SAOP,A</sampling:operationRef><sampling:candidateSfcList>"
                + "SFCBO:1000,ET-SA</sampling:candidateSfcList></requests>"));
        String skip = "<requests xsi:type='sampling:SkipInspectionGroupRequest'><sampling:sfcGroupRef>" + query("SELECT HANDLE FROM SAMPLING_GROUP WHERE"
                + " OPERATION_BO = 'OperationBO:1000,ET-SAOP,A'").get(0) + "</sampling:sfcGroupRef><sampling:skipComplete>true</sampling:skipComplete></requests>";
        post(request("com.sap.me.sampling", "InspectionService", "skipGroupInspection", skip));
        assertEquals("10001 The request cannot be carried out: the object asked for is not found, not unique or not in a status that allows it (Error 10001)",
                error(post(request("com.sap.me.sampling", "InspectionService", "skipGroupInspection", skip))));
        // a child SFC of quantity 0 (serialized whole) merged into another
        LifeCycleData.item("ET-MI", LifeCycleData.router("ET-MRT", "ET-MOP"), 1);
        LifeCycleData.create("ET-MP", "ET-MI", "ET-MOP", 1);
        LifeCycleData.create("ET-M0", "ET-MI", "ET-MOP", 1);
        LifeCycleData.call("SplitSerializeService", "serializeSfc", "<requests xsi:type='production:SerializeSfcRequest'><production:sfcRef>SFCBO:1000,ET-M0"
                + "</production:sfcRef><production:quantityToSerialize>1</production:quantityToSerialize></requests>");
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
        post(request("com.sap.me.inventory", "InventoryService", "validateAndAdd", "<requests xsi:type='inventory:InventoryValidateAndAddRequest'><inventory:inventoryId>"
                + "ET-INV</inventory:inventoryId><inventory:quantityOnHand>5</inventory:quantityOnHand><inventory:itemRef>ItemBO:1000,AY-COMP,A</inventory:itemRef></requests>"));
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

        LifeCycleData.item("ET-SI", LifeCycleData.router("ET-SRT", "ET-SOP"), 2);
        LifeCycleData.create("ET-SP", "ET-SI", "ET-SOP", 2);
        assertEquals("13885 The quantity to split off must be less than the quantity of the SFC (Error 13885)", production("SplitSerializeService", "splitSfc",
                "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000,ET-SP</production:sfcRef><production:newSfcList>"
                + "<production:quantity>5</production:quantity></production:newSfcList></requests>"));

        // a shop order scheduled on an unknown resource, closed with an SFC in work
        String orderRouter = LifeCycleData.router("ET-RT", "ET-OP1");
        LifeCycleData.item("ET-ITEM", orderRouter, 1);
        assertEquals("13109 The quantity to build will exceed the maximum delivery quantity (Error 13109)", error(post(request("com.sap.me.demand",
                "ShopOrderService", "createShopOrder", String.format(order.replace(">1<", ">2<"), "ET-ITEM", "<demand:shopOrderType>PRODUCTION</demand:shopOrderType>"
                + "<demand:priority>500</demand:priority><demand:quantityOrdered>1</demand:quantityOrdered>")))));
        post(request("com.sap.me.demand", "ShopOrderService", "createShopOrder", String.format(order.replace("ET-SO1", "ET-SO4"), "ET-ITEM",
                "<demand:priority>500</demand:priority><demand:plannedRouterRef>" + orderRouter + "</demand:plannedRouterRef>")));
        assertEquals("10011 Value ResourceBO:1000,ET-NONE is not valid for RESOURCE_BO (Error 10011)", error(post(request("com.sap.me.demand", "ShopOrderService",
                "updateShopOrderSchedules", "<requests xsi:type='demand:UpdateShopOrderSchedulesRequest'><demand:shopOrderScheduleList><demand:routerStepRef>"
                + "STEP-10</demand:routerStepRef><demand:sequence>1</demand:sequence><demand:resourceRef>ResourceBO:1000,ET-NONE</demand:resourceRef>"
                + "<demand:plannedQuantity>1</demand:plannedQuantity><demand:startDate>2026-01-01T08:00:00</demand:startDate></demand:shopOrderScheduleList>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,ET-SO4"
                + "</demand:shopOrderRef></requests>"))));
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,ET-SO4</demand:shopOrderRef><demand:quantityToRelease>1</demand:quantityToRelease><demand:newSfcList><demand:id>ET-W1</demand:id>"
                + "</demand:newSfcList></requests>"));
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "ET-W1", "ET-OP1");
        assertEquals("13930 The shop order has SFC SFCBO:1000,ET-W1 still in work (Error 13930)", error(post(request("com.sap.me.demand", "ShopOrderService",
                "closeShopOrder", "<requests xsi:type='demand:CloseShopOrderRequest'><demand:shopOrderRef>ShopOrderBO:1000,ET-SO4</demand:shopOrderRef>"
                + "<demand:status>Closed</demand:status></requests>"))));

        // two SFCs of an order for an item of that BOM at the operation without the two pieces of the BOM's component there
        String assemblyRouter = LifeCycleData.router("ET-CRT", "ET-COP");
        String component = "BOMComponentBO:BOMBO:1000,ET-ASM,U,A,ItemBO:1000,AY-COMP,#,10";
        AssemblyRows.sql("INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,ET-ASM,U,A', '1000', 'ET-ASM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, BOM_COMPONENT_TYPE, ASSEMBLE_AS_REQ, USE_ITEM_DEFAULTS,"
                        + " MAXIMUM_USAGE) VALUES ('" + component + "', 'BOMBO:1000,ET-ASM,U,A', 'ItemBO:1000,AY-COMP,#', 10, 2, 'DataTypeBO:1000,ASSEMBLY,NONE', 'true', 'N',"
                        + " 'false', 'false', 1)",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + component + ",OperationBO:1000,ET-COP,#', '"
                        + component + "', 'OperationBO:1000,ET-COP,#', 2)",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, BOM_BO) VALUES"
                        + " ('ItemBO:1000,ET-CI,A', '1000', 'ET-CI', 'A', 'true', 'A', 1, 'M', '" + assemblyRouter + "', 'BOMBO:1000,ET-ASM,U,A')");
        LifeCycleData.shopOrder("ET-SO5", "ET-CI", assemblyRouter, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,ET-SO5</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList><demand:id>ET-C1</demand:id>"
                + "</demand:newSfcList><demand:newSfcList><demand:id>ET-C2</demand:id></demand:newSfcList></requests>"));
        for (String sfc : new String[] { "ET-C1", "ET-C2" }) {
            LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", sfc, "ET-COP");
        }
        assertEquals("13998 The component configuration of the SFCs is not complete (AY-COMP/#) (Error 13998)", production("CheckComponentConfigurationService",
                "checkComponentConfiguration", "<requests xsi:type='production:CheckComponentConfigurationRequest'><production:sfcList>ET-C1</production:sfcList>"
                + "<production:sfcList>ET-C2</production:sfcList><production:currentOperation>ET-COP</production:currentOperation><production:includeCurrentOperation>"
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
