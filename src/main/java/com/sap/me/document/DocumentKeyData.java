/*
 * Holds the key that names a document by name and revision, with an optional ref, and maps it to
 * and from XML through JAXB with ref, document and revision in that element order. The field
 * annotations set which elements are required, their length limits and the revision pattern. All
 * fields are mutable through setters, and equals and hashCode read the same three fields.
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

/**
 * Document key with an optional ref. Equality and hashing rest on ref, document and revision.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentKeyData", propOrder = {
    "ref",
    "document",
    "revision"
})
public class DocumentKeyData implements Serializable {

    // Fixed stream id, so instances serialized before a change to this class can still be read
    // back.
    private static final long serialVersionUID = 1001L;
    // With field access and no XmlElement, ref maps to an optional element of the same name, up to
    // 412 characters.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(35)
    protected String document;
    // Unlike document, revision sits in the common namespace and gets whitespace collapsing and
    // the key pattern.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    // JAXB needs this no-argument constructor to create instances when unmarshalling.
    public DocumentKeyData() {
    }

    // Leaves ref null, so the key is equal only to other keys whose ref is also null.
    public DocumentKeyData(String document, String revision) {
        this.document = document;
        this.revision = revision;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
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

    // Two instances are equal when their refs, documents and revisions are each both null or equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DocumentKeyData)) {
            return false;
        }
        DocumentKeyData compareValue = ((DocumentKeyData) value);
        // Example: refs null and null pass this check, while "A" and null return false.
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else if (null != compareValue.getRef()) {
            return false;
        }
        if (document != null) {
            if (!document.equals(compareValue.getDocument())) {
                return false;
            }
        } else if (null != compareValue.getDocument()) {
            return false;
        }
        if (revision != null) {
            if (!revision.equals(compareValue.getRevision())) {
                return false;
            }
        } else if (null != compareValue.getRevision()) {
            return false;
        }
        return true;
    }

    // Consistent with equals: hashes ref, document and revision; null fields add 0.
    @Override
    public int hashCode() {
        // Example: ref null, document "A" (hash 65) and revision "B" (hash 66) give 131. Every
        // setter changes this value, so a key must not be changed while it sits in a hashed
        // collection.
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        if (document != null) {
            result += document.hashCode();
        }
        if (revision != null) {
            result += revision.hashCode();
        }
        return result;
    }
}
