package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LaborChargeCodeBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LaborChargeCodeBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}LaborChargeCodeKeyData">
 *       &lt;sequence>
 *         &lt;element name="validFrom" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="validTo" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="overrideExpDate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="laborSubtypeRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *         &lt;element name="laborType" type="{http://www.sap.com/me/labor}LaborType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborChargeCodeBasicConfiguration", propOrder = {
    "validFrom",
    "validTo",
    "overrideExpDate",
    "laborSubtypeRef",
    "description",
    "laborType"
})
public class LaborChargeCodeBasicConfiguration
    extends LaborChargeCodeKeyData
    implements Serializable
{

    // Fixed serial version; changing it makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1001L;
    // Required start of validity. In Java it is a DateTimeInterface; in XML it is a dateTime
    // string converted through Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface validFrom;
    // Optional end of validity, with the same mapping as validFrom; null when not given.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface validTo;
    // A nullable Boolean, so an absent element gives null, not false. Both isOverrideExpDate and
    // getOverrideExpDate return this field.
    protected Boolean overrideExpDate;
    // Optional reference, limited to 412 characters; the setter does not check the length.
    @MaxLength(412)
    protected String laborSubtypeRef;
    // Written in the common namespace named in the annotation, not this class's default, and
    // limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Required. The same LaborType as the labor subtype requests use.
    @XmlElement(required = true)
    protected LaborType laborType;
    
    // JAXB no-argument constructor; every field, including the inherited key, stays null.
    public LaborChargeCodeBasicConfiguration() {

    }
    
    // Sets the key and the two other required values. validTo, overrideExpDate, laborSubtypeRef
    // and description stay null.
    public LaborChargeCodeBasicConfiguration(String laborChargeCode, DateTimeInterface validFrom, LaborType laborType) {
        super(laborChargeCode);
        this.validFrom = validFrom;
        this.laborType = laborType;
    }

    /**
     * Gets the value of the validFrom property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidFrom(DateTimeInterface value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidTo(DateTimeInterface value) {
        this.validTo = value;
    }

    /**
     * Gets the value of the overrideExpDate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOverrideExpDate() {
        return overrideExpDate;
    }

    /**
     * Sets the value of the overrideExpDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOverrideExpDate(Boolean value) {
        this.overrideExpDate = value;
    }

    /**
     * Gets the value of the laborSubtypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborSubtypeRef() {
        return laborSubtypeRef;
    }

    /**
     * Sets the value of the laborSubtypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborSubtypeRef(String value) {
        this.laborSubtypeRef = value;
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
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the laborType property.
     * 
     * @return
     *     possible object is
     *     {@link LaborType }
     *     
     */
    public LaborType getLaborType() {
        return laborType;
    }

    /**
     * Sets the value of the laborType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborType }
     *     
     */
    public void setLaborType(LaborType value) {
        this.laborType = value;
    }

	// Reads the same field as isOverrideExpDate in get form, and can also return null.
	public Boolean getOverrideExpDate() {
		return overrideExpDate;
	}


}
