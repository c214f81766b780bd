package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the field directly, so propOrder must name it exactly. Renaming the field means
 * updating propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateClaimMessageRequest", propOrder = {
    "messageRef"
})
public class ValidateClaimMessageRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Declared required and up to 412 characters. Neither the constructor nor the setter checks
    // for null or length.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;

    /**
     * Default no-arg constructor
     * 
     */
    public ValidateClaimMessageRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ValidateClaimMessageRequest(final String messageRef) {
        super();
        this.messageRef = messageRef;
    }

    /**
     * 
     *               The externally assigned message reference e.g. S100NCR101
     *             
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
