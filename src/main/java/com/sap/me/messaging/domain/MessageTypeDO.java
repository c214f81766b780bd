package com.sap.me.messaging.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML elements are written in this order. Every field bound through FIELD access must appear in
 * this list, so a new field needs an entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeDO", propOrder =
{
    "site",
    "messageType",
    "description",
    "severity",
    "processWorkflowRef",
    "enabled",
    "subject",
    "body",
    "autoClosedByWf",
    "autoClose",
    "autoCloseInterval",
    "autoCloseIntervalUnit",
    "signalFlag",
    "messageTypeNotificationList",
    "messageTypeUserGroupList"
})
@DataObject
(
    name = "MessageTypeBO",
    interfaceClass = "com.sap.me.messaging.MessageTypeBO",
    prefix = "MessageTypeBO",
    allowNonUnique = false,
    dateValidity = false,
    custom = false
)
@Table
(
    name = "MESSAGE_TYPE"
)
public class MessageTypeDO
    extends LockableObject
    implements Serializable
{

    // Changing this value stops older serialized instances of this class from being deserialized.
    private static final long serialVersionUID = 1001L;

    // Unlike the other elements, site is bound to the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
        name = "SITE",
        keyOrder = 1,
        crudType = "SITE",
        globalConstraintName = "Site"
    )
    protected String site;

    // Site, with keyOrder 1, and messageType, with keyOrder 2, together form the key that equals
    // and hashCode use.
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(
        name = "MESSAGE_TYPE",
        keyOrder = 2,
        crudType = "MESSAGE_TYPE",
        globalConstraintName = "string"
    )
    protected String messageType;

    @MaxLength(40)
    @Column(
        name = "DESCRIPTION",
        crudType = "DESCRIPTION",
        globalConstraintName = "string"
    )
    protected String description;

    @XmlElement(required = true)
    @Column(
        name = "SEVERITY",
        crudType = "MESSAGE_SEVERITY",
        globalConstraintName = "MessageSeverity"
    )
    protected MessageSeverity severity;

    // This holds a handle to the parent ProcessWorkflowDO of up to 412 characters, not a workflow
    // object.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "PROCESS_WORKFLOW_BO",
        parent = "ProcessWorkflowDO",
        crudType = "PROCESS_WORKFLOW_BO",
        globalConstraintName = "Handle"
    )
    protected String processWorkflowRef;

    // As a primitive, enabled defaults to false and is never null.
    @Column(
        name = "ENABLED",
        crudType = "ENABLED",
        globalConstraintName = "Boolean"
    )
    protected boolean enabled;

    @XmlElement(required = true)
    @MaxLength(1024)
    @Column(
        name = "SUBJECT",
        crudType = "SUBJECT",
        globalConstraintName = "string"
    )
    protected String subject;

    @MaxLength(1024)
    @Column(
        name = "BODY",
        crudType = "BODY",
        globalConstraintName = "string"
    )
    protected String body;

    // This is a Boolean wrapper, unlike the primitive enabled field, so it can be null when unset.
    // Unboxing a null value into a boolean throws NullPointerException.
    @Column(
        name = "AUTO_CLOSED_BY_WF",
        crudType = "AUTO_CLOSED_BY_WF",
        globalConstraintName = "Boolean"
    )
    protected Boolean autoClosedByWf;

    // This field can be null. Both isAutoClose and getAutoClose return this same field.
    @Column(
        name = "AUTO_CLOSE",
        crudType = "AUTO_CLOSE",
        globalConstraintName = "Boolean"
    )
    protected Boolean autoClose;

    // The interval and its unit are set separately, and nothing here requires both to be present
    // together.
    @Column(
        name = "AUTO_CLOSE_INTERVAL",
        crudType = "AUTO_CLOSE_INTERVAL",
        globalConstraintName = "decimal"
    )
    protected BigDecimal autoCloseInterval;

    @Column(
        name = "AUTO_CLOSE_INTERVAL_UNIT",
        crudType = "AUTO_CLOSE_INTERVAL_UNIT",
        globalConstraintName = "AutoCloseIntervalUnit"
    )
    protected AutoCloseIntervalUnit autoCloseIntervalUnit;

    // This field can be null. Both isSignalFlag and getSignalFlag return this same field.
    @Column(
        name = "SIGNAL_FLAG",
        crudType = "SIGNAL_FLAG",
        globalConstraintName = "Boolean"
    )
    protected Boolean signalFlag;

    @XmlElement(required = true)
    @CollectionElementType(MessageTypeNotificationDO.class)
    protected List<MessageTypeNotificationDO> messageTypeNotificationList;

    @XmlElement(required = true)
    @CollectionElementType(MessageTypeUserGroupDO.class)
    protected List<MessageTypeUserGroupDO> messageTypeUserGroupList;

    /**
     * MessageTypeDO public constructor.
     */
    public MessageTypeDO()
    {
    }

    /**
     * MessageTypeDO public constructor.
     */
    public MessageTypeDO(String site,
                         String messageType,
                         MessageSeverity severity,
                         String processWorkflowRef,
                         boolean enabled,
                         String subject)
    {
        // Only the columns marked required are set here. Description, body, the auto-close fields
        // and signalFlag stay null, and both lists stay null until their getters run.
        this.site = site;
        this.messageType = messageType;
        this.severity = severity;
        this.processWorkflowRef = processWorkflowRef;
        this.enabled = enabled;
        this.subject = subject;
    }

    /**
     * Site public getter.
     *
     * @return the site
     */
    public String getSite()
    {
        return this.site;
    }

    /**
     * Site public setter.
     *
     * @param value The value to be assigned to site
     */
    public void setSite(String value)
    {
        this.site = value;
    }

    /**
     * MessageType public getter.
     *
     * @return the messageType
     */
    public String getMessageType()
    {
        return this.messageType;
    }

    /**
     * MessageType public setter.
     *
     * @param value The value to be assigned to messageType
     */
    public void setMessageType(String value)
    {
        this.messageType = value;
    }

    /**
     * Description public getter.
     *
     * @return the description
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Description public setter.
     *
     * @param value The value to be assigned to description
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Severity public getter.
     *
     * @return the severity
     */
    public MessageSeverity getSeverity()
    {
        return this.severity;
    }

    /**
     * Severity public setter.
     *
     * @param value The value to be assigned to severity
     */
    public void setSeverity(MessageSeverity value)
    {
        this.severity = value;
    }

    /**
     * ProcessWorkflowRef public getter.
     *
     * @return the processWorkflowRef
     */
    public String getProcessWorkflowRef()
    {
        return this.processWorkflowRef;
    }

    /**
     * ProcessWorkflowRef public setter.
     *
     * @param value The value to be assigned to processWorkflowRef
     */
    public void setProcessWorkflowRef(String value)
    {
        this.processWorkflowRef = value;
    }

    /**
     * Enabled public getter.
     *
     * @return the enabled
     */
    public boolean isEnabled()
    {
        return this.enabled;
    }

    /**
     * Enabled public setter.
     *
     * @param value The value to be assigned to enabled
     */
    public void setEnabled(boolean value)
    {
        this.enabled = value;
    }

    /**
     * Subject public getter.
     *
     * @return the subject
     */
    public String getSubject()
    {
        return this.subject;
    }

    /**
     * Subject public setter.
     *
     * @param value The value to be assigned to subject
     */
    public void setSubject(String value)
    {
        this.subject = value;
    }

    /**
     * Body public getter.
     *
     * @return the body
     */
    public String getBody()
    {
        return this.body;
    }

    /**
     * Body public setter.
     *
     * @param value The value to be assigned to body
     */
    public void setBody(String value)
    {
        this.body = value;
    }

    /**
     * AutoClosedByWf public getter.
     *
     * @return the autoClosedByWf
     */
    public Boolean isAutoClosedByWf()
    {
        return this.autoClosedByWf;
    }

    /**
     * AutoClosedByWf public setter.
     *
     * @param value The value to be assigned to autoClosedByWf
     */
    public void setAutoClosedByWf(Boolean value)
    {
        this.autoClosedByWf = value;
    }

    /**
     * AutoClose public getter.
     *
     * @return the autoClose
     */
    public Boolean isAutoClose()
    {
        return this.autoClose;
    }

    /**
     * AutoClose public setter.
     *
     * @param value The value to be assigned to autoClose
     */
    public void setAutoClose(Boolean value)
    {
        this.autoClose = value;
    }

    /**
     * AutoCloseInterval public getter.
     *
     * @return the autoCloseInterval
     */
    public BigDecimal getAutoCloseInterval()
    {
        return this.autoCloseInterval;
    }

    /**
     * AutoCloseInterval public setter.
     *
     * @param value The value to be assigned to autoCloseInterval
     */
    public void setAutoCloseInterval(BigDecimal value)
    {
        this.autoCloseInterval = value;
    }

    /**
     * AutoCloseIntervalUnit public getter.
     *
     * @return the autoCloseIntervalUnit
     */
    public AutoCloseIntervalUnit getAutoCloseIntervalUnit()
    {
        return this.autoCloseIntervalUnit;
    }

    /**
     * AutoCloseIntervalUnit public setter.
     *
     * @param value The value to be assigned to autoCloseIntervalUnit
     */
    public void setAutoCloseIntervalUnit(AutoCloseIntervalUnit value)
    {
        this.autoCloseIntervalUnit = value;
    }

    /**
     * SignalFlag public getter.
     *
     * @return the signalFlag
     */
    public Boolean isSignalFlag()
    {
        return this.signalFlag;
    }

    /**
     * SignalFlag public setter.
     *
     * @param value The value to be assigned to signalFlag
     */
    public void setSignalFlag(Boolean value)
    {
        this.signalFlag = value;
    }

    /**
     * Get the messageTypeNotificationList property.
     *
     * @return the messageTypeNotificationList
     */
    @CollectionElementType(MessageTypeNotificationDO.class)
    public List<MessageTypeNotificationDO> getMessageTypeNotificationList()
    {
        // This list is created on first access, so this getter never returns null. The caller gets
        // the live list, and adding to it changes this object.
        if( ( this.messageTypeNotificationList == null ) )
        {
            this.messageTypeNotificationList = new ArrayList<>();
        }
        return this.messageTypeNotificationList;
    }

    /**
     * Get the messageTypeUserGroupList property.
     *
     * @return the messageTypeUserGroupList
     */
    @CollectionElementType(MessageTypeUserGroupDO.class)
    public List<MessageTypeUserGroupDO> getMessageTypeUserGroupList()
    {
        // This list is created on first access in the same way, so the result is never null and
        // edits stay on this object.
        if( ( this.messageTypeUserGroupList == null ) )
        {
            this.messageTypeUserGroupList = new ArrayList<>();
        }
        return this.messageTypeUserGroupList;
    }

    /**
     * AutoClosedByWf public getter.
     *
     * @return the autoClosedByWf
     */
    public Boolean getAutoClosedByWf()
    {
        return this.autoClosedByWf;
    }

    /**
     * AutoClose public getter.
     *
     * @return the autoClose
     */
    public Boolean getAutoClose()
    {
        return this.autoClose;
    }

    /**
     * SignalFlag public getter.
     *
     * @return the signalFlag
     */
    public Boolean getSignalFlag()
    {
        return this.signalFlag;
    }

    /**
     * Override equals implementation special for this class.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        // Equality depends only on the key columns, site and messageType. Description, severity,
        // flags, lists and lock state are ignored. Two null keys match each other. The instanceof
        // test lets a subclass instance equal a plain MessageTypeDO with the same key.
        if( value == null )
        {
            return false;
        }
        if( ( value instanceof MessageTypeDO ) == false )
        {
            return false;
        }
        MessageTypeDO compareValue = (MessageTypeDO) value;
        if( this.site != null && !this.site.equals(compareValue.getSite()) )
        {
            return false;
        }
        if( this.site == null && compareValue.getSite() != null )
        {
            return false;
        }
        if( this.messageType != null && !this.messageType.equals(compareValue.getMessageType()) )
        {
            return false;
        }
        if( this.messageType == null && compareValue.getMessageType() != null )
        {
            return false;
        }
        return true;
    }

    /**
     * Override hashCode() implementation for this class.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // The hash sums the two key hashes, so it agrees with equals, and a null key adds 0.
        // Because addition is symmetric, site "A" with type "B" hashes the same as site "B" with
        // type "A". Such objects collide but are not equal.
        int result = 0;
        if( this.site != null )
        {
            result += this.site.hashCode();
        }
        if( this.messageType != null )
        {
            result += this.messageType.hashCode();
        }
        return result;
    }

    /**
     * MessageTypeNotificationList public setter.
     *
     * @param messageTypeNotificationList
     *            The value to be assigned to messageTypeNotificationList
     */
    public void setMessageTypeNotificationList(List<MessageTypeNotificationDO> messageTypeNotificationList)
    {
        // The given list is stored as is, without a copy. Passing null is allowed, and the next
        // get call then puts a fresh empty list in its place.
        this.messageTypeNotificationList = messageTypeNotificationList;
    }

    /**
     * MessageTypeUserGroupList public setter.
     *
     * @param messageTypeUserGroupList
     *            The value to be assigned to messageTypeUserGroupList
     */
    public void setMessageTypeUserGroupList(List<MessageTypeUserGroupDO> messageTypeUserGroupList)
    {
        // The given list is stored as is. A null value is replaced by an empty list on the next
        // get call.
        this.messageTypeUserGroupList = messageTypeUserGroupList;
    }
}
