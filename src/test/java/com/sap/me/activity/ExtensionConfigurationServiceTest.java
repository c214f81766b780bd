package com.sap.me.activity;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.impl.AsyncInvocationContext;
import com.sap.me.extension.Services;
import com.sap.me.uom.UomConfiguration;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/** Extensions attached to a public service method, configured and run through the program's XML entry. */
public class ExtensionConfigurationServiceTest {

    /**
     * A vendor's extension activity: it notes the unit of measure it was run for in CUSTOM_FIELDS, with "async" when it
     * runs from the queue, and the site the extension facade answers.
     */
    public static class NoteUomActivity implements ActivityInterface<UomConfiguration>, InvocationContextSetter {
        private static final long serialVersionUID = 1L;
        private InvocationContext invocationContext;

        @Override
        public void setInvocationContext(InvocationContext invocationContext) {
            this.invocationContext = invocationContext;
        }

        @Override
        public void execute(UomConfiguration uom) throws Exception {
            DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/jts/wipPool");
            try (Connection connection = dataSource.getConnection();
                 PreparedStatement insert = connection.prepareStatement("INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES (?, 'EXTENSION', ?)")) {
                insert.setString(1, "EXT:" + uom.getErpInternalUom());
                insert.setString(2, (invocationContext instanceof AsyncInvocationContext ? "async " : "sync ") + Services.getSite());
                insert.executeUpdate();
            }
        }
    }

    /** An activity that asks to be run again, once, after 100 ms. */
    public static class RetryOnceActivity implements ActivityInterface<Object> {
        private static final long serialVersionUID = 1L;
        static final AtomicInteger runs = new AtomicInteger();

        @Override
        public void execute(Object input) throws Exception {
            if (runs.incrementAndGet() == 1) {
                throw new PerformRetryException(RetryTypeEnum.RETRY_ALL, 100, 2);
            }
        }
    }

    /** An activity run on a failure of the method: it keeps the failure it is given. */
    public static class KeepFailureActivity implements ActivityInterface<Object> {
        private static final long serialVersionUID = 1L;
        static volatile Object failure;

        @Override
        public void execute(Object failure) {
            KeepFailureActivity.failure = failure;
        }
    }

    /** An activity of one option: it keeps the setting of its option NOTE it was run with; a new instance each run. */
    public static class NoteOptionActivity implements ActivityInterface<Object> {
        private static final long serialVersionUID = 1L;
        static volatile String ranWith;
        private String note;

        @ActivityOptionField
        public void setNote(String note) {
            this.note = note;
        }

        @Override
        public void execute(Object input) {
            ranWith = note;
        }
    }

