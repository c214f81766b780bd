package com.sap.me.backgroundprocess.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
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
 * <p>
 * Java class for BackgroundProcessDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundProcessDO", propOrder = { "className",
		"minuteInterval", "currentRunId", "lastRunResult", "lastRunDateTime",
		"startTimeInSec", "description", "enabled", "runFrequency",
		"processName" })
@DataObject(name = "BackgroundProcessBO", allowNonUnique = false, interfaceClass = "com.sap.me.backgroundprocess.BackgroundProcessBO", custom = false, dateValidity = false, prefix = "BackgroundProcessBO")
@Table(name = "BACKGROUND_PROCESS")
public class BackgroundProcessDO extends LockableObject implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(256)
	@Column(name = "CLASS_NAME", crudType = "CLASS_NAME", globalConstraintName = "string")
	protected String className;
	// The Integer0Plus constraint restricts the stored value to non-negative whole numbers even
	// though the Java type is BigDecimal.
	@MinLength(0)
	@Column(name = "MINUTE_INTERVAL", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
	protected BigDecimal minuteInterval;
	@MaxLength(256)
	@Column(name = "CURRENT_RUN_ID", crudType = "CURRENT_RUN_ID", globalConstraintName = "string")
	protected String currentRunId;
	@MaxLength(4000)
	@Column(name = "LAST_RUN_RESULT", crudType = "LAST_RUN_RESULT", globalConstraintName = "string")
	protected String lastRunResult;
	// Marshalled as a string through Adapter1 rather than as a DateTimeInterface structure.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "LAST_RUN_DATE_TIME", crudType = "LAST_RUN_DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface lastRunDateTime;
	@MinLength(0)
	@Column(name = "START_TIME_IN_SEC", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
	protected BigDecimal startTimeInSec;
	// Unlike the other elements, this one is bound to the common domain namespace rather than this
	// package's namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	@Column(name = "ENABLED", crudType = "ENABLED", globalConstraintName = "boolean")
	protected Boolean enabled;
	// Limited to a single character, so run frequency is stored as a one-letter code.
	@XmlElement(required = true)
	@MaxLength(1)
	@Column(name = "RUN_FREQUENCY", crudType = "RUN_FREQUENCY", globalConstraintName = "string")
	protected String runFrequency;
	// Key column for the table. equals and hashCode rely on it, so it should be set before the
	// object is compared or stored in a set or map.
	@XmlElement(required = true)
	@MaxLength(40)
	@Column(name = "PROCESS_NAME", keyOrder = 1, crudType = "PROCESS_NAME", globalConstraintName = "string")
	protected String processName;

	// The no-argument constructor is needed for JAXB unmarshalling and for ObjectFactory.
	public BackgroundProcessDO() {

	}

	/**
	 * @param className
	 * @param description
	 * @param runFrequency
	 * @param processName
	 */
	public BackgroundProcessDO(String className, String description,
			String runFrequency, String processName) {
		// Only the four XML-required elements are filled here. The numeric fields, enabled, the
		// run fields and the timestamp stay null until set.
		this.className = className;
		this.description = description;
		this.runFrequency = runFrequency;
		this.processName = processName;
	}

	/**
	 * Gets the value of the className property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the value of the className property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClassName(String value) {
		this.className = value;
	}

	/**
	 * Gets the value of the minuteInterval property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMinuteInterval() {
		return minuteInterval;
	}

	/**
	 * Sets the value of the minuteInterval property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMinuteInterval(BigDecimal value) {
		this.minuteInterval = value;
	}

	/**
	 * Gets the value of the currentRunId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrentRunId() {
		return currentRunId;
	}

	/**
	 * Sets the value of the currentRunId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrentRunId(String value) {
		this.currentRunId = value;
	}

	/**
	 * Gets the value of the lastRunResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastRunResult() {
		return lastRunResult;
	}

	/**
	 * Sets the value of the lastRunResult property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastRunResult(String value) {
		this.lastRunResult = value;
	}

	/**
	 * Gets the value of the lastRunDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getLastRunDateTime() {
		return lastRunDateTime;
	}

	/**
	 * Sets the value of the lastRunDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setLastRunDateTime(DateTimeInterface value) {
		this.lastRunDateTime = value;
	}

	/**
	 * Gets the value of the startTimeInSec property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getStartTimeInSec() {
		return startTimeInSec;
	}

	/**
	 * Sets the value of the startTimeInSec property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setStartTimeInSec(BigDecimal value) {
		this.startTimeInSec = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 */
	public Boolean isEnabled() {
		// Returns the wrapper type, so it may be null. Unboxing the result to boolean throws
		// NullPointerException when enabled was never set.
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 */
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the runFrequency property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRunFrequency() {
		return runFrequency;
	}

	/**
	 * Sets the value of the runFrequency property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRunFrequency(String value) {
		this.runFrequency = value;
	}

	/**
	 * Gets the value of the processName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProcessName() {
		return processName;
	}

	/**
	 * Sets the value of the processName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessName(String value) {
		this.processName = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getEnabled() {
		// Reads the same field as isEnabled, so both accessors always agree.
		return enabled;
	}

	// Equality depends only on processName, the key column (keyOrder 1); every other field is
	// ignored. Two instances that both have a null processName are equal. Because the check is
	// instanceof, a subclass instance can equal a base instance.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof BackgroundProcessDO)) {
			return false;
		}
		BackgroundProcessDO compareValue = (BackgroundProcessDO) value;
		if (processName != null) {
			if (!processName.equals(compareValue.getProcessName())) {
				return false;
			}
		} else if (compareValue.getProcessName() != null) {
			return false;
		}
		return true;
	}

	// Hashes processName alone, which keeps it consistent with equals. A null name hashes to 0.
	// Changing processName while the object sits in a hash-based collection makes it unfindable
	// there.
	@Override
	public int hashCode() {
		int result = 0;
		if (processName != null) {
			result += processName.hashCode();
		}
		return result;
	}
}
