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
 * Document key with an optional ref. Equality and hashing rest on ref alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentKeyData", propOrder = {
    "ref",
    "document",
    "revision"
})
public class DocumentKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;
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

    public DocumentKeyData() {
    }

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

    // Two instances are equal when both refs are null or both are equal. Document and revision are
    // not compared, so keys with different names but null refs are equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DocumentKeyData)) {
            return false;
        }
        DocumentKeyData compareValue = ((DocumentKeyData) value);
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else if (null != compareValue.getRef()) {
            return false;
        }
        return true;
    }

    // Consistent with equals: hashes only ref, and gives 0 when ref is null.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }
}
