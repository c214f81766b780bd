package com.sap.me.messaging;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             message header data plus payload
 *         
 * 
 * <p>Java class for MessageDetailedData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageDetailedData">
 *   &lt;complexContent>
 *     &lt;extension base="MessageData">
 *       &lt;sequence>
 *         &lt;element name="SignalFlag" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="PayloadAttributeList" type="AttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="MessageUserGroupList" type="MessageUserGroup" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDetailedData", propOrder = {
    "signalFlag",
    "payloadAttributeList",
    "messageUserGroupList"
})
public class MessageDetailedData
    extends MessageData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Boxed so that an absent element stays null, distinct from false. Callers that unbox it must
    // handle null.
    protected Boolean signalFlag;
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> payloadAttributeList;
    @CollectionElementType(MessageUserGroup.class)
    protected List<MessageUserGroup> messageUserGroupList;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageDetailedData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageDetailedData(final String ref, final String messageTypeRef, final MessageStatus status, final MessageSeverity severity) {
        super(ref, messageTypeRef, status, severity);
    }

    /**
     * Gets the value of the signalFlag property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSignalFlag() {
        // Reads the same field as getSignalFlag, so the two never differ.
        return signalFlag;
    }

    /**
     * Sets the value of the signalFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSignalFlag(final Boolean value) {
        this.signalFlag = value;
    }

    /**
     * Gets the value of the payloadAttributeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPayloadAttributeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getPayloadAttributeList() {
        // Created on first access, so this never returns null. The list returned is the field
        // itself, not a snapshot.
        if (payloadAttributeList == null) {
            payloadAttributeList = new ArrayList<AttributeValue>();
        }
        return this.payloadAttributeList;
    }

    /**
     * Gets the value of the messageUserGroupList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMessageUserGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageUserGroup }
     * 
     * 
     */
    @CollectionElementType(MessageUserGroup.class)
    public List<MessageUserGroup> getMessageUserGroupList() {
        // Same lazy pattern as the payload list: an empty ArrayList is created on the first call
        // and kept.
        if (messageUserGroupList == null) {
            messageUserGroupList = new ArrayList<MessageUserGroup>();
        }
        return this.messageUserGroupList;
    }

    // Identical to isSignalFlag. Returns null when the flag was never set.
    public Boolean getSignalFlag() {
        return signalFlag;
    }

    // Stores the caller's list by reference, so later changes to it show up here. A null argument
    // is replaced by a new empty list on the next getter call.
    public void setPayloadAttributeList( final List<AttributeValue> payloadAttributeList) {
        this.payloadAttributeList = payloadAttributeList;
    }

    // Same rules as setPayloadAttributeList: the list is stored by reference, and null becomes an
    // empty list on the next get.
    public void setMessageUserGroupList( final List<MessageUserGroup> messageUserGroupList) {
        this.messageUserGroupList = messageUserGroupList;
    }
}
