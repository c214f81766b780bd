package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Has only the implicit no-argument constructor, so controlKey starts null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpControlKeyByKeyFieldRequest", propOrder = {
    "controlKey"
})
public class FindErpControlKeyByKeyFieldRequest implements Serializable {

     private final static long serialVersionUID = 1001L;

    // Bound to the XML element ControlKey, with a capital C, unlike the Java field name. Limited
    // to 4 characters.
    @XmlElement(name = "ControlKey")
    @MaxLength(4)
    protected String controlKey;

    /**
     * Gets the value of the controlKey property.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlKey() {
        return controlKey;
    }

    /**
     * Sets the value of the controlKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlKey(String value) {
        this.controlKey = value;
    }
    
    
}
