package com.sap.me.annotation;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only this class's own fields. The inherited assignmentRef is written before
 * them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAnnotationAssignmentConfiguration", propOrder = {
    "workInstructionAnnotationRef",
    "assignedToGbo"
})
public class WorkInstructionAnnotationAssignmentConfiguration extends AnnotationAssignmentKeyData implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Refers to the owning annotation. The setter does not check the 412 limit.
    @MaxLength(value = 412)
    protected String workInstructionAnnotationRef;
    // Nested target with no length rule of its own. It stays null until set.
    protected AssignedToGbo assignedToGbo;

    /**
     * Gets Work Instruction annotation reference.
     * 
     * @return the work instruction annotation reference; possible object is {@link String }
     */
    public String getWorkInstructionAnnotationRef() {
        return workInstructionAnnotationRef;
    }

    /**
     * Sets Work Instruction annotation reference; allowed object is {@link String }
     */
    public void setWorkInstructionAnnotationRef(String value) {
        this.workInstructionAnnotationRef = value;
    }

    /**
     * Gets assigment destination.
     * 
     * @return assigment destination; possible object is {@link AssignedToGbo }
     */
    public AssignedToGbo getAssignedToGbo() {
        return assignedToGbo;
    }

    /**
     * Sets assigument destination; allowed object is {@link AssignedToGbo }
     */
    public void setAssignedToGbo(AssignedToGbo value) {
        this.assignedToGbo = value;
    }
}
