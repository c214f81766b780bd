/*
 * Carries one ERP BOM identifier as a serializable JAXB request. The value is bound to a single
 * required element, whitespace-collapsed when read from XML, and annotated with a 128-character
 * limit and an uppercase key pattern.
 */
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
 * <p>Java class for FindBomsByErpBomRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBomsByErpBomRequest", propOrder = { "erpBom" })
public class FindBomsByErpBomRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The XML element is named ErpBom with a capital E, unlike the field, so documents must use
    // that exact name.
    @XmlElement(name = "ErpBom", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String erpBom;

    public FindBomsByErpBomRequest() {
    }

    // Stores the string as given; neither the constructor nor the setter checks the length or
    // pattern annotations.
    public FindBomsByErpBomRequest(String erpBom) {
        this.erpBom = erpBom;
    }

    /**
     * Get the erpBom
     */
    public String getErpBom() {
        return erpBom;
    }

    /**
     * Sets the value of the erpBom property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setErpBom(String value) {
        this.erpBom = value;
    }

}
