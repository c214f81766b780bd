package com.sap.me.webservice;

import static com.sap.me.webservice.WebServices.call;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import com.sap.me.production.AssemblyRows;
import com.sun.net.httpserver.HttpServer;

import host.RunningProgram;

/**
 * A system rule overridden for a context notifies the cache of each server of HTTP_SERVER:
 * the SOAP NotifyCacheUpdatedRequest_sync reaches a peer listening on this machine, also when a
 * server listed before it can't be reached.
 */
public class NotificationServiceClientTest {

    @Test
    public void aRuleOverriddenNotifiesThePeerServers() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer peer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        peer.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/'><S:Body/></S:Envelope>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        peer.start();
        RunningProgram.url("/");
        int down;
        try (ServerSocket closed = new ServerSocket(0)) {
            down = closed.getLocalPort();
        }
        try {
            AssemblyRows.sql("INSERT INTO HTTP_SERVER (HANDLE, HOST_NAME, LISTEN_PORT) VALUES ('HttpServerBO:localhost," + peer.getAddress().getPort() + "', 'localhost', "
                    + peer.getAddress().getPort() + "), ('HttpServerBO:127.0.0.1," + down + "', '127.0.0.1', " + down + ")");
            String answer = call("SystemRuleWebService", "<overrideSystemRule><siteRef><site>1000</site></siteRef><overridingGbo>ResourceBO:1000,WS36</overridingGbo>"
                    + "<rulesList><systemRule>DISPLAY_END_UNIT_NUMBER</systemRule><systemRuleSetting>true</systemRuleSetting></rulesList></overrideSystemRule>");
            assertTrue(answer, answer.startsWith("200"));
        } finally {
            AssemblyRows.sql("DELETE FROM HTTP_SERVER");
            peer.stop(0);
        }
        assertTrue(received.toString(), received.size() == 1 && received.get(0).startsWith("/NotificationService/NotificationProcessingIn ")
                && received.get(0).contains("NotifyCacheUpdatedRequest_sync") && received.get(0).contains(">SystemRuleBOCache</"));
    }
}
