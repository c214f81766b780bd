package com.sap.me.timeelement.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementDO", propOrder = {
    "site",
    "timeElement",
    "statusRef",
    "timeElementTypeRef",
    "timeElementTranslationList"
})
@DataObject(name="TimeElementBO",interfaceClass = "com.sap.me.timeelement.TimeElementBO",prefix="TimeElementBO",allowNonUnique=false, custom=false, dateValidity=false)
@Table(name="TIME_ELEMENT")
public class TimeElementDO extends LockableObject implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
	@MaxLength(6)
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
	protected String site;
	@XmlElement(required=true)
	@MaxLength(128)
    @Column(name="TIME_ELEMENT",keyOrder=2,crudType="TIME_ELEMENT",globalConstraintName="TimeElement")
	protected String timeElement;
	@MaxLength(412)
	@Generated
    @Column(name="STATUS_BO",parent="StatusDO", cascade=true, crudType="STATUS_BO",globalConstraintName="Handle")
	protected String statusRef;
	@XmlElement(required=true)
	@MaxLength(412)
	@Generated
    @Column(name="TIME_ELEMENT_TYPE_BO",parent="TimeElementTypeDO", cascade=true, crudType="TIME_ELEMENT_TYPE_BO",globalConstraintName="Handle")
	protected String timeElementTypeRef;
	@XmlElement(required=true)
	@CollectionElementType(value=TimeElementTDO.class)
	protected List<TimeElementTDO> timeElementTranslationList;
	
	public TimeElementDO() {
		super();
	}

	public TimeElementDO(String site,String timeElement,String timeElementTypeRef) {
		super();
        this.site=site;
        this.timeElement=timeElement;
        this.timeElementTypeRef=timeElementTypeRef;
	}

	/**
     * Get the Site of this object.
     * 
     * @return The Site property.
     */
	public String getSite() {
		return site;
	}

	/**
     * Set the Site of this object.
     * 
     * @param value The Site property.       
     */
	public void setSite(String value) {
		this.site = value;
	}

    /**
     * Get the Name of this object.
     * 
     * @return The Name property.
     */
	public String getTimeElement() {
		return timeElement;
	}

	/**
     * Set the Name of this object.
     * 
     * @param value The Name property.       
     */
	public void setTimeElement(String value) {
		this.timeElement = value;
	}

    /**
     * Get the Status of this object.
     * 
     * @return The Status property.
     */
	public String getStatusRef() {
		return statusRef;
	}

	/**
     * Set the Status of this object.
     * 
     * @param value The Status property.       
     */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public String getTimeElementTypeRef() {
		return timeElementTypeRef;
	}

	public void setTimeElementTypeRef(String value) {
		this.timeElementTypeRef = value;
	}

    /**
     * Gets the value of the timeElementTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimeElementTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimeElementTDO }
     * 
     * 
     */
    @CollectionElementType(value=TimeElementTDO.class)
    public List<TimeElementTDO> getTimeElementTranslationList() {
        if (timeElementTranslationList == null) {
            timeElementTranslationList = new ArrayList<TimeElementTDO>();
        }
        return this.timeElementTranslationList;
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
		
		if (!(value instanceof TimeElementDO)) {
			return(false);
		}
		
		TimeElementDO compareValue = (TimeElementDO)value;
		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return(false);
			}
		}
		if (site == null) {
			if (compareValue.getSite()!=null) {
				return(false);
			}
		}
		if (timeElement != null) {
			if (!timeElement.equals(compareValue.getTimeElement())) {
				return(false);
			}
		}
		if (timeElement == null) {
			if (compareValue.getTimeElement()!=null) {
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
    	
		if (site != null) {
			result += site.hashCode();
		}
		if (timeElement != null) {
			result += timeElement.hashCode();
		}
		
		return result;
		
    }
    
    
    public void setTimeElementTranslationList(List<TimeElementTDO> timeElementTranslationList) {
        this.timeElementTranslationList = timeElementTranslationList;
    }

	
}
