/*
 * Wrapper that serializes a collection of option attachments as repeated elements.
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
@XmlType(name = "DocumentOptionAttachmentList", propOrder = {
    "documentOptionAttachment"
})
public class DocumentOptionAttachmentList implements Serializable {

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(DocumentOptionAttachment.class)
    protected List<DocumentOptionAttachment> documentOptionAttachment;

    // Replaces a null list with an empty ArrayList and returns that same list, so additions made
    // through the returned reference are kept and serialized. A list passed to the setter is
    // stored as given, not copied, so later changes to it show here too.
    @CollectionElementType(DocumentOptionAttachment.class)
    public List<DocumentOptionAttachment> getDocumentOptionAttachment() {
        if (documentOptionAttachment == null) {
            documentOptionAttachment = new ArrayList<DocumentOptionAttachment>();
        }
        return this.documentOptionAttachment;
    }

    public void setDocumentOptionAttachment(List<DocumentOptionAttachment> documentOptionAttachment) {
        this.documentOptionAttachment = documentOptionAttachment;
    }
}
