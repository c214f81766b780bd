package com.sap.me.ods;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static com.sap.me.ods.OdsPrograms.query;
import static host.RunningProgram.initialData;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

/** The ODS resource time log: java com.sap.me.ods.ODSResourceTimeLogExtract, then ODSResourceTimeLogExpansion. */
public class ODSResourceTimeLogTest {

    static String log(String handle, String status, int minutesAgoStart, int minutesAgoEnd) {
        return "INSERT INTO RESOURCE_TIME_LOG (HANDLE, SITE, RESOURCE_BO, STRT, START_DATE_TIME, END_DATE_TIME, ACTIVE, RESOURCE_STATE,"
                + " RESOURCE_STATUS_BO, ELAPSED_TIME, CREATED_DATE_TIME, MODIFIED_DATE_TIME) VALUES ('" + handle + "', '1000', 'ResourceBO:1000,PRESS1',"
                + " '" + handle.substring(handle.length() - 1) + "', DATEADD('MINUTE', -" + minutesAgoStart + ", CURRENT_TIMESTAMP), DATEADD('MINUTE', -"
                + minutesAgoEnd + ", CURRENT_TIMESTAMP), 'false', 'P', 'StatusBO:1000," + status + "', " + (minutesAgoStart - minutesAgoEnd) * 60
                + ", CURRENT_TIMESTAMP, DATEADD('MINUTE', -" + minutesAgoEnd + ", CURRENT_TIMESTAMP))";
    }

    /** A status change of a resource at an hour of a day, as the program's resource time log takes it. */
    static final String STATUS = "<production:logResourceStatusChangedList><production:resourceRef>ResourceBO:1000,%s</production:resourceRef><production:resourceStatusRef>"
            + "StatusBO:1000,%s</production:resourceStatusRef><production:dateTime>2026-12-14T%s:00:00.000Z</production:dateTime></production:logResourceStatusChangedList>";

    /** A request of the program's resource time log (ResourceTimeLogService) through its XML entry. */
    static String logged(String method, String type, String content) throws Exception {
        return post(request("com.sap.me.production", "ResourceTimeLogService", method, "<requests xsi:type='production:" + type + "'>" + content + "</requests>"));
    }

