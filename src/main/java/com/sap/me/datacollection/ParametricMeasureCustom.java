package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Special container for custom data on the parametric.
 * 
 * <p>Java class for ParametricMeasureCustom complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureCustom", propOrder = {
    "propertyName",
    "propertyValue",
    "originalPropertyValue",
    "propertyType",
    "propertyStatus",
    "unitOfMeasure",
    "edited",
    "dateTime",
    "originalDateTime",
    "editedUserRef"
})
public class ParametricMeasureCustom implements Serializable {

	// Changing this value makes objects serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

    // FIELD access binds these fields directly, and each must stay listed in propOrder or JAXB
    // rejects the class when the context is built. required affects the schema only and is not
    // checked on plain unmarshal.
    @XmlElement(required = true)
    @MaxLength(25)
    protected String propertyName;

    // The value is text of at most 25 characters, whatever propertyType says. Nothing here parses
    // or checks it against that type.
    @XmlElement(required = true)
    @MaxLength(25)
    protected String propertyValue;

    // Kept separately from propertyValue. No code in this class copies one into the other.
    @MaxLength(25)
    protected String originalPropertyValue;

    // Optional, unlike dataType on ParametricMeasure.
    protected ParameterDataType propertyType;

    // Free text of at most 10 characters, not a ParametricTestStatus as on the measure classes.
    @MaxLength(10)
    protected String propertyStatus;

    @MaxLength(20)
    protected String unitOfMeasure;

    // A primitive boolean is always marshalled and defaults to false.
    protected boolean edited;

    // Written as a String through Adapter1, which must convert both ways.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface originalDateTime;

    @MaxLength(412)
    protected String editedUserRef;

    public ParametricMeasureCustom() {
    }

    // Sets only the two required fields plus edited, and applies no null or length checks.
    public ParametricMeasureCustom(String propertyName, String propertyValue, boolean edited) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        this.edited = edited;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the value of the propertyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyValue() {
        return propertyValue;
    }

    /**
     * Sets the value of the propertyValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyValue(String value) {
        this.propertyValue = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalPropertyValue() {
        return originalPropertyValue;
    }

    /**
     * Sets the value of the originalPropertyValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalPropertyValue(String value) {
        this.originalPropertyValue = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ParameterDataType }
     *     
     */
    public ParameterDataType getPropertyType() {
        return propertyType;
    }

    /**
     * Sets the value of the propertyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParameterDataType }
     *     
     */
    public void setPropertyType(ParameterDataType value) {
        this.propertyType = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyStatus() {
        return propertyStatus;
    }

    /**
     * Sets the value of the propertyStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyStatus(String value) {
        this.propertyStatus = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }

    public boolean isEdited() {
        return edited;
    }

    /**
     * Sets the value of the edited property.
     * 
     */
    public void setEdited(boolean value) {
        this.edited = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getOriginalDateTime() {
        return originalDateTime;
    }

    /**
     * Sets the value of the originalDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setOriginalDateTime(DateTimeInterface value) {
        this.originalDateTime = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEditedUserRef() {
        return editedUserRef;
    }

    /**
     * Sets the value of the editedUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEditedUserRef(String value) {
        this.editedUserRef = value;
    }

}
