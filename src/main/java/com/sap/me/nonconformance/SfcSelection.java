/*
 * Names an SFC selection by its input id, with an optional quantity, written as inputId and then
 * qty.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcSelection", propOrder = {
    "inputId",
    "qty"
})
public class SfcSelection
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // On unmarshalling, CollapsedStringAdapter trims the value and collapses inner runs of
    // whitespace to one space, so "  SFC  01 " becomes "SFC 01". The pattern admits only
    // upper-case letters, digits, space and the listed symbols, including #, which the other key
    // fields here lack; "sfc01" does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inputId;
    @MinLength(0)
    protected BigDecimal qty;

    public SfcSelection() {
        super();
    }

    public SfcSelection(String inputId) {
        this.inputId = inputId;
    }

    public String getInputId() {
        return inputId;
    }

    public void setInputId(String value) {
        this.inputId = value;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

}
