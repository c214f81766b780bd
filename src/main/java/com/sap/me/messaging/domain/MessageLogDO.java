package com.sap.me.messaging.domain;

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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLogDO", propOrder = {
		"messageRef",
		"dateTime",
		"sequence",
		"action",
		"actionDetails",
		"comments",
		"userRef",
		"activityRef",
		"txnID"
})
@Table(name = "MESSAGE_LOG")
public class MessageLogDO
		extends DomainObject
		implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "MESSAGE_BO", parent = "MessageDO", cascade = true, keyOrder = 1, crudType = "MESSAGE_BO", globalConstraintName = "Handle")
	protected String messageRef;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface dateTime;
	@XmlElement(required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@XmlElement(required = true)
	@Column(name = "ACTION", crudType = "ACTION", globalConstraintName = "MessageAction")
	protected MessageAction action;
	@Column(name = "ACTION_DETAILS", crudType = "ACTION_DETAILS", globalConstraintName = "anyType")
	protected Object actionDetails;
	@MaxLength(2000)
	@Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String comments;
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;
	@MaxLength(412)
	@Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
	protected String activityRef;
	@MaxLength(50)
	@Column(name = "TXN_ID", crudType = "TXN_ID", globalConstraintName = "TransactionID")
	protected String txnID;

	public MessageLogDO() {
	}

	public MessageLogDO(String messageRef, BigDecimal sequence, MessageAction action) {

		this.messageRef = messageRef;
		this.sequence = sequence;
		this.action = action;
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
	 * Log entry time stamp.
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
	 * The sequential number of the log entry.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * The action captured in the LOG entry.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link MessageAction }
	 * 
	 */

	public MessageAction getAction() {
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link MessageAction }
	 * 
	 */
	public void setAction(MessageAction value) {
		this.action = value;
	}

	/**
	 * Details of the logged action.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link Object }
	 * 
	 */
	public Object getActionDetails() {
		return actionDetails;
	}

	/**
	 * Sets the value of the actionDetails property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link Object }
	 * 
	 */
	public void setActionDetails(Object value) {
		this.actionDetails = value;
	}

	/**
	 * The Comments is used to note down the details about Log.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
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
	 * Reference to the ActivityDO.
	 * 
	 * Gets the value of the activityRef property.
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */
	public String getActivityRef() {
		return activityRef;
	}

	/**
	 * Sets the value of the activityRef property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setActivityRef(String value) {
		this.activityRef = value;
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

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof MessageLogDO)) {
			return false;
		}
		MessageLogDO compareValue = ((MessageLogDO) value);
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
		if (sequence != null) {
			if (!sequence.equals(compareValue.getSequence())) {
				return false;
			}
		}
		if ((sequence) == null) {
			if (compareValue.getSequence() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (messageRef != null) {
			result += messageRef.hashCode();
		}
		if (sequence != null) {
			result += sequence.hashCode();
		}
		return result;
	}

}
