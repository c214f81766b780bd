package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

/** A work instruction attached to an item and an operation, found by what it is attached to and deleted, through the XML entry. */
public class AttachmentConfigurationServiceTest {

    private static final String FROM = "<productdefinition:attachedFromContext><productdefinition:workInstructionRef>WorkInstructionBO:1000,AT_WI,A</productdefinition:workInstructionRef>"
            + "</productdefinition:attachedFromContext>";

    private static String attached(String context) {
        return "<productdefinition:attachedList><productdefinition:keyId>0</productdefinition:keyId><productdefinition:attachedToContext>" + context + "</productdefinition:attachedToContext>"
                + "<productdefinition:attachmentType>WORKINSTRUCTION</productdefinition:attachmentType>"
                + "<productdefinition:countTotal>0</productdefinition:countTotal><productdefinition:attachmentSet>0</productdefinition:attachmentSet></productdefinition:attachedList>";
    }

    private static String find(String context) throws Exception {
        return call("AttachmentConfigurationService", "findByTypeAndAttachedTo", requests("FindByTypeAndAttachedToRequest",
                "<productdefinition:attachedToContext>" + context + "</productdefinition:attachedToContext><productdefinition:attachmentType>WORKINSTRUCTION</productdefinition:attachmentType>"));
    }

    @Test
    public void aWorkInstructionIsAttachedFoundAndDeleted() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO WORK_INSTRUCTION (HANDLE, SITE, WORK_INSTRUCTION, REVISION, CURRENT_REVISION) VALUES ('WorkInstructionBO:1000,AT_WI,A', '1000', 'AT_WI', 'A', 'true')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,AT_ITEM,A', '1000', 'AT_ITEM', 'A', 'true')");
            db.createStatement().executeUpdate("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,AT_OP,A', '1000', 'AT_OP', 'A', 'true')");
        }
        String item = "<productdefinition:itemRef>ItemBO:1000,AT_ITEM,A</productdefinition:itemRef>";
        String operation = "<productdefinition:operationRef>OperationBO:1000,AT_OP,A</productdefinition:operationRef>";
        String created = call("AttachmentConfigurationService", "createAttachment", requests("AttachmentConfiguration",
                "<productdefinition:keyId>0</productdefinition:keyId>" + FROM + "<productdefinition:sequence>10</productdefinition:sequence><productdefinition:quantityRequired>2</productdefinition:quantityRequired>"
                        + attached(item) + attached(operation)));
        assertTrue(created, created.startsWith("200 ") && created.contains("<ns3:countTotal>2</ns3:countTotal>"));
        assertEquals(Arrays.asList("2|ItemBO:1000,AT_ITEM,A|W|2", "2|OperationBO:1000,AT_OP,A|W|2"), query("SELECT CAST(A.QTY_REQ AS INT), T.ATTACHED_TO_GBO, T.ATTACHMENT_TYPE, T.COUNT_TOTAL"
                + " FROM ATTACHMENT A JOIN ATTACHED T ON T.ATTACHMENT_BO = A.HANDLE WHERE A.ATTACHED_FROM_GBO = 'WorkInstructionBO:1000,AT_WI,A' ORDER BY T.KEY_ID"));
        String found = find(operation);
        assertTrue(found, found.contains("<ns3:workInstructionRef>WorkInstructionBO:1000,AT_WI,A</ns3:workInstructionRef>"));

        call("AttachmentConfigurationService", "deleteAttachments", requests("DeleteAttachmentRequest", FROM));
        assertEquals(Arrays.asList("0|0"), query("SELECT (SELECT COUNT(*) FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = 'WorkInstructionBO:1000,AT_WI,A'),"
                + " (SELECT COUNT(*) FROM ATTACHED WHERE ATTACHMENT_BO LIKE 'AttachmentBO:1000,WorkInstructionBO:1000,AT_WI,%') FROM DUAL"));
    }

    @Test
    public void theStepsOfAnSfcAtTheOperationFilterItsAttachments() throws Exception {
        String router = LifeCycleData.router("AT-RT", "AT-OP1", "AT-OP2");
        LifeCycleData.item("AT-ITEM", router, 1);
        LifeCycleData.shopOrder("AT-SO", "AT-ITEM", router, 1);
        host.RunningProgram.post(host.RunningProgram.request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,AT-SO</demand:shopOrderRef><demand:quantityToRelease>1</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>AT-SFC1</demand:id></demand:newSfcList></requests>"));
        String context = "<productdefinition:attachedToContext><productdefinition:operationRef>OperationBO:1000,%s,#</productdefinition:operationRef>"
                + "<productdefinition:sfcRef>SFCBO:1000,AT-SFC1</productdefinition:sfcRef></productdefinition:attachedToContext>"
                + "<productdefinition:attachmentType>WORKINSTRUCTION</productdefinition:attachmentType>";
        String steps = call("AttachmentConfigurationService", "getSFCBasedFilterData", requests("FindAttachmentByAttachedToContextRequest", String.format(context, "AT-OP1")));
        assertTrue(steps, steps.contains("<ns3:routerStepRef>RouterStepBO:" + router + ",10</ns3:routerStepRef>") && steps.contains("<ns3:routerRef>" + router + "</ns3:routerRef>"));
        String none = call("AttachmentConfigurationService", "getSFCBasedFilterData", requests("FindAttachmentByAttachedToContextRequest", String.format(context, "AT-OP2")));
        assertTrue(none, none.startsWith("200 ") && !none.contains("routerStepRef"));
    }
}
