package com.sap.me.productdefinition;

import static com.sap.me.plant.ResourceHoldByMessageTest.message;
import static com.sap.me.plant.ResourceHoldByMessageTest.messageType;
import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** An operation held and released by the activities of a message's workflow, through the XML entry. */
public class OperationHoldByMessageTest {

    @Test
    public void messagesHoldAndReleaseTheOperationOfTheirPayload() throws Exception {
        ProductDefinitionRequests.startData();
        host.RunningProgram.initialData();
        post(request("com.sap.me.plant", "ResourceTypeConfigurationService", "createResourceType",
                "<requests xsi:type='plant:ResourceTypeConfiguration'><me:resourceType>MH_RT</me:resourceType></requests>"));
        for (String operation : new String[] { "MH_OP1", "MH_OP2" }) {
            call("OperationConfigurationService", "createOperation", requests("OperationConfiguration", "<productdefinition:operation>" + operation
                    + "</productdefinition:operation><me:revision>A</me:revision><productdefinition:description>d</productdefinition:description>"
                    + "<productdefinition:operationType>NORMAL</productdefinition:operationType><me:currentRevision>true</me:currentRevision>"
                    + "<productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef>"
                    + "<productdefinition:resourceTypeRef>ResourceTypeBO:1000,MH_RT</productdefinition:resourceTypeRef>"));
        }
        messageType("OP_HOLD", "com.sap.me.productdefinition.impl.OperationHoldByMessageActivity", "HOLD_OPERATION_STATUS", "204");
        messageType("OP_RELEASE", "com.sap.me.productdefinition.impl.OperationReleaseByMessageActivity", "RELEASE_OPERATION_STATUS", "201");
        message("OP_HOLD", "OPERATION_BO", "OperationBO:1000,MH_OP1,A");
        message("OP_HOLD", "OPERATION_BO", "OperationBO:1000,MH_OP2,A");
        message("OP_RELEASE", "OPERATION_BO", "OperationBO:1000,MH_OP2,A");
        assertEquals(Arrays.asList("MH_OP1|StatusBO:1000,204", "MH_OP2|StatusBO:1000,201"),
                query("SELECT OPERATION, STATUS_BO FROM OPERATION WHERE OPERATION LIKE 'MH_OP%' ORDER BY OPERATION"));
    }
}
