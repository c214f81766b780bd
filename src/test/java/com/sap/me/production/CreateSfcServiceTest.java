package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry: SFCs created of an item with a BOM are built to it (SFC_BOM) and in
 * queue at the operation; an unknown item is refused.
 */
public class CreateSfcServiceTest {

    @Test
    public void sfcsOfAnItemWithABomGetTheirSfcBom() throws Exception {
        LifeCycleData.item("CS-IT", LifeCycleData.router("CS-RT", "CS-OP"), 1);
        LifeCycleData.sql("INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,CS-BOM,U,A', '1000', 'CS-BOM', 'U', 'A', 'true')",
                "UPDATE ITEM SET BOM_BO = 'BOMBO:1000,CS-BOM,U,A' WHERE HANDLE = 'ItemBO:1000,CS-IT,A'");
        assertTrue(LifeCycleData.create("CS1", "CS-IT", "CS-OP", 1).startsWith("200 "));
        assertTrue(LifeCycleData.create("CS2", "CS-IT", "CS-OP", 2).startsWith("200 "));
        assertEquals("SFCBOMBO:SFCBO:1000,CS1|SFCBO:1000,CS1|BOMBO:1000,CS-BOM,U,A;SFCBOMBO:SFCBO:1000,CS2|SFCBO:1000,CS2|BOMBO:1000,CS-BOM,U,A",
                read("SELECT HANDLE, SFC_BO, BOM_BO FROM SFC_BOM WHERE SFC_BO LIKE 'SFCBO:1000,CS%' ORDER BY 1"));
        LifeCycleData.sql("UPDATE ITEM SET QUANTITY_RESTRICTION = 'O' WHERE HANDLE = 'ItemBO:1000,CS-IT,A'");
        String two = LifeCycleData.create("CS4", "CS-IT", "CS-OP", 2);
        assertTrue(two, two.contains("<errorCode>13041</errorCode>") && "".equals(read("SELECT HANDLE FROM SFC WHERE SFC = 'CS4'")));
        String unknown = LifeCycleData.create("CS3", "CS-NONE", "CS-OP", 1);
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>10036</errorCode>"));
    }
}
