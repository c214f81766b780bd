package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** A component checked against its holds through the XML entry. */
public class ComponentHoldServiceTest {

    /** Runs statements on the program's database (the holds, which no service of the program writes). */
    static void execute(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : statements) {
                connection.createStatement().executeUpdate(statement);
            }
        }
    }

    static final String DATA_TYPE = "<productdefinition:assyDataTypeRef>DataTypeBO:1000,ASSEMBLY,LOT</productdefinition:assyDataTypeRef>";

    static String fields(String... namesAndValues) {
        StringBuilder xml = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            xml.append("<productdefinition:assemblyDataFields><attribute>").append(namesAndValues[i]).append("</attribute><value>")
                    .append(namesAndValues[i + 1]).append("</value></productdefinition:assemblyDataFields>");
        }
        return xml.toString();
    }

    private static String check(String... namesAndValues) throws Exception {
        return call("ComponentHoldService", "isValidComponent", requests("ValidComponentRequest",
                "<productdefinition:componentRef>ItemBO:1000,HELD,A</productdefinition:componentRef>" + fields(namesAndValues) + DATA_TYPE));
    }

    @Test
    public void aComponentIsHeldOnlyForTheLotAndVendorOfAHoldNotReleased() throws Exception {
        execute("INSERT INTO COMPONENT_HOLD (HANDLE, SITE, COMPONENT_HOLD_ID, COMPONENT_BO, VENDOR_CODE, RELEASED)"
                        + " VALUES ('ComponentHoldBO:1000,H1', '1000', 'H1', 'ItemBO:1000,HELD,A', 'ACME', 'false')",
                "INSERT INTO COMPONENT_HOLD_ASSY_DATA (HANDLE, COMPONENT_HOLD_BO, DATA_FIELD, DATA_ATTR)"
                        + " VALUES ('H1-LOT', 'ComponentHoldBO:1000,H1', 'LOT', 'L7')",
                "INSERT INTO COMPONENT_HOLD (HANDLE, SITE, COMPONENT_HOLD_ID, COMPONENT_BO, RELEASED)"
                        + " VALUES ('ComponentHoldBO:1000,H2', '1000', 'H2', 'ItemBO:1000,HELD,A', 'true')");
        assertEquals(Arrays.asList("H1|false", "H2|true"), query("SELECT COMPONENT_HOLD_ID, RELEASED FROM COMPONENT_HOLD"
                + " WHERE COMPONENT_BO = 'ItemBO:1000,HELD,A' ORDER BY COMPONENT_HOLD_ID"));
        String held = check("VENDOR", "ACME", "LOT", "L7");
        assertTrue(held, held.contains("<errorCode>13255</errorCode>") && held.contains("ItemBO:1000,HELD,A is on hold (L7)"));
        String otherLot = check("VENDOR", "ACME", "LOT", "L8");
        assertTrue(otherLot, otherLot.contains("true") && !otherLot.contains("errorCode"));
        String otherVendor = check("VENDOR", "OTHER", "LOT", "L7");
        assertTrue(otherVendor, !otherVendor.contains("errorCode"));
    }
}
