/*
 * Positioned link to a document context: an optional sequence number and a required context
 * element, serialized in that order.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentLink", propOrder = {
    "sequence",
    "docContext"
})
public class DocumentLink implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Stays null when the one-argument constructor is used. It is set only through the setter or
    // unmarshalling.
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    protected DocContext docContext;

    public DocumentLink() {
    }

    // Sets only the context, so a link built here has no sequence until setSequence is called.
    public DocumentLink(DocContext docContext) {
        this.docContext = docContext;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public DocContext getDocContext() {
        return docContext;
    }

    public void setDocContext(DocContext value) {
        this.docContext = value;
    }
}
