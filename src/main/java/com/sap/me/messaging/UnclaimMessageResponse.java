package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the propOrder names must match the field names. They also fix
 * the element order: messageRef, then status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnclaimMessageResponse", propOrder = {
    "messageRef",
    "status"
})
public class UnclaimMessageResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // required only shapes the generated schema; neither the constructor nor the setters reject
    // null. References are declared up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
    @XmlElement(required = true)
    protected MessageStatus status;

    /**
     * Default no-arg constructor
     * 
     */
    public UnclaimMessageResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UnclaimMessageResponse(final String messageRef, final MessageStatus status) {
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
