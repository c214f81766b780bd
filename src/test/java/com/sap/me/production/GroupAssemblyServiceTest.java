package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: a component is assembled into each SFC of a group of SFCs of one
 * item and BOM (SFC_ASSY read back); a group with an SFC of another item is refused (13235) and
 * nothing is assembled.
 */
public class GroupAssemblyServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,GA-1', '1000', 'GA-1', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A'),"
                + " ('SFCBO:1000,GA-2', '1000', 'GA-2', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A'), ('SFCBO:1000,GA-3', '1000', 'GA-3', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-COMP,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,GA-1', 'SFCBO:1000,GA-1', 'BOMBO:1000,AY-ASM,U,A'),"
                        + " ('SFCBOMBO:SFCBO:1000,GA-2', 'SFCBO:1000,GA-2', 'BOMBO:1000,AY-ASM,U,A'), ('SFCBOMBO:SFCBO:1000,GA-3', 'SFCBO:1000,GA-3', 'BOMBO:1000,AY-ASM,U,A')");
    }

    private static String assemble(String first, String second) throws Exception {
        return call("GroupAssemblyService", "assemble", "<requests xsi:type='production:GroupAssembleComponentsRequest'>"
                + "<production:event>baseFinished:ComponentAdd</production:event><production:operationRef>OperationBO:1000,AY-OP,#</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,AY-RES</production:resourceRef>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000," + first + "</production:sfcRef></production:sfcList>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000," + second + "</production:sfcRef></production:sfcList>"
                + "<production:componentList><production:actualComponentRef>ItemBO:1000,AY-COMP,A</production:actualComponentRef><production:qty>2</production:qty>"
                + "<production:bomComponentRef>" + AssemblyRows.BOM_COMPONENT + "</production:bomComponentRef></production:componentList></requests>");
    }

    @Test
    public void theComponentIsAssembledIntoEachSfcOfTheGroup() throws Exception {
        assertTrue(assemble("GA-1", "GA-2").startsWith("200 "));
        assertEquals(Arrays.asList("SFCBOMBO:SFCBO:1000,GA-1|2", "SFCBOMBO:SFCBO:1000,GA-2|2"),
                query("SELECT SFC_BOM_BO, QTY FROM SFC_ASSY WHERE SFC_BOM_BO LIKE 'SFCBOMBO:SFCBO:1000,GA-%' ORDER BY 1"));
    }

    @Test
    public void aGroupOfSfcsOfTwoItemsIsRefused() throws Exception {
        String answer = assemble("GA-2", "GA-3");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>13235</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,GA-3'"));
    }
}
