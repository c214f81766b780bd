package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request naming one message by reference. JAXB binds the field directly, and propOrder must keep
 * its exact field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateRevokeMessageRequest", propOrder = {"messageRef"})
public class ValidateRevokeMessageRequest implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	// Nothing here checks for null or the 412-character limit; required applies to the schema
	// only.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
	
	 // Kept for JAXB, which instantiates through a no-argument constructor.
	 public ValidateRevokeMessageRequest(){
			super();
	    }
	    
	    public ValidateRevokeMessageRequest(String messageRef){
	    	super();
	    	this.messageRef = messageRef;
	    }
	    
	   /**
	     * Gets the value of the messageRef property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getMessageRef() {
	        return messageRef;
	    }

		/**
	     * Sets the value of the messageRef property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setMessageRef(String value) {
	        this.messageRef = value;
	    }

}
