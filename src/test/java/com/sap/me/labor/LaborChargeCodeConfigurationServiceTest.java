package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Labor charge codes through the program's XML entry. */
public class LaborChargeCodeConfigurationServiceTest {

    @Test
    public void codesAreFoundResolvedAndRead() throws Exception {
        execute("MERGE INTO LABOR_CHARGE_CODE (HANDLE, SITE, LABOR_CHARGE_CODE, LABOR_TYPE, VALID_FROM, VALID_TO) KEY (HANDLE)"
                + " VALUES ('LaborChargeCodeBO:1000,CC1', '1000', 'CC1', 'D', '20260101', '20271231')",
                "MERGE INTO LABOR_CHARGE_CODE (HANDLE, SITE, LABOR_CHARGE_CODE, LABOR_TYPE) KEY (HANDLE) VALUES ('LaborChargeCodeBO:1000,CC2', '1000', 'CC2', 'I')");
        String found = call("LaborChargeCodeConfigurationService", "findLaborChargeCodeByKeyFields",
                "<requests xsi:type='labor:FindLaborChargeCodeByKeyFieldsRequest'><labor:laborChargeCode>CC1</labor:laborChargeCode></requests>");
        assertTrue(found, found.contains("<ref>LaborChargeCodeBO:1000,CC1</ref>") && found.contains("<validFrom>2026-01-01T00:00:00.000Z</validFrom>")
                && found.contains("<laborType>DIRECT</laborType>") && !found.contains("CC2"));
        String read = call("LaborChargeCodeConfigurationService", "readLaborChargeCode",
                "<requests xsi:type='me:ObjectReference'><ref>LaborChargeCodeBO:1000,CC2</ref></requests>");
        assertTrue(read, read.contains("<laborChargeCode>CC2</laborChargeCode>") && read.contains("<laborType>IN_DIRECT</laborType>"));

        String unknown = call("LaborChargeCodeConfigurationService", "resolveLaborChargeCodeByKeyFields",
                "<requests xsi:type='labor:ResolveLaborChargeCodeByKeyFieldsRequest'><labor:laborChargeCode>NO_CC</labor:laborChargeCode></requests>");
        assertTrue(unknown, error(unknown).equals("12103") && unknown.contains("NO_CC"));
    }
}
