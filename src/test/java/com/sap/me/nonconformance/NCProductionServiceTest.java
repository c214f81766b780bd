package com.sap.me.nonconformance;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** NCs of SFCs logged, replaced and copied; their state changed; read by reference, found by SFC and failure ID. */
public class NCProductionServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.nonconformance", "NCProductionService", method, requests));
    }

    @Test
    public void ncsAreReadByReferenceAndFoundByFailureId() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, NC_CATEGORY, FAILURE_ID, SEQUENCE,"
                    + " QTY, DEFECT_COUNT, OPERATION_BO, USER_BO, DATE_TIME, COMMENTS) VALUES"
                    + " ('NCDataBO:1000,901', '1000', 'SFCBO:1000,S1', 'NCCodeBO:1000,SCRATCH', 'O', 'DEFECT', 'F900', 1, 1, 1, 'OperationBO:1000,PAINT,#',"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, 'Left side'),"
                    + " ('NCDataBO:1000,902', '1000', 'SFCBO:1000,S2', 'NCCodeBO:1000,DENT', 'C', 'DEFECT', 'F900', 2, 1, 2, 'OperationBO:1000,PAINT,#',"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, NULL),"
                    + " ('NCDataBO:1000,903', '1000', 'SFCBO:1000,S3', 'NCCodeBO:1000,DENT', 'O', 'DEFECT', 'F901', 3, 1, 1, 'OperationBO:1000,PAINT,#',"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, NULL)");
        }
        String read = call("readNC", "<requests xsi:type='nonconformance:ReadNCRequest'><nonconformance:ncRef>NCDataBO:1000,901</nonconformance:ncRef></requests>");
        assertTrue(read, read.contains(":ncCodeRef>NCCodeBO:1000,SCRATCH</") && read.contains(":comments>Left side</") && read.contains(":ncRef>NCDataBO:1000,901</"));

        String found = call("findNCsByAttributes", "<requests xsi:type='nonconformance:FindNCsByAttributesRequest'><nonconformance:failureId>F900</nonconformance:failureId></requests>");
        assertTrue(found, found.contains("NCCodeBO:1000,SCRATCH") && found.contains(":defectCount>2</")
                && found.split("<ns3:ncs>").length == 3);

        String unknown = call("readNC", "<requests xsi:type='nonconformance:ReadNCRequest'><nonconformance:ncRef>NCDataBO:1000,999</nonconformance:ncRef></requests>");
        assertTrue(unknown, unknown.startsWith("200 ") && !unknown.contains("<responses"));
    }

    @Test
    public void anNcIsClosedAndCancelledByItsUser() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, FAILURE_ID, SEQUENCE, QTY,"
                    + " USER_BO, DATE_TIME) VALUES ('NCDataBO:1000,911', '1000', 'SFCBO:1000,S11', 'NCCodeBO:1000,SCRATCH', 'O', 'F911', 1, 1,"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP), ('NCDataBO:1000,912', '1000', 'SFCBO:1000,S12', 'NCCodeBO:1000,DENT', 'O', 'F912', 1, 1,"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP)");
        }
        for (String[] change : new String[][] { { "911", "CLOSED" }, { "912", "CANCELLED" } }) {
            String changed = call("updateNCStatus", "<requests xsi:type='nonconformance:UpdateNCStatusRequest'><nonconformance:ncRef>NCDataBO:1000," + change[0]
                    + "</nonconformance:ncRef><nonconformance:ncStatus>" + change[1] + "</nonconformance:ncStatus></requests>");
            assertTrue(changed, changed.startsWith("200 "));
        }
        assertEquals(Arrays.asList("C|UserBO:1000,ADMIN|true|null", "D|null|false|UserBO:1000,ADMIN"), query("SELECT NC_STATE, CLOSED_USER_BO,"
                + " CASE WHEN CLOSED_DATE_TIME IS NULL THEN 'false' ELSE 'true' END, CANCELLED_USER_BO FROM NC_DATA WHERE HANDLE IN ('NCDataBO:1000,911',"
                + " 'NCDataBO:1000,912') ORDER BY HANDLE"));

        String unknown = call("updateNCStatus", "<requests xsi:type='nonconformance:UpdateNCStatusRequest'><nonconformance:ncRef>NCDataBO:1000,999"
                + "</nonconformance:ncRef><nonconformance:ncStatus>CLOSED</nonconformance:ncStatus></requests>");
        assertTrue(unknown, unknown.contains("<errorCode>10011</errorCode>"));
    }

    /** An NC logged on an SFC is stored open, of its code's category, the SFC's item and next sequence. */
    @Test
    public void anNcIsLoggedOnAnSfc() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,NICK', '1000', 'NICK', 'DEFECT')");
            db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO) VALUES ('SFCBO:1000,NC1', '1000', 'NC1', 'ItemBO:1000,NC-GEAR,A')");
        }
        String created = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,NICK</nonconformance:ncCodeRef>"
                + "<nonconformance:prodCtx><nonconformance:stepIdentifier><nonconformance:operationId>OperationBO:1000,DEBURR,#</nonconformance:operationId>"
                + "<nonconformance:stepId>010</nonconformance:stepId></nonconformance:stepIdentifier><nonconformance:resourceRef>ResourceBO:1000,R1</nonconformance:resourceRef>"
                + "</nonconformance:prodCtx><nonconformance:comments>Edge</nonconformance:comments><nonconformance:sfcRef>SFCBO:1000,NC1</nonconformance:sfcRef></requests>");
        assertTrue(created, created.contains(":ncRef>NCDataBO:SFCBO:1000,NC1,"));
        assertEquals(Arrays.asList("O|DEFECT|1|1|OperationBO:1000,DEBURR,#|010|ResourceBO:1000,R1|Edge|ItemBO:1000,NC-GEAR,A"), query("SELECT NC_STATE, NC_CATEGORY,"
                + " SEQUENCE, QTY, OPERATION_BO, STEP_ID, RESOURCE_BO, COMMENTS, ITEM_BO FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,NC1'"));

        // a code whose status is not Enabled is refused, and one logged on the SFC as often as its limit allows
        host.RunningProgram.initialData();
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY, STATUS_BO) VALUES ('NCCodeBO:1000,NICK-OFF', '1000', 'NICK-OFF', 'DEFECT', 'StatusBO:1000,102')");
        db("INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO, MAX_NC_LIMIT) VALUES ('NCCodeDefBO:NCCodeBO:1000,NICK', 'NCCodeBO:1000,NICK', 1)");
        for (String[] refused : new String[][] { { "NICK-OFF", "14076" }, { "NICK", "15062" } }) {
            String answer = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000," + refused[0]
                    + "</nonconformance:ncCodeRef><nonconformance:sfcRef>SFCBO:1000,NC1</nonconformance:sfcRef></requests>");
            assertTrue(answer, answer.contains("<errorCode>" + refused[1] + "</errorCode>"));
        }
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,NC1'"));
    }

    /**
     * An NC code's settings refuse: logging it at an operation it is not valid at (18102, unless the request
     * skips that check), with a value not in its data type's list field (19973), and closing it (by its state, a replace,
     * all of the SFC's NCs) while no secondary NC names it (18112); once one does, it is closed.
     */
    @Test
    public void anNcIsRefusedByItsCodesSettings() throws Exception {
        host.RunningProgram.initialData();
        post(request("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'><datatype:name>"
                + "RS-SIDE</datatype:name><datatype:type>LIST</datatype:type><datatype:origin>CUSTOM</datatype:origin><datatype:validValueList><datatype:sequence>1"
                + "</datatype:sequence><datatype:value>LEFT</datatype:value><datatype:label>Left</datatype:label></datatype:validValueList></requests>"));
        post(request("com.sap.me.datatype", "DataTypeConfigurationService", "createDataFieldAssignment", "<requests xsi:type='datatype:DataTypeConfiguration'>"
                + "<datatype:category>NC</datatype:category><datatype:name>RS-TYPE</datatype:name><datatype:fieldList><datatype:sequence>1</datatype:sequence>"
                + "<datatype:dataFieldRef>DataFieldBO:1000,RS-SIDE</datatype:dataFieldRef></datatype:fieldList></requests>"));
        db("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,RS-SAW,A', '1000', 'RS-SAW', 'A', 'true')");
        String code = post(request("com.sap.me.nonconformance", "NcCodeConfigurationService", "createNcCode", "<requests xsi:type='nonconformance:NcCodeConfiguration'>"
                + "<nonconformance:ncCode>RS-SAW</nonconformance:ncCode><nonconformance:ncCategory>DEFECT</nonconformance:ncCategory><nonconformance:status>ENABLED"
                + "</nonconformance:status><nonconformance:ncDataTypeRef>DataTypeBO:1000,NC,RS-TYPE</nonconformance:ncDataTypeRef><nonconformance:validAtAllOperations>"
                + "false</nonconformance:validAtAllOperations><nonconformance:secondaryRequiredForClose>true</nonconformance:secondaryRequiredForClose>"
                + "<nonconformance:ncValidOperationList><nonconformance:operationRef>OperationBO:1000,RS-SAW,#</nonconformance:operationRef><nonconformance:enabled>true"
                + "</nonconformance:enabled></nonconformance:ncValidOperationList></requests>"));
        assertTrue(code, code.startsWith("200 "));
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,RS-SEC', '1000', 'RS-SEC', 'DEFECT')");
        String[][] logs = { { "RS-SAW", "RS-DRILL", "", "18102" }, { "RS-SAW", "RS-DRILL", "<nonconformance:validateNCCodeOperation>false</nonconformance:validateNCCodeOperation>", "" },
                { "RS-SAW", "RS-SAW", "<nonconformance:customValues><nonconformance:fieldName>RS-SIDE</nonconformance:fieldName><nonconformance:value>TOP"
                        + "</nonconformance:value></nonconformance:customValues>", "19973" } };
        for (String[] log : logs) {
            String answer = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000," + log[0] + "</nonconformance:ncCodeRef>"
                    + "<nonconformance:prodCtx><nonconformance:stepIdentifier><nonconformance:operationId>OperationBO:1000," + log[1] + ",A</nonconformance:operationId>"
                    + "</nonconformance:stepIdentifier></nonconformance:prodCtx>" + log[2] + "<nonconformance:sfcRef>SFCBO:1000,RS1</nonconformance:sfcRef></requests>");
            assertTrue(answer, log[3].isEmpty() ? answer.startsWith("200 ") : answer.contains("<errorCode>" + log[3] + "</errorCode>"));
        }
        String nc = query("SELECT HANDLE FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,RS1'").get(0);
        String[][] closes = { { "updateNCStatus", "UpdateNCStatusRequest", "<nonconformance:ncRef>" + nc + "</nonconformance:ncRef><nonconformance:ncStatus>CLOSED</nonconformance:ncStatus>" },
                { "replaceNC", "ReplaceNCRequest", "<nonconformance:ncCodeRef>NCCodeBO:1000,RS-SAW</nonconformance:ncCodeRef><nonconformance:ncRef>" + nc
                        + "</nonconformance:ncRef><nonconformance:ncStatus>CLOSED</nonconformance:ncStatus>" },
                { "closeAllNCs", "CloseAllNCsRequest", "<nonconformance:sfcRef>SFCBO:1000,RS1</nonconformance:sfcRef>" } };
        for (String[] close : closes) {
            String answer = call(close[0], "<requests xsi:type='nonconformance:" + close[1] + "'>" + close[2] + "</requests>");
            assertTrue(answer, answer.contains("<errorCode>18112</errorCode>") && answer.contains("NC code NCCodeBO:1000,RS-SAW needs a secondary code"));
        }
        String secondary = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,RS-SEC</nonconformance:ncCodeRef>"
                + "<nonconformance:sfcRef>SFCBO:1000,RS1</nonconformance:sfcRef><nonconformance:parentNCRef>" + nc + "</nonconformance:parentNCRef></requests>");
        assertTrue(secondary, call(closes[0][0], "<requests xsi:type='nonconformance:" + closes[0][1] + "'>" + closes[0][2] + "</requests>").startsWith("200 "));
        assertEquals(Arrays.asList("NCCodeBO:1000,RS-SAW|C|null", "NCCodeBO:1000,RS-SEC|O|" + nc), query("SELECT NC_CODE_BO, NC_STATE, PARENT_NC_DATA_BO FROM NC_DATA"
                + " WHERE NC_CONTEXT_GBO = 'SFCBO:1000,RS1' ORDER BY SEQUENCE"));
    }

    /** An NC code made through NCCodeWebService leaves VALID_AT_ALL_OPERATIONS unset; it is logged and listed at any operation. */
    @Test
    public void anNcCodeWhoseDefinitionLeavesValidAtAllOperationsUnsetIsValidEverywhere() throws Exception {
        host.RunningProgram.initialData();
        String created = com.sap.me.webservice.WebServices.call("NCCodeWebService", "<createNCCode><ncCode><value>UV-CRACK</value></ncCode><siteRef><site>1000"
                + "</site></siteRef><statusRef><status><value>201</value></status></statusRef><ncCategory>DEFECT</ncCategory><ncCodeDef><priority>10</priority>"
                + "<ncDataTypeBo>DataTypeBO:1000,NC,SIMPLE</ncDataTypeBo></ncCodeDef></createNCCode>");
        assertTrue(created, created.startsWith("200"));
        String logged = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,UV-CRACK</nonconformance:ncCodeRef>"
                + "<nonconformance:prodCtx><nonconformance:stepIdentifier><nonconformance:operationId>OperationBO:1000,UV-OP,A</nonconformance:operationId>"
                + "</nonconformance:stepIdentifier></nonconformance:prodCtx><nonconformance:sfcRef>SFCBO:1000,UV1</nonconformance:sfcRef></requests>");
        assertTrue(logged, logged.contains(":ncRef>NCDataBO:SFCBO:1000,UV1,"));
        String codes = call("findValidNCCodes", "<requests xsi:type='nonconformance:FindValidNCCodesRequest'><nonconformance:ncCode>UV-</nonconformance:ncCode>"
                + "<nonconformance:operationRef>OperationBO:1000,UV-OP,A</nonconformance:operationRef></requests>");
        assertTrue(codes, codes.contains(">UV-CRACK<"));
        assertEquals(Arrays.asList("null|0"), query("SELECT D.VALID_AT_ALL_OPERATIONS, (SELECT COUNT(*) FROM NC_VALID_OPER V WHERE V.NC_CODE_DEF_BO = D.HANDLE)"
                + " FROM NC_CODE_DEF D WHERE D.NC_CODE_OR_GROUP_GBO = 'NCCodeBO:1000,UV-CRACK'"));
    }

    /**
     * The NC codes and groups valid at an operation: valid at all operations or named for the
     * operation (of any revision); those of other operations are not, nor any at an unknown operation.
     * The operation's default NC code is found by its current revision; the groups valid there come with their member codes.
     */
    @Test
    public void theCodesAndGroupsValidAtAnOperationAreFound() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,VA-SAW,A', '1000', 'VA-SAW', 'A', 'true')",
                    "INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,VA-ALL', '1000', 'VA-ALL', 'DEFECT'),"
                            + " ('NCCodeBO:1000,VA-OP', '1000', 'VA-OP', 'FAILURE'), ('NCCodeBO:1000,VA-ELSE', '1000', 'VA-ELSE', 'DEFECT')",
                    "INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO, VALID_AT_ALL_OPERATIONS, PRIORITY) VALUES"
                            + " ('NCCodeDefBO:NCCodeBO:1000,VA-ALL', 'NCCodeBO:1000,VA-ALL', 'true', 20),"
                            + " ('NCCodeDefBO:NCCodeBO:1000,VA-OP', 'NCCodeBO:1000,VA-OP', 'false', 10),"
                            + " ('NCCodeDefBO:NCCodeBO:1000,VA-ELSE', 'NCCodeBO:1000,VA-ELSE', 'false', 5)",
                    "INSERT INTO NC_VALID_OPER (HANDLE, NC_CODE_DEF_BO, OPERATION_BO, ENABLED) VALUES"
                            + " ('V1', 'NCCodeDefBO:NCCodeBO:1000,VA-OP', 'OperationBO:1000,VA-SAW,#', 'true'),"
                            + " ('V2', 'NCCodeDefBO:NCCodeBO:1000,VA-ELSE', 'OperationBO:1000,VA-DRILL,#', 'true')",
                    "INSERT INTO NC_CODE_T (HANDLE, NC_CODE_BO, LOCALE, DESCRIPTION) VALUES ('T1', 'NCCodeBO:1000,VA-OP', 'en', 'Saw mark')",
                    "INSERT INTO NC_GROUP (HANDLE, SITE, NC_GROUP, DESCRIPTION, VALID_AT_ALL_OPERATIONS, PRIORITY) VALUES"
                            + " ('NCGroupBO:1000,VG-SAW', '1000', 'VG-SAW', 'Saw', 'false', 1), ('NCGroupBO:1000,VG-DRILL', '1000', 'VG-DRILL', 'Drill', 'false', 2)",
                    "INSERT INTO NC_GROUP_VALID_OPER (HANDLE, NC_GROUP_BO, OPERATION_BO) VALUES ('G1', 'NCGroupBO:1000,VG-SAW', 'OperationBO:1000,VA-SAW,#'),"
                            + " ('G2', 'NCGroupBO:1000,VG-DRILL', 'OperationBO:1000,VA-DRILL,#')" }) {
                db.createStatement().executeUpdate(statement);
            }
        }
        String codes = call("findValidNCCodes", "<requests xsi:type='nonconformance:FindValidNCCodesRequest'><nonconformance:ncCode>VA-</nonconformance:ncCode>"
                + "<nonconformance:operationRef>OperationBO:1000,VA-SAW,A</nonconformance:operationRef></requests>");
        assertTrue(codes, codes.indexOf(">VA-OP<") > 0 && codes.indexOf(">VA-OP<") < codes.indexOf(">VA-ALL<") && !codes.contains("VA-ELSE")
                && codes.contains(">Saw mark<") && codes.contains(">FAILURE<"));
        String groups = call("findValidNCGroups", "<requests xsi:type='nonconformance:FindValidNCGroupsRequest'>"
                + "<nonconformance:operationRef>OperationBO:1000,VA-SAW,A</nonconformance:operationRef></requests>");
        assertTrue(groups, groups.contains(">VG-SAW<") && !groups.contains("VG-DRILL"));
        db("UPDATE OPERATION SET DEFAULT_NC_CODE_BO = 'NCCodeBO:1000,VA-OP' WHERE HANDLE = 'OperationBO:1000,VA-SAW,A'");
        String defaultCode = call("findDefaultNCCode", "<requests xsi:type='nonconformance:FindDefaultNCCodeRequest'>"
                + "<nonconformance:operationRef>OperationBO:1000,VA-SAW,#</nonconformance:operationRef></requests>");
        assertTrue(defaultCode, defaultCode.contains(":ncCodeRef>NCCodeBO:1000,VA-OP</"));
        String none = call("findValidNCCodes", "<requests xsi:type='nonconformance:FindValidNCCodesRequest'><nonconformance:ncCode>VA-</nonconformance:ncCode>"
                + "<nonconformance:operationRef>OperationBO:1000,VA-NONE,A</nonconformance:operationRef></requests>");
        assertTrue(none, none.contains(">VA-ALL<") && !none.contains("VA-OP<"));
        db("INSERT INTO NC_GROUP_MEMBER (HANDLE, NC_GROUP_BO, SEQUENCE, NC_CODE_OR_GROUP_GBO) VALUES ('GM1', 'NCGroupBO:1000,VG-SAW', 2, 'NCCodeBO:1000,VA-ALL'),"
                + " ('GM2', 'NCGroupBO:1000,VG-SAW', 1, 'NCCodeBO:1000,VA-OP')");
        String groupsAndCodes = call("findValidNCGroupsAndCodes", "<requests xsi:type='nonconformance:FindValidNCGroupsAndCodesRequest'>"
                + "<nonconformance:operationRef>OperationBO:1000,VA-SAW,A</nonconformance:operationRef></requests>");
        assertTrue(groupsAndCodes, groupsAndCodes.contains(">VG-SAW<") && !groupsAndCodes.contains("VG-DRILL") && groupsAndCodes.indexOf(">VA-OP<") > 0
                && groupsAndCodes.indexOf(">VA-OP<") < groupsAndCodes.indexOf(">VA-ALL<") && groupsAndCodes.contains(">Saw mark<"));
    }

    /**
     * The defects of a failure are extracted from its NCs (cancelled ones and those of another category not) and summed
     * up by how often each was found at the operation on the item; an unknown failure has none.
     */
    @Test
    public void theDefectsOfAFailureAreExtractedAndSummedUp() throws Exception {
        query("SELECT 1 FROM DUAL");
        db("INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO) VALUES ('SFCBO:1000,DS1', '1000', 'DS1', 'ItemBO:1000,BOARD,A'),"
                + " ('SFCBO:1000,DS2', '1000', 'DS2', 'ItemBO:1000,BOARD,A')");
        db("INSERT INTO ITEM_T (HANDLE, ITEM_BO, LOCALE, DESCRIPTION) VALUES ('IT1', 'ItemBO:1000,CAP,A', 'en', 'Capacitor')");
        String[][] ncs = { { "1", "DS1", "SHORT", "C1", "ItemBO:1000,CAP,A", "DEFECT", "O" }, { "2", "DS2", "SHORT", "C1", "ItemBO:1000,CAP,A", "DEFECT", "C" },
                { "3", "DS2", "OPEN", "R7", null, "DEFECT", "O" }, { "4", "DS1", "OPEN", "R7", null, "DEFECT", "D" }, { "5", "DS1", "NOPOWER", null, null, "FAILURE", "O" } };
        for (String[] nc : ncs) {
            db("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, REF_DES, COMPONENT_BO, NC_CATEGORY, NC_STATE, FAILURE_ID, SEQUENCE, QTY,"
                    + " OPERATION_BO, DATE_TIME) VALUES ('NCDataBO:1000,DS" + nc[0] + "', '1000', 'SFCBO:1000," + nc[1] + "', 'NCCodeBO:1000," + nc[2] + "', "
                    + (nc[3] == null ? "NULL" : "'" + nc[3] + "'") + ", " + (nc[4] == null ? "NULL" : "'" + nc[4] + "'") + ", '" + nc[5] + "', '" + nc[6]
                    + "', 'F-DS', " + nc[0] + ", 1, 'OperationBO:1000,TEST,#', CURRENT_TIMESTAMP)");
        }
        String extracted = call("extractDefectSummary", "<requests xsi:type='nonconformance:ExtractDefectSummaryRequest'>"
                + "<nonconformance:startTime>2020-01-01T00:00:00Z</nonconformance:startTime></requests>");
        assertTrue(extracted, extracted.startsWith("200 "));
        assertEquals(Arrays.asList("NCDataBO:1000,DS1|F-DS|TEST|BOARD|SHORT|C1", "NCDataBO:1000,DS2|F-DS|TEST|BOARD|SHORT|C1",
                "NCDataBO:1000,DS3|F-DS|TEST|BOARD|OPEN|R7"), query("SELECT HANDLE, FAILURE_ID, OPERATION, ITEM, NC_CODE, REF_DES FROM FAILURE_HISTORY_FACT"
                + " WHERE FAILURE_ID = 'F-DS' ORDER BY HANDLE"));
        String summary = call("findDefectSummary", "<requests xsi:type='nonconformance:FindDefectSummaryRequest'><nonconformance:failureId>F-DS</nonconformance:failureId>"
                + "<nonconformance:operationRef>OperationBO:1000,TEST,#</nonconformance:operationRef><nonconformance:itemRef>ItemBO:1000,BOARD,A</nonconformance:itemRef></requests>");
        assertTrue(summary, summary.indexOf(">SHORT<") > 0 && summary.indexOf(">SHORT<") < summary.indexOf(">OPEN<") && summary.contains(">66.67<")
                && summary.contains(">33.33<") && summary.contains(">Capacitor<") && summary.contains(">CAP<"));
        String none = call("findDefectSummary", "<requests xsi:type='nonconformance:FindDefectSummaryRequest'><nonconformance:failureId>F-NONE</nonconformance:failureId>"
                + "<nonconformance:operationRef>OperationBO:1000,TEST,#</nonconformance:operationRef><nonconformance:itemRef>ItemBO:1000,BOARD,A</nonconformance:itemRef></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("SHORT"));
    }

    /**
     * An NC code's disposition options are its disposition group's members and its routers, each in sequence;
     * the open NC of an SFC stands for the code; a code with none has no options.
     */
    @Test
    public void theDispositionOptionsOfAnNcCodeAreFound() throws Exception {
        query("SELECT 1 FROM DUAL");
        db("INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO, DISPOSITION_GROUP_BO) VALUES ('NCCodeDefBO:NCCodeBO:1000,DO-BENT',"
                + " 'NCCodeBO:1000,DO-BENT', 'DispositionGroupBO:1000,DO-G')");
        db("INSERT INTO DISPOSITION_FUNCTION (HANDLE, SITE, DISPOSITION_FUNCTION, DESCRIPTION) VALUES ('DispositionFunctionBO:1000,DO-SCRAP', '1000', 'DO-SCRAP', 'Scrap it')");
        db("INSERT INTO DISPOSITION_GROUP_MEMBER (HANDLE, DISPOSITION_GROUP_BO, SEQUENCE, DESCRIPTION, DISPOSITION_FUNCTION_BO) VALUES"
                + " ('M2', 'DispositionGroupBO:1000,DO-G', 20, NULL, 'DispositionFunctionBO:1000,DO-SCRAP'), ('M1', 'DispositionGroupBO:1000,DO-G', 10, 'Rework first', NULL)");
        db("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, DESCRIPTION) VALUES ('RouterBO:1000,DO-FIX,U,A', '1000', 'DO-FIX', 'Straighten')");
        db("INSERT INTO NC_DISP_ROUTER (HANDLE, ROUTER_OR_GROUP_GBO, NC_CODE_DEF_BO, SEQUENCE) VALUES ('R1', 'RouterBO:1000,DO-FIX,U,A', 'NCCodeDefBO:NCCodeBO:1000,DO-BENT', 1)");
        db("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, SEQUENCE, QTY, DATE_TIME) VALUES"
                + " ('NCDataBO:1000,DO1', '1000', 'SFCBO:1000,DO1', 'NCCodeBO:1000,DO-BENT', 'O', 1, 1, CURRENT_TIMESTAMP)");
        String options = call("findDispositionOptions", "<requests xsi:type='nonconformance:FindDispositionOptionsRequest'>"
                + "<nonconformance:prodCtx><nonconformance:resourceRef>ResourceBO:1000,R1</nonconformance:resourceRef></nonconformance:prodCtx><nonconformance:sfcRef>SFCBO:1000,DO1</nonconformance:sfcRef></requests>");
        int first = options.indexOf(">M1<"), second = options.indexOf(">M2<"), router = options.indexOf(">RouterBO:1000,DO-FIX,U,A<");
        assertTrue(options, first > 0 && first < second && second < router && options.contains(">Rework first<") && options.contains(">Scrap it<")
                && options.contains(">Straighten<"));
        String none = call("findDispositionOptions", "<requests xsi:type='nonconformance:FindDispositionOptionsRequest'>"
                + "<nonconformance:prodCtx><nonconformance:resourceRef>ResourceBO:1000,R1</nonconformance:resourceRef></nonconformance:prodCtx><nonconformance:sfcRef>SFCBO:1000,DO2</nonconformance:sfcRef><nonconformance:ncCodeRef>NCCodeBO:1000,DO-NONE</nonconformance:ncCodeRef></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }

    /**
     * The NCs of an SFC that best match master NCs: of the same code, the one sharing the reference designator
     * before another; a master whose code the SFC lacks has no match.
     */
    @Test
    public void theBestMatchesOfMasterNcsAreFound() throws Exception {
        query("SELECT 1 FROM DUAL");
        db("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, REF_DES, NC_STATE, SEQUENCE, QTY, DATE_TIME) VALUES"
                + " ('NCDataBO:1000,BM1', '1000', 'SFCBO:1000,BM-M', 'NCCodeBO:1000,BM-DENT', 'C9', 'O', 1, 1, CURRENT_TIMESTAMP),"
                + " ('NCDataBO:1000,BM2', '1000', 'SFCBO:1000,BM-M', 'NCCodeBO:1000,BM-BURN', NULL, 'O', 2, 1, CURRENT_TIMESTAMP),"
                + " ('NCDataBO:1000,BM3', '1000', 'SFCBO:1000,BM-S', 'NCCodeBO:1000,BM-DENT', 'R1', 'O', 1, 1, CURRENT_TIMESTAMP),"
                + " ('NCDataBO:1000,BM4', '1000', 'SFCBO:1000,BM-S', 'NCCodeBO:1000,BM-DENT', 'C9', 'O', 2, 1, CURRENT_TIMESTAMP)");
        String matches = call("findBestNCMatches", "<requests xsi:type='nonconformance:FindBestNCMatchesRequest'><nonconformance:sfcRef>SFCBO:1000,BM-S"
                + "</nonconformance:sfcRef><nonconformance:masterNCRefs>NCDataBO:1000,BM1</nonconformance:masterNCRefs>"
                + "<nonconformance:masterNCRefs>NCDataBO:1000,BM2</nonconformance:masterNCRefs></requests>");
        assertTrue(matches, matches.contains(":matchedNCRef>NCDataBO:1000,BM4<") && !matches.contains("NCDataBO:1000,BM3")
                && matches.contains(":masterNCRef>NCDataBO:1000,BM2</ns3:masterNCRef></ns3:matches>"));
    }

    /** An NC of the code logged on the SFC through the XML entry: its reference. */
    private static String logged(String sfc, String code, String comments) throws Exception {
        String created = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000," + code
                + "</nonconformance:ncCodeRef><nonconformance:comments>" + comments + "</nonconformance:comments><nonconformance:sfcRef>SFCBO:1000," + sfc
                + "</nonconformance:sfcRef></requests>");
        return created.replaceAll("(?s).*<[a-z0-9]*:ncRef>([^<]*)<.*", "$1");
    }

    /** An NC is replaced in place by another code and comment, and copied to another SFC naming its original; an unknown NC is refused. */
    @Test
    public void anNcIsReplacedAndCopied() throws Exception {
        query("SELECT 1 FROM DUAL");
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,RC-DENT', '1000', 'RC-DENT', 'DEFECT'),"
                + " ('NCCodeBO:1000,RC-DEAD', '1000', 'RC-DEAD', 'FAILURE')");
        String nc = logged("RC1", "RC-DENT", "Dent");
        String replaced = call("replaceNC", "<requests xsi:type='nonconformance:ReplaceNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,RC-DEAD</nonconformance:ncCodeRef>"
                + "<nonconformance:comments>No power</nonconformance:comments><nonconformance:ncRef>" + nc + "</nonconformance:ncRef>"
                + "<nonconformance:ncStatus>OPEN</nonconformance:ncStatus></requests>");
        assertTrue(replaced, replaced.contains(":ncRef>" + nc + "</"));
        String copied = call("copyNC", "<requests xsi:type='nonconformance:CopyNCRequest'><nonconformance:ncRef>" + nc + "</nonconformance:ncRef>"
                + "<nonconformance:sfcRef>SFCBO:1000,RC2</nonconformance:sfcRef><nonconformance:quantity>2</nonconformance:quantity></requests>");
        assertTrue(copied, copied.startsWith("200 "));
        assertEquals(Arrays.asList("SFCBO:1000,RC1|NCCodeBO:1000,RC-DEAD|FAILURE|O|1|No power|null", "SFCBO:1000,RC2|NCCodeBO:1000,RC-DEAD|FAILURE|O|2|No power|" + nc),
                query("SELECT NC_CONTEXT_GBO, NC_CODE_BO, NC_CATEGORY, NC_STATE, QTY, COMMENTS, COPIED_FROM_NC_DATA_BO FROM NC_DATA WHERE NC_CONTEXT_GBO IN"
                + " ('SFCBO:1000,RC1', 'SFCBO:1000,RC2') ORDER BY NC_CONTEXT_GBO"));
        String unknown = call("replaceNC", "<requests xsi:type='nonconformance:ReplaceNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,RC-DEAD</nonconformance:ncCodeRef>"
                + "<nonconformance:ncRef>NCDataBO:1000,RC9</nonconformance:ncRef><nonconformance:ncStatus>OPEN</nonconformance:ncStatus></requests>");
        assertTrue(unknown, unknown.contains("<errorCode>10011</errorCode>"));
    }

    private static String verify(String sfc, String code) throws Exception {
        return call("updateVerifiedState", "<requests xsi:type='nonconformance:UpdateVerifiedStateRequest'><nonconformance:sfcRef>SFCBO:1000," + sfc
                + "</nonconformance:sfcRef><nonconformance:operationRef>OperationBO:1000,TEST,A</nonconformance:operationRef><nonconformance:verifiedState>VERIFIED"
                + "</nonconformance:verifiedState><nonconformance:ncData><nonconformance:ncCodeRef>NCCodeBO:1000," + code + "</nonconformance:ncCodeRef>"
                + "</nonconformance:ncData></requests>");
    }

    /** The open NCs of an SFC are all closed by the user, another SFC's not; those of a code are marked verified, and none of a code the SFC lacks. */
    @Test
    public void theNcsOfAnSfcAreClosedAndVerified() throws Exception {
        query("SELECT 1 FROM DUAL");
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,CA-NICK', '1000', 'CA-NICK', 'DEFECT'),"
                + " ('NCCodeBO:1000,CA-SCUFF', '1000', 'CA-SCUFF', 'DEFECT')");
        logged("CA1", "CA-NICK", "One");
        logged("CA1", "CA-SCUFF", "Two");
        logged("CA2", "CA-NICK", "Three");
        String closed = call("closeAllNCs", "<requests xsi:type='nonconformance:CloseAllNCsRequest'><nonconformance:sfcRef>SFCBO:1000,CA1</nonconformance:sfcRef></requests>");
        assertTrue(closed, closed.startsWith("200 "));
        String verified = verify("CA2", "CA-NICK");
        assertTrue(verified, verified.contains(":verifiedState>VERIFIED</"));
        assertEquals(Arrays.asList("SFCBO:1000,CA1|C|UserBO:1000,ADMIN|null", "SFCBO:1000,CA1|C|UserBO:1000,ADMIN|null", "SFCBO:1000,CA2|O|null|V"),
                query("SELECT NC_CONTEXT_GBO, NC_STATE, CLOSED_USER_BO, VERIFIED_STATE FROM NC_DATA WHERE NC_CONTEXT_GBO IN ('SFCBO:1000,CA1', 'SFCBO:1000,CA2')"
                + " ORDER BY NC_CONTEXT_GBO, SEQUENCE"));
        String none = verify("CA2", "CA-SCUFF");
        assertTrue(none, none.contains("<errorCode>12213</errorCode>"));
    }

    /** The NCs of an SFC whose code's definition has no severity are found with severity 0, and as the primaries of its hierarchy. */
    @Test
    public void theNcsOfACodeWithoutASeverityAreFound() throws Exception {
        query("SELECT 1 FROM DUAL");
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,FS-CHIP', '1000', 'FS-CHIP', 'DEFECT')");
        db("INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO) VALUES ('NCCodeDefBO:NCCodeBO:1000,FS-CHIP', 'NCCodeBO:1000,FS-CHIP')");
        logged("FS1", "FS-CHIP", "Chipped");
        logged("FS1", "FS-CHIP", "Chipped again");
        String found = call("findNCsBySFC", "<requests xsi:type='nonconformance:FindNCsBySFCRequest'><nonconformance:sfcRef>SFCBO:1000,FS1</nonconformance:sfcRef></requests>");
        assertTrue(found, found.split(":severity>0</").length == 3 && found.contains(">Chipped again<"));
        String hierarchy = call("findNCHierarchyBySFC", "<requests xsi:type='nonconformance:FindNCHierarchyBySFCRequest'><nonconformance:sfcRef>SFCBO:1000,FS1"
                + "</nonconformance:sfcRef></requests>");
        assertTrue(hierarchy, hierarchy.split(":primaries>").length == 5);
    }

    /**
     * The primary NCs of an incident number are found, each with its SFC, none of an unknown number; an NC code's data type is
     * read with its fields.
     */
    @Test
    public void anIncidentsNcsAndACodesDataTypeAreFound() throws Exception {
        String saved = post(request("com.sap.me.nonconformance", "IncidentNumberService", "saveIncidentNumber",
                "<requests xsi:type='nonconformance:SaveIncidentNumberRequest'><nonconformance:incidentNumber>PI-7</nonconformance:incidentNumber></requests>"));
        assertTrue(saved, saved.startsWith("200 "));
        db("INSERT INTO SFC (HANDLE, SITE, SFC) VALUES ('SFCBO:1000,PI1', '1000', 'PI1'), ('SFCBO:1000,PI2', '1000', 'PI2')");
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,PI-BURN', '1000', 'PI-BURN', 'DEFECT')");
        for (String sfc : new String[] { "PI1", "PI2" }) {
            String created = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,PI-BURN</nonconformance:ncCodeRef>"
                    + "<nonconformance:incidentNumberRef>IncidentNumberBO:1000,PI-7</nonconformance:incidentNumberRef><nonconformance:sfcRef>SFCBO:1000," + sfc
                    + "</nonconformance:sfcRef></requests>");
            assertTrue(created, created.startsWith("200 "));
        }
        String incidents = primaryIncidents("PI-7");
        assertTrue(incidents, incidents.indexOf(":sfc>PI1</") > 0 && incidents.indexOf(":sfc>PI1</") < incidents.indexOf(":sfc>PI2</")
                && incidents.contains(":incidentNumber>PI-7</"));
        String none = primaryIncidents("PI-8");
        assertTrue(none, none.startsWith("200 ") && !none.contains(":sfc>"));

        post(request("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'>"
                + "<datatype:name>PI-DEPTH</datatype:name><datatype:type>TEXT</datatype:type><datatype:origin>CUSTOM</datatype:origin></requests>"));
        post(request("com.sap.me.datatype", "DataTypeConfigurationService", "createDataFieldAssignment", "<requests xsi:type='datatype:DataTypeConfiguration'>"
                + "<datatype:category>NC</datatype:category><datatype:name>PI-TYPE</datatype:name><datatype:fieldList><datatype:sequence>1</datatype:sequence>"
                + "<datatype:dataFieldRef>DataFieldBO:1000,PI-DEPTH</datatype:dataFieldRef></datatype:fieldList></requests>"));
        db("INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO, NC_DATA_TYPE_BO) VALUES ('NCCodeDefBO:NCCodeBO:1000,PI-BURN', 'NCCodeBO:1000,PI-BURN',"
                + " 'DataTypeBO:1000,NC,PI-TYPE')");
        String dataType = call("readNCDataType", "<requests xsi:type='nonconformance:ReadNCDataTypeRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,PI-BURN"
                + "</nonconformance:ncCodeRef></requests>");
        assertTrue(dataType, dataType.contains(":dataTypeName>PI-TYPE</") && dataType.contains(":fieldName>PI-DEPTH</"));
    }

    private static String primaryIncidents(String number) throws Exception {
        return call("findPrimaryIncidents", "<requests xsi:type='nonconformance:FindPrimaryIncidentsRequest'><nonconformance:incidentNumber>" + number
                + "</nonconformance:incidentNumber></requests>");
    }

    private static void db(String statement) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate(statement);
        }
    }
}
