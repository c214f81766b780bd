package com.sap.me.diagnostics.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *            Default persistence object for table TRANSACTION_LOG_TYPE Default
 *            business object for TransactionLogTypeBO
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionLogTypeDO", propOrder = { "transactionType",
		"description", "enablePayloadLogging", "enableResultLogging",
		"maxPayloadSize", "agingPeriod", "maxResultSize",
		"sqlExecutionThreshold", "recordTransactionMetadata",
		"enableTransactionLog", "autoDisableTransactionLog" })
@DataObject(name = "TransactionLogTypeBO", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "TransactionLogTypeBO")
@Table(name = "TRANSACTION_LOG_TYPE")
public class TransactionLogTypeDO extends LockableObject implements
		Serializable {

	// Fixed version id; changing it makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// Key column and the only field equals and hashCode compare; changing it while the object is
	// in a hash set or is a map key loses that entry.
	@XmlElement(required = true)
	@Column(name = "TRANSACTION_TYPE", keyOrder = 1, globalConstraintName = "TransactionType")
	protected TransactionType transactionType;

	// Required in the XML and capped at 40 characters by the metadata.
	@XmlElement(required = true)
	@MaxLength(value = 40)
	@Column(name = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	// Wrapper Boolean, so a row may leave the flag unset; null is not false, and unboxing a null
	// value throws NullPointerException.
	@Column(name = "ENABLE_PAYLOAD_LOGGING", globalConstraintName = "Boolean")
	protected Boolean enablePayloadLogging;

	@Column(name = "ENABLE_RESULT_LOGGING", globalConstraintName = "Boolean")
	protected Boolean enableResultLogging;

	// These bounds are the full int range, so the metadata adds no limit here; null is still
	// allowed.
	@MaxLength(value = 2147483647)
	@MinLength(value = -2147483648)
	@Column(name = "MAX_PAYLOAD_SIZE", globalConstraintName = "int")
	protected Integer maxPayloadSize;

	@MaxLength(value = 2147483647)
	@MinLength(value = -2147483648)
	@Column(name = "AGING_PERIOD", globalConstraintName = "int")
	protected Integer agingPeriod;

	@MaxLength(value = 2147483647)
	@MinLength(value = -2147483648)
	@Column(name = "MAX_RESULT_SIZE", globalConstraintName = "int")
	protected Integer maxResultSize;

	@MaxLength(value = 2147483647)
	@MinLength(value = -2147483648)
	@Column(name = "SQL_EXECUTION_THRESHOLD", globalConstraintName = "int")
	protected Integer sqlExecutionThreshold;

	@Column(name = "RECORD_TRANSACTION_METADATA", globalConstraintName = "Boolean")
	protected Boolean recordTransactionMetadata;

	@Column(name = "ENABLE_TRANSACTION_LOG", globalConstraintName = "Boolean")
	protected Boolean enableTransactionLog;

	@Column(name = "AUTO_DISABLE_TRANSACTION_LOG", globalConstraintName = "Boolean")
	protected Boolean autoDisableTransactionLog;

	// JAXB needs a no-argument constructor to unmarshal; every field starts null.
	public TransactionLogTypeDO() {
	}

	// Sets only the two required elements; all flags and sizes remain null.
	public TransactionLogTypeDO(TransactionType transactionType,
			String description) {
		this.transactionType = transactionType;
		this.description = description;
	}

	/**
	 * Get transactionType
	 * 
	 * @return the transactionType
	 */
	public TransactionType getTransactionType() {
		return transactionType;
	}

	/**
	 * Set transactionType
	 * 
	 * @param value
	 *            the transactionType to set
	 */
	public void setTransactionType(TransactionType value) {
		this.transactionType = value;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * set description
	 * 
	 * @param value
	 *            the description to set
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * @return the enablePayloadLogging
	 */
	public Boolean isEnablePayloadLogging() {
		return enablePayloadLogging;
	}

	/**
	 * @param value
	 *            the enablePayloadLogging to set
	 */
	public void setEnablePayloadLogging(Boolean value) {
		this.enablePayloadLogging = value;
	}

	/**
	 * @return the enableResultLogging
	 */
	public Boolean isEnableResultLogging() {
		return enableResultLogging;
	}

	/**
	 * @param value
	 *            the enableResultLogging to set
	 */
	public void setEnableResultLogging(Boolean value) {
		this.enableResultLogging = value;
	}

	/**
	 * @return the maxPayloadSize
	 */
	public Integer getMaxPayloadSize() {
		return maxPayloadSize;
	}

	/**
	 * @param value
	 *            the maxPayloadSize to set
	 */
	public void setMaxPayloadSize(Integer value) {
		this.maxPayloadSize = value;
	}

	/**
	 * @return the agingPeriod
	 */
	public Integer getAgingPeriod() {
		return agingPeriod;
	}

	/**
	 * @param value
	 *            the agingPeriod to set
	 */
	public void setAgingPeriod(Integer value) {
		this.agingPeriod = value;
	}

	/**
	 * @return the maxResultSize
	 */
	public Integer getMaxResultSize() {
		return maxResultSize;
	}

	/**
	 * @param value
	 *            the maxResultSize to set
	 */
	public void setMaxResultSize(Integer value) {
		this.maxResultSize = value;
	}

	/**
	 * @return the sqlExecutionThreshold
	 */
	public Integer getSqlExecutionThreshold() {
		return sqlExecutionThreshold;
	}

	/**
	 * @param value
	 *            the sqlExecutionThreshold to set
	 */
	public void setSqlExecutionThreshold(Integer value) {
		this.sqlExecutionThreshold = value;
	}

	/**
	 * @return the recordTransactionMetadata
	 */
	public Boolean isRecordTransactionMetadata() {
		return recordTransactionMetadata;
	}

	/**
	 * @param value
	 *            the recordTransactionMetadata to set
	 */
	public void setRecordTransactionMetadata(Boolean value) {
		this.recordTransactionMetadata = value;
	}

	/**
	 * @return the enableTransactionLog
	 */
	public Boolean isEnableTransactionLog() {
		return enableTransactionLog;
	}

	/**
	 * @param value
	 *            the enableTransactionLog to set
	 */
	public void setEnableTransactionLog(Boolean value) {
		this.enableTransactionLog = value;
	}

	/**
	 * @return the autoDisableTransactionLog
	 */
	public Boolean isAutoDisableTransactionLog() {
		return autoDisableTransactionLog;
	}

	/**
	 * @param value
	 *            the autoDisableTransactionLog to set
	 */
	public void setAutoDisableTransactionLog(Boolean value) {
		this.autoDisableTransactionLog = value;
	}

	/**
	 * @return the enablePayloadLogging
	 */
	public Boolean getEnablePayloadLogging() {
		// Same field as isEnablePayloadLogging. Bean introspection treats an "is" method as a
		// getter only for primitive boolean, so each Boolean property also needs a "get" form.
		// Keep each pair reading the same field.
		return enablePayloadLogging;
	}

	/**
	 * @return the enableResultLogging
	 */
	public Boolean getEnableResultLogging() {
		return enableResultLogging;
	}

	/**
	 * @return the recordTransactionMetadata
	 */
	public Boolean getRecordTransactionMetadata() {
		return recordTransactionMetadata;
	}

	/**
	 * @return the enableTransactionLog
	 */
	public Boolean getEnableTransactionLog() {
		return enableTransactionLog;
	}

	/**
	 * @return the autoDisableTransactionLog
	 */
	public Boolean getAutoDisableTransactionLog() {
		return autoDisableTransactionLog;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 * 
	 *      Based on comparison of the transaction type
	 */
	@Override
	public boolean equals(Object value) {
		// Null never equals this object.
		if (value == null) {
			return false;
		}
		if (!(value instanceof TransactionLogTypeDO)) {
			return false;
		}
		TransactionLogTypeDO compareValue = (TransactionLogTypeDO) value;

		// Compares by transaction type only; description, flags and sizes are ignored, so two rows
		// with the same type are equal.
		if (transactionType != null
				&& !transactionType.equals(compareValue.getTransactionType())) {
			return false;
		}

		// Two objects whose type is null compare equal.
		if (transactionType == null && compareValue.getTransactionType() != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash depends only on transactionType, matching equals; a null type hashes to 0. Enum
		// hash codes are identity based and can differ between JVM runs, so don't store them.
		int result = 0;

		if (transactionType != null)
			result += transactionType.hashCode();

		return result;
	}
}
