package com.sap.me.setpoint;

import com.sap.me.productdefinition.ProductDefinitionStatus;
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
 * <p>
 * Java class for SetPointGroupBasicConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPointGroupBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}DefinitionReferenceType" minOccurs="0"/>
 *         &lt;element name="setPointGroup" type="{http://www.sap.com/me/productdefinition}NameType"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}DescriptionType" minOccurs="0"/>
 *         &lt;element name="effectiveStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="effectiveEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/productdefinition}ProductDefinitionStatus"/>
 *         &lt;element name="usedInProduction" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="copiedFromSetPointGroupRef" type="{http://www.sap.com/me/common}DefinitionReferenceType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointGroupBasicConfiguration", propOrder = {
    "ref",
    "setPointGroup",
    "description",
    "effectiveStartDate",
    "effectiveEndDate",
    "status",
    "usedInProduction",
    "copiedFromSetPointGroupRef"
})
public class SetPointGroupBasicConfiguration
    implements Serializable
{

    // Fixed serial version. Changing it makes instances serialized earlier fail to deserialize
    // with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // Reference key of the stored group, at most 412 characters. It is optional in the schema, and
    // it is the only field that equals and hashCode below look at.
    @MaxLength(412)
    protected String ref;
    // Required name of at most 25 characters. CollapsedStringAdapter trims it and collapses inner
    // whitespace on unmarshal. The key pattern admits only digits, uppercase letters, space and
    // the listed symbols, so "GRP_1" passes and "grp_1" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(25)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String setPointGroup;
    // Bound in the common namespace rather than this type's own, with at most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Written to XML as a string through Adapter1. It is required, while the end date below may be
    // absent.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface effectiveStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface effectiveEndDate;
    @XmlElement(required = true)
    protected ProductDefinitionStatus status;
    // Starts false to match the schema default, so a missing element leaves false. A setter call
    // with null still stores null.
    @XmlElement(defaultValue = "false")
    protected Boolean usedInProduction = false;
    @MaxLength(412)
    protected String copiedFromSetPointGroupRef;

    /**
     * Default Constructor
     */
    public SetPointGroupBasicConfiguration() {}

    /**
     * Constructor
     *
     * @param setPointGroup
     * @param effectiveStartDate
     * @param status
     */
    public SetPointGroupBasicConfiguration(final String setPointGroup, final DateTimeInterface effectiveStartDate, final ProductDefinitionStatus status) {
        // Only the schema-required fields are set; ref, description, end date and the copied-from
        // reference stay null.
        this.setPointGroup = setPointGroup;
        this.effectiveStartDate = effectiveStartDate;
        this.status = status;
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
     * Gets the value of the setPointGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetPointGroup() {
        return setPointGroup;
    }

    /**
     * Sets the value of the setPointGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetPointGroup(String value) {
        this.setPointGroup = value;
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
     * Gets the value of the effectiveStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEffectiveStartDate() {
        return effectiveStartDate;
    }

    /**
     * Sets the value of the effectiveStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEffectiveStartDate(DateTimeInterface value) {
        this.effectiveStartDate = value;
    }

    /**
     * Gets the value of the effectiveEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEffectiveEndDate() {
        return effectiveEndDate;
    }

    /**
     * Sets the value of the effectiveEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEffectiveEndDate(DateTimeInterface value) {
        this.effectiveEndDate = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ProductDefinitionStatus }
     *     
     */
    public ProductDefinitionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductDefinitionStatus }
     *     
     */
    public void setStatus(ProductDefinitionStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the usedInProduction property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUsedInProduction() {
        return usedInProduction;
    }

    /**
     * Sets the value of the usedInProduction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUsedInProduction(Boolean value) {
        this.usedInProduction = value;
    }

    /**
     * Gets the value of the copiedFromSetPointGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCopiedFromSetPointGroupRef() {
        return copiedFromSetPointGroupRef;
    }

    /**
     * Sets the value of the copiedFromSetPointGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCopiedFromSetPointGroupRef(String value) {
        this.copiedFromSetPointGroupRef = value;
    }

    // Second getter on the same field as isUsedInProduction; both return the identical Boolean,
    // null included.
    public Boolean getUsedInProduction() {
        return usedInProduction;
    }

    // Equality rests on ref alone. Two instances with the same ref match whatever their names,
    // dates or status differ, and two with null ref match each other. Because the check is
    // instanceof, a subclass instance can equal a base instance with the same ref.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (! (value instanceof SetPointGroupBasicConfiguration)) {
            return false;
        } else {
            SetPointGroupBasicConfiguration compareValue = (SetPointGroupBasicConfiguration) value;

            if ((ref != null) && (! ref.equals(compareValue.getRef()) )) {
                return false;
            }
            if ((ref == null) && (compareValue.getRef() != null) ) {
                return false;
            }
        }
        return true;
    }

    // Hashes ref only and gives 0 when ref is null, which keeps it in step with equals. Other
    // fields can change without moving the hash.
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }
}
