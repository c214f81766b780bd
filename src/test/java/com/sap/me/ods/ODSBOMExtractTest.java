package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS copy of the BOM masters: java com.sap.me.ods.ODSBOMExtract. */
public class ODSBOMExtractTest {

    @Test
    public void theBomsChangedSinceTheLastExtractAreCopiedWithTheirComponents() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,SCREW,A', '1000', 'SCREW', 'A', 'true')",
                "INSERT INTO BOM (HANDLE, SITE, BOM, REVISION, BOM_TYPE, MODIFIED_DATE_TIME) VALUES"
                        + " ('BOMBO:1000,PUMP,U,A', '1000', 'PUMP', 'A', 'U', DATEADD('MINUTE', -30, CURRENT_TIMESTAMP)),"
                        + " ('BOMBO:1000,PUMP,U,B', '1000', 'PUMP', 'B', 'U', DATEADD('MINUTE', -20, CURRENT_TIMESTAMP))",
                "UPDATE BOM SET COPIED_FROM_BOM_BO = 'BOMBO:1000,PUMP,U,A' WHERE HANDLE = 'BOMBO:1000,PUMP,U,B'",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY) VALUES"
                        + " ('BOMComponentBO:BOMBO:1000,PUMP,U,B,ItemBO:1000,SCREW,A,10', 'BOMBO:1000,PUMP,U,B', 'ItemBO:1000,SCREW,A', 10, 4)");
        assertEquals(0, OdsPrograms.run(dir, "ODSBOMExtract"));
        String log = OdsPrograms.log(dir);
        assertEquals(log, Arrays.asList("BOMBO:1000,PUMP,U,A|A|null|null", "BOMBO:1000,PUMP,U,B|B|PUMP|A"),
                query(dir, "SELECT HANDLE, BOM_REVISION, COPIED_FROM_BOM, COPIED_FROM_BOM_REVISION FROM ODS_BOM ORDER BY HANDLE"));
        assertEquals(log, Arrays.asList("BOMBO:1000,PUMP,U,B|SCREW|A|4"), query(dir, "SELECT BOM_BO, COMPONENT, COMPONENT_REVISION, QTY FROM ODS_BOM_COMPONENT"));
        assertEquals(log, Arrays.asList("BOM|1", "BOM|2"), query(dir, "SELECT TABLE_NAME, TRANS_TYPE FROM ODS_EXTRACT_CONTROL_DATE ORDER BY TRANS_TYPE"));
    }
}
