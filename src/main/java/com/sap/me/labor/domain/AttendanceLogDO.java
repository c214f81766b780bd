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
 * 
 * 				Instances of AttendanceLog are handles for records in the ATTENDANCE_LOG table.
 * 		
 * 
 * <p>Java class for AttendanceLogDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttendanceLogDO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="department" type="{http://www.sap.com/me/common/domain}String40" minOccurs="0"/&gt;
 *         &lt;element name="shiftEnd" type="{http://www.sap.com/me/common/domain}TimeComponent" minOccurs="0"/&gt;
 *         &lt;element name="lccRef" type="{http://www.sap.com/me/common/domain}Handle"/&gt;
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/&gt;
 *         &lt;element name="shiftRef" type="{http://www.sap.com/me/common/domain}Handle" minOccurs="0"/&gt;
 *         &lt;element name="costCenterRef" type="{http://www.sap.com/me/common/domain}Handle" minOccurs="0"/&gt;
 *         &lt;element name="dateTime" type="{http://www.sap.com/me/common/domain}DateTimeType"/&gt;
 *         &lt;element name="userRef" type="{http://www.sap.com/me/common/domain}Handle"/&gt;
 *         &lt;element name="timezoneOffset" type="{http://www.sap.com/me/common/domain}TimezoneOffset" minOccurs="0"/&gt;
 *         &lt;element name="laborAssignment" type="{http://www.sap.com/me/labor/domain}LaborAssignment" minOccurs="0"/&gt;
 *         &lt;element name="shiftBegin" type="{http://www.sap.com/me/common/domain}TimeComponent" minOccurs="0"/&gt;
 *         &lt;element name="supRef" type="{http://www.sap.com/me/common/domain}Handle" minOccurs="0"/&gt;
 *         &lt;element name="laborActivity" type="{http://www.sap.com/me/common/domain}String10"/&gt;
 *         &lt;element name="clockType" type="{http://www.sap.com/me/common/domain}String1" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttendanceLogDO", propOrder =
        {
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
@DataObject(name = "AttendanceLogBO", allowNonUnique = true, interfaceClass = "com.sap.me.labor.AttendanceLogBO", custom = false, dateValidity = false, prefix = "AttendanceLogBO")
@Table(name="ATTENDANCE_LOG")
public class AttendanceLogDO
extends LockableObject
implements Serializable
{

    // Shared serial version. Changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1001L;
    @MaxLength(40)
    @Column(name="DEPARTMENT",crudType="DEPARTMENT",globalConstraintName="string")
    protected String department;
    // No upper length is declared, and the schema marks it optional. It may be null.
    @MinLength(0)
    @Column(name="SHIFT_END",crudType="TIME_COMPONENT",globalConstraintName="TimeComponent")
    protected BigDecimal shiftEnd;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="LCC_BO",parent="LaborChargeCodeDO",crudType="LCC_BO",globalConstraintName="Handle")
    protected String lccRef;
    // Site is the first key column (keyOrder 1) and is bound in the common domain namespace,
    // unlike most elements here. Together with userRef it forms the key that equals and hashCode
    // use.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
    protected String site;
    @MaxLength(412)
    @Column(name="SHIFT_BO",parent="UserShiftDO",crudType="SHIFT_BO",globalConstraintName="Handle")
    protected String shiftRef;
    @MaxLength(412)
    @Column(name="COST_CENTER_BO",parent="CostCenterDO",crudType="COST_CENTER_BO",globalConstraintName="Handle")
    protected String costCenterRef;
    // Marshalled as a String through Adapter1. It takes no part in equals, so logs at different
    // times for the same user and site compare equal.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="DATE_TIME",crudType="DATE_TIME",globalConstraintName="DateTimeType")
    protected DateTimeInterface dateTime;
    // Second key column (keyOrder 2). The key is site plus user only, and the data object allows
    // non-unique rows. So several logs can share this key.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="USER_BO",parent="UserDO",keyOrder=2,crudType="USER_BO",globalConstraintName="Handle")
    protected String userRef;
    // Optional. It lives in the common domain namespace and may be null.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name="TIMEZONE_OFFSET",crudType="TIMEZONE_OFFSET",globalConstraintName="TimezoneOffset")
    protected BigDecimal timezoneOffset;
    @Column(name="LABOR_ASSIGNMENT",crudType="LABOR_ASSIGNMENT",globalConstraintName="LaborAssignment")
    protected LaborAssignment laborAssignment;
    @MinLength(0)
    @Column(name="SHIFT_BEGIN",crudType="TIME_COMPONENT",globalConstraintName="TimeComponent")
    protected BigDecimal shiftBegin;
    // Points at a user record like userRef does, with the same parent and crud type, but it is
    // stored in SUP_BO.
    @MaxLength(412)
    @Column(name="SUP_BO",parent="UserDO",crudType="USER_BO",globalConstraintName="Handle")
    protected String supRef;
    @XmlElement(required = true)
    @MaxLength(10)
    @Column(name="LABOR_ACTIVITY",crudType="LABOR_ACTIVITY",globalConstraintName="string")
    protected String laborActivity;
    // At most one character.
    @MaxLength(1)
    @Column(name="CLOCK_TYPE",crudType="CLOCK_TYPE",globalConstraintName="string")
    protected String clockType;

    // Leaves every field null. JAXB uses this constructor when unmarshalling.
    public AttendanceLogDO()
    {

    }

    // Sets exactly the five elements the schema marks required. Department, shift, cost center,
    // supervisor, offset, assignment and clock type stay null.
    public AttendanceLogDO(String lccRef, String site, DateTimeInterface dateTime, String userRef, String laborActivity)
    {
        this.lccRef = lccRef;
        this.site = site;
        this.dateTime = dateTime;
        this.userRef = userRef;
        this.laborActivity = laborActivity;
    }

    /**
     * Gets the value of the department property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDepartment()
    {
        return department;
    }

    /**
     * Sets the value of the department property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDepartment(String value)
    {
        this.department = value;
    }

    /**
     * Gets the value of the shiftEnd property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getShiftEnd()
    {
        return shiftEnd;
    }

    /**
     * Sets the value of the shiftEnd property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setShiftEnd(BigDecimal value)
    {
        this.shiftEnd = value;
    }

    /**
     * 
     * 						lccRef is the handle of the LABOR_CHARGE_CODE record for this attendance log.
     * 				
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLccRef()
    {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLccRef(String value)
    {
        this.lccRef = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite()
    {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSite(String value)
    {
        this.site = value;
    }

    /**
     * 
     * 						shiftRef is the handle of the user shift record for this log.
     * 				
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShiftRef()
    {
        return shiftRef;
    }

    /**
     * Sets the value of the shiftRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShiftRef(String value)
    {
        this.shiftRef = value;
    }

    /**
     * 
     * 						costCenterRef is the handle of the COST_CENTER record for this attendance log.
     * 				
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCostCenterRef()
    {
        return costCenterRef;
    }

    /**
     * Sets the value of the costCenterRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCostCenterRef(String value)
    {
        this.costCenterRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getDateTime()
    {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     * 
     */
    public void setDateTime(DateTimeInterface value)
    {
        this.dateTime = value;
    }

    /**
     * 
     * 						userRef is the user whose labor is included on this attendance log.
     * 				
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserRef()
    {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserRef(String value)
    {
        this.userRef = value;
    }

    /**
     * Gets the value of the timezoneOffset property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTimezoneOffset()
    {
        return timezoneOffset;
    }

    /**
     * Sets the value of the timezoneOffset property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTimezoneOffset(BigDecimal value)
    {
        this.timezoneOffset = value;
    }

    /**
     * Gets the value of the laborAssignment property.
     * 
     * @return possible object is {@link LaborAssignment }
     * 
     */
    public LaborAssignment getLaborAssignment()
    {
        return laborAssignment;
    }

    /**
     * Sets the value of the laborAssignment property.
     * 
     * @param value allowed object is {@link LaborAssignment }
     * 
     */
    public void setLaborAssignment(LaborAssignment value)
    {
        this.laborAssignment = value;
    }

    /**
     * Gets the value of the shiftBegin property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getShiftBegin()
    {
        return shiftBegin;
    }

    /**
     * Sets the value of the shiftBegin property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setShiftBegin(BigDecimal value)
    {
        this.shiftBegin = value;
    }

    /**
     * 
     * 						supRef is the user handle of the supervisor for this log.
     * 				
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSupRef()
    {
        return supRef;
    }

    /**
     * Sets the value of the supRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSupRef(String value)
    {
        this.supRef = value;
    }

    /**
     * 
     * 						laborActivity is the activity that the labor is assigned to.
     * 				
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLaborActivity()
    {
        return laborActivity;
    }

    /**
     * Sets the value of the laborActivity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLaborActivity(String value)
    {
        this.laborActivity = value;
    }

    /**
     * Gets the value of the clockType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClockType()
    {
        return clockType;
    }

    /**
     * Sets the value of the clockType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClockType(String value)
    {
        this.clockType = value;
    }

    // Equality uses only site and userRef, with null equal only to null. In a HashSet, several
    // logs for one user at one site collapse into one entry.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof AttendanceLogDO))
        {
            return false;
        }
        AttendanceLogDO compareValue = (AttendanceLogDO)value;
        // Each key field is checked both ways. This avoids a NullPointerException when either side
        // is null.
        if (site != null && !site.equals(compareValue.getSite()))
        {
            return false;
        }
        if (site == null && compareValue.getSite() != null)
        {
            return false;
        }
        if (userRef != null && !userRef.equals(compareValue.getUserRef()))
        {
            return false;
        }
        if (userRef == null && compareValue.getUserRef() != null)
        {
            return false;
        }
        return true;
    }

    // Sums the hashes of the same two fields equals uses, so equal objects get equal hashes. A
    // null field adds 0. For example, site "A" (65) and user "B" (66) give 131.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (site != null)
        {
            result += site.hashCode();
        }
        if (userRef != null)
        {
            result += userRef.hashCode();
        }
        return result;
    }
}
