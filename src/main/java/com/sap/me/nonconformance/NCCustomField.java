package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCustomField", propOrder = {
    "fieldName",
    "value"
})
public class NCCustomField
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // XML input is trimmed, and inner whitespace runs are collapsed to one space. The declared
    // pattern admits only digits, uppercase letters, space and the listed punctuation, so "abc"
    // does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=60)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String fieldName;
    // Unlike fieldName, value keeps its whitespace and carries no pattern. Declared maximum length
    // is 1024.
    @XmlElement(required = true)
    @MaxLength(value=1024)
    protected String value;

    /**
     * Creates a new NCCustomField object.
     *
     */
    public NCCustomField() {
        super();
    }

    /**
     * Creates a new NCCustomField object.
     *
     * @param fieldName
     * @param value
     */
    public NCCustomField(String fieldName, String value) {
        // Neither argument is checked, and null is stored as given.
        super();
        this.fieldName = fieldName;
        this.value = value;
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
        fieldName = value;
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

}
