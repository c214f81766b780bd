package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the message comment response.
 *       
 * 
 * <p>Java class for CommentMessageResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CommentMessageResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="messageRef" type="{http://www.sap.com/me/messaging}MessageRef"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/messaging}MessageStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommentMessageResponse", propOrder = {
    "messageRef",
    "status"
})
public class CommentMessageResponse implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // Reference of the commented message; required in the schema and declared up to 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
    // Status of the message; required in the schema, but null until the constructor, setter or
    // JAXB sets it.
    @XmlElement(required = true)
    protected MessageStatus status;

    /**
     * Constructor for a new <code>CommentMessageResponse</code> instance.
     */
    public CommentMessageResponse() {
    }

    /**
     * Constructor for a new <code>CommentMessageResponse</code> instance.
     * @param messageRef
     * 									The reference of the message.
     * @param status
     * 									The status of the message.
     */
    public CommentMessageResponse(String messageRef, MessageStatus status) {
        // Both values are stored unchecked; null is accepted for either.
        this.messageRef = messageRef;
        this.status = status;
    }

    /**
     * Gets a value of the messageRef property.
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
     * Sets a value for the messageRef property.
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
     * Gets a value of the status property.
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
     * Sets a value for the status property.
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
