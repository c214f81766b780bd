/*
 * Wrapper that serializes a list of documents as repeated XML elements.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentList", propOrder = {
    "document"
})
public class DocumentList implements Serializable {

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(Document.class)
    protected List<Document> document;

    // Creates an empty list on the first call and returns the live list, so callers add documents
    // to it directly. After setDocument(null), the next call again yields a fresh empty list.
    @CollectionElementType(Document.class)
    public List<Document> getDocument() {
        if (document == null) {
            document = new ArrayList<Document>();
        }
        return this.document;
    }

    public void setDocument(List<Document> document) {
        this.document = document;
    }
}
