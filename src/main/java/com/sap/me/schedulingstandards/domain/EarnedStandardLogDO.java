package com.sap.me.schedulingstandards.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents an earned claimed time entry for an EarnedStandardDO. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarnedStandardLogDO", propOrder = { "earnedStandardRef", "txnId", "claimedSetupTimeMillis", "claimedRunTimeMillis",
		"earnAction", "claimMode", "earnTrigger", "claimedDateTime", "userRef" })
@Table(name = "EARNED_STANDARD_LOG")
public class EarnedStandardLogDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;
	/** Identifies the EarnedStandard entity who is the parent of this line */
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated()
	@Column(name = "EARNED_STANDARD_BO", parent = "EarnedStandardDO", cascade = true, keyOrder = 1, crudType = "HANDLE", globalConstraintName = "Handle")
	protected String earnedStandardRef;
	/** The transaction ID for the claim time */
	@XmlElement(required = true)
	@MaxLength(50)
	@Column(name = "TXN_ID", keyOrder = 2, crudType = "TXN_ID", globalConstraintName = "TransactionID")
	protected String txnId;
	/** The claimed setup time in milliseconds */
	@MinLength(0)
	@Column(name = "CLAIMED_SETUP_MILLIS", crudType = "CLAIMED_SETUP_MILLIS", globalConstraintName = "Integer0Plus")
	protected BigDecimal claimedSetupTimeMillis;
	/** The claimed run time in milliseconds */
	@MinLength(0)
	@Column(name = "CLAIMED_RUN_MILLIS", crudType = "CLAIMED_RUN_MILLIS", globalConstraintName = "Integer0Plus")
	protected BigDecimal claimedRunTimeMillis;
	/** The action taken for the entry. */
	@XmlElement(required = true)
	@Column(name = "EARN_ACTION", crudType = "EARN_ACTION", globalConstraintName = "EarnAction")
	protected EarnAction earnAction;
	/** The mode used to claim time */
	@Column(name = "CLAIM_MODE", crudType = "CLAIM_MODE", globalConstraintName = "ClaimMode")
	protected ClaimMode claimMode;
	/** Identifies the way that time was earned */
	@XmlElement(required = true)
	@Column(name = "EARN_TRIGGER", crudType = "EARN_TRIGGER", globalConstraintName = "EarnTrigger")
	protected EarnTrigger earnTrigger;
	/** The date and time of the claim */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@Column(name = "CLAIMED_DATE_TIME", crudType = "CLAIMED_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface claimedDateTime;
	/** Identifies the User ID for this entry */
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;

	public EarnedStandardLogDO() {
	}

	public EarnedStandardLogDO(String earnedStandardRef, String txnId, EarnAction earnAction, EarnTrigger earnTrigger,
			String userRef) {
		this.earnedStandardRef = earnedStandardRef;
		this.txnId = txnId;
		this.earnAction = earnAction;
		this.earnTrigger = earnTrigger;
		this.userRef = userRef;
	}

	/**
	 * @return the earnedStandardRef
	 */
	public String getEarnedStandardRef() {
		return earnedStandardRef;
	}

	/**
	 * @param value to earnedStandardRef set
	 */
	public void setEarnedStandardRef(String value) {
		this.earnedStandardRef = value;
	}

	/**
	 * @return the txnId
	 */
	public String getTxnId() {
		return txnId;
	}

	/**
	 * @param value to txnId set
	 */
	public void setTxnId(String value) {
		this.txnId = value;
	}

	/**
	 * @return the claimedSetupTimeMillis
	 */
	public BigDecimal getClaimedSetupTimeMillis() {
		return claimedSetupTimeMillis;
	}

	/**
	 * @param value to claimedSetupTimeMillis set
	 */
	public void setClaimedSetupTimeMillis(BigDecimal value) {
		this.claimedSetupTimeMillis = value;
	}

	/**
	 * @return the claimedRunTimeMillis
	 */
	public BigDecimal getClaimedRunTimeMillis() {
		return claimedRunTimeMillis;
	}

	/**
	 * @param value to claimedRunTimeMillis set
	 */
	public void setClaimedRunTimeMillis(BigDecimal value) {
		this.claimedRunTimeMillis = value;
	}

	/**
	 * @return the earnAction
	 */
	public EarnAction getEarnAction() {
		return earnAction;
	}

	/**
	 * @param value to earnAction set
	 */
	public void setEarnAction(EarnAction value) {
		this.earnAction = value;
	}

	/**
	 * @return the claimMode
	 */
	public ClaimMode getClaimMode() {
		return claimMode;
	}

	/**
	 * @param value to claimMode set
	 */
	public void setClaimMode(ClaimMode value) {
		this.claimMode = value;
	}

	/**
	 * @return the earnTrigger
	 */
	public EarnTrigger getEarnTrigger() {
		return earnTrigger;
	}

	/**
	 * @param value to earnTrigger set
	 */
	public void setEarnTrigger(EarnTrigger value) {
		this.earnTrigger = value;
	}

	/**
	 * @return the claimedDateTime
	 */
	public DateTimeInterface getClaimedDateTime() {
		return claimedDateTime;
	}

	/**
	 * @param value to claimedDateTime set
	 */
	public void setClaimedDateTime(DateTimeInterface value) {
		this.claimedDateTime = value;
	}

	/**
	 * @return the userRef
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * @param value to userRef set
	 */
	public void setUserRef(String value) {
		this.userRef = value;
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
		if (!(value instanceof EarnedStandardLogDO)) {
			return false;
		}
		EarnedStandardLogDO compareValue = (EarnedStandardLogDO) value;
		// Part of Logical key
		if (earnedStandardRef != null) {
			if (!earnedStandardRef.equals(compareValue.getEarnedStandardRef())) {
				return false;
			}
		} else if (earnedStandardRef == null && compareValue.getEarnedStandardRef() != null) {
			// Null properties are not equal
			return false;
		}
		// Part of Logical key
		if (txnId != null) {
			if (!txnId.equals(compareValue.getTxnId())) {
				return false;
			}
		} else if (txnId == null && compareValue.getTxnId() != null) {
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
		// add key field to result
		if (earnedStandardRef != null) {
			result += earnedStandardRef.hashCode();
		}
		// add key field to result
		if (txnId != null) {
			result += txnId.hashCode();
		}
		return result;
	}

}
