package com.sap.me.messaging.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageUserGroupDO", propOrder =
{
    "messageRef",
    "userGroupRef"
})
@Table
(
    name = "MESSAGE_USER_GROUP"
)
public class MessageUserGroupDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(
        name = "MESSAGE_BO",
        cascade = true,
        keyOrder = 1,
        crudType = "MESSAGE_BO",
        globalConstraintName = "Handle"
    )
    protected String messageRef;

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
     * MessageUserGroupDO public constructor.
     */
    public MessageUserGroupDO()
    {
    }

    /**
     * MessageUserGroupDO public constructor.
     */
    public MessageUserGroupDO(String messageRef,
                              String userGroupRef)
    {
        this.messageRef = messageRef;
        this.userGroupRef = userGroupRef;
    }

    /**
     * MessageRef public getter.
     *
     * @return the messageRef
     */
    public String getMessageRef()
    {
        return this.messageRef;
    }

    /**
     * MessageRef public setter.
     *
     * @param value The value to be assigned to messageRef
     */
    public void setMessageRef(String value)
    {
        this.messageRef = value;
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
        if( ( value instanceof MessageUserGroupDO ) == false )
        {
            return false;
        }
        MessageUserGroupDO compareValue = (MessageUserGroupDO) value;
        if( this.messageRef != null && !this.messageRef.equals(compareValue.getMessageRef()) )
        {
            return false;
        }
        if( this.messageRef == null && compareValue.getMessageRef() != null )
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
        if( this.messageRef != null )
        {
            result += this.messageRef.hashCode();
        }
        if( this.userGroupRef != null )
        {
            result += this.userGroupRef.hashCode();
        }
        return result;
    }
}
