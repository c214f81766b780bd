package com.sap.me.wpmf.application;

import static org.junit.Assert.assertTrue;

import host.RunningProgram;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A POD page (UI-1): POD_ID names the POD's configuration bean; the framework is initialized with it before rendering. */
public class ApplicationRequestHandlerTest {

    static String open(String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) RunningProgram.url("/wpmf/pod.xhtml" + query).openConnection();
        c.setRequestProperty("User-Agent", "Mozilla/5.0 Chrome/120");
        c.setRequestProperty("Accept", "text/html");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void thePodOfPodIdOpensAndNoPodWithoutIt() throws Exception {
        String pod = open("?POD_ID=examplePod");
        assertTrue(pod, pod.contains("<title>Example POD</title>") && pod.contains("<span id=\"templateForm:type\">CUSTOM</span>")
                && pod.matches("(?s).*name=\"templateForm:sessionKeyField\" value=\"examplePod\\.\\d+\".*"));
        String none = open("");
        assertTrue(none, none.contains("<title></title>"));
    }
}
