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
 * ActivityDO JavaBean for Activity BO.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityDO", propOrder = {
		"activity",
		"dataInOut",
		"executionType",
		"visible",
		"classOrProgram",
		"shortName",
		"executionLocation",
		"executionUnitRef",
		"description",
		"enabled",
		"useOutputAsInput",
		"activityOptionList"
})
@DataObject(name="ActivityBO", allowNonUnique=false, interfaceClass="com.sap.me.activity.ActivityBO", custom=false, dateValidity=false, prefix="ActivityBO")
@Table(name="ACTIVITY")
public class ActivityDO extends LockableObject implements Serializable {
	
	// Changing this value breaks deserialization of instances serialized under the current one.
	private static final long serialVersionUID = 1001L;

	/**
	 * specifies the string identifying an activity
	 */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(20)
    @Column(name="ACTIVITY", keyOrder=1, crudType="ACTIVITY", globalConstraintName="Activity")
    protected String activity;
    
    /**
     * specifies whether an activity is input or output, to get or to load data
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1)
    @Column(name="DATA_IN_OUT", crudType="DATA_IN_OUT", globalConstraintName="DataInOut")
    protected String dataInOut;
    
    /**
     * specifies the type of workload service.  For collaboration, specifies the type of collaboration task executed.
     */
    @XmlElement(namespace = "", required = true)
	@Column(name="EXECUTION_TYPE", crudType="EXECUTION_TYPE", globalConstraintName="ActivityExecutionType")
    protected ActivityExecutionType executionType;
    
    /**
     * specifies whether an activity is visible in an activity list
     */
    @XmlElement(namespace = "")
    @Column(name="VISIBLE", crudType="VISIBLE", globalConstraintName="boolean")
    protected Boolean visible;
    
    /**
     * specifies class name of activity
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(256)
    @Column(name="CLASS_OR_PROGRAM", crudType="CLASS_OR_PROGRAM", globalConstraintName="ClassOrProgram")
    protected String classOrProgram;
    
    /**
     * short name of activity.
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(10)
    @Column(name="SHORT_NAME", crudType="SHORT_NAME", globalConstraintName="ShortName")
    protected String shortName;
    
    /**
     * specifies where an activity should be executed
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1)
    @Column(name="EXECUTION_LOCATION", crudType="EXECUTION_LOCATION", globalConstraintName="ExecutionLocation")
    protected String executionLocation;
    
    /**
     * reference to an execution unit ID
     */
    @XmlElement(namespace = "")
    @MaxLength(412)
    @Column(name="EXECUTION_UNIT_BO", crudType="EXECUTION_UNIT_BO", globalConstraintName="Handle")
    protected String executionUnitRef;
    
    /**
     * short description of activity
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
	protected String description;
    
    // This is Boolean rather than boolean, so null means not set and callers must check before
    // unboxing.
    @XmlElement(namespace = "")
    @Column(name="ENABLED", crudType="ENABLED", globalConstraintName="boolean")
    protected Boolean enabled;
    
    /**
     * indicates that the output from the activity should be set as the target
     */
    @XmlElement(namespace = "")
    @Column(name="USE_OUTPUT_AS_INPUT", crudType="USE_OUTPUT_AS_INPUT", globalConstraintName="boolean")
    protected Boolean useOutputAsInput;
    
    /**
     * specifies option names and values for an activity
     */
    @XmlElement(namespace = "", required = true)
    @CollectionElementType(ActivityOptionDO.class)
    protected List<ActivityOptionDO> activityOptionList;

    /**
     * Please use constructor with valid arguments 
     */
    public ActivityDO() {
    	// Default constructor
	}
    
    /**
     * Creates an instance of an ActivityDO with the required properties set.
     */
	public ActivityDO(String activity, ActivityExecutionType executionType, String classOrProgram) {
		// Only the three fields marked required for XML are set. All others, including the Boolean
		// flags, stay null.
		this.activity = activity;
		this.executionType = executionType;
		this.classOrProgram = classOrProgram;
	}

	/**
     * Gets the value of the activity property.
     * 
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
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the dataInOut property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataInOut() {
        return dataInOut;
    }

    /**
     * Sets the value of the dataInOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataInOut(String value) {
        this.dataInOut = value;
    }

    /**
     * Gets the value of the executionType property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityExecutionType }
     *     
     */
    public ActivityExecutionType getExecutionType() {
        return executionType;
    }

    /**
     * Sets the value of the executionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityExecutionType }
     *     
     */
    public void setExecutionType(ActivityExecutionType value) {
        this.executionType = value;
    }

    /**
     * Gets the value of the visible property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isVisible() {
        return visible;
    }

    /**
     * Sets the value of the visible property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVisible(Boolean value) {
        this.visible = value;
    }

    /**
     * Gets the value of the classOrProgram property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassOrProgram() {
        return classOrProgram;
    }

    /**
     * Sets the value of the classOrProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassOrProgram(String value) {
        this.classOrProgram = value;
    }

    /**
     * Gets the value of the shortName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the value of the shortName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShortName(String value) {
        this.shortName = value;
    }

    /**
     * Gets the value of the executionLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionLocation() {
        return executionLocation;
    }

    /**
     * Sets the value of the executionLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionLocation(String value) {
        this.executionLocation = value;
    }

    /**
     * Gets the value of the executionUnitRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionUnitRef() {
        return executionUnitRef;
    }

    /**
     * Sets the value of the executionUnitRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionUnitRef(String value) {
        this.executionUnitRef = value;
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
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the useOutputAsInput property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseOutputAsInput() {
        return useOutputAsInput;
    }

    /**
     * Sets the value of the useOutputAsInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseOutputAsInput(Boolean value) {
        this.useOutputAsInput = value;
    }

    /**
     * Gets the value of the activityOptionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityOptionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityOptionDO }
     * 
     * 
     */
    @CollectionElementType(ActivityOptionDO.class)
    public List<ActivityOptionDO> getActivityOptionList() {
        // The list is created lazily, so callers and JAXB can always add to the result. A null
        // stored through setActivityOptionList is replaced by a fresh empty list on the next call.
        if (activityOptionList == null) {
            activityOptionList = new ArrayList<ActivityOptionDO>();
        }
        return this.activityOptionList;
    }

    // JavaBeans introspection treats an is-prefix as a getter only for primitive boolean. These
    // get-forms are what bean tools see for the Boolean properties. Both forms return the same
    // field, which may be null.
    public Boolean getVisible() {
        return visible;
    }
    
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getUseOutputAsInput() {
        return useOutputAsInput;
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
		// The instanceof test also admits subclasses of ActivityDO, and they are compared by
		// activity only.
		if(!(value instanceof ActivityDO)) {
		  return false;
		}
		
		ActivityDO compareValue = (ActivityDO) value;
		
		// Equality rests on the activity key alone, the only column with a keyOrder. Two instances
		// with different class, type or options but the same activity are equal, and two with a
		// null activity are equal too.
		if ((activity != null && 
			 !(activity.equals(compareValue.getActivity())))) {
				return false;
		}
		if(activity == null && compareValue.getActivity() != null) {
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
	
		// This stays in step with equals: only activity contributes, and a null activity hashes to
		// 0. Any field added here must also be compared in equals, or equal objects could hash
		// differently.
		if(activity != null) {
			result += activity.hashCode();
		}
		
		return result;
	}

    // This stores the caller's list itself, so later changes to that list show through
    // getActivityOptionList.
    public void setActivityOptionList(List<ActivityOptionDO> activityOptionList) {
    	this.activityOptionList = activityOptionList;
    }
}
