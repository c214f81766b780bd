package com.sap.me.activity.domain;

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
 * ActivityGroupDO JavaBean for ActivityGroup BO.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupDO", propOrder = { 
		"activityGroup",
		"description",
		"activityGroupActivityList"
})
@DataObject(name="ActivityGroupBO", allowNonUnique=false, interfaceClass="com.sap.me.activity.ActivityGroupBO", custom=false, dateValidity=false, prefix="ActivityGroupBO")
@Table(name="ACTIVITY_GROUP")
public class ActivityGroupDO extends LockableObject implements Serializable {
	
	// Changing this value breaks deserialization of instances serialized under the current one.
	private static final long serialVersionUID = 1001L;

	/**
	 * Specifies the string identifying an Activity Group
	 */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name="ACTIVITY_GROUP", keyOrder=1, crudType="ACTIVITY_GROUP", globalConstraintName="ActivityGroup")
    protected String activityGroup;
    
    /**
     * A short description of the Activity Group
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
	protected String description;
    
    @XmlElement(namespace = "", required = true)
    @CollectionElementType(ActivityGroupActivityDO.class)
    protected List<ActivityGroupActivityDO> activityGroupActivityList;

    /**
     * Please use constructor with valid arguments 
     */
    public ActivityGroupDO() {
    	// Default constructor
	}
    
	// Only the key is set. Description stays null, and the member list stays null until first
	// requested.
	public ActivityGroupDO(String activityGroup) {
		this.activityGroup = activityGroup;
	}

	/**
     * Gets the value of the activityGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityGroup() {
        return activityGroup;
    }

    /**
     * Sets the value of the activityGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityGroup(String value) {
        this.activityGroup = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the activityGroupActivityList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityGroupActivityList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityGroupActivityDO }
     * 
     * 
     */
    @CollectionElementType(ActivityGroupActivityDO.class)
    public List<ActivityGroupActivityDO> getActivityGroupActivityList() {
        // The list is created lazily, so it is never null to callers. A null passed to
        // setActivityGroupActivityList gives a new empty list on the next call.
        if (activityGroupActivityList == null) {
            activityGroupActivityList = new ArrayList<ActivityGroupActivityDO>();
        }
        return this.activityGroupActivityList;
    }
    
	/**
	 * Indicates whether some other object is "equal to" this one.
	 * @see Object#equals(Object)
	 * @return true if the other object is of the same type as this one and it is equal to this one.
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
		  return false;
		}
		if(!(value instanceof ActivityGroupDO)) {
		  return false;
		}
		
		ActivityGroupDO compareValue = (ActivityGroupDO) value;
		
		// Equality uses only activityGroup, the keyOrder 1 column. Description and the member list
		// are ignored, and two groups with a null activityGroup are equal.
		if ((activityGroup != null && 
			 !(activityGroup.equals(compareValue.getActivityGroup())))) {
				return false;
		}
		if(activityGroup == null && compareValue.getActivityGroup() != null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a hash code value for the object. This method is 
	 * supported for the benefit of the collection classes.
	 * @see Object#hashCode()
	 * @return the hash code for this object.
	 */
	@Override
	public int hashCode() {
		int result = 0;
	
		// This stays in step with equals, and a null activityGroup hashes to 0. Any field added
		// here must also be compared in equals, or equal groups could hash differently.
		if(activityGroup != null) {
			result += activityGroup.hashCode();
		}
		
		return result;
	}
    
    // This keeps the caller's list itself, not a copy, so changes made to it are seen through the
    // getter.
    public void setActivityGroupActivityList(
    		List<ActivityGroupActivityDO> activityGroupActivityList) {
    	this.activityGroupActivityList = activityGroupActivityList;
    }
    
}
