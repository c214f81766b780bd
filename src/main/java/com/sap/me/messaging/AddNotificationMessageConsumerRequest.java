package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This class defines the notification message consumer create request.
 *       
 * 
 * <p>Java class for AddNotificationMessageConsumerRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddNotificationMessageConsumerRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="topicName" type="{http://www.sap.com/me/messaging}TopicName"/>
 *         &lt;element name="clientId" type="{http://www.sap.com/me/messaging}NotificationClientIdentifier"/>
 *         &lt;element name="consumerId" type="{http://www.sap.com/me/messaging}NotificationConsumerIdentifier" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddNotificationMessageConsumerRequest", propOrder = {
    "topicName",
    "clientId",
    "consumerId"
})
public class AddNotificationMessageConsumerRequest implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema and declared up to 40 characters. Per the constructor javadoc, topic
    // names are globally unique.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String topicName;
    // Required in the schema. The caller's identifier object is stored by reference, not copied.
    @XmlElement(required = true)
    protected NotificationClientIdentifier clientId;
    // Optional (minOccurs 0) and set by no constructor, so null means none was supplied.
    protected NotificationConsumerIdentifier consumerId;

    /**
     * Constructor for a new <code>AddNotificationMessageConsumerRequest</code> instance.
     */
    public AddNotificationMessageConsumerRequest() {
    }

    /**
     * Constructor for a new <code>AddNotificationMessageConsumerRequest</code> instance.
     * @param topicName
     * 									The name of the notification topic. Notification topic names are globally unique.
     * @param clientId
     * 									The client's unique identifier.
     */
    public AddNotificationMessageConsumerRequest(String topicName, NotificationClientIdentifier clientId) {
        // Covers both required elements; consumerId must be set separately through setConsumerId
        // if wanted.
        this.topicName = topicName;
        this.clientId = clientId;
    }

    /**
     * Gets a value of the topicName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTopicName() {
        return topicName;
    }

    /**
     * Sets a value for the topicName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTopicName(String value) {
        this.topicName = value;
    }

    /**
     * Gets a value of the clientId property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationClientIdentifier }
     *     
     */
    public NotificationClientIdentifier getClientId() {
        return clientId;
    }

    /**
     * Sets a value for the clientId property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationClientIdentifier }
     *     
     */
    public void setClientId(NotificationClientIdentifier value) {
        this.clientId = value;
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
