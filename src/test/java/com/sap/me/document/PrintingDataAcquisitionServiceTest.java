package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The printing data of a document printed by inventory, as one print-content document (MSG-16). */
public class PrintingDataAcquisitionServiceTest {

    private static String acquire(String printByGbo) throws Exception {
        return post(request("com.sap.me.document", "PrintingDataAcquisitionService", "acquirePrintingData",
                "<requests xsi:type='document:PrintingDataAcquisitionRequest'><document:documentRef>DocumentBO:1000,PDA_LABEL,A</document:documentRef>"
                        + "<document:printByGbo>" + printByGbo + "</document:printByGbo><document:documentNote>first run</document:documentNote></requests>"));
    }

    @Test
    public void theInventoryAndDocumentDataOfAPrintAreAcquired() throws Exception {
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("PDA_LABEL", "A", true, "com.sap.me.document.BaseTransport");
        DocumentPrintServiceTest.insert("UPDATE DOCUMENT SET PRINT_BY = 'I' WHERE DOCUMENT = 'PDA_LABEL'",
                "INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, ORIGINAL_QTY, QTY_ON_HAND) VALUES ('InventoryBO:1000,PDA_INV1', '1000', 'PDA_INV1',"
                        + " 'ItemBO:1000,PDA_ITEM,A', 40, 12)");
        String acquired = acquire("InventoryBO:1000,PDA_INV1");
        assertTrue(acquired, acquired.startsWith("200 ") && acquired.contains("PDA_INV1") && acquired.contains("PDA_LABEL.tpl")
                && acquired.contains("first run"));
        String notInventory = acquire("SFCBO:1000,PDA_SFC");
        assertTrue(notInventory, notInventory.startsWith("500 ") && notInventory.contains("15809"));
    }
}
