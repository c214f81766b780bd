package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindBuyoffsBySfcData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBuyoffsBySfcData", propOrder = {
    "sfcRef"
})
public class FindBuyoffsBySfcData
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Marked mandatory in the schema only. The no-argument constructor leaves sfcRef null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    // Kept for JAXB unmarshalling, because the one-argument constructor removes the implicit
    // default.
    public FindBuyoffsBySfcData() {
    	
    }

    public FindBuyoffsBySfcData(String sfcRef) {
    	this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