    @Test
    public void theResourceTimesAreCopiedAndExpandedWithTheirStatus() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                "INSERT INTO RESRCE (HANDLE, SITE, RESRCE) VALUES ('ResourceBO:1000,PRESS1', '1000', 'PRESS1')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:1000,R1', '1000', 'RESOURCE', '301', 'Productive')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM:1000,R1', 'StatusBO:1000,R1', 'Utilized', 'true')",
                "INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:1000,R2', '1000', 'RESOURCE', '302', 'Down')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM:1000,R2', 'StatusBO:1000,R2', 'Utilized', 'false')",
                log("ResourceTimeLogBO:1000,1", "R1", 50, 30), log("ResourceTimeLogBO:1000,2", "R2", 30, 10));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ResourceTimeLogBO:1000,1", "ResourceTimeLogBO:1000,2"),
                query(dir, "SELECT HANDLE FROM ODS_TEMP_RESOURCE_TIME_LOG ORDER BY HANDLE"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("PRESS1|1|301|Productive|true|1200", "PRESS1|2|302|Down|false|1200"),
                query(dir, "SELECT RESRCE, STRT, RESOURCE_STATUS, RESOURCE_STATUS_DESCRIPTION, UTILIZED, CAST(ELAPSED_TIME AS INT) FROM ODS_RESOURCE_TIME_LOG ORDER BY STRT"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogSummary"));
        // the summary (no granularity set up, no global resource status) marks both times summarized
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1|TRUE", "2|TRUE"), query(dir, "SELECT STRT, LAST_SUMMARY_DATE_TIME IS NOT NULL FROM ODS_RESOURCE_TIME_LOG ORDER BY STRT"));

        // the WIP aging removes the time logs that ended before the site's retention of 5 days
        OdsPrograms.execute(dir, OdsPrograms.siteRule("1000", "ODS_RUD_WIP_RETENTION", "5"),
                log("ResourceTimeLogBO:1000,9", "R1", 9 * 24 * 60 + 60, 9 * 24 * 60));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogWIPAging"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ResourceTimeLogBO:1000,1", "ResourceTimeLogBO:1000,2"),
                query(dir, "SELECT HANDLE FROM RESOURCE_TIME_LOG ORDER BY HANDLE"));
    }

    /** With ODS_TCD_ODS_COPY set as the rule service stores it ('true'), the SFCs on the resource are copied too. */
    @Test
    public void theSfcsOnTheResourceAreCopiedWhereTheSiteCopiesTimeBasedData() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED,
                OdsPrograms.siteRule("1000", "ODS_TCD_ODS_COPY", "true"),
                "INSERT INTO RESOURCE_TIME_MEMBER (HANDLE, RESOURCE_TIME_LOG_BO, SFC_BO, OPERATION_BO, START_DATE_TIME, END_DATE_TIME, QTY, ODS_EFF_DATE_TIME)"
                        + " VALUES ('ResourceTimeMemberBO:1', 'ResourceTimeLogBO:1000,ResourceBO:1000,PRESS10000000000000000001', 'SFCBO:1000,S1',"
                        + " 'OperationBO:1000,OP1,A', DATEADD('MINUTE', -50, CURRENT_TIMESTAMP), DATEADD('MINUTE', -30, CURRENT_TIMESTAMP), 1,"
                        + " DATEADD('MINUTE', -30, CURRENT_TIMESTAMP))");
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("ResourceTimeMemberBO:1"), query(dir, "SELECT HANDLE FROM ODS_TEMP_RESOURCE_TIME_MEMBER"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("1000|PRESS1|S1|OP1"), query(dir, "SELECT SITE, RESRCE, SFC, OPERATION FROM ODS_RESOURCE_TIME_MEMBER"));
    }

    /**
     * An SFC the program made, logged in work on a resource while two components of its BOM were fed to it, reaches
     * ODS_RESOURCE_TIME_MEMBER in its interval of the resource with its BOM, and the time-based conversion assembles both into it.
     */
    @Test
    public void anSfcLoggedInWorkThroughTheProgramReachesTheOds() throws Exception {
        LifeCycleData.item("R22-ASM", LifeCycleData.router("R22-RT", "R22-OP"), 1);
        String bom = "BOMBO:1000,R22-ASM,U,A";
        update("INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('" + bom + "', '1000', 'R22-ASM', 'U', 'A', 'true')",
                "UPDATE ITEM SET BOM_BO = '" + bom + "' WHERE HANDLE = 'ItemBO:1000,R22-ASM,A'");
        String slots = "";
        for (int i = 1; i <= 2; i++) {
            String component = "ItemBO:1000,R22-C" + i + ",A";
            update("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE) VALUES ('" + component + "', '1000', 'R22-C" + i + "', 'A', 'true', 'P')",
                    "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, USE_ITEM_DEFAULTS, TEST_PART, ENABLED, BOM_COMPONENT_TYPE) VALUES ('BOMComponentBO:"
                            + bom + "," + component + "," + i + "0', '" + bom + "', '" + component + "', " + i + "0, " + i + ", 'false', 'false', 'true', 'N')",
                    "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:R22," + i + "', 'BOMComponentBO:" + bom + ","
                            + component + "," + i + "0', 'OperationBO:1000,R22-OP,#', " + i + ")");
            slots += "<production:slotDetailList><production:sequence>" + i + "</production:sequence><production:slot>R22-" + i + "</production:slot>"
                    + "<production:componentRef>" + component + "</production:componentRef></production:slotDetailList>";
        }
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource", "<requests xsi:type='plant:CreateResourceRequest'>"
                + "<me:resource>R22-RES</me:resource></requests>"));
        LifeCycleData.call("CreateSfcService", "createSfc", "<requests xsi:type='production:CreateSfcRequest'><production:resourceRef>ResourceBO:1000,R22-RES"
                + "</production:resourceRef><production:itemRef>ItemBO:1000,R22-ASM,A</production:itemRef><production:operationRef>OperationBO:1000,R22-OP,A"
                + "</production:operationRef><production:sfc>R22-S1</production:sfc><production:quantity>1</production:quantity></requests>");
        String sfc = "<production:resourceRef>ResourceBO:1000,R22-RES</production:resourceRef><production:dateTime>%s</production:dateTime>"
                + "<production:sfcRef>SFCBO:1000,R22-S1</production:sfcRef><production:quantity>1</production:quantity>";
        logged("logPlaceSfcInWorkRequest", "LogPlaceSfcInWorkRequest", "<production:logPlaceSfcInWorkList>" + String.format(sfc, Instant.now().minusSeconds(60)
                .truncatedTo(ChronoUnit.SECONDS)) + "<production:operationRef>OperationBO:1000,R22-OP,A</production:operationRef><production:materialRef>ItemBO:1000,R22-ASM,A"
                + "</production:materialRef></production:logPlaceSfcInWorkList>");
        // the slot group of the two components set up on the resource and replenished: its slots' component time logs
        LifeCycleData.call("SlotGroupConfigurationService", "createSlotGroup", "<requests xsi:type='production:SlotGroupConfiguration'><production:slotGroupId>R22-SG"
                + "</production:slotGroupId><production:revision>A</production:revision><production:currentRevision>true</production:currentRevision>"
                + "<production:status>RELEASABLE</production:status>" + slots + "</requests>");
        for (String[] call : new String[][] { { "proposeSlotGroup", "ProposeSlotGroupRequest", "" }, { "activateSlotGroup", "ActivateSlotGroupRequest",
                "<production:deactivateMode>REMOVE</production:deactivateMode>" }, { "replenishSlotGroup", "ReplenishSlotGroupRequest", "" } }) {
            LifeCycleData.call("SlotGroupConfigurationService", call[0], "<requests xsi:type='production:" + call[1] + "'><production:resourceRef>ResourceBO:1000,R22-RES"
                    + "</production:resourceRef><production:slotGroupRef>SlotConfigBO:1000,R22-SG,A</production:slotGroupRef>" + call[2] + "</requests>");
        }
        // taken out of work a second after the feed: the request's time is to the second
        Thread.sleep(1000);
        logged("logRemoveSfcFromWorkRequest", "LogRemoveSfcFromWorkRequest", "<production:logRemoveSfcFromWorkList>" + String.format(sfc, Instant.now()
                .truncatedTo(ChronoUnit.SECONDS)) + "</production:logRemoveSfcFromWorkList>");
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED, OdsPrograms.siteRule("1000", "ODS_TCD_ODS_COPY", "true"),
                OdsPrograms.siteRule("1000", "ODS_TCD_CONVERT_DISCRETE", "true"));
        OdsPrograms.execute(dir, OdsPrograms.programRows("R22-", "RESRCE", "ITEM", "BOM", "BOM_COMPONENT", "BOM_OPERATION", "OPERATION", "SFC", "SFC_BOM",
                "RESOURCE_TIME_LOG", "RESOURCE_TIME_MEMBER", "COMP_TIME_LOG"));
        for (String program : new String[] { "ODSCompTimeLogExtract", "ODSCompTimeLogExpansion", "ODSResourceTimeLogExtract", "ODSResourceTimeLogExpansion",
                "ODSTimeBasedExpansion" }) {
            assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, program));
        }
        assertEquals(OdsPrograms.log(dir), Arrays.asList("R22-RES|R22-S1|R22-OP|R22-ASM|P"), query(dir, "SELECT M.RESRCE, M.SFC, M.OPERATION, M.BOM,"
                + " L.RESOURCE_STATE FROM ODS_RESOURCE_TIME_MEMBER M JOIN ODS_RESOURCE_TIME_LOG L ON L.RESRCE = M.RESRCE AND L.STRT = M.STRT"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("R22-S1|R22-ASM|R22-ASM|R22-C1|R22-OP|1|true", "R22-S1|R22-ASM|R22-ASM|R22-C2|R22-OP|2|true"), query(dir,
                "SELECT ASSEMBLY_SFC, ASSEMBLY, BOM, COMPONENT, OPERATION, CAST(QTY AS INT), TIME_BASED FROM ODS_ASSEMBLY_HISTORY ORDER BY COMPONENT"));
    }

    /** An interval of the program still open at one extract is taken by the next one once the program closed it. */
    @Test
    public void anIntervalClosedAfterAnExtractIsTakenByTheNext() throws Exception {
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED);
        logged("logResourceStatusChanged", "LogResourceStatusChangedRequest", String.format(STATUS, "RT20", "301", "09"));
        OdsPrograms.execute(dir, OdsPrograms.programRows("ResourceBO:1000,RT20", "RESOURCE_TIME_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        // the program writes its times to the second: the interval is closed in a second after the extract's
        Thread.sleep(1000);
        logged("logResourceStatusChanged", "LogResourceStatusChangedRequest", String.format(STATUS, "RT20", "302", "10"));
        OdsPrograms.execute(dir, OdsPrograms.programRows("ResourceBO:1000,RT20", "RESOURCE_TIME_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("StatusBO:1000,301|3600000"),
                query(dir, "SELECT RESOURCE_STATUS_BO, CAST(ELAPSED_TIME AS INT) FROM ODS_TEMP_RESOURCE_TIME_LOG"));
    }

    /**
     * A resource created through the program's service has the site's default status (301 Enabled): the time it is logged under reaches
     * ODS_RESOURCE_TIME_LOG with that status; every shipped resource status says whether its time is utilized, 5 (Unscheduled Down) too.
     */
    @Test
    public void theTimeOfResourcesCreatedThroughTheProgramReachesTheOdsWithTheirStatus() throws Exception {
        initialData();
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource", "<requests xsi:type='plant:CreateResourceRequest'>"
                + "<me:resource>RT39A</me:resource></requests><requests xsi:type='plant:CreateResourceRequest'><me:resource>RT39B</me:resource></requests>"));
        String sfc = "<production:resourceRef>ResourceBO:1000,RT39A</production:resourceRef><production:dateTime>2026-12-14T08:%s:00.000Z"
                + "</production:dateTime><production:sfcRef>SFCBO:1000,S39</production:sfcRef><production:quantity>1</production:quantity>";
        logged("logPlaceSfcInWorkRequest", "LogPlaceSfcInWorkRequest", "<production:logPlaceSfcInWorkList>" + String.format(sfc, "00")
                + "<production:operationRef>OperationBO:1000,OP1,#</production:operationRef></production:logPlaceSfcInWorkList>");
        logged("logRemoveSfcFromWorkRequest", "LogRemoveSfcFromWorkRequest", "<production:logRemoveSfcFromWorkList>" + String.format(sfc, "30")
                + "</production:logRemoveSfcFromWorkList>");
        logged("logResourceStatusChanged", "LogResourceStatusChangedRequest", String.format(STATUS, "RT39B", "5", "09"));
        logged("logResourceStatusChanged", "LogResourceStatusChangedRequest", String.format(STATUS, "RT39B", "1", "10"));
        Path dir = OdsPrograms.directory(OdsPrograms.SCHEMA, OdsPrograms.SEED);
        OdsPrograms.execute(dir, OdsPrograms.programRows("StatusBO:1000,", "STATUS", "STATUS_MEANING"));
        OdsPrograms.execute(dir, OdsPrograms.programRows("ResourceBO:1000,RT39", "RESOURCE_TIME_LOG"));
        assertEquals(0, OdsPrograms.run(dir, "ODSResourceTimeLogExtract"));
        assertEquals(OdsPrograms.log(dir), 0, OdsPrograms.run(dir, "ODSResourceTimeLogExpansion"));
        assertEquals(OdsPrograms.log(dir), Arrays.asList("RT39A|P|301|Enabled|false", "RT39B|I|5|Unscheduled Down|false"), query(dir, "SELECT RESRCE,"
                + " RESOURCE_STATE, RESOURCE_STATUS, RESOURCE_STATUS_DESCRIPTION, UTILIZED FROM ODS_RESOURCE_TIME_LOG ORDER BY RESRCE, STRT"));
    }
}
