package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

/**
 * Printing the documents attached to an inventory's item: each requested document runs through the
 * plug-ins its record names, the file transport writing the print file into the folder the site's
 * DOC_DIR rule names.
 */
public class DocumentPrintServiceTest {

    private static File folder;

    /** The folder print files go to: the site's own setting of the DOC_DIR rule, set once a run as a user does. */
    public static synchronized File documentFolder() throws Exception {
        if (folder == null) {
            folder = Files.createTempDirectory("printed").toFile();
            host.RunningProgram.siteRule("DOC_DIR", folder.getAbsolutePath());
        }
        return folder;
    }

    /** The print files of the document in the folder. */
    public static File[] printed(String document) throws Exception {
        return documentFolder().listFiles((dir, name) -> name.startsWith("1000-" + document + "-"));
    }

    public static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static String print(String document, String printer) throws Exception {
        return post(request("com.sap.me.document", "DocumentPrintService", "printForInventory", "<requests xsi:type='document:PrintForInventoryRequest'>"
                + "<document:documentList><document:documentName>" + document + "</document:documentName><document:printQty>3</document:printQty>"
                + "<document:printer>" + printer + "</document:printer></document:documentList><document:allowAutomaticPrintOnly>false</document:allowAutomaticPrintOnly>"
                + "<document:inventoryRef>InventoryBO:1000,PRT_INV1</document:inventoryRef><document:itemRef>ItemBO:1000,PRT_ITEM,A</document:itemRef></requests>"));
    }

    @Test
    public void theRequestedDocumentsOfAnInventorysItemArePrintedToTheDocumentFolder() throws Exception {
        documentFolder();
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("PRT_LABEL", "A", true, "com.sap.me.document.BaseTransport");
        DocumentConfigurationServiceTest.create("PRT_OTHER", "A", true, "com.sap.me.document.BaseTransport");
        DocumentConfigurationServiceTest.create("PRT_NOWHERE", "A", true, "com.sap.me.document.NoTransport");
        insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware' WHERE DOCUMENT LIKE 'PRT%'",
                "INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, ORIGINAL_QTY) VALUES ('InventoryBO:1000,PRT_INV1', '1000', 'PRT_INV1', 'ItemBO:1000,PRT_ITEM,A', 25)",
                "INSERT INTO DOCUMENT_LINK (HANDLE, DOCUMENT_BO, DOC_CONTEXT_GBO, SEQUENCE) VALUES ('DocumentLinkBO:DocumentBO:1000,PRT_LABEL,A,ItemBO:1000,PRT_ITEM,A',"
                        + " 'DocumentBO:1000,PRT_LABEL,A', 'ItemBO:1000,PRT_ITEM,A', 10), ('DocumentLinkBO:DocumentBO:1000,PRT_OTHER,A,ItemBO:1000,PRT_ITEM,A',"
                        + " 'DocumentBO:1000,PRT_OTHER,A', 'ItemBO:1000,PRT_ITEM,A', 20), ('DocumentLinkBO:DocumentBO:1000,PRT_NOWHERE,A,ItemBO:1000,PRT_ITEM,A',"
                        + " 'DocumentBO:1000,PRT_NOWHERE,A', 'ItemBO:1000,PRT_ITEM,A', 30)");

