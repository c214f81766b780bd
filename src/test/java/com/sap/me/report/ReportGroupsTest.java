package com.sap.me.report;

import static com.sap.me.report.ReportSOTest.execute;
import static com.sap.me.report.ReportSOTest.screen;
import static com.sap.me.user.UserRequests.storeUser;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The report groups beyond the first ones on the coral screen "report", on the site RG. */
public class ReportGroupsTest {

    @BeforeClass
    public static void data() throws Exception {
        execute("INSERT INTO SITE (HANDLE, SITE, DESCRIPTION, IS_LOCAL, TIME_ZONE) VALUES ('SiteBO:RG', 'RG', 'Report groups', 'true', 'UTC')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:RG,402', 'RG', 'SFC', '402', 'Active')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:RG,PUMP,A', 'RG', 'PUMP', 'A')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, QTY_TO_BUILD, QTY_RELEASED) VALUES ('ShopOrderBO:RG,SO1', 'RG', 'SO1', 10, 5)",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, STATUS_BO, SHOP_ORDER_BO, QTY, QTY_DONE) VALUES ('SFCBO:RG,G1', 'RG', 'G1', 'ItemBO:RG,PUMP,A',"
                        + " 'StatusBO:RG,402', 'ShopOrderBO:RG,SO1', 4, 1)",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:RG,G1', 'SFCBO:RG,G1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, IN_USE) VALUES ('SFCRouterBO:SFCBO:RG,G1', 'SFCRoutingBO:SFCBO:RG,G1', 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('SFCStepBO:SFCBO:RG,G1',"
                        + " 'SFCRouterBO:SFCBO:RG,G1', '010', 'OperationBO:RG,OP1,#', 4, 0)");
    }

    @Test
    public void theActivityReportListsTheSfcsActivityLog() throws Exception {
        execute("INSERT INTO ACTIVITY_LOG (HANDLE, SITE, SFC, ACTION_CODE, ACTION_DETAIL, ITEM, ITEM_REVISION, OPERATION, DATE_TIME)"
                + " VALUES ('ActivityLogBO:RG,1', 'RG', 'G1', 'START', 'started', 'PUMP', 'A', 'OP1', CURRENT_TIMESTAMP)");
        String log = screen("CMD=search&REPORT_NAME=ActivityReport&SITE=RG&SFC=G1");
        assertTrue(log, log.contains("ACTION_CODE[java.lang.String]=START") && log.contains("OPERATION[java.lang.String]=OP1"));
    }

    @Test
    public void theNcLogNamesTheOperationOfTheNcsHandle() throws Exception {
        execute("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE) VALUES ('NCCodeBO:RG,DENT', 'RG', 'DENT')",
                "INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, ITEM_BO, NC_CODE_BO, NC_CATEGORY, NC_STATE, QTY, OPERATION_BO, DATE_TIME, SEQUENCE)"
                        + " VALUES ('NCDataBO:RG,1', 'RG', 'SFCBO:RG,G1', 'ItemBO:RG,PUMP,A', 'NCCodeBO:RG,DENT', 'DEFECT', 'O', 1, 'OperationBO:RG,PAINT,#',"
                        + " CURRENT_TIMESTAMP, 1)");
        String log = screen("CMD=search&REPORT_NAME=NCLogReport&SITE=RG&SFC=G1");
        assertTrue(log, log.contains("NC_CODE[java.lang.String]=DENT") && log.contains("OPERATION[java.lang.String]=PAINT"));
    }

    @Test
    public void theShopOrderReportShowsTheOrdersQuantitiesAndAsksForCriteria() throws Exception {
        String order = screen("CMD=search&REPORT_NAME=ShopOrderReport&SITE=RG&SHOP_ORDER=SO1&ACTIVITY_ID=SO_REPORT").replaceAll("\\s+", " ");
        assertTrue(order, order.contains("QTY_DONE[java.math.BigDecimal]=1 ") && order.contains("QTY_IN_QUEUE_AND_IN_WORK[java.math.BigDecimal]=4 ")
                && order.contains("QTY_TO_BUILD[java.math.BigDecimal]=10 "));
        // no order, dates or work center: the report's own message (an ErrorMessage) with its number
        String none = screen("CMD=search&REPORT_NAME=ShopOrderReport&SITE=RG");
        assertTrue(none, none.contains("Enter a shop order, a date range or a planned work center (Error 19569)"));
    }

    @Test
    public void theOpenNcSummaryReadsTheOptionsOfItsActivity() throws Exception {
        execute("INSERT INTO ACTIVITY (HANDLE, ACTIVITY) VALUES ('ActivityBO:NC760', 'NC760')",
                "INSERT INTO ACTIVITY_OPTION (HANDLE, EXEC_UNIT_OPTION, SETTING, ACTIVITY_BO) VALUES ('ActivityOptionBO:NC760,BOM_LEVEL_CHECK',"
                        + " 'BOM_LEVEL_CHECK', '-1', 'ActivityBO:NC760')");
        try {
            String summary = screen("CMD=search&REPORT_NAME=OpenNCSummaryReport&SITE=RG&SHOP_ORDER=SO1");
            assertTrue(summary, summary.contains("(Error 13306)"));
        } finally {
            execute("DELETE FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = 'ActivityBO:NC760'", "DELETE FROM ACTIVITY WHERE HANDLE = 'ActivityBO:NC760'");
        }
    }

    /** Searches that fail give back the connections of the helpers they opened: after more of them than the host's pool holds,
     *  a report still answers. */
    @Test
    public void failedReportSearchesGiveBackTheirConnections() throws Exception {
        for (int i = 0; i < 20; i++) {
            String history = screen("CMD=search&REPORT_NAME=DeviceHistoryReport&SITE=RG&SFC=NONE");
            assertTrue(history, history.contains("(Error 13005)"));
            String usage = screen("CMD=search&REPORT_NAME=ComponentUsageReport&SITE=RG");
            assertTrue(usage, usage.contains("(Error 19562)"));
        }
        String order = screen("CMD=search&REPORT_NAME=ShopOrderReport&SITE=RG&SHOP_ORDER=SO1&ACTIVITY_ID=SO_REPORT");
        assertTrue(order, order.contains("QTY_TO_BUILD[java.math.BigDecimal]=10"));
    }

    @Test
    public void theDcDefinitionReportListsTheSitesDcGroups() throws Exception {
        execute("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, DESCRIPTION, CURRENT_REVISION, COLLECTION_TYPE)"
                + " VALUES ('DcGroupBO:RG,TORQUE,A', 'RG', 'TORQUE', 'A', 'Torque checks', 'true', 'S')");
        String groups = screen("CMD=search&REPORT_NAME=DCDefinitionReport&SITE=RG");
        assertTrue(groups, groups.contains("DC_GROUP[java.lang.String]=TORQUE") && groups.contains("DESCRIPTION[java.lang.String]=Torque checks"));
    }

    /** The collaboration log of a directive lists only the entries of the log type chosen. */
    @Test
    public void theCollaborationLogListsTheEntriesOfTheLogTypeChosen() throws Exception {
        execute("INSERT INTO COLLABORATION_DEFINITION (HANDLE, TYPE, NAME, SITE) VALUES ('CollaborationDefinitionBO:RG,T1,A', 'A', 'T1', 'RG')",
                "INSERT INTO COLLABORATION_LOG (HANDLE, LOG_TYPE, SITE, DIRECTIVE_BO, LOG_DATE, UNIQUE_ID) VALUES"
                + " ('CollaborationLogBO:RG,1,E', 'E', 'RG', 'CollaborationDirectiveBO:RG,D1', CURRENT_TIMESTAMP, 1),"
                + " ('CollaborationLogBO:RG,2,A', 'A', 'RG', 'CollaborationDirectiveBO:RG,D1', CURRENT_TIMESTAMP, 2)");
        String errors = screen("CMD=search&REPORT_NAME=CollaborationLogReport&SITE=RG&COLLABORATION_DIRECTIVE=D1&LOG_TYPE=E");
        assertTrue(errors, errors.contains("UNIQUE_ID[java.math.BigDecimal]=1") && !errors.contains("UNIQUE_ID[java.math.BigDecimal]=2"));
    }

    @Test
    public void theSfcCycleTimeShowsTheTimesOfTheSfcsSteps() throws Exception {
        execute("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION) VALUES ('OperationBO:RG,OP1,A', 'RG', 'OP1', 'A')",
                "INSERT INTO SHOP_ORDER_SFC (HANDLE, SHOP_ORDER_BO, SFC_BO) VALUES ('ShopOrderSFCBO:RG,SO1,G1', 'ShopOrderBO:RG,SO1', 'SFCBO:RG,G1')",
                "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, OPERATION, OPERATION_REVISION, STEP_ID, TIMES_PROCESSED, ELAPSED_QUEUE_TIME, ELAPSED_TIME,"
                        + " DATE_TIME) VALUES ('ProductionLogBO:RG,1', 'RG', 'G1', 'OP1', 'A', '010', 1, 60000, 90061000, CURRENT_TIMESTAMP)");
        String times = screen("CMD=search&REPORT_NAME=SFCCycleTimeReport&SITE=RG&SFC=G1");
        assertTrue(times, times.contains("ELAPSED_QUEUE_TIME[java.lang.String]=0 days 00:01:00.0") && times.contains("ELAPSED_TIME[java.lang.String]=1 day 01:01:01.0"));
    }

    @Test
    public void theEcoSummaryCountsTheEcosActiveSfcs() throws Exception {
        execute("INSERT INTO ECO (HANDLE, SITE, ECO, STATUS) VALUES ('EcoBO:RG,E1', 'RG', 'E1', 'ACTIVE')",
                "INSERT INTO ECO_ACTIVE_SFC (HANDLE, ECO_BO, SFC_BO) VALUES ('EcoActiveSfcBO:RG,E1,G1', 'EcoBO:RG,E1', 'SFCBO:RG,G1')");
        String ecos = screen("CMD=search&REPORT_NAME=ECOSummaryReport&SITE=RG");
        assertTrue(ecos, ecos.contains("ECO[java.lang.String]=E1") && ecos.contains("STATUS[java.lang.String]=Active")
                && ecos.contains("ACTIVE_SFCS[java.lang.String]=1"));
    }

    @Test
    public void thePackingReportListsTheContainersMembers() throws Exception {
        execute("INSERT INTO CONTAINER (HANDLE, SITE, NAME) VALUES ('ContainerBO:RG,BOX', 'RG', 'BOX')",
                "INSERT INTO CONTAINER_DATA (HANDLE, CONTAINER_BO, CONTAINER_NUMBER, SITE) VALUES ('ContainerDataBO:RG,C1', 'ContainerBO:RG,BOX', 'C1', 'RG')",
                "INSERT INTO CONTAINER_MEMBER (HANDLE, CONTAINER_DATA_BO, SFC_BO, QTY) VALUES ('ContainerMemberBO:RG,C1,G1', 'ContainerDataBO:RG,C1', 'SFCBO:RG,G1', 2)");
        String packed = screen("CMD=search&REPORT_NAME=PackingReport&SITE=RG");
        assertTrue(packed, packed.contains("CONTAINER_NUMBER[java.lang.String]=C1") && packed.contains("SFC[java.lang.String]=G1")
                && packed.contains("QTY[java.math.BigDecimal]=2"));
    }

    @Test
    public void theSamplePlanDetailsByClassNameShowTheSitesSfcGroup() throws Exception {
        execute("INSERT INTO SAMPLING_GROUP (HANDLE, SITE, SEQUENCE, STATUS) VALUES ('SamplingGroupBO:RG,100', 'RG', 100, 'S')");
        String plan = screen("CMD=search&REPORT_CLASS=com.sap.me.report.SamplePlanDetailsReport&SITE=RG&SFC_GROUP=100");
        assertTrue(plan, plan.contains("GROUP_NAME[java.math.BigDecimal]=100") && plan.contains("STATUS[java.lang.String]=S"));
    }

    @Test
    public void theTransactionLogReportFindsTheLogsOfATransaction() throws Exception {
        execute("INSERT INTO TRANSACTION_LOG (HANDLE, TXN_ID, TXN_TYPE, TXN_NAME, TXN_STATUS, START_DATE_TIME, END_DATE_TIME, ELAPSED_TIME)"
                + " VALUES ('TransactionLogBO:RG1', 'RG1', 'PAPI', 'RGService.readItem', 'SUCCESS', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 15)");
        String logs = screen("CMD=search&REPORT_NAME=TransactionLogReport&SITE=RG&TRANSACTION_TYPE=PAPI&TRANSACTION_NAME=RGService.readItem");
        assertTrue(logs, logs.contains("TXN_ID[java.lang.String]=RG1") && logs.contains("ELAPSED_TIME[java.math.BigDecimal]=15"));
        // the audit log without a user or category: the message the reports and the set-point attachments share
        String none = screen("CMD=search&REPORT_NAME=AuditLogReport&SITE=RG");
        assertTrue(none, none.contains("Enter at least one of the required values (Error 19559)"));
        // a date the user's format does not read
        String badDate = screen("CMD=search&REPORT_NAME=TransactionLogReport&SITE=RG&DATE_RANGE=CUSTOM&BEGIN_DATE_TIME=yesterday");
        assertTrue(badDate, badDate.contains("yesterday is not a valid date (Error 14943)"));
    }

    private static String itemGroup(String method, String type, String content) throws Exception {
        return post(request("com.sap.me.productdefinition", "ItemGroupConfigurationService", method,
                "<requests xsi:type='productdefinition:" + type + "'>" + content + "</requests>"));
    }

    /** the screen's custom date range from an hour ago to an hour ahead, typed as the user reads dates */
    public static String lastHour() throws Exception {
        DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService.getUserService(
                "com.zaltero.globalization.DateGlobalizationService");
        String range = "&DATE_RANGE=CUSTOM";
        for (String field : new String[] {"BEGIN_DATE_TIME", "END_DATE_TIME"}) {
            range += "&" + field + "=" + URLEncoder.encode(dates.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM,
                    dates.createDateTime(System.currentTimeMillis() + (field.startsWith("B") ? -3600000L : 3600000L))), "UTF-8");
        }
        return range;
    }

