package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to calculate and save maximum lengths for allowed values from external sources for specific field usages in specific
 * classes. Global means that field usage is common regardless of class.
 * 
 * 
 * <p>
 * Java class for GlobalMaxLengthRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="GlobalMaxLengthRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fieldName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="length" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vendorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalMaxLengthRequest", propOrder = { "fieldName", "length", "vendorName" })
public class GlobalMaxLengthRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Required but with no declared length limit, unlike vendorName.
    @XmlElement(required = true)
    protected String fieldName;
    // Primitive int, so it defaults to 0 and is never null; the declared bounds span the whole int
    // range, so they reject no value, negatives included.
    @MaxLength(value = Integer.MAX_VALUE)
    @MinLength(value = Integer.MIN_VALUE)
    protected int length;
    // Declared limit of 255 characters.
    @XmlElement(required = true)
    @MaxLength(value = 255)
    protected String vendorName;

    public GlobalMaxLengthRequest() {
        super();
    }

    // Stores the arguments as given with no checks; null strings are accepted here.
    public GlobalMaxLengthRequest(final String fieldName, final int length, final String vendorName) {
        super();
        this.fieldName = fieldName;
        this.length = length;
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
     * Gets the value of the length property.
     * 
     */
    public int getLength() {
        return this.length;
    }

    /**
     * Sets the value of the length property.
     * 
     */
    public void setLength(final int value) {
        this.length = value;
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
