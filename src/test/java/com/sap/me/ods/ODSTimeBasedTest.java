package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/**
 * The conversion of time-based component consumption into discrete assembly: java com.sap.me.ods.ODSTimeBasedExpansion
 * waits for the extracts and expansions of the component and resource time logs, and then converts up to where the earliest
 * of them stands; the components fed during an SFC's time on the resource become its assembly by its BOM.
 */
public class ODSTimeBasedTest {

    @Test
    public void theConversionRunsOnlyAfterTheTimeLogStreams() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED);
        assertEquals(1, OdsPrograms.run(dir, "ODSTimeBasedExpansion"));
        assertTrue(OdsPrograms.log(dir), OdsPrograms.log(dir).contains("Exception Occurred") && query(dir, "SELECT TABLE_NAME FROM ODS_EXTRACT_CONTROL_DATE").isEmpty());

        OdsPrograms.execute(dir, "INSERT INTO ODS_EXTRACT_CONTROL_DATE (TABLE_NAME, TRANS_TYPE, EXTRACT_DATE_TIME) VALUES"
                + " ('COMP_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'), ('COMP_TIME_LOG', '2', TIMESTAMP '2026-03-01 09:30:00'),"
                + " ('RESOURCE_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'), ('RESOURCE_TIME_LOG', '2', TIMESTAMP '2026-03-01 09:45:00')");
        assertEquals(0, OdsPrograms.run(dir, "ODSTimeBasedExpansion"));
        String log = OdsPrograms.log(dir);
        assertTrue(log, log.contains("Inserted 0 records in to ODS_ASSEMBLY_HISTORY with 0 errors"));
        assertEquals(log, Arrays.asList("2026-03-01 09:30:00"),
                query(dir, "SELECT FORMATDATETIME(EXTRACT_DATE_TIME, 'yyyy-MM-dd HH:mm:ss') FROM ODS_EXTRACT_CONTROL_DATE WHERE TRANS_TYPE = '3'"));
    }

    @Test
    public void aTimeBasedComponentFedDuringAnSfcIsAssembledIntoIt() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                OdsPrograms.siteRule("TB", "ODS_TCD_CONVERT_DISCRETE", "true"),
                "INSERT INTO ODS_EXTRACT_CONTROL_DATE (TABLE_NAME, TRANS_TYPE, EXTRACT_DATE_TIME) VALUES ('COMP_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'),"
                        + " ('COMP_TIME_LOG', '2', TIMESTAMP '2026-03-01 10:00:00'), ('RESOURCE_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'),"
                        + " ('RESOURCE_TIME_LOG', '2', TIMESTAMP '2026-03-01 10:00:00')",
                // the SFCs S1 and S2 were on the feeder from 08:00 to 08:40 while chips fed it; the chip's operation on
                // BOM2 (OP9 of S2) has no current revision
                "INSERT INTO ODS_RESOURCE_TIME_MEMBER (SITE, RESRCE, SFC, USER_ID, OPERATION, OPERATION_REVISION, ITEM, ITEM_REVISION, BOM, BOM_TYPE, BOM_REVISION,"
                        + " SHOP_ORDER, STEP_ID, QTY, START_DATE_TIME, END_DATE_TIME, ODS_EFF_DATE_TIME) VALUES ('TB', 'FEEDER', 'S1', 'ANNA', 'OP1', 'A', 'ASSY', 'A',"
                        + " 'BOM1', 'U', 'A', 'SO1', '010', 1, TIMESTAMP '2026-03-01 08:00:00', TIMESTAMP '2026-03-01 08:30:00', TIMESTAMP '2026-03-01 08:30:00'),"
                        + " ('TB', 'FEEDER', 'S2', 'ANNA', 'OP9', 'A', 'ASSY', 'A', 'BOM2', 'U', 'A', 'SO1', '010', 1, TIMESTAMP '2026-03-01 08:30:00',"
                        + " TIMESTAMP '2026-03-01 08:40:00', TIMESTAMP '2026-03-01 08:40:00')",
                "INSERT INTO ODS_COMP_TIME_LOG (SITE, RESRCE, SLOT, SEQUENCE, SLOT_STATE, START_DATE_TIME, END_DATE_TIME, COMPONENT, COMPONENT_REVISION, QTY, USER_ID, VENDOR)"
                        + " VALUES ('TB', 'FEEDER', 'S1', 1, 'L', TIMESTAMP '2026-03-01 07:00:00', TIMESTAMP '2026-03-01 09:00:00', 'CHIP', 'A', 500, 'ANNA', 'V1')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:TB,BOM1,U,A', 'TB', 'BOM1', 'U', 'A', 'true'),"
                        + " ('BOMBO:TB,BOM2,U,A', 'TB', 'BOM2', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, USE_ITEM_DEFAULTS, TEST_PART, ENABLED, BOM_COMPONENT_TYPE) VALUES"
                        + " ('BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIP,A,10', 'BOMBO:TB,BOM1,U,A', 'ItemBO:TB,CHIP,A', 10, 2, 'false', 'false', 'true', 'N'),"
                        + " ('BOMComponentBO:BOMBO:TB,BOM2,U,A,ItemBO:TB,CHIP,A,10', 'BOMBO:TB,BOM2,U,A', 'ItemBO:TB,CHIP,A', 10, 2, 'false', 'false', 'true', 'N')",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:1',"
                        + " 'BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIP,A,10', 'OperationBO:TB,OP1,#', 2),"
                        + " ('BOMOperationBO:2', 'BOMComponentBO:BOMBO:TB,BOM2,U,A,ItemBO:TB,CHIP,A,10', 'OperationBO:TB,OP9,#', 2)",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:TB,OP1,A', 'TB', 'OP1', 'A', 'true')");
        assertEquals(0, OdsPrograms.run(dir, "ODSTimeBasedExpansion"));
        String log = OdsPrograms.log(dir);
        assertEquals(log, Arrays.asList("S1|ASSY|BOM1|CHIP|CHIP|A|OP1|2|2|V1|08:30|ANNA|true"), query(dir, "SELECT ASSEMBLY_SFC, ASSEMBLY, BOM, BOM_COMPONENT, COMPONENT, COMPONENT_REVISION, OPERATION, QTY, BOM_QTY, VENDOR,"
                + " FORMATDATETIME(ASSEMBLED_DATE_TIME, 'HH:mm'), ASSEMBLED_BY, TIME_BASED FROM ODS_ASSEMBLY_HISTORY"));
        // S2 could not be converted: its resource time member is flagged for the next run
        assertEquals(log, Arrays.asList("S1|false", "S2|true"), query(dir, "SELECT SFC, EXP_ERROR FROM ODS_RESOURCE_TIME_MEMBER ORDER BY SFC"));

        // the next run, once the operation has its revision, converts S2 with the new member S3 and clears its flag
        OdsPrograms.execute(dir, "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:TB,OP9,A', 'TB', 'OP9', 'A', 'true')",
                "UPDATE ODS_EXTRACT_CONTROL_DATE SET EXTRACT_DATE_TIME = TIMESTAMP '2026-03-01 11:00:00' WHERE TRANS_TYPE <> '3'",
                "INSERT INTO ODS_RESOURCE_TIME_MEMBER (SITE, RESRCE, SFC, USER_ID, OPERATION, OPERATION_REVISION, ITEM, ITEM_REVISION, BOM, BOM_TYPE, BOM_REVISION,"
                        + " SHOP_ORDER, STEP_ID, QTY, START_DATE_TIME, END_DATE_TIME, ODS_EFF_DATE_TIME) VALUES ('TB', 'FEEDER', 'S3', 'ANNA', 'OP1', 'A', 'ASSY', 'A',"
                        + " 'BOM1', 'U', 'A', 'SO1', '010', 1, TIMESTAMP '2026-03-01 08:40:00', TIMESTAMP '2026-03-01 08:50:00', TIMESTAMP '2026-03-01 10:30:00')");
        assertEquals(0, OdsPrograms.run(dir, "ODSTimeBasedExpansion"));
        log = OdsPrograms.log(dir);
        assertEquals(log, Arrays.asList("S1|OP1", "S2|OP9", "S3|OP1"), query(dir, "SELECT ASSEMBLY_SFC, OPERATION FROM ODS_ASSEMBLY_HISTORY ORDER BY ASSEMBLY_SFC"));
        assertEquals(log, Arrays.asList("S1|false", "S2|false", "S3|false"), query(dir, "SELECT SFC, EXP_ERROR FROM ODS_RESOURCE_TIME_MEMBER ORDER BY SFC"));
    }

    /** Two SFCs of one BOM, 2 and 3 pieces on the feeder one after the other, each need the BOM's quantity for their own pieces. */
    @Test
    public void eachSfcOfABomNeedsItsComponentsForItsOwnQuantity() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                OdsPrograms.siteRule("TB", "ODS_TCD_CONVERT_DISCRETE", "true"),
                "INSERT INTO ODS_EXTRACT_CONTROL_DATE (TABLE_NAME, TRANS_TYPE, EXTRACT_DATE_TIME) VALUES ('COMP_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'),"
                        + " ('COMP_TIME_LOG', '2', TIMESTAMP '2026-03-01 10:00:00'), ('RESOURCE_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'),"
                        + " ('RESOURCE_TIME_LOG', '2', TIMESTAMP '2026-03-01 10:00:00')",
                "INSERT INTO ODS_RESOURCE_TIME_MEMBER (SITE, RESRCE, SFC, USER_ID, OPERATION, OPERATION_REVISION, ITEM, ITEM_REVISION, BOM, BOM_TYPE, BOM_REVISION,"
                        + " SHOP_ORDER, STEP_ID, QTY, START_DATE_TIME, END_DATE_TIME, ODS_EFF_DATE_TIME) VALUES ('TB', 'FEEDER', 'S1', 'ANNA', 'OP1', 'A', 'ASSY', 'A',"
                        + " 'BOM1', 'U', 'A', 'SO1', '010', 2, TIMESTAMP '2026-03-01 08:00:00', TIMESTAMP '2026-03-01 08:30:00', TIMESTAMP '2026-03-01 08:30:00'),"
                        + " ('TB', 'FEEDER', 'S2', 'ANNA', 'OP1', 'A', 'ASSY', 'A', 'BOM1', 'U', 'A', 'SO1', '010', 3, TIMESTAMP '2026-03-01 08:30:00',"
                        + " TIMESTAMP '2026-03-01 08:40:00', TIMESTAMP '2026-03-01 08:40:00')",
                "INSERT INTO ODS_COMP_TIME_LOG (SITE, RESRCE, SLOT, SEQUENCE, SLOT_STATE, START_DATE_TIME, END_DATE_TIME, COMPONENT, COMPONENT_REVISION, QTY, USER_ID, VENDOR)"
                        + " VALUES ('TB', 'FEEDER', 'S1', 1, 'L', TIMESTAMP '2026-03-01 07:00:00', TIMESTAMP '2026-03-01 09:00:00', 'CHIP', 'A', 500, 'ANNA', 'V1')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:TB,BOM1,U,A', 'TB', 'BOM1', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, USE_ITEM_DEFAULTS, TEST_PART, ENABLED, BOM_COMPONENT_TYPE) VALUES"
                        + " ('BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIP,A,10', 'BOMBO:TB,BOM1,U,A', 'ItemBO:TB,CHIP,A', 10, 2, 'false', 'false', 'true', 'N')",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:1',"
                        + " 'BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIP,A,10', 'OperationBO:TB,OP1,#', 2)",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:TB,OP1,A', 'TB', 'OP1', 'A', 'true')");
        assertEquals(0, OdsPrograms.run(dir, "ODSTimeBasedExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("S1|4", "S2|6"),
                query(dir, "SELECT ASSEMBLY_SFC, CAST(QTY AS INT) FROM ODS_ASSEMBLY_HISTORY ORDER BY ASSEMBLY_SFC"));
    }

    /**
     * Chip B stands in for the BOM's chip A (on OP0 and OP1), chip D for chip C by the item's own alternates: fed during S1 on OP1, each is
     * assembled as its BOM component.
     */
    @Test
    public void anAlternateOfABomComponentFedDuringAnSfcIsAssembledIntoIt() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                OdsPrograms.siteRule("TB", "ODS_TCD_CONVERT_DISCRETE", "true"),
                "INSERT INTO ODS_EXTRACT_CONTROL_DATE (TABLE_NAME, TRANS_TYPE, EXTRACT_DATE_TIME) VALUES ('COMP_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'),"
                        + " ('COMP_TIME_LOG', '2', TIMESTAMP '2026-03-01 10:00:00'), ('RESOURCE_TIME_LOG', '1', TIMESTAMP '2026-03-01 10:00:00'),"
                        + " ('RESOURCE_TIME_LOG', '2', TIMESTAMP '2026-03-01 10:00:00')",
                "INSERT INTO ODS_RESOURCE_TIME_MEMBER (SITE, RESRCE, SFC, USER_ID, OPERATION, OPERATION_REVISION, ITEM, ITEM_REVISION, BOM, BOM_TYPE, BOM_REVISION,"
                        + " SHOP_ORDER, STEP_ID, QTY, START_DATE_TIME, END_DATE_TIME, ODS_EFF_DATE_TIME) VALUES ('TB', 'FEEDER', 'S1', 'ANNA', 'OP1', 'A', 'ASSY', 'A',"
                        + " 'BOM1', 'U', 'A', 'SO1', '010', 1, TIMESTAMP '2026-03-01 08:00:00', TIMESTAMP '2026-03-01 08:30:00', TIMESTAMP '2026-03-01 08:30:00')",
                "INSERT INTO ODS_COMP_TIME_LOG (SITE, RESRCE, SLOT, SEQUENCE, SLOT_STATE, START_DATE_TIME, END_DATE_TIME, COMPONENT, COMPONENT_REVISION, QTY, USER_ID, VENDOR)"
                        + " VALUES ('TB', 'FEEDER', 'S1', 1, 'L', TIMESTAMP '2026-03-01 07:00:00', TIMESTAMP '2026-03-01 09:00:00', 'CHIPB', 'A', 500, 'ANNA', 'V1'),"
                        + " ('TB', 'FEEDER', 'S2', 1, 'L', TIMESTAMP '2026-03-01 07:00:00', TIMESTAMP '2026-03-01 09:00:00', 'CHIPD', 'A', 500, 'ANNA', 'V1')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:TB,BOM1,U,A', 'TB', 'BOM1', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, USE_ITEM_DEFAULTS, TEST_PART, ENABLED, BOM_COMPONENT_TYPE) VALUES"
                        + " ('BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIPA,A,10', 'BOMBO:TB,BOM1,U,A', 'ItemBO:TB,CHIPA,A', 10, 2, 'false', 'false', 'true', 'N'),"
                        + " ('BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIPC,A,20', 'BOMBO:TB,BOM1,U,A', 'ItemBO:TB,CHIPC,A', 20, 1, 'true', 'false', 'true', 'N')",
                "INSERT INTO ITEM_ALTERNATE (HANDLE, ITEM_BO, ALTERNATE_ITEM_BO, SUBSTITUTE, SEQUENCE) VALUES ('ItemAlternateBO:ItemBO:TB,CHIPC,A,ItemBO:TB,CHIPD,A',"
                        + " 'ItemBO:TB,CHIPC,A', 'ItemBO:TB,CHIPD,A', 'true', 10)",
                "INSERT INTO ALTERNATE_COMPONENT (HANDLE, BOM_COMPONENT_BO, ITEM_BO, SUBSTITUTE) VALUES ('AlternateComponentBO:BOMComponentBO:BOMBO:TB,BOM1,U,A,"
                        + "ItemBO:TB,CHIPA,A,10,ItemBO:TB,CHIPB,A', 'BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIPA,A,10', 'ItemBO:TB,CHIPB,A', 'true')",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:1',"
                        + " 'BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIPA,A,10', 'OperationBO:TB,OP1,#', 2), ('BOMOperationBO:2',"
                        + " 'BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIPC,A,20', 'OperationBO:TB,OP1,#', 1), ('BOMOperationBO:3',"
                        + " 'BOMComponentBO:BOMBO:TB,BOM1,U,A,ItemBO:TB,CHIPA,A,10', 'OperationBO:TB,OP0,#', 2)",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:TB,OP1,A', 'TB', 'OP1', 'A', 'true'),"
                        + " ('OperationBO:TB,OP0,A', 'TB', 'OP0', 'A', 'true')");
        // the alternate is checked through the server's ODS helper
        assertTrue(OdsPrograms.log(dir), host.RunningProgram.runClient(dir.toFile(), "com.sap.me.ods.ODSTimeBasedExpansion").startsWith("0 "));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("S1|CHIPA|CHIPB|2", "S1|CHIPC|CHIPD|1"),
                query(dir, "SELECT ASSEMBLY_SFC, BOM_COMPONENT, COMPONENT, CAST(QTY AS INT) FROM ODS_ASSEMBLY_HISTORY ORDER BY 2"));
    }
}
