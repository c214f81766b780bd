package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DC Short Run Parameters
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcShortRunDO", propOrder = { "range", "dcParameterRef", "target", "item" })
@DataObject(name = "DcGroupBO", interfaceClass = "com.sap.me.datacollection.DcGroupBO", custom = false, dateValidity = false, prefix = "DcParameterShortRunBO", allowNonUnique = false)
@Table(name = "DC_SHORT_RUN")
public class DcShortRunDO extends DomainObject implements Serializable {
	/**
	 * Serialization version UID
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * The range value for the short run
	 */
	@XmlElement(required = true)
	@Column(crudType = "DC_SHORT_RUN_RANGE", globalConstraintName = "DcShortRunRange", name = "RANGE")
	protected BigDecimal range;

	/**
	 * Assignment Key to DC_PARAMETER
	 */
	@XmlElement(required = true)
	@Generated
	@MaxLength(412)
	@Column(crudType = "DC_PARAMETER_BO", globalConstraintName = "Handle", parent = "DcParameterDO", cascade = true, name = "DC_PARAMETER_BO", keyOrder = 1)
	protected String dcParameterRef;

	/**
	 * Target value for the short run
	 */
	@XmlElement(required = true)
	@Column(crudType = "DC_SHORT_RUN_TARGET", globalConstraintName = "DcShortRunTarget", name = "TARGET")
	protected BigDecimal target;

	/**
	 * Item of the short run
	 */
	@XmlElement(required = true)
	@MaxLength(128)
	@Column(crudType = "DC_SHORT_RUN_ITEM", globalConstraintName = "DcShortRunItem", name = "ITEM", keyOrder = 2)
	protected String item;

	/**
	 * Default constructor
	 */
	public DcShortRunDO() {
		super();
	}

	/**
	 * Creates the object with the given values
	 */
	public DcShortRunDO(BigDecimal range, String dcParameterRef, BigDecimal target, String item) {
		super();
		this.range = range;
		this.dcParameterRef = dcParameterRef;
		this.target = target;
		this.item = item;
	}

	/**
	 * The range value for the short run
	 * 
	 */
	public BigDecimal getRange() {
		return range;
	}

	/**
	 * Sets the value of the range property.
	 * 
	 */
	public void setRange(BigDecimal value) {
		this.range = value;
	}

	/**
	 * Assignment Key to DC_PARAMETER
	 * 
	 */
	public String getDcParameterRef() {
		return dcParameterRef;
	}

	/**
	 * Sets the value of the dcParameterRef property.
	 * 
	 */
	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}

	/**
	 * Target value for the short run
	 * 
	 */
	public BigDecimal getTarget() {
		return target;
	}

	/**
	 * Sets the value of the target property.
	 * 
	 */
	public void setTarget(BigDecimal value) {
		this.target = value;
	}

	/**
	 * Item of the short run
	 * 
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the value of the item property.
	 * 
	 */
	public void setItem(String value) {
		this.item = value;
	}

	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof DcShortRunDO))
			return false;
		DcShortRunDO compareValue = (DcShortRunDO) value;

		if (dcParameterRef != null && !dcParameterRef.equals(compareValue.getDcParameterRef()))
			return false;
		if (dcParameterRef == null && compareValue.getDcParameterRef() != null)
			return false;

		if (item != null && !item.equals(compareValue.getItem()))
			return false;
		if (item == null && compareValue.getItem() != null)
			return false;

		return true;
	}

	public int hashCode() {
		int result = 0;

		if (dcParameterRef != null)
			result += dcParameterRef.hashCode();

		if (item != null)
			result += item.hashCode();

		return result;
	}

}
