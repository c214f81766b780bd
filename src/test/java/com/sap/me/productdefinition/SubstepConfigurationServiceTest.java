package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The substep jobs, run through the program's XML entry. */
public class SubstepConfigurationServiceTest {

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
    }

    private static String create(String substep, String revision, String status, boolean current) throws Exception {
        return call("SubstepConfigurationService", "createSubstep", requests("SubstepConfiguration",
                "<me:substep>" + substep + "</me:substep><me:revision>" + revision + "</me:revision><me:currentRevision>" + current
                        + "</me:currentRevision><productdefinition:status>" + status + "</productdefinition:status><productdefinition:type>NORMAL</productdefinition:type>"));
    }

    @Test
    public void substepsAreStoredWithTheirStatusAndFoundByStatusOrMask() throws Exception {
        String answer = create("SS_FIT", "A", "RELEASABLE", false);
        assertTrue(answer, answer.contains("<ns3:ref>SubstepBO:1000,SS_FIT,A</ns3:ref>"));
        create("SS_FIT", "B", "RELEASABLE", true);
        create("SS_TEST", "A", "HOLD", true);
        assertEquals(Arrays.asList("SS_FIT|A|StatusBO:1000,1101", "SS_FIT|B|StatusBO:1000,1101", "SS_TEST|A|StatusBO:1000,1104"),
                query("SELECT SUBSTEP, REVISION, STATUS_BO FROM SUBSTEP WHERE SUBSTEP LIKE 'SS_%' ORDER BY SUBSTEP, REVISION"));
        String current = call("SubstepConfigurationService", "findSubstepsByStatus", requests("FindSubstepsByStatusRequest",
                "<productdefinition:statusList>RELEASABLE</productdefinition:statusList><productdefinition:currentRevisionOnly>true</productdefinition:currentRevisionOnly>"));
        assertTrue(current, current.contains("SubstepBO:1000,SS_FIT,B") && !current.contains("SS_FIT,A") && !current.contains("SS_TEST"));
        String byMask = call("SubstepConfigurationService", "findSubstepsByMask", requests("FindSubstepsByMaskRequest", "<me:substep>SS_T</me:substep>"));
        assertTrue(byMask, byMask.contains("SubstepBO:1000,SS_TEST,A") && !byMask.contains("SS_FIT"));
        call("SubstepConfigurationService", "deleteSubstep", reference("SubstepBO:1000,SS_TEST,A"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SUBSTEP WHERE SUBSTEP = 'SS_TEST'"));
    }

    @Test
    public void findingByNoStatusIsRefused() throws Exception {
        String answer = call("SubstepConfigurationService", "findSubstepsByStatus",
                requests("FindSubstepsByStatusRequest", "<productdefinition:currentRevisionOnly>true</productdefinition:currentRevisionOnly>"));
        assertFalse(answer, answer.startsWith("200 "));
    }
}
