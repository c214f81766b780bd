package com.sap.me.datacollection;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** DC groups and their parameters looked up by name, revision and reference. */
public class DataCollectionServiceTest {

    /** A service request of the data collection module, whose API namespace is its own. */
    static String call(String service, String method, String requests) throws Exception {
        return post(host.RunningProgram.request("com.sap.me.datacollection", service, method, requests)
                .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
    }

    static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    @BeforeClass
    public static void groups() throws Exception {
        insert("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO, DESCRIPTION) VALUES"
                + " ('DcGroupBO:1000,WELD,A', '1000', 'WELD', 'A', 'false', 'StatusBO:1000,902', 'Weld A'),"
                + " ('DcGroupBO:1000,WELD,B', '1000', 'WELD', 'B', 'true', 'StatusBO:1000,902', 'Weld B')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS, MIN_VALUE, MAX_VALUE) VALUES"
                + " ('DcParameterBO:DcGroupBO:1000,WELD,B,GAP', 'DcGroupBO:1000,WELD,B', 10, 'GAP', 'N', 'StatusBO:1000,101', 1, 3),"
                + " ('DcParameterBO:DcGroupBO:1000,WELD,B,SEAM', 'DcGroupBO:1000,WELD,B', 20, 'SEAM', 'T', 'StatusBO:1000,101', NULL, NULL)");
    }

    private static String byName(String method, String revision) throws Exception {
        return call("DataCollectionService", method, "<requests xsi:type='datacollection:DCGroupRequest'><datacollection:dcGroup>WELD</datacollection:dcGroup>"
                + (revision == null ? "" : "<datacollection:revision>" + revision + "</datacollection:revision>") + "</requests>");
    }

    @Test
    public void groupsAreFoundByNameRevisionAndReference() throws Exception {
        String current = byName("findCurrentDcGroupByName", null);
        assertTrue(current, current.contains(":dcGroupRef>DcGroupBO:1000,WELD,B</") && current.contains(":status>RELEASABLE</"));
        String all = byName("findDcGroupsByName", null);
        assertTrue(all, all.indexOf(":description>Weld A<") > 0 && all.indexOf(":description>Weld A<") < all.indexOf(":description>Weld B<"));
        assertTrue(byName("getCurrentRevision", null).contains(">B</responses>"));

        String parameters = call("DataCollectionService", "getDCParameters", "<requests xsi:type='datacollection:DCParametersRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,WELD,B</datacollection:dcGroupRef></requests>");
        assertTrue(parameters, parameters.contains(":ref>DcParameterBO:DcGroupBO:1000,WELD,B,GAP</") && parameters.contains(":dataType>NUMBER</")
                && parameters.contains(":ref>DcParameterBO:DcGroupBO:1000,WELD,B,SEAM</") && parameters.contains(":parameterStatus>ENABLED</"));

        String none = byName("findDcGroupByNameAndRevision", "C");
        assertTrue(none, none.startsWith("500 ") && none.contains("<errorCode>15234</errorCode>") && none.contains("DC group WELD of site 1000 does not exist"));
    }

    /** Values logged for an SFC become a parametric record with a measure each, read back by the SFC. */
    @Test
    public void loggedValuesAreStoredAndReadBack() throws Exception {
        String logged = call("DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,WELD,B</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP1,#</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,DC1</datacollection:sfcRef>"
                + "<datacollection:valueList><datacollection:name>GAP</datacollection:name><datacollection:value>2.5</datacollection:value><datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList>"
                + "<datacollection:valueList><datacollection:name>SEAM</datacollection:name><datacollection:value>smooth</datacollection:value><datacollection:dcComment>ok</datacollection:dcComment>"
                + "<datacollection:dataType>TEXT</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList></requests>");
        assertTrue(logged, logged.startsWith("200 "));
        assertEquals(Arrays.asList("TRUE|DcGroupBO:1000,WELD,B|OperationBO:1000,OP1,#|ResourceBO:1000,R1|UserBO:1000,QA"),
                query("SELECT HANDLE = 'PA:1000,' || TRANSACTION_ID, DC_GROUP_BO, OPERATION_BO, RESOURCE_BO, USER_BO FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = 'SFCBO:1000,DC1'"));
        String handle = query("SELECT HANDLE FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = 'SFCBO:1000,DC1'").get(0);
        assertEquals(Arrays.asList("GAP|2.5|2.5|1|3|N", "SEAM|smooth|null|null|null|T"),
                query("SELECT MEASURE_NAME, ACTUAL, ACTUAL_NUM, LOW_LIMIT, HIGH_LIMIT, DATA_TYPE FROM PARAMETRIC_MEASURE WHERE PARAMETRIC_BO = '" + handle + "' ORDER BY SEQUENCE"));

        String read = call("DataCollectionService", "findParametricDataByReference", "<requests xsi:type='datacollection:ParametricsByReference'>"
                + "<datacollection:gboRef>SFCBO:1000,DC1</datacollection:gboRef></requests>");
        assertTrue(read, read.contains(":measureName>GAP</") && read.contains(":actual>2.5</") && read.contains(":measureName>SEAM</")
                && read.contains(":dcComment>ok</") && read.contains(":parametricRef>" + handle + "</"));
    }

    /**
     * A logged value is edited: its new value and comment, the first value kept as the original, by the editing user; an
     * unknown measure is refused. The last time the parameter was collected is found, none for a parameter never collected.
     */
    @Test
    public void loggedValuesAreEditedAndTheLastTimeCollectedFound() throws Exception {
        String logged = call("DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,WELD,B</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP1,#</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,DC4</datacollection:sfcRef>"
                + "<datacollection:valueList><datacollection:name>GAP</datacollection:name><datacollection:value>1.5</datacollection:value><datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList>"
                + "</datacollection:sfcValueList></requests>");
        assertTrue(logged, logged.startsWith("200 "));
        String measure = query("SELECT M.HANDLE FROM PARAMETRIC_MEASURE M JOIN PARAMETRIC P ON P.HANDLE = M.PARAMETRIC_BO WHERE P.PARA_CONTEXT_GBO = 'SFCBO:1000,DC4'").get(0);
        String edited = edit(measure);
        assertTrue(edited, edited.startsWith("200 "));
        assertEquals(Arrays.asList("2.25|2.25|1.5|re-measured|true|UserBO:1000,QB"), query("SELECT ACTUAL, ACTUAL_NUM, ORIGINAL_ACTUAL, DC_COMMENT, EDITED, EDITED_USER_BO"
                + " FROM PARAMETRIC_MEASURE WHERE HANDLE = '" + measure + "'"));
        String unknown = edit("PM:PA:1000,999,1");
        assertTrue(unknown, unknown.contains("<errorCode>10011</errorCode>"));

        String last = query("SELECT FORMATDATETIME(MAX(M.TEST_DATE_TIME), 'yyyy-MM-dd''T''HH:mm:ss') FROM PARAMETRIC_MEASURE M JOIN PARAMETRIC P ON P.HANDLE = M.PARAMETRIC_BO"
                + " WHERE P.DC_GROUP_BO = 'DcGroupBO:1000,WELD,B' AND M.MEASURE_NAME = 'GAP'").get(0);
        String collected = lastCollected("GAP");
        assertTrue(collected + " " + last, collected.contains(":collectedDateTime>" + last));
        String never = lastCollected("DEPTH");
        assertTrue(never, never.startsWith("200 ") && !never.contains("collectedDateTime"));
    }

    private static String edit(String measure) throws Exception {
        return call("DataCollectionService", "updateParametricData", "<requests xsi:type='datacollection:UpdateParametricRequest'>"
                + "<datacollection:editedUserRef>UserBO:1000,QB</datacollection:editedUserRef><datacollection:parametricMeasureList><datacollection:parametricMeasureRef>"
                + measure + "</datacollection:parametricMeasureRef><datacollection:actual>2.25</datacollection:actual><datacollection:dcComment>re-measured</datacollection:dcComment>"
                + "</datacollection:parametricMeasureList></requests>");
    }

    private static String lastCollected(String parameter) throws Exception {
        return call("DataCollectionService", "getLastTimeCollected", "<requests xsi:type='datacollection:LastTimeCollectedRequest'>"
                + "<datacollection:dcParameterRef>DcParameterBO:DcGroupBO:1000,WELD,B," + parameter + "</datacollection:dcParameterRef></requests>");
    }

    /** A number outside its parameter's limits, or no number, is refused and nothing is logged. */
    @Test
    public void valuesOutsideTheLimitsAreRefused() throws Exception {
        for (String[] gap : new String[][] { { "4", "15233" }, { "0.5", "15232" }, { "wide", "12205" } }) {
            String refused = call("DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                    + "<datacollection:dcGroupRef>DcGroupBO:1000,WELD,B</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP1,#</datacollection:operationRef>"
                    + "<datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                    + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,DC2</datacollection:sfcRef>"
                    + "<datacollection:valueList><datacollection:name>GAP</datacollection:name><datacollection:value>" + gap[0] + "</datacollection:value>"
                    + "<datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList></requests>");
            assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>" + gap[1] + "</errorCode>"));
        }
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = 'SFCBO:1000,DC2'"));
    }

    /**
     * The groups to collect for an SFC at an operation: those attached to the operation alone, a
     * "#" revision read as the current one, with whether the SFC's data is all collected; one also attached
     * to another item is not. Whether all the groups of an SFC there are collected; the groups with the values collected on the SFC
     * at the times it is processed there.
     */
    @Test
    public void groupsToCollectAreThoseAttachedToTheContext() throws Exception {
        insert("UPDATE DC_PARAMETER SET REQUIRED_DATA_ENTRIES = 1, OPTIONAL_DATA_ENTRIES = 0 WHERE DC_GROUP_BO = 'DcGroupBO:1000,WELD,B'",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,81', '1000', 'DcGroupBO:1000,WELD,#', 20),"
                + " ('AttachmentBO:1000,82', '1000', 'DcGroupBO:1000,WELD,A', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES"
                + " ('AttachedBO:81,1', 'AttachmentBO:1000,81', 'D', 'OperationBO:1000,TACK,#', 1),"
                + " ('AttachedBO:82,1', 'AttachmentBO:1000,82', 'D', 'OperationBO:1000,TACK,#', 1), ('AttachedBO:82,2', 'AttachmentBO:1000,82', 'D', 'ItemBO:1000,OTHER,A', 2)",
                "INSERT INTO PARAMETRIC (HANDLE, DC_GROUP_BO, OPERATION_BO, PARA_CONTEXT_GBO, TIMES_PROCESSED, TRANSACTION_ID) VALUES"
                + " ('PA:1000,90', 'DcGroupBO:1000,WELD,B', 'OperationBO:1000,TACK,#', 'SFCBO:1000,DC9', 1, 90)",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, SEQUENCE, MEASURE_NAME, ACTUAL, DC_PARAMETER_BO) VALUES"
                + " ('PM:90,1', 'PA:1000,90', 1, 'GAP', '2', 'DcParameterBO:DcGroupBO:1000,WELD,B,GAP'),"
                + " ('PM:90,2', 'PA:1000,90', 2, 'SEAM', 'ok', 'DcParameterBO:DcGroupBO:1000,WELD,B,SEAM')");
        String found = toCollect("TACK");
        assertTrue(found, found.contains(":dcGroupRef>DcGroupBO:1000,WELD,B</") && !found.contains("DcGroupBO:1000,WELD,A")
                && found.contains(":attachmentRef>AttachmentBO:1000,81</") && found.contains(":sequence>20</") && found.contains(":allDataCollected>true</"));
        String none = toCollect("PLAIN");
        assertTrue(none, none.startsWith("200 ") && !none.contains("dcGroupRef"));
        String forSfcs = call("DataCollectionService", "findDcGroupsForSfcs", "<requests xsi:type='datacollection:DcGroupsForSfcsRequest'>"
                + "<datacollection:operationRef>OperationBO:1000,TACK,#</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef>"
                + "<datacollection:sfcList><datacollection:sfcRef>SFCBO:1000,DC9</datacollection:sfcRef></datacollection:sfcList></requests>");
        assertTrue(forSfcs, forSfcs.contains(":dcGroupRef>DcGroupBO:1000,WELD,B</") && forSfcs.contains(":sfcRef>SFCBO:1000,DC9</")
                && !forSfcs.contains("WELD,A"));
        for (String[] sfc : new String[][] { { "DC9", "true" }, { "DC8", "false" } }) {
            String collected = call("DataCollectionService", "isAllDcGroupsCollectedForSfc", "<requests xsi:type='datacollection:DcGroupsCollectedForSfcRequest'>"
                    + "<datacollection:operationRef>OperationBO:1000,TACK,#</datacollection:operationRef><datacollection:sfcRef>SFCBO:1000," + sfc[0]
                    + "</datacollection:sfcRef></requests>");
            assertTrue(collected, collected.contains(":allDataCollected>" + sfc[1] + "</"));
        }
        insert("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,DC9', 'SFCBO:1000,DC9')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, IN_USE) VALUES ('SFCRouterBO:DC9', 'SFCRoutingBO:SFCBO:1000,DC9', 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, TIMES_PROCESSED) VALUES ('SFCStepBO:DC9,10', 'SFCRouterBO:DC9', '10',"
                + " 'OperationBO:1000,TACK,A', 1)", "UPDATE PARAMETRIC_MEASURE SET TEST_DATE_TIME = CURRENT_TIMESTAMP WHERE PARAMETRIC_BO = 'PA:1000,90'");
        String withValues = call("DataCollectionService", "findDcGroupsWithCollectedParametersForSfc", "<requests xsi:type="
                + "'datacollection:DcGroupsWithCollectedParametersForSfcRequest'><datacollection:operationRef>OperationBO:1000,TACK,#</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef><datacollection:sfcRef>SFCBO:1000,DC9</datacollection:sfcRef></requests>");
        assertTrue(withValues, withValues.contains(":parameterName>GAP</") && withValues.contains("<ns3:measureName>GAP</ns3:measureName><ns3:actual>2</")
                && withValues.contains("<ns3:measureName>SEAM</ns3:measureName><ns3:actual>ok</"));
    }

