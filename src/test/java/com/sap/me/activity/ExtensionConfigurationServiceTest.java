package com.sap.me.activity;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.impl.AsyncInvocationContext;
import com.sap.me.uom.UomConfiguration;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/** Extensions attached to a public service method, configured and run through the program's XML entry. */
public class ExtensionConfigurationServiceTest {

    /**
     * A vendor's extension activity: it notes the unit of measure it was run for in CUSTOM_FIELDS, with "async" when it
     * runs from the queue.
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
                insert.setString(2, invocationContext instanceof AsyncInvocationContext ? "async" : "sync");
                insert.executeUpdate();
            }
        }
    }

    @BeforeClass
    public static void createActivity() throws Exception {
        query("SELECT COUNT(*) FROM ACTIVITY");
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:test", "sa", "")) {
            // activities are configuration rows that no service of this area creates
            connection.createStatement().execute("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                    + "('ActivityBO:EXT_NOTE', 'EXT_NOTE', 'V', '" + NoteUomActivity.class.getName() + "', 'true')");
        }
    }

    static String extension(String name, String method, boolean async) {
        return "<requests xsi:type='activity:ExtensionConfiguration'><activity:extensionName>" + name + "</activity:extensionName>"
                + "<activity:extensionPointId>com.sap.me.uom$UomService#" + method + "</activity:extensionPointId>"
                + "<activity:activityRef>ActivityBO:EXT_NOTE</activity:activityRef><activity:asynchronous>" + async + "</activity:asynchronous>"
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
        assertEquals(Arrays.asList("sync"), notes("EXS"));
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
            notes = query("SELECT \"VALUE\" FROM CUSTOM_FIELDS WHERE HANDLE = 'EXT:EXA' AND \"VALUE\" = 'async'");
        }
        assertEquals(Arrays.asList("async"), notes);
    }
}
