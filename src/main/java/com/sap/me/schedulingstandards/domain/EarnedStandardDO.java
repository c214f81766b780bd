package com.sap.me.schedulingstandards.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.TimeUnits;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A DataObject that represents a summary of time earned on a shop order. Detail
 * logs are maintained in EarnedStandardLogDO entities.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarnedStandardDO", propOrder = { "contextRef", "quantity", "standardSetupTimeMillis", "standardRunTimeMillis",
		"earnedSetupTimeMillis", "earnedRunTimeMillis", "setupTimeUnits", "runTimeUnits", "details" })
@Table(name = "EARNED_STANDARD")
public class EarnedStandardDO extends LockableObject implements Serializable {
	private static final long serialVersionUID = 1001L;
	/** The EarnedStandardContextGbo for an EarnedStandardDO record */
	@XmlElement(required = true)
	@Column(name = "CONTEXT_GBO", keyOrder = 1, crudType = "HANDLE", globalConstraintName = "EarnedStandardContextGbo")
	protected EarnedStandardContextGbo contextRef;
	/** The quantity */
	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
	protected BigDecimal quantity;
	/** The standard setup time in milliseconds */
	@MinLength(0)
	@Column(name = "STANDARD_SETUP_MILLIS", crudType = "STANDARD_SETUP_MILLIS", globalConstraintName = "Integer0Plus")
	protected BigDecimal standardSetupTimeMillis;
	/** The standard run time in milliseconds */
	@MinLength(0)
	@Column(name = "STANDARD_RUN_MILLIS", crudType = "STANDARD_RUN_MILLIS", globalConstraintName = "Integer0Plus")
	protected BigDecimal standardRunTimeMillis;
	/** The earned setup time in milliseconds */
	@MinLength(0)
	@Column(name = "EARNED_SETUP_MILLIS", crudType = "EARNED_SETUP_MILLIS", globalConstraintName = "Integer0Plus")
	protected BigDecimal earnedSetupTimeMillis;
	/** The earned run time in milliseconds */
	@MinLength(0)
	@Column(name = "EARNED_RUN_MILLIS", crudType = "EARNED_RUN_MILLIS", globalConstraintName = "Integer0Plus")
	protected BigDecimal earnedRunTimeMillis;
	/** The external unit for standard and earned setup times */
	@Column(name = "SETUP_TIME_UNITS", crudType = "SETUP_TIME_UNITS", globalConstraintName = "TimeUnits")
	protected TimeUnits setupTimeUnits;
	/** The external unit for standard and earned run times */
	@Column(name = "RUN_TIME_UNITS", crudType = "RUN_TIME_UNITS", globalConstraintName = "TimeUnits")
	protected TimeUnits runTimeUnits;
	/** Details for the earned standard time record */
	@CollectionElementType(EarnedStandardLogDO.class)
	protected List<EarnedStandardLogDO> details;

	// Used by JAXB unmarshalling and the ObjectFactory. Every field, including the required
	// context and quantity, starts null.
	public EarnedStandardDO() {
	}

	// Only the context and quantity are set. The standard and earned times, the time units and
	// details stay null until set.
	public EarnedStandardDO(EarnedStandardContextGbo contextRef, BigDecimal quantity) {
		this.contextRef = contextRef;
		this.quantity = quantity;
	}

	/**
	 * @return the Context
	 */
	public EarnedStandardContextGbo getContextRef() {
		return contextRef;
	}

	/**
	 * @param value to Context set
	 */
	public void setContextRef(EarnedStandardContextGbo value) {
		this.contextRef = value;
	}

	/**
	 * @return the quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * @param value to quantity set
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * @return the standardSetupTimeMillis
	 */
	public BigDecimal getStandardSetupTimeMillis() {
		return standardSetupTimeMillis;
	}

	/**
	 * @param value to standardSetupTimeMillis set
	 */
	public void setStandardSetupTimeMillis(BigDecimal value) {
		this.standardSetupTimeMillis = value;
	}

	/**
	 * @return the standardRunTimeMillis
	 */
	public BigDecimal getStandardRunTimeMillis() {
		return standardRunTimeMillis;
	}

	/**
	 * @param value to standardRunTimeMillis set
	 */
	public void setStandardRunTimeMillis(BigDecimal value) {
		this.standardRunTimeMillis = value;
	}

	/**
	 * @return the earnedSetupTimeMillis
	 */
	public BigDecimal getEarnedSetupTimeMillis() {
		return earnedSetupTimeMillis;
	}

	/**
	 * @param value to earnedSetupTimeMillis set
	 */
	public void setEarnedSetupTimeMillis(BigDecimal value) {
		this.earnedSetupTimeMillis = value;
	}

	/**
	 * @return the earnedRunTimeMillis
	 */
	public BigDecimal getEarnedRunTimeMillis() {
		return earnedRunTimeMillis;
	}

	/**
	 * @param value to earnedRunTimeMillis set
	 */
	public void setEarnedRunTimeMillis(BigDecimal value) {
		this.earnedRunTimeMillis = value;
	}
 
	/**
	 * @return the setupTimeUnits
	 */
	public TimeUnits getSetupTimeUnits() {
		return setupTimeUnits;
	}

	/**
	 * @param value to setupTimeUnits set
	 */
	public void setSetupTimeUnits(TimeUnits value) {
		this.setupTimeUnits = value;
	}

	/**
	 * @return the runTimeUnits
	 */
	public TimeUnits getRunTimeUnits() {
		return runTimeUnits;
	}

	/**
	 * @param value to runTimeUnits set
	 */
	public void setRunTimeUnits(TimeUnits value) {
		this.runTimeUnits = value;
	}

	/**
	 * Gets the value of the details property, creating an empty list if none
	 * is set.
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
	 * getDetails().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EarnedStandardLogDO }
	 * 
	 * 
	 */
	@CollectionElementType(EarnedStandardLogDO.class)
	public List<EarnedStandardLogDO> getDetails() {
		// The list is created lazily, so this never returns null. The returned list is the live
		// field, and additions to it change this object.
		if (details == null) {
			details = new ArrayList<EarnedStandardLogDO>();
		}
		return this.details;
	}

	/** This method compares two object instances for equality.
	 * 
	 * @param value compare object
	 * @return true when objects are equal, otherwise false
	 */
	@Override
	public boolean equals(Object value) {
		// nulls not equal
		if (value == null) {
			return false;
		}
		// Class equalty
		if (!(value instanceof EarnedStandardDO)) {
			return false;
		}
		// Equality rests only on contextRef. Quantity, times, units and details are ignored, so
		// two summaries for the same context are equal even when their values differ.
		EarnedStandardDO compareValue = (EarnedStandardDO) value;
		// Property rule
		if (contextRef != null) {
			// A null contextRef equals only another null contextRef.
			if(!contextRef.equals(compareValue.getContextRef())){
				return false;
			}
		} else if (contextRef == null && compareValue.getContextRef() != null) {
			// Null properties are not equal
			return false;
		}
		return true;
	}

	/** This method generates a hash code representing the value of this object instance.
	 * 
	 * @return hash code value
	 */
	@Override
	public int hashCode() {
		// Logical key hashCode
		int result = 0;
		// add field to result
		if (contextRef != null) {
			// The hash uses only contextRef, in step with equals. Changing the context of an
			// instance already held in a hash-based collection leaves it filed under the old hash.
			result += contextRef.hashCode();
		}
		return result;
	}

	// The given list is stored by reference, not copied. Passing null is allowed, and the next
	// getDetails call then replaces it with a new empty list.
	public void setDetails(List<EarnedStandardLogDO> details) {
		this.details = details;
	}

}
