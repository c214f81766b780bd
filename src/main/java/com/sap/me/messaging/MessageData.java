package com.sap.me.messaging;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             message header data plus message logs
 *         
 * 
 * <p>Java class for MessageData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageData">
 *   &lt;complexContent>
 *     &lt;extension base="MessageBasicData">
 *       &lt;sequence>
 *         &lt;element name="MessageLogList" type="MessageLog" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageData", propOrder = {
    "messageLogList"
})
public class MessageData
    extends MessageBasicData
    implements Serializable
{

    // Same value as the base class. Changing it breaks deserialization of stored instances.
    private final static long serialVersionUID = 1001L;
    @CollectionElementType(MessageLog.class)
    protected List<MessageLog> messageLogList;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageData(final String ref, final String messageTypeRef, final MessageStatus status, final MessageSeverity severity) {
        super(ref, messageTypeRef, status, severity);
    }

    /**
     * Gets the value of the messageLogList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMessageLogList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageLog }
     * 
     * 
     */
    @CollectionElementType(MessageLog.class)
    public List<MessageLog> getMessageLogList() {
        // The list is created lazily, so this getter never returns null. The list returned is the
        // field itself, and callers add entries to it directly.
        if (messageLogList == null) {
            messageLogList = new ArrayList<MessageLog>();
        }
        return this.messageLogList;
    }

    // Stores the given list itself, not a copy. Null is accepted, and the next getter call
    // replaces it with a new empty list.
    public void setMessageLogList( final List<MessageLog> messageLogList) {
        this.messageLogList = messageLogList;
    }
}
