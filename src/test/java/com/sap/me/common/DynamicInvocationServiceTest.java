package com.sap.me.common;

import static com.sap.me.common.CommonRequests.call;
import static com.sap.me.common.CommonRequests.createUoms;
import static com.sap.me.common.CommonRequests.uom;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Calling a public service by name, through the program's XML entry. */
public class DynamicInvocationServiceTest {

    private static final String REFUSED = "only valid public API services are allowed";

    @Test
    public void invokeCallsTheNamedServiceOncePerItem() throws Exception {
        createUoms("DZ", "DZN", "HR", "HUR");
        String answer = call("com.sap.me.common", "DynamicInvocationService", "invoke",
                "<requests xsi:type='me:ServiceInvocationRequest'><moduleId>com.sap.me.uom</moduleId><serviceName>UomService</serviceName>"
                        + "<methodName>readUom</methodName><requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,DZ</ref></requests>"
                        + "<requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,HR</ref></requests></requests>");
        assertTrue(answer, answer.startsWith("200 ") && answer.indexOf("<ns3:uomIsoCode>DZN</ns3:uomIsoCode>") > 0
                && answer.indexOf("<ns3:uomIsoCode>HUR</ns3:uomIsoCode>") > answer.indexOf("DZN"));
        assertEquals(Arrays.asList("DZ|DZN", "HR|HUR"), query("SELECT UOM_ID, UOM_ISO_CODE FROM UOM WHERE UOM_ID IN ('DZ', 'HR') ORDER BY 1"));
    }

    @Test
    public void onlyServicesWhoseParentIsBusinessServiceParentAreCalled() throws Exception {
        String configured = call("com.sap.me.common", "FieldOverrideConstraintService", "existFieldOverrideConstraint",
                "<requests xsi:type='me:VoidType'/>");
        assertTrue(configured, configured.startsWith("500 ") && configured.contains(REFUSED));
        String unknown = call("com.sap.me.uom", "NoSuchService", "readUom", "<requests xsi:type='me:ObjectReference'><ref>x</ref></requests>");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains(REFUSED));
        String nested = call("com.sap.me.common", "DynamicInvocationService", "invoke",
                "<requests xsi:type='me:ServiceInvocationRequest'><moduleId>com.sap.me.uom</moduleId><serviceName>UomDomainService</serviceName>"
                        + "<methodName>readByExample</methodName><requests xsi:type='me:ObjectReference'><ref>x</ref></requests></requests>");
        assertTrue(nested, nested.startsWith("500 ") && nested.contains("com.sap.me.uom/UomDomainService") && nested.contains(REFUSED));
    }

    @Test
    public void aFailingItemEndsTheCallAndUndoesTheItemsBeforeIt() throws Exception {
        String answer = call("com.sap.me.uom", "UomService", "createUom", uom("YD", "YRD") + "<requests xsi:type='uom:UomConfiguration'/>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>12001</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM UOM WHERE UOM_ID = 'YD'"));
    }
}
