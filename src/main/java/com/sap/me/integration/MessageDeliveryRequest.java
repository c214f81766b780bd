package com.sap.me.integration;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <code>MessageDeliveryRequest</code> represents the inbound delivery object for message delivery service.
 * 
 * <p>Java class for MessageDeliveryRequest complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDeliveryRequest", propOrder = {"messageContent", "messageId", "messageType", "messageStatus",
        "messageDestination", "dateTime"})
public class MessageDeliveryRequest implements java.io.Serializable {

    // Fixed at 1001L; changing it stops earlier serialized requests from deserializing.
    private static final long serialVersionUID = 1001L;

    // Content has no length limit, unlike id, type and status. Field names appear in propOrder,
    // which fixes XML element order, so a rename must be made there too.
    protected String messageContent;
    // The 512 limit matches messageId in MessageBasicConfiguration and in the find and delete
    // requests.
    @MaxLength(value = 512)
    protected String messageId;
    // The 128 limit matches messageType in MessageBasicConfiguration and in the by-type requests.
    @MaxLength(value = 128)
    protected String messageType;
    // Status allows at most 16 characters, the same as in MessageBasicConfiguration.
    @MaxLength(value = 16)
    protected String messageStatus;
    // Destination is the one field missing from MessageBasicConfiguration, and it has no length
    // limit. In propOrder it comes before dateTime.
    protected String messageDestination;
    // Held as DateTimeInterface but written as text through Adapter1. type = String.class names
    // the adapted XML type. Null when no time was set.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface dateTime;

    /**
     * Gets the value of the messageContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageContent() {
        return messageContent;
    }

    /**
     * Sets the value of the messageContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageContent(String value) {
        this.messageContent = value;
    }

    /**
     * Gets the value of the messageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageId(String value) {
        this.messageId = value;
    }

    /**
     * Gets the value of the messageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * Sets the value of the messageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageType(String value) {
        this.messageType = value;
    }

    /**
     * Gets the value of the messageStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageStatus() {
        return messageStatus;
    }

    /**
     * Sets the value of the messageStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageStatus(String value) {
        this.messageStatus = value;
    }

    /**
     * Gets the value of the messageDestination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageDestination() {
        return messageDestination;
    }

    /**
     * Sets the value of the messageDestination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageDestination(String value) {
        this.messageDestination = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

}
