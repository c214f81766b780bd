package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Abstract, so only subclasses can be instantiated. XML element order follows propOrder across
 * these six fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCDataTypeField", propOrder = {
    "sequence",
    "description",
    "validationType",
    "required",
    "defaultValue",
    "validValueList"
})
public abstract class NCDataTypeField
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML. Bounds of 0 to 999999999 are declared through the length annotations.
    @XmlElement(required = true)
    @MaxLength(value=999999999)
    @MinLength(value=0)
    protected BigDecimal sequence;
    // Trimmed and collapsed on XML input. The pattern admits only digits, uppercase letters, space
    // and the listed punctuation, so mixed-case text does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=60)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String description;
    @XmlElement(required = true)
    protected FieldValidationType validationType;
    // Primitive, so an element missing from the XML leaves it false.
    protected boolean required;
    // Free text: it has no pattern or whitespace adapter, unlike description.
    @MaxLength(value=1024)
    protected String defaultValue;
    // May be null until getValidValueList is first called or setValidValueList supplies a list.
    @CollectionElementType(NCDataFieldValidValue.class)
    protected List<NCDataFieldValidValue> validValueList;

    /**
     * Creates a new NCDataTypeField object.
     *
     */
    public NCDataTypeField() {
        super();
    }

    /**
     * Creates a new NCDataTypeField object.
     *
     * @param sequence
     * @param validationType
     * @param required
     */
    public NCDataTypeField(BigDecimal sequence, FieldValidationType validationType, boolean required) {
        // description, defaultValue and validValueList are left null.
        super();
        this.sequence = sequence;
        this.validationType = validationType;
        this.required = required;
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
     * Gets the value of the validationType property.
     *
     * @return
     *     possible object is
     *     {@link FieldValidationType }
     *
     */
    public FieldValidationType getValidationType() {
        return validationType;
    }

    /**
     * Sets the value of the validationType property.
     *
     * @param value
     *     allowed object is
     *     {@link FieldValidationType }
     *
     */
    public void setValidationType(FieldValidationType value) {
        this.validationType = value;
    }

    /**
     * Gets the value of the required property.
     *
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     *
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the defaultValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the validValueList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidValueList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NCDataFieldValidValue }
     *
     */
    @CollectionElementType(NCDataFieldValidValue.class)
    public List<NCDataFieldValidValue> getValidValueList() {
        // Creates an empty list on demand so callers never receive null. A later
        // setValidValueList(null) is undone by the next call here.
        if (validValueList == null) {
            validValueList = new ArrayList<>();
        }
        return this.validValueList;
    }

    /**
     * @param validValueList the validValueList to set
     */
    public void setValidValueList(List<NCDataFieldValidValue> validValueList) {
        // Stores the caller's list itself, so later changes on either side are shared.
        this.validValueList = validValueList;
    }
}
