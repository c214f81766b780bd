package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/**
 * The ODS production log (REP-17): java com.sap.me.ods.ODSProductionLogExtract, then ODSProductionLogExpansion, which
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
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.NO_LAG[0], OdsPrograms.NO_LAG[1],
                "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', 'SUMMARIZE_BY_LOCAL_TZ', 'B')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,SUMMARIZE_BY_LOCAL_TZ',"
                        + " 'false', 'SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', '*')",
                log("ProductionLogBO:1", "S1", "PUMP"), log("ProductionLogBO:2", "S2", "VALVE"));
        assertEquals(0, OdsPrograms.run(dir, "ODSProductionLogExtract"));
        // the expansion is refused while the shop orders were never expanded
        assertEquals(1, OdsPrograms.run(dir, "ODSProductionLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList(), query(dir, "SELECT SFC FROM ODS_PRODUCTION_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSShopOrderExtract"));
        assertEquals(0, OdsPrograms.run(dir, "ODSShopOrderExpansion"));
        assertEquals(0, OdsPrograms.run(dir, "ODSProductionLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|S1|PUMP|OP1|PR500", "1000|S2|VALVE|OP1|PR500"),
                query(dir, "SELECT SITE, SFC, ITEM, OPERATION, ACTIVITY FROM ODS_PRODUCTION_LOG ORDER BY SFC"));
    }
}
