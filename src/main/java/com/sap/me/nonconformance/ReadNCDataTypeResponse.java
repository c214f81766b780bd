/*
 * Returns an NC data type: its key name, an optional description and a list of field definitions,
 * bound to XML by JAXB through the fields. The list is created on first access through
 * getDataFields, so callers can add to it without a setter. setDataFields replaces it outright.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNCDataTypeResponse", propOrder = {
    "dataTypeName",
    "description",
    "dataFields"
})
public class ReadNCDataTypeResponse
    implements Serializable
{

    // Fixed so serialised responses stay compatible.
    private final static long serialVersionUID = 1001L;
    // Required, at most 32 characters of uppercase letters, digits, space and the listed symbols.
    // The text is trimmed, and its inner whitespace collapsed, on unmarshal.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dataTypeName;
    @MaxLength(40)
    protected String description;
    // Stays null until getDataFields or setDataFields is called. With FIELD access, JAXB may fill
    // it directly from the XML.
    @CollectionElementType(NCDataTypeField.class)
    protected List<NCDataTypeField> dataFields;

    public ReadNCDataTypeResponse() {
    }

    public ReadNCDataTypeResponse(String dtn) {
        this.dataTypeName = dtn;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String value) {
        this.dataTypeName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Creates an empty ArrayList the first time the field is null and returns that list itself.
    // Adding to the result changes this response, and after setDataFields(null) the next call
    // yields a fresh empty list.
    @CollectionElementType(NCDataTypeField.class)
    public List<NCDataTypeField> getDataFields() {
        if (dataFields == null) {
            dataFields = new ArrayList<NCDataTypeField>();
        }
        return dataFields;
    }

    // Stores the given list as is, so later changes to the caller's list show here.
    public void setDataFields(List<NCDataTypeField> dataFields) {
        this.dataFields = dataFields;
    }

}
