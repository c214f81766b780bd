/*
 * Holds one user row of the USR table and binds it to XML through JAXB field access, with element
 * order fixed by the propOrder list. Identity is the pair site and userId, the only two columns
 * given a keyOrder. The two-argument constructor fills just those two fields, and equals and
 * hashCode read just those two. Every other field is plain state set through its own setter. The
 * three child lists are created lazily by their getters, so callers can add to them without a null
 * check, while the list setters may replace them with any list, null included.
 */
package com.sap.me.user.domain;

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
 * JAXB requires propOrder to list every bound field and nothing else. When a field is added,
 * renamed or removed below, change this list with it, or binding the type fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserDO", propOrder = { "currentOperationRef", "clockInControl", "terminationDate", "site", "badgeNumber", "apprReqForExport", "userId", "employeeNumber", "autoClockOut",
        "clockInOutRange", "defaultWorkCenterRef", "allowSupTimeEditAppr", "hireDate", "actionClockOutSfc", "currentResourceRef", "allowClockInNonProd", "erpPersonnelNumber", "erpUser",
        "userWorkCenterList", "userLaborList", "userSupList" })
@DataObject(name = "UserBO", interfaceClass = "com.sap.me.user.UserBO", custom = true, allowNonUnique = false, dateValidity = false, prefix = "UserBO")
@Table(name = "USR")
public class UserDO extends com.sap.me.common.domain.LockableObject implements Serializable {
    // Java serialization compares this value when reading a stream, and a stream written with a
    // different value fails to deserialize.
    private static final long serialVersionUID = 1001L;

    @MaxLength(value = 412)
    @Column(globalConstraintName = "Handle", crudType = "CURRENT_OPERATION_BO", name = "CURRENT_OPERATION_BO")
    protected String currentOperationRef;

    @Column(globalConstraintName = "ClockInControlUser", name = "CLOCK_IN_CONTROL", crudType = "CLOCK_IN_CONTROL_USER")
    protected ClockInControlUser clockInControl;

    @MaxLength(value = 8)
    @Column(globalConstraintName = "DateComponent", crudType = "DATE_COMPONENT", name = "TERMINATION_DATE")
    protected String terminationDate;

    // site and userId carry keyOrder 1 and 2, and they are the only fields that equals and
    // hashCode use. Their XmlElement namespace places these two elements in the namespace named
    // here rather than the default used by fields without one.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(globalConstraintName = "Site", name = "SITE", keyOrder = 1, crudType = "SITE")
    protected String site;

    @MaxLength(value = 40)
    @Column(globalConstraintName = "string", crudType = "BADGE_NUMBER", name = "BADGE_NUMBER")
    protected String badgeNumber;

