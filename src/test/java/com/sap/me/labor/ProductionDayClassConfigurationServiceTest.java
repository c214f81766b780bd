package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The production day class job through the program's XML entry. */
public class ProductionDayClassConfigurationServiceTest {

    private static String dayClass(String name, boolean isDefault) {
        return "<requests xsi:type='labor:ProductionDayClassConfiguration'><labor:productionDayClass>" + name
                + "</labor:productionDayClass><labor:defaultValue>" + isDefault + "</labor:defaultValue></requests>";
    }

    @Test
    public void aSiteHasOneDefaultClass() throws Exception {
        String created = call("ProductionDayClassConfigurationService", "createProductionDayClass", dayClass("PDC_WEEK", true) + dayClass("PDC_OFF", false));
        assertTrue(created, created.contains("<ref>ProductionDayClassBO:1000,PDC_WEEK</ref>") && created.contains("<ref>ProductionDayClassBO:1000,PDC_OFF</ref>"));
        String second = call("ProductionDayClassConfigurationService", "createProductionDayClass", dayClass("PDC_OTHER", true));
        assertTrue(second, error(second).equals("18304") && second.contains("Another production day class or user type is the default already"));
        assertEquals(Arrays.asList("PDC_OFF|false", "PDC_WEEK|true"),
                query("SELECT DAY_CLASS, DEFAULT_VAL FROM PRODUCTION_DAY_CLASS WHERE DAY_CLASS LIKE 'PDC_%' ORDER BY 1"));
    }
}
