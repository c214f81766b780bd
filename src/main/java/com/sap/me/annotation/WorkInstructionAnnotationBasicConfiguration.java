package com.sap.me.annotation;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Inherited description, annotationData and annotationRef are written before these three fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAnnotationBasicConfiguration", propOrder = {
    "workInstruction",
    "workInstructionRevision",
    "assignmentList"
})
public class WorkInstructionAnnotationBasicConfiguration extends AnnotationBasicData implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The pattern excludes '#' and rejects an empty string, while the revision pattern allows '#'.
    // Whitespace is collapsed on unmarshal.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workInstruction;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String workInstructionRevision;
    // Required in XML, yet null until the getter or setter runs.
    @XmlElement(required = true)
    @CollectionElementType(value = WorkInstructionAnnotationAssignmentConfiguration.class)
    protected List<WorkInstructionAnnotationAssignmentConfiguration> assignmentList;

    public WorkInstructionAnnotationBasicConfiguration() {
        super();
    }

    // Leaves workInstructionRevision and assignmentList null. The list is still created on first
    // get.
    public WorkInstructionAnnotationBasicConfiguration(String description, String workInstruction) {
        super(description);
        this.workInstruction = workInstruction;
    }

    /**
     * Gets the Work Instruction; required.
     * 
     * @return the Work Instruction; possible object is {@link String }
     */
    public String getWorkInstruction() {
        return workInstruction;
    }

    /**
     * Sets Work Instruction; required; allowed object is {@link String }
     * 
     */
    public void setWorkInstruction(String value) {
        this.workInstruction = value;
    }

    /**
     * Gets Work Instruction Revision.
     * 
     * @return Work Instruction Revision; possible object is {@link String }
     */
    public String getWorkInstructionRevision() {
        return workInstructionRevision;
    }

    /**
     * Sets Work Instruction Revision; allowed object is {@link String }
     */
    public void setWorkInstructionRevision(String value) {
        this.workInstructionRevision = value;
    }

    /**
     * Gets Work Instruction annotation Assignment list, created empty if not set.
     * 
     * @return the Work Instruction annotation Assignment list.
     */
    @CollectionElementType(value = WorkInstructionAnnotationAssignmentConfiguration.class)
    public List<WorkInstructionAnnotationAssignmentConfiguration> getAssignmentList() {
        // Lazy creation means the getter never returns null. Callers add items to the returned
        // live list, which is this object's own state.
        if (assignmentList == null) {
            assignmentList = new ArrayList<WorkInstructionAnnotationAssignmentConfiguration>();
        }
        return this.assignmentList;
    }

    /**
     * Sets Work Instruction annotation Assignment list.
     * 
     * @param aAssignmentList assigment destination list
     */
    public void setAssignmentList(List<WorkInstructionAnnotationAssignmentConfiguration> aAssignmentList) {
        // Stores the given list itself, not a copy, so later changes by the caller show here. Null
        // is allowed; the next get then replaces it with an empty list.
        this.assignmentList = aAssignmentList;
    }
}