    /** The floor stock details over the screen's date range (its fields handed on as dates) keep the stock received in it */
    @Test
    public void theFloorStockDetailsKeepTheStockReceivedInTheScreensDateRange() throws Exception {
        execute("INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:RG,INV1', 'RG', 'INVENTORY', '1', 'Available')",
                "INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, STATUS_BO, QTY_ON_HAND, RECEIVE_DATE_TIME) VALUES"
                        + " ('InventoryBO:RG,FS_NEW', 'RG', 'FS_NEW', 'ItemBO:RG,PUMP,A', 'StatusBO:RG,INV1', 3, CURRENT_TIMESTAMP),"
                        + " ('InventoryBO:RG,FS_OLD', 'RG', 'FS_OLD', 'ItemBO:RG,PUMP,A', 'StatusBO:RG,INV1', 5, DATEADD('DAY', -2, CURRENT_TIMESTAMP))");
        String stock = screen("CMD=search&REPORT_CLASS=com.sap.me.report.FloorStockDetailsReport&SITE=RG&ITEM=PUMP&ITEM_REVISION=A&INVENTORY_ID_STATUS=All" + lastHour());
        assertTrue(stock, stock.contains("INVENTORY_ID[java.lang.String]=FS_NEW") && !stock.contains("FS_OLD"));
    }

