/*
 * Ties one option to one document and records whether it is switched on. Both references are
 * required and the flag is optional. The two-argument constructor sets the references and leaves
 * the flag null.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionAttachment", propOrder = {
    "documentRef",
    "documentOptionRef",
    "value"
})
public class DocumentOptionAttachment implements Serializable {

    private static final long serialVersionUID = 1001L;
    // References are plain strings of up to 412 characters, with no pattern and no whitespace
    // collapsing.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentOptionRef;
    protected Boolean value;

    public DocumentOptionAttachment() {
    }

    public DocumentOptionAttachment(String documentRef, String documentOptionRef) {
        this.documentRef = documentRef;
        this.documentOptionRef = documentOptionRef;
    }

    public String getDocumentRef() {
        return documentRef;
    }

    public void setDocumentRef(String value) {
        this.documentRef = value;
    }

    public String getDocumentOptionRef() {
        return documentOptionRef;
    }

    public void setDocumentOptionRef(String value) {
        this.documentOptionRef = value;
    }

    // isValue and getValue return the same Boolean, which is null when no value was set. Callers
    // that test it as a boolean must handle null before unboxing.
    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}
