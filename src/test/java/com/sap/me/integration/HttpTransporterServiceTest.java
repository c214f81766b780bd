package com.sap.me.integration;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Messages sent to an HTTP destination and transactions run on the integration server: a local HTTP
 * endpoint stands for both, set by the destination's and the transaction runner's settings.
 */
public class HttpTransporterServiceTest {

    private static HttpServer endpoint;
    static final List<String> received = new CopyOnWriteArrayList<>();
    private static final CountDownLatch slowAnswered = new CountDownLatch(1);

    @BeforeClass
    public static void startEndpoint() throws Exception {
        endpoint = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        endpoint.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestURI().getPath() + " " + body);
            // the first form to /slow is answered empty, once the test has let it go
            if (exchange.getRequestURI().getPath().equals("/slow") && slowAnswered.getCount() > 0) {
                try {
                    slowAnswered.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            // the integration server answers the transaction's output parameters; a transaction FAIL is refused
            byte[] answer = (body.contains("Transaction=FAIL") ? "no such transaction" : body.startsWith("Transaction=")
                    ? "ORDER=" + body.replaceAll(".*ORDER=([^&]*).*", "$1") + "\nSTATE=BOOKED" : "<ack/>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body.contains("Transaction=FAIL") ? 500 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        endpoint.setExecutor(Executors.newCachedThreadPool());
        endpoint.start();
        String base = "http://localhost:" + endpoint.getAddress().getPort();
        System.setProperty("destination.HTS_ERP.url", base + "/erp");
        System.setProperty("destination.HTS_OTHER.url", base + "/other");
        System.setProperty("destination.HTS_SLOW.url", base + "/slow");
        System.setProperty(host.TransactionRunnerHome.URL_PROPERTY, base + "/runner");
    }

    @AfterClass
    public static void stopEndpoint() {
        endpoint.stop(0);
    }

    static String activityCall(String method, String requests) throws Exception {
        return post(request("com.sap.me.activity", method.startsWith("createA") ? "ActivityConfigurationService" : "ExtensionConfigurationService",
                method, requests));
    }

    private static String option(String name, String setting) {
        return "<activity:activityOptionList><activity:execUnitOption>" + name + "</activity:execUnitOption><me:setting>" + setting
                + "</me:setting></activity:activityOptionList>";
    }

    /** an enabled activity of type SERVICE and a POST extension of createUom running it with the options (drop it after use) */
    public static void extend(String name, String service, String... options) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < options.length; i += 2) {
            list.append(option(options[i], options[i + 1]));
        }
        String created = activityCall("createActivity", "<requests xsi:type='activity:ActivityConfiguration'><me:activity>" + name + "</me:activity>"
                + "<me:description>" + name + "</me:description><activity:enabled>true</activity:enabled><activity:executionType>SERVICE</activity:executionType>"
                + "<activity:classOrProgram>" + service + "</activity:classOrProgram><activity:visible>true</activity:visible></requests>");
        assertTrue(created, created.startsWith("200 "));
        String extension = activityCall("createExtension", "<requests xsi:type='activity:ExtensionConfiguration'><activity:extensionName>" + name
                + "</activity:extensionName><activity:extensionPointId>com.sap.me.uom$UomService#createUom</activity:extensionPointId>"
                + "<activity:activityRef>ActivityBO:" + name + "</activity:activityRef><activity:asynchronous>false</activity:asynchronous>"
                + "<activity:extensionInvocationType>POST</activity:extensionInvocationType>" + list + "</requests>");
        assertTrue(extension, extension.startsWith("200 "));
    }

