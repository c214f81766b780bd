package com.sap.me.integration.erp;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.sap.me.production.AssemblyRows;

/**
 * The components assembled into SFCs for the ERP, each once (marked sent), and none when the option is NONE.
 */
public class ErpRetrieveComponentsServiceTest {

    private static final String ASSEMBLED = "INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, COMPONENT_BO, BOM_COMPONENT_GBO, QTY, REMOVED, LOCATION,"
            + " OPERATION_BO, BOM_BO, ITEM_BO) VALUES ('SFCAssyBO:SFCBOMBO:SFCBO:1000,%1$s,1,ItemBO:1000,AY-COMP,A', '1000', 'SFCBOMBO:SFCBO:1000,%1$s', 1,"
            + " 'ItemBO:1000,AY-COMP,A', '" + AssemblyRows.BOM_COMPONENT + "', %2$s, 'false', 'L1', 'OperationBO:1000,AY-OP,A', 'BOMBO:1000,AY-ASM,U,A', 'ItemBO:1000,AY-ASM,A')";

    private static String find(String option, String... sfcs) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String sfc : sfcs) {
            list.append("<e:sfcInfoList><e:sfcRef>SFCBO:1000,").append(sfc).append("</e:sfcRef><e:quantity>1</e:quantity><e:routerRef>RouterBO:1000,ERP-R,U,A</e:routerRef></e:sfcInfoList>");
        }
        return post(request("com.sap.me.integration.erp", "ErpRetrieveComponentsService", "findErpComponents", "<requests xsi:type='e:ERPComponentsRequest'"
                + ErpControlKeyConfigurationServiceTest.NS + ">" + list + "<e:operationRef>OperationBO:1000,AY-OP,A</e:operationRef>"
                + "<e:includeTimebasedComponents>false</e:includeTimebasedComponents><e:erpComponentsOptionType>" + option + "</e:erpComponentsOptionType></requests>"));
    }

    @Test
    public void theAssembledComponentsOfSfcsAreFoundOnce() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO, SHOP_ORDER_BO) VALUES"
                + " ('SFCBO:1000,ERP-1', '1000', 'ERP-1', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A', 'ShopOrderBO:1000,ERP-SO'),"
                + " ('SFCBO:1000,ERP-2', '1000', 'ERP-2', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A', 'ShopOrderBO:1000,ERP-SO')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,ERP-1', 'SFCBO:1000,ERP-1', 'BOMBO:1000,AY-ASM,U,A'),"
                        + " ('SFCBOMBO:SFCBO:1000,ERP-2', 'SFCBO:1000,ERP-2', 'BOMBO:1000,AY-ASM,U,A')",
                String.format(ASSEMBLED, "ERP-1", 2), String.format(ASSEMBLED, "ERP-2", 1));
        assertTrue(find("NONE", "ERP-1").startsWith("200 "));
        String found = find("ALL", "ERP-1", "ERP-2");
        assertTrue(found, found.startsWith("200 ") && found.contains("SFCBO:1000,ERP-1") && found.contains("SFCBO:1000,ERP-2")
                && found.contains("ItemBO:1000,AY-COMP,A"));
        assertEquals(Arrays.asList("SFCBOMBO:SFCBO:1000,ERP-1|true", "SFCBOMBO:SFCBO:1000,ERP-2|true"),
                query("SELECT SFC_BOM_BO, ERP_ASSY_SENT FROM SFC_ASSY WHERE SFC_BOM_BO LIKE '%ERP-_' ORDER BY 1"));
        String again = find("ALL", "ERP-1");
        assertTrue(again, again.startsWith("200 ") && !again.contains("AY-COMP"));
    }
}
