package com.sap.me.labor.domain;

import com.sap.me.common.domain.ExpirableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <pre>
 * This data object represents a user shift definition: the shift begin and end times, the labor assignment, and
 * optional clock in and clock out start and end times.
 * 
 * Pauses are defined in this data model by the user shift definition breaks data object.
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDefinitionDO", propOrder = {
	"shiftBegin",
	"laborAssignment",
	"clockOutEnd",
	"clockInStart",
	"shiftEnd",
	"clockInEnd",
	"clockOutStart",
	"userShiftRef",
	"userShiftDefinitionBreaksList"
})
@DataObject(name = "UserShiftBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.UserShiftBO", custom = false, dateValidity = true, prefix = "UserShiftDefinitionBO")
@Table(name = "USER_SHIFT_DEFINITION")
public class UserShiftDefinitionDO
    extends ExpirableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "SHIFT_BEGIN", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal shiftBegin;
    @XmlElement(required = true)
    @Column(name = "LABOR_ASSIGNMENT", crudType = "LABOR_ASSIGNMENT", globalConstraintName = "LaborAssignment")
    protected LaborAssignment laborAssignment;
    @MinLength(0)
    @Column(name = "CLOCK_OUT_END", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal clockOutEnd;
    @MinLength(0)
    @Column(name = "CLOCK_IN_START", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal clockInStart;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "SHIFT_END", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal shiftEnd;
    @MinLength(0)
    @Column(name = "CLOCK_IN_END", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal clockInEnd;
    @MinLength(0)
    @Column(name = "CLOCK_OUT_START", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal clockOutStart;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_SHIFT_BO", parent="UserShiftDO", cascade = true, keyOrder = 1, crudType = "USER_SHIFT_BO", globalConstraintName = "Handle")
    protected String userShiftRef;
    @XmlElement(required = true)
    @CollectionElementType(UserShiftDefinitionBreaksDO.class)
    protected List<UserShiftDefinitionBreaksDO> userShiftDefinitionBreaksList;

    /**
     * Used by JAXB and should not be called directly from client code.
     *
     */
    public UserShiftDefinitionDO() {
        super();
    }

    public UserShiftDefinitionDO(final BigDecimal shiftBegin, final LaborAssignment laborAssignment, final BigDecimal shiftEnd, final String userShiftRef) {
        super();
        this.shiftBegin = shiftBegin;
        this.laborAssignment = laborAssignment;
        this.shiftEnd = shiftEnd;
        this.userShiftRef = userShiftRef;
    }

    /**
     * Gets the value of the shiftBegin property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getShiftBegin() {
        return shiftBegin;
    }

    /**
     * Sets the value of the shiftBegin property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setShiftBegin(BigDecimal value) {
        this.shiftBegin = value;
    }

    /**
     * Gets the value of the laborAssignment property.
     * 
     * @return
     *     possible object is
     *     {@link LaborAssignment }
     *     
     */
    public LaborAssignment getLaborAssignment() {
        return laborAssignment;
    }

    /**
     * Sets the value of the laborAssignment property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborAssignment }
     *     
     */
    public void setLaborAssignment(LaborAssignment value) {
        this.laborAssignment = value;
    }

    /**
     * Gets the value of the clockOutEnd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getClockOutEnd() {
        return clockOutEnd;
    }

    /**
     * Sets the value of the clockOutEnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setClockOutEnd(BigDecimal value) {
        this.clockOutEnd = value;
    }

    /**
     * Gets the value of the clockInStart property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getClockInStart() {
        return clockInStart;
    }

    /**
     * Sets the value of the clockInStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setClockInStart(BigDecimal value) {
        this.clockInStart = value;
    }

    /**
     * Gets the value of the shiftEnd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getShiftEnd() {
        return shiftEnd;
    }

    /**
     * Sets the value of the shiftEnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setShiftEnd(BigDecimal value) {
        this.shiftEnd = value;
    }

    /**
     * Gets the value of the clockInEnd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getClockInEnd() {
        return clockInEnd;
    }

    /**
     * Sets the value of the clockInEnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setClockInEnd(BigDecimal value) {
        this.clockInEnd = value;
    }

    /**
     * Gets the value of the clockOutStart property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getClockOutStart() {
        return clockOutStart;
    }

    /**
     * Sets the value of the clockOutStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setClockOutStart(BigDecimal value) {
        this.clockOutStart = value;
    }

    /**
     * Gets the value of the userShiftRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserShiftRef() {
        return userShiftRef;
    }

    /**
     * Sets the value of the userShiftRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

    /**
     * Gets the value of the userShiftDefinitionBreaksList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserShiftDefinitionBreaksList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserShiftDefinitionBreaksDO }
     * 
     * 
     */
    @CollectionElementType(UserShiftDefinitionBreaksDO.class)
    public List<UserShiftDefinitionBreaksDO> getUserShiftDefinitionBreaksList() {
        if (userShiftDefinitionBreaksList == null) {
            userShiftDefinitionBreaksList = new ArrayList<UserShiftDefinitionBreaksDO>();
        }
        return this.userShiftDefinitionBreaksList;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftDefinitionDO)) {
            return false;
        }
        if (!super.equals(value)) {
            return false;
        }
        UserShiftDefinitionDO compareValue = ((UserShiftDefinitionDO) value);
        if (this.userShiftRef!= null) {
            if (!this.userShiftRef.equals(compareValue.getUserShiftRef())) {
                return false;
            }
        } else {
            if (compareValue.getUserShiftRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (result + super.hashCode());
        if (this.userShiftRef!= null) {
            result = (result + this.userShiftRef.hashCode());
        }
        return result;
    }


    public void setUserShiftDefinitionBreaksList(List<UserShiftDefinitionBreaksDO> userShiftDefinitionBreaksList) {
        this.userShiftDefinitionBreaksList = userShiftDefinitionBreaksList;
    }
    
}
