package com.sap.me.user.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.UserOrGroupGbo;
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
@XmlType(name = "UserGroupMemberDO", propOrder = {"userGroupRef", "userOrGroupGbo"})
@DataObject(name="UserGroupBO", allowNonUnique=false, interfaceClass="com.sap.me.user.UserGroupBO", custom=false, dateValidity=false, prefix="UserGroupMemberBO")
@Table(name="USER_GROUP_MEMBER")
public class UserGroupMemberDO extends DomainObject implements Serializable
{
	private static final long serialVersionUID = 1001L;

    @XmlElement(required=true)
    @Generated
    @MaxLength(value=412)
	@Column(name="USER_GROUP_BO", parent="UserGroupDO", cascade=true, keyOrder=1, crudType="USER_GROUP_BO", globalConstraintName="Handle")
	protected String userGroupRef;

    @XmlElement(required=true)
	@Column(name="USER_OR_GROUP_GBO", keyOrder=2, crudType="USER_OR_GROUP_GBO", globalConstraintName="UserOrGroupGbo")
	protected UserOrGroupGbo userOrGroupGbo;

	@SuppressWarnings("unused")
	public UserGroupMemberDO()
	{

	}

	public UserGroupMemberDO(String userGroupRef, UserOrGroupGbo userOrGroupGbo) 
	{
        super();
        this.userGroupRef = userGroupRef;
        this.userOrGroupGbo = userOrGroupGbo;
	}

	public String getUserGroupRef() {
		return userGroupRef;
	}

	public void setUserGroupRef(String value) {
		userGroupRef = value;
	}

	public UserOrGroupGbo getUserOrGroupGbo() {
		return userOrGroupGbo;
	}

	public void setUserOrGroupGbo(UserOrGroupGbo value) {
		userOrGroupGbo = value;
	}

    public boolean equals(Object value) 
    {
      if(value==null) return false;
      if(!(value instanceof com.sap.me.user.domain.UserGroupMemberDO)) return false;

      UserGroupMemberDO compareValue = (UserGroupMemberDO) value;
 
       if(this.userGroupRef != null && !(this.userGroupRef.equals(compareValue.getUserGroupRef()))) return false;
      if(this.userGroupRef == null && compareValue.getUserGroupRef()!=null) return false;
       if(this.userOrGroupGbo != null && !(this.userOrGroupGbo.equals(compareValue.getUserOrGroupGbo()))) return false;
      if(this.userOrGroupGbo == null && compareValue.getUserOrGroupGbo()!=null) return false;

      return true;
    }

    public int hashCode()
    {
      int result = 0;
      if(this.userGroupRef != null) result = result + userGroupRef.hashCode();
      if(this.userOrGroupGbo != null) result = result + userOrGroupGbo.hashCode();
      return result;
    }

}
