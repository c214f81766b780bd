package com.sap.me.ods;

import static com.sap.me.ods.OdsPrograms.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/** The ODS nonconformances (REP-18): java com.sap.me.ods.ODSNCDataExtract, then ODSNCDataExpansion. */
public class ODSNCDataTest {

    @Test
    public void theNcRowsAreCopiedAndExpandedWithTheirReferenceDesignators() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.NO_LAG[0], OdsPrograms.NO_LAG[1],
                "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', 'SUMMARIZE_BY_LOCAL_TZ', 'B')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,SUMMARIZE_BY_LOCAL_TZ',"
                        + " 'false', 'SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', '*')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER) VALUES ('ShopOrderBO:1000,SO1', '1000', 'SO1')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:1000,NC1', '1000', 'NC1', 'ItemBO:1000,PUMP,A', 'ShopOrderBO:1000,SO1')",
                "INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, QTY, DEFECT_COUNT, USER_BO, DATE_TIME, CREATED_DATE_TIME,"
                        + " MODIFIED_DATE_TIME, SEQUENCE) VALUES ('NCDataBO:1000,1', '1000', 'SFCBO:1000,NC1', 'NCCodeBO:1000,SCRATCH', 'O', 1, 2,"
                        + " 'UserBO:1000,ANNA', DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP),"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), 1)",
                "INSERT INTO NC_DATA_REF_DES (HANDLE, NC_DATA_BO, REF_DES) VALUES ('NCDataRefDesBO:1', 'NCDataBO:1000,1', 'R7')");
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("NCDataBO:1000,1|1"), query(dir, "SELECT HANDLE, (SELECT COUNT(*) FROM ODS_TEMP_NC_DATA_REF_DES)"
                + " FROM ODS_TEMP_NC_DATA"));
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|NC1|SO1|SCRATCH|ANNA|2"),
                query(dir, "SELECT SITE, SFC, SHOP_ORDER, NC_CODE, USER_ID, CAST(DEFECT_COUNT AS INT) FROM ODS_NC_DATA"));
        assertEquals(Arrays.asList("NCDataBO:1000,1|R7"), query(dir, "SELECT NC_DATA_BO, REF_DES FROM ODS_NC_DATA_REF_DES"));

        // the ODS aging removes the rows last changed before the site's retention of 5 days
        OdsPrograms.execute(dir, "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_NCD_ODS_RETENTION', 'ODS_NCD_ODS_RETENTION', 'I')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,ODS_NCD_ODS_RETENTION', '5',"
                        + " 'SystemRuleBO:ODS_NCD_ODS_RETENTION', '*')",
                "INSERT INTO ODS_NC_DATA (HANDLE, SITE, NC_CODE, ODS_MODIFIED_DATE_TIME) VALUES ('NCDataBO:1000,OLD', '1000', 'OLD', DATEADD('DAY', -9, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataAging"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("SCRATCH"), query(dir, "SELECT NC_CODE FROM ODS_NC_DATA"));
    }

    /** The global copy of the NC summaries reaches the global ODS that ODS.properties names (here the same database). */
    @Test
    public void theSummariesAreCopiedToTheGlobalOds() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.NO_LAG[0], OdsPrograms.NO_LAG[1],
                "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_NCS_COPY_TO_GLOBAL', 'ODS_NCS_COPY_TO_GLOBAL', 'B')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,ODS_NCS_COPY_TO_GLOBAL', 'true',"
                        + " 'SystemRuleBO:ODS_NCS_COPY_TO_GLOBAL', '*')",
                "INSERT INTO ODS_NC_DATA_SUMMARY (SITE, TIME_DIM_ID, NC_CODE, QTY, ODS_MODIFIED_DATE_TIME) VALUES ('1000', '1', 'SCRATCH', 2,"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP)), ('1000', '1', 'DENT', 1, DATEADD('MINUTE', -20, CURRENT_TIMESTAMP))");
        for (String rule : ("SUM_BY_CMP_SFC_ITM SUM_BY_COMPONENT SUM_BY_CUSTOMER SUM_BY_CUST_DATA SUM_BY_CUST_ORDER SUM_BY_DISP_ROUT SUM_BY_EXT_LOT"
                + " SUM_BY_EXT_SER SUM_BY_GP_NC_CODE SUM_BY_IDENTIFIER SUM_BY_INV_ID SUM_BY_IN_NC_CODE SUM_BY_LOCATION SUM_BY_OPER_TYPE SUM_BY_REF_DES"
                + " SUM_BY_REP_CENTER SUM_BY_RESOURCE SUM_BY_RESP_OPER SUM_BY_ROUTER SUM_BY_ROUTER_TYPE SUM_BY_SHOP_ORDER SUM_BY_STEP_ID SUM_BY_TIMES_P"
                + " SUM_BY_USER SUM_BY_VENDOR SUM_BY_VEND_DATE SUM_BY_VEND_LOT SUM_BY_WORK_CENTER").split(" ")) {
            // the site's summary rules (not shipped yet): summaries by item, operation, NC code, failure and category only
            OdsPrograms.execute(dir, "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_NCS_" + rule + "', 'ODS_NCS_" + rule + "', 'B')",
                    "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:*,ODS_NCS_" + rule + "',"
                            + " 'false', 'SystemRuleBO:ODS_NCS_" + rule + "', '*')");
        }
        assertEquals(0, OdsPrograms.run(dir, "ODSNCDataGlobalCopy"));
        String log = OdsPrograms.log(dir);
        assertTrue(log, log.contains("Inserted 2 records into global ODS_NC_DATA_SUMMARY"));
        assertEquals(log, Arrays.asList("DENT|1", "SCRATCH|2"), query(dir, "SELECT NC_CODE, CAST(QTY AS INT) FROM ODS_NC_DATA_SUMMARY ORDER BY NC_CODE"));
    }
}
