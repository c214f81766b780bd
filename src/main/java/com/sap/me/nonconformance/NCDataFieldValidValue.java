package com.sap.me.nonconformance;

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
 * propOrder lists "_default" by field name, while the element itself is written as "default".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCDataFieldValidValue", propOrder = {
    "ref",
    "_default",
    "sequence",
    "value",
    "label"
})
public class NCDataFieldValidValue
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional in XML and not set by the four-argument constructor. New instances have a null ref
    // until setRef is called.
    @MaxLength(value=412)
    protected String ref;
    // Named _default because default is a Java keyword. The XmlElement name restores "default" in
    // XML, and isDefault and setDefault expose it.
    @XmlElement(name = "default")
    protected boolean _default;
    // Bounds of 0 to 999999999 are declared through the length annotations.
    @XmlElement(required = true)
    @MaxLength(value=999999999)
    @MinLength(value=0)
    protected BigDecimal sequence;
    // Trimmed and whitespace-collapsed on XML input, with a declared maximum of 60 characters. The
    // declared pattern admits only digits, uppercase letters, space and the listed punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=60)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String value;
    @XmlElement(required = true)
    @MaxLength(value=80)
    protected String label;

    /**
     * Creates a new NCDataFieldValidValue object.
     *
     */
    public NCDataFieldValidValue() {
        super();
    }

    /**
     * Creates a new NCDataFieldValidValue object.
     *
     * @param _default
     * @param sequence
     * @param value
     * @param label
     */
    public NCDataFieldValidValue(boolean _default, BigDecimal sequence, String value, String label) {
        super();
        this._default = _default;
        this.sequence = sequence;
        this.value = value;
        this.label = label;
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

    // Equality uses ref alone, so value, label, sequence and the default flag are ignored. All
    // instances with a null ref are equal to each other.
    @Override
    public boolean equals(Object value){
        if(value==null){
            return false;
        }

        if( !(value instanceof NCDataFieldValidValue) ){
            return false;
        }
        NCDataFieldValidValue compareValue = (NCDataFieldValidValue) value;

        if(this.ref != null && !this.ref.equals(compareValue.getRef())){
           return false;
        }

        if((this.ref == null) && (compareValue.getRef() != null) ){
            return false;
        }
        return true;
    }

    // A null ref hashes to 0, so a HashSet keeps only one of several instances that have no ref
    // yet.
    @Override
    public int hashCode(){
        int result = 0;
        if(this.ref != null){
           result = result + this.ref.hashCode();
        }

        return result;
    }
}
