package com.sap.me.annotation.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAnnotationAssignmentDO", propOrder = {
    "assignmentId",
    "workInstructionAnnotationRef",
    "assignedToGbo"
})
@DataObject(name = "WorkInstructionAnnotationAssignmentBO", allowNonUnique = false, interfaceClass = "com.sap.me.annotation.WorkInstructionAnnotationAssignmentBO", custom = false, dateValidity = false, prefix = "WorkInstructionAnnotationAssignmentBO")
@Table(name = "WI_ANNOTATION_ASSIGNMENT")
public class WorkInstructionAnnotationAssignmentDO
    extends DomainObject
    implements Serializable
{
    private final static long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MinLength(1)
    @Column(name     = "ASSIGNMENT_ID",
            keyOrder = 2,
            crudType = "INTEGER_1_PLUS",
            globalConstraintName = "Integer1Plus")
    protected BigDecimal assignmentId;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name     = "WI_ANNOTATION_BO",
            parent   = "WorkInstructionAnnotationDO",
            cascade  = true,
            keyOrder = 1,
            crudType = "WI_ANNOTATION_BO",
            globalConstraintName = "Handle")
    protected String workInstructionAnnotationRef;
    @XmlElement(required = true)
    @Column(name     = "ASSIGNED_TO_GBO",
            crudType = "ASSIGNED_TO_GBO",
            globalConstraintName = "AssignedToGbo")
    protected AssignedToGbo assignedToGbo;

    public WorkInstructionAnnotationAssignmentDO() {
    }

    public WorkInstructionAnnotationAssignmentDO(BigDecimal assignmentId, String workInstructionAnnotationRef, AssignedToGbo assignedToGbo) {
        this.assignmentId = assignmentId;
        this.workInstructionAnnotationRef = workInstructionAnnotationRef;
        this.assignedToGbo = assignedToGbo;
    }

    /**
     * Returns the value of {@code assignmentId}.
     * @return The value of {@code assignmentId}.
     */
    public BigDecimal getAssignmentId() { return (this.assignmentId); }

    /**
     * Sets the value of {@code assignmentId}.
     * @param value  The value of {@code assignmentId}.
     */
    public void setAssignmentId(BigDecimal value) { this.assignmentId = value;}

    /**
     * Returns the reference to WorkInstructionAnnotation.
     * @return The reference to WorkInstructionAnnotation.
     */
    public String getWorkInstructionAnnotationRef() { return (this.workInstructionAnnotationRef); }

    /**
     * Sets the reference to WorkInstructionAnnotation.
     * @param value  The reference to WorkInstructionAnnotation.
     */
    public void setWorkInstructionAnnotationRef(String value) { this.workInstructionAnnotationRef = value;}

    /**
     * Returns the value of {@code assignedToGbo}.
     * @return The value of {@code assignedToGbo}.
     */
    public AssignedToGbo getAssignedToGbo() { return (this.assignedToGbo); }

    /**
     * Sets the value of {@code assignedToGbo}.
     * @param value  The value of {@code assignedToGbo}.
     */
    public void setAssignedToGbo(AssignedToGbo value) { this.assignedToGbo = value;}
    /**
     * Evaluates this object for equality with the passed instance.
     * This instance is equal to the passed intance if the internal
     * value of each property is equal (by the usual equality checks)
     * to the value of the corresponding property of this instance.
     * @param value   The instance to test against for equality.
     * @return True for equality, false otherwise.
     */
    @Override
    public boolean equals(Object value)
    {
        // if null is passed, null is not equal
        if ( value == null ) { return ( false ); }

        // make sure instance classes are the same
        if ( !(value instanceof WorkInstructionAnnotationAssignmentDO) ) { return ( false ); }

        WorkInstructionAnnotationAssignmentDO compareValue = (WorkInstructionAnnotationAssignmentDO) value;

        // compare assignmentId
        if ( this.assignmentId != null && !this.assignmentId.equals(compareValue.getAssignmentId()) ) {
            return ( false );
        } else if ( this.assignmentId == null && compareValue.getAssignmentId() != null ) {
            return ( false );
        }

        // compare workInstructionAnnotationRef
        if ( this.workInstructionAnnotationRef != null && !this.workInstructionAnnotationRef.equals(compareValue.getWorkInstructionAnnotationRef()) ) {
            return ( false );
        } else if ( this.workInstructionAnnotationRef == null && compareValue.getWorkInstructionAnnotationRef() != null ) {
            return ( false );
        }

        // all tests passed
        return ( true );
    }

    /**
     * Creates a hash code for this instance.
     * @return A 32bit hash code for this instance.
     */
    @Override
    public int hashCode()
    {
        int result = 0;
        if ( this.assignmentId != null ) { result += this.assignmentId.hashCode(); }
        if ( this.workInstructionAnnotationRef != null ) { result += this.workInstructionAnnotationRef.hashCode(); }
        return ( result );
    }
}
