/*
 * Holds one user record, keyed by site and userId, for storage through the table and column
 * annotations and for XML binding through JAXB field access. Scalar fields are plain getter/setter
 * pairs with no checks, so the MaxLength limits are not enforced in this class. The three child
 * lists (userWorkCenterList, userLaborList, userSupList) are created lazily by their getters and
 * can be swapped whole by their setters. Equality and hashing depend only on site and userId, the
 * two columns that carry key orders.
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
 * With FIELD access JAXB reads and writes the fields directly, not through the getters. propOrder
 * fixes the XML element order and must list every bound field by its Java name, so adding or
 * renaming a field means updating this list or JAXB rejects the class when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserDO", propOrder = {"currentOperationRef", "clockInControl", "terminationDate",
        "site", "badgeNumber", "apprReqForExport", "userId",
    "employeeNumber", "autoClockOut", "clockInOutRange", "defaultWorkCenterRef",
    "allowSupTimeEditAppr", "hireDate", "actionClockOutSfc", "currentResourceRef",
    "allowClockInNonProd", "erpPersonnelNumber", "erpUser", "userWorkCenterList", "userLaborList", "userSupList"})
@DataObject(name="UserBO", allowNonUnique=false, interfaceClass="com.sap.me.user.UserBO", custom=true, dateValidity=false, prefix="UserBO")
@Table(name="USR")
public class UserDO extends LockableObject implements Serializable
{
	// Fixed so that serialized instances stay readable; changing it makes earlier serialized forms
	// fail to deserialize.
	private static final long serialVersionUID = 1001L;

    // Kept as an opaque string of at most 412 characters; nothing in this class resolves or checks
    // it. The same holds for defaultWorkCenterRef and currentResourceRef.
    @MaxLength(value=412)
	@Column(name="CURRENT_OPERATION_BO", parent="OperationDO", crudType="CURRENT_OPERATION_BO", globalConstraintName="Handle")
	protected String currentOperationRef;

	@Column(name="CLOCK_IN_CONTROL", crudType="CLOCK_IN_CONTROL_USER", globalConstraintName="ClockInControlUser")
	protected ClockInControlUser clockInControl;

    // Dates are stored as strings of at most 8 characters rather than date types, so no parsing,
    // format or ordering check happens here; hireDate works the same way.
    @MaxLength(value=8)
	@Column(name="TERMINATION_DATE", crudType="DATE_COMPONENT", globalConstraintName="DateComponent")
	protected String terminationDate;

    // First key part (keyOrder=1), required in XML and at most 6 characters. Because equals and
    // hashCode use it, changing it on an instance already held in a HashSet or HashMap key leaves
    // that entry unreachable.
    @XmlElement(required=true, namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=6)
	@Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
	protected String site;

    @MaxLength(value=40)
	@Column(name="BADGE_NUMBER", crudType="BADGE_NUMBER", globalConstraintName="string")
	protected String badgeNumber;

	// Boxed Boolean, so null is a third state distinct from false; allowSupTimeEditAppr behaves
	// the same.
	@Column(name="APPR_REQ_FOR_EXPORT", crudType="APPR_REQ_FOR_EXPORT", globalConstraintName="boolean")
	protected Boolean apprReqForExport;

    // Second key part (keyOrder=2), at most 30 characters, with the same hashing caveat as site.
    @XmlElement(required=true, namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=30)
	@Column(name="USER_ID", keyOrder=2, crudType="USER_ID", globalConstraintName="UserId")
	protected String userId;

    @MaxLength(value=40)
	@Column(name="EMPLOYEE_NUMBER", crudType="EMPLOYEE_NUMBER", globalConstraintName="string")
	protected String employeeNumber;

	@Column(name="AUTO_CLOCK_OUT", crudType="AUTO_CLOCK_OUT_USER", globalConstraintName="AutoClockOutUser")
	protected AutoClockOutUser autoClockOut;

	@Column(name="CLOCK_IN_OUT_RANGE", crudType="CLOCK_IN_OUT_RANGE_USER", globalConstraintName="ClockInOutRangeUser")
	protected ClockInOutRangeUser clockInOutRange;

    @MaxLength(value=412)
	@Column(name="DEFAULT_WORK_CENTER_BO", parent="WorkCenterDO", crudType="DEFAULT_WORK_CENTER_BO", globalConstraintName="Handle")
	protected String defaultWorkCenterRef;

	@Column(name="ALLOW_SUP_TIME_EDIT_APPR", crudType="ALLOW_SUP_TIME_EDIT_APPR", globalConstraintName="boolean")
	protected Boolean allowSupTimeEditAppr;

    @MaxLength(value=8)
	@Column(name="HIRE_DATE", crudType="DATE_COMPONENT", globalConstraintName="DateComponent")
	protected String hireDate;

	@Column(name="ACTION_CLOCK_OUT_SFC", crudType="ACTION_CLOCK_OUT_SFC_USER", globalConstraintName="ActionClockOutSfcUser")
	protected ActionClockOutSfcUser actionClockOutSfc;

    @MaxLength(value=412)
	@Column(name="CURRENT_RESOURCE_BO", parent="ResourceDO", crudType="CURRENT_RESOURCE_BO", globalConstraintName="Handle")
	protected String currentResourceRef;

	@Column(name="ALLOW_CLOCK_IN_NON_PROD", crudType="ALLOW_CLOCK_IN_NON_PROD_USER", globalConstraintName="AllowClockInNonProdUser")
	protected AllowClockInNonProdUser allowClockInNonProd;

    @MaxLength(value=8)
	@Column(name="ERP_PERSONNEL_NUMBER", crudType="ERP_PERSONNEL_NUMBER", globalConstraintName="string")
	protected String erpPersonnelNumber;

    @MaxLength(value=12)
	@Column(name="ERP_USER", crudType="ERP_USER", globalConstraintName="string")
	protected String erpUser;

    // Marked required in XML, yet the field stays null until its getter or setter runs.
    @CollectionElementType (value=com.sap.me.user.domain.UserWorkCenterDO.class)
	@XmlElement(required=true)
	protected List<UserWorkCenterDO> userWorkCenterList;

    @CollectionElementType (value=com.sap.me.user.domain.UserLaborDO.class)
	@XmlElement(required=true)
	protected List<UserLaborDO> userLaborList;

    @CollectionElementType (value=com.sap.me.user.domain.UserSupDO.class)
	@XmlElement(required=true)
	protected List<UserSupDO> userSupList;

	// JAXB needs a no-argument constructor to create instances when unmarshalling; every field
	// starts null.
	@SuppressWarnings("unused")
	public UserDO()
	{

	}

	// Sets only the two key fields; every other field, including the three lists, stays null until
	// set or, for the lists, first read.
	public UserDO(String site, String userId) 
	{
        super();
        this.site = site;
        this.userId = userId;
	}

	public String getCurrentOperationRef() {
		return currentOperationRef;
	}

	public void setCurrentOperationRef(String value) {
		currentOperationRef = value;
	}

	public ClockInControlUser getClockInControl() {
		return clockInControl;
	}

	public void setClockInControl(ClockInControlUser value) {
		clockInControl = value;
	}

	public String getTerminationDate() {
		return terminationDate;
	}

	public void setTerminationDate(String value) {
		terminationDate = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		site = value;
	}

	public String getBadgeNumber() {
		return badgeNumber;
	}

	public void setBadgeNumber(String value) {
		badgeNumber = value;
	}

	// May return null; assigning the result to a primitive boolean unboxes it and throws
	// NullPointerException when unset. getApprReqForExport returns the same field.
	public Boolean isApprReqForExport() {
		return apprReqForExport;
	}

	public void setApprReqForExport(Boolean value) {
		apprReqForExport = value;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String value) {
		userId = value;
	}

	public String getEmployeeNumber() {
		return employeeNumber;
	}

	public void setEmployeeNumber(String value) {
		employeeNumber = value;
	}

	public AutoClockOutUser getAutoClockOut() {
		return autoClockOut;
	}

	public void setAutoClockOut(AutoClockOutUser value) {
		autoClockOut = value;
	}

	public ClockInOutRangeUser getClockInOutRange() {
		return clockInOutRange;
	}

	public void setClockInOutRange(ClockInOutRangeUser value) {
		clockInOutRange = value;
	}

	public String getDefaultWorkCenterRef() {
		return defaultWorkCenterRef;
	}

	public void setDefaultWorkCenterRef(String value) {
		defaultWorkCenterRef = value;
	}

	public Boolean isAllowSupTimeEditAppr() {
		return allowSupTimeEditAppr;
	}

	public void setAllowSupTimeEditAppr(Boolean value) {
		allowSupTimeEditAppr = value;
	}

	public String getHireDate() {
		return hireDate;
	}

	public void setHireDate(String value) {
		hireDate = value;
	}

	public ActionClockOutSfcUser getActionClockOutSfc() {
		return actionClockOutSfc;
	}

	public void setActionClockOutSfc(ActionClockOutSfcUser value) {
		actionClockOutSfc = value;
	}

	public String getCurrentResourceRef() {
		return currentResourceRef;
	}

	public void setCurrentResourceRef(String value) {
		currentResourceRef = value;
	}

	public AllowClockInNonProdUser getAllowClockInNonProd() {
		return allowClockInNonProd;
	}

	public void setAllowClockInNonProd(AllowClockInNonProdUser value) {
		allowClockInNonProd = value;
	}

	public String getErpPersonnelNumber() {
		return erpPersonnelNumber;
	}

	public void setErpPersonnelNumber(String value) {
		erpPersonnelNumber = value;
	}

	public String getErpUser() {
		return erpUser;
	}

	public void setErpUser(String value) {
		erpUser = value;
	}

    @CollectionElementType (value=com.sap.me.user.domain.UserWorkCenterDO.class)
	public List<UserWorkCenterDO> getUserWorkCenterList() {
        // The list is created on first access so callers can add to it directly. The returned list
        // is the live field, so changes made through it change this object, and after
        // setUserWorkCenterList(null) the next call starts a fresh empty list.
        if (userWorkCenterList == null) {
            userWorkCenterList = new ArrayList<UserWorkCenterDO>();
        }
        return this.userWorkCenterList;
	}

    @CollectionElementType (value=com.sap.me.user.domain.UserLaborDO.class)
	public List<UserLaborDO> getUserLaborList() {
        // Same lazy creation and live-list behaviour as getUserWorkCenterList.
        if (userLaborList == null) {
            userLaborList = new ArrayList<UserLaborDO>();
        }
        return this.userLaborList;
	}

    @CollectionElementType (value=com.sap.me.user.domain.UserSupDO.class)
	public List<UserSupDO> getUserSupList() {
        // Same lazy creation and live-list behaviour as getUserWorkCenterList.
        if (userSupList == null) {
            userSupList = new ArrayList<UserSupDO>();
        }
        return this.userSupList;
	}

	// get-form reader for the same field as isApprReqForExport; both return the identical value,
	// null included.
	public Boolean getApprReqForExport() {
      return apprReqForExport;
    }


    // get-form reader for the same field as isAllowSupTimeEditAppr.
    public Boolean getAllowSupTimeEditAppr() {
      return allowSupTimeEditAppr;
    }

    // Two users are equal when site and userId both match, with null equal only to null. No other
    // field is compared, and super.equals is not called, so nothing from LockableObject takes
    // part. Example: ("S1","U1") equals another ("S1","U1") even if their badge numbers differ.
    public boolean equals(Object value) 
    {
      if(value==null) return false;
      if(!(value instanceof com.sap.me.user.domain.UserDO)) return false;

      UserDO compareValue = (UserDO) value;
 
       if(this.site != null && !(this.site.equals(compareValue.getSite()))) return false;
      if(this.site == null && compareValue.getSite()!=null) return false;
       if(this.userId != null && !(this.userId.equals(compareValue.getUserId()))) return false;
      if(this.userId == null && compareValue.getUserId()!=null) return false;

      return true;
    }

    // Sums the hash codes of the two key fields, with a null field adding 0, which keeps it
    // consistent with equals. Example: site "A" (hash 65) and userId "B" (66) give 131, as do site
    // "B" and userId "A"; equals tells such pairs apart.
    public int hashCode()
    {
      int result = 0;
      if(this.site != null) result = result + site.hashCode();
      if(this.userId != null) result = result + userId.hashCode();
      return result;
    }

    // Stores the caller's list reference without copying, so later changes to that list show
    // through the getter; the same holds for the next two setters.
    public void setUserWorkCenterList(List<UserWorkCenterDO> userWorkCenterList) {
      this.userWorkCenterList = userWorkCenterList;
    }

    public void setUserLaborList(List<UserLaborDO> userLaborList) {
      this.userLaborList = userLaborList;
    }

    public void setUserSupList(List<UserSupDO> userSupList) {
      this.userSupList = userSupList;
    }

}
