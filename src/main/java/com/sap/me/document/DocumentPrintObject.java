/*
 * Print request naming a document, how many copies to print and which printer to use. No
 * constructor is declared, so every field starts null and is filled through setters or XML
 * binding. No element is marked required.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentPrintObject", propOrder = {
    "documentName",
    "printQty",
    "printer"
})
public class DocumentPrintObject implements Serializable 
{
    private static final long serialVersionUID = 1001L;
    // Document name: up to 35 characters, whitespace collapsed on unmarshal, limited to uppercase
    // letters, digits, spaces and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(35)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String documentName;
    @MinLength(0)
    protected BigDecimal printQty;
    // Printer name allows 256 characters under the same pattern, so a lower-case name such as
    // "lab1" does not match it.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String printer;
   
    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String value) {
        this.documentName = value;
    }

    public BigDecimal getPrintQty() {
        return printQty;
    }

    public void setPrintQty(BigDecimal value) {
        this.printQty = value;
    }

    public String getPrinter() {
        return printer;
    }

    public void setPrinter(String value) {
        this.printer = value;
    }
}
