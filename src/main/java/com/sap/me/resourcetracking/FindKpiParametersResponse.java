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
 * Java class for FindKpiParametersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindKpiParametersResponse", propOrder = { "plannedStop", "availabilityLoss", "minorStoppageDuration",
		"calculatedSpeedLossDuration", "qualityLoss", "plantWorkingTime", "shopOrderOperatingTime", "cycleSlowness" })
@SuppressWarnings("javadoc")
public class FindKpiParametersResponse implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// Neither list is required. Both stay null until their getter or setter is called.
	@CollectionElementType(PlannedStop.class)
	protected List<PlannedStop> plannedStop;
	@CollectionElementType(AvailabilityLoss.class)
	protected List<AvailabilityLoss> availabilityLoss;
	// These five decimals are required in the schema, but the Java code does not check them. The
	// five-argument constructor is the only place that sets all of them together.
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
	protected BigDecimal plantWorkingTime;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal shopOrderOperatingTime;
	// The only decimal that is not required and not covered by the constructor, so it stays null
	// and is omitted unless setCycleSlowness is called.
	@MinLength(0)
	protected BigDecimal cycleSlowness;

	/** Default constructor. */
	public FindKpiParametersResponse() {
		super();
	}

	// Sets the five required decimals. plannedStop, availabilityLoss and cycleSlowness are left
	// null.
	public FindKpiParametersResponse(BigDecimal minorStoppageDuration, BigDecimal calculatedSpeedLossDuration,
			BigDecimal qualityLoss, BigDecimal plantWorkingTime, BigDecimal shopOrderOperatingTime) {
		super();
		this.minorStoppageDuration = minorStoppageDuration;
		this.calculatedSpeedLossDuration = calculatedSpeedLossDuration;
		this.qualityLoss = qualityLoss;
		this.plantWorkingTime = plantWorkingTime;
		this.shopOrderOperatingTime = shopOrderOperatingTime;
	}

	/**
	 * Gets the value of the plannedStop property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPlannedStop().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PlannedStop }
	 * 
	 * 
	 */
	@CollectionElementType(PlannedStop.class)
	public List<PlannedStop> getPlannedStop() {
		// Created on first access, so the getter never returns null.
		if (this.plannedStop == null) {
			this.plannedStop = new ArrayList<PlannedStop>();
		}
		return this.plannedStop;
	}

	/**
	 * Gets the value of the availabilityLoss property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAvailabilityLoss().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AvailabilityLoss }
	 * 
	 * 
	 */
	@CollectionElementType(AvailabilityLoss.class)
	public List<AvailabilityLoss> getAvailabilityLoss() {
		// Created on first access, so the getter never returns null.
		if (this.availabilityLoss == null) {
			this.availabilityLoss = new ArrayList<AvailabilityLoss>();
		}
		return this.availabilityLoss;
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
	 * Gets the value of the plantWorkingTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPlantWorkingTime() {
		return this.plantWorkingTime;
	}

	/**
	 * Sets the value of the plantWorkingTime property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPlantWorkingTime(BigDecimal value) {
		this.plantWorkingTime = value;
	}

	/**
	 * Gets the value of the shopOrderOperatingTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getShopOrderOperatingTime() {
		return this.shopOrderOperatingTime;
	}

	/**
	 * Sets the value of the shopOrderOperatingTime property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setShopOrderOperatingTime(BigDecimal value) {
		this.shopOrderOperatingTime = value;
	}

	/**
	 * Gets the value of the cycleSlowness property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getCycleSlowness() {
		return this.cycleSlowness;
	}

	/**
	 * Sets the value of the cycleSlowness property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCycleSlowness(BigDecimal value) {
		this.cycleSlowness = value;
	}

	/**
	 * Sets the value of the plannedStop property.
	 * 
	 * @param plannedStop
	 */
	public void setPlannedStop(List<PlannedStop> plannedStop) {
		// Declaring the list setters last does not affect the XML, because propOrder alone fixes
		// element order. The caller's list is stored as is. A null here is replaced by an empty
		// list on the next get.
		this.plannedStop = plannedStop;
	}

	/**
	 * Sets the value of the availabilityLoss property.
	 * 
	 * @param availabilityLoss
	 */
	public void setAvailabilityLoss(List<AvailabilityLoss> availabilityLoss) {
		// The caller's list is stored as is. A null here is replaced by an empty list on the next
		// get.
		this.availabilityLoss = availabilityLoss;
	}

}
