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
 *             message data that is expanded to include activity execution details.
 *         
 * 
 * <p>Java class for MessageExecutionData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageExecutionData">
 *   &lt;complexContent>
 *     &lt;extension base="MessageDetailedData">
 *       &lt;sequence>
 *         &lt;element name="ActivityExecutionList" type="ActivityExecution" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageExecutionData", propOrder = {
    "activityExecutionList"
})
public class MessageExecutionData
    extends MessageDetailedData
    implements Serializable
{

    // Same serial value as the rest of the hierarchy. Changing it breaks deserialization of stored
    // instances.
    private final static long serialVersionUID = 1001L;
    @CollectionElementType(ActivityExecution.class)
    protected List<ActivityExecution> activityExecutionList;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageExecutionData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageExecutionData(final String ref, final String messageTypeRef, final MessageStatus status, final MessageSeverity severity) {
        // Only the four base fields are set. Every list, including the inherited ones, stays null
        // until its getter creates it.
        super(ref, messageTypeRef, status, severity);
    }

    /**
     * Gets the value of the activityExecutionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityExecutionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityExecution }
     * 
     * 
     */
    @CollectionElementType(ActivityExecution.class)
    public List<ActivityExecution> getActivityExecutionList() {
        // Created on first call, so this never returns null. Entries added to the returned list
        // become part of this object.
        if (activityExecutionList == null) {
            activityExecutionList = new ArrayList<ActivityExecution>();
        }
        return this.activityExecutionList;
    }

    // Keeps the caller's list itself, not a copy. Null is allowed, and the getter then starts a
    // fresh empty list.
    public void setActivityExecutionList( final List<ActivityExecution> activityExecutionList) {
        this.activityExecutionList = activityExecutionList;
    }
}
