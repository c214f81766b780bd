package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The base type capturing basic attributes of a BOM
 * 
 * <p>Java class for BOMBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BOMBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BomType" type="{}BomType"/>
 *         &lt;element name="Bom" type="sapme-string-id"/>
 *         &lt;element name="Description" type="string-40" minOccurs="0"/>
 *         &lt;element name="ErpBom" type="sapme-string-id" minOccurs="0"/>
 *         &lt;element name="StatusRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CurrentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Revision" type="revision-string"/>
 *         &lt;element name="ValidFromDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ValidEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMBasicConfiguration", propOrder = {
    "ref",
    "bomType",
    "bom",
    "description",
    "erpBom",
    "statusRef",
    "currentRevision",
    "revision",
    "validFromDate",
    "validEndDate"
})
public class BOMBasicConfiguration
    implements Serializable
{

    // Fixed serial version keeps serialized forms compatible across builds.
    private static final long serialVersionUID = 1001L;
    // Optional, and in this class the sole basis of equals and hashCode.
    @MaxLength(412)
    protected String ref;
    // Required in XML; only the value constructor sets it.
    @XmlElement(required = true)
    protected BomType bomType;
    // On unmarshal, CollapsedStringAdapter trims the value and collapses inner whitespace runs: "
    // BOM  A " becomes "BOM A". The key pattern allows digits, uppercase letters, space and the
    // listed symbols, and needs at least one character, so "MAIN-BOM_1" fits but "main-bom" does
    // not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String bom;
    // Free text up to 40 characters, with no key pattern.
    @MaxLength(40)
    protected String description;
    // Optional, but it has the same whitespace collapsing, 128 limit and key pattern as bom.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String erpBom;
    @MaxLength(412)
    protected String statusRef;
    // Boolean, so absence stays null. isCurrentRevision and getCurrentRevision both return this
    // field.
    protected Boolean currentRevision;
    // Required revision key: same pattern and collapsing as bom, but at most 20 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Optional dates, written as strings through Adapter1. The class sets no ordering between
    // validFromDate and validEndDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validFromDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validEndDate;

    /**
     * Default no-arg constructor
     * 
     */
    public BOMBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public BOMBasicConfiguration(final BomType bomType, final String bom, final String revision) {
        // Sets the three required elements. ref stays null, so instances built this way all
        // compare equal until ref is set.
        super();
        this.bomType = bomType;
        this.bom = bom;
        this.revision = revision;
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
    public void setRef(final String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the bomType property.
     * 
     * @return
     *     possible object is
     *     {@link BomType }
     *     
     */
    public BomType getBomType() {
        return bomType;
    }

    /**
     * Sets the value of the bomType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BomType }
     *     
     */
    public void setBomType(final BomType value) {
        this.bomType = value;
    }

    /**
     * Gets the value of the bom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBom() {
        return bom;
    }

    /**
     * Sets the value of the bom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBom(final String value) {
        this.bom = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Gets the value of the erpBom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpBom() {
        return erpBom;
    }

    /**
     * Sets the value of the erpBom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpBom(final String value) {
        this.erpBom = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(final String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRevision(final Boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(final String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the validFromDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidFromDate() {
        return validFromDate;
    }

    /**
     * Sets the value of the validFromDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidFromDate(final DateTimeInterface value) {
        this.validFromDate = value;
    }

    /**
     * Gets the value of the validEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidEndDate() {
        return validEndDate;
    }

    /**
     * Sets the value of the validEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidEndDate(final DateTimeInterface value) {
        this.validEndDate = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getCurrentRevision() {
        return currentRevision;
    }

    // Equality uses ref only: two instances with the same ref are equal whatever their other
    // fields hold, and two with null ref are also equal. instanceof lets subclass instances
    // compare equal to this class.
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (! (value instanceof BOMBasicConfiguration)) {
            return false;
        }
        final BOMBasicConfiguration compareValue = ((BOMBasicConfiguration) value);
        // With a non-null ref, the objects are equal only if the other object's ref equals it.
        if ((this.ref!= null) &&!this.ref.equals(compareValue.getRef())) {
            return false;
        }
        // With a null ref, the objects are equal only if the other object's ref is also null.
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash is ref's hash, or 0 when ref is null, so equal objects share a
        // hash.
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
