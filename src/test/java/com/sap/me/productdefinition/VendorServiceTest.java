package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ComponentHoldServiceTest.DATA_TYPE;
import static com.sap.me.productdefinition.ComponentHoldServiceTest.execute;
import static com.sap.me.productdefinition.ComponentHoldServiceTest.fields;
import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The vendor of a component checked through the XML entry. */
public class VendorServiceTest {

    private static String check(String method, String component, String vendor) throws Exception {
        return call("VendorService", method, requests(method.equals("isValid") ? "ValidVendorRequest" : "ValidComponentVendorRequest",
                "<productdefinition:componentRef>ItemBO:1000," + component + ",A</productdefinition:componentRef>" + fields("VENDOR", vendor)
                + (method.equals("isValid") ? DATA_TYPE : "")));
    }

    @Test
    public void aVendorMustExistAndSupplyTheComponentNow() throws Exception {
        execute("INSERT INTO VENDOR (HANDLE, SITE, VENDOR_CODE, VENDOR_NAME) VALUES ('VendorBO:1000,V1', '1000', 'V1', 'First')",
                "INSERT INTO VENDOR_COMPONENT (HANDLE, VENDOR_BO, COMPONENT_BO, COMPONENT_CAN_BE_RECEIVED, COMPONENT_CAN_BE_CONSUMED, END_DATE)"
                        + " VALUES ('VC1', 'VendorBO:1000,V1', 'ItemBO:1000,BOLT,A', 'false', 'true', NULL)",
                "INSERT INTO VENDOR_COMPONENT (HANDLE, VENDOR_BO, COMPONENT_BO, COMPONENT_CAN_BE_RECEIVED, COMPONENT_CAN_BE_CONSUMED, END_DATE)"
                        + " VALUES ('VC2', 'VendorBO:1000,V1', 'ItemBO:1000,NUT,A', 'false', 'false', TIMESTAMP '2000-01-01 00:00:00')");
        assertEquals(Arrays.asList("ItemBO:1000,BOLT,A|true", "ItemBO:1000,NUT,A|false"), query("SELECT COMPONENT_BO, COMPONENT_CAN_BE_CONSUMED"
                + " FROM VENDOR_COMPONENT WHERE VENDOR_BO = 'VendorBO:1000,V1' ORDER BY COMPONENT_BO"));
        String valid = check("isValid", "BOLT", "V1");
        assertTrue(valid, !valid.contains("errorCode"));
        String unknown = check("isValid", "BOLT", "NOBODY");
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("NOBODY does not exist"));
        String expired = check("isValid", "NUT", "V1");
        assertTrue(expired, expired.contains("<errorCode>13256</errorCode>"));
        assertTrue(check("isValidComponentVendor", "BOLT", "V1").contains(">true<"));
        assertTrue(check("isValidComponentVendor", "NUT", "V1").contains(">false<"));
    }
}
