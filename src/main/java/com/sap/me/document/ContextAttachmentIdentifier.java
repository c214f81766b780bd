package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContextAttachmentIdentifier complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextAttachmentIdentifier", propOrder = {
    "contextAttachment"
})
public class ContextAttachmentIdentifier extends Object implements Serializable {
	private static final long serialVersionUID = 1001L;
	// required constrains only the XML schema; the no-arg constructor and the setter still leave
	// this null.
	@XmlElement(required = true)
    protected ContextAttachment contextAttachment;

    // Needed for JAXB unmarshalling.
    public ContextAttachmentIdentifier() {
        super();
    }
    
    public ContextAttachmentIdentifier(
   		ContextAttachment contextAttachment)
   	{
   		super();
   	
   	    // Stores the caller's instance itself, so later changes to that ContextAttachment show
   	    // through this identifier.
   	    this.contextAttachment = contextAttachment;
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
