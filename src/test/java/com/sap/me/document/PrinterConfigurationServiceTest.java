package com.sap.me.document;

import static com.sap.me.document.DocumentTypeConfigurationServiceTest.call;
import static com.sap.me.document.DocumentTypeConfigurationServiceTest.createType;
import static com.sap.me.user.UserRequests.insert;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Printers of a site (configuration rows): read, found by name and the document types they print. */
public class PrinterConfigurationServiceTest {

    @Test
    public void printersAreReadFoundByNameWithTheirDocumentTypes() throws Exception {
        createType("PRT_LABEL");
        createType("PRT_TRAVELER");
        insert("INSERT INTO PRINTER (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, DESCRIPTION, ENABLED, PRINTER) VALUES "
                + "('PrinterBO:1000,ZEBRA1', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '1000', 'Line 1 labels', 'true', 'ZEBRA1'), "
                + "('PrinterBO:1000,ZEBRA2', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '1000', 'Line 2 labels', 'true', 'ZEBRA2'), "
                + "('PrinterBO:1000,OFFICE', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '1000', 'Office', 'false', 'OFFICE')",
                "INSERT INTO PRINTER_DOCUMENT_TYPE (HANDLE, DOCUMENT_TYPE_BO, PRINTER_BO) VALUES "
                + "('PrinterDocumentTypeBO:1', 'DocumentTypeBO:1000,PRT_LABEL', 'PrinterBO:1000,ZEBRA1'), "
                + "('PrinterDocumentTypeBO:2', 'DocumentTypeBO:1000,PRT_TRAVELER', 'PrinterBO:1000,ZEBRA1')");
        String printers = "PrinterConfigurationService";
        String read = call(printers, "readPrinter", "<requests xsi:type='me:ObjectReference'><ref>PrinterBO:1000,ZEBRA1</ref></requests>");
        assertTrue(read, read.contains(">ZEBRA1<") && read.contains("Line 1 labels"));
        String unknown = call(printers, "readPrinter", "<requests xsi:type='me:ObjectReference'><ref>PrinterBO:1000,NONE</ref></requests>");
        assertTrue(unknown, unknown.contains("InvalidPrinterException"));

        String byName = call(printers, "findPrintersByName", "<requests xsi:type='document:FindPrintersByNameRequest'><document:printer>ZEBRA</document:printer><document:exactMatch>false</document:exactMatch></requests>");
        assertTrue(byName, byName.contains(">ZEBRA1<") && byName.contains(">ZEBRA2<") && !byName.contains("OFFICE"));
        String any = call(printers, "findPrintersByName", "<requests xsi:type='document:FindPrintersByNameRequest'><document:exactMatch>false</document:exactMatch></requests>");
        assertTrue(any, any.contains(">ZEBRA1<") && any.contains(">OFFICE<"));

        String types = call(printers, "findAllDocumentTypesByPrinter", "<requests xsi:type='me:ObjectReference'><ref>PrinterBO:1000,ZEBRA1</ref></requests>");
        assertTrue(types, types.contains(">DocumentTypeBO:1000,PRT_LABEL<") && types.contains(">DocumentTypeBO:1000,PRT_TRAVELER<"));
    }
}
