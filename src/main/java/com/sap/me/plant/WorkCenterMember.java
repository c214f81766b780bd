package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * WorkCenterMember consists of the working center and the resource that it belongs to
 * 
 * <p>Java class for WorkCenterMember complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterMember", propOrder = {
    "workCenterRef",
    "resourceRef",
    "sequence"
})
public class WorkCenterMember
    implements Serializable
{

    // Changing this fixed serialVersionUID makes instances serialized under the old value fail to
    // deserialize with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    /**
     * WorkCenter
     * 
     */
    @MaxLength(value = 412)
    protected String workCenterRef;
    /**
     * The member resource
     * 
     */
    @MaxLength(value = 412)
    protected String resourceRef;
    /**
     * The sequence of that workstation
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;

    /**
     * Do nothing constructor for WorkCenterMember.
     * 
     */
    public WorkCenterMember() {
        super();
    }

    /**
     * Minimal constructor for WorkCenterMember.
     * 
     */
    public WorkCenterMember(String workCenterRef, String resourceRef) {
        super();
        // The minimal constructor leaves sequence null, and neither reference is checked for null
        // or for the 412-character limit.
        this.workCenterRef = workCenterRef;
        this.resourceRef = resourceRef;
    }

    /**
     * Gets the value of the WorkCenter property.
     * 
     * @return possible object is String
     * 
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the WorkCenter property.
     * 
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is String
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is BigDecimal
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     */
    public void setSequence(BigDecimal value) {
        // The value is stored as given. The 0 to 999999999 bounds on sequence are only annotations
        // and are not enforced here, and a fractional value such as 2.5 is kept unchanged.
        this.sequence = value;
    }

}
