package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindContainerMembersBySfcRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindContainerMembersBySfcRequest", propOrder = {
    "sfc"
})
public class FindContainerMembersBySfcRequest
    implements Serializable
{

	// Fixed serial version; changing it breaks deserialization of older serialized instances.
	private static final long serialVersionUID = 1001L;
	// Required in XML. Whitespace is collapsed on unmarshal, and only uppercase letters, digits,
	// space and the listed punctuation match the key pattern.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfc;

    /**
     * Default no-arg constructor
     * 
     */
    public FindContainerMembersBySfcRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public FindContainerMembersBySfcRequest(final String sfc) {
        // No validation here; an invalid or null sfc passes through unchanged.
        this.sfc = sfc;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

}
