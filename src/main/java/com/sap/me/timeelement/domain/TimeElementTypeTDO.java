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
@XmlType(name = "TimeElementTypeTDO", propOrder = {
		"timeElementTypeRef",
		"locale",
		"description"
})
@DataObject(name="TimeElementTypeTBO",interfaceClass = "com.sap.me.timeelement.TimeElementTypeTBO",prefix="TimeElementTypeTBO",allowNonUnique=false, custom=false, dateValidity=false)
@Table(name="TIME_ELEMENT_TYPE_T")
public class TimeElementTypeTDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
    
    @XmlElement(required=true)
	@MaxLength(412)
	@Generated
    @Column(name="TIME_ELEMENT_TYPE_BO",parent="TimeElementTypeDO", cascade=true, keyOrder=1, crudType="TIME_ELEMENT_TYPE_BO",globalConstraintName="Handle")
    protected String timeElementTypeRef;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(7)
    @Column(name="LOCALE",keyOrder=2,crudType="LOCALE",globalConstraintName="Locale")
    protected String locale;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(40)
    @Column(name="DESCRIPTION",crudType="DESCRIPTION",globalConstraintName="Description")
    protected String description;

    public TimeElementTypeTDO(){
    	super();
    }

    public TimeElementTypeTDO(String timeElementTypeRef, String locale, String description){
    	super();
    	this.timeElementTypeRef = timeElementTypeRef;
    	this.locale = locale;
    	this.description = description;
    }
    
    /**
     * Get the TimeElementType reference of this object.
     * 
     * @return The TimeElementType reference property.
     */
	public String getTimeElementTypeRef() {
		return timeElementTypeRef;
	}

	/**
     * Set the TimeElementType reference of this object.
     * 
     * @param value The TimeElementType reference property.       
     */
	public void setTimeElementTypeRef(String value) {
		this.timeElementTypeRef = value;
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
		
		if (!(value instanceof TimeElementTypeTDO)) {
			return(false);
		}
		
		TimeElementTypeTDO compareValue = (TimeElementTypeTDO)value;
		if (timeElementTypeRef != null) {
			if (!timeElementTypeRef.equals(compareValue.getTimeElementTypeRef())) {
				return(false);
			}
		}
		if (timeElementTypeRef == null) {
			if (compareValue.getTimeElementTypeRef()!=null) {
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
    	
		if (timeElementTypeRef != null) {
			result += timeElementTypeRef.hashCode();
		}
		if (locale != null) {
            result += locale.hashCode();
        }
	    return result;
	
    }

}