    /** The resource utilization summary with no date range (the screen's cleared range) spans the resource's time logs until now */
    @Test
    public void theResourceUtilizationWithoutDateRangeSpansTheTimeLogs() throws Exception {
        execute("INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:RG,RU1', 'RG', 'RU1')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:RG,R1', 'RG', 'RESOURCE', '401', 'Productive'),"
                        + " ('StatusBO:RG,R2', 'RG', 'RESOURCE', '402', 'Standby')",
                "INSERT INTO RESOURCE_TIME_LOG (HANDLE, SITE, RESOURCE_BO, RESOURCE_STATUS_BO, START_DATE_TIME, END_DATE_TIME) VALUES"
                        + " ('ResourceTimeLogBO:RU1,1', 'RG', 'ResourceBO:RG,RU1', 'StatusBO:RG,R1', DATEADD('HOUR', -4, CURRENT_TIMESTAMP), DATEADD('HOUR', -1, CURRENT_TIMESTAMP)),"
                        + " ('ResourceTimeLogBO:RU1,2', 'RG', 'ResourceBO:RG,RU1', 'StatusBO:RG,R2', DATEADD('HOUR', -1, CURRENT_TIMESTAMP), NULL)");
        String util = screen("CMD=search&REPORT_NAME=ResourceUtilSummaryReport&SITE=RG&RESOURCE=RU1&DATE_RANGE=NOT_USED");
        // three hours of the four in the first status, the last in the second (cut to two decimals)
        assertTrue(util, util.replaceAll("\\s+", " ").matches(".*RESOURCE\\[java.lang.String\\]=RU1 .*=7[45]\\.\\d\\d% .*=2[45]\\.\\d\\d%.*"));
    }

    /** The audit log of a table audited by its application setting, by category and value and by user alone (every AL_ table) */
    @Test
    public void theAuditLogReportListsTheChangesOfAnAuditedTable() throws Exception {
        storeUser("ADMIN", "pw-admin");
        execute("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:1000,AL_PUMP,A', '1000', 'AL_PUMP', 'A')",
                "INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:ITEM_GROUP.al_state', 'ITEM_GROUP.al_state', 'ALL')");
        try {
            assertTrue(itemGroup("createItemGroup", "ItemGroupConfiguration", "<productdefinition:itemGroup>AL_PUMPS</productdefinition:itemGroup>")
                    .startsWith("200 "));
            String added = itemGroup("addItemsToItemGroup", "AddItemsToItemGroupRequest", "<productdefinition:itemGroupRef>ItemGroupBO:1000,AL_PUMPS"
                    + "</productdefinition:itemGroupRef><productdefinition:itemRefList>ItemBO:1000,AL_PUMP,A</productdefinition:itemRefList>");
            assertTrue(added, added.startsWith("200 "));
        } finally {
            execute("DELETE FROM APPLICATION_SETTING WHERE SETTING = 'ITEM_GROUP.al_state'");
        }
        // each change a copy of the group with its members, under the audit handle, by whom
        assertEquals(Arrays.asList("CREATE|ADMIN|null", "UPDATE|ADMIN|ItemBO:1000,AL_PUMP,A"), query("SELECT a.AL_ACTION, a.AL_USER_ID, m.ITEM_BO"
                + " FROM AL_ITEM_GROUP a LEFT JOIN AL_ITEM_GROUP_MEMBER m ON m.ITEM_GROUP_BO = a.AL_HANDLE WHERE a.ITEM_GROUP = 'AL_PUMPS' ORDER BY 1"));
        // by category and value from the report screen over a range of dates typed as the user reads them, and by user alone (every AL_ table)
        String byValue = screen("CMD=search&REPORT_NAME=AuditLogReport&SITE=1000&CATEGORY=ITEM_GROUP&CATEGORY_VALUE=AL_PUMPS" + lastHour());
        assertTrue(byValue, byValue.contains("COLUMN_VALUE[java.lang.String]=AL_PUMPS") && byValue.contains("AL_ACTION[java.lang.String]=UPDATE"));
        List<String> byUser = audit("USER", "ADMIN", "CATEGORY", "");
        assertTrue(byUser.toString(), byUser.contains("AL_PUMPS|CREATE|ADMIN"));
    }

    /** the audit log of a measurement point found by its name */
    @Test
    public void theAuditLogReportFindsAMeasurementPointByItsName() throws Exception {
        execute("INSERT INTO AL_MEASUREMENT_POINT (HANDLE, SITE, MEASUREMENT_POINT, AL_HANDLE, AL_USER_ID, AL_START_TIME, AL_ACTION) VALUES"
                + " ('MeasurementPointBO:1000,AL-RES,AL_MP1', '1000', 'AL_MP1', 'AL_MP1:1', 'ADMIN', CURRENT_TIMESTAMP, 'CREATE')");
        assertEquals(Arrays.asList("AL_MP1|CREATE|ADMIN"), audit("CATEGORY", "MEASUREMENT_POINT", "CATEGORY_VALUE", "AL_MP1"));
    }

    /** a change audited as CURRENT closes the table's open record audited as ALL before it */
    @Test
    public void aChangeAuditedAsCurrentClosesTheRecordAuditedInFull() throws Exception {
        storeUser("ADMIN", "pw-admin");
        execute("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:1000,AL_VALVE,A', '1000', 'AL_VALVE', 'A')",
                "INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:ITEM_GROUP.al_state', 'ITEM_GROUP.al_state', 'ALL')");
        try {
            assertTrue(itemGroup("createItemGroup", "ItemGroupConfiguration", "<productdefinition:itemGroup>AL_VALVES</productdefinition:itemGroup>")
                    .startsWith("200 "));
            execute("UPDATE APPLICATION_SETTING SET \"VALUE\" = 'CURRENT' WHERE SETTING = 'ITEM_GROUP.al_state'");
            String added = itemGroup("addItemsToItemGroup", "AddItemsToItemGroupRequest", "<productdefinition:itemGroupRef>ItemGroupBO:1000,AL_VALVES"
                    + "</productdefinition:itemGroupRef><productdefinition:itemRefList>ItemBO:1000,AL_VALVE,A</productdefinition:itemRefList>");
            assertTrue(added, added.startsWith("200 "));
        } finally {
            execute("DELETE FROM APPLICATION_SETTING WHERE SETTING = 'ITEM_GROUP.al_state'");
        }
        assertEquals(Arrays.asList("CREATE|ALL|TRUE", "UPDATE|CURRENT|FALSE"), query("SELECT AL_ACTION, AL_STATE, AL_END_TIME IS NOT NULL"
                + " FROM AL_ITEM_GROUP WHERE ITEM_GROUP = 'AL_VALVES' ORDER BY 1"));
    }

