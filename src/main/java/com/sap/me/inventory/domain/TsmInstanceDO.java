package com.sap.me.inventory.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A class that captures information about a Time Sensitive Material.
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmInstanceDO", propOrder = {
		"site",
		"ownerRef",
		"itemRef",
		"expirationDateTime",
		"details",
		"maxFloorLife",
		"checkedOut",
		"cummulativeFloorLife",
		"checkedOutDateTime",
		"checkedInDateTime",
		"curedDateTime",
		"cured",
		"parentRef",
		"parent",
		"childInstances",
		"removed"
})
@Table(name = "TSM_INSTANCE")
public class TsmInstanceDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(6)
	@Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(required = true)
	@Column(name = "OWNER_GBO", keyOrder = 1, crudType = "HANDLE", globalConstraintName = "TsmProductionContextGbo")
	protected TsmProductionContextGbo ownerRef;

	@MaxLength(412)
	@Column(name = "ITEM_BO", crudType = "HANDLE", globalConstraintName = "Handle")
	protected String itemRef;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@Column(name = "EXPIRATION_DATE", crudType = "EXPIRATION_DATE", globalConstraintName = "dateTime")
	protected DateTimeInterface expirationDateTime;

	@CollectionElementType(TsmInstanceLogDO.class)
	protected List<TsmInstanceLogDO> details;

	@MinLength(1)
	@Column(name = "MAX_FLOOR_LIFE", crudType = "MAX_FLOOR_LIFE", globalConstraintName = "Integer1Plus")
	protected BigDecimal maxFloorLife;

	@Column(name = "CHECKED_OUT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean checkedOut;

	@MinLength(1)
	@Column(name = "CUMMULATIVE_FLOOR_LIFE", crudType = "CUMMULATIVE_FLOOR_LIFE", globalConstraintName = "Integer1Plus")
	protected BigDecimal cummulativeFloorLife;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@Column(name = "CHECKED_OUT_DATE_TIME", crudType = "CHECKED_OUT_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface checkedOutDateTime;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@Column(name = "CHECKED_IN_DATE_TIME", crudType = "CHECKED_IN_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface checkedInDateTime;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@Column(name = "CURED_DATE_TIME", crudType = "CURED_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface curedDateTime;

	@Column(name = "CURED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean cured;

	@MaxLength(412)
	@Generated
	@Column(name = "PARENT_TSM_INSTANCE_BO", cascade = true, crudType = "HANDLE", globalConstraintName = "Handle")
	protected String parentRef;

	@Column(name = "HAS_CHILDREN", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected boolean parent;

	@CollectionElementType(TsmInstanceDO.class)
	protected List<TsmInstanceDO> childInstances;

	
	@XmlElement(defaultValue = "false")
	@Column(name="REMOVED", crudType="BOOLEAN", globalConstraintName = "Boolean")	
	protected boolean removed=false;

	public TsmInstanceDO() {
	}

	public TsmInstanceDO(TsmProductionContextGbo ownerRef, boolean parent, boolean removed) {
		this.ownerRef = ownerRef;
		this.parent = parent;
		this.removed=removed;
	}

	/**
	 * Gets the value of the site property.
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 *
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the ownerRef property.
	 */
	public TsmProductionContextGbo getOwnerRef() {
		return ownerRef;
	}

	/**
	 * Sets the value of the ownerRef property.
	 *
	 */
	public void setOwnerRef(TsmProductionContextGbo value) {
		this.ownerRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 *
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the expirationDateTime property.
	 */
	public DateTimeInterface getExpirationDateTime() {
		return expirationDateTime;
	}

	/**
	 * Sets the value of the expirationDateTime property.
	 *
	 */
	public void setExpirationDateTime(DateTimeInterface value) {
		this.expirationDateTime = value;
	}

	/**
	 * Gets the value of the details property.
	 */
	@CollectionElementType(TsmInstanceLogDO.class)
	public List<TsmInstanceLogDO> getDetails() {
		if (details == null) {
			details = new ArrayList<>();
		}
		return this.details;
	}

	/**
	 * Gets the value of the maxFloorLife property.
	 */
	public BigDecimal getMaxFloorLife() {
		return maxFloorLife;
	}

	/**
	 * Sets the value of the maxFloorLife property.
	 *
	 */
	public void setMaxFloorLife(BigDecimal value) {
		this.maxFloorLife = value;
	}

	/**
	 * Gets the value of the checkedOut property.
	 */
	public Boolean isCheckedOut() {
		return checkedOut;
	}

	/**
	 * Sets the value of the checkedOut property.
	 *
	 */
	public void setCheckedOut(Boolean value) {
		this.checkedOut = value;
	}

	/**
	 * Gets the value of the cummulativeFloorLife property.
	 */
	public BigDecimal getCummulativeFloorLife() {
		return cummulativeFloorLife;
	}

	/**
	 * Sets the value of the cummulativeFloorLife property.
	 *
	 */
	public void setCummulativeFloorLife(BigDecimal value) {
		this.cummulativeFloorLife = value;
	}

	/**
	 * Gets the value of the checkedOutDateTime property.
	 */
	public DateTimeInterface getCheckedOutDateTime() {
		return checkedOutDateTime;
	}

	/**
	 * Sets the value of the checkedOutDateTime property.
	 *
	 */
	public void setCheckedOutDateTime(DateTimeInterface value) {
		this.checkedOutDateTime = value;
	}

	/**
	 * Gets the value of the checkedInDateTime property.
	 */
	public DateTimeInterface getCheckedInDateTime() {
		return checkedInDateTime;
	}

	/**
	 * Sets the value of the checkedInDateTime property.
	 *
	 */
	public void setCheckedInDateTime(DateTimeInterface value) {
		this.checkedInDateTime = value;
	}

	/**
	 * Gets the value of the curedDateTime property.
	 */
	public DateTimeInterface getCuredDateTime() {
		return curedDateTime;
	}

	/**
	 * Sets the value of the curedDateTime property.
	 *
	 */
	public void setCuredDateTime(DateTimeInterface value) {
		this.curedDateTime = value;
	}

	/**
	 * Gets the value of the cured property.
	 */
	public Boolean isCured() {
		return cured;
	}

	/**
	 * Sets the value of the cured property.
	 *
	 */
	public void setCured(Boolean value) {
		this.cured = value;
	}

	/**
	 * Gets the value of the parentRef property.
	 */
	public String getParentRef() {
		return parentRef;
	}

	/**
	 * Sets the value of the parentRef property.
	 *
	 */
	public void setParentRef(String value) {
		this.parentRef = value;
	}

	/**
	 * Gets the value of the parent property.
	 */
	public boolean isParent() {
		return parent;
	}

	/**
	 * Sets the value of the parent property.
	 *
	 */
	public void setParent(boolean value) {
		this.parent = value;
	}

	/**
	 * Gets the value of the childInstances property.
	 */
	@CollectionElementType(TsmInstanceDO.class)
	public List<TsmInstanceDO> getChildInstances() {
		if (childInstances == null) {
			childInstances = new ArrayList<>();
		}
		return this.childInstances;
	}

	/**
	 * Gets the value of the removed property.
	 */
	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Sets the value of the removed property.
	 *
	 */
	public void setRemoved(boolean value) {
		this.removed = value;
	}

	public Boolean getCheckedOut() {
		return checkedOut;
	}

	public Boolean getCured() {
		return cured;
	}

	/**
	 * Compares only the ownerRef property.
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof TsmInstanceDO)) {
			return false;
		}
		TsmInstanceDO compareValue = (TsmInstanceDO) value;
		if (this.ownerRef != null) {
			if (!this.ownerRef.equals(compareValue.getOwnerRef())) {
				return false;
			}
		} else {
			if (compareValue.getOwnerRef() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.ownerRef != null) {
			result += this.ownerRef.hashCode();
		}
		return result;
	}

	public void setDetails(List<TsmInstanceLogDO> details) {
		this.details = details;
	}

	public void setChildInstances(List<TsmInstanceDO> childInstances) {
		this.childInstances = childInstances;
	}

}
