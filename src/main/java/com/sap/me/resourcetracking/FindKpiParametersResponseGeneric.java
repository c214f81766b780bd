package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindKpiParametersResponseGeneric complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindKpiParametersResponseGeneric", propOrder = { "scheduledDown", "unscheduledDown",
		"minorStoppageDuration", "calculatedSpeedLossDuration", "qualityLoss", "totalProductionTime",
		"shopOrderNetProductionTime" })
@SuppressWarnings("javadoc")
public class FindKpiParametersResponseGeneric implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// Neither list is required. Both stay null until their getter or setter is called.
	@CollectionElementType(ScheduledDown.class)
	protected List<ScheduledDown> scheduledDown;
	@CollectionElementType(UnscheduledDown.class)
	protected List<UnscheduledDown> unscheduledDown;
	// All five decimals are required in the schema, with none optional, unlike cycleSlowness in
	// FindKpiParametersResponse. Null is not rejected here.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal minorStoppageDuration;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal calculatedSpeedLossDuration;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qualityLoss;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal totalProductionTime;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal shopOrderNetProductionTime;

	/** Default constructor. */
	public FindKpiParametersResponseGeneric() {
		super();
	}

	// Sets the five required decimals. scheduledDown and unscheduledDown are left null.
	public FindKpiParametersResponseGeneric(BigDecimal minorStoppageDuration, BigDecimal calculatedSpeedLossDuration,
			BigDecimal qualityLoss, BigDecimal totalProductionTime, BigDecimal shopOrderNetProductionTime) {
		super();
		this.minorStoppageDuration = minorStoppageDuration;
		this.calculatedSpeedLossDuration = calculatedSpeedLossDuration;
		this.qualityLoss = qualityLoss;
		this.totalProductionTime = totalProductionTime;
		this.shopOrderNetProductionTime = shopOrderNetProductionTime;
	}

	/**
	 * Gets the value of the scheduledDown property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getScheduledDown().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ScheduledDown }
	 * 
	 * 
	 */
	@CollectionElementType(ScheduledDown.class)
	public List<ScheduledDown> getScheduledDown() {
		// Created on first access, so the getter never returns null.
		if (this.scheduledDown == null) {
			this.scheduledDown = new ArrayList<ScheduledDown>();
		}
		return this.scheduledDown;
	}

	/**
	 * Gets the value of the unscheduledDown property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUnscheduledDown().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UnscheduledDown }
	 * 
	 * 
	 */
	@CollectionElementType(UnscheduledDown.class)
	public List<UnscheduledDown> getUnscheduledDown() {
		// Created on first access, so the getter never returns null.
		if (this.unscheduledDown == null) {
			this.unscheduledDown = new ArrayList<UnscheduledDown>();
		}
		return this.unscheduledDown;
	}

	/**
	 * Gets the value of the minorStoppageDuration property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMinorStoppageDuration() {
		return this.minorStoppageDuration;
	}

	/**
	 * Sets the value of the minorStoppageDuration property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMinorStoppageDuration(BigDecimal value) {
		this.minorStoppageDuration = value;
	}

	/**
	 * Gets the value of the calculatedSpeedLossDuration property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getCalculatedSpeedLossDuration() {
		return this.calculatedSpeedLossDuration;
	}

	/**
	 * Sets the value of the calculatedSpeedLossDuration property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCalculatedSpeedLossDuration(BigDecimal value) {
		this.calculatedSpeedLossDuration = value;
	}

	/**
	 * Gets the value of the qualityLoss property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQualityLoss() {
		return this.qualityLoss;
	}

	/**
	 * Sets the value of the qualityLoss property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQualityLoss(BigDecimal value) {
		this.qualityLoss = value;
	}

	/**
	 * Gets the value of the totalProductionTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTotalProductionTime() {
		return this.totalProductionTime;
	}

	/**
	 * Sets the value of the totalProductionTime property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTotalProductionTime(BigDecimal value) {
		this.totalProductionTime = value;
	}

	/**
	 * Gets the value of the shopOrderNetProductionTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getShopOrderNetProductionTime() {
		return this.shopOrderNetProductionTime;
	}

	/**
	 * Sets the value of the shopOrderNetProductionTime property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setShopOrderNetProductionTime(BigDecimal value) {
		this.shopOrderNetProductionTime = value;
	}

	/**
	 * Sets the value of the scheduledDown property.
	 * 
	 * @param scheduledDown
	 */
	public void setScheduledDown(List<ScheduledDown> scheduledDown) {
		// Stores the caller's list itself. A null here is replaced by an empty list on the next
		// get.
		this.scheduledDown = scheduledDown;
	}

	/**
	 * Sets the value of the unscheduledDown property.
	 * 
	 * @param unscheduledDown
	 */
	public void setUnscheduledDown(List<UnscheduledDown> unscheduledDown) {
		// Stores the caller's list itself. A null here is replaced by an empty list on the next
		// get.
		this.unscheduledDown = unscheduledDown;
	}

}
