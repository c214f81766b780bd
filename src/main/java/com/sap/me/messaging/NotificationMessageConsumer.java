package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NotificationMessageConsumer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMessageConsumer", propOrder = {
	"ref",
	"consumerId",
	"clientId",
	"topic"
})
public class NotificationMessageConsumer implements Serializable {
    
    // Fixed serialVersionUID keeps serialized instances compatible across builds.
    private final static long serialVersionUID = 1001L;
    // ref is the sole identity. consumerId, clientId and topic are ignored by equals and hashCode
    // even though each carries its own equality.
    @XmlElement(required = true)
    protected String ref;
    @XmlElement(required = true)
    protected NotificationConsumerIdentifier consumerId;
    @XmlElement(required = true)
    protected NotificationClientIdentifier clientId;
    @XmlElement(required = true)
    protected NotificationMessageTopic topic;
    
    /**
     * Default constructor
     * 
     */
    public NotificationMessageConsumer() {
        super();
    }
    
    
    /**
     * Fully-initialising value constructor
     * 
     * @param ref
     * @param consumerId
     * @param clientId
     * @param topic
     */
    public NotificationMessageConsumer(final String ref, final NotificationConsumerIdentifier consumerId, final NotificationClientIdentifier clientId, final NotificationMessageTopic topic) {
        // Stores the given references as is, so the identifier and topic objects are shared with
        // the caller. Nulls are accepted despite required=true.
        super();
        this.ref = ref;
        this.consumerId = consumerId;
        this.clientId = clientId;
        this.topic = topic;
    }
    
    
    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }
    
    
    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }
    
    
    /**
     * Gets the value of the consumerId property.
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
     * Sets the value of the consumerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationConsumerIdentifier }
     *     
     */
    public void setConsumerId(NotificationConsumerIdentifier value) {
        this.consumerId = value;
    }
    
    
    /**
     * Gets the value of the clientId property.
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
     * Sets the value of the clientId property.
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
     * Gets the value of the topic property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationMessageTopic }
     *     
     */
    public NotificationMessageTopic getTopic() {
        return topic;
    }
    
    
    /**
     * Sets the value of the topic property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationMessageTopic }
     *     
     */
    public void setTopic(NotificationMessageTopic value) {
        this.topic = value;
    }
    
    
    // Two consumers with equal refs are equal even when they differ in consumer, client or topic.
    // Two consumers with null refs are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NotificationMessageConsumer)) {
            return false;
        }
        NotificationMessageConsumer compareValue = ((NotificationMessageConsumer) value);
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (null!= compareValue.getRef()) {
                return false;
            }
        }
        return true;
    }
    
    
    // Sums only ref's hash, giving 0 when ref is null, so it stays consistent with equals.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
