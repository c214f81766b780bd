package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to represent the Downtime data record, including the minor stoppage duration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnscheduledDown", propOrder = {
   "minorStoppageDuration"
})

public class UnscheduledDown extends AggregatedDowntime implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Required in the schema, yet the no-argument constructor leaves it null until it is set.
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected BigDecimal minorStoppageDuration;
	
	public UnscheduledDown() {
		super();
	}
	
	/**
	 * Constructor: with the parameter as fields of the class: timeElementRef, duration and minorStoppageDuration.
	 * 
	 * @param timeElementRef
	 * @param duration
	 * @param minorStoppageDuration
	 */
	public UnscheduledDown(final String timeElementRef, final BigDecimal duration, final BigDecimal minorStoppageDuration) {
		// The base class holds the time element reference and duration. This class adds only the
		// minor stoppage duration, which is stored without checks, so null and negative values
		// pass.
		super(timeElementRef, duration);
		this.minorStoppageDuration = minorStoppageDuration;
	}
	
	/**
	 * Gets the value of the minorStoppageDuration property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMinorStoppageDuration() {
		return minorStoppageDuration;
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

}
