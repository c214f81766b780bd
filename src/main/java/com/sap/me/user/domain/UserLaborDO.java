package com.sap.me.user.domain;

import com.sap.me.common.domain.ExpirableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserLaborDO", propOrder = {"userTypeRef", "userRef", "department", "lccRef", "costCenterRef", "userShiftRef", "userLaborSecondaryShiftsList"})
@DataObject(name="UserBO", allowNonUnique=false, interfaceClass="com.sap.me.user.UserBO", custom=false, dateValidity=true, prefix="UserLaborBO")
@Table(name="USER_LABOR")
public class UserLaborDO extends ExpirableObject implements Serializable
{
	private static final long serialVersionUID = 1001L;

    @XmlElement(required=true)
    @MaxLength(value=412)
	@Column(name="USER_TYPE_BO", parent="UserTypeDO", crudType="USER_TYPE_BO", globalConstraintName="Handle")
	protected String userTypeRef;

    @XmlElement(required=true)
    @Generated
    @MaxLength(value=412)
	@Column(name="USER_BO", parent="UserDO", cascade=true, keyOrder=1, crudType="USER_BO", globalConstraintName="Handle")
	protected String userRef;

    @MaxLength(value=40)
	@Column(name="DEPARTMENT", crudType="DEPARTMENT", globalConstraintName="string")
	protected String department;

    @MaxLength(value=412)
	@Column(name="LCC_BO", parent="LaborChargeCodeDO", crudType="LCC_BO", globalConstraintName="Handle")
	protected String lccRef;

    @XmlElement(required=true)
    @MaxLength(value=412)
	@Column(name="COST_CENTER_BO", parent="CostCenterDO", crudType="COST_CENTER_BO", globalConstraintName="Handle")
	protected String costCenterRef;

    @XmlElement(required=true)
    @MaxLength(value=412)
	@Column(name="USER_SHIFT_BO", parent="UserShiftDO", crudType="USER_SHIFT_BO", globalConstraintName="Handle")
	protected String userShiftRef;

    @CollectionElementType (value=com.sap.me.user.domain.UserLaborSecondaryShiftsDO.class)
	@XmlElement(required=true)
	protected List<UserLaborSecondaryShiftsDO> userLaborSecondaryShiftsList;

	@SuppressWarnings("unused")
	public UserLaborDO()
	{

	}

	public UserLaborDO(String userTypeRef, String userRef, String costCenterRef, String userShiftRef) 
	{
        super();
        this.userTypeRef = userTypeRef;
        this.userRef = userRef;
        this.costCenterRef = costCenterRef;
        this.userShiftRef = userShiftRef;
	}

	public String getUserTypeRef() {
		return userTypeRef;
	}

	public void setUserTypeRef(String value) {
		userTypeRef = value;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String value) {
		userRef = value;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String value) {
		department = value;
	}

	public String getLccRef() {
		return lccRef;
	}

	public void setLccRef(String value) {
		lccRef = value;
	}

	public String getCostCenterRef() {
		return costCenterRef;
	}

	public void setCostCenterRef(String value) {
		costCenterRef = value;
	}

	public String getUserShiftRef() {
		return userShiftRef;
	}

	public void setUserShiftRef(String value) {
		userShiftRef = value;
	}

    @CollectionElementType (value=com.sap.me.user.domain.UserLaborSecondaryShiftsDO.class)
	public List<UserLaborSecondaryShiftsDO> getUserLaborSecondaryShiftsList() {
        if (userLaborSecondaryShiftsList == null) {
            userLaborSecondaryShiftsList = new ArrayList<UserLaborSecondaryShiftsDO>();
        }
        return this.userLaborSecondaryShiftsList;
	}

    public boolean equals(Object value) 
    {
      if(value==null) return false;
      if(!(value instanceof com.sap.me.user.domain.UserLaborDO)) return false;
      if(!super.equals(value)) return false;

      UserLaborDO compareValue = (UserLaborDO) value;
 
       if(this.userRef != null && !(this.userRef.equals(compareValue.getUserRef()))) return false;
      if(this.userRef == null && compareValue.getUserRef()!=null) return false;

      return true;
    }

    public int hashCode()
    {
      int result = 0;
      result = result + super.hashCode();
      if(this.userRef != null) result = result + userRef.hashCode();
      return result;
    }

    public void setUserLaborSecondaryShiftsList(List<UserLaborSecondaryShiftsDO> userLaborSecondaryShiftsList) {
      this.userLaborSecondaryShiftsList = userLaborSecondaryShiftsList;
    }

}
