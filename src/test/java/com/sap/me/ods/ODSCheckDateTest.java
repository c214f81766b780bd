package com.sap.me.ods;

import static org.junit.Assert.assertEquals;

import java.nio.file.Path;

import org.junit.Test;

/** The ODS freshness check: java com.sap.me.ods.ODSCheckDate TABLE; the exit status is the answer. */
public class ODSCheckDateTest {

    @Test
    public void aTableExtractedMoreThanAnHourAgoIsStale() throws Exception {
        Path dir = OdsPrograms.directory("CREATE TABLE ODS_EXTRACT_CONTROL_DATE (TABLE_NAME VARCHAR2(30), TRANS_TYPE VARCHAR2(1),"
                + " LAST_EXTRACT_DATE_TIME TIMESTAMP, EXTRACT_DATE_TIME TIMESTAMP)",
                "INSERT INTO ODS_EXTRACT_CONTROL_DATE VALUES ('PRODUCTION_LOG', '1', NULL, DATEADD('HOUR', -3, CURRENT_TIMESTAMP))",
                "INSERT INTO ODS_EXTRACT_CONTROL_DATE VALUES ('NC_DATA', '1', NULL, DATEADD('MINUTE', -10, CURRENT_TIMESTAMP))",
                "INSERT INTO ODS_EXTRACT_CONTROL_DATE VALUES ('NC_DATA', '2', NULL, DATEADD('MINUTE', -5, CURRENT_TIMESTAMP))");
        assertEquals(1, OdsPrograms.run(dir, "ODSCheckDate", "PRODUCTION_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSCheckDate", "NC_DATA"));
        assertEquals(0, OdsPrograms.run(dir, "ODSCheckDate", "UNKNOWN"));
    }
}