    private static String toCollect(String operation) throws Exception {
        return call("DataCollectionService", "findDcGroupsToCollect", "<requests xsi:type='datacollection:OperationRequest'>"
                + "<datacollection:operationRef>OperationBO:1000," + operation + ",#</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef>"
                + "<datacollection:collectDataAt>ALL</datacollection:collectDataAt><datacollection:workCenterRef>WorkCenterBO:1000,WC1</datacollection:workCenterRef>"
                + "<datacollection:sfcList><datacollection:sfcRef>SFCBO:1000,DC9</datacollection:sfcRef></datacollection:sfcList></requests>");
    }

    /**
     * An SFC's last test record at an operation is checked (ParametricBO.doSFCCheck): passed and of other
     * diagnostics it is answered; failed (15404), of the diagnostics given (15405) or missing (15403) refused.
     */
    @Test
    public void anSfcsLastTestIsChecked() throws Exception {
        insert("INSERT INTO PARAMETRIC (HANDLE, OPERATION_BO, PARA_CONTEXT_GBO, TEST_PASSED, DIAGNOSTICS, TRANSACTION_ID) VALUES"
                + " ('PA:1000,95', 'OperationBO:1000,TEST,A', 'SFCBO:1000,T1', 'false', 'D1', 95),"
                + " ('PA:1000,96', 'OperationBO:1000,TEST,A', 'SFCBO:1000,T1', 'true', 'D7', 96),"
                + " ('PA:1000,97', 'OperationBO:1000,TEST,A', 'SFCBO:1000,T2', 'false', NULL, 97)");
        String passed = check("T1", "X");
        assertTrue(passed, passed.contains(":sfcRef>SFCBO:1000,T1</") && passed.contains(":diagnostics>D7</"));
        for (String[] refused : new String[][] { { "T1", "D7", "15405" }, { "T2", "X", "15404" }, { "T3", "X", "15403" } }) {
            String answer = check(refused[0], refused[1]);
            assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>" + refused[2] + "</errorCode>"));
        }
    }

