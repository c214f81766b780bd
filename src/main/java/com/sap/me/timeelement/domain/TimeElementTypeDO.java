package com.sap.me.timeelement.domain;

import com.sap.me.common.domain.DomainObject;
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
 * Field access means JAXB reads and writes the fields directly, so the setters are bypassed during
 * marshalling. propOrder fixes the XML element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTypeDO", propOrder = {
    "site",
    "timeElementType",
    "mappingRelevant",
    "timeElementTypeTranslationList"
})
@DataObject(name="TimeElementTypeBO",interfaceClass = "com.sap.me.timeelement.TimeElementTypeBO",prefix="TimeElementTypeBO",allowNonUnique=false, custom=false, dateValidity=false)
@Table(name="TIME_ELEMENT_TYPE")
public class TimeElementTypeDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
	@MaxLength(6)
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
	protected String site;
	// site and timeElementType together form the key (keyOrder 1 and 2). equals and hashCode
	// compare only these two.
	@XmlElement(required=true)
	@MaxLength(128)
    @Column(name="TIME_ELEMENT_TYPE",keyOrder=2,crudType="TIME_ELEMENT_TYPE",globalConstraintName="TimeElementType")
	protected String timeElementType;
	// Not part of the key, so two objects that differ only here compare equal.
	@XmlElement(required=true)
    @Column(name="MAPPING_RELEVANT",crudType="MAPPING_RELEVANT",globalConstraintName="TimeElementTypeEnum")
	protected TimeElementTypeEnum mappingRelevant;
    @XmlElement(required=true)
	@CollectionElementType(value=TimeElementTypeTDO.class)
	protected List<TimeElementTypeTDO> timeElementTypeTranslationList;
		
	public TimeElementTypeDO() {
		super();
	}

	// The translation list stays null here. The getter creates it on first use.
	public TimeElementTypeDO(String site, String timeElementType, TimeElementTypeEnum mappingRelevant) {
		super();
        this.site = site;
        this.timeElementType = timeElementType;
        this.mappingRelevant = mappingRelevant;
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
	public String getTimeElementType() {
		return timeElementType;
	}

	/**
     * Set the Name of this object.
     * 
     * @param value The Name property.       
     */
	public void setTimeElementType(String value) {
		this.timeElementType = value;
	}
	
	public TimeElementTypeEnum getMappingRelevant(){
    	return mappingRelevant;
    }
    
    public void setMappingRelevant(TimeElementTypeEnum value){
    	this.mappingRelevant = value;
    }

    /**
     * Gets the value of the timeElementTypeTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimeElementTypeTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimeElementTypeTDO }
     * 
     * 
     */
	@CollectionElementType(value=TimeElementTypeTDO.class)
    public List<TimeElementTypeTDO> getTimeElementTypeTranslationList() {
        // Created on first access so callers can always add to the result. The live field is
        // returned, not a copy.
        if (timeElementTypeTranslationList == null) {
            timeElementTypeTranslationList = new ArrayList<TimeElementTypeTDO>();
        }
        return this.timeElementTypeTranslationList;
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
		
		if (!(value instanceof TimeElementTypeDO)) {
			return(false);
		}
		
		TimeElementTypeDO compareValue = (TimeElementTypeDO)value;
		// Null-safe key comparison: two nulls match, but null against a value does not.
		// mappingRelevant and the translations are ignored.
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
		if (timeElementType != null) {
			if (!timeElementType.equals(compareValue.getTimeElementType())) {
				return(false);
			}
		}
		if (timeElementType == null) {
			if (compareValue.getTimeElementType()!=null) {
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
    	
    	// Sum of the key hash codes, with null counting as 0, which keeps it consistent with
    	// equals. The sum ignores order, so site "A" with type "B" hashes the same as site "B"
    	// with type "A".
    	int result = 0;
    	
		if (site != null) {
			result += site.hashCode();
		}
		if (timeElementType != null) {
			result += timeElementType.hashCode();
		}
		
		return result;
		
    }
    
    // Stores the given reference as is. Null is accepted, and the getter then replaces it with an
    // empty list.
    public void setTimeElementTypeTranslationList(
			List<TimeElementTypeTDO> timeElementTypeTranslationList) {
		this.timeElementTypeTranslationList = timeElementTypeTranslationList;
	}

	
}
