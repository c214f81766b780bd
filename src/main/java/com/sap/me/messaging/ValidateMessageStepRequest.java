package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order, messageRef then stepId. It must match the field names, since
 * JAXB binds the fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateMessageStepRequest", propOrder = {
    "messageRef",
    "stepId"
})
public class ValidateMessageStepRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // References may run to 412 characters, while the step identifier below is capped at 40.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
    // Both fields are declared required, but nothing here rejects null. The value constructor
    // stores both values unchecked.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String stepId;

    /**
     * Default no-arg constructor
     * 
     */
    public ValidateMessageStepRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ValidateMessageStepRequest(final String messageRef, final String stepId) {
        super();
        this.messageRef = messageRef;
        this.stepId = stepId;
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

    /**
     * 
     *               The externally assigned step identifier.
     *             
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

}
