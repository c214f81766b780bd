package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RmaDataValueExample complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RmaDataValueExample">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}string412" minOccurs="0"/>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
 *         &lt;element name="dataField" type="{http://www.sap.com/me/common}string60" minOccurs="0"/>
 *         &lt;element name="dataAttr" type="{http://www.sap.com/me/common}string1024" minOccurs="0"/>
 *         &lt;element name="rmaNumberRef" type="{http://www.sap.com/me/common}string412"/>
 *         &lt;element name="rmaContextGbo" type="{http://www.sap.com/me/common}string412" minOccurs="0"/>
 *         &lt;element name="validationType" type="{http://www.sap.com/me/common}string1" minOccurs="0"/>
 *         &lt;element name="required" type="{http://www.sap.com/me/common}string5" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RmaDataValueExample", propOrder = {
    "ref",
    "sequence",
    "dataField",
    "dataAttr",
    "rmaNumberRef",
    "rmaContextGbo",
    "validationType",
    "required"
})
public class RmaDataValueExample
    implements Serializable
{

    // A flat type that carries the data-value fields and the RMA fields together, with no
    // superclass. Only rmaNumberRef is required here.
    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String ref;
    // The bounds 0 and 999999999 are declared as metadata, and setSequence does not check them.
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    @MaxLength(value = 60)
    protected String dataField;
    @MaxLength(value = 1024)
    protected String dataAttr;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String rmaNumberRef;
    // Optional here, although RmaDataValueConfiguration requires it.
    @MaxLength(value = 412)
    protected String rmaContextGbo;
    @MaxLength(value = 1)
    protected String validationType;
    // A string of up to five characters, not a Boolean.
    @MaxLength(value = 5)
    protected String required;

    /**
     * Default no-arg constructor
     * 
     */
    public RmaDataValueExample() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param rmaNumberRef
     */
    public RmaDataValueExample(final String rmaNumberRef) {
        // Sets the one required element, and every other field stays null.
        super();
        this.rmaNumberRef = rmaNumberRef;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the dataField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the dataAttr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataAttr() {
        return dataAttr;
    }

    /**
     * Sets the value of the dataAttr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataAttr(String value) {
        this.dataAttr = value;
    }

    /**
     * Gets the value of the rmaNumberRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaNumberRef() {
        return rmaNumberRef;
    }

    /**
     * Sets the value of the rmaNumberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaNumberRef(String value) {
        this.rmaNumberRef = value;
    }

    /**
     * Gets the value of the rmaContextGbo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaContextGbo() {
        return rmaContextGbo;
    }

    /**
     * Sets the value of the rmaContextGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaContextGbo(String value) {
        this.rmaContextGbo = value;
    }

    /**
     * Gets the value of the validationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationType() {
        return validationType;
    }

    /**
     * Sets the value of the validationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationType(String value) {
        this.validationType = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequired(String value) {
        this.required = value;
    }

    // Equality looks at ref alone. Two examples with the same ref are equal even when every other
    // field differs, and two with a null ref are equal to each other. Comparing against null or a
    // non-instance gives false.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RmaDataValueExample)) {
            return false;
        }
        RmaDataValueExample compareValue = ((RmaDataValueExample) value);
        // Reads the other side through getRef, so a subclass override of that getter takes part in
        // the comparison.
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Must stay in step with equals by using only ref; a null ref hashes to 0. Changing ref while
    // the object is held in a hash-based set, or used as a map key, leaves it in the wrong bucket.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
