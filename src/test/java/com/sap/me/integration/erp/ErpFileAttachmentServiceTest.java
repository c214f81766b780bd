package com.sap.me.integration.erp;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** The DMS document ids of the file attachments of an NC data record. */
public class ErpFileAttachmentServiceTest {

    /** the file attachments of the NC record, as the attachment service stores them (DMS ones hold the document-management id) */
    private static void attach() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO FILE_ATTACHMENT (HANDLE, ATTACHED_TO_GBO, FILE_NAME, STORAGE_TYPE, EXTERNAL_ID, STATE) VALUES"
                    + " ('FileAttachmentBO:1000,D1', 'NCDataBO:SFCBO:1000,DMS1,1', 'drawing.pdf', 'D', 'DRW/0000100/000/01/extra', 'V'),"
                    + " ('FileAttachmentBO:1000,D2', 'NCDataBO:SFCBO:1000,DMS1,1', 'photo.jpg', 'D', 'PHO//7', 'V'),"
                    + " ('FileAttachmentBO:1000,D3', 'NCDataBO:SFCBO:1000,DMS1,1', 'note.txt', 'I', 'INT/1/2/3', 'V')");
        }
    }

    private static String find(String ncDataRef) throws Exception {
        return post(request("com.sap.me.integration.erp", "ErpFileAttachmentService", "findDMSExternalIds",
                "<requests xsi:type='me:ObjectReference'><ref>" + ncDataRef + "</ref></requests>"));
    }

    @Test
    public void theDmsIdsOfAnNcRecordAreSplitIntoTheirParts() throws Exception {
        attach();
        String found = find("NCDataBO:SFCBO:1000,DMS1,1");
        assertTrue(found, found.contains("<ns3:docNumber>0000100</ns3:docNumber><ns3:docType>DRW</ns3:docType><ns3:docPart>000</ns3:docPart><ns3:docVersion>01</ns3:docVersion>")
                && found.contains("<ns3:docNumber>7</ns3:docNumber><ns3:docType>PHO</ns3:docType></ns3:externalId>") && !found.contains("INT"));
        String none = find("NCDataBO:SFCBO:1000,DMS1,2");
        assertTrue(none, none.startsWith("200 ") && !none.contains("docType"));
    }
}
