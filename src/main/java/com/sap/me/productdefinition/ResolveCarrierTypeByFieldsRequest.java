package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request object to resolve carrier type by key fields
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveCarrierTypeByFieldsRequest", propOrder = {
    "carrierType"
})
public class ResolveCarrierTypeByFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, at most 128 characters, with whitespace collapsed when read from XML. Only
    // uppercase letters, digits, space and the listed symbols match, so lowercase input fails the
    // pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String carrierType;

    public ResolveCarrierTypeByFieldsRequest() {
        super();
    }

    public ResolveCarrierTypeByFieldsRequest(String carrierType) {
        super();
        this.carrierType = carrierType;
    }

    /**
     * Gets the value of the carrierType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCarrierType() {
        return carrierType;
    }

    /**
     * Sets the value of the carrierType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCarrierType(String value) {
        this.carrierType = value;
    }

}
