package com.sap.me.annotation.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAnnotationDO", propOrder = {
    "site",
    "annotationId",
    "description",
    "workInstructionRef",
    "annotationData",
    "workInstructionAnnotationAssignmentList"
})
@DataObject(name = "WorkInstructionAnnotationBO", allowNonUnique = false, interfaceClass = "com.sap.me.annotation.WorkInstructionAnnotationBO", custom = false, dateValidity = false, prefix = "WorkInstructionAnnotationBO")
@Table(name = "WI_ANNOTATION")
public class WorkInstructionAnnotationDO
    extends LockableObject
    implements Serializable
{
    private final static long serialVersionUID = 1001L;

    // site and description take the common domain namespace. The other elements use this package's
    // namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name     = "SITE",
            keyOrder = 1,
            crudType = "SITE",
            globalConstraintName = "Site")
    protected String site;
    // With site (keyOrder 1), this forms the table key. These are the same two fields that equals
    // and hashCode use.
    @XmlElement(required = true)
    @MinLength(1)
    @Column(name     = "ANNOTATION_ID",
            keyOrder = 2,
            crudType = "INTEGER_1_PLUS",
            globalConstraintName = "Integer1Plus")
    protected BigDecimal annotationId;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name     = "DESCRIPTION",
            crudType = "DESCRIPTION",
            globalConstraintName = "Description")
    protected String description;
    // parent links this column to WorkInstructionDO.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name     = "WORK_INSTRUCTION_BO",
            parent   = "WorkInstructionDO",
            crudType = "WORK_INSTRUCTION_BO",
            globalConstraintName = "Handle")
    protected String workInstructionRef;
    // The length is effectively unbounded. With no @XmlElement(required = true), the element may
    // be absent.
    @MaxLength(Integer.MAX_VALUE)
    @Column(name     = "CHARACTER_DATA",
            crudType = "CHARACTER_DATA",
            globalConstraintName = "CharacterData")
    protected String annotationData;
    // This list has no @Column, so it is not a column of WI_ANNOTATION. It is still required in
    // the XML.
    @XmlElement(required = true)
    @CollectionElementType(value = WorkInstructionAnnotationAssignmentDO.class)
    protected List<WorkInstructionAnnotationAssignmentDO> workInstructionAnnotationAssignmentList;

    public WorkInstructionAnnotationDO() {
    }

    // Sets only the key fields and workInstructionRef. description and annotationData stay null,
    // and the list is created on first get.
    public WorkInstructionAnnotationDO(String site, BigDecimal annotationId, String workInstructionRef) {
        this.site = site;
        this.annotationId = annotationId;
        this.workInstructionRef = workInstructionRef;
    }

    /**
     * Returns the value of {@code site}.
     * @return The value of {@code site}.
     */
    public String getSite() { return (this.site); }

    /**
     * Sets the value of {@code site}.
     * @param value  The value of {@code site}.
     */
    public void setSite(String value) { this.site = value;}

    /**
     * Returns the value of {@code annotationId}.
     * @return The value of {@code annotationId}.
     */
    public BigDecimal getAnnotationId() { return (this.annotationId); }

    /**
     * Sets the value of {@code annotationId}.
     * @param value  The value of {@code annotationId}.
     */
    public void setAnnotationId(BigDecimal value) { this.annotationId = value;}

    /**
     * Returns the value of {@code description}.
     * @return The value of {@code description}.
     */
    public String getDescription() { return (this.description); }

    /**
     * Sets the value of {@code description}.
     * @param value  The value of {@code description}.
     */
    public void setDescription(String value) { this.description = value;}

    /**
     * Returns the reference to WorkInstruction.
     * @return The reference to WorkInstruction.
     */
    public String getWorkInstructionRef() { return (this.workInstructionRef); }

    /**
     * Sets the reference to WorkInstruction.
     * @param value  The reference to WorkInstruction.
     */
    public void setWorkInstructionRef(String value) { this.workInstructionRef = value;}

    /**
     * Returns the value of {@code annotationData}.
     * @return The value of {@code annotationData}.
     */
    public String getAnnotationData() { return (this.annotationData); }

    /**
     * Sets the value of {@code annotationData}.
     * @param value  The value of {@code annotationData}.
     */
    public void setAnnotationData(String value) { this.annotationData = value;}

    /**
     * {@generate.getter class="com.sap.me.annotation.domain.WorkInstructionAnnotationAssignmentDO" field="workInstructionAnnotationAssignmentList"}
     */
    @CollectionElementType(value = WorkInstructionAnnotationAssignmentDO.class)
    public List<WorkInstructionAnnotationAssignmentDO> getWorkInstructionAnnotationAssignmentList() {
        // Created lazily, so this getter never returns null. The returned list is the live field,
        // and changes to it change this object.
        if (null == this.workInstructionAnnotationAssignmentList) { this.workInstructionAnnotationAssignmentList = new ArrayList<WorkInstructionAnnotationAssignmentDO>(); }
        return ( this.workInstructionAnnotationAssignmentList );
    }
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
        if ( !(value instanceof WorkInstructionAnnotationDO) ) { return ( false ); }

        // Only site and annotationId are compared. Two annotations with different description,
        // workInstructionRef, data or assignments are still equal.
        WorkInstructionAnnotationDO compareValue = (WorkInstructionAnnotationDO) value;

        // compare site
        if ( this.site != null && !this.site.equals(compareValue.getSite()) ) {
            return ( false );
        } else if ( this.site == null && compareValue.getSite() != null ) {
            return ( false );
        }

        // compare annotationId
        if ( this.annotationId != null && !this.annotationId.equals(compareValue.getAnnotationId()) ) {
            return ( false );
        } else if ( this.annotationId == null && compareValue.getAnnotationId() != null ) {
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
        // Must use exactly the same fields as equals. Adding a field to one and not the other
        // breaks hash-based collections.
        int result = 0;
        if ( this.site != null ) { result += this.site.hashCode(); }
        if ( this.annotationId != null ) { result += this.annotationId.hashCode(); }
        return ( result );
    }


    /**
     * Sets the value of the workInstructionAnnotationAssignmentList property.
     * @param workInstructionAnnotationAssignmentList Object of type List<WorkInstructionAnnotationAssignmentDO>
     */
    public void setWorkInstructionAnnotationAssignmentList(List<WorkInstructionAnnotationAssignmentDO> workInstructionAnnotationAssignmentList) {
        // Stores the caller's list as given, without copying it. Passing null is allowed, and the
        // getter then replaces it with an empty list.
        this.workInstructionAnnotationAssignmentList = workInstructionAnnotationAssignmentList;
    }
}
