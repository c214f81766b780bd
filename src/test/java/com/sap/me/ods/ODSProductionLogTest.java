package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/**
 * The ODS production log: java com.sap.me.ods.ODSProductionLogExtract, then ODSProductionLogExpansion, which
 * waits for a shop-order expansion (ODSShopOrderExtract, ODSShopOrderExpansion).
 */
public class ODSProductionLogTest {

    static String log(String handle, String sfc, String item) {
        return "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, OPERATION, OPERATION_REVISION, ACTIVITY, QTY_COMPLETED, DATE_TIME,"
                + " CREATED_DATE_TIME, PARTITION_DATE) VALUES ('" + handle + "', '1000', '" + sfc + "', '" + item + "', 'A', 'OP1', 'A', 'PR500', 1,"
                + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP))";
    }

    @Test
    public void theProductionLogIsCopiedAndExpandedAfterTheShopOrders() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, "INSERT INTO TIME_GRANULARITY_ASSIGNMENT (HANDLE, SUMMARY_NAME, SITE,"
                + " TIME_GRANULARITY_BO) VALUES ('TimeGranularityAssignmentBO:1000,PRODUCTION_OPERATION,TimeGranularityBO:DAY', 'PRODUCTION_OPERATION', '1000',"
                + " 'TimeGranularityBO:DAY')", "INSERT INTO ODS_ORDER_CYCLE_TIME (SITE, SHOP_ORDER, ITEM, OPERATION, TIME_CATEGORY, TIMES_PROCESSED, QTY_COMPLETED,"
                + " ELAPSED_TIME, START_TIMESTAMP, END_TIMESTAMP, ODS_CREATED_DATE_TIME) VALUES ('1000', 'SO1', 'PUMP', 'OP1', 'P', 1, 1, 2000,"
                + " DATEADD('MINUTE', -31, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP))", log("ProductionLogBO:1", "S1", "PUMP"), log("ProductionLogBO:2", "S2", "VALVE"));
        assertEquals(0, OdsPrograms.run(dir, "ODSProductionLogExtract"));
        // the expansion is refused while the shop orders were never expanded
        assertEquals(1, OdsPrograms.run(dir, "ODSProductionLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList(), query(dir, "SELECT SFC FROM ODS_PRODUCTION_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSShopOrderExtract"));
        assertEquals(0, OdsPrograms.run(dir, "ODSShopOrderExpansion"));
        assertEquals(0, OdsPrograms.run(dir, "ODSProductionLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|S1|PUMP|OP1|PR500", "1000|S2|VALVE|OP1|PR500"),
                query(dir, "SELECT SITE, SFC, ITEM, OPERATION, ACTIVITY FROM ODS_PRODUCTION_LOG ORDER BY SFC"));

        // the site summarizes its operations' production by day (a shipped system granularity); an order's cycle times are summed by pass
        for (String summary : new String[] { "1", "4" }) {
            assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, "ODSProductionLogSummary", summary));
        }
        assertEquals(OdsPrograms.log(dir), Arrays.asList("PUMP|1", "VALVE|1"),
                query(dir, "SELECT ITEM, CAST(PASS1_QTY_COMPLETED AS INT) FROM ODS_OPERATION_PRODUCTION WHERE TIME_DIM_ID LIKE '1000:DAY:%' ORDER BY ITEM"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("SO1|PUMP|1|2000"),
                query(dir, "SELECT SHOP_ORDER, ITEM, CAST(PASS1_QTY_COMPLETED AS INT), CAST(PASS1_PROCESSING_TIME AS INT) FROM ODS_ORDER_CYCLE_TIME_SUMMARY"));
    }

    /** A log of an operation without a type, summed into the cycle time of a day that an earlier summary run wrote, adds to its row. */
    @Test
    public void aSecondRunAddsToTheCycleTimeOfItsDay() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, "INSERT INTO TIME_GRANULARITY_ASSIGNMENT (HANDLE, SUMMARY_NAME, SITE,"
                + " TIME_GRANULARITY_BO) VALUES ('TimeGranularityAssignmentBO:1000,PRODUCTION_CYCLE_TIME,TimeGranularityBO:DAY', 'PRODUCTION_CYCLE_TIME', '1000',"
                + " 'TimeGranularityBO:DAY')", log("ProductionLogBO:1", "S1", "PUMP"), "UPDATE PRODUCTION_LOG SET ELAPSED_TIME = 1000");
        for (int run = 1; run <= 2; run++) {
            if (run == 2) {
                // the same work of a second SFC, logged after the first run
                OdsPrograms.execute(dir, "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, OPERATION, OPERATION_REVISION, ACTIVITY, QTY_COMPLETED,"
                        + " ELAPSED_TIME, DATE_TIME, CREATED_DATE_TIME, PARTITION_DATE) SELECT 'ProductionLogBO:2', SITE, 'S2', ITEM, ITEM_REVISION, OPERATION,"
                        + " OPERATION_REVISION, ACTIVITY, QTY_COMPLETED, ELAPSED_TIME, DATE_TIME, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP FROM PRODUCTION_LOG");
                // the extract's window ends at a whole second: it runs a second after the log
                Thread.sleep(1000);
            }
            for (String program : new String[] { "ODSProductionLogExtract", "ODSShopOrderExtract", "ODSShopOrderExpansion", "ODSProductionLogExpansion" }) {
                assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, program));
            }
            assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, "ODSProductionLogSummary", "2"));
        }
        assertEquals(OdsPrograms.log(dir), Arrays.asList("PUMP|null|2"), query(dir, "SELECT ITEM, OPERATION_TYPE, CAST(PASS1_WORK_QTY AS INT) FROM ODS_OPERATION_CYCLE_TIME"));
    }

    /** An order's process time that a later log falls into, summed by an earlier run, takes the later log in its row. */
    @Test
    public void aLogInsideAnOrdersStoredProcessTimeAddsToItsRow() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, log("ProductionLogBO:1", "S1", "PUMP"), "UPDATE PRODUCTION_LOG SET ELAPSED_TIME = 3600000");
        for (int run = 1; run <= 2; run++) {
            if (run == 2) {
                // a second SFC, logged after the first run, worked on for 10 minutes inside the first one's hour
                OdsPrograms.execute(dir, "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, OPERATION, OPERATION_REVISION, ACTIVITY, QTY_COMPLETED,"
                        + " ELAPSED_TIME, DATE_TIME, CREATED_DATE_TIME, PARTITION_DATE) SELECT 'ProductionLogBO:2', SITE, 'S2', ITEM, ITEM_REVISION, OPERATION,"
                        + " OPERATION_REVISION, ACTIVITY, QTY_COMPLETED, 600000, DATEADD('MINUTE', -15, DATE_TIME), CURRENT_TIMESTAMP, CURRENT_TIMESTAMP FROM PRODUCTION_LOG");
                // the extract's window ends at a whole second: it runs a second after the log
                Thread.sleep(1000);
            }
            for (String program : new String[] { "ODSProductionLogExtract", "ODSShopOrderExtract", "ODSShopOrderExpansion", "ODSProductionLogExpansion" }) {
                assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, program));
            }
            assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, "ODSProductionLogSummary", "3"));
        }
        assertEquals(OdsPrograms.log(dir), Arrays.asList("P|3600000|2"),
                query(dir, "SELECT TIME_CATEGORY, CAST(ELAPSED_TIME AS BIGINT), CAST(QTY_COMPLETED AS INT) FROM ODS_ORDER_CYCLE_TIME"));
    }

    /** The NC defects of a log are counted in its own pass only: a second pass's 2 defects are none of the first pass and the later passes. */
    @Test
    public void theDefectsOfALogAreCountedInItsPassOnly() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, log("ProductionLogBO:1", "S1", "PUMP"),
                "UPDATE PRODUCTION_LOG SET TIMES_PROCESSED = 2, NC_DEFECT_COUNT = 2");
        for (String program : new String[] { "ODSProductionLogExtract", "ODSShopOrderExtract", "ODSShopOrderExpansion", "ODSProductionLogExpansion" }) {
            assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, program));
        }
        assertEquals(OdsPrograms.log(dir), Arrays.asList("S1|0|2|0"), query(dir, "SELECT SFC, CAST(PASS1_NC_DEFECT_COUNT AS INT),"
                + " CAST(PASS2_NC_DEFECT_COUNT AS INT), CAST(PASS2PLUS_NC_DEFECT_COUNT AS INT) FROM ODS_PRODUCTION_LOG"));
    }
}
