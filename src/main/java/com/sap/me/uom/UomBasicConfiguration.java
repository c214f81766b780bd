package com.sap.me.uom;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UomBasicConfiguration complex type.
 *
 * <p>Equality and hash code are based on the ref property only.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "UomBasicConfiguration", propOrder = {
    "ref",
    "erpInternalUom",
    "uomIsoCode",
    "decimalPlaces",
    "floatPointExponent",
    "erpPrimary"
})
public class UomBasicConfiguration implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // ref is capped at 412 characters, and it is the only field that equals and hashCode look at.
    @MaxLength(value = 412)
    protected String ref;
    // erpInternalUom is the only element marked required; the one-argument constructor sets just
    // this field.
    @XmlElement(required = true)
    protected String erpInternalUom;
    protected String uomIsoCode;
    // decimalPlaces and floatPointExponent are held as strings, and this class enforces no numeric
    // range on them.
    protected String decimalPlaces;
    protected String floatPointExponent;
    protected String erpPrimary;

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the erpInternalUom property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getErpInternalUom() {
        return erpInternalUom;
    }

    /**
     * Sets the value of the erpInternalUom property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setErpInternalUom(String value) {
        this.erpInternalUom = value;
    }

    /**
     * Gets the value of the uomIsoCode property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getUomIsoCode() {
        return uomIsoCode;
    }

    /**
     * Sets the value of the uomIsoCode property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setUomIsoCode(String value) {
        this.uomIsoCode = value;
    }

    /**
     * Gets the value of the decimalPlaces property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDecimalPlaces() {
        return decimalPlaces;
    }

    /**
     * Sets the value of the decimalPlaces property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDecimalPlaces(String value) {
        this.decimalPlaces = value;
    }

    /**
     * Gets the value of the floatPointExponent property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getFloatPointExponent() {
        return floatPointExponent;
    }

    /**
     * Sets the value of the floatPointExponent property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setFloatPointExponent(String value) {
        this.floatPointExponent = value;
    }

    /**
     * Gets the value of the erpPrimary property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getErpPrimary() {
        return erpPrimary;
    }

    /**
     * Sets the value of the erpPrimary property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setErpPrimary(String value) {
        this.erpPrimary = value;
    }

    // Two instances are equal when their refs are equal or both null; every other field is
    // ignored. A UomConfiguration can therefore equal a plain UomBasicConfiguration with the same
    // ref, whatever its translations.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UomBasicConfiguration)) {
            return false;
        }
        UomBasicConfiguration compareValue = ((UomBasicConfiguration) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // JAXB needs this no-arg constructor to create instances while unmarshalling.
    public UomBasicConfiguration() {
    }

    public UomBasicConfiguration(String erpInternalUom) {
        this.erpInternalUom = erpInternalUom;
    }

    // This matches equals in that only ref counts. A null ref hashes to 0, so all ref-less
    // instances collide, and changing ref after insertion into a hash set makes the entry
    // unfindable.
    public int hashCode() {
        int value = 0;
        if (this.ref!= null) {
            value += this.ref.hashCode();
        }
        return value;
    }

}
