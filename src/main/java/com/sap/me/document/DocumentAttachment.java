package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly because of field access, so the getters and setters take no part
 * in XML mapping. propOrder writes documentRef before sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentAttachment", propOrder = {
    "documentRef",
    "sequence"
})
public class DocumentAttachment
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String documentRef;
    // This element is in the common namespace, not the document namespace that package-info gives
    // documentRef.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;

    public DocumentAttachment() {
    }

    public DocumentAttachment(String documentRef, BigDecimal sequence) {
        this.documentRef = documentRef;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the documentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentRef() {
        return documentRef;
    }

    /**
     * Sets the value of the documentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentRef(String value) {
        this.documentRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

}
