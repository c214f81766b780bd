package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS as-built history: java com.sap.me.ods.ODSSFCBOMExtract, then ODSSFCBOMExpansion. */
public class ODSSFCBOMTest {

    @Test
    public void theAssembledComponentsAreCopiedIntoTheHistoryWithTheirOrder() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, CUSTOMER, CUSTOMER_ORDER) VALUES ('ShopOrderBO:1000,SO1', '1000', 'SO1', 'ACME', 'PO-7')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:1000,ASM1', '1000', 'ASM1', 'ItemBO:1000,PUMP,A', 'ShopOrderBO:1000,SO1')",
                "INSERT INTO SFC_ASSY (HANDLE, SFC_BOM_BO, ASSY_ID, SITE, COMPONENT_BO, QTY, ASSEMBLED_DATE, ASSEMBLED_BY_BO, OPERATION_BO, ASSY_STATE) VALUES"
                        + " ('SFCAssyBO:1', 'SFCBOMBO:SFCBO:1000,ASM1', 1, '1000', 'ItemBO:1000,SCREW,A', 4, DATEADD('MINUTE', -30, CURRENT_TIMESTAMP),"
                        + " 'UserBO:1000,ANNA', 'OperationBO:1000,OP10,A', 'A'),"
                        + " ('SFCAssyBO:2', 'SFCBOMBO:SFCBO:1000,ASM1', 2, '1000', 'ItemBO:1000,NUT,B', 2, DATEADD('MINUTE', -20, CURRENT_TIMESTAMP),"
                        + " 'UserBO:1000,ANNA', 'OperationBO:1000,OP10,A', 'A')");
        assertEquals(0, OdsPrograms.run(dir, "ODSSFCBOMExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("2"), query(dir, "SELECT COUNT(*) FROM ODS_TEMP_SFC_ASSY"));
        assertEquals(0, OdsPrograms.run(dir, "ODSSFCBOMExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ASM1|1|PUMP|A|SO1|ACME|SCREW|A|OP10|ANNA|true", "ASM1|2|PUMP|A|SO1|ACME|NUT|B|OP10|ANNA|true"),
                query(dir, "SELECT ASSEMBLY_SFC, ASSY_ID, ASSEMBLY, ASSEMBLY_REVISION, SHOP_ORDER, CUSTOMER, COMPONENT, COMPONENT_REVISION, OPERATION,"
                        + " ASSEMBLED_BY, NON_BOM FROM ODS_ASSEMBLY_HISTORY ORDER BY ASSY_ID"));
    }
}
