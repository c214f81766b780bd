package com.sap.me.common;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DDM specific request to calculate and save maximum allowed precision values for specific field usages in specific classes.
 * 
 * 
 * <p>
 * Java class for MaxValueRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="MaxValueRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}GlobalMaxValueRequest">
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
@XmlType(name = "MaxValueRequest", propOrder = { "className" })
public class MaxValueRequest extends GlobalMaxValueRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Written after the inherited fieldName, value and vendorName, since JAXB emits superclass
    // elements first; propOrder lists only this class's own field. Required, with no declared
    // length limit.
    @XmlElement(required = true)
    protected String className;

    public MaxValueRequest() {
        super();
    }

    // Passes the first three arguments to the parent unchanged; none is checked.
    public MaxValueRequest(final String fieldName, final BigDecimal value, final String vendorName, final String className) {
        super(fieldName, value, vendorName);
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
