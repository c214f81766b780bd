package com.sap.me.webservice;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import host.RunningProgram;

/** Calls of the web services the host publishes at /ws/<service>, as user ADMIN of site 1000. */
public final class WebServices {

    private WebServices() {
    }

    /** The same to the service of the ERP connection (module com.sap.me.productdefinition.wserp) of that name. */
    public static String callErp(String service, String xml) throws Exception {
        System.setProperty("webservices.impl.module", "com.sap.me.productdefinition.wserp");
        try {
            return call(service, xml);
        } finally {
            System.setProperty("webservices.impl.module", "com.sap.me.productdefinition.ws");
        }
    }

    /** POSTs an operation's request element to the service; answers "status body". */
    public static String call(String service, String xml) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) RunningProgram.url("/ws/" + service + "?site=1000&user=ADMIN").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
