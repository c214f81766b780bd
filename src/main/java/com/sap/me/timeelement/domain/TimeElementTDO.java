package com.sap.me.timeelement.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTDO", propOrder = {
		"timeElementRef",
		"locale",
		"description"
})
@DataObject(name="TimeElementTBO",interfaceClass = "com.sap.me.timeelement.TimeElementTBO",prefix="TimeElementTBO",allowNonUnique=false, custom=false, dateValidity=false)
@Table(name="TIME_ELEMENT_T")
public class TimeElementTDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
    
    @XmlElement(required=true)
	@MaxLength(412)
	@Generated
    @Column(name="TIME_ELEMENT_BO",parent="TimeElementDO", cascade=true, keyOrder=1, crudType="TIME_ELEMENT_BO",globalConstraintName="Handle")
    protected String timeElementRef;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(7)
    @Column(name="LOCALE",keyOrder=2,crudType="LOCALE",globalConstraintName="Locale")
    protected String locale;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(40)
    @Column(name="DESCRIPTION",crudType="DESCRIPTION",globalConstraintName="Description")
    protected String description;

    public TimeElementTDO(){
    	super();
    }

    public TimeElementTDO(String timeElementRef, String locale, String description){
    	super();
    	this.timeElementRef = timeElementRef;
    	this.locale = locale;
    	this.description = description;
    }
    
    /**
     * Get the TimeElement reference of this object.
     * 
     * @return The TimeElement reference property.
     */
	public String getTimeElementRef() {
		return timeElementRef;
	}

	/**
     * Set the TimeElement reference of this object.
     * 
     * @param value The TimeElement reference property.       
     */
	public void setTimeElementRef(String value) {
		this.timeElementRef = value;
	}
	
	/**
     * Gets the Locale of this object.
     * 
     * @return The Locale property.
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the Locale of this object.
     * 
     * @param value The Locale property.
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Get the Description of this object.
     * 
     * @return The Description property.
     */
	public String getDescription() {
		return description;
	}

	/**
     * Set the Description of this object.
     * 
     * @param value The Description property.       
     */
	public void setDescription(String value) {
		this.description = value;
	}

    /**
     * Compare the given object to this one.
     * 
     * @param value The object to compare with.
     * 
     * @return True if the keys of the given object and this one are equal.
     */
    
	public boolean equals(Object value) {
		
		if (value == null) {
			return(false);
		}
		
		if (!(value instanceof TimeElementTDO)) {
			return(false);
		}
		
		TimeElementTDO compareValue = (TimeElementTDO)value;
		if (timeElementRef != null) {
			if (!timeElementRef.equals(compareValue.getTimeElementRef())) {
				return(false);
			}
		}
		if (timeElementRef == null) {
			if (compareValue.getTimeElementRef()!=null) {
				return(false);
			}
		}
		if (locale != null) {
			if (!locale.equals(compareValue.getLocale())) {
				return(false);
			}
		}
		if (locale == null) {
			if (compareValue.getLocale()!=null) {
				return(false);
			}
		}
		return(true);
	}

    /**
     * Return the hash code of this object.
     * 
     * @return the hash code of this object.
     */
    public int hashCode() {
    	
    	int result = 0;
    	
		if (timeElementRef != null) {
			result += timeElementRef.hashCode();
		}
		if (locale != null) {
            result += locale.hashCode();
        }
	    return result;
	
    }

}
