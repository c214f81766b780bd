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
 * <p>Java class for DocumentContextAttachment complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentContextAttachment", propOrder = {
	"documentRef",
	"contextAttachment",
	"sequence"
})
public class DocumentContextAttachment extends Object implements Serializable {
	private static final long serialVersionUID = 1001L;
	// documentRef plus contextAttachment match the fields of DocumentContextAttachmentIdentifier;
	// this class adds the sequence.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String documentRef;
    // Required in the schema, but the no-arg constructor and the setter still permit null.
    @XmlElement(required = true)
    protected ContextAttachment contextAttachment;
    // Required and bound to the common namespace, unlike the two elements above it.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    // Needed by JAXB; every field starts null.
    public DocumentContextAttachment() {
        super();
   }
    
    // Stores all three values as given. The contextAttachment instance is shared with the caller,
    // not copied.
    public DocumentContextAttachment(
   		String documentRef,
		ContextAttachment contextAttachment,
		BigDecimal sequence)
   	{
   		super();
   	
   	    this.documentRef = documentRef;
   	    this.contextAttachment = contextAttachment;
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
     * Gets the value of the contextAttachment property.
     * 
     * @return
     *     possible object is
     *     {@link ContextAttachment }
     *     
     */
    public ContextAttachment getContextAttachment() {
        return contextAttachment;
    }

    /**
     * Sets the value of the contextAttachment property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextAttachment }
     *     
     */
    public void setContextAttachment(ContextAttachment value) {
        this.contextAttachment = value;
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
        // Stored without checks; a negative value is not rejected here.
        this.sequence = value;
    }
}
