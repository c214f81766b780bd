package com.sap.me.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name with a value of any type, used for open lists of extra or custom fields on requests
 * (customFields, extraInformation). Mappers put each pair into a Data object as a top-level entry
 * named by getName().
 * 
 * <p>
 * Java class for NameValueObject complex type.
 * 
 * <pre>
 * &lt;complexType name="NameValueObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameValueObject", propOrder = { "name", "value" })
public class NameValueObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    protected String name;
    // Any object may be carried; callers check the runtime type before casting.
    protected Object value;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getValue() {
        return this.value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value allowed object is {@link Object }
     * 
     */
    public void setValue(final Object value) {
        this.value = value;
    }

}