    /** deletes the extension of that name, so that createUom runs without it again */
    public static void dropExtension(String name) throws Exception {
        String ref = query("SELECT HANDLE FROM EXTENSION WHERE EXTENSION_NAME = '" + name + "'").get(0);
        String deleted = activityCall("deleteExtension", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
        assertTrue(deleted, deleted.startsWith("200 "));
    }

    public static String createUom(String id) throws Exception {
        return post(request("com.sap.me.uom", "UomService", "createUom", "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>" + id
                + "</uom:erpInternalUom><uom:uomIsoCode>" + id + "</uom:uomIsoCode></requests>"));
    }

    @Test
    public void theInputOfAServiceIsSentToTheDestination() throws Exception {
        extend("HTS_SEND", "com.sap.me.integration$HttpTransporterActivity", "MESSAGE_SOURCE", "API_INPUT", "HTTP_DESTINATION_NAME", "HTS_ERP");
        String created = createUom("HT1");
        dropExtension("HTS_SEND");
        assertTrue(created, created.startsWith("200 "));
        assertEquals(1, received.stream().filter(m -> m.startsWith("/erp ") && m.contains(">HT1<")).count());
        assertEquals(List.of("HT1"), query("SELECT UOM_ISO_CODE FROM UOM WHERE UOM_ISO_CODE = 'HT1'"));

        String sent = post(request("com.sap.me.integration", "HttpTransporterService", "sendXMLMessage",
                "<requests xsi:type='integration:XmlEnvelope'><integration:destination>HTS_ERP</integration:destination>"
                + "<integration:message>&lt;order id='7'/&gt;</integration:message></requests>"));
        assertTrue(sent, sent.startsWith("200 ") && sent.contains("&lt;ack/&gt;") && sent.contains(">200<"));
        assertTrue(received.contains("/erp <order id='7'/>"));
        // a message to another destination goes there, not to the one used before
        post(request("com.sap.me.integration", "HttpTransporterService", "sendXMLMessage", "<requests xsi:type='integration:XmlEnvelope'>"
                + "<integration:destination>HTS_OTHER</integration:destination><integration:message>&lt;order id='8'/&gt;</integration:message></requests>"));
        assertTrue(received.toString(), received.contains("/other <order id='8'/>"));
    }

    @Test
    public void aFormResentAfterAnEmptyAnswerGoesToItsOwnDestinationWhileAnotherCallSends() throws Exception {
        ExecutorService caller = Executors.newSingleThreadExecutor();
        Future<String> form = caller.submit(() -> post(request("com.sap.me.integration", "HttpTransporterService", "sendMessage",
                "<requests xsi:type='integration:RequestParameters'><integration:destination>HTS_SLOW</integration:destination>"
                + "<integration:params><attribute>ORDER</attribute><value>9</value></integration:params></requests>")));
        for (int i = 0; i < 1200 && !received.contains("/slow ORDER=9"); i++) {
            Thread.sleep(50);
        }
        // while the form waits for its first answer, a message is sent to another destination
        String other = post(request("com.sap.me.integration", "HttpTransporterService", "sendXMLMessage", "<requests xsi:type='integration:XmlEnvelope'>"
                + "<integration:destination>HTS_OTHER</integration:destination><integration:message>&lt;order id='9'/&gt;</integration:message></requests>"));
        assertTrue(other, other.startsWith("200 "));
        slowAnswered.countDown();
        String sent = form.get(30, TimeUnit.SECONDS);
        caller.shutdown();
        assertTrue(sent, sent.startsWith("200 "));
        assertEquals(received.toString(), 2, received.stream().filter(m -> m.equals("/slow ORDER=9")).count());
        assertTrue(received.toString(), !received.contains("/other ORDER=9"));
    }

    private static String transaction(String name, String order) throws Exception {
        return post(request("com.sap.me.integration", "MIITransactionService", "executeMIITransaction",
                "<requests xsi:type='integration:ExecuteMIITransactionRequest'><integration:transactionName>" + name + "</integration:transactionName>"
                + "<integration:parameters><integration:name>ORDER</integration:name><integration:value xsi:type='xs:string' "
                + "xmlns:xs='http://www.w3.org/2001/XMLSchema'>" + order + "</integration:value></integration:parameters></requests>"));
    }

    @Test
    public void aTransactionRunsOnTheIntegrationServer() throws Exception {
        String answer = transaction("Orders/Book", "4711");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains(">STATE<") && answer.contains(">BOOKED<") && answer.contains(">4711<"));
        assertTrue(received.toString(), received.contains("/runner Transaction=Orders%2FBook&ORDER=4711"));

        String failed = transaction("FAIL", "1");
        assertTrue(failed, failed.startsWith("500 ") && failed.contains("no such transaction"));

        // the activity runs a transaction with the input of a service method as XML and its own parameters
        extend("HTS_TX", "com.sap.me.integration$MIITransactionExtension", "TRANSACTION_NAME", "Uom/Created", "PARAMETERS", "SOURCE=ME");
        // the parameter that carries the input is named by a configured option of the activity
        com.sap.me.user.UserRequests.insert("INSERT INTO ACTIVITY_OPTION (HANDLE, EXEC_UNIT_OPTION, SETTING, ACTIVITY_BO) VALUES "
                + "('ActivityOptionBO:ActivityBO:HTS_TX,INPUT_XML_PARAM_NAME', 'INPUT_XML_PARAM_NAME', 'InputXML', 'ActivityBO:HTS_TX')");
        String created = createUom("HT2");
        dropExtension("HTS_TX");
        assertTrue(created, created.startsWith("200 "));
        String run = received.stream().filter(m -> m.startsWith("/runner Transaction=Uom%2FCreated")).findFirst().orElse(received.toString());
        assertTrue(run, run.contains("SOURCE=ME") && run.contains("InputXML=") && run.contains("HT2"));
    }
}