    private static String check(String sfc, String diagnostics) throws Exception {
        return call("DataCollectionService", "validateCollectedDataForSFC", "<requests xsi:type='datacollection:ValidateSFCRequest'>"
                + "<datacollection:sfcRef>SFCBO:1000," + sfc + "</datacollection:sfcRef><datacollection:operationRef>OperationBO:1000,TEST,B</datacollection:operationRef>"
                + "<datacollection:diagnostics>" + diagnostics + "</datacollection:diagnostics></requests>");
    }

    /**
     * A formula parameter's script is run on the values given; a value that is no number (12205)
     * or a script that fails (16031) is refused.
     */
    @Test
    public void aFormulaIsEvaluated() throws Exception {
        insert("INSERT INTO SCRIPT (HANDLE, SCRIPT_CONTEXT_GBO, SCRIPT_ID, SCRIPT) VALUES ('ScriptBO:1000,SUM', 'DcParameterBO:DcGroupBO:1000,WELD,B,SUM', 'SUM', 'GAP.add(WIDTH)'),"
                + " ('ScriptBO:1000,BAD', 'DcParameterBO:DcGroupBO:1000,WELD,B,BAD', 'BAD', 'GAP.nothing()')");
        String sum = formula("SUM", "4");
        assertTrue(sum, sum.contains(":value>6.5</") && sum.contains(":scriptValue>6.5</"));
        for (String[] refused : new String[][] { { "SUM", "wide", "12205" }, { "BAD", "4", "16031" } }) {
            String answer = formula(refused[0], refused[1]);
            assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>" + refused[2] + "</errorCode>"));
        }
    }

