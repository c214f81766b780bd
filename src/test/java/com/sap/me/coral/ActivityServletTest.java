package com.sap.me.coral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.RunningProgram;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The coral front controller runs a screen's commands as a browser calls it, one state per session. */
public class ActivityServletTest {

    static String[] call(String pathAndQuery, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url(pathAndQuery).openConnection();
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        String set = c.getHeaderField("Set-Cookie");
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new String[] {c.getResponseCode() + " " + body, set == null ? cookie : set.split(";")[0]};
        }
    }

    @Test
    public void commandsRunOnTheScreenAndTheStateKeepsTheLoadedForm() throws Exception {
        String[] first = call("/activity/example?CMD=close&ITEM=PUMP-100&REVISION=A", null);
        assertTrue(first[0], first[0].startsWith("200 "));
        assertTrue(first[0], first[0].contains("name=\"ITEM\" value=\"PUMP-100\""));
        Matcher appId = Pattern.compile("name=\"APP_ID\" value=\"([^\"]+)\"").matcher(first[0]);
        assertTrue(first[0], appId.find());

        // refresh shows the form the state loaded, not the (empty) request
        String[] again = call("/activity/example?CMD=refresh&APP_ID=" + appId.group(1), first[1]);
        assertTrue(again[0], again[0].contains("name=\"REVISION\" value=\"A\""));

        assertEquals("400", call("/activity/example?CMD=nosuch", null)[0].substring(0, 3));
        assertEquals("404", call("/activity/nosuch", null)[0].substring(0, 3));
    }
}
