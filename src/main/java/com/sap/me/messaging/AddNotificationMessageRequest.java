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
 * 
 *         This class defines the notification message create request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddNotificationMessageRequest", propOrder = {
    "topicName",
    "comments",
    "messageAttributeList"
})
public class AddNotificationMessageRequest implements Serializable
{

    // Keep this value, or instances serialized with it will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema and declared up to 40 characters; the one-argument constructor is the
    // only one that sets it.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String topicName;
    // Optional free text, declared up to 2000 characters.
    @MaxLength(2000)
    protected String comments;
    // May stay null until first read, because the getter replaces null with an empty list.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> messageAttributeList;

    /**
     * Constructor for a new <code>AddNotificationMessageRequest</code> instance.
     */
    public AddNotificationMessageRequest() {
    }

    /**
     * Constructor for a new <code>AddNotificationMessageRequest</code> instance.
     * @param topicName
     * 									The name of the notification topic. Notification topic names are globally unique.
     */
    public AddNotificationMessageRequest(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Gets a value of the &#x9;topicName&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getTopicName() {
        return topicName;
    }

    /**
     * Sets a value for the &#x9;topicName&#x9;&#x9;&#x9;&#x9;&#x9;property.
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
     * Gets a value of the &#x9;comments&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @return
     *               possible object is
     *               {@link String }
     *               
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets a value for the &#x9;comments&#x9;&#x9;&#x9;&#x9;&#x9;property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the messageAttributeList property.
     * 
     * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getMessageAttributeList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AttributeValue }
	 * 
	 * 
	 * @return
     *     The value of the messageAttributeList property.
     *     
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getMessageAttributeList() {
        // Creates the list on first use, so callers can add to it without a null check. The
        // returned list is the stored one, so additions change this request.
        if (messageAttributeList == null) {
            messageAttributeList = new ArrayList<AttributeValue>();
        }
        return this.messageAttributeList;
    }

    /**
     * Sets a value for the &#x9;messageAttributeList&#x9;&#x9;&#x9;property.
     * 
     * @param messageAttributeList
     *               
     */
    public void setMessageAttributeList(List<AttributeValue> messageAttributeList) {
		// Keeps the caller's list itself, so later changes to it show here. Passing null makes the
		// next get return a fresh empty list.
		this.messageAttributeList = messageAttributeList;
	}


}
