/*
 * Key of an option attachment: the pair of document reference and option reference, without the
 * on/off flag the attachment itself holds.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionAttachmentIdentifier", propOrder = {
    "documentRef",
    "documentOptionRef"
})
public class DocumentOptionAttachmentIdentifier implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Both references are required elements of up to 412 characters. Unlike the document and
    // option identifiers, they carry no key pattern and no whitespace collapsing, so the text is
    // kept exactly as given.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentOptionRef;

    public DocumentOptionAttachmentIdentifier() {
    }

    // Sets both halves of the key, in element order.
    public DocumentOptionAttachmentIdentifier(String documentRef, String documentOptionRef) {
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
}
