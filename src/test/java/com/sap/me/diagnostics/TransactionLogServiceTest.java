package com.sap.me.diagnostics;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.diagnostics.impl.TransactionLogDeleteBatchProcess;
import com.sap.me.frame.BatchProcess;
import com.sap.me.webservice.WebServices;
import com.sap.me.xchange.Xchange;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.TriggerAdapter;
import org.junit.Test;

/** The transaction-log jobs: logs and their details, automatic logging of public calls, the purge. */
public class TransactionLogServiceTest {

    private static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.diagnostics", service, method, requests));
    }

    private static String create(String id, String type, String start, String... details) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='diagnostics:CreateTransactionLogRequest'><diagnostics:transactionId>")
                .append(id).append("</diagnostics:transactionId><diagnostics:transactionType>").append(type)
                .append("</diagnostics:transactionType><diagnostics:transactionName>load ").append(id)
                .append("</diagnostics:transactionName><diagnostics:transactionStatus>SUCCESS</diagnostics:transactionStatus>");
        if (start != null) {
            xml.append("<diagnostics:startDateTime>").append(start).append("</diagnostics:startDateTime>");
        }
        for (int i = 0; i < details.length; i += 2) {
            xml.append("<diagnostics:details><attribute>").append(details[i]).append("</attribute><value>").append(details[i + 1])
                    .append("</value></diagnostics:details>");
        }
        return call("TransactionLogService", "createTransactionLog", xml.append("</requests>").toString());
    }

    @Test
    public void aLogIsStoredWithItsDetailsAndFoundByIdAndByDetail() throws Exception {
        String created = create("TX-1", "CUSTOM", null, "SFC", "SFC-1", "SHOP_ORDER", "SO-1");
        assertTrue(created, created.startsWith("200 ") && created.contains("TX-1"));
        assertEquals(Arrays.asList("CUSTOM|load TX-1|SUCCESS"), query("SELECT TXN_TYPE, TXN_NAME, TXN_STATUS FROM TRANSACTION_LOG WHERE TXN_ID = 'TX-1'"));
        assertEquals(Arrays.asList("SFC|SFC-1", "SHOP_ORDER|SO-1"), query("SELECT d.FIELD_NAME, d.FIELD_VALUE FROM TRANSACTION_LOG_DETAIL d"
                + " JOIN TRANSACTION_LOG l ON l.HANDLE = d.TRANSACTION_LOG_BO WHERE l.TXN_ID = 'TX-1' ORDER BY d.FIELD_NAME"));
        String byId = call("TransactionLogService", "findUniqueTransactionLogById",
                "<requests xsi:type='diagnostics:FindTransactionByIdRequest'><diagnostics:transactionId>TX-1</diagnostics:transactionId></requests>");
        assertTrue(byId, byId.contains("load TX-1"));
        String byDetail = call("TransactionLogService", "findTransactionLogByDetails", "<requests xsi:type='diagnostics:FindTransactionLogByDetailsRequest'>"
                + "<diagnostics:startDateTime>2000-01-01T00:00:00Z</diagnostics:startDateTime><diagnostics:details><attribute>SFC</attribute>"
                + "<value>SFC-1</value></diagnostics:details></requests>");
        assertTrue(byDetail, byDetail.contains("TX-1"));
    }

    @Test
    public void anUpdateOfAnUnknownTransactionIsRefused() throws Exception {
        String answer = call("TransactionLogService", "updateTransactionLog", "<requests xsi:type='diagnostics:UpdateTransactionLogRequest'>"
                + "<diagnostics:transactionId>NO-SUCH</diagnostics:transactionId><diagnostics:transactionType>CUSTOM</diagnostics:transactionType>"
                + "<diagnostics:details><attribute>SFC</attribute><value>SFC-1</value></diagnostics:details></requests>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("InvalidTransactionLogStateException"));
    }

    /** With public calls logged, a log the caller creates keeps its name and status, and the call's own log is completed. */
    @Test
    public void aLogCreatedWhilePublicCallsAreLoggedKeepsItsName() throws Exception {
        try {
            enablePapi(true);
            assertTrue(create("TX-P1", "CUSTOM", null, "SHOP_ORDER", "SO-P").startsWith("200 "));
            assertTrue(create("TX-P2", "CUSTOM", null, "SHOP_ORDER", "SO-P").startsWith("200 "));
        } finally {
            enablePapi(false);
        }
        assertEquals(Arrays.asList("TX-P1|load TX-P1|SUCCESS", "TX-P2|load TX-P2|SUCCESS"),
                query("SELECT TXN_ID, TXN_NAME, TXN_STATUS FROM TRANSACTION_LOG WHERE TXN_ID LIKE 'TX-P_' ORDER BY TXN_ID"));
        assertEquals(Arrays.asList(), query("SELECT TXN_NAME FROM TRANSACTION_LOG WHERE TXN_TYPE = 'PAPI' AND TXN_STATUS = 'PENDING'"));
    }

    private static String enablePapi(boolean enable) throws Exception {
        return setType("PAPI", enable, false, 4000, 0);
    }

    private static String setType(String type, boolean enable, boolean autoDisable, int maxPayload) throws Exception {
        return setType(type, enable, autoDisable, maxPayload, 0);
    }

    /** the settings of a transaction type: logging (payload and result too) on or off, disabled on a failure, the most payload kept, SQL threshold offset */
    private static String setType(String type, boolean enable, boolean autoDisable, int maxPayload, int sqlOffset) throws Exception {
        String read = call("TransactionLogTypeService", "readTransactionLogType",
                "<requests xsi:type='me:ObjectReference'><ref>TransactionLogTypeBO:" + type + "</ref></requests>");
        Matcher modified = Pattern.compile("modifiedDateTime>([^<]+)<").matcher(read);
        assertTrue(read, modified.find());
        boolean content = enable && !"PAPI".equals(type);
        return call("TransactionLogTypeService", "updateTransactionLogType", "<requests xsi:type='diagnostics:UpdateTransactionLogTypeRequest'>"
                + "<diagnostics:ref>TransactionLogTypeBO:" + type + "</diagnostics:ref><diagnostics:transactionType>" + type + "</diagnostics:transactionType>"
                + "<diagnostics:description>" + type + "</diagnostics:description><diagnostics:enablePayloadLogging>" + content + "</diagnostics:enablePayloadLogging>"
                + "<diagnostics:enableResultLogging>" + content + "</diagnostics:enableResultLogging><diagnostics:maxPayloadSize>" + maxPayload + "</diagnostics:maxPayloadSize>"
                + "<diagnostics:agingPeriod>30</diagnostics:agingPeriod><diagnostics:maxResultSize>4000</diagnostics:maxResultSize>"
                + "<diagnostics:sqlExecutionThreshold>" + sqlOffset + "</diagnostics:sqlExecutionThreshold><diagnostics:recordTransactionMetadata>false</diagnostics:recordTransactionMetadata>"
                + "<diagnostics:enableTransactionLog>" + enable + "</diagnostics:enableTransactionLog>"
                + "<diagnostics:autoDisableTransactionLog>" + autoDisable + "</diagnostics:autoDisableTransactionLog>"
                + "<diagnostics:modifiedDateTime>" + modified.group(1) + "</diagnostics:modifiedDateTime></requests>");
    }

    @Test
    public void publicCallsFromOutsideAreLoggedWhileTheirTypeIsEnabled() throws Exception {
        String enabled = enablePapi(true);
        try {
            assertTrue(enabled, enabled.startsWith("200 "));
            assertEquals(Arrays.asList("true"), query("SELECT ENABLE_TRANSACTION_LOG FROM TRANSACTION_LOG_TYPE WHERE TRANSACTION_TYPE = 'PAPI'"));
            post(request("com.sap.me.uom", "UomService", "createUom",
                    "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>TXL</uom:erpInternalUom><uom:uomIsoCode>TXL</uom:uomIsoCode></requests>"));
        } finally {
            enablePapi(false);
        }
        // the call from outside is logged with its context, the service calls it made as its method hierarchy
        assertEquals(Arrays.asList("SUCCESS|127.0.0.1"), query("SELECT l.TXN_STATUS, SUBSTRING(l.TXN_CONTEXT, 1, 9) FROM TRANSACTION_LOG l"
                + " WHERE l.TXN_TYPE = 'PAPI' AND l.TXN_NAME LIKE '%XmlInvocationService#executeXmlInvocation' AND EXISTS (SELECT 1 FROM"
                + " TRANSACTION_LOG_MTHDHIERARCHY m WHERE m.TRANSACTION_LOG_BO = l.HANDLE AND m.METHOD_NAME LIKE '%UomService#createUom')"));
        int logged = query("SELECT HANDLE FROM TRANSACTION_LOG WHERE TXN_TYPE = 'PAPI'").size();
        post(request("com.sap.me.uom", "UomService", "createUom",
                "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>TXM</uom:erpInternalUom><uom:uomIsoCode>TXM</uom:uomIsoCode></requests>"));
        assertEquals(logged, query("SELECT HANDLE FROM TRANSACTION_LOG WHERE TXN_TYPE = 'PAPI'").size());
    }

    @Test
    public void thePurgeDeletesTheLogsPastTheirTypesAgingPeriod() throws Exception {
        create("TX-OLD-1", "PAPI", "2001-01-01T00:00:00Z", "SFC", "SFC-9");
        create("TX-OLD-2", "PAPI", "2001-01-02T00:00:00Z", "SFC", "SFC-8");
        create("TX-NEW", "PAPI", null, "SFC", "SFC-9");
        ((ActivityInterface) ServiceLocator.getService("com.sap.me.diagnostics", "ActualTransactionLogDeleteService")).execute(null);
        assertEquals(Arrays.asList("TX-NEW"), query("SELECT TXN_ID FROM TRANSACTION_LOG WHERE TXN_ID LIKE 'TX-OLD%' OR TXN_ID = 'TX-NEW'"));
        assertEquals(1, query("SELECT HANDLE FROM TRANSACTION_LOG_DETAIL WHERE FIELD_VALUE = 'SFC-9'").size());
        create("TX-OLD-3", "PAPI", "2001-01-03T00:00:00Z", "SFC", "SFC-8");
        // the batch program, as the background processor runs it
        new BatchProcess(new String[] { TransactionLogDeleteBatchProcess.class.getName() }, true).start();
        assertEquals(Arrays.asList("TX-NEW"), query("SELECT TXN_ID FROM TRANSACTION_LOG WHERE TXN_ID LIKE 'TX-OLD%' OR TXN_ID = 'TX-NEW'"));
    }

    private static final String FIND_NUMBER = "<findNextNumberByBasicData><nextNumberType>Q</nextNumberType><siteRef><site>1000</site></siteRef>"
            + "</findNextNumberByBasicData>";

    /** A web-service call (refused or not) and an XML message from outside are logged with payload and result while their type is enabled */
    @Test
    public void webServiceCallsAndXmlMessagesAreLoggedWhileTheirTypeIsEnabled() throws Exception {
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<DX_REQUEST txn_ctrl='all' on_error='stop'><IMPORT mode='both' ref_check='false'><STATUS_OBJECT><SITE>1000"
                + "</SITE><STATUS>938</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP><STATUS_DESCRIPTION>Logged</STATUS_DESCRIPTION><DEFAULT_STATUS>false"
                + "</DEFAULT_STATUS></STATUS_OBJECT></IMPORT></DX_REQUEST>");
        assertTrue(setType("WEBSERVICE", true, false, 4000).startsWith("200 "));
        assertTrue(setType("XCHANGE", true, false, 4000).startsWith("200 "));
        try {
            assertTrue(WebServices.call("NextNumberWebService", FIND_NUMBER).startsWith("200 "));
            String refused = WebServices.call("NextNumberWebService", FIND_NUMBER.replace("<site>1000</site>", "<site>*</site>"));
            assertTrue(refused, refused.startsWith("500 "));
            Xchange.main(new String[] { file.getPath() });
        } finally {
            setType("WEBSERVICE", false, false, 4000);
            setType("XCHANGE", false, false, 4000);
        }
        // the refused call too, as failed with its error
        assertEquals(Arrays.asList("FAIL|TRUE", "SUCCESS|FALSE"), query("SELECT TXN_STATUS, TXN_RESULT LIKE '%10022%' FROM TRANSACTION_LOG"
                + " WHERE TXN_TYPE = 'WEBSERVICE' AND TXN_NAME = 'NextNumberWebService.findNextNumberByBasicData' ORDER BY 1"));
        // the call's request and answer kept (payload and result logging on)
        assertEquals(1, query("SELECT 1 FROM TRANSACTION_LOG WHERE TXN_TYPE = 'WEBSERVICE' AND TXN_STATUS = 'SUCCESS' AND TXN_PAYLOAD LIKE '%>Q<%'"
                + " AND TXN_RESULT IS NOT NULL").size());
        assertEquals(Arrays.asList("SUCCESS|TRUE"), query("SELECT TXN_STATUS, TXN_PAYLOAD LIKE '%<STATUS>938</STATUS>%' FROM TRANSACTION_LOG"
                + " WHERE TXN_TYPE = 'XCHANGE'"));
        // named by its first action and object, with its actions and the keys of its objects as details
        assertEquals(Arrays.asList("IMPORT.STATUS|ACTION|IMPORT", "IMPORT.STATUS|STATUS|938"), query("SELECT l.TXN_NAME, d.FIELD_NAME, d.FIELD_VALUE"
                + " FROM TRANSACTION_LOG_DETAIL d JOIN TRANSACTION_LOG l ON l.HANDLE = d.TRANSACTION_LOG_BO WHERE l.TXN_TYPE = 'XCHANGE'"
                + " AND d.FIELD_NAME <> 'SITE' ORDER BY 2"));
        int logged = query("SELECT HANDLE FROM TRANSACTION_LOG").size();
        assertTrue(WebServices.call("NextNumberWebService", FIND_NUMBER).startsWith("200 "));
        assertEquals(logged, query("SELECT HANDLE FROM TRANSACTION_LOG").size());
    }

    /** A failure of the logging itself (here a negative payload size) raises the alarm TXN_LOG_ERROR and disables its type */
    @Test
    public void aFailingLogRaisesTheAlarmAndDisablesItsType() throws Exception {
        // the alarm's type is enabled at the site (its initial data) and is the global site's message type (seeded)
        host.RunningProgram.initialData();
        assertTrue(setType("WEBSERVICE", true, true, -1).startsWith("200 "));
        String answer = WebServices.call("NextNumberWebService", FIND_NUMBER);
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("false"), query("SELECT ENABLE_TRANSACTION_LOG FROM TRANSACTION_LOG_TYPE WHERE TRANSACTION_TYPE = 'WEBSERVICE'"));
        assertEquals(1, query("SELECT 1 FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:*,TXN_LOG_ERROR'").size());
    }

    /** a select on the table it is set on takes 150 ms */
    public static class Slow extends TriggerAdapter {
        @Override
        public void fire(Connection conn, ResultSet oldRow, ResultSet newRow) throws SQLException {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new SQLException(e);
            }
        }
    }

    /** A statement of a logged public call that takes the type's SQL threshold (100 ms plus its offset) or longer is kept as its SQL log, five at most a log */
    @Test
    public void slowStatementsOfALoggedCallAreKeptAsItsSqlLogs() throws Exception {
        query("SELECT 1");
        String find = request("com.sap.me.uom", "UomService", "findUom",
                "<requests xsi:type='uom:FindUomRequest'><uom:erpInternalUom>TXQ</uom:erpInternalUom></requests>");
        StringBuilder six = new StringBuilder(find.substring(0, find.indexOf("<me:serviceInvocationRequest>")));
        for (int i = 1; i <= 6; i++) {
            String one = find.replace(">TXQ<", ">TXR" + i + "<");
            six.append(one, one.indexOf("<me:serviceInvocationRequest>"), one.indexOf("</me:serviceInvocationRequests>"));
        }
        six.append("</me:serviceInvocationRequests>");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            // the statements of the data-access layer are traced while the SQL trace is on
            db.createStatement().executeUpdate("INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\")"
                    + " VALUES ('ApplicationSettingBO:SQLTRACE.tl_state', 'SQLTRACE.tl_state', 'ON')");
            db.createStatement().executeUpdate("CREATE TRIGGER SLOW_UOM BEFORE SELECT ON UOM CALL \"" + Slow.class.getName() + "\"");
            try {
                assertTrue(setType("PAPI", true, false, 4000, 400).startsWith("200 "));
                assertTrue(post(find).startsWith("200 "));
                assertTrue(enablePapi(true).startsWith("200 "));
                assertTrue(post(find).startsWith("200 "));
                assertTrue(post(six.toString()).startsWith("200 "));
            } finally {
                enablePapi(false);
                db.createStatement().executeUpdate("DROP TRIGGER SLOW_UOM");
                db.createStatement().executeUpdate("DELETE FROM APPLICATION_SETTING WHERE SETTING = 'SQLTRACE.tl_state'");
            }
        }
        // 150 ms: under 500 (offset 400) not kept, over 100 (offset 0) kept
        assertEquals(Arrays.asList("SELECT * FROM UOM WHERE SITE = '1000' AND UOM_ID = 'TXQ'|TRUE"), query("SELECT s.SQL, s.EXECUTION_TIME >= 150"
                + " FROM TRANSACTION_LOG_SQL s JOIN TRANSACTION_LOG l ON l.HANDLE = s.TRANSACTION_LOG_BO WHERE l.TXN_TYPE = 'PAPI' AND s.SQL LIKE '%TXQ%'"));
        // six slow statements of one call: the first five kept
        assertEquals(Arrays.asList("1|5|TXR1|TXR5"), query("SELECT COUNT(DISTINCT TRANSACTION_LOG_BO), COUNT(*), MIN(SUBSTRING(SQL, 53, 4)),"
                + " MAX(SUBSTRING(SQL, 53, 4)) FROM TRANSACTION_LOG_SQL WHERE SQL LIKE '%TXR%'"));
    }
}
