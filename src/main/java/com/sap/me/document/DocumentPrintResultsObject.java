/*
 * Result of printing one document: document and printer names, a note, a list of per-SFC results
 * and two quantities, written in that element order. No constructor is declared, so every field
 * starts null and is set through setters or unmarshalling.
 */
package com.sap.me.document;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentPrintResultsObject", propOrder = {
    "documentName",
    "printer",
    "documentNote",
    "sfcResultList",
    "qtyPrinted",
    "subQtyTotal"
})
public class DocumentPrintResultsObject implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Same name rules as the print request: 35 characters, collapsed whitespace and the uppercase
    // key pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(35)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String documentName;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String printer;
    // The note is limited to 256 characters but has no pattern and keeps its whitespace.
    @MaxLength(256)
    protected String documentNote;
    // This is the only element in the type marked required.
    @XmlElement(required = true)
    @CollectionElementType(SFCPrintResultsObject.class)
    protected List<SFCPrintResultsObject> sfcResultList;
    // Both quantities are BigDecimal and stay null until set. Nothing here derives them from the
    // result list; they change only through their setters.
    @MinLength(0)
    protected BigDecimal qtyPrinted;
    @MinLength(0)
    protected BigDecimal subQtyTotal;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String value) {
        this.documentName = value;
    }

    public String getPrinter() {
        return printer;
    }

    public void setPrinter(String value) {
        this.printer = value;
    }

    public String getDocumentNote() {
        return documentNote;
    }

    public void setDocumentNote(String value) {
        this.documentNote = value;
    }

    // Creates the list on first use, so callers can append SFC results without a null check. After
    // setSfcResultList(null), the next call yields a new empty list.
    @CollectionElementType(SFCPrintResultsObject.class)
    public List<SFCPrintResultsObject> getSfcResultList() {
        if (sfcResultList == null) {
            sfcResultList = new ArrayList<SFCPrintResultsObject>();
        }
        return this.sfcResultList;
    }

    public BigDecimal getQtyPrinted() {
        return qtyPrinted;
    }

    public void setQtyPrinted(BigDecimal value) {
        this.qtyPrinted = value;
    }

    public BigDecimal getSubQtyTotal() {
        return subQtyTotal;
    }

    public void setSubQtyTotal(BigDecimal value) {
        this.subQtyTotal = value;
    }
    
    // Stores the given list itself rather than a copy, so later changes made through either
    // reference are visible to both.
    public void setSfcResultList(List<SFCPrintResultsObject> sfcResultList) {
        this.sfcResultList = sfcResultList;
    }
}
