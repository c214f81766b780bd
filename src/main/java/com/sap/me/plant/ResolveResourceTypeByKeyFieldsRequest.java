package com.sap.me.plant;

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
 * <p>Java class for ResolveResourceTypeByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveResourceTypeByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResourceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveResourceTypeByKeyFieldsRequest", propOrder = {
    "resourceType"
})
public class ResolveResourceTypeByKeyFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML. On unmarshal the adapter trims the value and collapses inner whitespace, so
    // " PRESS   01 " becomes "PRESS 01". The pattern allows only upper-case letters, digits, space
    // and the listed symbols, so lower-case names do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resourceType;

    /**
     * Default no-arg constructor
     * 
     */
    public ResolveResourceTypeByKeyFieldsRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResolveResourceTypeByKeyFieldsRequest(final String resourceType) {
        // Stored exactly as given. Whitespace collapsing happens only when the value comes in
        // through XML, not through this constructor or the setter.
        super();
        this.resourceType = resourceType;
    }

    /**
     * Gets the value of the resourceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Sets the value of the resourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceType(String value) {
        this.resourceType = value;
    }

}
