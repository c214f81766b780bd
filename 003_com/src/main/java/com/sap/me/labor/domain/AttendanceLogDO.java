package com.sap.me.labor.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One row of ATTENDANCE_LOG. SITE and USER_BO form the key (keyOrder 1 and 2), and equals and
 * hashCode use only those two fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttendanceLogDO", propOrder = {
    "department",
    "shiftEnd",
    "lccRef",
    "site",
    "shiftRef",
    "costCenterRef",
    "dateTime",
    "userRef",
    "timezoneOffset",
    "laborAssignment",
    "shiftBegin",
    "supRef",
    "laborActivity",
    "clockType"
})
@DataObject(name = "AttendanceLogBO", interfaceClass = "com.sap.me.labor.AttendanceLogBO", prefix = "AttendanceLogBO", dateValidity = false, allowNonUnique = true, custom = false)
@Table(name = "ATTENDANCE_LOG")
public class AttendanceLogDO
    extends LockableObject
    implements Serializable
{

    // Changing this value stops earlier serialized instances from being read back.
    private final static long serialVersionUID = 1001L;
    @MaxLength(40)
    @Column(name = "DEPARTMENT", crudType = "DEPARTMENT", globalConstraintName = "string")
    protected String department;
    @MinLength(0)
    @Column(name = "SHIFT_END", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal shiftEnd;
    // lccRef, site, dateTime, userRef and laborActivity are the elements marked required for XML;
    // every other field may be absent.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "LCC_BO", crudType = "LCC_BO", globalConstraintName = "Handle", parent = "LaborChargeCodeDO")
    protected String lccRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
    protected String site;
    @MaxLength(412)
    @Column(name = "SHIFT_BO", crudType = "SHIFT_BO", globalConstraintName = "Handle", parent = "UserShiftDO")
    protected String shiftRef;
    @MaxLength(412)
    @Column(name = "COST_CENTER_BO", crudType = "COST_CENTER_BO", globalConstraintName = "Handle")
    protected String costCenterRef;
    // dateTime is written to XML as a String through Adapter1 rather than as a structured element.
    @XmlElement(type = String.class, required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    // Second key column after site. It refers to a UserDO row through a handle of at most 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle", parent = "UserDO", keyOrder = 2)
    protected String userRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "TIMEZONE_OFFSET", crudType = "TIMEZONE_OFFSET", globalConstraintName = "TimezoneOffset")
    protected BigDecimal timezoneOffset;
    @Column(name = "LABOR_ASSIGNMENT", crudType = "LABOR_ASSIGNMENT", globalConstraintName = "LaborAssignment")
    protected LaborAssignment laborAssignment;
    @MinLength(0)
    @Column(name = "SHIFT_BEGIN", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal shiftBegin;
    // This uses the same crudType and parent as userRef but is stored in the separate SUP_BO
    // column, so a row can refer to two different users.
    @MaxLength(412)
    @Column(name = "SUP_BO", crudType = "USER_BO", globalConstraintName = "Handle", parent = "UserDO")
    protected String supRef;
    @XmlElement(required = true)
    @MaxLength(10)
    @Column(name = "LABOR_ACTIVITY", crudType = "LABOR_ACTIVITY", globalConstraintName = "string")
    protected String laborActivity;
    // At most one character, so only single-letter codes fit here.
    @MaxLength(1)
    @Column(name = "CLOCK_TYPE", crudType = "CLOCK_TYPE", globalConstraintName = "string")
    protected String clockType;

    // JAXB needs a no-argument constructor to build instances while reading XML.
    public AttendanceLogDO() {
        super();
    }

    /**
     * Instantiates a new instance of attendancelog do.
     *
     * @param lccRef
     * @param site
     * @param dateTime
     * @param userRef
     * @param laborActivity
     */
    public AttendanceLogDO(final String lccRef, final String site, final DateTimeInterface dateTime, final String userRef, final String laborActivity) {
        this.lccRef = lccRef;
        this.site = site;
        this.dateTime = dateTime;
        this.userRef = userRef;
        this.laborActivity = laborActivity;
    }

    /**
     * Gets the value of department property.
     */
    public String getDepartment() {
        return department;
    }

    /**
     * Sets the value of department property.
     *
     * @param value the department
     */
    public void setDepartment(String value) {
        this.department = value;
    }

    /**
     * Gets the value of shiftEnd property.
     */
    public BigDecimal getShiftEnd() {
        return shiftEnd;
    }

    /**
     * Sets the value of shiftEnd property.
     *
     * @param value the shift end
     */
    public void setShiftEnd(BigDecimal value) {
        this.shiftEnd = value;
    }

    /**
     * Gets the value of lccRef property.
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of lccRef property.
     *
     * @param value the lcc ref
     */
    public void setLccRef(String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of site property.
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of site property.
     *
     * @param value the site
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of shiftRef property.
     */
    public String getShiftRef() {
        return shiftRef;
    }

    /**
     * Sets the value of shiftRef property.
     *
     * @param value the shift ref
     */
    public void setShiftRef(String value) {
        this.shiftRef = value;
    }

    /**
     * Gets the value of costCenterRef property.
     */
    public String getCostCenterRef() {
        return costCenterRef;
    }

    /**
     * Sets the value of costCenterRef property.
     *
     * @param value the cost center ref
     */
    public void setCostCenterRef(String value) {
        this.costCenterRef = value;
    }

    /**
     * Gets the value of dateTime property.
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of dateTime property.
     *
     * @param value the date time
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of userRef property.
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of userRef property.
     *
     * @param value the user ref
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of timezoneOffset property.
     */
    public BigDecimal getTimezoneOffset() {
        return timezoneOffset;
    }

    /**
     * Sets the value of timezoneOffset property.
     *
     * @param value the timezone offset
     */
    public void setTimezoneOffset(BigDecimal value) {
        this.timezoneOffset = value;
    }

    /**
     * Gets the value of laborAssignment property.
     */
    public LaborAssignment getLaborAssignment() {
        return laborAssignment;
    }

    /**
     * Sets the value of laborAssignment property.
     *
     * @param value the labor assignment
     */
    public void setLaborAssignment(LaborAssignment value) {
        this.laborAssignment = value;
    }

    /**
     * Gets the value of shiftBegin property.
     */
    public BigDecimal getShiftBegin() {
        return shiftBegin;
    }

    /**
     * Sets the value of shiftBegin property.
     *
     * @param value the shift begin
     */
    public void setShiftBegin(BigDecimal value) {
        this.shiftBegin = value;
    }

    /**
     * Gets the value of supRef property.
     */
    public String getSupRef() {
        return supRef;
    }

    /**
     * Sets the value of supRef property.
     *
     * @param value the sup ref
     */
    public void setSupRef(String value) {
        this.supRef = value;
    }

    /**
     * Gets the value of laborActivity property.
     */
    public String getLaborActivity() {
        return laborActivity;
    }

    /**
     * Sets the value of laborActivity property.
     *
     * @param value the labor activity
     */
    public void setLaborActivity(String value) {
        this.laborActivity = value;
    }

    /**
     * Gets the value of clockType property.
     */
    public String getClockType() {
        return clockType;
    }

    /**
     * Sets the value of clockType property.
     *
     * @param value the clock type
     */
    public void setClockType(String value) {
        this.clockType = value;
    }

    // Identity is site plus userRef only. Two logs for the same user at the same site are equal
    // even when their dateTime, activity or clock type differ, so a HashSet keeps just one of
    // them.
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof AttendanceLogDO)) {
            return (false);
        }
        AttendanceLogDO compareValue = ((AttendanceLogDO) value);
        // The first check of each pair catches a non-null value that does not match; the second
        // catches this side null while the other is not. Null on both sides counts as equal.
        if (site!= null && site.equals(compareValue.getSite()) == false) {
            return (false);
        }
        if ((site == null)& (compareValue.getSite()!= null)) {
            return (false);
        }
        if (userRef!= null && userRef.equals(compareValue.getUserRef()) == false) {
            return (false);
        }
        if ((userRef == null)& (compareValue.getUserRef()!= null)) {
            return (false);
        }
        return (true);
    }

    // This sums the hashes of the same two fields that equals uses, with null counting as 0, so
    // equal objects always hash alike. The sum wraps on int overflow. Swapped values give the same
    // hash: site "A" with user "B" collides with site "B" with user "A".
    public int hashCode() {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (userRef!= null) {
            result += userRef.hashCode();
        }
        return (result);
    }

}
