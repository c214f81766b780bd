package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: the current and pending records of a resource's slots, closing all
 * its current slots (read back from COMP_TIME_LOG), and the alternate check of a BOM component.
 */
public class CompTimeLogServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, INVENTORY_BO, QTY, SEQUENCE) VALUES"
                + " ('CompTimeLogBO:ResourceBO:1000,CT-RES,S1,1', 'ResourceBO:1000,CT-RES', 'S1', 'C', 'ItemBO:1000,AY-COMP,A', 'InventoryBO:1000,CT-INV1', 50, 1),"
                + " ('CompTimeLogBO:ResourceBO:1000,CT-RES,S1,2', 'ResourceBO:1000,CT-RES', 'S1', 'P', 'ItemBO:1000,AY-COMP,A', 'InventoryBO:1000,CT-INV2', NULL, 2),"
                + " ('CompTimeLogBO:ResourceBO:1000,CT-RES,S2,1', 'ResourceBO:1000,CT-RES', 'S2', 'O', 'ItemBO:1000,AY-COMP,A', NULL, 5, 1)",
                "INSERT INTO ALTERNATE_COMPONENT (HANDLE, BOM_COMPONENT_BO, ITEM_BO) VALUES ('AlternateComponentBO:CT,1', '" + AssemblyRows.BOM_COMPONENT
                        + "', 'ItemBO:1000,CT-ALT,A')");
    }

    @Test
    public void currentAndPendingRecordsAreReadAndTheCurrentSlotsClosed() throws Exception {
        String records = call("CompTimeLogService", "getCurrentAndPendingComponentTimeLogRecords",
                "<requests xsi:type='production:ComponentTimeLogRecordsRequest'><production:resourceRef>ResourceBO:1000,CT-RES</production:resourceRef></requests>");
        assertTrue(records, records.contains(":inventoryRef>InventoryBO:1000,CT-INV1<") && records.contains(":quantity>50<")
                && records.contains(":inventoryRef>InventoryBO:1000,CT-INV2<") && records.contains(":quantityControlled>false<")
                && !records.contains(":slot>S2<"));
        call("CompTimeLogService", "closeAllCompTimeSlots", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,CT-RES</ref></requests>");
        assertEquals(Arrays.asList("S1|O|TRUE", "S1|P|FALSE", "S2|O|FALSE"), query("SELECT SLOT, SLOT_STATE, END_DATE_TIME IS NOT NULL FROM COMP_TIME_LOG"
                + " WHERE RESOURCE_BO = 'ResourceBO:1000,CT-RES' ORDER BY HANDLE"));
    }

    @Test
    public void onlyAnAlternateOfTheBomComponentIsValid() throws Exception {
        for (String alternate : new String[] { "CT-ALT", "CT-OTHER" }) {
            String answer = call("CompTimeLogService", "isValidAlternate", "<requests xsi:type='production:ValidateAlternateComponentRequest'><production:itemRef>"
                    + AssemblyRows.BOM_COMPONENT + "</production:itemRef><production:alternateRef>ItemBO:1000," + alternate + ",A</production:alternateRef></requests>");
            assertTrue(answer, answer.contains(">" + "CT-ALT".equals(alternate) + "</responses>"));
        }
    }
}
