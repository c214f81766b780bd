package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: the components assembled into an SFC at its current operation are
 * checked against its BOM; while fewer than the BOM asks for at that operation are assembled the SFC
 * is refused (13920) naming the missing component, once all are assembled it passes.
 */
public class CheckComponentConfigurationServiceTest {

    private static final String COMPONENT = "BOMComponentBO:BOMBO:1000,CC-ASM,U,A,ItemBO:1000,AY-COMP,#,10";

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,CC-ASM,U,A', '1000', 'CC-ASM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, BOM_COMPONENT_TYPE, ASSEMBLE_AS_REQ, USE_ITEM_DEFAULTS, MAXIMUM_USAGE)"
                        + " VALUES ('" + COMPONENT + "', 'BOMBO:1000,CC-ASM,U,A', 'ItemBO:1000,AY-COMP,#', 10, 2, 'DataTypeBO:1000,ASSEMBLY,NONE', 'true', 'N', 'false', 'false', 1)",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + COMPONENT + ",OperationBO:1000,AY-OP,#', '"
                        + COMPONENT + "', 'OperationBO:1000,AY-OP,#', 2)");
        AssemblyRows.sql(SFC_ROWS);
    }

    /** CC-1 with one of the two components in its BOM at AY-OP assembled */
    private static final String[] SFC_ROWS = {
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,CC-1', '1000', 'CC-1', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,CC-1', 'SFCBO:1000,CC-1', 'BOMBO:1000,CC-ASM,U,A')",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,CC-1', 'SFCBO:1000,CC-1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE, COMPLETED, QTY) VALUES"
                        + " ('SFCRouterBO:SFCRoutingBO:SFCBO:1000,CC-1,1,RouterBO:1000,CC-RT,U,A', 'SFCRoutingBO:SFCBO:1000,CC-1', 'RouterBO:1000,CC-RT,U,A', 1, 'true', 'false', 1)",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, OPERATION_BO, QTY_IN_QUEUE, QTY_IN_WORK, QTY_COMPLETED, DONE) VALUES"
                        + " ('SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,CC-1,1,RouterBO:1000,CC-RT,U,A,10', 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,CC-1,1,RouterBO:1000,CC-RT,U,A',"
                        + " '10', 1, 'OperationBO:1000,AY-OP,#', 0, 1, 0, 'false')",
                "INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, COMPONENT_BO, BOM_COMPONENT_GBO, QTY, REMOVED, EXCESS, TIME_BASED, OPERATION_BO, ASSY_DATA_TYPE_BO, BOM_BO, ITEM_BO)"
                        + " VALUES ('SFCAssyBO:SFCBOMBO:SFCBO:1000,CC-1,1,ItemBO:1000,AY-COMP,A', '1000', 'SFCBOMBO:SFCBO:1000,CC-1', 1, 'ItemBO:1000,AY-COMP,A', '" + COMPONENT
                        + "', 1, 'false', 'false', 'false', 'OperationBO:1000,AY-OP,#', 'DataTypeBO:1000,ASSEMBLY,NONE', 'BOMBO:1000,CC-ASM,U,A', 'ItemBO:1000,AY-ASM,A')"};

    private static String check(String... sfcs) throws Exception {
        return call("CheckComponentConfigurationService", "checkComponentConfiguration", "<requests xsi:type='production:CheckComponentConfigurationRequest'>"
                + "<production:sfcList>" + String.join("</production:sfcList><production:sfcList>", sfcs) + "</production:sfcList><production:currentOperation>AY-OP</production:currentOperation>"
                + "<production:includeCurrentOperation>true</production:includeCurrentOperation><production:checkCurrentOperationOnly>true</production:checkCurrentOperationOnly>"
                + "<production:missing>true</production:missing></requests>");
    }

    @Test
    public void anSfcIsRefusedUntilAllItsComponentsAtTheOperationAreAssembled() throws Exception {
        String missing = check("CC-1");
        assertTrue(missing, missing.startsWith("500 ") && missing.contains("<errorCode>13920</errorCode>") && missing.contains("AY-COMP"));
        AssemblyRows.sql("UPDATE SFC_ASSY SET QTY = 2 WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,CC-1'");
        assertTrue(check("CC-1").startsWith("200 "));
    }

    /** a complete SFC checked after one that misses a component is not counted bad with it (13920, not the many-SFC 13998) */
    @Test
    public void aCompleteSfcAfterAnIncompleteOneIsNotCountedBad() throws Exception {
        for (String row : SFC_ROWS) {
            AssemblyRows.sql(row.replace("CC-1", "CC-2"));
        }
        AssemblyRows.sql("UPDATE SFC_ASSY SET QTY = 1 WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,CC-1'",
                "UPDATE SFC_ASSY SET QTY = 2 WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,CC-2'");
        String checked = check("CC-1", "CC-2");
        assertTrue(checked, checked.startsWith("500 ") && checked.contains("<errorCode>13920</errorCode>"));
    }
}
