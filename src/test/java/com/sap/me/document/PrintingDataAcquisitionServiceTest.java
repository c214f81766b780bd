package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sap.me.production.AssemblyRows;

/**
 * The printing data of a document printed by inventory, as one print-content document; the components
 * assembled into an SFC printed by it with the BOM component option.
 */
public class PrintingDataAcquisitionServiceTest {

    private static String acquire(String printByGbo) throws Exception {
        return acquire("PDA_LABEL", printByGbo);
    }

    private static String acquire(String document, String printByGbo) throws Exception {
        return post(request("com.sap.me.document", "PrintingDataAcquisitionService", "acquirePrintingData",
                "<requests xsi:type='document:PrintingDataAcquisitionRequest'><document:documentRef>DocumentBO:1000," + document + ",A</document:documentRef>"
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

    @Test
    public void theComponentsAssembledIntoAnSfcArePrintedWithTheBomComponentOption() throws Exception {
        AssemblyRows.insert();
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("PDA_BOM", "A", true, "com.sap.me.document.BaseTransport");
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,PDA-1', '1000', 'PDA-1', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,PDA-1', 'SFCBO:1000,PDA-1', 'BOMBO:1000,AY-ASM,U,A')",
                "INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, COMPONENT_BO, BOM_COMPONENT_GBO, QTY, REMOVED, LOCATION, OPERATION_BO, BOM_BO, ITEM_BO)"
                        + " VALUES ('SFCAssyBO:SFCBOMBO:SFCBO:1000,PDA-1,1,ItemBO:1000,AY-COMP,A', '1000', 'SFCBOMBO:SFCBO:1000,PDA-1', 1, 'ItemBO:1000,AY-COMP,A', '"
                        + AssemblyRows.BOM_COMPONENT + "', 2, 'false', 'L7', 'OperationBO:1000,AY-OP,A', 'BOMBO:1000,AY-ASM,U,A', 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO DOCUMENT_OPTION_VALUE (HANDLE, DOCUMENT_BO, \"VALUE\", DOCUMENT_OPTION_BO) VALUES ('DocumentOptionValueBO:DocumentBO:1000,PDA_BOM,A,BOM_COMPONENT_DATA',"
                        + " 'DocumentBO:1000,PDA_BOM,A', 'true', 'DocumentOptionBO:BOM_COMPONENT_DATA')");
        String acquired = acquire("PDA_BOM", "SFCBO:1000,PDA-1");
        assertTrue(acquired, acquired.startsWith("200 ") && acquired.contains("bomComponentRef&gt;" + AssemblyRows.BOM_COMPONENT)
                && acquired.contains("location&gt;L7&lt;"));
    }
}
