package com.sap.me.activity.domain;

import com.sap.me.common.domain.ActivityOrGroupGbo;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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
 * ActivityGroupActivityDO JavaBean for ActivityGroupActivity BO.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupActivityDO", propOrder = { 
		"activityGroupRef",
		"activityOrGroupGbo"
})
@DataObject(name="ActivityGroupBO", allowNonUnique=false, interfaceClass="com.sap.me.activity.ActivityGroupBO", custom=false, dateValidity=false, prefix="ActivityGroupActivityBO")
@Table(name="ACTIVITY_GROUP_ACTIVITY")
public class ActivityGroupActivityDO extends DomainObject implements Serializable {
	
	private static final long serialVersionUID = 1001L;

    /**
     * Specifies the Activity Group standard identification string
     */
    @XmlElement(namespace = "", required = true)
    @MaxLength(412)
    @Generated
    @Column(name="ACTIVITY_GROUP_BO", parent="ActivityGroupDO", cascade=true, keyOrder=1, crudType="ACTIVITY_GROUP_BO", globalConstraintName="Handle")
    protected String activityGroupRef;
    
    @XmlElement(namespace = "", required = true)
    @Column(name="ACTIVITY_OR_GROUP_GBO", keyOrder=2, crudType="ACTIVITY_OR_GROUP_GBO", globalConstraintName="ActivityOrGroupGbo")
    protected ActivityOrGroupGbo activityOrGroupGbo;
    
    /**
     * Please use constructor with valid arguments 
     */
    public ActivityGroupActivityDO() {
    	// Default constructor
	}
    
	public ActivityGroupActivityDO(String activityGroupRef, ActivityOrGroupGbo activityOrGroupGbo) {
		this.activityGroupRef = activityGroupRef;
		this.activityOrGroupGbo = activityOrGroupGbo;
	}

	/**
     * Gets the value of the activityGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityGroupRef() {
        return activityGroupRef;
    }

    /**
     * Sets the value of the activityGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityGroupRef(String value) {
        this.activityGroupRef = value;
    }

    /**
     * Gets the value of the activityOrGroupGbo property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityOrGroupGbo }
     *     
     */
    public ActivityOrGroupGbo getActivityOrGroupGbo() {
        return activityOrGroupGbo;
    }

    /**
     * Sets the value of the activityOrGroupGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityOrGroupGbo }
     *     
     */
    public void setActivityOrGroupGbo(ActivityOrGroupGbo value) {
        this.activityOrGroupGbo = value;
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
		if(!(value instanceof ActivityGroupActivityDO)) {
		  return false;
		}
		
		ActivityGroupActivityDO compareValue = (ActivityGroupActivityDO) value;
		
		if ((activityGroupRef != null && 
			 !(activityGroupRef.equals(compareValue.getActivityGroupRef())))) {
				return false;
		}
		if(activityGroupRef == null && compareValue.getActivityGroupRef() != null) {
			return false;
		}
		if ((activityOrGroupGbo != null && 
			 !(activityOrGroupGbo.equals(compareValue.getActivityOrGroupGbo())))) {
				return false;
		}
		if(activityOrGroupGbo == null && compareValue.getActivityOrGroupGbo() != null) {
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
	
		if(activityGroupRef != null) {
			result += activityGroupRef.hashCode();
		}
		if(activityOrGroupGbo != null) {
  			result += activityOrGroupGbo.hashCode();
		}
		
		return result;
	}
	
}
