package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single bomComponentRef, which is required in the XML and declared up to 412 long.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSelectionRulesForBomComponentRequest", propOrder = {
    "bomComponentRef"
})
public class FindSelectionRulesForBomComponentRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String bomComponentRef;

    public FindSelectionRulesForBomComponentRequest() {
    }

    // No null or length check is made here; the 412 limit is only declared on the field.
    public FindSelectionRulesForBomComponentRequest(String bomComponentRef) {
        this.bomComponentRef = bomComponentRef;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

}
