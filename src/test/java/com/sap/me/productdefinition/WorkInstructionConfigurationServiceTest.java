package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The work-instruction and attachment jobs, run through the program's XML entry. */
public class WorkInstructionConfigurationServiceTest {

    private static final String WI = "WorkInstructionBO:1000,WI_FIT,A";

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
    }

    private static String create(String workInstruction, String... attachedTo) throws Exception {
        StringBuilder content = new StringBuilder("<productdefinition:workInstruction>" + workInstruction
                + "</productdefinition:workInstruction><productdefinition:revision>A</productdefinition:revision><productdefinition:currentRevision>true</productdefinition:currentRevision>"
                + "<productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef><productdefinition:url>http://wi/" + workInstruction + "</productdefinition:url>");
        for (int i = 0; i < attachedTo.length; i += 2) {
            content.append("<productdefinition:attachmentList><me:sequence>").append(10 * (i + 1))
                    .append("</me:sequence><productdefinition:").append(attachedTo[i]).append(">").append(attachedTo[i + 1])
                    .append("</productdefinition:").append(attachedTo[i]).append("></productdefinition:attachmentList>");
        }
        return call("WorkInstructionConfigurationService", "createWorkInstruction", requests("WorkInstructionConfiguration", content.toString()));
    }

    private static String findByContext(String context) throws Exception {
        return call("AttachmentConfigurationService", "findAttachmentByAttacheds", requests("FindAttachmentByAttachedToContextRequest",
                "<productdefinition:attachedToContext>" + context + "</productdefinition:attachedToContext>"
                        + "<productdefinition:attachmentType>WORKINSTRUCTION</productdefinition:attachmentType>"));
    }

    @Test
    public void aWorkInstructionIsAttachedToItsObjectsAndFoundThroughThem() throws Exception {
        String answer = create("WI_FIT", "itemRef", "ItemBO:1000,WI_PUMP,A", "operationRef", "OperationBO:1000,WI_DRILL,#");
        assertTrue(answer, answer.contains("<ns3:ref>" + WI + "</ns3:ref>"));
        assertEquals(Arrays.asList("ItemBO:1000,WI_PUMP,A", "OperationBO:1000,WI_DRILL,#"), query("SELECT T.ATTACHED_TO_GBO FROM ATTACHED T"
                + " JOIN ATTACHMENT A ON A.HANDLE = T.ATTACHMENT_BO WHERE A.ATTACHED_FROM_GBO = '" + WI + "' ORDER BY T.ATTACHED_TO_GBO"));
        String found = findByContext("<productdefinition:itemRef>ItemBO:1000,WI_PUMP,A</productdefinition:itemRef>");
        assertTrue(found, found.contains(WI));
        String read = call("WorkInstructionConfigurationService", "readWorkInstruction", reference(WI));
        assertTrue(read, read.contains("<ns3:url>http://wi/WI_FIT</ns3:url>") && read.contains("<ns3:attachmentRef>AttachmentBO:1000," + WI));
    }

    @Test
    public void deletingAWorkInstructionRemovesItsAttachments() throws Exception {
        create("WI_DROP", "itemRef", "ItemBO:1000,WI_GEAR,A");
        call("WorkInstructionConfigurationService", "deleteWorkInstruction", reference("WorkInstructionBO:1000,WI_DROP,A"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM WORK_INSTRUCTION WHERE WORK_INSTRUCTION = 'WI_DROP'"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = 'WorkInstructionBO:1000,WI_DROP,A'"));
    }

    @Test
    public void anUnknownWorkInstructionIsNotFound() throws Exception {
        String answer = call("WorkInstructionConfigurationService", "deleteWorkInstruction", reference("WorkInstructionBO:1000,WI_NONE,A"));
        assertTrue(answer, answer.contains("WorkInstructionNotFoundException"));
    }

    /** Found by a resource with revisions skipped, a work instruction of that resource is found, not one of another resource. */
    @Test
    public void aWorkInstructionOfAResourceIsNotFoundThroughAnotherResource() throws Exception {
        create("WI_TURN", "resourceRef", "ResourceBO:1000,WI_LATHE1");
        String context = "<productdefinition:attachedToContext><productdefinition:resourceRef>ResourceBO:1000,%s</productdefinition:resourceRef>"
                + "</productdefinition:attachedToContext><productdefinition:skipRevision>true</productdefinition:skipRevision>"
                + "<productdefinition:attachmentType>WORKINSTRUCTION</productdefinition:attachmentType>";
        String own = call("AttachmentConfigurationService", "findAttachmentByAttacheds", requests("FindAttachmentByAttachedToContextRequest", String.format(context, "WI_LATHE1")));
        assertTrue(own, own.contains("WorkInstructionBO:1000,WI_TURN,A"));
        String other = call("AttachmentConfigurationService", "findAttachmentByAttacheds", requests("FindAttachmentByAttachedToContextRequest", String.format(context, "WI_LATHE2")));
        assertTrue(other, other.startsWith("200 ") && !other.contains("WI_TURN"));
    }
}
