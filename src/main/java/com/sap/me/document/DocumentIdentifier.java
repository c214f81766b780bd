/*
 * Key of a document: its name plus its revision, bound to XML by field in that element order.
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
@XmlType(name = "DocumentIdentifier", propOrder = {
    "document",
    "revision"
})
public class DocumentIdentifier implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Whitespace is collapsed on unmarshal, so "  DOC   A " arrives as "DOC A". The key pattern
    // allows one or more uppercase letters, digits, spaces or the listed symbols, so "BOM-01"
    // matches and "bom-01" does not. The name allows up to 35 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(35)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String document;
    // The revision follows the same collapsing and pattern rules as the name but allows only 20
    // characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    public DocumentIdentifier() {
    }

    public DocumentIdentifier(String document, String revision) {
        this.document = document;
        this.revision = revision;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String value) {
        this.document = value;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String value) {
        this.revision = value;
    }
}
