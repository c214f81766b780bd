/*
 * Document option: an identifier plus an optional display label, bound to XML by field in that
 * order.
 */
package com.sap.me.document;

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
@XmlType(name = "DocumentOption", propOrder = {
    "optionID",
    "label"
})
public class DocumentOption implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required key, whitespace-collapsed on unmarshal, up to 40 characters. It may use uppercase
    // letters, digits, spaces and the listed symbols, so "PRINT_COPY" fits the pattern and "Print
    // copy" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String optionID;
    // Free text up to 50 characters with no pattern and no whitespace collapsing, so lower case
    // and repeated spaces pass through unchanged.
    @MaxLength(50)
    protected String label;

    public DocumentOption() {
    }

    public DocumentOption(String optionID) {
        this.optionID = optionID;
    }

    public String getOptionID() {
        return optionID;
    }

    public void setOptionID(String value) {
        this.optionID = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }
}
