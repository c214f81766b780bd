/*
 * Holds one labor log entry with start and end points, mapped to the LABOR_LOG table and to XML in
 * the order given by propOrder. Site, ownerGbo and strt form the key in that order, and equals and
 * hashCode use only those three, so entries that differ only in times, activity or elapsed values
 * compare equal. Each time point is kept twice, as a DateTimeInterface and as a BigDecimal in the
 * matching Msec field. The setters for each pair are independent, so callers must set both sides
 * themselves. Member entries live in a child list that is created on first read and can be
 * replaced wholesale through its setter.
 */
package com.sap.me.labor.domain;

import com.sap.me.labor.LaborLogStatusEnum;
import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.OwnerGbo;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborLogDO", propOrder = {
    "activity",
    "endDateTime",
    "site",
    "costCenterRef",
    "strt",
    "ownerGbo",
    "startDateMsec",
    "endDateMsec",
    "startDateTime",
    "closureActivity",
    "userShiftRef",
    "active",
    "elapsedTime",
    "elapsedTimeOne",
    "elapsedTimeTwo",
    "elapsedTimeThree",
    "elapsedTimeFour",
    "elapsedTimeFive",
    "elapsedTimeSix",
    "laborLogMemberList"
})
@DataObject(name = "LaborLogBO", prefix="LaborLogBO", interfaceClass = "com.sap.me.labor.LaborLogBO", allowNonUnique = false, dateValidity = false, custom = false)
@Table(name = "LABOR_LOG")
public class LaborLogDO
    extends LockableObject
    implements Serializable

