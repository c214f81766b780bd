package com.sap.me.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DDM specific request to calculate and save maximum lengths for allowed values from external sources for specific field usages in
 * specific classes.
 * 
 * 
 * <p>
 * Java class for MaxLengthRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="MaxLengthRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}GlobalMaxLengthRequest">
 *       &lt;sequence>
 *         &lt;element name="className" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaxLengthRequest", propOrder = { "className" })
public class MaxLengthRequest extends GlobalMaxLengthRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Written after the inherited fieldName, length and vendorName, since JAXB emits superclass
    // elements first; propOrder lists only this class's own field. Required, with no declared
    // length limit.
    @XmlElement(required = true)
    protected String className;

    public MaxLengthRequest() {
        super();
    }

    // Passes the first three arguments to the parent unchanged; none is checked.
    public MaxLengthRequest(final String fieldName, final int length, final String vendorName, final String className) {
        super(fieldName, length, vendorName);
        this.className = className;
    }

    /**
     * Gets the value of the className property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClassName() {
        return this.className;
    }

    /**
     * Sets the value of the className property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClassName(final String value) {
        this.className = value;
    }

}
