package com.sap.me.annotation;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.annotation.domain.AssignedToGbo;
import com.sap.me.annotation.domain.WorkInstructionAnnotationAssignmentDO;
import com.sap.me.annotation.domain.WorkInstructionAnnotationDO;
import com.sap.me.annotation.impl.WorkInstructionAnnotationDomainServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

import org.junit.Test;

/**
 * The keys of work-instruction annotations that the annotation jobs rest on: each new
 * annotation and assignment draws a sequence number; an update keeps the stored ones.
 */
public class WorkInstructionAnnotationDomainServiceTest {

    private static WorkInstructionAnnotationAssignmentDO assignment(String sfcRef) {
        WorkInstructionAnnotationAssignmentDO assignment = new WorkInstructionAnnotationAssignmentDO();
        assignment.setAssignedToGbo(new AssignedToGbo());
        assignment.getAssignedToGbo().setSfcRef(sfcRef);
        return assignment;
    }

    @Test
    public void newAnnotationsDrawSequenceNumbersAndUpdatesKeepThem() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        UserTransaction transaction = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
        String id;
        List<String> assignments;
        try {
            WorkInstructionAnnotationDomainServiceInterface service = (WorkInstructionAnnotationDomainServiceInterface)
                    ServiceLocator.getService("com.sap.me.annotation", "WorkInstructionAnnotationDomainService");
            WorkInstructionAnnotationDO annotation = new WorkInstructionAnnotationDO();
            annotation.setDescription("Torque");
            annotation.setWorkInstructionRef("WorkInstructionBO:1000,WI7,A");
            annotation.getWorkInstructionAnnotationAssignmentList().addAll(Arrays.asList(assignment("SFCBO:1000,S1"), assignment("SFCBO:1000,S2")));
            transaction.begin();
            id = String.valueOf(service.create(annotation));
            transaction.commit();

            BigDecimal annotationId = annotation.getAnnotationId();
            assertEquals("WorkInstructionAnnotationBO:1000," + annotationId, id);
            assignments = query("SELECT ASSIGNMENT_ID, ASSIGNED_TO_GBO FROM WI_ANNOTATION_ASSIGNMENT WHERE WI_ANNOTATION_BO = '" + id
                    + "' ORDER BY ASSIGNED_TO_GBO");
            assertEquals(assignments.toString(), 2, assignments.size());
            String first = assignments.get(0).split("\\|")[0];
            assertTrue(assignments.toString(), !first.equals(assignments.get(1).split("\\|")[0]) && !first.equals(annotationId.toString()));

            WorkInstructionAnnotationDO changed = new WorkInstructionAnnotationDO();
            changed.setId(id);
            changed.setSite("1000");
            changed.setDescription("Torque 40 Nm");
            changed.setWorkInstructionRef("WorkInstructionBO:1000,WI7,A");
            changed.setModifiedDateTime(service.readById(id).getModifiedDateTime());
            changed.getWorkInstructionAnnotationAssignmentList().add(assignment("SFCBO:1000,S3"));
            transaction.begin();
            service.update(changed);
            transaction.commit();
            assertEquals(annotationId, changed.getAnnotationId());
        } finally {
            SecurityContext.instance().clear();
        }
        assertEquals(Arrays.asList("Torque 40 Nm"), query("SELECT DESCRIPTION FROM WI_ANNOTATION WHERE HANDLE = '" + id + "'"));
        List<String> kept = query("SELECT ASSIGNMENT_ID FROM WI_ANNOTATION_ASSIGNMENT WHERE WI_ANNOTATION_BO = '" + id
                + "' AND ASSIGNED_TO_GBO = 'SFCBO:1000,S3'");
        assertTrue(kept + " " + assignments, kept.size() == 1 && assignments.toString().contains(kept.get(0) + "|"));
    }
}
