package com.sap.me.messaging;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MessageTypeConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeConfiguration", propOrder = {
	"messageTypeUserGroupList",
	"messageTypeNotificationList",
	"customData"
})
public class MessageTypeConfiguration extends MessageTypeBasicConfiguration implements Serializable {
    
    // Each class in the hierarchy declares its own serialVersionUID. This one guards only this
    // class's fields.
    private final static long serialVersionUID = 1001L;
    // The element type is recorded explicitly because generic erasure leaves no List element type
    // at runtime.
    @CollectionElementType(com.sap.me.messaging.MessageTypeUserGroup.class)
    protected List<MessageTypeUserGroup> messageTypeUserGroupList;
    @CollectionElementType(com.sap.me.messaging.MessageTypeNotification.class)
    protected List<MessageTypeNotification> messageTypeNotificationList;
    @CollectionElementType(com.sap.me.common.CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     * 
     */
    public MessageTypeConfiguration() {
        super();
    }

    /**
     * Value constructor for the required properties
     * 
     * @param messageType
     * @param severity
     * @param processWorkflowRef
     * @param enabled
     * @param subject
     */
    public MessageTypeConfiguration(final String messageType, final MessageSeverity severity, final String processWorkflowRef, final boolean enabled, final String subject) {
        // The three lists are not created here. They stay null until a getter is first called.
        super(messageType, severity, processWorkflowRef, enabled, subject);
    }

    /**
     * Gets the value of the messageTypeUserGroupList property, creating an empty list if unset.
     * 
     * @return
     *     possible object is
     *     {@link MessageTypeUserGroup }
     *     
     */
    @CollectionElementType(com.sap.me.messaging.MessageTypeUserGroup.class)
    public List<MessageTypeUserGroup> getMessageTypeUserGroupList() {
    	// The getter never returns null. It returns the live field list, so adding to the result
    	// changes this object.
    	if (null == messageTypeUserGroupList) {
    		this.messageTypeUserGroupList = new ArrayList<MessageTypeUserGroup>();
    	}
        return messageTypeUserGroupList;
    }

    /**
     * Gets the value of the messageTypeNotificationList property, creating an empty list if unset.
     * 
     * @return
     *     possible object is
     *     {@link MessageTypeNotification }
     *     
     */
    @CollectionElementType(com.sap.me.messaging.MessageTypeNotification.class)
    public List<MessageTypeNotification> getMessageTypeNotificationList() {
    	if (null == messageTypeNotificationList) {
    		this.messageTypeNotificationList = new ArrayList<MessageTypeNotification>();
    	}
        return messageTypeNotificationList;
    }

    /**
     * Gets the value of the customData property, creating an empty list if unset.
     * 
     * @return
     *     possible object is
     *     {@link CustomValue }
     *     
     */
    @CollectionElementType(com.sap.me.common.CustomValue.class)
    public List<CustomValue> getCustomData() {
    	if (null == customData) {
    		this.customData = new ArrayList<CustomValue>();
    	}
        return customData;
    }
 
    // Stores the caller's list reference as given, without copying. A null here is replaced by a
    // fresh empty list on the next get.
    public void setMessageTypeUserGroupList(List<MessageTypeUserGroup> messageTypeUserGroupList) {
		this.messageTypeUserGroupList = messageTypeUserGroupList;
	}

	public void setMessageTypeNotificationList(
			List<MessageTypeNotification> messageTypeNotificationList) {
		this.messageTypeNotificationList = messageTypeNotificationList;
	}

	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

}
