package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: a component assembled into an SFC is removed (SFC_ASSY marked
 * removed by the user at the operation); an assembly the SFC does not have is refused.
 */
public class RemoveComponentServiceTest {

    private static final String ASSEMBLY = "SFCAssyBO:SFCBOMBO:SFCBO:1000,AY-3,%s,ItemBO:1000,AY-COMP,A";

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
        assertTrue(AssemblyServiceTest.assemble("AY-3", "1").startsWith("200 "));
    }

    private static String remove(String assyId) throws Exception {
        return call("RemoveComponentService", "removeComponents", "<requests xsi:type='production:RemoveComponentsRequest'><production:removeComponentList>"
                + "<production:event>baseFinished:ComponentRemove</production:event><production:sfcRef>SFCBO:1000,AY-3</production:sfcRef>"
                + "<production:operationRef>OperationBO:1000,AY-OP,A</production:operationRef><production:resourceRef>ResourceBO:1000,AY-RES</production:resourceRef>"
                + "<production:qty>1</production:qty><production:componentRef>ItemBO:1000,AY-COMP,A</production:componentRef>"
                + "<production:sfcAssyRef>" + String.format(ASSEMBLY, assyId) + "</production:sfcAssyRef></production:removeComponentList></requests>");
    }

    @Test
    public void anAssembledComponentIsRemoved() throws Exception {
        String answer = remove("1");
        assertTrue(answer, answer.contains(":sfcAssyRef>" + String.format(ASSEMBLY, "1") + "<") && answer.contains(":removed>true<"));
        assertEquals(Arrays.asList("1|true|UserBO:1000,ADMIN|OperationBO:1000,AY-OP,A"),
                query("SELECT QTY, REMOVED, REMOVED_BY_BO, REMOVED_OPERATION_BO FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,AY-3'"));
    }

    @Test
    public void anAssemblyTheSfcDoesNotHaveIsRefused() throws Exception {
        String answer = remove("9");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("AssembledComponentNotFoundException"));
    }
}
