package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS component time logs: java com.sap.me.ods.ODSCompTimeLogExtract, then ODSCompTimeLogExpansion. */
public class ODSCompTimeLogTest {

    @Test
    public void theLogsAreCopiedAndExpandedByReferenceDesignator() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                OdsPrograms.siteRule("1000", "ODS_TCD_ODS_COPY", "true"),
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SEQUENCE, SLOT_STATE, START_DATE_TIME, END_DATE_TIME, COMPONENT_BO, QTY, USER_BO) VALUES"
                        + " ('CompTimeLogBO:ResourceBO:1000,FEEDER,S1,1', 'ResourceBO:1000,FEEDER', 'S1', 1, 'A', DATEADD('MINUTE', -50, CURRENT_TIMESTAMP),"
                        + " DATEADD('MINUTE', -40, CURRENT_TIMESTAMP), 'ItemBO:1000,CHIP,A', 500, 'UserBO:1000,ANNA')",
                "INSERT INTO COMP_TIME_REF_DES (HANDLE, COMP_TIME_LOG_BO, REF_DES) VALUES"
                        + " ('CompTimeRefDesBO:1', 'CompTimeLogBO:ResourceBO:1000,FEEDER,S1,1', 'C1'),"
                        + " ('CompTimeRefDesBO:2', 'CompTimeLogBO:ResourceBO:1000,FEEDER,S1,1', 'C2')");
        assertEquals(0, OdsPrograms.run(dir, "ODSCompTimeLogExtract"));
        String log = OdsPrograms.log(dir);
        assertEquals(log, Arrays.asList("CompTimeLogBO:ResourceBO:1000,FEEDER,S1,1|ItemBO:1000,CHIP,A"),
                query(dir, "SELECT HANDLE, COMPONENT_BO FROM ODS_TEMP_COMP_TIME_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSCompTimeLogExpansion"));
        log = OdsPrograms.log(dir);
        assertEquals(log, Arrays.asList("1000|FEEDER|S1|C1|CHIP|A|ANNA", "1000|FEEDER|S1|C2|CHIP|A|ANNA"), query(dir,
                "SELECT SITE, RESRCE, SLOT, REF_DES, COMPONENT, COMPONENT_REVISION, USER_ID FROM ODS_COMP_TIME_LOG ORDER BY REF_DES"));

        // the WIP aging removes the logs that ended before the site's retention of 2 days
        OdsPrograms.execute(dir, "INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,FEEDER', '1000', 'FEEDER')",
                OdsPrograms.siteRule("1000", "ODS_TCD_WIP_RETENTION", "2"),
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, START_DATE_TIME, END_DATE_TIME) VALUES ('CompTimeLogBO:ResourceBO:1000,FEEDER,S1,0',"
                        + " 'ResourceBO:1000,FEEDER', 'S1', 'A', DATEADD('DAY', -4, CURRENT_TIMESTAMP), DATEADD('DAY', -3, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSCompTimeLogWIPAging"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("CompTimeLogBO:ResourceBO:1000,FEEDER,S1,1"), query(dir, "SELECT HANDLE FROM COMP_TIME_LOG"));
    }
}
