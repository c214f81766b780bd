package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The RMA data-value job: values saved under their RMA context, found again by it, changed and deleted. */
public class RmaDataValueServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "RmaDataValueService", method, requests));
    }

    static String value(String context, String attr) {
        return "<requests xsi:type='demand:RmaDataValueConfiguration'><demand:sequence>10</demand:sequence><demand:dataField>COLOR</demand:dataField>"
                + "<demand:dataAttr>" + attr + "</demand:dataAttr><demand:rmaNumberRef>RMANumberBO:1000,RDV</demand:rmaNumberRef>"
                + "<demand:rmaContextGbo>" + context + "</demand:rmaContextGbo></requests>";
    }

    @Test
    public void valuesAreKeptApartByTheirContext() throws Exception {
        String saved = call("saveRmaDataValues", value("SFCBO:1000,RDV-1", "RED") + value("SFCBO:1000,RDV-2", "BLUE"));
        assertTrue(saved, saved.contains(">RED<") && saved.contains(">BLUE<"));
        call("saveRmaDataValues", value("SFCBO:1000,RDV-1", "GREEN"));
        assertEquals(Arrays.asList("SFCBO:1000,RDV-1|GREEN", "SFCBO:1000,RDV-2|BLUE"),
                query("SELECT RMA_CONTEXT_GBO, DATA_ATTR FROM RMA_DATA WHERE RMA_NUMBER_BO = 'RMANumberBO:1000,RDV' ORDER BY 1"));

        String found = call("findRmaDataValues", "<requests xsi:type='demand:RmaDataValueExample'><demand:rmaNumberRef>RMANumberBO:1000,RDV"
                + "</demand:rmaNumberRef><demand:rmaContextGbo>SFCBO:1000,RDV-2</demand:rmaContextGbo></requests>");
        assertTrue(found, found.contains(">BLUE<") && !found.contains(">GREEN<"));
        call("deleteRmaDataValues", "<requests xsi:type='demand:RmaDataValueExample'><demand:rmaNumberRef>RMANumberBO:1000,RDV"
                + "</demand:rmaNumberRef><demand:rmaContextGbo>SFCBO:1000,RDV-1</demand:rmaContextGbo></requests>");
        assertEquals(Arrays.asList("SFCBO:1000,RDV-2|BLUE"),
                query("SELECT RMA_CONTEXT_GBO, DATA_ATTR FROM RMA_DATA WHERE RMA_NUMBER_BO = 'RMANumberBO:1000,RDV' ORDER BY 1"));
    }
}
