/*
 * Holds one link between a resource and a resource reason code, with an optional machine code,
 * mapped to the RESOURCE_RC_ASSIGNMENT table and to an XML type through field access. Identity
 * rests on the two reference strings alone: equals and hashCode read resourceRef and
 * resourceReasonCodeRef and ignore machineCode, and the two-argument constructor fills exactly
 * those two. Accessors read and write fields directly with no checks.
 */
package com.sap.me.reasoncode.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML child order as resourceRef, resourceReasonCodeRef, then machineCode, so
 * renaming a field means updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceRCAssignmentDO", propOrder = { "resourceRef", "resourceReasonCodeRef", "machineCode" })
@DataObject(name = "ResourceRCAssignmentBO", allowNonUnique = false,
        interfaceClass = "com.sap.me.reasoncode.ResourceRCAssignmentBO", custom = false, dateValidity = false,
        prefix = "ResourceRCAssignmentBO")
@Table(name = "RESOURCE_RC_ASSIGNMENT")
public class ResourceRCAssignmentDO
        extends DomainObject
        implements Serializable {
    private static final long serialVersionUID = 1001L;
    // Required in XML and marked keyOrder 1 with parent ResourceDO. A null here still passes
    // equals when the other object's value is also null.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", keyOrder = 1, globalConstraintName = "Handle")
    protected String resourceRef;
    // Second key part, a handle whose parent is ResourceReasonCodeDO. equals and hashCode use it
    // together with resourceRef.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "RESOURCE_REASON_CODE_BO", parent = "ResourceReasonCodeDO", keyOrder = 2,
            globalConstraintName = "Handle")
    protected String resourceReasonCodeRef;
    // Not part of the key and left out of equals and hashCode, so two assignments that differ only
    // in machine code compare equal.
    @MaxLength(40)
    @Column(name = "MACHINE_CODE", globalConstraintName = "MachineCode")
    protected String machineCode;

    public ResourceRCAssignmentDO() {
    }

    // Sets only the two key references; machineCode stays null until setMachineCode is called.
    public ResourceRCAssignmentDO(String resourceRef, String resourceReasonCodeRef) {
        this.resourceRef = resourceRef;
        this.resourceReasonCodeRef = resourceReasonCodeRef;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return possible object is {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the resourceReasonCodeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    /**
     * Gets the value of the machineCode property.
     *
     * @return possible object is {@link String }
     */
    public String getMachineCode() {
        return machineCode;
    }

    /**
     * Sets the value of the machineCode property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setMachineCode(String value) {
        this.machineCode = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceRCAssignmentDO)) {
            return false;
        }
        ResourceRCAssignmentDO compareValue = ((ResourceRCAssignmentDO)value);
        // Each field is compared null-safely: a non-null value uses String.equals and a null
        // matches only null. For example, ("R1", null) equals ("R1", null) but not ("R1", "C1").
        if (this.resourceRef != null) {
            if (!this.resourceRef.equals(compareValue.getResourceRef())) {
                return false;
            }
        }
        if (this.resourceRef == null) {
            if (compareValue.getResourceRef()!= null) {
                return false;
            }
        }
        if (this.resourceReasonCodeRef != null) {
            if (!this.resourceReasonCodeRef.equals(compareValue.getResourceReasonCodeRef())) {
                return false;
            }
        }
        if (this.resourceReasonCodeRef == null) {
            if (compareValue.getResourceReasonCodeRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Adds the two field hashes and counts null as 0, so objects that are equal under equals
    // always share a hash. For example, (null, null) hashes to 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.resourceRef != null) {
            result += this.resourceRef.hashCode();
        }
        if (this.resourceReasonCodeRef != null) {
            result += this.resourceReasonCodeRef.hashCode();
        }
        return result;
    }
}
