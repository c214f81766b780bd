package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The carrier-type jobs, run through the program's XML entry. */
public class CarrierTypeConfigurationServiceTest {

    private static String create(String carrierType, int rows, int columns, int capacity) throws Exception {
        return call("CarrierTypeConfigurationService", "createCarrierType", requests("CarrierTypeConfiguration",
                "<me:carrierType>" + carrierType + "</me:carrierType><productdefinition:rows>" + rows
                        + "</productdefinition:rows><productdefinition:columns>" + columns
                        + "</productdefinition:columns><productdefinition:capacity>" + capacity + "</productdefinition:capacity>"));
    }

    @Test
    public void createdCarrierTypesAreStoredReadAndDeleted() throws Exception {
        String answer = create("CT_TRAY", 2, 3, 6);
        assertTrue(answer, answer.contains("<ns3:ref>CarrierTypeBO:1000,CT_TRAY</ns3:ref>"));
        create("CT_RACK", 4, 5, 10);
        assertEquals(Arrays.asList("1000|CT_RACK|4|5|10", "1000|CT_TRAY|2|3|6"), query(
                "SELECT SITE, CARRIER_TYPE, ROW_SIZE, COLUMN_SIZE, CAST(CAPACITY AS INT) FROM CARRIER_TYPE WHERE CARRIER_TYPE LIKE 'CT_%' ORDER BY CARRIER_TYPE"));
        String read = call("CarrierTypeConfigurationService", "readCarrierType", reference("CarrierTypeBO:1000,CT_RACK"));
        assertTrue(read, read.contains("<ns3:capacity>10</ns3:capacity>"));
        call("CarrierTypeConfigurationService", "deleteCarrierType", reference("CarrierTypeBO:1000,CT_RACK"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM CARRIER_TYPE WHERE CARRIER_TYPE = 'CT_RACK'"));
    }

    @Test
    public void capacityBeyondTheGridAndUnknownTypesAreRefused() throws Exception {
        String tooBig = create("CT_BIG", 2, 2, 5);
        assertTrue(tooBig, tooBig.contains("InvalidCarrierTypeCapacityException"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM CARRIER_TYPE WHERE CARRIER_TYPE = 'CT_BIG'"));
        String unknown = call("CarrierTypeConfigurationService", "resolveCarrierTypeByFields",
                requests("ResolveCarrierTypeByFieldsRequest", "<productdefinition:carrierType>CT_NONE</productdefinition:carrierType>"));
        assertTrue(unknown, unknown.contains("InvalidCarrierTypeException"));
    }
}
