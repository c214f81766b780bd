package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS nonconformances: java com.sap.me.ods.ODSNCDataExtract, then ODSNCDataExpansion. */
public class ODSNCDataTest {

    @Test
    public void theNcRowsAreCopiedAndExpandedWithTheirReferenceDesignators() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER) VALUES ('ShopOrderBO:1000,SO1', '1000', 'SO1')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:1000,NC1', '1000', 'NC1', 'ItemBO:1000,PUMP,A', 'ShopOrderBO:1000,SO1')",
                "INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, QTY, DEFECT_COUNT, USER_BO, DATE_TIME, CREATED_DATE_TIME,"
                        + " MODIFIED_DATE_TIME, SEQUENCE) VALUES ('NCDataBO:1000,1', '1000', 'SFCBO:1000,NC1', 'NCCodeBO:1000,SCRATCH', 'O', 1, 2,"
                        + " 'UserBO:1000,ANNA', DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP),"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), 1)",
                "INSERT INTO NC_DATA_REF_DES (HANDLE, NC_DATA_BO, REF_DES) VALUES ('NCDataRefDesBO:1', 'NCDataBO:1000,1', 'R7')");
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("NCDataBO:1000,1|1"), query(dir, "SELECT HANDLE, (SELECT COUNT(*) FROM ODS_TEMP_NC_DATA_REF_DES)"
                + " FROM ODS_TEMP_NC_DATA"));
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|NC1|SO1|SCRATCH|ANNA|2"),
                query(dir, "SELECT SITE, SFC, SHOP_ORDER, NC_CODE, USER_ID, CAST(DEFECT_COUNT AS INT) FROM ODS_NC_DATA"));
        assertEquals(Arrays.asList("NCDataBO:1000,1|R7"), query(dir, "SELECT NC_DATA_BO, REF_DES FROM ODS_NC_DATA_REF_DES"));

        // the ODS aging removes the rows last changed before the site's retention of 5 days
        OdsPrograms.execute(dir, OdsPrograms.siteRule("1000", "ODS_NCD_ODS_RETENTION", "5"),
                "INSERT INTO ODS_NC_DATA (HANDLE, SITE, NC_CODE, ODS_MODIFIED_DATE_TIME) VALUES ('NCDataBO:1000,OLD', '1000', 'OLD', DATEADD('DAY', -9, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataAging"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("SCRATCH"), query(dir, "SELECT NC_CODE FROM ODS_NC_DATA"));
    }

    /**
     * An NC with two custom fields on a site whose NC summary names a granularity that no longer exists: no ODS row is
     * built, and the NC and both its custom fields stay in the temp tables, marked for the next run.
     */
    @Test
    public void anNcThatFailsToExpandLeavesNoPartialRowAndKeepsAllItsCustomFields() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO TIME_GRANULARITY_ASSIGNMENT (HANDLE, SUMMARY_NAME, SITE, TIME_GRANULARITY_BO) VALUES"
                        + " ('TimeGranularityAssignmentBO:1000,NON_CONFORMANCE,TimeGranularityBO:WEEK', 'NON_CONFORMANCE', '1000', 'TimeGranularityBO:WEEK')",
                "INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, QTY, DEFECT_COUNT, DATE_TIME, CREATED_DATE_TIME,"
                        + " MODIFIED_DATE_TIME, SEQUENCE) VALUES ('NCDataBO:1000,2', '1000', 'SFCBO:1000,NC2', 'NCCodeBO:1000,SCRATCH', 'O', 1, 1,"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), 1)",
                "INSERT INTO NC_CUSTOM_DATA (HANDLE, NC_DATA_BO, DATA_FIELD, DATA_ATTR) VALUES ('NCCustomDataBO:2,LINE', 'NCDataBO:1000,2', 'LINE', 'L4'),"
                        + " ('NCCustomDataBO:2,SHIFT', 'NCDataBO:1000,2', 'SHIFT', 'B')");
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataExtract"));
        OdsPrograms.run(dir, "ODSNCDataExpansion");
        String log = OdsPrograms.log(dir);
        assertEquals(log, Arrays.asList(), query(dir, "SELECT HANDLE FROM ODS_NC_DATA"));
        assertEquals(log, Arrays.asList("NCDataBO:1000,2|true"), query(dir, "SELECT HANDLE, EXP_ERROR FROM ODS_TEMP_NC_DATA"));
        assertEquals(log, Arrays.asList("LINE|true", "SHIFT|true"), query(dir, "SELECT DATA_FIELD, EXP_ERROR FROM ODS_TEMP_NC_CUSTOM_DATA ORDER BY DATA_FIELD"));
    }

    /** The global copy of the NC summaries reaches the global ODS that ODS.properties names (here the same database). */
    @Test
    public void theSummariesAreCopiedToTheGlobalOds() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                OdsPrograms.siteRule("1000", "ODS_NCS_COPY_TO_GLOBAL", "true"),
                "INSERT INTO ODS_NC_DATA_SUMMARY (SITE, TIME_DIM_ID, NC_CODE, QTY, ODS_MODIFIED_DATE_TIME) VALUES ('1000', '1', 'SCRATCH', 2,"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP)), ('1000', '1', 'DENT', 1, DATEADD('MINUTE', -20, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataGlobalCopy"));
        String log = OdsPrograms.log(dir);
        assertTrue(log, log.contains("Inserted 2 records into global ODS_NC_DATA_SUMMARY"));
        assertEquals(log, Arrays.asList("DENT|1", "SCRATCH|2"), query(dir, "SELECT NC_CODE, CAST(QTY AS INT) FROM ODS_NC_DATA_SUMMARY ORDER BY NC_CODE"));
    }
}
