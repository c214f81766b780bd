package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AssemblyField complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssemblyField">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="fieldName" type="{http://www.sap.com/me/basetype}KeyStringMax60Type" minOccurs="0"/>
 *         &lt;element name="fieldLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isBrowse" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="isRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyField", propOrder = {"sequence","fieldName","fieldLabel","isBrowse","isRequired"})
public class AssemblyField 
    implements Serializable
{

    // Same value as the other types in this package. Changing it makes instances serialized with
    // the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Optional in the schema. A null value is left out of the XML. Because propOrder lists it
    // first, it is written first.
    @MaxLength(value=999999999)    
    @MinLength(value=0)    
    protected BigDecimal sequence;

    // The adapter trims the value and collapses inner whitespace runs on unmarshalling, so "  A
    // B " arrives as "A B". The pattern admits only digits, upper-case letters, space and the
    // listed punctuation, up to 60 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=60)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String fieldName;

    protected String fieldLabel;

    // Starts as false, so an instance constructed or unmarshalled without the element reads false
    // rather than null. setIsBrowse(null) can still store null.
    @XmlElement(defaultValue = "false")    
    protected Boolean isBrowse = false;

    // Same default rule as isBrowse.
    @XmlElement(defaultValue = "false")    
    protected Boolean isRequired = false;

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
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
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the fieldName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the fieldLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldLabel() {
        return fieldLabel;
    }

    /**
     * Sets the value of the fieldLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldLabel(String value) {
        this.fieldLabel = value;
    }

    /**
     * Gets the value of the isBrowse property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsBrowse() {
        return isBrowse;
    }

    /**
     * Sets the value of the isBrowse property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsBrowse(Boolean value) {
        this.isBrowse = value;
    }

    /**
     * Gets the value of the isRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsRequired() {
        return isRequired;
    }

    /**
     * Sets the value of the isRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsRequired(Boolean value) {
        this.isRequired = value;
    }

    // Returns the same field as isIsBrowse under a get- prefix. Both can return null because the
    // type is Boolean, so unboxing the result can throw.
    public Boolean getIsBrowse() {
        return isBrowse;
    }

    // Same field as isIsRequired, with the same null caveat as getIsBrowse.
    public Boolean getIsRequired() {
        return isRequired;
    }

}
