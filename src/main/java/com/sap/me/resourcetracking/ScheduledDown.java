package com.sap.me.resourcetracking;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to represent the Scheduled Downtime data record.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledDown")
public class ScheduledDown extends AggregatedDowntime implements Serializable {

	private final static long serialVersionUID = 1001L;
	
	/**
	 * JAXB needs this no-argument constructor.
	 */
	public ScheduledDown() {
		super();
	}
	
	/**
	 * Constructor: with the parameter as fields of the class: timeElementRef and duration.
	 * 
	 * @param timeElementRef
	 * @param duration
	 */
	public ScheduledDown(final String timeElementRef, final BigDecimal duration) {
		// Adds no fields: a scheduled record carries only the time element reference and duration
		// held by the base class.
		super(timeElementRef, duration);
	}
}
