package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/**
 * java com.sap.me.ods.LTExport SFC file.xml, after a rollup (its control row), writes the SFC labor summaries not
 * yet exported and marks them exported.
 */
public class LTExportTest {

    @Test
    public void theUnexportedSfcSummariesAreWrittenAndMarked() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, "INSERT INTO ODS_EXTRACT_CONTROL_DATE (TABLE_NAME, TRANS_TYPE, EXTRACT_DATE_TIME)"
                + " VALUES ('LABOR_LOG', 'E', CURRENT_TIMESTAMP)", "INSERT INTO ODS_LABOR_SFC_SUMMARY (HANDLE, SITE, SFC, ELAPSED_TIME, EXPORTED) VALUES"
                + " ('OdsLaborSfcSummaryBO:1', '1000', 'EXP1', 60, 'false'), ('OdsLaborSfcSummaryBO:2', '1000', 'EXP2', 30, 'true')");
        assertEquals(0, OdsPrograms.run(dir, "LTExport", "SFC", "labor.xml"));
        String xml = new String(Files.readAllBytes(dir.resolve("labor.xml")), "UTF-8");
        assertTrue(xml, xml.contains("<ROW><SFC>EXP1</SFC>") && !xml.contains("EXP2") && xml.contains("<LOG Total='1'/>"));
        assertEquals(Arrays.asList("EXP1|true", "EXP2|true"), query(dir, "SELECT SFC, EXPORTED FROM ODS_LABOR_SFC_SUMMARY ORDER BY SFC"));
    }
}
