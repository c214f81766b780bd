package com.sap.me.demand.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
   Data object for the SHOP_ORDER_SCHEDULE table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderScheduleDO", propOrder = { "shopOrderRef", "routerStepRef", "sequence", "resourceRef",
		"splitId", "plannedQty", "confirmedQty", "startDate", "endDate" })
@DataObject(name = "ShopOrderScheduleBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.ShopOrderScheduleBO", custom = false, dateValidity = false, prefix = "ShopOrderScheduleBO")
@Table(name = "SHOP_ORDER_SCHEDULE")
public class ShopOrderScheduleDO extends DomainObject implements Serializable {
	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated()
	@Column(name = "SHOP_ORDER_BO", cascade = true, parent = "ShopOrderDO", keyOrder = 1, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String shopOrderRef;

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "ROUTER_STEP_BO", keyOrder = 2, crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
	protected String routerStepRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	@Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence; // step sequence

	@MaxLength(value = 412)
	@Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
	protected String resourceRef;

	@MaxLength(value = 20)
	@MinLength(value = 0)
	@Column(name = "SPLIT_ID", crudType = "SPLIT_ID", globalConstraintName = "SplitID")
	protected String splitId;

	@XmlElement(required = true)
	@MinLength(value = 0)
	@Column(name = "PLANNED_QTY", crudType = "PLANNED_QTY", globalConstraintName = "Qty")
	protected BigDecimal plannedQty;

	@MinLength(value = 0)
	@Column(name = "CONFIRMED_QTY", crudType = "CONFIRMED_QTY", globalConstraintName = "Qty")
	protected BigDecimal confirmedQty;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "START_DATE", crudType = "START_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface startDate;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "END_DATE", crudType = "END_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface endDate;

	/**
	 * Create a new empty ShopOrderScheduleDO (Default Constructor)
	 */
	public ShopOrderScheduleDO() {
		super();
	}

	/**
	 * Create and initialize the JAXB object
	 */
	public ShopOrderScheduleDO(String shopOrderRef, String routerStepRef, BigDecimal sequence, BigDecimal plannedQty,
			DateTimeInterface startDate) {
		this.shopOrderRef = shopOrderRef;
		this.routerStepRef = routerStepRef;
		this.sequence = sequence;
		this.plannedQty = plannedQty;
		this.startDate = startDate;
	}

	/**
	 * Returns the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the shopOrderRef
	 */
	public void setShopOrderRef(String value) {
		shopOrderRef = value;
	}

	/**
	 * Returns the routerStepRef
	 */
	public String getRouterStepRef() {
		return routerStepRef;
	}

	/**
	 * Sets the routerStepRef
	 */
	public void setRouterStepRef(String value) {
		routerStepRef = value;
	}

	/**
	 * Returns the sequence
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the sequence
	 */
	public void setSequence(BigDecimal value) {
		sequence = value;
	}

	/**
	 * Returns the resourceRef
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the resourceRef
	 */
	public void setResourceRef(String value) {
		resourceRef = value;
	}

	/**
	 * Returns the splitId
	 */
	public String getSplitId() {
		return splitId;
	}

	/**
	 * Sets the splitId
	 */
	public void setSplitId(String value) {
		splitId = value;
	}

	/**
	 * Returns the plannedQty
	 */
	public BigDecimal getPlannedQty() {
		return plannedQty;
	}

	/**
	 * Sets the plannedQty
	 */
	public void setPlannedQty(BigDecimal value) {
		plannedQty = value;
	}

	/**
	 * Returns the confirmedQty
	 */
	public BigDecimal getConfirmedQty() {
		return confirmedQty;
	}

	/**
	 * Sets the confirmedQty
	 */
	public void setConfirmedQty(BigDecimal value) {
		confirmedQty = value;
	}

	/**
	 * Returns the startDate
	 */
	public DateTimeInterface getStartDate() {
		return startDate;
	}

	/**
	 * Sets the startDate
	 */
	public void setStartDate(DateTimeInterface value) {
		startDate = value;
	}

	/**
	 * Returns the endDate
	 */
	public DateTimeInterface getEndDate() {
		return endDate;
	}

	/**
	 * Sets the endDate
	 */
	public void setEndDate(DateTimeInterface value) {
		endDate = value;
	}

	/**
	 * Compares the specified object with this DO for equality.
	 * 
	 * @param objectToCompare
	 *            Object to be compared for equality with this DO
	 * @return <code>true</code> if the DO is the same as the objectToCompare
	 *         argument; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object objectToCompare) {
		if (objectToCompare == null)
			return false;

		if (!(objectToCompare instanceof ShopOrderScheduleDO))
			return false;

		ShopOrderScheduleDO compareValue = (ShopOrderScheduleDO) objectToCompare;

		if ((shopOrderRef != null) && (!(shopOrderRef.equals(compareValue.getShopOrderRef()))))
			return false;
		if ((shopOrderRef == null) && (compareValue.getShopOrderRef() != null))
			return false;

		if ((routerStepRef != null) && (!(routerStepRef.equals(compareValue.getRouterStepRef()))))
			return false;
		if ((routerStepRef == null) && (compareValue.getRouterStepRef() != null))
			return false;

		if ((sequence != null) && (!(sequence.equals(compareValue.getSequence()))))
			return false;
		if ((sequence == null) && (compareValue.getSequence() != null))
			return false;

		return true;
	}

	/**
	 * Returns the hash code for this DO.
	 * 
	 * @return The hash code
	 */
	@Override
	public int hashCode() {

		int hashCode = 0;
		if (shopOrderRef != null)
			hashCode += shopOrderRef.hashCode();
		if (routerStepRef != null)
			hashCode += routerStepRef.hashCode();
		if (sequence != null)
			hashCode += sequence.hashCode();

		return hashCode;
	}

}
