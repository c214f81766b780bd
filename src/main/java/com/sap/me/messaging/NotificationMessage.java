package com.sap.me.messaging;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NotificationMessage complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMessage", propOrder = {
	"ref",
	"topic",
	"message",
	"messageAttributeList"
})
public class NotificationMessage implements Serializable {
    
    private final static long serialVersionUID = 1001L;
    // ref is the sole identity used by equals and hashCode. topic, message and attributes never
    // affect equality.
    @XmlElement(required = true)
    protected String ref;
    @XmlElement(required = true)
    protected NotificationMessageTopic topic;
    // At most 2000 characters. It is optional and not set by the value constructor.
    @MaxLength(2000)
    protected String message;
    @CollectionElementType(com.sap.me.common.AttributeValue.class)
    protected List<AttributeValue> messageAttributeList;
    
    /**
     * Default constructor
     * 
     */
    public NotificationMessage() {
        super();
    }
    
    
    /**
     * Value constructor for the required properties
     * 
     * @param ref
     * @param topic
     */
    public NotificationMessage(final String ref, final NotificationMessageTopic topic) {
        // Leaves message and the attribute list null. The list is created on first get.
        super();
        this.ref = ref;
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

    
    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    
    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    
    /**
     * Gets the value of the messageAttributeList property, creating an empty list if unset.
     * 
     * @return
     *     possible object is
     *     {@link AttributeValue }
     *     
     */
    @CollectionElementType(com.sap.me.common.AttributeValue.class)
    public List<AttributeValue> getMessageAttributeList() {
    	// The getter never returns null. It returns the live field list, so adding to the result
    	// changes this message.
    	if (null == messageAttributeList) {
    		this.messageAttributeList = new ArrayList<AttributeValue>();
    	}
        return messageAttributeList;
    }
    
    
    // Two messages with equal refs are equal even when topic, message or attributes differ. Two
    // messages with null refs are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NotificationMessage)) {
            return false;
        }
        NotificationMessage compareValue = ((NotificationMessage) value);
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


	// Stores the caller's list reference without copying. A null here is replaced by an empty list
	// on the next get.
	public void setMessageAttributeList(
			List<AttributeValue> messageAttributeList) {
		this.messageAttributeList = messageAttributeList;
	}

}
