/*
 * Request that looks up the current revision of a substep by its number alone. It carries one
 * JAXB-bound string, and no revision field is sent.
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
 * <p>Java class for FindSubstepCurrentRevisionRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSubstepCurrentRevisionRequest", propOrder = {
        "substep"
})
public class FindSubstepCurrentRevisionRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required element in the common namespace. When read from XML, its whitespace is trimmed and
    // collapsed. It may hold up to 36 characters, and the key pattern allows only digits,
    // uppercase letters, space and the listed symbols.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;

    // Used by JAXB when it unmarshals; substep stays null until it is set.
    public FindSubstepCurrentRevisionRequest() {
    }

    public FindSubstepCurrentRevisionRequest(String substep) {
        this.substep = substep;
    }

    /**
     * 
     * 				The substep number
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

}
