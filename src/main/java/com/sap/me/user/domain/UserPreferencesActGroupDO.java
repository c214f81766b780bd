package com.sap.me.user.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
@XmlType(name = "UserPreferencesActGroupDO", propOrder = {
    "userPreferencesRef",
    "groupname",
    "sequence",
    "userPreferencesActList"
})
@DataObject(name="UserPreferencesBO", allowNonUnique=false, custom=false, dateValidity=false, prefix="UserPreferencesActGroupBO", interfaceClass="com.sap.me.user.UserPreferencesBO")
@Table(name="USER_PREFERENCES_ACT_GROUP")
public class UserPreferencesActGroupDO 
		extends DomainObject 
		implements Serializable
{
	private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @Column(name="USER_PREFERENCES_BO",crudType="USER_PREFERENCES_BO",keyOrder=1,cascade=true,parent="UserPreferencesDO",globalConstraintName="Handle")
    @MaxLength(412)
    @Generated
    protected String userPreferencesRef;
    @XmlElement(required = true)
    @Column(name="GROUPNAME",crudType="USER_PREF_GROUP",globalConstraintName="UserPrefGroup")
    @MaxLength(50)
    protected String groupname;
    @XmlElement(required = true, namespace="http://www.sap.com/me/common/domain")
    @Column(name="SEQUENCE",crudType="SEQUENCE",globalConstraintName="Sequence",keyOrder=2)
    @MaxLength(1215752191)
    @MinLength(0)
    protected java.math.BigDecimal sequence;
	@CollectionElementType(UserPreferencesActDO.class)
    @XmlElement(required = true)
	protected List<UserPreferencesActDO> userPreferencesActList;
	
	public UserPreferencesActGroupDO()
	{
	}
	
	public UserPreferencesActGroupDO(String userPreferencesRef, String groupname, java.math.BigDecimal sequence)
	{
		this.userPreferencesRef = userPreferencesRef;
		this.groupname = groupname;
		this.sequence = sequence;
	}
	
    /**
     * Gets the value of the userPreferencesRef property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPreferencesRef() {
        return userPreferencesRef;
    }

    /**
     * Sets the value of the userPreferencesRef property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPreferencesRef(String value) {
        this.userPreferencesRef = value;
    }

    /**
     * Gets the value of the groupname property.
	 * Property is required
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupname() {
        return groupname;
    }

    /**
     * Sets the value of the groupname property.
	 * Property is required
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupname(String value) {
        this.groupname = value;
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

    /**
     * Gets the value of the userPreferencesActList property.
     * @return
     *     list of {@link UserPreferencesActDO }
     */
    @CollectionElementType(UserPreferencesActDO.class)
    public List<UserPreferencesActDO> getUserPreferencesActList() {
		if (userPreferencesActList == null)
			userPreferencesActList = new ArrayList<UserPreferencesActDO>();
        return userPreferencesActList;
    }

	public boolean equals(Object value)
	{
		if (value == null)
			return false;
		
		if (!(value instanceof UserPreferencesActGroupDO))
			return false;
		
		UserPreferencesActGroupDO compareValue = (UserPreferencesActGroupDO)value;
		
		if (userPreferencesRef != null && !userPreferencesRef.equals(compareValue.getUserPreferencesRef()))
			return false;
		if (userPreferencesRef == null && compareValue.getUserPreferencesRef() != null)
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
		if (userPreferencesRef != null)
			result +=userPreferencesRef.hashCode();
		if (sequence != null)
			result +=sequence.hashCode();
		return result;
	}

	public void setUserPreferencesActList( List<UserPreferencesActDO> userPreferencesActList )
	{
		this.userPreferencesActList = userPreferencesActList;
	}
}
