package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: the components assembled into an SFC (two records of its BOM
 * component at one location are given as one of their summed quantity), the BOM components of an
 * SFC; an SFC without a BOM is refused.
 */
public class RetrieveComponentsServiceTest {

    private static final String ASSEMBLED = "INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, COMPONENT_BO, BOM_COMPONENT_GBO, QTY, REMOVED,"
            + " LOCATION, OPERATION_BO, ASSY_DATA_TYPE_BO, BOM_BO, ITEM_BO) VALUES ('SFCAssyBO:SFCBOMBO:SFCBO:1000,AY-2,%1$s,ItemBO:1000,AY-COMP,A',"
            + " '1000', 'SFCBOMBO:SFCBO:1000,AY-2', %1$s, 'ItemBO:1000,AY-COMP,A', '" + AssemblyRows.BOM_COMPONENT + "', %2$s, 'false',"
            + " 'L1', 'OperationBO:1000,AY-OP,A', 'DataTypeBO:1000,ASSEMBLY,NONE', 'BOMBO:1000,AY-ASM,U,A', 'ItemBO:1000,AY-ASM,A')";

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql(String.format(ASSEMBLED, 1, 1), String.format(ASSEMBLED, 2, 0.5));
    }

    private static String assembled(String sfc) throws Exception {
        return call("RetrieveComponentsService", "findAssembledComponents", "<requests xsi:type='production:GroupAssembledComponentsRequest'>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef></production:sfcList></requests>");
    }

    @Test
    public void theAssembledComponentsAndTheBomComponentsOfAnSfcAreFound() throws Exception {
        String answer = assembled("AY-2");
        assertTrue(answer, answer.contains(":bomComponentRef>" + AssemblyRows.BOM_COMPONENT + "<") && answer.contains(":qty>1.5<")
                && answer.contains(":location>L1<") && answer.contains(":componentRef>ItemBO:1000,AY-COMP,A<") && answer.contains(":filled>true<"));
        String bom = call("RetrieveComponentsService", "findAllBomComponents",
                "<requests xsi:type='production:AllBomComponentsRequest'><production:sfcRef>SFCBO:1000,AY-2</production:sfcRef></requests>");
        assertTrue(bom, bom.contains(":bomComponentRef>" + AssemblyRows.BOM_COMPONENT + "<") && bom.contains(":sequence>10<"));
    }

    @Test
    public void anSfcWithoutBomIsRefused() throws Exception {
        String answer = assembled("AY-NONE");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>13144</errorCode>"));
    }
}
