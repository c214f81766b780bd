package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The labor subtype job through the program's XML entry. */
public class LaborSubtypeConfigurationServiceTest {

    private static String subtype(String name, String type) {
        return "<requests xsi:type='labor:LaborSubtypeConfiguration'><labor:laborSubtype>" + name + "</labor:laborSubtype><labor:laborType>"
                + type + "</labor:laborType></requests>";
    }

    @Test
    public void subtypesAreCreatedAndFoundByTheirType() throws Exception {
        String created = call("LaborSubtypeConfigurationService", "createLaborSubtype", subtype("ST_ASSY", "DIRECT") + subtype("ST_MAINT", "IN_DIRECT"));
        assertTrue(created, created.contains("<ref>LaborSubTypeBO:1000,ST_ASSY,D</ref>") && created.contains("<ref>LaborSubTypeBO:1000,ST_MAINT,I</ref>"));
        assertEquals(Arrays.asList("ST_ASSY|D", "ST_MAINT|I"), query("SELECT LABOR_SUBTYPE, LABOR_TYPE FROM LABOR_SUBTYPE WHERE LABOR_SUBTYPE LIKE 'ST_%' ORDER BY 1"));

        String found = call("LaborSubtypeConfigurationService", "findLaborSubTypeByKeyFields",
                "<requests xsi:type='labor:FindLaborSubtypeByKeyFieldsRequest'><labor:laborType>IN_DIRECT</labor:laborType></requests>");
        assertTrue(found, found.contains("<laborSubtype>ST_MAINT</laborSubtype>") && !found.contains("ST_ASSY"));
    }
}
