package com.sap.me.setpoint;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SetPointGroupProductionConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPointGroupProductionConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}DefinitionReferenceType" minOccurs="0"/>
 *         &lt;element name="setPointGroup" type="{http://www.sap.com/me/productdefinition}NameType"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}DescriptionType" minOccurs="0"/>
 *         &lt;element name="effectiveStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="effectiveEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="setPointParameterList" type="{http://www.sap.com/me/setpoint}SetPointParameterProductionConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointGroupProductionConfiguration", propOrder = {
    "ref",
    "setPointGroup",
    "description",
    "effectiveStartDate",
    "effectiveEndDate",
    "setPointParameterList"
})
public class SetPointGroupProductionConfiguration
    implements Serializable
{

    // Fixed serial version; changing it breaks reading data serialized earlier.
    private final static long serialVersionUID = 1001L;
    // This class does not extend SetPointGroupBasicConfiguration. It repeats the name, description
    // and date fields but has no status, usage flag or copied-from reference. ref is the only
    // field used by equals and hashCode.
    @MaxLength(412)
    protected String ref;
    // Same key rules as the basic configuration: collapsed whitespace, at most 25 characters, and
    // the uppercase pattern, so lowercase names are rejected.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(25)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String setPointGroup;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Required start date, written as a string through Adapter1. The end date below is optional.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface effectiveStartDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface effectiveEndDate;
    // Holds SetPointParameterProductionConfiguration, not SetPointParameterConfiguration. It stays
    // null until the getter creates it.
    @CollectionElementType(SetPointParameterProductionConfiguration.class)
    protected List<SetPointParameterProductionConfiguration> setPointParameterList;

    /**
     * Default Constructor
     */
    public SetPointGroupProductionConfiguration() {
    }

    /**
     * Constructor
     *
     * @param setPointGroup
     * @param effectiveStartDate
     */
    public SetPointGroupProductionConfiguration(final String setPointGroup, final DateTimeInterface effectiveStartDate) {
        // Only name and start date are required here; there is no status to set.
        this.setPointGroup = setPointGroup;
        this.effectiveStartDate = effectiveStartDate;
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
     * Gets the value of the setPointParameterList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSetPointParameterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SetPointParameterProductionConfiguration }
     * 
     * 
     */
    @CollectionElementType(SetPointParameterProductionConfiguration.class)
    public List<SetPointParameterProductionConfiguration> getSetPointParameterList() {
        // Lazy creation means callers never get null and can add directly. An empty list marshals
        // as no elements.
        if (setPointParameterList == null) {
            setPointParameterList = new ArrayList<SetPointParameterProductionConfiguration>();
        }
        return this.setPointParameterList;
    }

    // Equality by ref only, as in SetPointGroupBasicConfiguration. Neither class extends the
    // other, so an instance of one never equals an instance of the other, even with the same ref.
    // Two instances with null ref are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (! (value instanceof SetPointGroupProductionConfiguration)) {
            return false;
        } else {
            SetPointGroupProductionConfiguration compareValue = (SetPointGroupProductionConfiguration) value;

            if ((ref != null) && (! ref.equals(compareValue.getRef()) )) {
                return false;
            }
            if ((ref == null) && (compareValue.getRef() != null) ) {
                return false;
            }
        }
        return true;
    }

    // Hash of ref, or 0 when ref is null, so it stays consistent with equals; the parameter list
    // never changes it.
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

    // Keeps the caller's list by reference, not a copy. After null is passed, the next getter call
    // creates an empty list.
    public void setSetPointParameterList(List<SetPointParameterProductionConfiguration> setPointParameterList) {
        this.setPointParameterList = setPointParameterList;
    }

}
