package com.sap.me.wpmf.convert;

import static org.junit.Assert.assertTrue;

import host.RunningProgram;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** A JSF page of the framework converts what the user types through the number service, in the running program. */
public class GapiNumberConverterTest {

    static String[] get(String cookie, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/wpmf/convert.xhtml").openConnection();
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        String set = c.getHeaderField("Set-Cookie");
        try (InputStream in = c.getInputStream()) {
            return new String[] {new String(in.readAllBytes(), StandardCharsets.UTF_8), set == null ? cookie : set.split(";")[0]};
        }
    }

    static String submit(String qty) throws Exception {
        String[] page = get(null, null);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(page[0]);
        assertTrue(page[0], state.find());
        return get(page[1], "f=f&f%3Aok=OK&f%3Aqty=" + URLEncoder.encode(qty, "UTF-8")
            + "&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8"))[0];
    }

    @Test
    public void aNumberIsParsedAndShownAndTextIsRefused() throws Exception {
        String ok = submit("42.5");
        assertTrue(ok, ok.contains("<span id=\"shown\">42.5</span>") && ok.contains("<span id=\"f:msg\"></span>"));
        String bad = submit("abc");
        assertTrue(bad, bad.contains("Conversion error") && bad.contains("<span id=\"shown\"></span>"));
    }
}
