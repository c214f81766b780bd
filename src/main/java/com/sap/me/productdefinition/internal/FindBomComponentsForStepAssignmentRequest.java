package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single bomRef, which is required in the XML and declared up to 412 long.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBomComponentsForStepAssignmentRequest", propOrder = {
    "bomRef"
})
public class FindBomComponentsForStepAssignmentRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String bomRef;

    public FindBomComponentsForStepAssignmentRequest() {
    }

    // No null or length check is made here; the 412 limit is only declared on the field.
    public FindBomComponentsForStepAssignmentRequest(String bomRef) {
        this.bomRef = bomRef;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

}
