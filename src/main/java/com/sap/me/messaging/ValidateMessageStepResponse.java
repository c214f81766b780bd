package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response pairing a message reference with its status. With field access JAXB binds the fields
 * themselves, so the accessors play no part in the XML. propOrder names fields, so renaming one
 * without updating it makes the JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateMessageStepResponse", propOrder = {"messageRef","status"})
public class ValidateMessageStepResponse implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	// Required affects only the schema. Neither constructor nor setter rejects null or a value
	// over 412 characters.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
    @XmlElement(required = true)
    protected MessageStatus status;
    
    // JAXB needs this no-argument constructor to unmarshal.
    public ValidateMessageStepResponse(){
		super();
    }
    
    public ValidateMessageStepResponse(String messageRef, MessageStatus status){
    	super();
    	this.messageRef = messageRef;
    	this.status = status;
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

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link MessageStatus }
     *     
     */
    public MessageStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageStatus }
     *     
     */
    public void setStatus(MessageStatus value) {
        this.status = value;
    }
}
