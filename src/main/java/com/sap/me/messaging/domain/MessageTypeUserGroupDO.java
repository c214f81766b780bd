package com.sap.me.messaging.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeUserGroupDO", propOrder =
{
    "messageTypeRef",
    "userGroupRef"
})
@DataObject
(
    name = "",
    interfaceClass = "",
    prefix = "MessageTypeUserGroupBO",
    allowNonUnique = false,
    dateValidity = false,
    custom = false
)
@Table
(
    name = "MESSAGE_TYPE_USER_GROUP"
)
public class MessageTypeUserGroupDO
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
    @MaxLength(412)
    @Column(
        name = "USER_GROUP_BO",
        keyOrder = 2,
        crudType = "USER_GROUP_BO",
        globalConstraintName = "Handle"
    )
    protected String userGroupRef;

    /**
     * MessageTypeUserGroupDO public constructor.
     */
    public MessageTypeUserGroupDO()
    {
    }

    /**
     * MessageTypeUserGroupDO public constructor.
     */
    public MessageTypeUserGroupDO(String messageTypeRef,
                                  String userGroupRef)
    {
        this.messageTypeRef = messageTypeRef;
        this.userGroupRef = userGroupRef;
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
     * UserGroupRef public getter.
     *
     * @return the userGroupRef
     */
    public String getUserGroupRef()
    {
        return this.userGroupRef;
    }

    /**
     * UserGroupRef public setter.
     *
     * @param value The value to be assigned to userGroupRef
     */
    public void setUserGroupRef(String value)
    {
        this.userGroupRef = value;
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
        if( ( value instanceof MessageTypeUserGroupDO ) == false )
        {
            return false;
        }
        MessageTypeUserGroupDO compareValue = (MessageTypeUserGroupDO) value;
        if( this.messageTypeRef != null && !this.messageTypeRef.equals(compareValue.getMessageTypeRef()) )
        {
            return false;
        }
        if( this.messageTypeRef == null && compareValue.getMessageTypeRef() != null )
        {
            return false;
        }
        if( this.userGroupRef != null && !this.userGroupRef.equals(compareValue.getUserGroupRef()) )
        {
            return false;
        }
        if( this.userGroupRef == null && compareValue.getUserGroupRef() != null )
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
        if( this.userGroupRef != null )
        {
            result += this.userGroupRef.hashCode();
        }
        return result;
    }
}