    @BeforeClass
    public static void createActivity() throws Exception {
        query("SELECT COUNT(*) FROM ACTIVITY");
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:test", "sa", "")) {
            // activities are configuration rows that no service of this area creates
            connection.createStatement().execute("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                    + "('ActivityBO:EXT_NOTE', 'EXT_NOTE', 'V', '" + NoteUomActivity.class.getName() + "', 'true'), "
                    + "('ActivityBO:EXT_RETRY', 'EXT_RETRY', 'V', '" + RetryOnceActivity.class.getName() + "', 'true'), "
                    + "('ActivityBO:EXT_FAILURE', 'EXT_FAILURE', 'V', '" + KeepFailureActivity.class.getName() + "', 'true'), "
                    + "('ActivityBO:EXT_OPTION', 'EXT_OPTION', 'V', '" + NoteOptionActivity.class.getName() + "', 'true')");
        }
    }

    static String extension(String name, String method, boolean async) {
        return extension(name, method, async, "EXT_NOTE");
    }

    static String extension(String name, String method, boolean async, String activity) {
        return "<requests xsi:type='activity:ExtensionConfiguration'><activity:extensionName>" + name + "</activity:extensionName>"
                + "<activity:extensionPointId>com.sap.me.uom$UomService#" + method + "</activity:extensionPointId>"
                + "<activity:activityRef>ActivityBO:" + activity + "</activity:activityRef><activity:asynchronous>" + async + "</activity:asynchronous>"
                + "<activity:extensionInvocationType>POST</activity:extensionInvocationType></requests>";
    }

    static String createUom(String id) throws Exception {
        return post(request("com.sap.me.uom", "UomService", "createUom", "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>" + id
                + "</uom:erpInternalUom><uom:uomIsoCode>" + id + "</uom:uomIsoCode></requests>"));
    }

    static List<String> notes(String id) throws Exception {
        return query("SELECT \"VALUE\" FROM CUSTOM_FIELDS WHERE HANDLE = 'EXT:" + id + "'");
    }

    @Test
    public void postExtensionRunsWithTheServiceMethod() throws Exception {
        String answer = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension", extension("NOTE_SYNC", "createUom", false)));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("1000|NOTE_SYNC|POST|false"), query("SELECT SITE, EXTENSION_NAME, INVOCATION_TYPE, ASYNC FROM EXTENSION WHERE EXTENSION_NAME = 'NOTE_SYNC'"));
        assertTrue(createUom("EXS").startsWith("200 "));
        assertTrue(notes("EXS").contains("sync 1000"));
    }

    @Test
    public void asynchronousExtensionRunsFromTheQueue() throws Exception {
        String answer = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension", extension("NOTE_ASYNC", "updateUom", true)));
        assertTrue(answer, answer.startsWith("200 "));
        createUom("EXA");
        String update = post(request("com.sap.me.uom", "UomService", "updateUom", "<requests xsi:type='uom:UomConfiguration'><uom:ref>UOMBO:1000,EXA</uom:ref>"
                + "<uom:erpInternalUom>EXA</uom:erpInternalUom><uom:uomIsoCode>EXB</uom:uomIsoCode></requests>"));
        assertTrue(update, update.startsWith("200 "));
        List<String> notes = Collections.emptyList();
        for (int i = 0; i < 100 && notes.isEmpty(); i++) {
            Thread.sleep(100);
            notes = query("SELECT \"VALUE\" FROM CUSTOM_FIELDS WHERE HANDLE = 'EXT:EXA' AND \"VALUE\" = 'async 1000'");
        }
        assertEquals(1, notes.size());
    }

    @Test
    public void asynchronousExtensionThatAsksForARetryRunsAgainOnItsTimer() throws Exception {
        String answer = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension",
                extension("RETRY_ASYNC", "deleteUom", true, "EXT_RETRY")));
        assertTrue(answer, answer.startsWith("200 "));
        createUom("EXR");
        String delete = post(request("com.sap.me.uom", "UomService", "deleteUom", "<requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,EXR</ref></requests>"));
        assertTrue(delete, delete.startsWith("200 "));
        for (int i = 0; i < 100 && RetryOnceActivity.runs.get() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, RetryOnceActivity.runs.get());
    }

    @Test
    public void startupLoaderActivatesTheVendorsStoredExtensions() throws Exception {
        post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension", extension("NOTE_LOADED", "createUom", false)));
        ServiceInitializerInterface loader = (ServiceInitializerInterface) ServiceLocator.getService("com.sap.me.activity", "ExtensionStartupLoader");
        loader.deInitialize();
        assertTrue(createUom("EXD").startsWith("200 "));
        assertEquals(Collections.emptyList(), notes("EXD"));
        loader.initialize();
        assertTrue(createUom("EXE").startsWith("200 "));
        assertTrue(notes("EXE").contains("sync 1000"));
    }

    @Test
    public void extensionOfAMethodOfNoPublicServiceIsRefused() throws Exception {
        String answer = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension",
                extension("NOTE_NONE", "createUom", false).replace("UomService#", "NoSuchService#")));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("com.sap.me.uom$NoSuchService"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM EXTENSION WHERE EXTENSION_NAME = 'NOTE_NONE'"));
    }

    @Test
    public void deletedExtensionNoLongerRuns() throws Exception {
        post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension", extension("NOTE_OFF", "updateUom", false)));
        String ref = "ExtensionDO:1000,NOTE_OFF,ExtensionPointDO:com.sap.me.uom$UomService#updateUom";
        String answer = post(request("com.sap.me.activity", "ExtensionConfigurationService", "deleteExtension",
                "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>"));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM EXTENSION WHERE HANDLE = '" + ref + "'"));
        createUom("EXF");
        List<String> afterCreate = notes("EXF");
        post(request("com.sap.me.uom", "UomService", "updateUom", "<requests xsi:type='uom:UomConfiguration'><uom:ref>UOMBO:1000,EXF</uom:ref>"
                + "<uom:erpInternalUom>EXF</uom:erpInternalUom><uom:uomIsoCode>EXG</uom:uomIsoCode></requests>"));
        List<String> afterUpdate = query("SELECT \"VALUE\" FROM CUSTOM_FIELDS WHERE HANDLE = 'EXT:EXF' AND \"VALUE\" LIKE 'sync%'");
        assertEquals(afterCreate.stream().filter(note -> note.startsWith("sync")).count(), afterUpdate.size());
    }

    @Test
    public void exceptionExtensionIsGivenTheFailureOfTheMethod() throws Exception {
        post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension",
                extension("KEEP_FAILURE", "readUom", false, "EXT_FAILURE").replace(">POST<", ">EXCEPTION<")));
        String answer = post(request("com.sap.me.uom", "UomService", "readUom", "<requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,NONE</ref></requests>"));
        assertTrue(answer, answer.startsWith("500 "));
        assertTrue(String.valueOf(KeepFailureActivity.failure), KeepFailureActivity.failure instanceof Exception
                && answer.contains(KeepFailureActivity.failure.getClass().getName()));
    }

    /**
     * An extension created with an option stores it (EXTENSION_OPTION); read back from the database, as after a
     * restart, once the extension cache is cleared, it runs with it.
     */
    @Test
    public void extensionRunsWithItsStoredOptionsReadBackFromTheDatabase() throws Exception {
        String created = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension", extension("NOTE_OPTION", "createUom",
                false, "EXT_OPTION").replace("</requests>", "<activity:activityOptionList><activity:execUnitOption>NOTE</activity:execUnitOption>"
                + "<me:setting>kept</me:setting></activity:activityOptionList></requests>")));
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("NOTE|kept"), query("SELECT OPTION_NAME, OPTION_VALUE FROM EXTENSION_OPTION WHERE EXTENSION_BO LIKE 'ExtensionDO:1000,NOTE_OPTION,%'"));
        String flushed = post(request("com.sap.me.activity", "ExtensionConfigurationService", "flushExtensionConfigurationCache", "<requests xsi:type='me:VoidType'/>"));
        assertTrue(flushed, flushed.startsWith("200 "));
        assertTrue(createUom("EXO").startsWith("200 "));
        assertEquals("kept", NoteOptionActivity.ranWith);
    }

    /** An asynchronous extension of a transporter activity is created with its retry options; a negative retry count is refused. */
    @Test
    public void asynchronousTransporterExtensionTakesItsRetryOptions() throws Exception {
        String activity = post(request("com.sap.me.activity", "ActivityConfigurationService", "createActivity", "<requests xsi:type='activity:ActivityConfiguration'>"
                + "<me:activity>EXT_SEND</me:activity><me:description>EXT_SEND</me:description><activity:enabled>true</activity:enabled><activity:executionType>SERVICE"
                + "</activity:executionType><activity:classOrProgram>com.sap.me.integration$HttpTransporterActivity</activity:classOrProgram></requests>"));
        assertTrue(activity, activity.startsWith("200 "));
        String options = "<activity:activityOptionList><activity:execUnitOption>MESSAGE_SOURCE</activity:execUnitOption><me:setting>API_INPUT</me:setting>"
                + "</activity:activityOptionList><activity:activityOptionList><activity:execUnitOption>HTTP_DESTINATION_NAME</activity:execUnitOption><me:setting>ERP9"
                + "</me:setting></activity:activityOptionList><activity:activityOptionList><activity:execUnitOption>RETRY_ATTEMPTS</activity:execUnitOption><me:setting>";
        String method = "findCommercialUomByUomIdOrIsoCodeAndLocale";
        String created = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension",
                extension("SEND_ASYNC", method, true, "EXT_SEND").replace("</requests>", options + "3</me:setting></activity:activityOptionList></requests>")));
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("SEND_ASYNC|true"), query("SELECT EXTENSION_NAME, ASYNC FROM EXTENSION WHERE EXTENSION_NAME = 'SEND_ASYNC'"));
        String refused = post(request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension",
                extension("SEND_NEGATIVE", method, true, "EXT_SEND").replace("</requests>", options + "-1</me:setting></activity:activityOptionList></requests>")));
        assertTrue(refused, refused.contains("The value of RETRY_ATTEMPTS is out of range (Error 19552)"));
    }
}
