package com.sap.me.datatype;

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
 * 
 *                 A list of value entries for the data field
 *             
 * 
 * <p>Java class for DataFieldListVO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldListVO", propOrder = {
    "ref",
    "_default",
    "sequence",
    "value",
    "label",
    "valuation"
})
public class DataFieldListVO
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Named default in XML because default is a Java keyword; as a primitive it is never null and
    // stays false unless set, so an absent element means not default.
    @XmlElement(name = "default")
    protected boolean _default;
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Required. Must match the same upper-case key pattern as a data field name;
    // CollapsedStringAdapter trims and collapses whitespace on unmarshal.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(60)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String value;
    @XmlElement(required = true)
    @MaxLength(80)
    protected String label;
    protected ValuationType valuation;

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
     * Gets the value of the default property.
     * 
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
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the valuation property.
     * 
     * @return
     *     possible object is
     *     {@link ValuationType }
     *     
     */
    public ValuationType getValuation() {
        return valuation;
    }

    /**
     * Sets the value of the valuation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValuationType }
     *     
     */
    public void setValuation(ValuationType value) {
        this.valuation = value;
    }

    public DataFieldListVO() {
    }

    // Sets the three required elements plus the default flag; ref and valuation stay null.
    public DataFieldListVO(boolean _default, BigDecimal sequence, String value, String label) {
        this._default = _default;
        this.sequence = sequence;
        this.value = value;
        this.label = label;
    }

    // Only ref decides equality, so entries with null ref are equal even with different values or
    // sequences; a HashSet holds at most one such entry.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFieldListVO)) {
            return false;
        }
        DataFieldListVO compareValue = ((DataFieldListVO) value);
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

    // Matches equals: ref's hash, or 0 for null.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }   
        return result;
    }

}