    /** the audit log's rows (value, action, user) found by the report for the criteria on site 1000 */
    private static List<String> audit(String... criteria) throws Exception {
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            ApplicationVO search = new ApplicationVO();
            search.setValue("REPORT_NAME", "AuditLogReport");
            search.setValue("SITE", "1000");
            for (int i = 0; i < criteria.length; i += 2) {
                search.setValue(criteria[i], criteria[i + 1]);
            }
            DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService.getUserService(
                    "com.zaltero.globalization.DateGlobalizationService");
            search.setValue("DATE_RANGE", "CUSTOM");
            search.setObject("BEGIN_DATE_TIME", dates.createDateTime(System.currentTimeMillis() - 3600000L));
            search.setObject("END_DATE_TIME", dates.createDateTime(System.currentTimeMillis() + 3600000L));
            Data rows = (Data) ((ReportSOInterface) ServiceLocator.getService("com.sap.me.report", "ReportSO")).retrieve(search)
                    .getObject("AUDIT_LOG_REPORT_RESULT");
            List<String> found = new ArrayList<>();
            for (int i = 0; rows != null && i < rows.size(); i++) {
                found.add(rows.getString("COLUMN_VALUE", null, i) + "|" + rows.getString("AL_ACTION", null, i) + "|" + rows.getString("AL_USER_ID", null, i));
            }
            return found;
        } finally {
            SecurityContext.instance().clear();
        }
    }

    /** The slots of a resource's set-up (empty, loaded, excess) and its time in each status over a range. */
    @Test
    public void theResourceReportsShowTheSlotsAndTheTimeInEachStatus() throws Exception {
        execute("INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:RG,FEEDER', 'RG', 'FEEDER')",
                "INSERT INTO SLOT_DETAIL (HANDLE, SLOT_CONFIG_BO, SLOT, SEQUENCE, COMPONENT_BO) VALUES ('SlotDetailBO:RG,S1', 'SlotConfigBO:RG,SC,A', 'S1', 10,"
                        + " 'ItemBO:RG,RES,A')",
                "INSERT INTO SLOT_REF_DES (HANDLE, SLOT_DETAIL_BO, REF_DES) VALUES ('SlotRefDesBO:RG,S1,R7', 'SlotDetailBO:RG,S1', 'R7')",
                "INSERT INTO SLOT_DETAIL (HANDLE, SLOT_CONFIG_BO, SLOT, SEQUENCE, COMPONENT_BO) VALUES ('SlotDetailBO:RG,S2', 'SlotConfigBO:RG,SC,A', 'S2', 20,"
                        + " 'ItemBO:RG,CAP,A')",
                "INSERT INTO RESOURCE_SETUP (HANDLE, RESOURCE_BO, SETUP_GBO, STATE, SEQUENCE) VALUES ('ResourceSetupBO:RG,1', 'ResourceBO:RG,FEEDER',"
                        + " 'SlotConfigBO:RG,SC,A', 'S', 1)",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO) VALUES ('CompTimeLogBO:RG,S2', 'ResourceBO:RG,FEEDER', 'S2', 'C',"
                        + " 'ItemBO:RG,CAP,B')",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO) VALUES ('CompTimeLogBO:RG,S9', 'ResourceBO:RG,FEEDER', 'S9', 'C',"
                        + " 'ItemBO:RG,SCREW,A')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS) VALUES ('StatusBO:RG,301', 'RG', 'RESOURCE', '301')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS) VALUES ('StatusBO:RG,303', 'RG', 'RESOURCE', '303')",
                "INSERT INTO RESOURCE_TIME_LOG (HANDLE, SITE, RESOURCE_BO, START_DATE_TIME, END_DATE_TIME, RESOURCE_STATUS_BO) VALUES ('ResourceTimeLogBO:RG,1',"
                        + " 'RG', 'ResourceBO:RG,FEEDER', TIMESTAMP '2026-01-05 06:00:00', TIMESTAMP '2026-01-05 09:00:00', 'StatusBO:RG,301')",
                "INSERT INTO RESOURCE_TIME_LOG (HANDLE, SITE, RESOURCE_BO, START_DATE_TIME, END_DATE_TIME, RESOURCE_STATUS_BO) VALUES ('ResourceTimeLogBO:RG,2',"
                        + " 'RG', 'ResourceBO:RG,FEEDER', TIMESTAMP '2026-01-05 09:00:00', TIMESTAMP '2026-01-05 18:00:00', 'StatusBO:RG,303')");
        String slots = screen("CMD=search&REPORT_NAME=ResourceSetupReport&SITE=RG&RESOURCE=FEEDER").replaceAll("\\s+", " ");
        assertTrue(slots, slots.contains("COMPVER[java.lang.String]=RES/A SLOT[java.lang.String]=S1 REFDES[java.lang.String]=R7 SLOTSTATE[java.lang.String]=Empty")
                && slots.contains("COMPVER[java.lang.String]=CAP/B SLOT[java.lang.String]=S2 REFDES[java.lang.String]= SLOTSTATE[java.lang.String]=Loaded")
                && slots.contains("COMPVER[java.lang.String]=SCREW/A SLOT[java.lang.String]=S9 REFDES[java.lang.String]= SLOTSTATE[java.lang.String]=Excess"));
        // one slot in detail: the configuration set up, its state and the slot's loaded component against the required one
        String slot = screen("CMD=search&REPORT_NAME=SlotDetailReport&SITE=RG&RESOURCE=FEEDER&SLOT=S2").replaceAll("\\s+", " ");
        assertTrue(slot, slot.contains("SETUP_STATUS[java.lang.String]=Setup") && slot.contains("SLOT_CONFIG[java.lang.String]=SC ")
                && slot.contains("COMPONENT[java.lang.String]=CAP ") && slot.contains("COMPONENT_REV[java.lang.String]=B "));
        String times = screen("CMD=search&REPORT_NAME=ResourceUtilSummaryReport&SITE=RG&RESOURCE=FEEDER&DATE_RANGE=CUSTOM"
                + "&BEGIN_DATE_TIME=1%2F5%2F26%2C+6%3A00%3A00+AM&END_DATE_TIME=1%2F5%2F26%2C+6%3A00%3A00+PM").replaceAll("\\s+", " ");
        assertTrue(times, times.contains("RESOURCE[java.lang.String]=FEEDER STATUS_DATA[com.sap.me.frame.Data]= Row[0]: STATUS[java.lang.String]=24.99%"
                + " Row[1]: STATUS[java.lang.String]=74.99%"));
    }

    /** The details of a shop order the search does not find (SO1 has no order type or status) are empty, not an error */
    @Test
    public void theShopOrderDetailsOfAnOrderNotFoundAreEmpty() throws Exception {
        String details = screen("CMD=search&REPORT_NAME=ShopOrderDetailsReport&SITE=RG&SHOP_ORDER=SO1");
        assertTrue(details, details.startsWith("200 ") && !details.contains("class=\"error\""));
    }

    /** An SFC group's sampled, rejected and total quantities, its SFCs in the details; a site alone is not enough. */
    @Test
    public void theSamplingReportsSumTheGroupsSfcs() throws Exception {
        execute("INSERT INTO SAMPLE_PLAN_SNAPSHOT (HANDLE, SAMPLE_PLAN_NAME, SAMPLE_PLAN_REVISION, SAMPLE_SIZE) VALUES ('SamplePlanSnapshotBO:RG', 'AQL', 'A', 2)",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SITE, SEQUENCE, STATUS, SAMPLE_PLAN_SNAPSHOT_BO) VALUES ('SamplingGroupBO:RG,200', 'RG', 200, 'C',"
                        + " 'SamplePlanSnapshotBO:RG')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, QTY, QTY_REJECTED, SAMPLE, REJECT) VALUES ('SamplingGroupSfcBO:RG,1',"
                        + " 'SamplingGroupBO:RG,200', 'SFCBO:RG,G1', 3, 1, 'true', 'true')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, QTY, QTY_REJECTED, SAMPLE) VALUES ('SamplingGroupSfcBO:RG,2',"
                        + " 'SamplingGroupBO:RG,200', 'SFCBO:RG,G2', 5, 0, 'false')");
        String group = screen("CMD=search&REPORT_CLASS=com.sap.me.report.SamplingSFCGroupReport&SITE=RG&SFC_GROUP=200");
        assertTrue(group, group.contains("QTY_SAMPLED_TOTAL[java.lang.String]=4/9") && group.contains("QTY_ACCEPT_REJECT[java.lang.String]=2/1")
                && group.contains("SAMPLE_PLAN_REV[java.lang.String]=AQL/A"));
        String sfcs = screen("CMD=search&REPORT_CLASS=com.sap.me.report.SamplingSFCGroupDetailsReport&SITE=RG&SFC_GROUP=200");
        assertTrue(sfcs, sfcs.contains("SFC[java.lang.String]=G1") && sfcs.contains("SAMPLE[java.lang.String]=Y"));
        String none = screen("CMD=search&REPORT_CLASS=com.sap.me.report.SamplingSFCGroupReport&SITE=RG");
        assertTrue(none, none.contains("Enter an item, an item group, an operation or an SFC group (Error 15081)"));
    }

    /** Reports of the screen's sweep: system usage by day (the server's trunc of a date), the SFC's comments, locations,
     *  device history and as-built tree, the certifications; a report's required criteria in its own words. */
    @Test
    public void theUsageCommentLocationAndCertificationReportsRun() throws Exception {
        execute("INSERT INTO ACTIVITY_LOG (HANDLE, SITE, ACTION_CODE, ACTIVITY, ACTION_SPAN, USER_ID, RESRCE, DATE_TIME) VALUES ('ActivityLogBO:RG,S1', 'RG',"
                        + " 'SESSION', 'LOGOUT', 600000, 'OP1', 'FEEDER', TIMESTAMP '2026-01-05 10:00:00')",
                "INSERT INTO ACTIVITY (HANDLE, ACTIVITY) VALUES ('ActivityBO:RG500', 'RG500')",
                "UPDATE SFC_ROUTER SET ROUTER_BO = 'RouterBO:RG,R1,U,A' WHERE HANDLE = 'SFCRouterBO:SFCBO:RG,G1'",
                "INSERT INTO PRODUCTION_COMMENT (HANDLE, CREATED_DATE_TIME, SITE, CONTEXT_GBO, ACTIVITY, COMMENTS, USER_BO, SEQUENCE) VALUES"
                        + " ('ProductionCommentBO:RG,1', CURRENT_TIMESTAMP, 'RG', 'SFCBO:RG,G1', 'RG500', 'bent pin', 'UserBO:RG,OP1', 1)");
        String usage = screen("CMD=search&REPORT_NAME=SystemUsageReport&SITE=RG&SUMMARIZE_BY=D&DATE_RANGE=CUSTOM"
                + "&BEGIN_DATE_TIME=1%2F5%2F26%2C+6%3A00%3A00+AM&END_DATE_TIME=1%2F5%2F26%2C+6%3A00%3A00+PM").replaceAll("\\s+", " ");
        assertTrue(usage, usage.contains("TOTAL_SESSION_COUNT[java.lang.String]=1 ") && usage.contains("SUMMARY_FOR[java.lang.String]=January 5, 2026 ")
                && usage.contains("AVG_SESSION_TIME[java.lang.String]=10 "));
        for (String report : new String[] {"CommentReport&SFC=G1", "LocationReport&SFC=G1", "DeviceHistoryReport&SFC=G1", "AsBuiltSummaryTreeReport&SFC=G1",
                "ParameterResultsDetailReport&SFC=G1", "CertReport"}) {
            String answer = screen("CMD=search&SITE=RG&REPORT_NAME=" + report);
            assertTrue(report + ": " + answer, answer.startsWith("200 ") && !answer.contains("class=\"error\""));
        }
        String none = screen("CMD=search&REPORT_NAME=SFCReport&SITE=RG");
        assertTrue(none, none.contains("Enter at least one of SFC, item, shop order, location, serial number or process lot (Error 19561)"));
    }

    /** The device history of an archived SFC, for a user who shows the other activities' data, reads its archived hold. */
    @Test
    public void theDeviceHistoryOfAnArchivedSfcReadsItsArchivedHold() throws Exception {
        execute("INSERT INTO REASON_CODE (HANDLE, SITE, REASON_CODE, CATEGORY) VALUES ('ReasonCodeBO:RG,QA,H', 'RG', 'QA', 'H')",
                "INSERT INTO AR_SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:RG,A1', 'RG', 'A1', 'StatusBO:RG,402', 1)",
                "INSERT INTO AR_HOLD_LOG (HANDLE, SITE, HOLD_ID, COMMENTS, DATE_TIME) VALUES ('HoldLogBO:RG,31', 'RG', 31, 'cracked', CURRENT_TIMESTAMP)",
                "INSERT INTO AR_HOLD_DETAIL (HANDLE, HOLD_LOG_BO, HOLD_CONTEXT_G_BO, HOLD_STATUS_BO, HOLD_TYPE, RELEASED, REASON_CODE_BO) VALUES"
                        + " ('HoldDetailBO:RG,31,A1', 'HoldLogBO:RG,31', 'SFCBO:RG,A1', 'StatusBO:RG,402', 'I', 'false', 'ReasonCodeBO:RG,QA,H')",
                "INSERT INTO USER_PREFERENCES (HANDLE, USER_BO, DHR_AL_OTHER_ACT_COL_DATA) VALUES ('UserPreferencesBO:UserBO:RG,ADMIN', 'UserBO:RG,ADMIN', 'true')");
        String history = screen("CMD=search&SITE=RG&USER_ID=ADMIN&REPORT_NAME=DeviceHistoryReport&SFC=A1");
        assertTrue(history, history.startsWith("200 ") && history.contains("value=\"A1\""));
    }

    /** The archived hold history of an SFC whose hold, placed on it with others, keeps its hold log in production names the future hold's operation. */
    @Test
    public void theArchivedHoldHistoryNamesTheFutureHoldOperationOfAHoldLoggedInProduction() throws Exception {
        execute("INSERT INTO REASON_CODE (HANDLE, SITE, REASON_CODE, CATEGORY) VALUES ('ReasonCodeBO:RG,FH,H', 'RG', 'FH', 'H')",
                "INSERT INTO HOLD_LOG (HANDLE, SITE, HOLD_ID, COMMENTS, DATE_TIME) VALUES ('HoldLogBO:RG,32', 'RG', 32, 'held live', CURRENT_TIMESTAMP)",
                "INSERT INTO AR_HOLD_DETAIL (HANDLE, HOLD_LOG_BO, HOLD_CONTEXT_G_BO, HOLD_STATUS_BO, HOLD_TYPE, RELEASED, REASON_CODE_BO) VALUES"
                        + " ('HoldDetailBO:RG,32,A2', 'HoldLogBO:RG,32', 'SFCBO:RG,A2', 'StatusBO:RG,402', 'F', 'false', 'ReasonCodeBO:RG,FH,H')",
                "INSERT INTO AR_SFC_STEP (HANDLE, STEP_ID, OPERATION_BO) VALUES ('SFCStepBO:SFCBO:RG,A2,020', '020', 'OperationBO:RG,FH-OP,A')",
                "INSERT INTO AR_HOLD_DETAIL_STEP (HANDLE, HOLD_DETAIL_BO, SFC_STEP_BO) VALUES ('HoldDetailStepBO:RG,32,A2', 'HoldDetailBO:RG,32,A2',"
                        + " 'SFCStepBO:SFCBO:RG,A2,020')");
        Data holds = new DeviceHistoryHelper().getSFCHoldHistoryArchived("RG", "A2");
        assertTrue(String.valueOf(holds), holds != null && String.valueOf(holds.get("FUTURE_HOLD_OPERATION_DATA")).contains("OperationBO:RG,FH-OP,A"));
    }

    /** The system usage without a date range (the screen's cleared range) counts the sessions of all time */
    @Test
    public void theSystemUsageWithoutDateRangeRuns() throws Exception {
        execute("INSERT INTO ACTIVITY_LOG (HANDLE, SITE, ACTION_CODE, ACTIVITY, ACTION_SPAN, USER_ID, RESRCE, DATE_TIME) VALUES ('ActivityLogBO:RG,S2', 'RG',"
                + " 'SESSION', 'LOGOUT', 1200000, 'OP2', 'FEEDER', TIMESTAMP '2025-03-03 10:00:00')");
        String usage = screen("CMD=search&REPORT_NAME=SystemUsageReport&SITE=RG&SUMMARIZE_BY=D&DATE_RANGE=NOT_USED").replaceAll("\\s+", " ");
        assertTrue(usage, usage.startsWith("200 ") && !usage.contains("class=\"error\"") && usage.contains("SUMMARY_FOR[java.lang.String]=March 3, 2025 "));
    }

    /**
     * The system usage day handed on to the client is shifted by the user's offset from GMT, also while the user's date is
     * not GMT's (a user 12 hours behind GMT before noon GMT, 14 hours ahead after it).
     */
    @Test
    public void theSystemUsageDayIsShiftedByTheUsersOffsetWhileTheirDateIsNotGmts() throws Exception {
        execute("INSERT INTO SITE (HANDLE, SITE, DESCRIPTION, IS_LOCAL, TIME_ZONE) VALUES ('SiteBO:RU', 'RU', 'Usage', 'true', 'UTC')",
                "INSERT INTO ACTIVITY_LOG (HANDLE, SITE, ACTION_CODE, ACTIVITY, ACTION_SPAN, USER_ID, RESRCE, DATE_TIME) VALUES ('ActivityLogBO:RU,S1', 'RU',"
                        + " 'SESSION', 'LOGOUT', 600000, 'OP1', 'FEEDER', TIMESTAMP '2024-06-10 10:00:00')");
        boolean beforeNoon = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).getHour() < 12;
        SecurityContext.instance().setSite("RU");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            GlobalizationService.createUserContext(null, "en_US", beforeNoon ? "Etc/GMT+12" : "Etc/GMT-14");
            ApplicationVO search = new ApplicationVO();
            search.setValue("REPORT_NAME", "SystemUsageReport");
            search.setValue("SITE", "RU");
            search.setValue("SUMMARIZE_BY", "D");
            search.setValue("DATE_RANGE", "NOT_USED");
            Data rows = (Data) ((ReportSOInterface) ServiceLocator.getService("com.sap.me.report", "ReportSO")).retrieve(search)
                    .getObject("SYSTEM_USAGE_REPORT_RESULT");
            assertEquals(beforeNoon ? "2024-06-09T00:00:00.000-12:00" : "2024-06-11T04:00:00.000+14:00", rows.getString("SUMMARY_FOR_TO_PASS", null, 0));
        } finally {
            GlobalizationService.getProvider().storeUserContext(null);
            SecurityContext.instance().clear();
        }
    }

    /** A test plan's measurements with their limits, and its attachment to an item found by the item. */
    @Test
    public void theTestPlanReportsListTheMeasurementsAndAttachments() throws Exception {
        execute("INSERT INTO TEST_PLAN (HANDLE, SITE, TEST_PLAN, DESCRIPTION) VALUES ('TestPlanConfigBO:RG,TP1', 'RG', 'TP1', 'Pressure test')",
                "INSERT INTO TEST_PLAN_MEASUREMENT (HANDLE, TEST_PLAN_BO, MEASUREMENT_ID, MEASUREMENT_DESCRIPTION, TYPE, IS_PARENT, ENABLED) VALUES"
                        + " ('TestPlanMeasurementBO:TestPlanConfigBO:RG,TP1,1', 'TestPlanConfigBO:RG,TP1', 1, 'Leak', 'NumLimitTest', 'false', 'true')",
                "INSERT INTO TEST_PLAN_MEASUREMENT_LIMIT (HANDLE, TEST_PLAN_MEASUREMENT_BO, UNIT_OF_MEASURE, LOW_LIMIT, HIGH_LIMIT, SEQUENCE) VALUES"
                        + " ('TestPlanMeasurementLimitBO:RG,TP1,1', 'TestPlanMeasurementBO:TestPlanConfigBO:RG,TP1,1', 'BAR', '2', '4', 1)",
                "INSERT INTO TEST_PLAN_ATTACHMENT (HANDLE, TEST_PLAN_BO, ITEM_BO, OPERATION_BO, SEQUENCE, CURRENT_REV) VALUES ('TestPlanAttachmentBO:RG,TP1,1',"
                        + " 'TestPlanConfigBO:RG,TP1', 'ItemBO:RG,PUMP,A', 'OperationBO:RG,OP1,#', 1, 'true')");
        String measured = screen("CMD=search&REPORT_NAME=TestPlanMeasurementSummaryReport&SITE=RG&TEST_PLAN=TP1").replaceAll("\\s+", " ");
        assertTrue(measured, measured.contains("MEASUREMENT_DESCRIPTION[java.lang.String]=Leak") && measured.contains("LOW_LIMIT[java.lang.String]=2 ")
                && measured.contains("HIGH_LIMIT[java.lang.String]=4 ") && measured.contains("UNIT_OF_MEASURE[java.lang.String]=BAR"));
        String attached = screen("CMD=search&REPORT_NAME=TestPlanAttachmentSummaryReport&SITE=RG&ITEM=PUMP").replaceAll("\\s+", " ");
        assertTrue(attached, attached.contains("TEST_PLAN_RESULT[java.lang.String]=TP1") && attached.contains("ITEM_RESULT[java.lang.String]=PUMP/A")
                && attached.contains("OPERATION_RESULT[java.lang.String]=OP1"));
        assertTrue(screen("CMD=search&REPORT_NAME=TestPlanAttachmentSummaryReport&SITE=RG&ITEM=VALVE").contains("REPORT_RESULTS\" value=\"\""));
    }

    /** parametric data of SFC R8 on site 1000 logged through DataCollectionService createParametricData: the test plan, each measure's fields as XML */
    private static String logParametric(String testPlan, String... measures) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String measure : measures) {
            list.append("<datacollection:parametricMeasureList>").append(measure.replaceAll("<", "<datacollection:").replaceAll("<datacollection:/", "</datacollection:"))
                    .append("</datacollection:parametricMeasureList>");
        }
        return post(request("com.sap.me.datacollection", "DataCollectionService", "createParametricData", "<requests xsi:type='datacollection:CreateParametricRequest'>"
                + "<datacollection:gboRef>SFCBO:1000,R8</datacollection:gboRef><datacollection:type>AUTOMATED</datacollection:type><datacollection:testStatus>PASS"
                + "</datacollection:testStatus><datacollection:operationRef>OperationBO:1000,R8OP,A</datacollection:operationRef>" + (testPlan == null ? ""
                : "<datacollection:testPlanRef>" + testPlan + "</datacollection:testPlanRef>") + list + "</requests>")
                .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
    }

    /** The test plan run on an SFC at an operation: each measurement with its value against the limits applied, by result. */
    @Test
    public void theTestPlanResultsShowEachMeasurementsValueAgainstItsLimits() throws Exception {
        execute("INSERT INTO TEST_PLAN (HANDLE, SITE, TEST_PLAN) VALUES ('TestPlanConfigBO:1000,TP8', '1000', 'TP8')",
                "INSERT INTO TEST_PLAN_MEASUREMENT (HANDLE, TEST_PLAN_BO, MEASUREMENT_ID, MEASUREMENT_DESCRIPTION, IS_PARENT) VALUES"
                        + " ('TestPlanMeasurementBO:TestPlanConfigBO:1000,TP8,1', 'TestPlanConfigBO:1000,TP8', 1, 'Housing', 'true'),"
                        + " ('TestPlanMeasurementBO:TestPlanConfigBO:1000,TP8,2', 'TestPlanConfigBO:1000,TP8', 2, 'Leak', 'false'),"
                        + " ('TestPlanMeasurementBO:TestPlanConfigBO:1000,TP8,3', 'TestPlanConfigBO:1000,TP8', 3, 'Flow', 'false')",
                "INSERT INTO TEST_PLAN_MEASUREMENT_LIMIT (HANDLE, TEST_PLAN_MEASUREMENT_BO, UNIT_OF_MEASURE, LOW_LIMIT, HIGH_LIMIT, SEQUENCE) VALUES"
                        + " ('L1', 'TestPlanMeasurementBO:TestPlanConfigBO:1000,TP8,2', 'BAR', '2', '4', 1),"
                        + " ('L2', 'TestPlanMeasurementBO:TestPlanConfigBO:1000,TP8,2', 'PSI', '30', '60', 2)");
        String logged = logParametric("TestPlanConfigBO:1000,TP8", "<measureName>LEAK</measureName><measureStatus>PASS</measureStatus><dataType>NUMBER</dataType>"
                + "<actual>3.5</actual><internalMeasureId>2</internalMeasureId><usedLimitSequence>1</usedLimitSequence>", "<measureName>FLOW</measureName>"
                + "<measureStatus>FAIL</measureStatus><dataType>NUMBER</dataType><highLimit>5</highLimit><lowLimit>1</lowLimit><actual>9</actual>"
                + "<internalMeasureId>3</internalMeasureId>");
        assertTrue(logged, logged.startsWith("200 "));
        String all = screen("CMD=search&REPORT_NAME=TestPlanResultsSummaryReport&SITE=1000&SFC=R8&OPERATION=R8OP").replaceAll("\\s+", " ");
        assertTrue(all, all.contains("MEASUREMENT_DESCRIPTION[java.lang.String]=Housing") && all.contains("IS_PARENT[java.lang.Boolean]=true")
                && all.contains("VALUE[java.lang.String]=3.5 ") && all.contains("LOW_LIMIT[java.lang.String]=2 ") && all.contains("UNITS[java.lang.String]=BAR")
                && all.contains("VALUE[java.lang.String]=9 ") && all.contains("HIGH_LIMIT[java.lang.String]=5 ") && all.contains("TEST_PLAN[java.lang.String]=TP8"));
        String failed = screen("CMD=search&REPORT_NAME=TestPlanResultsSummaryReport&SITE=1000&SFC=R8&OPERATION=R8OP&TEST_RESULTS=FAIL").replaceAll("\\s+", " ");
        assertTrue(failed, failed.contains("MEASUREMENT_DESCRIPTION[java.lang.String]=Flow") && !failed.contains("Leak") && failed.contains("IN_RANGE[java.lang.Boolean]=false"));
        assertTrue(screen("CMD=search&REPORT_NAME=TestPlanResultsSummaryReport&SITE=1000&SFC=R8&OPERATION=R8OP&OPERATION_REVISION=B")
                .contains("REPORT_RESULTS\" value=\"\""));
        assertTrue(screen("CMD=search&REPORT_NAME=TestPlanResultsSummaryReport&SITE=1000&OPERATION=R8OP").contains("A value is required for SFC (Error 10015)"));
    }

    /** The values logged on an SFC in the DC results and the detail of one; the statuses of the DC parameter's and group's definitions in words. */
    @Test
    public void theDcReportsShowTheLoggedValuesAndTheDefinitionsStatuses() throws Exception {
        execute("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('DcGroupBO:1000,R8DC,A', '1000', 'R8DC', 'A', 'true',"
                        + " 'StatusBO:1000,902')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS) VALUES"
                        + " ('DcParameterBO:DcGroupBO:1000,R8DC,A,THICK', 'DcGroupBO:1000,R8DC,A', 10, 'THICK', 'N', 'StatusBO:1000,101')");
        String logged = post(request("com.sap.me.datacollection", "DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,R8DC,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,R8OP,A"
                + "</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R8</datacollection:resourceRef><datacollection:userRef>UserBO:1000,QA"
                + "</datacollection:userRef><datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,R8"
                + "</datacollection:sfcRef><datacollection:valueList><datacollection:name>THICK</datacollection:name><datacollection:value>1.5</datacollection:value>"
                + "<datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList></requests>")
                .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
        assertTrue(logged, logged.startsWith("200 "));
        String results = screen("CMD=search&REPORT_NAME=DCResultsReport&SITE=1000&DC_GROUP=R8DC&DATE_RANGE=NOT_USED").replaceAll("\\s+", " ");
        assertTrue(results, results.contains("MEASURE_NAME[java.lang.String]=THICK") && results.contains("PARA_CONTEXT_GBO[java.lang.String]=SFCBO:1000,R8"));
        String measure = query("SELECT HANDLE FROM PARAMETRIC_MEASURE WHERE MEASURE_GROUP = 'R8DC'").get(0);
        String detail = screen("CMD=search&REPORT_NAME=ParameterResultsDetailReport&SITE=1000&PARAMETER=" + URLEncoder.encode(measure, "UTF-8")).replaceAll("\\s+", " ");
        assertTrue(detail, detail.contains("PARAMETER_NAME[java.lang.String]=THICK") && detail.contains("ACTUAL[java.lang.String]=1.5 "));
        String parameter = screen("CMD=search&REPORT_NAME=ParameterDefinitionDetailReport&SITE=1000&DC_PARAMETER_BO="
                + URLEncoder.encode("DcParameterBO:DcGroupBO:1000,R8DC,A,THICK", "UTF-8"));
        assertTrue(parameter, parameter.contains("STATUS_DESCRIPTION[java.lang.String]=Enabled"));
        // the parameters' statuses (SEARCH_RESULT2, off the screen) are put in words too: a status without its text fails the report
        String group = screen("CMD=search&REPORT_NAME=DCDefinitionGroupDetailReport&SITE=1000&DC_GROUP=DcGroupBO%3A1000%2CR8DC%2CA");
        assertTrue(group, group.startsWith("200 ") && group.contains("STATUS[java.lang.String]=Releasable"));
    }

    /** The DC results of a DC group with no date range given answer like any other search. */
    @Test
    public void theDcResultsWithoutDateRangeAnswer() throws Exception {
        String results = screen("CMD=search&REPORT_NAME=DCResultsReport&SITE=1000&DC_GROUP=NO_DC");
        assertTrue(results, results.startsWith("200 ") && !results.contains("class=\"error\""));
    }

    /** The DPMO of an item's transfers by category and root-cause operation, with the category's and the overall totals. */
    @Test
    public void theDpmoReportSumsTheTransfersOfTheItem() throws Exception {
        execute("INSERT INTO DPMO_TRANSFER (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, ROOT_CAUSE_OP, DPMO_CATEGORY, COMPLETE_QTY, DEFECT_COUNT,"
                        + " DPMO_OPPORTUNITY_COUNT, PRODUCTION_DATE_TIME) VALUES ('DPMOTransferBO:RG,G1', 'RG', 'G1', 'PUMP', 'A', 'OP1', 'X', 200, 3, 6000, CURRENT_TIMESTAMP)");
        String dpmo = screen("CMD=search&REPORT_NAME=DPMOReport&SITE=RG&ITEM=PUMP&DPMO_CATEGORY=ALL").replaceAll("\\s+", " ");
        assertTrue(dpmo, dpmo.contains("DPMO_CATEGORY[java.lang.String]=Category X DPMO[java.math.BigDecimal]=500 ESTIMATED_YIELD[java.math.BigDecimal]=98.51")
                && dpmo.contains("TOTAL_OVERALL_ROW[java.lang.Boolean]=true") && dpmo.contains("DEFECT_COUNT[java.lang.Integer]=3"));
        String none = screen("CMD=search&REPORT_NAME=DPMOReport&SITE=RG&DPMO_CATEGORY=ALL");
        assertTrue(none, none.contains("Enter an item, an item group or a date range (Error 19565)"));
    }

    /** The WIP of the site's operations; the production of an item in the screen's date range; the users clocked in within
     *  the labor rule's on-premises interval. */
    @Test
    public void theWipProductionAndOnPremisesReportsListTheirRows() throws Exception {
        storeUser("RG_ANN", "pw-ann");
        execute("INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM:RG,402', 'StatusBO:RG,402', 'Enabled', 'true')",
                "INSERT INTO LABOR_RULE (HANDLE, SITE, ON_PREMISES_INTERVAL) VALUES ('LaborRuleBO:RG', 'RG', 8)",
                "INSERT INTO USR (HANDLE, SITE, USER_ID) VALUES ('UserBO:RG,RG_ANN', 'RG', 'RG_ANN')",
                "INSERT INTO LABOR_CHARGE_CODE (HANDLE, SITE, LABOR_CHARGE_CODE) VALUES ('LaborChargeCodeBO:RG,DIRECT', 'RG', 'DIRECT')",
                "INSERT INTO ATTENDANCE_LOG (HANDLE, SITE, USER_BO, DATE_TIME, LABOR_ACTIVITY, CLOCK_TYPE, LCC_BO) VALUES ('AttendanceLogBO:RG,1', 'RG',"
                        + " 'UserBO:RG,RG_ANN', DATEADD('HOUR', -2, CURRENT_TIMESTAMP), 'CLK_IN', 'M', 'LaborChargeCodeBO:RG,DIRECT')");
        String wip = screen("CMD=search&REPORT_NAME=WipByOperationTabularReport&SITE=RG").replaceAll("\\s+", " ");
        assertTrue(wip, wip.contains("OPERATION[java.lang.String]=OP1 ") && wip.contains("QTY_IN_QUEUE[java.math.BigDecimal]=4\""));
        execute("INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, OPERATION, QTY_COMPLETED, QTY_NON_CONFORMED, DATE_TIME)"
                + " VALUES ('ProductionLogBO:RG,GEAR', 'RG', 'G9', 'GEAR', 'A', 'OP1', 2, 0, CURRENT_TIMESTAMP)");
        String made = screen("CMD=search&REPORT_NAME=ProductionReport&SITE=RG&ITEM=GEAR" + lastHour()).replaceAll("\\s+", " ");
        assertTrue(made, made.contains("ITEM[java.lang.String]=GEAR") && made.contains("QTY_COMPLETED[java.math.BigDecimal]=2"));
        String present = screen("CMD=search&REPORT_NAME=OnPremisesReport&SITE=RG").replaceAll("\\s+", " ");
        assertTrue(present, present.contains("USER_ID[java.lang.String]=RG_ANN") && present.contains("CLOCK_STATUS[java.lang.String]=Clocked in"));
    }

    /** The operation yield of each operation counts only its own nonconformed first passes and names its own item. */
    @Test
    public void theOperationYieldKeepsEachOperationsTotals() throws Exception {
        execute("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION) VALUES ('OperationBO:RG,OYA,A', 'RG', 'OYA', 'A'), ('OperationBO:RG,OYB,A', 'RG', 'OYB', 'A')",
                "INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, ITEM, OPERATION, OPERATION_REVISION, QTY_STARTED, QTY_COMPLETED, QTY_NON_CONFORMED, REWORK,"
                        + " TIMES_PROCESSED, DATE_TIME) VALUES ('ProductionLogBO:RG,OY1', 'RG', 'Y1', 'YA', 'OYA', 'A', 2, 0, 2, 'true', 1, CURRENT_TIMESTAMP),"
                        + " ('ProductionLogBO:RG,OY2', 'RG', 'Y2', 'YB', 'OYB', 'A', 1, 1, 0, 'false', 1, CURRENT_TIMESTAMP)");
        String yield = screen("CMD=search&REPORT_NAME=OperationYieldTabularReport&SITE=RG&OPERATION=OY*").replaceAll("\\s+", " ");
        String[] rows = (yield.replaceAll(".*REPORT_RESULTS\" value=\"(Row\\[0\\][^\"]*)\".*", "$1") + " ").split("Row\\[1\\]: ");
        assertTrue(yield, rows.length == 2 && rows[0].contains("ITEM[java.lang.String]=YA ") && rows[0].contains("SFC_STARTED_FIRST[java.lang.String]=4 ")
                && rows[1].contains("SFC_STARTED_FIRST[java.lang.String]=1 ") && rows[1].contains("YIELD_PERCENT_FIRST[java.lang.String]=100 "));
    }

    /** The production report with the date range not used lists the item's production without a date filter. */
    @Test
    public void theProductionReportWithoutDateRangeListsTheItemsProduction() throws Exception {
        execute("INSERT INTO PRODUCTION_LOG (HANDLE, SITE, SFC, ITEM, ITEM_REVISION, OPERATION, QTY_COMPLETED, QTY_NON_CONFORMED, DATE_TIME)"
                + " VALUES ('ProductionLogBO:RG,BOLT', 'RG', 'G8', 'BOLT', 'A', 'OP1', 3, 0, DATEADD('DAY', -2, CURRENT_TIMESTAMP))");
        String made = screen("CMD=search&REPORT_NAME=ProductionReport&SITE=RG&ITEM=BOLT&DATE_RANGE=NOT_USED").replaceAll("\\s+", " ");
        assertTrue(made, made.contains("ITEM[java.lang.String]=BOLT") && made.contains("QTY_COMPLETED[java.math.BigDecimal]=3"));
    }
}
