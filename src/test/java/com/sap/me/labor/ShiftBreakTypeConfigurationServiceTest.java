package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The shift break type job through the program's XML entry. */
public class ShiftBreakTypeConfigurationServiceTest {

    private static String breakType(String name, String description) {
        return "<requests xsi:type='labor:ShiftBreakTypeConfiguration'><labor:ref>-</labor:ref><labor:breakType>" + name
                + "</labor:breakType><me:description>" + description + "</me:description></requests>";
    }

    @Test
    public void breakTypesAreCreatedWithTheirRefs() throws Exception {
        String created = call("ShiftBreakTypeConfigurationService", "createShiftBreakType", breakType("SB_LUNCH", "Lunch") + breakType("SB_COFFEE", "Coffee"));
        assertTrue(created, created.contains("<ref>ShiftBreakTypeBO:1000,SB_LUNCH</ref>") && created.contains("<description>Coffee</description>"));
        assertEquals(Arrays.asList("ShiftBreakTypeBO:1000,SB_COFFEE|Coffee", "ShiftBreakTypeBO:1000,SB_LUNCH|Lunch"),
                query("SELECT HANDLE, DESCRIPTION FROM SHIFT_BREAK_TYPE WHERE BREAK_TYPE LIKE 'SB_%' ORDER BY 1"));
    }
}
