package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to calculate and save maximum allowed precision values for specific field usages. Global means that field usage is common
 * regardless of class.
 * 
 * 
 * <p>
 * Java class for GlobalMaxValueRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="GlobalMaxValueRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fieldName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="vendorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalMaxValueRequest", propOrder = { "fieldName", "value", "vendorName" })
public class GlobalMaxValueRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Required, with no declared length limit.
    @XmlElement(required = true)
    protected String fieldName;
    // BigDecimal keeps the exact scale of the decimal, e.g. "12.50" stays 12.50 with scale 2
    // instead of becoming a double; the Java field may still be null despite being required.
    @XmlElement(required = true)
    protected BigDecimal value;
    // Declared limit of 255 characters.
    @XmlElement(required = true)
    @MaxLength(value = 255)
    protected String vendorName;

    public GlobalMaxValueRequest() {
        super();
    }

    // No checks; BigDecimal is immutable, so sharing the caller's reference cannot change this
    // request later.
    public GlobalMaxValueRequest(final String fieldName, final BigDecimal value, final String vendorName) {
        super();
        this.fieldName = fieldName;
        this.value = value;
        this.vendorName = vendorName;
    }

    /**
     * Gets the value of the fieldName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFieldName(final String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getValue() {
        return this.value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setValue(final BigDecimal value) {
        this.value = value;
    }

    /**
     * Gets the value of the vendorName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorName() {
        return this.vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVendorName(final String value) {
        this.vendorName = value;
    }

}
