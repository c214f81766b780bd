package com.sap.me.datatype;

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
 * Contains value-label pair for data field validation list
 * 
 * <p>
 * Java class for DataFieldValidValue complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldValidValue", propOrder = { "ref", "_default", "sequence", "value", "label", "valuation", "erpCodeGroup",
        "validValueTranslationList" })
public class DataFieldValidValue implements Serializable {

    // Serialized form version; keep it unchanged while the fields stay compatible.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    // "default" is a Java keyword, hence the underscore and the explicit element name. Being
    // primitive, an absent element reads as false.
    @XmlElement(name = "default")
    protected boolean _default;

    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    // Same key pattern as a data field name. Whitespace is collapsed on unmarshal before the
    // pattern applies.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(60)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String value;

    @XmlElement(required = true)
    @MaxLength(80)
    protected String label;

    // Optional; null when the element is absent.
    protected ValuationType valuation;

    @MaxLength(8)
    protected String erpCodeGroup;

    // Optional in the schema and null until the getter or setter runs.
    @CollectionElementType(value=DataFieldValidValueTranslation.class)
    protected List<DataFieldValidValueTranslation> validValueTranslationList;

    /**
     * Creates an empty DataFieldValidValue
     */
    public DataFieldValidValue() {
    }

    /**
     * Creates a DataFieldValidValue populated with given key parameters
     * 
     * @param _default
     * @param sequence
     * @param value
     * @param label
     */
    public DataFieldValidValue(boolean _default, BigDecimal sequence, String value, String label) {
        // Sets the required elements; ref, valuation, erpCodeGroup and translations stay unset.
        this._default = _default;
        this.sequence = sequence;
        this.value = value;
        this.label = label;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the default property.
     * 
     */
    public boolean isDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     */
    public void setDefault(boolean value) {
        this._default = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the label property.
     * 
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the valuation property.
     * 
     */
    public ValuationType getValuation() {
        return valuation;
    }

    /**
     * Sets the value of the valuation property.
     * 
     */
    public void setValuation(ValuationType value) {
        this.valuation = value;
    }

    /**
     * Gets the value of the erpCodeGroup property.
     * 
     */
    public String getErpCodeGroup() {
        return erpCodeGroup;
    }

    /**
     * Sets the value of the erpCodeGroup property.
     * 
     */
    public void setErpCodeGroup(String value) {
        this.erpCodeGroup = value;
    }

    /**
     * Gets the value of the validValueTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidValueTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataFieldValidValueTranslation }
     * 
     * 
     */
    @CollectionElementType(value=DataFieldValidValueTranslation.class)
    public List<DataFieldValidValueTranslation> getValidValueTranslationList() {
        // Created on first access, so the getter never returns null. It returns the live list.
        if (validValueTranslationList == null) {
            validValueTranslationList = new ArrayList<DataFieldValidValueTranslation>();
        }
        return this.validValueTranslationList;
    }

    // Compares ref only. Valid values with null ref are all equal to each other, whatever their
    // value or sequence.
    public boolean equals(Object value) {
        // null check
        if (value == null)
            return false;

        // instanceof check
        if (!(value instanceof DataFieldValidValue))
            return false;
        DataFieldValidValue compareValue = (DataFieldValidValue) value;

        if (ref != null) {
            // not equals check
            if (!ref.equals(compareValue.getRef()))
                return false;
        } else {
            if (compareValue.getRef() != null)
                return false;
        }
        return true;
    }

    // Uses only ref, matching equals; a null ref hashes to 0.
    public int hashCode() {
        int result = 0;
        if (ref != null)
            result += ref.hashCode();
        return result;
    }

    // Keeps the caller's list itself; null brings back lazy creation.
    public void setValidValueTranslationList(List<DataFieldValidValueTranslation> validValueTranslationList) {
        this.validValueTranslationList = validValueTranslationList;
    }

}
