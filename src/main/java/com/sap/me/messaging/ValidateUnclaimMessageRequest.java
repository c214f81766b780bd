package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request naming one message by reference. Field access binds messageRef directly, and propOrder
 * must use that exact field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateUnclaimMessageRequest", propOrder = {"messageRef"})
public class ValidateUnclaimMessageRequest implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	// No null or 412-character check happens here; required only marks the schema element.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
	
	 // JAXB requires this no-argument constructor.
	 public ValidateUnclaimMessageRequest(){
			super();
	    }
	    
	    public ValidateUnclaimMessageRequest(String messageRef){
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
