package com.sap.me.activity.domain;

import com.sap.me.common.domain.LockableObject;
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
 * ActivityLogConfigDO JavaBean for ActivityLogConfig BO.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogConfigDO", propOrder = { 
		"actionCode",
		"detailActivityRef",
		"event",
		"site",
		"description",
		"logEnabled"
})
@DataObject(name="ActivityLogConfigBO", allowNonUnique=false, interfaceClass="com.sap.me.production.ActivityLogConfigBO", custom=false, dateValidity=false, prefix="ActivityLogConfigBO")
@Table(name="ACTIVITY_LOG_CONFIG")
public class ActivityLogConfigDO extends LockableObject implements Serializable {
	
	// Changing this value breaks deserialization of instances serialized under the current one.
	private static final long serialVersionUID = 1001L;

	/**
	 * Specifies the Action Code
	 */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(20)
    @Column(name="ACTION_CODE", keyOrder=2, crudType="ACTION_CODE", globalConstraintName="ActionCode")
    protected String actionCode;
    
    /**
     * Specifies Activity BO reference of detailed activity
     */
    @XmlElement(namespace = "")
    @MaxLength(412)
    @Column(name="DETAIL_ACTIVITY_BO", parent="ActivityDO", crudType="ACTIVITY_BO", globalConstraintName="Handle")
    protected String detailActivityRef;
    
    /**
     * Specifies the name of the event
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name="EVENT", crudType="EVENT", globalConstraintName="Event")
    protected String event;
    
    /**
     * Specifies the site
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
    protected String site;
    
    /**
     * short text
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
	protected String description;
    
    // This is a primitive boolean, so it defaults to false under the no-argument constructor and
    // can never be null, unlike the Boolean flags on ActivityDO.
    @XmlElement(namespace = "")
    @Column(name="LOG_ENABLED", crudType="BOOLEAN", globalConstraintName="Boolean")
    protected boolean logEnabled;
    
    /**
     * Please use constructor with valid arguments 
     */
    public ActivityLogConfigDO() {
    	// Default constructor
	}
    
	// Only the fields marked required for XML plus logEnabled are set. detailActivityRef and
	// description are left null.
	public ActivityLogConfigDO(String actionCode, String event, String site, boolean logEnabled) {
		this.actionCode = actionCode;
		this.event = event;
		this.site = site;
		this.logEnabled = logEnabled;
	}

	/**
     * Gets the value of the actionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionCode() {
        return actionCode;
    }

    /**
     * Sets the value of the actionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionCode(String value) {
        this.actionCode = value;
    }

    /**
     * Gets the value of the detailActivityRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetailActivityRef() {
        return detailActivityRef;
    }

    /**
     * Sets the value of the detailActivityRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetailActivityRef(String value) {
        this.detailActivityRef = value;
    }

    /**
     * Gets the value of the event property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEvent(String value) {
        this.event = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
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
     * Gets the value of the logEnabled property.
     * 
     * @return
     *     possible object is
     *     {@code boolean }
     *     
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Sets the value of the logEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@code boolean }
     *     
     */
    public void setLogEnabled(boolean value) {
        this.logEnabled = value;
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
		// The instanceof test also admits subclasses, and they are compared by the same two keys.
		if(!(value instanceof ActivityLogConfigDO)) {
		  return false;
		}
		
		ActivityLogConfigDO compareValue = (ActivityLogConfigDO) value;
		
		// Equality uses the two key columns, actionCode and site. Event, description,
		// detailActivityRef and logEnabled are ignored, so two configs differing only in those are
		// equal.
		if ((actionCode != null && 
			 !(actionCode.equals(compareValue.getActionCode())))) {
				return false;
		}
		if(actionCode == null && compareValue.getActionCode() != null) {
			return false;
		}
		if ((site != null && 
			 !(site.equals(compareValue.getSite())))) {
				return false;
		}
		if(site == null && compareValue.getSite() != null) {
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
	
		// The key hashes are summed, so swapped values collide. Site "A" with action code "B" and
		// site "B" with action code "A" both hash to 65 + 66 = 131, though equals tells them
		// apart. A null key adds 0.
		if(actionCode != null) {
			result += actionCode.hashCode();
		}
		if(site != null) {
  			result += site.hashCode();
		}
		
		return result;
	}
	
}
