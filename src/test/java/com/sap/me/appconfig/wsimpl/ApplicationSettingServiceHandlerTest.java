package com.sap.me.appconfig.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** Application settings changed through the application-setting web service (operation changeSystemRule). */
public class ApplicationSettingServiceHandlerTest {

    private static String change(String setting, String value) {
        return "<changeSystemRule><setting>" + setting + "</setting><value>" + value + "</value></changeSystemRule>";
    }

    @Test
    public void settingsAreChanged() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO APPLICATION_SETTING (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SETTING, \"VALUE\") "
                    + "VALUES ('ApplicationSettingBO:ws.one', TIMESTAMP '2026-01-01 08:00:00', TIMESTAMP '2026-01-01 08:00:00', 'ws.one', '1'), "
                    + "('ApplicationSettingBO:ws.two', TIMESTAMP '2026-01-01 08:00:00', TIMESTAMP '2026-01-01 08:00:00', 'ws.two', '2')");
        }
        assertTrue(call("ApplicationSettingWebService", change("ws.one", "10")).startsWith("200"));
        assertTrue(call("ApplicationSettingWebService", change("ws.two", "20")).startsWith("200"));
        assertEquals(List.of("ws.one|10", "ws.two|20"), query("SELECT SETTING, \"VALUE\" FROM APPLICATION_SETTING WHERE SETTING LIKE 'ws.%' ORDER BY 1"));

        // a seeded setting (its dates those the program stores) is changed too
        String seeded = call("ApplicationSettingWebService", change("max.records.for.report", "2500"));
        assertTrue(seeded, seeded.startsWith("200"));

        String unknown = call("ApplicationSettingWebService", change("ws.none", "1"));
        assertTrue(unknown, unknown.startsWith("500"));
        assertEquals(List.of(), query("SELECT SETTING FROM APPLICATION_SETTING WHERE SETTING = 'ws.none'"));
    }
}
