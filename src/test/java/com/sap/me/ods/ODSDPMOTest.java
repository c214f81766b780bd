package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS DPMO transfers: java com.sap.me.ods.ODSDPMOExtract, then ODSDPMOExpansion. */
public class ODSDPMOTest {

    @Test
    public void theTransfersAreCopiedWithTheirOrderAndExpanded() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, CUSTOMER) VALUES ('ShopOrderBO:1000,SO1', '1000', 'SO1', 'ACME')",
                "INSERT INTO DPMO_TRANSFER (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, OPERATION, NC_CODE, DPMO_OPPORTUNITY_COUNT, COMPLETE_QTY, DEFECT_COUNT,"
                        + " DATE_TIME, PRODUCTION_DATE_TIME, SHOP_ORDER_BO) VALUES ('DpmoTransferBO:1', '1000', 'D1', 'PUMP', 'A', 'OP10', 'SCRATCH', 100, 1, '2',"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), 'ShopOrderBO:1000,SO1'),"
                        + " ('DpmoTransferBO:2', '1000', 'D2', 'PUMP', 'A', 'OP10', 'DENT', 100, 1, '1', DATEADD('MINUTE', -20, CURRENT_TIMESTAMP),"
                        + " DATEADD('MINUTE', -20, CURRENT_TIMESTAMP), NULL)");
        assertEquals(0, OdsPrograms.run(dir, "ODSDPMOExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("D1|SO1|ACME", "D2|null|null"), query(dir, "SELECT SFC, SHOP_ORDER, CUSTOMER FROM ODS_TEMP_DPMO_TRANSFER ORDER BY SFC"));
        assertEquals(0, OdsPrograms.run(dir, "ODSDPMOExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("D1|SCRATCH|SO1|2", "D2|DENT|null|1"),
                query(dir, "SELECT SFC, NC_CODE, SHOP_ORDER, CAST(DEFECT_COUNT AS INT) FROM ODS_DPMO_TRANSFER ORDER BY SFC"));
    }
}
