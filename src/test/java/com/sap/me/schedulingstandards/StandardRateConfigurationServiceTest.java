package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Standard rates and their most specific match, through the program's XML entry. */
public class StandardRateConfigurationServiceTest {

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.schedulingstandards", "StandardRateConfigurationService", method,
                "<requests xsi:type='" + type + "'>" + fields + "</requests>"));
    }

    private static String rate(String item, int quantity) throws Exception {
        return call("createStandardRate", "StandardRateConfigurationCreateRequest", "<resourceRef>ResourceBO:1000,TLATHE</resourceRef>"
                + (item == null ? "" : "<itemRef>ItemBO:1000," + item + ",*</itemRef>") + "<timeUnitsType>MINUTES</timeUnitsType><quantity>"
                + quantity + "</quantity><time>1</time>");
    }

    private static String match(String item) throws Exception {
        return call("findStandardRateMostSpecificMatch", "StandardRateMostSpecificMatchRequest",
                "<resourceRef>ResourceBO:1000,TLATHE</resourceRef><itemRef>ItemBO:1000," + item + ",A</itemRef>");
    }

    @Test
    public void theRateOfTheItemWinsOverTheRateOfTheResourceAlone() throws Exception {
        assertTrue(rate(null, 60).startsWith("200 "));
        assertTrue(rate("TSHAFT", 30).startsWith("200 "));
        assertEquals(Arrays.asList("1000|null|60", "1000|ItemBO:1000,TSHAFT,*|30"), query("SELECT SITE, ITEM_BO, CAST(QUANTITY AS INT)"
                + " FROM STANDARD_RATE WHERE RESOURCE_BO = 'ResourceBO:1000,TLATHE' ORDER BY QUANTITY DESC"));
        String shaft = match("TSHAFT");
        assertTrue(shaft, shaft.contains("<quantity>30</quantity>"));
        String other = match("TGEAR");
        assertTrue(other, other.contains("<quantity>60</quantity>") && !other.contains("<itemRef>"));
    }

    @Test
    public void aSecondRateForTheSameKeysIsRefused() throws Exception {
        assertTrue(call("createStandardRate", "StandardRateConfigurationCreateRequest", "<resourceRef>ResourceBO:1000,TMILL</resourceRef>"
                + "<timeUnitsType>SECONDS</timeUnitsType><quantity>5</quantity><time>1</time>").startsWith("200 "));
        String answer = call("createStandardRate", "StandardRateConfigurationCreateRequest", "<resourceRef>ResourceBO:1000,TMILL</resourceRef>"
                + "<timeUnitsType>SECONDS</timeUnitsType><quantity>9</quantity><time>1</time>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>10026</errorCode>"));
        assertEquals(Arrays.asList("5"), query("SELECT CAST(QUANTITY AS INT) FROM STANDARD_RATE WHERE RESOURCE_BO = 'ResourceBO:1000,TMILL'"));
    }
}
