package com.sap.me.user.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of USER_PREFERENCE, keyed by userRef, activity and preferenceName in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferenceDO", propOrder = {
    "userRef",
    "activity",
    "preferenceName",
    "preferenceSetting"
})
@DataObject(name="UserPreferencesBO", allowNonUnique=false, custom=false, dateValidity=false, prefix="UserPreferencesBO", interfaceClass="com.sap.me.user.UserPreferencesBO")
@Table(name="USER_PREFERENCE")
public class UserPreferenceDO 
		extends DomainObject 
		implements Serializable
{
	private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @Column(name="USER_BO",crudType="USER_BO",keyOrder=1,parent="UserDO",globalConstraintName="Handle")
    @MaxLength(412)
    protected String userRef;
    @XmlElement(required = true)
    @Column(name="ACTIVITY",crudType="ACTIVITY",keyOrder=2,globalConstraintName="Handle")
    @MaxLength(412)
    protected String activity;
    @XmlElement(required = true)
    @Column(name="PREFERENCE_NAME",crudType="PREFERENCE_NAME",keyOrder=3,globalConstraintName="PreferenceName")
    @MaxLength(26)
    protected String preferenceName;
    // Not a key column and not required in XML, so it is left out of equals and hashCode.
    @Column(name="PREFERENCE_SETTING",crudType="PREFERENCE_SETTING",globalConstraintName="Clob")
    @MaxLength(2073741824)
    protected String preferenceSetting;
	
	public UserPreferenceDO()
	{
	}
	
	// Sets only the key fields; preferenceSetting stays null until set.
	public UserPreferenceDO(String userRef, String activity, String preferenceName)
	{
		this.userRef = userRef;
		this.activity = activity;
		this.preferenceName = preferenceName;
	}
	
    /**
     * Gets the value of the userRef property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        // userRef, activity and preferenceName feed hashCode, so changing one while the object
        // sits in a hash-based collection makes it unfindable there.
        this.userRef = value;
    }

    /**
     * Gets the value of the activity property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the preferenceName property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferenceName() {
        return preferenceName;
    }

    /**
     * Sets the value of the preferenceName property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferenceName(String value) {
        this.preferenceName = value;
    }

    /**
     * Gets the value of the preferenceSetting property.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferenceSetting() {
        return preferenceSetting;
    }

    /**
     * Sets the value of the preferenceSetting property.
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferenceSetting(String value) {
        this.preferenceSetting = value;
    }
    
	// Identity is the three key columns only, so two preferences that differ only in
	// preferenceSetting compare equal. A null key field matches only another null.
	public boolean equals(Object value)
	{
		if (value == null)
			return false;
		
		// instanceof also accepts subclasses, so a subclass with the same key fields compares
		// equal.
		if (!(value instanceof UserPreferenceDO))
			return false;
		
		UserPreferenceDO compareValue = (UserPreferenceDO)value;
		
		if (userRef != null && !userRef.equals(compareValue.getUserRef()))
			return false;
		if (userRef == null && compareValue.getUserRef() != null)
			return false;
		if (activity != null && !activity.equals(compareValue.getActivity()))
			return false;
		if (activity == null && compareValue.getActivity() != null)
			return false;
		if (preferenceName != null && !preferenceName.equals(compareValue.getPreferenceName()))
			return false;
		if (preferenceName == null && compareValue.getPreferenceName() != null)
			return false;
		return true;
	}

	// Adds the hashes of the same three key fields that equals uses, with a null field counting as
	// zero; int overflow just wraps. Keep both methods on the same fields.
	public int hashCode()
	{
		int result = 0;
		if (userRef != null)
			result +=userRef.hashCode();
		if (activity != null)
			result +=activity.hashCode();
		if (preferenceName != null)
			result +=preferenceName.hashCode();
		return result;
	}
}
