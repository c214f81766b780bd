package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request naming one message by reference. JAXB binds the field directly, and propOrder must match
 * its exact name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateTransferMessageRequest", propOrder = {"messageRef"})
public class ValidateTransferMessageRequest implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	// Neither the constructor nor the setter checks for null or the 412-character limit.
	@XmlElement(required = true)
	@MaxLength(412)
    protected String messageRef;
	
	// JAXB needs this no-argument constructor to unmarshal.
	public ValidateTransferMessageRequest(){
		super();
    }
    
    public ValidateTransferMessageRequest(String messageRef){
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
