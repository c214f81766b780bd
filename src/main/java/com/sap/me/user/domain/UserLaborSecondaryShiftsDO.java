package com.sap.me.user.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserLaborSecondaryShiftsDO", propOrder = {
    "userLaborRef",
    "precedence",
    "userShiftRef"
})
@DataObject(name="UserBO", allowNonUnique=false, custom=false, dateValidity=false, prefix="UserLaborSecShiftsBO", interfaceClass="com.sap.me.user.UserBO")
@Table(name="USER_LABOR_SECONDARY_SHIFTS")
public class UserLaborSecondaryShiftsDO 
		extends DomainObject 
		implements Serializable
{
	private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @Column(name="USER_LABOR_BO",crudType="USER_LABOR_BO",keyOrder=1,cascade=true,parent="UserLaborDO",globalConstraintName="Handle")
    @MaxLength(412)
    @Generated
    protected String userLaborRef;
    @XmlElement(required = true, namespace="http://www.sap.com/me/common/domain")
    @Column(name="PRECEDENCE",crudType="PRECEDENCE",globalConstraintName="Precedence")
    @MinLength(0)
    protected java.math.BigDecimal precedence;
    @XmlElement(required = true)
    @Column(name="USER_SHIFT_BO",crudType="USER_SHIFT_BO",keyOrder=2,parent="UserShiftDO",globalConstraintName="Handle")
    @MaxLength(412)
    protected String userShiftRef;
	
	public UserLaborSecondaryShiftsDO()
	{
	}
	
	public UserLaborSecondaryShiftsDO(String userLaborRef, java.math.BigDecimal precedence, String userShiftRef)
	{
		this.userLaborRef = userLaborRef;
		this.precedence = precedence;
		this.userShiftRef = userShiftRef;
	}
	
    /**
     * Gets the value of the userLaborRef property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserLaborRef() {
        return userLaborRef;
    }

    /**
     * Sets the value of the userLaborRef property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserLaborRef(String value) {
        this.userLaborRef = value;
    }

    /**
     * Gets the value of the precedence property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public java.math.BigDecimal getPrecedence() {
        return precedence;
    }

    /**
     * Sets the value of the precedence property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setPrecedence(java.math.BigDecimal value) {
        this.precedence = value;
    }

    /**
     * Gets the value of the userShiftRef property.
	 * Property is required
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
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

	public boolean equals(Object value)
	{
		if (value == null)
			return false;
		
		if (!(value instanceof UserLaborSecondaryShiftsDO))
			return false;
		
		UserLaborSecondaryShiftsDO compareValue = (UserLaborSecondaryShiftsDO)value;
		
		if (userLaborRef != null && !userLaborRef.equals(compareValue.getUserLaborRef()))
			return false;
		if (userLaborRef == null && compareValue.getUserLaborRef() != null)
			return false;
		if (userShiftRef != null && !userShiftRef.equals(compareValue.getUserShiftRef()))
			return false;
		if (userShiftRef == null && compareValue.getUserShiftRef() != null)
			return false;
		return true;
	}

	public int hashCode()
	{
		int result = 0;
		if (userLaborRef != null)
			result +=userLaborRef.hashCode();
		if (userShiftRef != null)
			result +=userShiftRef.hashCode();
		return result;
	}
}
