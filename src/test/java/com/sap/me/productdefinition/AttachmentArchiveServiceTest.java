package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** Archive and unarchive of attachments, through the program's XML entry. */
public class AttachmentArchiveServiceTest {

    private static final String COUNTS = "SELECT (SELECT COUNT(*) FROM ATTACHMENT WHERE ATTACHED_FROM_GBO LIKE '%WI_ARC%'), (SELECT COUNT(*) FROM"
            + " ATTACHED WHERE ATTACHED_TO_GBO LIKE '%TARC%'), (SELECT COUNT(*) FROM AR_ATTACHMENT WHERE ATTACHED_FROM_GBO LIKE '%WI_ARC%'),"
            + " (SELECT COUNT(*) FROM AR_ATTACHED WHERE ATTACHED_TO_GBO LIKE '%TARC%'), (SELECT COUNT(*) FROM ARCHIVED_ATTACHMENT WHERE"
            + " ATTACHED_FROM_GBO LIKE '%WI_ARC%') FROM DUAL";

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
    }

    private static String find(boolean live) throws Exception {
        return call("AttachmentArchiveService", "findAttachmentByAttachedTo", requests("FindAttachmentByAttachedToContextArchiveRequest",
                "<productdefinition:attachedToContext><productdefinition:shopOrderRef>ShopOrderBO:1000,TARC</productdefinition:shopOrderRef>"
                        + "</productdefinition:attachedToContext><productdefinition:forArchiving>" + live + "</productdefinition:forArchiving>"));
    }

    private static String move(String method, String refs) throws Exception {
        return call("AttachmentArchiveService", method, requests("ArchiveAttachmentsRequest", refs));
    }

    @Test
    public void theAttachmentsOfAnOrderMoveToTheArchiveAndBack() throws Exception {
        for (String wi : new String[] {"WI_ARC1", "WI_ARC2"}) {
            call("WorkInstructionConfigurationService", "createWorkInstruction", requests("WorkInstructionConfiguration",
                    "<productdefinition:workInstruction>" + wi + "</productdefinition:workInstruction><productdefinition:revision>A</productdefinition:revision>"
                            + "<productdefinition:currentRevision>true</productdefinition:currentRevision><productdefinition:statusRef>StatusBO:1000,201"
                            + "</productdefinition:statusRef><productdefinition:url>http://wi/" + wi + "</productdefinition:url><productdefinition:attachmentList>"
                            + "<me:sequence>10</me:sequence><productdefinition:shopOrderRef>ShopOrderBO:1000,TARC</productdefinition:shopOrderRef>"
                            + "</productdefinition:attachmentList>"));
        }
        String found = find(true);
        Matcher ref = Pattern.compile("</ns3:attachedList><ns3:attachmentRef>(AttachmentBO:[^<]*)").matcher(found);
        StringBuilder refs = new StringBuilder();
        while (ref.find()) {
            refs.append("<productdefinition:attachmentRefList>").append(ref.group(1)).append("</productdefinition:attachmentRefList>");
        }
        assertEquals(found, 2, refs.toString().split("</productdefinition:attachmentRefList>").length);

        String archived = move("archiveAttachments", refs.toString());
        assertTrue(archived, archived.startsWith("200 ") && archived.contains(">2<") && archived.contains("Attachments are archived."));
        assertEquals(Arrays.asList("0|0|2|2|2"), query(COUNTS));
        String inArchive = find(false);
        assertTrue(inArchive, inArchive.contains("WI_ARC1") && inArchive.contains("WI_ARC2"));

        String back = move("unArchiveAttachments", refs.toString());
        assertTrue(back, back.startsWith("200 ") && back.contains(">2<"));
        assertEquals(Arrays.asList("2|2|0|0|0"), query(COUNTS));

        String unknown = move("archiveAttachments", "<productdefinition:attachmentRefList>AttachmentBO:1000,NONE</productdefinition:attachmentRefList>");
        assertTrue(unknown, unknown.startsWith("500 "));
        assertEquals(Arrays.asList("2|2|0|0|0"), query(COUNTS));
    }
}
