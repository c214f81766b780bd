package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/**
 * The conversion of time-based component consumption into discrete assembly (REP-22): java com.sap.me.ods.ODSTimeBasedExpansion
 * waits for the extracts and expansions of the component and resource time logs, and then converts up to where the earliest
 * of them stands.
 */
public class ODSTimeBasedTest {

    @Test
    public void theConversionRunsOnlyAfterTheTimeLogStreams() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.NO_LAG[0], OdsPrograms.NO_LAG[1]);
        assertEquals(0, OdsPrograms.run(dir, "ODSTimeBasedExpansion"));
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
}
