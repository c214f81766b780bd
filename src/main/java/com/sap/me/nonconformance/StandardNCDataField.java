/*
 * An NC data type field identified by a FieldName. Sequence, validation type and the required flag
 * are kept in NCDataTypeField, and only fieldName is added to the XML content.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardNCDataField", propOrder = {
    "fieldName"
})
public class StandardNCDataField
    extends NCDataTypeField
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema; it is null until the constructor or setter fills it.
    @XmlElement(required = true)
    protected FieldName fieldName;

    public StandardNCDataField() {
        super();
    }

    // Hands the three shared settings to NCDataTypeField before storing the field name.
    public StandardNCDataField(BigDecimal sequence, FieldValidationType validationType, boolean required, FieldName fieldName) {
        super(sequence, validationType, required);
        this.fieldName = fieldName;
    }

    public FieldName getFieldName() {
        return fieldName;
    }

    public void setFieldName(FieldName value) {
        this.fieldName = value;
    }

}