    // Boolean wrappers stay null until set. Unboxing a null from isApprReqForExport() or
    // getApprReqForExport() into a primitive boolean throws NullPointerException.
    @Column(globalConstraintName = "boolean", crudType = "APPR_REQ_FOR_EXPORT", name = "APPR_REQ_FOR_EXPORT")
    protected Boolean apprReqForExport;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 30)
    @Column(globalConstraintName = "UserId", name = "USER_ID", keyOrder = 2, crudType = "USER_ID")
    protected String userId;

    @MaxLength(value = 40)
    @Column(globalConstraintName = "string", crudType = "EMPLOYEE_NUMBER", name = "EMPLOYEE_NUMBER")
    protected String employeeNumber;

    @Column(globalConstraintName = "AutoClockOutUser", name = "AUTO_CLOCK_OUT", crudType = "AUTO_CLOCK_OUT_USER")
    protected AutoClockOutUser autoClockOut;

    @Column(globalConstraintName = "ClockInOutRangeUser", name = "CLOCK_IN_OUT_RANGE", crudType = "CLOCK_IN_OUT_RANGE_USER")
    protected ClockInOutRangeUser clockInOutRange;

    @MaxLength(value = 412)
    @Column(globalConstraintName = "Handle", crudType = "DEFAULT_WORK_CENTER_BO", name = "DEFAULT_WORK_CENTER_BO")
    protected String defaultWorkCenterRef;

    @Column(globalConstraintName = "boolean", crudType = "ALLOW_SUP_TIME_EDIT_APPR", name = "ALLOW_SUP_TIME_EDIT_APPR")
    protected Boolean allowSupTimeEditAppr;

    @MaxLength(value = 8)
    @Column(globalConstraintName = "DateComponent", crudType = "DATE_COMPONENT", name = "HIRE_DATE")
    protected String hireDate;

    @Column(globalConstraintName = "ActionClockOutSfcUser", name = "ACTION_CLOCK_OUT_SFC", crudType = "ACTION_CLOCK_OUT_SFC_USER")
    protected ActionClockOutSfcUser actionClockOutSfc;

    @MaxLength(value = 412)
    @Column(globalConstraintName = "Handle", crudType = "CURRENT_RESOURCE_BO", name = "CURRENT_RESOURCE_BO", parent = "ResourceDO")
    protected String currentResourceRef;

    @Column(globalConstraintName = "AllowClockInNonProdUser", name = "ALLOW_CLOCK_IN_NON_PROD", crudType = "ALLOW_CLOCK_IN_NON_PROD_USER")
    protected AllowClockInNonProdUser allowClockInNonProd;

    @MaxLength(value = 8)
    @Column(globalConstraintName = "string", crudType = "ERP_PERSONNEL_NUMBER", name = "ERP_PERSONNEL_NUMBER")
    protected String erpPersonnelNumber;

    @MaxLength(value = 12)
    @Column(globalConstraintName = "string", crudType = "ERP_USER", name = "ERP_USER")
    protected String erpUser;

    // Although marked required for XML, the field starts null. getUserWorkCenterList creates it on
    // first access.
    @XmlElement(required = true)
    @com.zaltero.frame.metadata.CollectionElementType(UserWorkCenterDO.class)
    protected List<UserWorkCenterDO> userWorkCenterList;

    @XmlElement(required = true)
    @com.zaltero.frame.metadata.CollectionElementType(UserLaborDO.class)
    protected List<UserLaborDO> userLaborList;

    @XmlElement(required = true)
    @com.zaltero.frame.metadata.CollectionElementType(UserSupDO.class)
    protected List<UserSupDO> userSupList;

    // Leaves every field null, including the key pair. JAXB needs a no-argument constructor to
    // create instances when unmarshalling.
    public UserDO() {}

    // Sets only the key fields, so the new object already equals any other UserDO with the same
    // site and userId.
    public UserDO(String site, String userId) {
        this.site = site;
        this.userId = userId;
    }

    public String getCurrentOperationRef() {
        return currentOperationRef;
    }

    public void setCurrentOperationRef(String value) {
        this.currentOperationRef = value;
    }

    public ClockInControlUser getClockInControl() {
        return clockInControl;
    }

    public void setClockInControl(ClockInControlUser value) {
        this.clockInControl = value;
    }

    public String getTerminationDate() {
        return terminationDate;
    }

    public void setTerminationDate(String value) {
        this.terminationDate = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(String value) {
        this.badgeNumber = value;
    }

    // Reads the same field as getApprReqForExport below, so both names always return one value.
    public Boolean isApprReqForExport() {
        return apprReqForExport;
    }

    public void setApprReqForExport(Boolean value) {
        this.apprReqForExport = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String value) {
        this.employeeNumber = value;
    }

    public AutoClockOutUser getAutoClockOut() {
        return autoClockOut;
    }

    public void setAutoClockOut(AutoClockOutUser value) {
        this.autoClockOut = value;
    }

    public ClockInOutRangeUser getClockInOutRange() {
        return clockInOutRange;
    }

    public void setClockInOutRange(ClockInOutRangeUser value) {
        this.clockInOutRange = value;
    }

    public String getDefaultWorkCenterRef() {
        return defaultWorkCenterRef;
    }

    public void setDefaultWorkCenterRef(String value) {
        this.defaultWorkCenterRef = value;
    }

    public Boolean isAllowSupTimeEditAppr() {
        return allowSupTimeEditAppr;
    }

    public void setAllowSupTimeEditAppr(Boolean value) {
        this.allowSupTimeEditAppr = value;
    }

    public String getHireDate() {
        return hireDate;
    }

    public void setHireDate(String value) {
        this.hireDate = value;
    }

    public ActionClockOutSfcUser getActionClockOutSfc() {
        return actionClockOutSfc;
    }

    public void setActionClockOutSfc(ActionClockOutSfcUser value) {
        this.actionClockOutSfc = value;
    }

    public String getCurrentResourceRef() {
        return currentResourceRef;
    }

    public void setCurrentResourceRef(String value) {
        this.currentResourceRef = value;
    }

    public AllowClockInNonProdUser getAllowClockInNonProd() {
        return allowClockInNonProd;
    }

    public void setAllowClockInNonProd(AllowClockInNonProdUser value) {
        this.allowClockInNonProd = value;
    }

    public String getErpPersonnelNumber() {
        return erpPersonnelNumber;
    }

    public void setErpPersonnelNumber(String value) {
        this.erpPersonnelNumber = value;
    }

    public String getErpUser() {
        return erpUser;
    }

    public void setErpUser(String value) {
        this.erpUser = value;
    }

    // Creates an empty ArrayList on the first call and returns that same instance afterwards, so
    // adds through the returned list change this object. A null stored by setUserWorkCenterList is
    // replaced by a new empty list on the next call.
    @com.zaltero.frame.metadata.CollectionElementType(UserWorkCenterDO.class)
    public List<UserWorkCenterDO> getUserWorkCenterList() {
        if (userWorkCenterList == null) {
            userWorkCenterList = new ArrayList<UserWorkCenterDO>();
        }
        return this.userWorkCenterList;
    }

    // Same lazy creation as getUserWorkCenterList, so the result is never null.
    @com.zaltero.frame.metadata.CollectionElementType(UserLaborDO.class)
    public List<UserLaborDO> getUserLaborList() {
        if (userLaborList == null) {
            userLaborList = new ArrayList<UserLaborDO>();
        }
        return this.userLaborList;
    }

    // Same lazy creation as the other list getters.
    @com.zaltero.frame.metadata.CollectionElementType(UserSupDO.class)
    public List<UserSupDO> getUserSupList() {
        if (userSupList == null) {
            userSupList = new ArrayList<UserSupDO>();
        }
        return this.userSupList;
    }

    // Reads the same field as isApprReqForExport. Keep the two accessors in step if the field
    // changes.
    public Boolean getApprReqForExport() {
        return apprReqForExport;
    }

    public Boolean getAllowSupTimeEditAppr() {
        return allowSupTimeEditAppr;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value) {
        // A null argument or a non-UserDO returns false. Because the check uses instanceof, a
        // subclass instance with the same key also compares equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserDO)) {
            return false;
        }
        UserDO compareValue = (UserDO) value;

        // Compare "site"
        if (site != null) {
            // A non-null site must match by String.equals, which returns false when the other side
            // is null. When this site is null, the else branch accepts only a null on the other
            // side.
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        }
        else {
            if (compareValue.getSite() != null) {
                return false;
            }
        }

        // Compare "userId"
        if (userId != null) {
            // Same null handling as site: both null match, one null does not.
            if (!userId.equals(compareValue.getUserId())) {
                return false;
            }
        }
        else {
            if (compareValue.getUserId() != null) {
                return false;
            }
        }
        // Reaching here means site and userId both match. Every other field is ignored, and
        // super.equals is not called, so two users differing only in badge number or lists are
        // equal.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Sums the hash codes of the same two fields equals compares, counting null as 0, so equal
        // objects get equal hashes; int overflow simply wraps. Example: site "A" (65) plus userId
        // "B" (66) gives 131. Site "B" with userId "A" also gives 131, and equals still tells
        // those two apart.
        int result = 0;

        // Add "site"
        if (site != null) {
            result = result + site.hashCode();
        }

        // Add "userId"
        if (userId != null) {
            result = result + userId.hashCode();
        }
        return result;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show here.
    // Passing null makes the next getUserWorkCenterList call start a fresh empty list.
    public void setUserWorkCenterList(List<UserWorkCenterDO> userWorkCenterList) {
        this.userWorkCenterList = userWorkCenterList;
    }

    // Same reference-keeping behavior as setUserWorkCenterList.
    public void setUserLaborList(List<UserLaborDO> userLaborList) {
        this.userLaborList = userLaborList;
    }

    // Same reference-keeping behavior as setUserWorkCenterList.
    public void setUserSupList(List<UserSupDO> userSupList) {
        this.userSupList = userSupList;
    }
}
