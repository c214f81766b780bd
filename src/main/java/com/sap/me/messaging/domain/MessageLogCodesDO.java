package com.sap.me.messaging.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Persisted in table MESSAGE_LOG_CODES keyed by messageRef then txnID, so each message holds at
 * most one row per transaction ID. equals and hashCode use the same pair.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLogCodesDO", propOrder = {
		"messageRef",
		"reasonCodeRef",
		"resolution",
		"cause",
		"userRef",
		"dateTime",
		"txnID"
})
@Table(name = "MESSAGE_LOG_CODES")
public class MessageLogCodesDO
		extends DomainObject
		implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Handle of the owning MessageDO, up to 412 characters, and the first key part.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "MESSAGE_BO", parent = "MessageDO", keyOrder = 1, crudType = "MESSAGE_BO", globalConstraintName = "Handle")
	protected String messageRef;
	@MaxLength(412)
	@Column(name = "REASON_CODE_BO", parent = "ReasonCodeDO", crudType = "REASON_CODE_BO", globalConstraintName = "Handle")
	protected String reasonCodeRef;
	// Resolution and cause each hold up to 2000 characters under the Comments constraint.
	@MaxLength(2000)
	@Column(name = "RESOLUTION", crudType = "RESOLUTION", globalConstraintName = "Comments")
	protected String resolution;
	@MaxLength(2000)
	@Column(name = "CAUSE", crudType = "CAUSE", globalConstraintName = "Comments")
	protected String cause;
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;
	// Written to XML as a string through Adapter1.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface dateTime;
	// Second key part, up to 50 characters, and required in XML like messageRef.
	@XmlElement(required = true)
	@MaxLength(50)
	@Column(name = "TXN_ID", keyOrder = 2, crudType = "TXN_ID", globalConstraintName = "TransactionID")
	protected String txnID;

	public MessageLogCodesDO() {
	}

	// Sets only the two key fields, leaving reason code, texts, user and time null.
	public MessageLogCodesDO(String messageRef, String txnID) {

		this.messageRef = messageRef;
		this.txnID = txnID;
	}

	/**
	 * Reference to the MessageDO.
	 * 
	 * Gets the value of the messageRef property.
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */
	public String getMessageRef() {
		return messageRef;
	}

	/**
	 * Sets the value of the messageRef property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setMessageRef(String value) {
		this.messageRef = value;
	}

	/**
	 * Reference to the ReasonCodeDO.
	 * 
	 * Gets the value of the reasonCodeRef property.
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */
	public String getReasonCodeRef() {
		return reasonCodeRef;
	}

	/**
	 * Sets the value of the reasonCodeRef property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setReasonCodeRef(String value) {
		this.reasonCodeRef = value;
	}

	/**
	 * A comment, which explains the resolution of a problem.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getResolution() {
		return resolution;
	}

	/**
	 * Sets the value of the resolution property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setResolution(String value) {
		this.resolution = value;
	}

	/**
	 * Cause description.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getCause() {
		return cause;
	}

	/**
	 * Sets the value of the cause property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setCause(String value) {
		this.cause = value;
	}

	/**
	 * Reference to the UserDO.
	 * 
	 * Gets the value of the userRef property.
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(DateTimeInterface value) {
		this.dateTime = value;
	}

	/**
	 * ID of the transaction that changed the object.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getTxnID() {
		return txnID;
	}

	/**
	 * Sets the value of the txnID property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setTxnID(String value) {
		this.txnID = value;
	}

	// Compares only messageRef and txnID, with null equal to null. Cause, resolution and the other
	// fields are ignored.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof MessageLogCodesDO)) {
			return false;
		}
		MessageLogCodesDO compareValue = ((MessageLogCodesDO) value);
		if (messageRef != null) {
			if (!messageRef.equals(compareValue.getMessageRef())) {
				return false;
			}
		}
		if ((messageRef) == null) {
			if (compareValue.getMessageRef() != null) {
				return false;
			}
		}
		if (txnID != null) {
			if (!txnID.equals(compareValue.getTxnID())) {
				return false;
			}
		}
		if ((txnID) == null) {
			if (compareValue.getTxnID() != null) {
				return false;
			}
		}
		return true;
	}

	// Adds the two key hashes, with a null key adding 0, so it agrees with equals. Both keys null
	// gives 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (messageRef != null) {
			result += messageRef.hashCode();
		}
		if (txnID != null) {
			result += txnID.hashCode();
		}
		return result;
	}

}
