package com.sap.me.messaging.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeNotificationDO", propOrder =
{
    "messageTypeRef",
    "sequence",
    "emailAddress"
})
@DataObject
(
    name = "",
    interfaceClass = "",
    prefix = "MessageTypeNotificationBO",
    allowNonUnique = false,
    dateValidity = false,
    custom = false
)
@Table
(
    name = "MESSAGE_TYPE_NOTIFICATION"
)
public class MessageTypeNotificationDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(
        name = "MESSAGE_TYPE_BO",
        parent = "MessageTypeDO",
        cascade = true,
        keyOrder = 1,
        crudType = "MESSAGE_TYPE_BO",
        globalConstraintName = "Handle"
    )
    protected String messageTypeRef;

    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(
        name = "SEQUENCE",
        keyOrder = 2,
        crudType = "SEQUENCE",
        globalConstraintName = "Sequence"
    )
    protected BigDecimal sequence;

    @MaxLength(128)
    @Column(
        name = "EMAIL_ADDRESS",
        crudType = "EMAIL_ADDRESS",
        globalConstraintName = "string"
    )
    protected String emailAddress;

    /**
     * MessageTypeNotificationDO public constructor.
     */
    public MessageTypeNotificationDO()
    {
    }

    /**
     * MessageTypeNotificationDO public constructor.
     */
    public MessageTypeNotificationDO(String messageTypeRef,
                                     BigDecimal sequence)
    {
        this.messageTypeRef = messageTypeRef;
        this.sequence = sequence;
    }

    /**
     * MessageTypeRef public getter.
     *
     * @return the messageTypeRef
     */
    public String getMessageTypeRef()
    {
        return this.messageTypeRef;
    }

    /**
     * MessageTypeRef public setter.
     *
     * @param value The value to be assigned to messageTypeRef
     */
    public void setMessageTypeRef(String value)
    {
        this.messageTypeRef = value;
    }

    /**
     * Sequence public getter.
     *
     * @return the sequence
     */
    public BigDecimal getSequence()
    {
        return this.sequence;
    }

    /**
     * Sequence public setter.
     *
     * @param value The value to be assigned to sequence
     */
    public void setSequence(BigDecimal value)
    {
        this.sequence = value;
    }

    /**
     * EmailAddress public getter.
     *
     * @return the emailAddress
     */
    public String getEmailAddress()
    {
        return this.emailAddress;
    }

    /**
     * EmailAddress public setter.
     *
     * @param value The value to be assigned to emailAddress
     */
    public void setEmailAddress(String value)
    {
        this.emailAddress = value;
    }

    /**
     * Override equals implementation special for this class.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        if( value == null )
        {
            return false;
        }
        if( ( value instanceof MessageTypeNotificationDO ) == false )
        {
            return false;
        }
        MessageTypeNotificationDO compareValue = (MessageTypeNotificationDO) value;
        if( this.messageTypeRef != null && !this.messageTypeRef.equals(compareValue.getMessageTypeRef()) )
        {
            return false;
        }
        if( this.messageTypeRef == null && compareValue.getMessageTypeRef() != null )
        {
            return false;
        }
        if( this.sequence != null && !this.sequence.equals(compareValue.getSequence()) )
        {
            return false;
        }
        if( this.sequence == null && compareValue.getSequence() != null )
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
        int result = 0;
        if( this.messageTypeRef != null )
        {
            result += this.messageTypeRef.hashCode();
        }
        if( this.sequence != null )
        {
            result += this.sequence.hashCode();
        }
        return result;
    }
}
