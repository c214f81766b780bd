package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry: a component, or a valid alternate of it, loaded in a slot of the resource
 * while the SFC was completed there becomes a discrete entry of the SFC's BOM component, and not one loaded
 * after; inventory loaded into a slot with its assembly data is the slot's current record.
 */
public class TimeBasedServiceTest {

    @Test
    public void theComponentLoadedWhileTheSfcWasCompletedBecomesDiscrete() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,TB-1', '1000', 'TB-1', 'StatusBO:1000,405', 1, 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,TB-1', 'SFCBO:1000,TB-1', 'BOMBO:1000,AY-ASM,U,A')",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:TB', '" + AssemblyRows.BOM_COMPONENT
                        + "', 'OperationBO:1000,AY-OP,#', 2)",
                "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, OPERATION, OPERATION_REVISION, RESRCE, STEP_ID, USER_ID, ACTIVITY, QTY_COMPLETED, START_DATE_TIME, DATE_TIME)"
                        + " VALUES ('PL-TB-1', '1000', 'TB-1', 'AY-OP', 'A', 'AY-RES', '10', 'ADMIN', 'PR510', 1, TIMESTAMP '2026-01-01 10:00:00', TIMESTAMP '2026-01-01 10:05:00')",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, INVENTORY_BO, QTY, SEQUENCE, START_DATE_TIME, END_DATE_TIME) VALUES"
                        + " ('CompTimeLogBO:ResourceBO:1000,AY-RES,TB1,1', 'ResourceBO:1000,AY-RES', 'TB1', 'O', 'ItemBO:1000,AY-COMP,A', 'InventoryBO:1000,TB-INV1', 9, 1,"
                        + " TIMESTAMP '2026-01-01 09:00:00', TIMESTAMP '2026-01-01 10:02:00'),"
                        + " ('CompTimeLogBO:ResourceBO:1000,AY-RES,TB1,2', 'ResourceBO:1000,AY-RES', 'TB1', 'C', 'ItemBO:1000,AY-COMP,A', 'InventoryBO:1000,TB-INV2', 9, 2,"
                        + " TIMESTAMP '2026-01-01 11:00:00', NULL),"
                        + " ('CompTimeLogBO:ResourceBO:1000,AY-RES,TB3,1', 'ResourceBO:1000,AY-RES', 'TB3', 'O', 'ItemBO:1000,AY-ALT,A', 'InventoryBO:1000,TB-INV4', 9, 1,"
                        + " TIMESTAMP '2026-01-01 09:30:00', TIMESTAMP '2026-01-01 10:03:00')",
                "INSERT INTO ALTERNATE_COMPONENT (HANDLE, BOM_COMPONENT_BO, ITEM_BO) VALUES ('AlternateComponentBO:TB', '" + AssemblyRows.BOM_COMPONENT
                        + "', 'ItemBO:1000,AY-ALT,#')");
        String answer = call("TimeBasedService", "convertTimeBasedComponentsToDiscrete",
                "<requests xsi:type='production:ConvertTimeBasedComponentsToDiscreteRequest'><production:sfcRef>SFCBO:1000,TB-1</production:sfcRef></requests>");
        assertTrue(answer, answer.contains(":inventoryRef>InventoryBO:1000,TB-INV1<") && answer.contains(":slot>TB1<")
                && answer.contains(":bomComponentRef>" + AssemblyRows.BOM_COMPONENT + "<") && answer.contains(":quantityRequired>2<")
                && !answer.contains("TB-INV2"));
        String all = call("TimeBasedService", "convertMultipleTimeBasedComponentsToDiscrete",
                "<requests xsi:type='production:ConvertTimeBasedComponentsToDiscreteRequest'><production:sfcRef>SFCBO:1000,TB-1</production:sfcRef></requests>");
        assertTrue(all, all.contains(":inventoryRef>InventoryBO:1000,TB-INV4<"));
    }

    /** A component the SFC already has assembled at the resource, as its last assembly, does not become discrete again. */
    @Test
    public void theComponentAlreadyAssembledLastIsNotConvertedAgain() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,TB-2', '1000', 'TB-2', 'StatusBO:1000,405', 1, 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000,TB-2', 'SFCBO:1000,TB-2', 'BOMBO:1000,AY-ASM,U,A')",
                "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, OPERATION, OPERATION_REVISION, RESRCE, STEP_ID, USER_ID, ACTIVITY, QTY_COMPLETED, START_DATE_TIME, DATE_TIME)"
                        + " VALUES ('PL-TB-2', '1000', 'TB-2', 'AY-OP', 'A', 'TB-RES2', '10', 'ADMIN', 'PR510', 1, TIMESTAMP '2026-02-01 10:00:00', TIMESTAMP '2026-02-01 10:05:00')",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, INVENTORY_BO, QTY, SEQUENCE, START_DATE_TIME, END_DATE_TIME) VALUES"
                        + " ('CompTimeLogBO:ResourceBO:1000,TB-RES2,TB5,1', 'ResourceBO:1000,TB-RES2', 'TB5', 'O', 'ItemBO:1000,AY-COMP,A', 'InventoryBO:1000,TB-INV6', 9, 1,"
                        + " TIMESTAMP '2026-02-01 09:00:00', TIMESTAMP '2026-02-01 10:02:00')",
                "INSERT INTO SFC_ASSY (HANDLE, SFC_BOM_BO, COMPONENT_BO, OPERATION_BO, RESOURCE_BO, QTY, ASSEMBLED_DATE) VALUES"
                        + " ('SFCAssyBO:TB-2,1', 'SFCBOMBO:SFCBO:1000,TB-2', 'ItemBO:1000,AY-OTHER,A', 'OperationBO:1000,AY-OP,A', 'ResourceBO:1000,TB-RES2', 1,"
                        + " TIMESTAMP '2026-02-01 10:03:00'),"
                        + " ('SFCAssyBO:TB-2,2', 'SFCBOMBO:SFCBO:1000,TB-2', 'ItemBO:1000,AY-COMP,A', 'OperationBO:1000,AY-OP,A', 'ResourceBO:1000,TB-RES2', 2,"
                        + " TIMESTAMP '2026-02-01 10:04:00')");
        String answer = call("TimeBasedService", "convertTimeBasedComponentsToDiscrete",
                "<requests xsi:type='production:ConvertTimeBasedComponentsToDiscreteRequest'><production:sfcRef>SFCBO:1000,TB-2</production:sfcRef></requests>");
        assertTrue(answer, answer.startsWith("200 ") && !answer.contains("TB-INV6"));
    }

    /** A slot of the slot group set up on the resource is resolved with what it needs; another slot is refused. */
    @Test
    public void aSlotOfTheSetUpGroupIsResolved() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SLOT_CONFIG (HANDLE, SITE, SLOT_CONFIG_ID, REVISION) VALUES ('SlotConfigBO:1000,TB-SG,A', '1000', 'TB-SG', 'A')",
                "INSERT INTO SLOT_DETAIL (HANDLE, SLOT_CONFIG_BO, SLOT, COMPONENT_BO) VALUES ('SlotDetailBO:TB,1', 'SlotConfigBO:1000,TB-SG,A', 'TB2', 'ItemBO:1000,AY-COMP,A')",
                "INSERT INTO RESOURCE_SETUP (HANDLE, RESOURCE_BO, SETUP_GBO, STATE) VALUES ('ResourceSetupBO:TB', 'ResourceBO:1000,AY-RES', 'SlotConfigBO:1000,TB-SG,A', 'S')",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, INVENTORY_BO, QTY, SEQUENCE) VALUES"
                        + " ('CompTimeLogBO:ResourceBO:1000,AY-RES,TB2,1', 'ResourceBO:1000,AY-RES', 'TB2', 'C', 'ItemBO:1000,AY-COMP,A', 'InventoryBO:1000,TB-INV3', 5, 1)");
        for (String slot : new String[] { "TB2", "TB9" }) {
            String answer = call("TimeBasedService", "resolveBasicSlot", "<requests xsi:type='production:ResolveBasicSlotRequest'><production:resourceRef>ResourceBO:1000,AY-RES"
                    + "</production:resourceRef><production:resourceSetupRef>ResourceSetupBO:TB</production:resourceSetupRef><production:identifier>" + slot
                    + "</production:identifier></requests>");
            assertTrue(answer, "TB2".equals(slot) ? answer.contains(":requiredComponentRef>ItemBO:1000,AY-COMP,A<") && answer.contains(":inventoryLoaded>true<")
                    && answer.contains(":slotConfigId>TB-SG<") : answer.contains("InvalidSlotException"));
        }
    }

    @Test
    public void inventoryIsLoadedIntoASlotWithItsAssemblyData() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SLOT_CONFIG (HANDLE, SITE, SLOT_CONFIG_ID, REVISION) VALUES ('SlotConfigBO:1000,TB-SG2,A', '1000', 'TB-SG2', 'A')",
                "INSERT INTO SLOT_DETAIL (HANDLE, SLOT_CONFIG_BO, SLOT, COMPONENT_BO) VALUES ('SlotDetailBO:TB,2', 'SlotConfigBO:1000,TB-SG2,A', 'TB4', 'ItemBO:1000,AY-COMP,A')",
                "INSERT INTO RESOURCE_SETUP (HANDLE, RESOURCE_BO, SETUP_GBO, STATE) VALUES ('ResourceSetupBO:TB2', 'ResourceBO:1000,AY-RES', 'SlotConfigBO:1000,TB-SG2,A', 'S')");
        for (String component : new String[] { "ItemBO:1000,AY-COMP,A", "ItemBO:1000,AY-ASM,A" }) {
            String answer = call("TimeBasedService", "addAssemblyData", "<requests xsi:type='production:AddAssemblyDataRequest'><production:resourceRef>ResourceBO:1000,AY-RES"
                    + "</production:resourceRef><production:slotConfigurationRef>SlotConfigBO:1000,TB-SG2,A</production:slotConfigurationRef><production:scanSlot>TB4"
                    + "</production:scanSlot><production:resourceSetupRef>ResourceSetupBO:TB2</production:resourceSetupRef><production:identifier>TB-INV5</production:identifier>"
                    + "<production:componentData><production:scanComponentRef>" + component + "</production:scanComponentRef></production:componentData>"
                    + "<production:assemblyDataFields><attribute>VENDOR</attribute><value>ACME</value></production:assemblyDataFields></requests>");
            assertTrue(answer, component.contains("AY-COMP") ? answer.contains(":inventoryLoaded>true<") : answer.contains("<errorCode>13252</errorCode>"));
        }
        assertEquals("C|InventoryBO:1000,TB-INV5|VENDOR|ACME", HoldServiceTest.read("SELECT L.SLOT_STATE, L.INVENTORY_BO, D.DATA_FIELD, D.DATA_ATTR FROM COMP_TIME_LOG L"
                + " JOIN COMP_TIME_ASSY_DATA D ON D.COMP_TIME_LOG_BO = L.HANDLE WHERE L.SLOT = 'TB4'"));
    }
}
