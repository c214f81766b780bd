package com.sap.me.common;

import static com.sap.me.common.CommonRequests.call;
import static com.sap.me.common.CommonRequests.createUoms;
import static com.sap.me.common.CommonRequests.document;
import static com.sap.me.common.CommonRequests.uom;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/** XML invocation: configuration loads, references, sample requests and responses. */
public class XmlInvocationServiceTest {

    private static String load(String innerDocument) throws Exception {
        String escaped = innerDocument.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return call("com.sap.me.common", "XmlInvocationService", "loadApplicationConfiguration",
                "<requests xsi:type='me:ApplicationConfigurationLoadRequest'><serviceRequestXml>" + escaped + "</serviceRequestXml></requests>");
    }

    private static String readByReference(String uomId) throws Exception {
        return call("com.sap.me.uom", "UomService", "readUom", "<requests xsi:type='me:ObjectReference'><ref><reference type='uom'>"
                + "<erpInternalUom>" + uomId + "</erpInternalUom></reference></ref></requests>");
    }

    private static String details(String module, String service, String method, boolean inside) throws Exception {
        return call("com.sap.me.common", "XmlInvocationService", "resolveXmlInvocationDetails",
                "<requests xsi:type='me:ResolveXmlInvocationDetailsRequest'><targetServiceMethod><moduleId>" + module + "</moduleId><serviceName>"
                        + service + "</serviceName><methodName>" + method + "</methodName></targetServiceMethod><placeDefaultsInsideElements>"
                        + inside + "</placeDefaultsInsideElements></requests>");
    }

    @Test
    public void aConfigurationLoadCreatesOnlyTheObjectsThatDontExistYet() throws Exception {
        String first = load(document("com.sap.me.uom", "UomService", "createUom", uom("CM", "CMT") + uom("MM", "MMT")));
        assertTrue(first, first.contains("<ns3:ref>UOMBO:1000,CM</ns3:ref>") && first.contains("<ns3:ref>UOMBO:1000,MM</ns3:ref>"));
        String second = load(document("com.sap.me.uom", "UomService", "createUom", uom("MM", "XXX") + uom("DM", "DMT")));
        assertTrue(second, second.contains("<ns3:ref>UOMBO:1000,DM</ns3:ref>") && !second.contains("UOMBO:1000,MM"));
        assertEquals(Arrays.asList("CM|CMT", "DM|DMT", "MM|MMT"),
                query("SELECT UOM_ID, UOM_ISO_CODE FROM UOM WHERE UOM_ID IN ('CM', 'MM', 'DM') ORDER BY 1"));
    }

    @Test
    public void aLoadMayNotCreateASite() throws Exception {
        String answer = load(document("com.sap.me.plant", "SiteConfigurationService", "createSite",
                "<requests xsi:type='me:ObjectReference'><ref>SiteBO:2000</ref></requests>"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>19873</errorCode>"));
    }

    @Test
    public void aReferenceByKeyFieldsBecomesTheObjectsId() throws Exception {
        createUoms("KM", "KMT");
        String found = readByReference("KM");
        assertTrue(found, found.contains("<ns3:ref>UOMBO:1000,KM</ns3:ref>") && found.contains("<ns3:uomIsoCode>KMT</ns3:uomIsoCode>"));
        String unknown = readByReference("ZZ");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>19874</errorCode>")
                && unknown.contains("TABLE=UOM,erpInternalUom=ZZ"));
    }

    @Test
    public void sampleRequestsShowEachFieldWithItsDefaultAsComment() throws Exception {
        String outside = details("com.sap.me.uom", "UomService", "updateUom", false).replace("&lt;", "<").replace("&gt;", ">");
        assertTrue(outside, outside.contains("<ns2:serviceMethodId>com.sap.me.uom$UomService#updateUom</ns2:serviceMethodId>")
                && outside.contains("<!--string value-->\n      <ns3:uomIsoCode></ns3:uomIsoCode>")
                && outside.contains("<outputXmlSnippet>") && outside.contains("<ns3:uomIsoCode>string value</ns3:uomIsoCode>")
                && outside.contains("com.sap.me.common:com.sap.me.uom</ns2:jaxbContextPath>"));
        String inside = details("com.sap.me.common", "ObjectResolverService", "resolveObjectReferenceByKeys", true)
                .replace("&lt;", "<").replace("&gt;", ">");
        assertTrue(inside, inside.contains("<tableEnum>\n        <!--string value-->\n      </tableEnum>"));
    }

    /** Twelve findUom requests posted at the same moment each answer the unit. */
    @Test
    public void requestsPostedTogetherEachGetTheirAnswer() throws Exception {
        createUoms("PRL", "PRL");
        String find = document("com.sap.me.uom", "UomService", "findUom",
                "<requests xsi:type='uom:FindUomRequest'><uom:erpInternalUom>PRL</uom:erpInternalUom></requests>");
        ExecutorService callers = Executors.newFixedThreadPool(12);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<String>> answers = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            answers.add(callers.submit(() -> {
                start.await();
                return post(find);
            }));
        }
        start.countDown();
        for (Future<String> answer : answers) {
            String found = answer.get();
            assertTrue(found, found.startsWith("200 ") && found.contains("<ns3:ref>UOMBO:1000,PRL</ns3:ref>"));
        }
        callers.shutdown();
    }

    @Test
    public void unknownServicesAndBrokenDocumentsAreRefused() throws Exception {
        String unknown = details("com.sap.me.uom", "NoSuchService", "createUom", true);
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>19873</errorCode>"));
        String broken = post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common'>");
        assertTrue(broken, broken.startsWith("500 ") && broken.contains("SAXParseException"));
        assertFalse(broken, broken.contains("<errorCode>"));
    }
}
