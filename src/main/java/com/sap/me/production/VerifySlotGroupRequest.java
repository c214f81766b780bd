/*
 * Carries the two references that a slot group verification request needs, a resource and a slot
 * group. Each is a string of at most 412 characters and is marked required for the XML schema.
 * JAXB fills the fields through FIELD access and the no-argument constructor, while the
 * two-argument constructor is for Java callers.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts resourceRef before slotGroupRef in the marshalled XML, and both fields must stay
 * listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifySlotGroupRequest", propOrder = {
    "resourceRef",
    "slotGroupRef"
})
public class VerifySlotGroupRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String slotGroupRef;

    public VerifySlotGroupRequest() {
    	super();
    }

    // Stores both references unchanged; it checks neither for null nor for length.
    public VerifySlotGroupRequest(final String resourceRef, final String slotGroupRef) {
    	super();
        this.resourceRef = resourceRef;
        this.slotGroupRef = slotGroupRef;
    }

    /**
     *  Gets the value of resourceRef
     */
    public String getResourceRef() {
    	return this.resourceRef;
    }

    /**
     *  Sets the value of resourceRef
     */
    public void setResourceRef(final String resourceRef) {
    	this.resourceRef = resourceRef;
    }

    /**
     *  Gets the value of slotGroupRef
     */
    public String getSlotGroupRef() {
    	return this.slotGroupRef;
    }

    /**
     *  Sets the value of slotGroupRef
     */
    public void setSlotGroupRef(final String slotGroupRef) {
    	this.slotGroupRef = slotGroupRef;
    }
}