    private static String formula(String script, String width) throws Exception {
        return call("DataCollectionService", "evaluateFormulaParameter", "<requests xsi:type='datacollection:ScriptEvaluateRequest'>"
                + "<datacollection:scriptRef>ScriptBO:1000," + script + "</datacollection:scriptRef>"
                + "<datacollection:parametersList><datacollection:name>GAP</datacollection:name><datacollection:value>2.5</datacollection:value>"
                + "<datacollection:dataType>NUMBER</datacollection:dataType></datacollection:parametersList>"
                + "<datacollection:parametersList><datacollection:name>WIDTH</datacollection:name><datacollection:value>" + width + "</datacollection:value>"
                + "<datacollection:dataType>NUMBER</datacollection:dataType></datacollection:parametersList></requests>");
    }

    /** An SFC's last record at an operation, of any revision, is read with its measures (ParametricBO.extract). */
    @Test
    public void theLastRecordAtAnOperationIsRead() throws Exception {
        insert("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,BEND,B', '1000', 'BEND', 'B', 'true')",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,PO1', 'SFCBO:1000,PO1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, IN_USE) VALUES"
                + " ('SFCRouterBO:SFCRoutingBO:SFCBO:1000,PO1,RouterBO:1000,PR,U,A,1', 'SFCRoutingBO:SFCBO:1000,PO1', 'RouterBO:1000,PR,U,A', 'true')",
                "INSERT INTO PARAMETRIC (HANDLE, OPERATION_BO, RESOURCE_BO, PARA_CONTEXT_GBO, TRANSACTION_ID) VALUES"
                + " ('PA:1000,101', 'OperationBO:1000,BEND,#', 'ResourceBO:1000,R1', 'SFCBO:1000,PO1', 101),"
                + " ('PA:1000,102', 'OperationBO:1000,BEND,#', 'ResourceBO:1000,R1', 'SFCBO:1000,PO1', 102),"
                + " ('PA:1000,103', 'OperationBO:1000,CUT,#', 'ResourceBO:1000,R1', 'SFCBO:1000,PO1', 103)",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, SEQUENCE, MEASURE_NAME, ACTUAL) VALUES ('PM:102,1', 'PA:1000,102', 1, 'ANGLE', '90')");
        String read = call("DataCollectionService", "findParametricByOperation", "<requests xsi:type='datacollection:ParametricsByOperationRequest'>"
                + "<datacollection:sfcRef>SFCBO:1000,PO1</datacollection:sfcRef><datacollection:operationRef>OperationBO:1000,BEND,#</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef></requests>");
        assertTrue(read, read.contains(":ref>PA:1000,102</") && read.contains(":measureName>ANGLE</") && read.contains(":actual>90</"));
    }

    /** The attachment of an ERP inspection DC group to a shop order goes to the archive with the order's DC groups and back. */
    @Test
    public void theInspectionGroupsOfAnOrderAreArchivedAndBack() throws Exception {
        insert("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO, ERP_INSPECTION) VALUES"
                + " ('DcGroupBO:1000,INSP,A', '1000', 'INSP', 'A', 'true', 'StatusBO:1000,902', 'true')",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE, KEY_ID) VALUES ('AttachmentBO:1000,INSP', '1000', 'DcGroupBO:1000,INSP,A', 10, 1)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES"
                + " ('AttachedBO:INSP,1', 'AttachmentBO:1000,INSP', 'D', 'ShopOrderBO:1000,INSP-SO', 1)");
        String counts = "SELECT (SELECT COUNT(*) FROM ATTACHMENT WHERE HANDLE = 'AttachmentBO:1000,INSP'), (SELECT COUNT(*) FROM AR_ATTACHMENT"
                + " WHERE HANDLE = 'AttachmentBO:1000,INSP'), (SELECT COUNT(*) FROM AR_ATTACHED WHERE ATTACHED_TO_GBO = 'ShopOrderBO:1000,INSP-SO') FROM DUAL";
        String request = "<requests xsi:type='datacollection:ArchiveDCGroupByShopOrderRequest'><datacollection:shopOrderRef>ShopOrderBO:1000,INSP-SO"
                + "</datacollection:shopOrderRef></requests>";
        String archived = call("DataCollectionService", "archiveDCGroupByShopOrder", request);
        assertTrue(archived, archived.startsWith("200 ") && archived.contains(">2<"));
        assertEquals(Arrays.asList("0|1|1"), query(counts));
        String back = call("DataCollectionService", "unArchiveDCGroupByShopOrder", request);
        assertTrue(back, back.startsWith("200 ") && back.contains(">2<"));
        assertEquals(Arrays.asList("1|0|0"), query(counts));
    }

    /** A resource's records started before the archive date move with their measures to the archive tables, newer ones stay. */
    @Test
    public void oldRecordsOfAResourceAreArchived() throws Exception {
        insert("INSERT INTO PARAMETRIC (HANDLE, SITE, PARA_CONTEXT_GBO, START_TIME) VALUES ('PA:RA1', '1000', 'ResourceBO:1000,RA',"
                + " DATEADD('DAY', -40, CURRENT_TIMESTAMP)), ('PA:RA2', '1000', 'ResourceBO:1000,RA', CURRENT_TIMESTAMP)",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, ACTUAL_NUM) VALUES ('PM:RA1', 'PA:RA1', 4), ('PM:RA2', 'PA:RA2', 5)");
        String archived = call("ParametricArchiveService", "archiveResourceParametricBatch", "<requests xsi:type="
                + "'datacollection:ResourceParametricArchiveBatchRequest'><datacollection:resourceRef>ResourceBO:1000,RA</datacollection:resourceRef>"
                + "<datacollection:archiveDate>" + java.time.LocalDate.now().minusDays(30) + "T00:00:00Z</datacollection:archiveDate></requests>");
        assertTrue(archived, archived.startsWith("200 ") && archived.contains("archiveCount>1<"));
        assertEquals(Arrays.asList("PA:RA1|4"), query("SELECT P.HANDLE, M.ACTUAL_NUM FROM AR_PARAMETRIC P JOIN AR_PARAMETRIC_MEASURE M ON M.PARAMETRIC_BO = P.HANDLE"
                + " WHERE P.PARA_CONTEXT_GBO = 'ResourceBO:1000,RA'"));
        assertEquals(Arrays.asList("PA:RA2|5"), query("SELECT P.HANDLE, M.ACTUAL_NUM FROM PARAMETRIC P JOIN PARAMETRIC_MEASURE M ON M.PARAMETRIC_BO = P.HANDLE"
                + " WHERE P.PARA_CONTEXT_GBO = 'ResourceBO:1000,RA'"));
    }

    /** The archive of all sites reads each site's DAYS_BEFORE_ARCHIVING, an INTEGER rule (shipped: 30 days), and moves the older records. */
    @Test
    public void oldRecordsOfEverySiteAreArchived() throws Exception {
        insert("INSERT INTO PARAMETRIC (HANDLE, SITE, PARA_CONTEXT_GBO, START_TIME) VALUES ('PA:WA1', '1000', 'WorkCenterBO:1000,WA',"
                + " DATEADD('DAY', -40, CURRENT_TIMESTAMP)), ('PA:WA2', '1000', 'WorkCenterBO:1000,WA', DATEADD('DAY', -20, CURRENT_TIMESTAMP))");
        String archived = call("ParametricArchiveService", "archiveResourceParametric", "<requests xsi:type='datacollection:ResourceParametricArchiveRequest'/>");
        assertTrue(archived, archived.startsWith("200 "));
        assertEquals(Arrays.asList("PA:WA1"), query("SELECT HANDLE FROM AR_PARAMETRIC WHERE PARA_CONTEXT_GBO = 'WorkCenterBO:1000,WA'"));
        assertEquals(Arrays.asList("PA:WA2"), query("SELECT HANDLE FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = 'WorkCenterBO:1000,WA'"));
    }

    /** An ERP inspection group is one of an SFC's DC groups only while the SFC's active sampling group inspects it. */
    @Test
    public void anInspectionGroupIsCollectedForTheSfcsSampledForIt() throws Exception {
        insert("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO, ERP_INSPECTION) VALUES"
                + " ('DcGroupBO:1000,EI,A', '1000', 'EI', 'A', 'true', 'StatusBO:1000,902', 'true')",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,EI', '1000', 'DcGroupBO:1000,EI,A', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES ('AttachedBO:EI,1', 'AttachmentBO:1000,EI', 'D', 'OperationBO:1000,EIOP,A', 1)",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, DC_GROUP_BO, OPERATION_BO) VALUES ('SamplingGroupBO:1000,EI', 1, '1000', 'S',"
                + " 'DcGroupBO:1000,EI,A', 'OperationBO:1000,EIOP,A')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE) VALUES ('EI1', 'SamplingGroupBO:1000,EI', 'SFCBO:1000,EI1', 'true')");
        for (String[] sfc : new String[][] { { "EI1", "true" }, { "EI2", "false" } }) {
            String found = call("DataCollectionService", "findDcGroupsForSfcs", "<requests xsi:type='datacollection:DcGroupsForSfcsRequest'>"
                    + "<datacollection:operationRef>OperationBO:1000,EIOP,A</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef><datacollection:sfcList><datacollection:sfcRef>SFCBO:1000,"
                    + sfc[0] + "</datacollection:sfcRef></datacollection:sfcList></requests>");
            assertEquals(found, Boolean.valueOf(sfc[1]), found.contains(":dcGroupRef>DcGroupBO:1000,EI,A</"));
            assertTrue(found, found.startsWith("200 "));
        }
    }
}
