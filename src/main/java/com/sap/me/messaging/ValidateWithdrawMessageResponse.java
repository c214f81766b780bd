package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response pairing a message reference with its status. Field access makes JAXB use the fields,
 * not the accessors. propOrder names those fields, so renaming one without updating it makes the
 * JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateWithdrawMessageResponse", propOrder = {"messageRef","status"})
public class ValidateWithdrawMessageResponse implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	// Required shapes the schema only. Null and values longer than 412 characters are accepted
	// unchecked.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
	
    @XmlElement(required = true)
    protected MessageStatus status;
    
    // JAXB needs this no-argument constructor to unmarshal.
    public ValidateWithdrawMessageResponse(){
		super();
    }
    
    public ValidateWithdrawMessageResponse(String messageRef, MessageStatus status){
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
