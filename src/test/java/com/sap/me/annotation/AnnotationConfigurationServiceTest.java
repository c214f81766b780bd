package com.sap.me.annotation;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Work-instruction annotations, run through the program's XML entry. */
public class AnnotationConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.annotation", "AnnotationConfigurationService", method, requests));
    }

    static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static String find(String workInstruction, String sfc) throws Exception {
        return call("findWorkInstructionAnnotationBySfcReference", "<requests xsi:type='annotation:FindWorkInstructionAnnotationsRequest'>"
                + "<annotation:workInstruction>" + workInstruction + "</annotation:workInstruction><annotation:workInstructionRevision>A</annotation:workInstructionRevision>"
                + "<annotation:sfc>" + sfc + "</annotation:sfc></requests>");
    }

    private static String assignment(String sfc) {
        return "<annotation:assignmentList><annotation:assignedToGbo><annotation:sfcRef>SFCBO:1000," + sfc
                + "</annotation:sfcRef></annotation:assignedToGbo></annotation:assignmentList>";
    }

    private static String first(String pattern, String text) {
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        assertTrue(text, matcher.find());
        return matcher.group(1);
    }

    @Test
    public void annotationsAreCreatedReadUpdatedFoundBySfcAndDeleted() throws Exception {
        insert("INSERT INTO WORK_INSTRUCTION (HANDLE, SITE, WORK_INSTRUCTION, REVISION, CURRENT_REVISION) VALUES ('WorkInstructionBO:1000,GLUING,A', '1000', 'GLUING', 'A', 'false')",
                "INSERT INTO WORK_INSTRUCTION (HANDLE, SITE, WORK_INSTRUCTION, REVISION, CURRENT_REVISION) VALUES ('WorkInstructionBO:1000,GLUING,B', '1000', 'GLUING', 'B', 'true')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,GLUE1', '1000', 'GLUE1', 'StatusBO:1000,402', 1)",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,GLUE2', '1000', 'GLUE2', 'StatusBO:1000,403', 1)");
        String created = call("createWorkInstructionAnnotation", "<requests xsi:type='annotation:WorkInstructionAnnotationBasicConfiguration'>"
                + "<annotation:description>Cure 2 h</annotation:description><annotation:workInstruction>GLUING</annotation:workInstruction>"
                + assignment("GLUE1") + assignment("GLUE2") + "</requests>");
        String ref = first("<ns3:annotationRef>([^<]+)<", created);
        assertTrue(created, created.contains("<ns3:workInstructionRevision>B</ns3:workInstructionRevision>"));
        assertEquals(Arrays.asList("Cure 2 h|WorkInstructionBO:1000,GLUING,B"), query("SELECT DESCRIPTION, WORK_INSTRUCTION_BO FROM WI_ANNOTATION WHERE HANDLE = '" + ref + "'"));
        assertEquals(Arrays.asList("SFCBO:1000,GLUE1", "SFCBO:1000,GLUE2"), query("SELECT ASSIGNED_TO_GBO FROM WI_ANNOTATION_ASSIGNMENT WHERE WI_ANNOTATION_BO = '" + ref + "' ORDER BY 1"));

        String read = call("readWorkInstructionAnnotation", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
        String updated = call("updateWorkInstructionAnnotation", "<requests xsi:type='annotation:WorkInstructionAnnotationFullConfiguration'>"
                + "<annotation:annotationRef>" + ref + "</annotation:annotationRef><annotation:description>Cure 3 h</annotation:description>"
                + "<annotation:workInstruction>GLUING</annotation:workInstruction><annotation:workInstructionRevision>A</annotation:workInstructionRevision>"
                + assignment("GLUE1") + first("(<modifiedDateTime>[^<]+</modifiedDateTime>)", read) + "</requests>");
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("Cure 3 h|WorkInstructionBO:1000,GLUING,A"), query("SELECT DESCRIPTION, WORK_INSTRUCTION_BO FROM WI_ANNOTATION WHERE HANDLE = '" + ref + "'"));
        assertEquals(Arrays.asList("SFCBO:1000,GLUE1"), query("SELECT ASSIGNED_TO_GBO FROM WI_ANNOTATION_ASSIGNMENT WHERE WI_ANNOTATION_BO = '" + ref + "'"));

        String found = find("GLUING", "GLUE1");
        assertTrue(found, found.contains("<ns3:annotationRef>" + ref + "</ns3:annotationRef>") && found.contains("Cure 3 h"));
        String none = find("GLUING", "GLUE2");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));

        assertTrue(call("deleteWorkInstructionAnnotation", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>").startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM WI_ANNOTATION WHERE HANDLE = '" + ref + "'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM WI_ANNOTATION_ASSIGNMENT WHERE WI_ANNOTATION_BO = '" + ref + "'"));
    }

    /** Finding by an SFC the site doesn't have answers InvalidSfcException with the SFC's handle. */
    @Test
    public void anUnknownSfcIsRefused() throws Exception {
        insert("INSERT INTO WORK_INSTRUCTION (HANDLE, SITE, WORK_INSTRUCTION, REVISION, CURRENT_REVISION) VALUES ('WorkInstructionBO:1000,SEALING,A', '1000', 'SEALING', 'A', 'true')");
        String answer = find("SEALING", "NOSUCH");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<exception>com.sap.me.production.InvalidSfcException</exception>")
                && answer.contains("<errorCode>13005</errorCode>") && answer.contains("SFCBO:1000,NOSUCH"));
    }
}
