package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentContextAttachmentIdentifier complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentContextAttachmentIdentifier", propOrder = {
	"documentRef",
    "contextAttachment"
})
public class DocumentContextAttachmentIdentifier extends Object implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Together with contextAttachment, this pair is the whole identifier.
	// DocumentContextAttachment carries the same two fields plus a sequence.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String documentRef;
    // required affects only the schema, not this setter.
    @XmlElement(required = true)
    protected ContextAttachment contextAttachment;

    // The no-arg form for JAXB leaves both fields null despite required=true.
    public DocumentContextAttachmentIdentifier() {
        super();
    }
    
    // Both arguments are kept as given, null included, and the ContextAttachment is shared with
    // the caller rather than copied.
    public DocumentContextAttachmentIdentifier(
   		String documentRef,
		ContextAttachment contextAttachment)
   	{
   		super();
   	
   	    this.documentRef = documentRef;
   	    this.contextAttachment = contextAttachment;
   	}
      
	/**
     * Gets the value of the documentRef property.
     * 
     */
    public String getDocumentRef() {
        return documentRef;
    }

    /**
     * Sets the value of the documentRef property.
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
}
