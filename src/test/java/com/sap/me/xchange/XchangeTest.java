package com.sap.me.xchange;

import static host.RunningProgram.initialData;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static host.RunningProgram.runClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.document.DocumentConfigurationServiceTest;
import com.sap.me.document.DocumentPrintServiceTest;
import com.sap.me.production.LifeCycleData;
import com.zaltero.frame.service.ServiceLocator;

/**
 * The command-line import Xchange, run in a JVM of its own, reads an XML file and sends it to the session bean
 * XchangeHelper through the remote home the host binds in its remote naming (ejb/XchangeHelper); a data-exchange
 * document is imported by the data exchange in the server; a file that doesn't exist is named.
 */
public class XchangeTest {

    @Test
    public void aFileIsImportedThroughTheRemoteHelper() throws Exception {
        query("SELECT 1 FROM DUAL");
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<?xml version='1.0' encoding='UTF-8'?><DX_REQUEST txn_ctrl='all' on_error='stop'>"
                + "<IMPORT mode='both' ref_check='false'><STATUS_OBJECT><SITE>1000</SITE><STATUS>939</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP>"
                + "<STATUS_DESCRIPTION>Enabled</STATUS_DESCRIPTION><DEFAULT_STATUS>false</DEFAULT_STATUS></STATUS_OBJECT><STATUS_OBJECT><SITE>1000"
                + "</SITE><STATUS>940</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP><STATUS_DESCRIPTION>Paint</STATUS_DESCRIPTION><DEFAULT_STATUS>false"
                + "</DEFAULT_STATUS></STATUS_OBJECT></IMPORT></DX_REQUEST>");

