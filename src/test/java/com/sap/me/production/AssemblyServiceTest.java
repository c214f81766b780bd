package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: a BOM component is assembled into an SFC (SFC_ASSY read back, with
 * its assembly data in SFC_ASSY_DATA); more than the BOM still asks for is refused (13211), and once
 * all of it is assembled another assembly is refused (13143).
 */
public class AssemblyServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
    }

    static String assemble(String sfc, String qty) throws Exception {
        return call("AssemblyService", "assembleComponents", "<requests xsi:type='production:AssembleComponentsRequest'>"
                + "<production:event>baseFinished:ComponentAdd</production:event><production:operationRef>OperationBO:1000,AY-OP,#</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,AY-RES</production:resourceRef><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>"
                + "<production:componentList><production:assemblyDataFields><attribute>VENDOR_LOT</attribute><value>VL-" + qty + "</value><production:sequence>1</production:sequence></production:assemblyDataFields>"
                + "<production:actualComponentRef>ItemBO:1000,AY-COMP,A</production:actualComponentRef><production:qty>" + qty + "</production:qty>"
                + "<production:bomComponentRef>" + AssemblyRows.BOM_COMPONENT + "</production:bomComponentRef></production:componentList></requests>");
    }

    @Test
    public void aBomComponentIsAssembledUpToItsQuantity() throws Exception {
        String answer = assemble("AY-1", "1.5");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains(":sfcAssyRef>SFCAssyBO:SFCBOMBO:SFCBO:1000,AY-1,1,"));
        assertEquals(Arrays.asList("1|ItemBO:1000,AY-COMP,A|1.5|OperationBO:1000,AY-OP,#|ResourceBO:1000,AY-RES|false|VENDOR_LOT|VL-1.5"),
                query("SELECT A.ASSY_ID, A.COMPONENT_BO, A.QTY, A.OPERATION_BO, A.RESOURCE_BO, A.REMOVED, D.DATA_FIELD, D.DATA_ATTR FROM SFC_ASSY A"
                        + " LEFT JOIN SFC_ASSY_DATA D ON D.SFC_ASSY_BO = A.HANDLE WHERE A.SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,AY-1'"));
        String assy = query("SELECT HANDLE FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,AY-1'").get(0);
        String data = call("SfcAssyDataService", "findSfcAssyDataBySfcAssy", "<requests xsi:type='production:SfcAssyDataRequest'><production:sfcAssyHandleRef>"
                + assy + "</production:sfcAssyHandleRef></requests>");
        assertTrue(data, data.contains(":sfcAssyHandleRef>" + assy + "<") && data.contains(":dataField>VENDOR_LOT<") && data.contains(":dataAttr>VL-1.5<"));
        assertTrue(assemble("AY-1", "1").contains("<errorCode>13211</errorCode>"));
        assertTrue(assemble("AY-1", "0.5").startsWith("200 "));
        assertTrue(assemble("AY-1", "0.5").contains("<errorCode>13143</errorCode>"));
        assertEquals(Arrays.asList("2"), query("SELECT SUM(QTY) FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,AY-1'"));
    }
}
