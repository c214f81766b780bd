package com.sap.me.integration.erp;

import static com.sap.me.integration.erp.ErpControlKeyConfigurationServiceTest.NS;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Measurement points of a resource or a tool: created, found by the object they are attached to, deleted. */
public class MeasurementPointConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.integration.erp", "MeasurementPointConfigurationService", method, requests));
    }

    /** a point of a resource or tool; its reference is the handle it will have */
    private static String point(String name, String context) {
        String attachedTo = context.replaceAll("<[^>]*>", "");
        return "<requests xsi:type='e:MeasurementPointConfiguration'" + NS + "><e:ref>MeasurementPointBO:1000," + attachedTo + "," + name
                + "</e:ref><e:attachedToContext>" + context + "</e:attachedToContext><e:measurementPoint>"
                + name + "</e:measurementPoint></requests>";
    }

    @Test
    public void pointsAreCreatedFoundByTheirResourceAndDeleted() throws Exception {
        String resource = "<e:resourceRef>ResourceBO:1000,MPRES</e:resourceRef>";
        String created = call("createMeasurementPoints", point("TEMP", resource) + point("PRESSURE", resource)
                + point("WEAR", "<e:toolNumberRef>ToolNumberBO:1000,MPTOOL</e:toolNumberRef>"));
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("PRESSURE|ResourceBO:1000,MPRES", "TEMP|ResourceBO:1000,MPRES", "WEAR|ToolNumberBO:1000,MPTOOL"),
                query("SELECT MEASUREMENT_POINT, ATTACHED_TO_GBO FROM MEASUREMENT_POINT WHERE SITE = '1000' ORDER BY 1"));

        String found = call("findMeasurementPointsByAttachedToContext", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,MPRES</ref></requests>");
        assertTrue(found, found.contains(">TEMP<") && found.contains(">PRESSURE<") && !found.contains(">WEAR<"));

        String both = call("createMeasurementPoints", point("BOTH", resource + "<e:toolNumberRef>ToolNumberBO:1000,MPTOOL</e:toolNumberRef>"));
        assertTrue(both, both.contains("InvalidMeasurementPointContextException"));
        String twice = call("createMeasurementPoints", point("TEMP", resource));
        assertTrue(twice, twice.contains("DuplicateMeasurementPointException"));

        assertTrue(call("deleteMeasurementPointsByAttachedToContext", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,MPRES</ref></requests>").startsWith("200 "));
        assertEquals(Arrays.asList("WEAR"), query("SELECT MEASUREMENT_POINT FROM MEASUREMENT_POINT WHERE SITE = '1000'"));
    }
}