        String answer = runClient(file.getParentFile(), Xchange.class.getName(), file.getName());

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(Arrays.asList("StatusBO:1000,939|BASIC|Enabled", "StatusBO:1000,940|BASIC|Paint"),
                query("SELECT HANDLE, STATUS_GROUP, STATUS_DESCRIPTION FROM STATUS WHERE STATUS IN ('939', '940') ORDER BY 1"));
        answer = runClient(file.getParentFile(), Xchange.class.getName(), "no-such-file.xml");
        assertTrue(answer, answer.contains("FileNotFoundException: no-such-file.xml"));
    }

    /** an export that finds as many rows as the export limit (DX.max.rows) answers them all */
    @Test
    public void anExportOfAsManyRowsAsItsLimitAnswersThemAll() throws Exception {
        DocumentPrintServiceTest.insert("INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:1000,951', '1000',"
                + " 'XMAX', '951', 'One'), ('StatusBO:1000,952', '1000', 'XMAX', '952', 'Two')",
                "INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:DX.max.rows', 'DX.max.rows', '2')");
        String answer;
        try {
            answer = ((XchangeHelperInterface) ServiceLocator.getService("com.sap.me.xchange", "XchangeHelper")).handleRequest(("<DX_REQUEST>"
                    + "<EXPORT><STATUS_OBJECT><SITE>1000</SITE><STATUS_GROUP>XMAX</STATUS_GROUP></STATUS_OBJECT></EXPORT></DX_REQUEST>").getBytes(), false);
        } finally {
            DocumentPrintServiceTest.insert("DELETE FROM APPLICATION_SETTING WHERE SETTING = 'DX.max.rows'");
        }
        assertTrue(answer, answer.contains("<STATUS>951</STATUS>") && answer.contains("<STATUS>952</STATUS>"));
    }

    /** a document in the single-byte encoding it declares is imported with its text intact */
    @Test
    public void aDocumentInItsDeclaredEncodingKeepsItsText() throws Exception {
        query("SELECT 1 FROM DUAL");
        String answer = ((XchangeHelperInterface) ServiceLocator.getService("com.sap.me.xchange", "XchangeHelper")).handleRequest(("<?xml version='1.0'"
                + " encoding='ISO-8859-1'?><DX_REQUEST><IMPORT mode='both'><STATUS_OBJECT><SITE>1000</SITE><STATUS>954</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP>"
                + "<STATUS_DESCRIPTION>Caf\u00e9</STATUS_DESCRIPTION><DEFAULT_STATUS>false</DEFAULT_STATUS></STATUS_OBJECT></IMPORT></DX_REQUEST>")
                .getBytes(StandardCharsets.ISO_8859_1), false);
        assertEquals(answer, Arrays.asList("StatusBO:1000,954|Caf\u00e9"), query("SELECT HANDLE, STATUS_DESCRIPTION FROM STATUS WHERE STATUS = '954'"));
    }

    /**
     * An import of users whose labor rows name an enabled cost center stores them with their labor rows, and each
     * then clocks in; in an import whose second user names a cost center that does not exist, that user leaves no row (USR,
     * USER_LABOR), nor does the first (its import is rolled back).
     */
    @Test
    public void usersImportWithTheirLaborRowsAndAFailedUserLeavesNoRow() throws Exception {
        initialData();
        DocumentPrintServiceTest.insert("INSERT INTO COST_CENTER (HANDLE, SITE, COST_CENTER, STATUS_BO) VALUES ('CostCenterBO:1000,XL-CC', '1000', 'XL-CC',"
                + " 'StatusBO:1000,101')");
        // the user type and the shift (of the day class NORMAL every day) that the labor rows name
        post(request("com.sap.me.user", "UserTypeConfigurationService", "createUserType", "<requests xsi:type='user:UserTypeConfiguration'>"
                + "<user:userType>X</user:userType><user:defaultValue>false</user:defaultValue></requests>"));
        post(request("com.sap.me.labor", "ProductionDayClassConfigurationService", "createProductionDayClass", "<requests xsi:type="
                + "'labor:ProductionDayClassConfiguration'><labor:productionDayClass>NORMAL</labor:productionDayClass></requests>"));
        StringBuilder days = new StringBuilder();
        for (String day : new String[] { "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" }) {
            days.append("<labor:" + day + "ProductionDay>PRODUCTION</labor:" + day + "ProductionDay><labor:" + day + "DayClass>NORMAL</labor:" + day + "DayClass>");
        }
        assertTrue(post(request("com.sap.me.labor", "UserShiftConfigurationService", "createUserShift", "<requests xsi:type='labor:UserShiftConfiguration'>"
                + "<labor:ref>-</labor:ref><labor:name>XL-SHIFT</labor:name>" + days + "</requests>")).startsWith("200 "));
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), users("XL1", "XL-CC", "XL2", "XL-CC"));
        runClient(file.getParentFile(), Xchange.class.getName(), file.getName());
        for (String user : new String[] { "XL1", "XL2" }) {
            String in = post(request("com.sap.me.labor", "ClockInClockOutService", "clockInOut", "<requests xsi:type='labor:ClockInClockOutRequest'>"
                    + "<labor:timeZoneOffSet>0</labor:timeZoneOffSet><labor:clockDate>2026-03-02T08:00:00Z</labor:clockDate><labor:userId>" + user
                    + "</labor:userId></requests>"));
            assertTrue(in, in.contains("clockStatus>IN</"));
        }
        Files.writeString(file.toPath(), users("XL3", "XL-CC", "XL4", "XL-NO"));
        runClient(file.getParentFile(), Xchange.class.getName(), file.getName());

        assertEquals(Arrays.asList("UserBO:1000,XL1|CostCenterBO:1000,XL-CC", "UserBO:1000,XL2|CostCenterBO:1000,XL-CC"),
                query("SELECT U.HANDLE, L.COST_CENTER_BO FROM USR U LEFT JOIN USER_LABOR L ON L.USER_BO = U.HANDLE WHERE U.USER_ID LIKE 'XL_' ORDER BY 1"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM USER_LABOR WHERE USER_BO IN ('UserBO:1000,XL3', 'UserBO:1000,XL4')"));
    }

    /** A data-exchange import of users, each (user, cost center) with a labor row naming the cost center, valid from today (type X, shift XL-SHIFT). */
    private static String users(String... userAndCostCenter) {
        StringBuilder users = new StringBuilder("<DX_REQUEST on_error='stop'><IMPORT mode='both'>");
        for (int i = 0; i < userAndCostCenter.length; i += 2) {
            users.append("<USR_OBJECT><SITE>1000</SITE><USER_ID>").append(userAndCostCenter[i]).append("</USER_ID><USER_LABOR><VALID_FROM>")
                    .append(LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE)).append("</VALID_FROM><VALID_TO>99991231</VALID_TO>")
                    .append("<USER_TYPE_BO>UserTypeBO:1000,X</USER_TYPE_BO><USER_SHIFT_BO>UserShiftBO:1000,XL-SHIFT</USER_SHIFT_BO><COST_CENTER_BO>CostCenterBO:1000,").append(userAndCostCenter[i + 1]).append("</COST_CENTER_BO></USER_LABOR></USR_OBJECT>");
        }
        return users.append("</IMPORT></DX_REQUEST>").toString();
    }

    private static void send(String messages) throws Exception {
        send("PRODUCTION_REQUEST", messages);
    }

    private static void send(String root, String messages) throws Exception {
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<?xml version='1.0' encoding='UTF-8'?><" + root + ">" + messages + "</" + root + ">");
        Xchange.main(new String[] { file.getPath() });
    }

    private static String sfcs(String operation, String... sfcs) {
        StringBuilder list = new StringBuilder("<SFC_LIST>");
        for (String sfc : sfcs) {
            list.append("<SFC><SITE>1000</SITE><USER>ADMIN</USER><ID>").append(sfc).append("</ID><OPERATION>").append(operation)
                    .append("</OPERATION><RESOURCE>XP-RES</RESOURCE></SFC>");
        }
        return list.append("</SFC_LIST>").toString();
    }

    /**
     * The START, COMPLETE and SIGN_OFF messages of a production request start, complete and sign off the SFCs they list;
     * a VM message's UNITSTART and UNITCOMPLETE start and complete its unit.
     */
    @Test
    public void aProductionRequestStartsAndCompletesSfcs() throws Exception {
        String router = LifeCycleData.router("XP-RT", "XP-OP1", "XP-OP2");
        LifeCycleData.item("XP-ITEM", router, 1);
        LifeCycleData.shopOrder("XP-SO", "XP-ITEM", router, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,XP-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>XP1</demand:id></demand:newSfcList><demand:newSfcList><demand:id>XP2</demand:id></demand:newSfcList></requests>"));

        send("<START>" + sfcs("XP-OP1", "XP1", "XP2") + "</START><COMPLETE>" + sfcs("XP-OP1", "XP1", "XP2") + "</COMPLETE>");

        assertEquals(Arrays.asList("10|0|1", "20|1|0", "10|0|1", "20|1|0"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT), CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,XP%' ORDER BY SFC_ROUTER_BO, STEP_ID"));
        send("<COMPLETE>" + sfcs("XP-OP2", "XP1") + "</COMPLETE>");
        String atStep20 = "SELECT CAST(QTY_IN_QUEUE AS INT), CAST(QTY_IN_WORK AS INT) FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,XP1,%' AND STEP_ID = '20'";
        assertEquals(Arrays.asList("1|0"), query(atStep20));
        send("<START>" + sfcs("XP-OP2", "XP1") + "</START>");
        assertEquals(Arrays.asList("0|1"), query(atStep20));
        send("<SIGN_OFF>" + sfcs("XP-OP2", "XP1") + "</SIGN_OFF>");
        assertEquals(Arrays.asList("1|0"), query(atStep20));

        String unit = "<AREAID>1000</AREAID><SN>XP2</SN><DATASOURCE>XP-RES</DATASOURCE><PROCESS>XP-OP2</PROCESS>";
        send("VM_MESSAGE", "<HEADER><USER>ADMIN</USER></HEADER><UNITSTART>" + unit + "</UNITSTART>");
        assertEquals(Arrays.asList("0|1"), query(atStep20.replace("XP1", "XP2")));
        send("VM_MESSAGE", "<HEADER><USER>ADMIN</USER></HEADER><UNITCOMPLETE>" + unit + "</UNITCOMPLETE>");
        assertEquals(Arrays.asList("StatusBO:1000,405"), query("SELECT STATUS_BO FROM SFC WHERE SFC = 'XP2'"));
    }

    /**
     * A production request's START runs as the user and site of its message, so that the document print hook at the
     * start, printing to the printer of its PRINTER_NAME option, prints as that user.
     */
    @Test
    public void aProductionRequestRunsAsTheUserOfItsMessage() throws Exception {
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("XU_TRAVEL", "A", true, "com.sap.me.document.BaseTransport");
        String router = LifeCycleData.router("XU-RT", "XU-OP1");
        LifeCycleData.item("XU-ITEM", router, 1);
        LifeCycleData.shopOrder("XU-SO", "XU-ITEM", router, 1);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,XU-SO</demand:shopOrderRef><demand:quantityToRelease>1</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>XU1</demand:id></demand:newSfcList></requests>"));
        DocumentPrintServiceTest.documentFolder();
        DocumentPrintServiceTest.insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware' WHERE DOCUMENT = 'XU_TRAVEL'",
                "INSERT INTO DOCUMENT_LINK (HANDLE, DOCUMENT_BO, DOC_CONTEXT_GBO, SEQUENCE) VALUES ('DocumentLinkBO:DocumentBO:1000,XU_TRAVEL,A,ItemBO:1000,XU-ITEM,A',"
                        + " 'DocumentBO:1000,XU_TRAVEL,A', 'ItemBO:1000,XU-ITEM,A', 10)");
        String hooked = post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId>"
                + "<serviceName>ActivityConfigurationService</serviceName><methodName>createActivity</methodName><requests xsi:type='a:ActivityConfiguration'>"
                + "<me:activity>XU_PRINT</me:activity><me:description>XU_PRINT</me:description><a:enabled>true</a:enabled><a:executionType>JAVA</a:executionType>"
                + "<a:classOrProgram>com.sap.me.document.impl.DocumentPrintHook</a:classOrProgram><a:visible>true</a:visible><a:activityOptionList>"
                + "<a:execUnitOption>PRINTER_NAME</a:execUnitOption><me:setting>XU_PRN</me:setting></a:activityOptionList></requests></me:serviceInvocationRequest>"
                + "<me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>HookConfigurationService</serviceName>"
                + "<methodName>maintainActivityAtHookPoint</methodName><requests xsi:type='a:AssignActivityToHookPointRequest'><a:hookPoint>PRE_START</a:hookPoint>"
                + "<a:contextRef><a:operationRef>OperationBO:1000,XU-OP1,#</a:operationRef></a:contextRef><a:hookActivity>XU_PRINT</a:hookActivity>"
                + "<a:userArgument>XU_TRAVEL</a:userArgument><a:enabled>true</a:enabled><a:sequence>10</a:sequence></requests></me:serviceInvocationRequest>"
                + "</me:serviceInvocationRequests>");
        assertTrue(hooked, hooked.startsWith("200 "));
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<?xml version='1.0' encoding='UTF-8'?><PRODUCTION_REQUEST><START>" + sfcs("XU-OP1", "XU1") + "</START></PRODUCTION_REQUEST>");

        String answer = runClient(file.getParentFile(), Xchange.class.getName(), file.getName());

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(Arrays.asList("10|0|1"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT), CAST(QTY_IN_WORK AS INT) FROM SFC_STEP"
                + " WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,XU1,%'"));
        File[] printed = DocumentPrintServiceTest.printed("XU_TRAVEL");
        assertEquals(1, printed.length);
        String content = Files.readString(printed[0].toPath());
        assertTrue(content, content.contains("header_site_0,1000") && content.contains("header_print_user_0,ADMIN"));
    }
}