        String printed = print("PRT_LABEL", "ZEBRA9");
        assertTrue(printed, printed.startsWith("200 ") && printed.contains("numberPrinted>1<"));
        File[] files = printed("PRT_LABEL");
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().startsWith("1000-PRT_LABEL") && files[0].getName().endsWith(".pas"));
        String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.contains("PRT_LABEL.tpl") && content.contains("*PRINTERNAME, ZEBRA9") && content.contains("*QUANTITY, 3") && content.contains("item_0,PRT_ITEM") && content.contains("original_qty_0,25"));

        String noTransport = print("PRT_NOWHERE", "ZEBRA9");
        assertTrue(noTransport, noTransport.contains("DocumentPrintClassNotFoundException") && noTransport.contains("Class com.sap.me.document.NoTransport is not found (Error 15950)"));
        assertEquals(0, printed("PRT_NOWHERE").length);
    }

    /** The document linked to a shop order's item is printed for each SFC of the order (the order's SFCs by DocumentPrint). */
    @Test
    public void theDocumentOfAShopOrdersItemIsPrintedForEachOfItsSfcs() throws Exception {
        documentFolder();
        DocumentConfigurationServiceTest.sheetType();
        String router = LifeCycleData.router("PSO-RT", "PSO-OP1");
        LifeCycleData.item("PSO-ITEM", router, 1);
        LifeCycleData.shopOrder("PSO-SO", "PSO-ITEM", router, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,PSO-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>PSO1</demand:id></demand:newSfcList><demand:newSfcList><demand:id>PSO2</demand:id></demand:newSfcList></requests>"));
        DocumentConfigurationServiceTest.create("PSO_TRAVEL", "A", true, "com.sap.me.document.BaseTransport", "<document:documentLinkList>"
                + "<document:sequence>10</document:sequence><document:docContext><document:itemRef>ItemBO:1000,PSO-ITEM,A</document:itemRef></document:docContext>"
                + "</document:documentLinkList>");
        insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware' WHERE DOCUMENT = 'PSO_TRAVEL'");
        host.RunningProgram.initialData();
        String printed = post(request("com.sap.me.document", "DocumentPrintService", "printForShopOrder", "<requests xsi:type='document:PrintForShopOrderRequest'>"
                + "<document:documentList><document:documentName>PSO_TRAVEL</document:documentName></document:documentList><document:printer>PSO_PRN</document:printer>"
                + "<document:allowAutomaticPrintOnly>false</document:allowAutomaticPrintOnly><document:shopOrderRef>ShopOrderBO:1000,PSO-SO</document:shopOrderRef></requests>"));
        assertTrue(printed, printed.startsWith("200 ") && printed.contains("numberPrinted>2<"));
        assertEquals(2, printed("PSO_TRAVEL").length);
    }

    /** A document printed by shop order prints the header and the collected custom data of each SFC of the order. */
    @Test
    public void aDocumentPrintedByShopOrderPrintsEachOfItsSfcs() throws Exception {
        documentFolder();
        DocumentConfigurationServiceTest.sheetType();
        String router = LifeCycleData.router("SCD-RT", "SCD-OP1");
        LifeCycleData.item("SCD-ITEM", router, 1);
        LifeCycleData.shopOrder("SCD-SO", "SCD-ITEM", router, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,SCD-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>SCD1</demand:id></demand:newSfcList><demand:newSfcList><demand:id>SCD2</demand:id></demand:newSfcList></requests>"));
        DocumentConfigurationServiceTest.create("SCD_TRAVEL", "A", true, "com.sap.me.document.BaseTransport");
        insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware', PRINT_BY = 'H' WHERE DOCUMENT = 'SCD_TRAVEL'",
                "INSERT INTO DOCUMENT_OPTION_VALUE (HANDLE, DOCUMENT_BO, \"VALUE\", DOCUMENT_OPTION_BO) VALUES ('DocumentOptionValueBO:DocumentBO:1000,SCD_TRAVEL,A,"
                        + "SFC_HEADER_DATA', 'DocumentBO:1000,SCD_TRAVEL,A', 'true', 'DocumentOptionBO:SFC_HEADER_DATA'), ('DocumentOptionValueBO:DocumentBO:1000,"
                        + "SCD_TRAVEL,A,SFC_CUSTOM_DATA', 'DocumentBO:1000,SCD_TRAVEL,A', 'true', 'DocumentOptionBO:SFC_CUSTOM_DATA')",
                "INSERT INTO SFC_DATA (HANDLE, SFC_BO, DATA_FIELD, DATA_ATTR, DATE_TIME) VALUES ('SFCDataBO:SCD1', 'SFCBO:1000,SCD1', 'COLOR', 'RED', CURRENT_TIMESTAMP),"
                        + " ('SFCDataBO:SCD2', 'SFCBO:1000,SCD2', 'COLOR', 'BLUE', CURRENT_TIMESTAMP)");
        String printed = post(request("com.sap.me.document", "DocumentPrintService", "printDocument", "<requests xsi:type='document:PrintDocumentRequest'>"
                + "<document:sfcRef>SFCBO:1000,SCD1</document:sfcRef><document:documentDetails><document:documentName>SCD_TRAVEL</document:documentName>"
                + "<document:printer>SCD_PRN</document:printer></document:documentDetails><document:printBy>H</document:printBy></requests>"));
        File[] files = printed("SCD_TRAVEL");
        assertTrue(printed, printed.startsWith("200 ") && files.length == 1);
        String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.contains("sfc_header_sfc_number_0,SCD1") && content.contains("sfc_header_sfc_number_1,SCD2")
                && content.contains("sfc_custom_value_0,RED") && content.contains("sfc_custom_value_1,BLUE"));
    }

    /**
     * On the shipped DOC_DIR (documents, a folder of the working folder that a new checkout hasn't) the file transport
     * makes the folder and prints into it; a DOC_DIR that names a file answers 15952 with its text.
     */
    @Test
    public void aDocumentIsPrintedIntoTheShippedDocumentFolder() throws Exception {
        String own = documentFolder().getAbsolutePath();
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("DD_LABEL", "A", true, "com.sap.me.document.BaseTransport");
        insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware' WHERE DOCUMENT = 'DD_LABEL'",
                "INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, ORIGINAL_QTY) VALUES ('InventoryBO:1000,DD_INV1', '1000', 'DD_INV1', 'ItemBO:1000,DD_ITEM,A', 4)",
                "INSERT INTO DOCUMENT_LINK (HANDLE, DOCUMENT_BO, DOC_CONTEXT_GBO, SEQUENCE) VALUES ('DocumentLinkBO:DocumentBO:1000,DD_LABEL,A,ItemBO:1000,DD_ITEM,A',"
                        + " 'DocumentBO:1000,DD_LABEL,A', 'ItemBO:1000,DD_ITEM,A', 10)");
        String print = request("com.sap.me.document", "DocumentPrintService", "printForInventory", "<requests xsi:type='document:PrintForInventoryRequest'>"
                + "<document:documentList><document:documentName>DD_LABEL</document:documentName><document:printer>DD_PRN</document:printer></document:documentList>"
                + "<document:allowAutomaticPrintOnly>false</document:allowAutomaticPrintOnly><document:inventoryRef>InventoryBO:1000,DD_INV1</document:inventoryRef>"
                + "<document:itemRef>ItemBO:1000,DD_ITEM,A</document:itemRef></requests>");
        File shipped = new File("documents");
        File notAFolder = File.createTempFile("printed", ".txt");
        notAFolder.deleteOnExit();
        try {
            host.RunningProgram.siteRule("DOC_DIR", "");
            String printed = post(print);
            File[] files = shipped.listFiles((dir, name) -> name.startsWith("1000-DD_LABEL-"));
            assertTrue(printed, printed.startsWith("200 ") && printed.contains("numberPrinted>1<") && files != null && files.length == 1);
            files[0].delete();
            shipped.delete();

            host.RunningProgram.siteRule("DOC_DIR", notAFolder.getAbsolutePath());
            String refused = post(print);
            assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15952</errorCode>") && refused.contains("The print file cannot be created: "));
        } finally {
            host.RunningProgram.siteRule("DOC_DIR", own);
        }
    }
}