{

    // Fixed serialization id, so serialized forms stay compatible across changes that keep this
    // value.
    private final static long serialVersionUID = 1001L;
    // Activity code of up to 20 characters, optional in XML and placed in the common domain
    // namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(20)
    @Column(name = "ACTIVITY", crudType = "ACTIVITY", globalConstraintName = "Activity")
    protected String activity;
    // Optional in XML, unlike startDateTime; Adapter1 converts it to and from the string form the
    // XML element declares.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "END_DATE_TIME", crudType = "END_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDateTime;
    // First key part, up to 6 characters, required in XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Reference string to a CostCenterDO record, up to 412 characters.
    @MaxLength(412)
    @Column(name = "COST_CENTER_BO", parent = "CostCenterDO", crudType = "HANDLE", globalConstraintName = "Handle")
    protected String costCenterRef;
    // Third key part, up to 30 characters; it takes part in equals and hashCode.
    @XmlElement(required = true)
    @MaxLength(30)
    @Column(name = "STRT", keyOrder = 3, crudType = "STRT", globalConstraintName = "string")
    protected String strt;
    // Second key part; equality of two logs depends on OwnerGbo's own equals and hashCode.
    @XmlElement(required = true)
    @Column(name = "OWNER_GBO", keyOrder = 2, crudType = "OWNER_GBO", globalConstraintName = "OwnerGbo")
    protected OwnerGbo ownerGbo;
    // Required start value kept beside startDateTime; nothing here derives one from the other.
    @XmlElement(required = true)
    @Column(name = "START_DATE_MSEC", crudType = "START_DATE_MSEC", globalConstraintName = "decimal")
    protected BigDecimal startDateMsec;
    // Optional end counterpart to startDateMsec, set independently of endDateTime.
    @Column(name = "END_DATE_MSEC", crudType = "END_DATE_MSEC", globalConstraintName = "decimal")
    protected BigDecimal endDateMsec;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDateTime;
    // Shares the ACTIVITY crud type and the 20-character limit with activity but is stored in its
    // own column.
    @MaxLength(20)
    @Column(name = "CLOSURE_ACTIVITY", crudType = "ACTIVITY", globalConstraintName = "Activity")
    protected String closureActivity;
    // Reference string to a UserShiftDO record, up to 412 characters.
    @MaxLength(412)
    @Column(name = "USER_SHIFT_BO", parent = "UserShiftDO", crudType = "HANDLE", globalConstraintName = "Handle")
    protected String userShiftRef;
    // Holds a status enum rather than a boolean; it is null until set.
    @Column(name = "ACTIVE", crudType = "ACTIVE", globalConstraintName = "LaborLogStatusEnum")
    protected LaborLogStatusEnum active;
    // This and the six numbered elapsed fields are separate columns; the class never sums them or
    // checks them against the start and end values.
    @Column(name = "ELAPSED_TIME", crudType = "ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal elapsedTime;
    @Column(name = "ELAPSED_TIME_ONE", crudType = "ELAPSED_TIME_ONE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeOne;
    @Column(name = "ELAPSED_TIME_TWO", crudType = "ELAPSED_TIME_TWO", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeTwo;
    @Column(name = "ELAPSED_TIME_THREE", crudType = "ELAPSED_TIME_THREE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeThree;
    @Column(name = "ELAPSED_TIME_FOUR", crudType = "ELAPSED_TIME_FOUR", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeFour;
    @Column(name = "ELAPSED_TIME_FIVE", crudType = "ELAPSED_TIME_FIVE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeFive;
    @Column(name = "ELAPSED_TIME_SIX", crudType = "ELAPSED_TIME_SIX", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeSix;
    // Has no column mapping, so it is not stored in LABOR_LOG itself; it stays null until the
    // getter or setter runs.
    @XmlElement(required = true)
    @CollectionElementType(LaborLogMemberDO.class)
    protected  List<LaborLogMemberDO> laborLogMemberList;

    // Leaves every field null; a public no-argument constructor is what JAXB needs to build
    // instances when unmarshalling.
    public LaborLogDO() {
    }

    // Sets the three key fields and both start values; the member list, also required in XML, is
    // left null and is created on first read.
    public LaborLogDO(String site, String strt, OwnerGbo ownerGbo, BigDecimal startDateMsec, DateTimeInterface startDateTime) {
        this.site = site;
        this.strt = strt;
        this.ownerGbo = ownerGbo;
        this.startDateMsec = startDateMsec;
        this.startDateTime = startDateTime;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getCostCenterRef() {
        return costCenterRef;
    }

    public void setCostCenterRef(String value) {
        this.costCenterRef = value;
    }

    public String getStrt() {
        return strt;
    }

    public void setStrt(String value) {
        this.strt = value;
    }

    public OwnerGbo getOwnerGbo() {
        return ownerGbo;
    }

    public void setOwnerGbo(OwnerGbo value) {
        this.ownerGbo = value;
    }

    public BigDecimal getStartDateMsec() {
        return startDateMsec;
    }

    public void setStartDateMsec(BigDecimal value) {
        this.startDateMsec = value;
    }

    public BigDecimal getEndDateMsec() {
        return endDateMsec;
    }

    public void setEndDateMsec(BigDecimal value) {
        this.endDateMsec = value;
    }

    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    public String getClosureActivity() {
        return closureActivity;
    }

    public void setClosureActivity(String value) {
        this.closureActivity = value;
    }

    public String getUserShiftRef() {
        return userShiftRef;
    }

    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

    // May return null when no status has been set.
    public LaborLogStatusEnum getActive() {
        return active;
    }

    public void setActive(LaborLogStatusEnum value) {
        this.active = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    public BigDecimal getElapsedTimeOne() {
        return elapsedTimeOne;
    }

    public void setElapsedTimeOne(BigDecimal value) {
        this.elapsedTimeOne = value;
    }

    public BigDecimal getElapsedTimeTwo() {
        return elapsedTimeTwo;
    }

    public void setElapsedTimeTwo(BigDecimal value) {
        this.elapsedTimeTwo = value;
    }

    public BigDecimal getElapsedTimeThree() {
        return elapsedTimeThree;
    }

    public void setElapsedTimeThree(BigDecimal value) {
        this.elapsedTimeThree = value;
    }

    public BigDecimal getElapsedTimeFour() {
        return elapsedTimeFour;
    }

    public void setElapsedTimeFour(BigDecimal value) {
        this.elapsedTimeFour = value;
    }

    public BigDecimal getElapsedTimeFive() {
        return elapsedTimeFive;
    }

    public void setElapsedTimeFive(BigDecimal value) {
        this.elapsedTimeFive = value;
    }

    public BigDecimal getElapsedTimeSix() {
        return elapsedTimeSix;
    }

    public void setElapsedTimeSix(BigDecimal value) {
        this.elapsedTimeSix = value;
    }

    // Creates an empty list on first call, so it never returns null. It returns the live list, so
    // callers add or remove members through it rather than through a setter.
    @CollectionElementType(LaborLogMemberDO.class)
    public List<LaborLogMemberDO> getLaborLogMemberList() {
        if (laborLogMemberList == null) {
            laborLogMemberList = new ArrayList<LaborLogMemberDO>();
        }
        return this.laborLogMemberList;
    }

    // Compares only site, strt and ownerGbo, each null-safely, where a null field matches only
    // null. For example, two logs with site "S1", the same strt and equal owners are equal even
    // when their start times differ.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof LaborLogDO)) {
            return false;
        }
        final LaborLogDO compareValue = ((LaborLogDO) value);
        if (this.site!= null&&(!this.site.equals(compareValue.getSite()))) {
            return false;
        }
        if (this.site== null&&(compareValue.getSite()!= null)) {
            return false;
        }
        if (this.strt!= null&&(!this.strt.equals(compareValue.getStrt()))) {
            return false;
        }
        if (this.strt== null&&(compareValue.getStrt()!= null)) {
            return false;
        }
        // Delegates to OwnerGbo.equals, so this comparison is only as strict as that type's
        // equals.
        if (this.ownerGbo!= null&&(!this.ownerGbo.equals(compareValue.getOwnerGbo()))) {
            return false;
        }
        if (this.ownerGbo== null&&(compareValue.getOwnerGbo()!= null)) {
            return false;
        }
        return true;
    }

    // Adds the hash codes of the three key fields, with a null field counting as 0, so objects
    // that are equal always hash alike; int overflow simply wraps.
    @Override
    public int hashCode() {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (strt!= null) {
            result += strt.hashCode();
        }
        if (ownerGbo!= null) {
            result += ownerGbo.hashCode();
        }
        return result;
    }

    // Stores the given list itself, so later changes the caller makes to it show in this object;
    // passing null makes the next getter call create a fresh empty list.
    public void setLaborLogMemberList(List<LaborLogMemberDO> laborLogMemberList) {
        this.laborLogMemberList = laborLogMemberList;
    }

}
