/*
 * Holds one optional carrier type key as a serializable JAXB request. It has only the default
 * constructor, so callers set the value through the setter. A null value leaves the element out of
 * the XML.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindCarrierTypesByKeyFieldsRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCarrierTypesByKeyFieldsRequest", propOrder = { "carrierType" })
public class FindCarrierTypesByKeyFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Whitespace is collapsed when read from XML. The 128-character limit and the uppercase key
    // pattern are annotations only, not checked by the getter or setter.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String carrierType;

    /**
     * Get the carrierType
     */
    public String getCarrierType() {
        return carrierType;
    }

    /**
     * Sets the value of the carrierType property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setCarrierType(String value) {
        this.carrierType = value;
    }

}
