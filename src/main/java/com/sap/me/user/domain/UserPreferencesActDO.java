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
@XmlType(name = "UserPreferencesActDO", propOrder = {
    "userPreferencesActGroupRef",
    "activityRef",
    "sequence"
})
@DataObject(name="UserPreferencesBO", allowNonUnique=false, custom=false, dateValidity=false, prefix="UserPreferencesActBO", interfaceClass="com.sap.me.user.UserPreferencesBO")
@Table(name="USER_PREFERENCES_ACT")
public class UserPreferencesActDO 
		extends DomainObject 
		implements Serializable
{
	private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @Column(name="USER_PREFERENCES_ACT_GROUP_BO",crudType="HANDLE",keyOrder=1,cascade=true,parent="UserPreferencesActGroupDO",globalConstraintName="Handle")
    @MaxLength(412)
    @Generated
    protected String userPreferencesActGroupRef;
    @XmlElement(required = true)
    @Column(name="ACTIVITY_BO",crudType="HANDLE",parent="ActivityDO",globalConstraintName="Handle")
    @MaxLength(412)
    protected String activityRef;
    @XmlElement(required = true, namespace="http://www.sap.com/me/common/domain")
    @Column(name="SEQUENCE",crudType="SEQUENCE",globalConstraintName="Sequence",keyOrder=2)
    @MaxLength(1215752191)
    @MinLength(0)
    protected java.math.BigDecimal sequence;
	
	public UserPreferencesActDO()
	{
	}
	
	public UserPreferencesActDO(String userPreferencesActGroupRef, String activityRef, java.math.BigDecimal sequence)
	{
		this.userPreferencesActGroupRef = userPreferencesActGroupRef;
		this.activityRef = activityRef;
		this.sequence = sequence;
	}
	
    /**
     * Gets the value of the userPreferencesActGroupRef property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPreferencesActGroupRef() {
        return userPreferencesActGroupRef;
    }

    /**
     * Sets the value of the userPreferencesActGroupRef property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPreferencesActGroupRef(String value) {
        this.userPreferencesActGroupRef = value;
    }

    /**
     * Gets the value of the activityRef property.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the sequence property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public java.math.BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setSequence(java.math.BigDecimal value) {
        this.sequence = value;
    }

	public boolean equals(Object value)
	{
		if (value == null)
			return false;
		
		if (!(value instanceof UserPreferencesActDO))
			return false;
		
		UserPreferencesActDO compareValue = (UserPreferencesActDO)value;
		
		if (userPreferencesActGroupRef != null && !userPreferencesActGroupRef.equals(compareValue.getUserPreferencesActGroupRef()))
			return false;
		if (userPreferencesActGroupRef == null && compareValue.getUserPreferencesActGroupRef() != null)
			return false;
		if (sequence != null && !sequence.equals(compareValue.getSequence()))
			return false;
		if (sequence == null && compareValue.getSequence() != null)
			return false;
		return true;
	}

	public int hashCode()
	{
		int result = 0;
		if (userPreferencesActGroupRef != null)
			result +=userPreferencesActGroupRef.hashCode();
		if (sequence != null)
			result +=sequence.hashCode();
		return result;
	}
}
