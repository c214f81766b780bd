package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS copy of the shop orders: java com.sap.me.ods.ODSShopOrderExtract, then ODSShopOrderExpansion. */
public class ODSShopOrderTest {

    @Test
    public void theOrdersChangedSinceTheLastExtractAreCopiedWithTheirKeysSpelledOut() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, STATUS_BO, PLANNED_ITEM_BO, ITEM_BO, QTY_TO_BUILD, CREATED_DATE_TIME, MODIFIED_DATE_TIME)"
                        + " VALUES ('ShopOrderBO:1000,SO1', '1000', 'SO1', 'StatusBO:1000,501', 'ItemBO:1000,PUMP,A', 'ItemBO:1000,PUMP,A', 10,"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP)),"
                        + " ('ShopOrderBO:1000,SO2', '1000', 'SO2', 'StatusBO:1000,502', 'ItemBO:1000,VALVE,B', 'ItemBO:1000,VALVE,B', 3,"
                        + " DATEADD('MINUTE', -20, CURRENT_TIMESTAMP), DATEADD('MINUTE', -10, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSShopOrderExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("2"), query(dir, "SELECT COUNT(*) FROM ODS_TEMP_SHOP_ORDER"));
        assertEquals(0, OdsPrograms.run(dir, "ODSShopOrderExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|SO1|501|PUMP|A|10", "1000|SO2|502|VALVE|B|3"),
                query(dir, "SELECT SITE, SHOP_ORDER, STATUS, ITEM, ITEM_REVISION, CAST(QTY_TO_BUILD AS INT) FROM ODS_SHOP_ORDER ORDER BY SHOP_ORDER"));
        // the expanded copies leave the temporary table
        assertEquals(Arrays.asList("0"), query(dir, "SELECT COUNT(*) FROM ODS_TEMP_SHOP_ORDER"));
    }
}
