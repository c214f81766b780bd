package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the notification message consumer create response.
 *       
 * 
 * <p>Java class for AddNotificationMessageConsumerResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddNotificationMessageConsumerResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="consumerId" type="{http://www.sap.com/me/messaging}NotificationConsumerIdentifier"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddNotificationMessageConsumerResponse", propOrder = {
    "consumerId"
})
public class AddNotificationMessageConsumerResponse implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // The only element and required. The no-arg constructor leaves it null until JAXB or
    // setConsumerId fills it.
    @XmlElement(required = true)
    protected NotificationConsumerIdentifier consumerId;

    /**
     * Constructor for a new <code>AddNotificationMessageConsumerResponse</code> instance.
     */
    public AddNotificationMessageConsumerResponse() {
    }

    /**
     * Constructor for a new <code>AddNotificationMessageConsumerResponse</code> instance.
     * @param consumerId
     * 									The notification consumer unique identifier.
     */
    public AddNotificationMessageConsumerResponse(NotificationConsumerIdentifier consumerId) {
        // Stores the given reference as is; null is accepted without a check.
        this.consumerId = consumerId;
    }

    /**
     * Gets a value of the consumerId property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationConsumerIdentifier }
     *     
     */
    public NotificationConsumerIdentifier getConsumerId() {
        return consumerId;
    }

    /**
     * Sets a value for the consumerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationConsumerIdentifier }
     *     
     */
    public void setConsumerId(NotificationConsumerIdentifier value) {
        this.consumerId = value;
    }

}
