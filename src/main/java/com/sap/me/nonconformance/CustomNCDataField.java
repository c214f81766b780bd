/*
 * Adds a required field name to the sequence, validation type and required flag passed up to
 * NCDataTypeField, with JAXB binding the fields directly.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomNCDataField", propOrder = {
    "fieldName"
})
@SuppressWarnings("all")
public class CustomNCDataField
    extends NCDataTypeField
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // CollapsedStringAdapter collapses whitespace on unmarshal, so "  MY   FIELD " arrives as "MY
    // FIELD"; the declared key pattern admits only uppercase letters, digits, space and the listed
    // symbols, so "MY_FIELD" fits and "my_field" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(60)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String fieldName;

    public CustomNCDataField() {
    }

    public CustomNCDataField(final BigDecimal sequence, final FieldValidationType validationType, final boolean required, final String fieldName) {
        super(sequence, validationType, required);
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String value) {
        this.fieldName = value;
    }

}
