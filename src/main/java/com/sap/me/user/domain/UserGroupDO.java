/*
 * Holds one user group record, keyed by site and userGroup, bound to its table through the column
 * annotations and to XML through JAXB field access. Scalar fields are unchecked getter/setter
 * pairs. The member list is created lazily by its getter and can be replaced by its setter.
 * Equality and hashing use only the two key-ordered fields, so changing either after the instance
 * is placed in a hash-based collection loses it there.
 */
package com.sap.me.user.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field; a field added without updating it makes JAXB reject the
 * class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupDO", propOrder = {"workstationRef", "site", "description", "userGroup", "userGroupMemberList"})
@DataObject(name="UserGroupBO", allowNonUnique=false, interfaceClass="com.sap.me.user.UserGroupBO", custom=true, dateValidity=false, prefix="UserGroupBO")
@Table(name="USER_GROUP")
public class UserGroupDO extends LockableObject implements Serializable
{
	// Fixed so that earlier serialized instances stay readable.
	private static final long serialVersionUID = 1001L;

    @MaxLength(value=412)
	@Column(name="WORKSTATION_BO", parent="WorkstationDO", crudType="WORKSTATION_BO", globalConstraintName="Handle")
	protected String workstationRef;

    @XmlElement(required=true, namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=6)
	@Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
	protected String site;

    // Optional in XML, unlike the required site and userGroup, and ignored by equals.
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=40)
	@Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
	protected String description;

    @XmlElement(required=true, namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=30)
	@Column(name="USER_GROUP", keyOrder=2, crudType="USER_GROUP", globalConstraintName="UserGroup")
	protected String userGroup;

    // Required in XML but null in the field until its getter or setter runs.
    @CollectionElementType (value=com.sap.me.user.domain.UserGroupMemberDO.class)
	@XmlElement(required=true)
	protected List<UserGroupMemberDO> userGroupMemberList;

	// JAXB needs a no-argument constructor to create instances when unmarshalling.
	@SuppressWarnings("unused")
	public UserGroupDO()
	{

	}

	// Sets only the key fields; workstationRef, description and the member list stay null.
	public UserGroupDO(String site, String userGroup) 
	{
        super();
        this.site = site;
        this.userGroup = userGroup;
	}

	public String getWorkstationRef() {
		return workstationRef;
	}

	public void setWorkstationRef(String value) {
		workstationRef = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		site = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(String value) {
		userGroup = value;
	}

    @CollectionElementType (value=com.sap.me.user.domain.UserGroupMemberDO.class)
	public List<UserGroupMemberDO> getUserGroupMemberList() {
        // Returns the live list, creating an empty one on first access or after
        // setUserGroupMemberList(null).
        if (userGroupMemberList == null) {
            userGroupMemberList = new ArrayList<UserGroupMemberDO>();
        }
        return this.userGroupMemberList;
	}

    // Compares site and userGroup with null equal only to null; workstationRef, description, the
    // member list and LockableObject state are not compared.
    public boolean equals(Object value) 
    {
      if(value==null) return false;
      if(!(value instanceof com.sap.me.user.domain.UserGroupDO)) return false;

      UserGroupDO compareValue = (UserGroupDO) value;
 
       if(this.site != null && !(this.site.equals(compareValue.getSite()))) return false;
      if(this.site == null && compareValue.getSite()!=null) return false;
       if(this.userGroup != null && !(this.userGroup.equals(compareValue.getUserGroup()))) return false;
      if(this.userGroup == null && compareValue.getUserGroup()!=null) return false;

      return true;
    }

    // Adds the key hashes, with null counting 0. Example: site "A" (65) and userGroup "B" (66)
    // give 131.
    public int hashCode()
    {
      int result = 0;
      if(this.site != null) result = result + site.hashCode();
      if(this.userGroup != null) result = result + userGroup.hashCode();
      return result;
    }

    // Stores the given reference uncopied, so outside changes to it stay visible through the
    // getter.
    public void setUserGroupMemberList(List<UserGroupMemberDO> userGroupMemberList) {
      this.userGroupMemberList = userGroupMemberList;
    }

}
