package com.sap.me.production;

import static com.sap.me.document.DocumentPrintServiceTest.insert;
import static com.sap.me.document.DocumentPrintServiceTest.printed;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.document.DocumentConfigurationServiceTest;
import com.sap.me.document.DocumentPrintServiceTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Printing an SFC's document through the document-services format and transport: the data as
 * XML rendered with the template of DOC_TEMPLATE_DIR into the print stream its format argument names,
 * sent to the host printer of the request, and the PDF stored in DOC_DIR; an unknown printer and a
 * template outside DOC_TEMPLATE_DIR refused.
 */
public class AdsDocumentPrintTest {

    private static String print(String printer) throws Exception {
        return post(request("com.sap.me.document", "DocumentPrintService", "printForSFC", "<requests xsi:type='document:PrintForSFCRequest'>"
                + "<document:documentList><document:documentName>ADS_TRAVEL</document:documentName><document:printQty>1</document:printQty>"
                + "<document:printer>" + printer + "</document:printer></document:documentList><document:allowAutomaticPrintOnly>false</document:allowAutomaticPrintOnly>"
                + "<document:sfcList>SFCBO:1000,ADS1</document:sfcList></requests>"));
    }

    @Test
    public void theSfcsDocumentIsRenderedToTheHostPrinterAndStoredAsPdf() throws Exception {
        File templates = Files.createTempDirectory("templates").toFile();
        Files.write(new File(templates, "ADS_TRAVEL.tpl").toPath(), "template".getBytes(StandardCharsets.UTF_8));
        File printers = Files.createTempDirectory("printers").toFile();
        File printer = new File(printers, "ADS_PRN");
        printer.mkdir();
        System.setProperty("print.dir", printers.getAbsolutePath());
        DocumentPrintServiceTest.documentFolder();
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("ADS_TRAVEL", "A", true, "com.sap.me.document.impl.ADSTransport");
        LifeCycleData.item("ADS-ITEM", LifeCycleData.router("ADS-RT", "ADS-OP1"), 1);
        LifeCycleData.create("ADS1", "ADS-ITEM", "ADS-OP1", 1);
        insert("UPDATE DOCUMENT SET FORMAT_USER_ARG = 'PRINT_FORMAT=ZPL', TRANSPORT_USER_ARG = 'SFC' WHERE DOCUMENT = 'ADS_TRAVEL'",
                "INSERT INTO DOCUMENT_LINK (HANDLE, DOCUMENT_BO, DOC_CONTEXT_GBO, SEQUENCE) VALUES ('DocumentLinkBO:DocumentBO:1000,ADS_TRAVEL,A,ItemBO:1000,ADS-ITEM,A',"
                        + " 'DocumentBO:1000,ADS_TRAVEL,A', 'ItemBO:1000,ADS-ITEM,A', 10)",
                "INSERT INTO DOCUMENT_OPTION_VALUE (HANDLE, DOCUMENT_BO, \"VALUE\", DOCUMENT_OPTION_BO) VALUES ('DocumentOptionValueBO:DocumentBO:1000,ADS_TRAVEL,A,SFC_HEADER_DATA',"
                        + " 'DocumentBO:1000,ADS_TRAVEL,A', 'true', 'DocumentOptionBO:SFC_HEADER_DATA')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES ('SystemRuleSettingBO:DOC_TEMPLATE_DIR,1000',"
                        + " 'SystemRuleBO:DOC_TEMPLATE_DIR', '1000', '" + templates.getAbsolutePath() + "'),"
                        + " ('SystemRuleSettingBO:STORE_PDF_DOC,1000', 'SystemRuleBO:STORE_PDF_DOC', '1000', 'true')");

        host.RunningProgram.initialData();
        String answer = print("ADS_PRN");
        String refused = print("NO_SUCH_PRN");
        Files.write(new File(templates.getParentFile(), "ADS_OUT.tpl").toPath(), new byte[1]);
        insert("UPDATE DOCUMENT SET TEMPLATE = '../ADS_OUT.tpl' WHERE DOCUMENT = 'ADS_TRAVEL'");
        String outside = print("ADS_PRN");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("numberPrinted>1<"));
        File[] jobs = printer.listFiles();
        assertEquals(1, jobs.length);
        String job = new String(Files.readAllBytes(jobs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(job, job.startsWith("ZPL zpl300.xdc template 8 bytes") && job.contains("<SFC_NUMBER>ADS1</SFC_NUMBER>") && job.contains("<PRINTER>ADS_PRN</PRINTER>"));
        File[] pdfs = printed("ADS_TRAVEL");
        // the PDF is stored before the print stream is sent, so the refused print stored one too
        assertEquals(2, pdfs.length);
        for (File pdf : pdfs) {
            assertTrue(pdf.getName(), pdf.getName().endsWith("-ADS1.pdf"));
            assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        }

        assertTrue(refused, refused.contains("Printer NO_SUCH_PRN is not found on the host (Error 15805)"));
        assertTrue(outside, outside.contains("Template ../ADS_OUT.tpl is invalid for document ADS_TRAVEL (Error 15804)"));
        assertEquals(1, printer.listFiles().length);
    }
}
