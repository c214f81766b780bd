package com.sap.me.reasoncode;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.SiteDoesNotExistException;
import com.sap.me.production.InvalidReasonCodeException;
import com.sap.me.reasoncode.internal.CSVProcessingException;
import com.sap.me.reasoncode.internal.ResourceReasonCodeFileProcessingInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/**
 * The CSV import of resource reason codes and their assignments (an internal service that nothing calls yet, so
 * the test calls it directly as user ADMIN of site 1000).
 */
public class ResourceReasonCodeFileProcessingTest {

    private static final String CODES = "SITE,TIME_ELEMENT,REASON_CODE1,REASON_CODE2,REASON_CODE3,REASON_CODE4,REASON_CODE5,REASON_CODE6,"
            + "REASON_CODE7,REASON_CODE8,REASON_CODE9,REASON_CODE10,SEQUENCE,MARK_FOR_DELETION,DESCRIPTION_EN,DESCRIPTION_DE\n";
    private static final String ASSIGNMENTS = "SITE,RESOURCE,TIME_ELEMENT,REASON_CODE1,REASON_CODE2,REASON_CODE3,REASON_CODE4,REASON_CODE5,"
            + "REASON_CODE6,REASON_CODE7,REASON_CODE8,REASON_CODE9,REASON_CODE10,MACHINE_CODE\n";

    private static void importCsv(boolean assignments, String csv) throws Exception {
        post("");  // boots the program
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            ResourceReasonCodeFileProcessingInterface service = ServiceLocator.getService(ResourceReasonCodeFileProcessingInterface.class);
            ByteArrayInputStream in = new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8));
            if (assignments) {
                service.importAllResourceReasonCodeAssignmentsFromCSV(in);
            } else {
                service.importAllResourceReasonCodeFromCSV(in);
            }
        } finally {
            SecurityContext.instance().clear();
        }
    }

    private static void importFails(boolean assignments, String csv, Class<? extends BusinessException> expected) throws Exception {
        try {
            importCsv(assignments, csv);
        } catch (BusinessException e) {
            assertEquals(expected, e.getClass());
            return;
        }
        fail("the import was accepted");
    }

    @Test
    public void codesAndTheirAssignmentsAreImported() throws Exception {
        importCsv(false, "\uFEFF" + CODES + "1000,SETUP,CHANGE,,,,,,,,,,10,,Changeover,Umrüsten\n1000,SETUP,CHANGE,DIE,,,,,,,,,20,,Die change,\n"
                + "1000,SETUP,CHANGE,COLOR,,,,,,,,,30,yes,Color change,\n");
        assertEquals(Arrays.asList("CHANGE|null|TimeElementBO:1000,SETUP|StatusBO:1000,1201|10", "CHANGE|COLOR|TimeElementBO:1000,SETUP|StatusBO:1000,1202|30",
                "CHANGE|DIE|TimeElementBO:1000,SETUP|StatusBO:1000,1201|20"), query("SELECT REASON_CODE1, REASON_CODE2, TIME_ELEMENT_BO, STATUS_BO, "
                        + "CAST(SEQUENCE AS INT) FROM RESOURCE_REASON_CODE WHERE REASON_CODE1 = 'CHANGE' ORDER BY REASON_CODE2 NULLS FIRST"));
        assertEquals(Arrays.asList("de|Umrüsten", "en|Changeover"), query("SELECT T.LOCALE, T.DESCRIPTION FROM RESOURCE_REASON_CODE_T T JOIN RESOURCE_REASON_CODE C "
                + "ON C.HANDLE = T.RESOURCE_REASON_CODE_BO WHERE C.REASON_CODE1 = 'CHANGE' AND C.REASON_CODE2 IS NULL ORDER BY T.LOCALE"));

        importCsv(true, ASSIGNMENTS + "1000,LATHE1,SETUP,CHANGE,,,,,,,,,,C0\n1000,LATHE1,SETUP,CHANGE,DIE,,,,,,,,,C1\n");
        assertEquals(Arrays.asList("CHANGE|null|C0", "CHANGE|DIE|C1"), query("SELECT C.REASON_CODE1, C.REASON_CODE2, A.MACHINE_CODE FROM RESOURCE_RC_ASSIGNMENT A "
                + "JOIN RESOURCE_REASON_CODE C ON C.HANDLE = A.RESOURCE_REASON_CODE_BO WHERE A.RESOURCE_BO = 'ResourceBO:1000,LATHE1' ORDER BY A.MACHINE_CODE"));
    }

    /** A quoted description holding a comma is one cell, so the columns after it stay in place. */
    @Test
    public void aQuotedDescriptionWithACommaIsOneCell() throws Exception {
        importCsv(false, CODES + "1000,SETUP,LUBE,,,,,,,,,,5,,\"Grease, oil\",Fett\n");
        assertEquals(Arrays.asList("5|de|Fett", "5|en|Grease, oil"), query("SELECT CAST(C.SEQUENCE AS INT), T.LOCALE, T.DESCRIPTION FROM RESOURCE_REASON_CODE C "
                + "JOIN RESOURCE_REASON_CODE_T T ON C.HANDLE = T.RESOURCE_REASON_CODE_BO WHERE C.REASON_CODE1 = 'LUBE' ORDER BY T.LOCALE"));
    }

    @Test
    public void aReimportRevivesACodeAndWrongFilesAreRefused() throws Exception {
        importCsv(false, CODES + "1000,SETUP,CLEAN,,,,,,,,,,1,yes,Cleaning,\n");
        importCsv(false, CODES + "1000,SETUP,CLEAN,,,,,,,,,,2,,Cleaning up,\n");
        assertEquals(Arrays.asList("StatusBO:1000,1201|2"), query("SELECT STATUS_BO, CAST(SEQUENCE AS INT) FROM RESOURCE_REASON_CODE WHERE REASON_CODE1 = 'CLEAN'"));

        importFails(false, CODES + "2000,SETUP,IDLE,,,,,,,,,,1,,Idle,\n", SiteDoesNotExistException.class);
        importFails(false, CODES, CSVProcessingException.class);
        importFails(true, ASSIGNMENTS.replace("MACHINE_CODE", "MACHINE") + "1000,LATHE2,SETUP,CLEAN,,,,,,,,,,X\n", CSVProcessingException.class);
        importFails(true, ASSIGNMENTS + "1000,LATHE2,SETUP,NONE,,,,,,,,,,X\n", InvalidReasonCodeException.class);
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM RESOURCE_REASON_CODE WHERE REASON_CODE1 = 'IDLE'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM RESOURCE_RC_ASSIGNMENT WHERE RESOURCE_BO = 'ResourceBO:1000,LATHE2'"));
    }
}
