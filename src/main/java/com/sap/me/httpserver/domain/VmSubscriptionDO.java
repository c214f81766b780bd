package com.sap.me.httpserver.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmSubscriptionDO", propOrder = {
		"httpServerRef",
		"msgType",
		"priority",
		"subscriptionId",
		"sender"
})
@DataObject(name = "HttpServerBO", allowNonUnique = false, interfaceClass = "com.sap.me.httpserver.HttpServerBO", custom = false, dateValidity = false, prefix = "VMSubscriptionBO")
@Table(name = "VM_SUBSCRIPTION")
public class VmSubscriptionDO
		extends DomainObject
		implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "HTTP_SERVER_BO", parent = "HttpServerDO", cascade = true, keyOrder = 1, crudType = "HTTP_SERVER_BO", globalConstraintName = "Handle")
	protected String httpServerRef;
	@MaxLength(32)
	@Column(name = "MSG_TYPE", crudType = "MSG_TYPE", globalConstraintName = "string")
	protected String msgType;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(999)
	@MinLength(1)
	@Column(name = "PRIORITY", crudType = "PRIORITY", globalConstraintName = "Priority")
	protected BigDecimal priority;
	@XmlElement(required = true)
	@Column(name = "SUBSCRIPTION_ID", keyOrder = 2, crudType = "SUBSCRIPTION_ID", globalConstraintName = "decimal")
	protected BigDecimal subscriptionId;
	@MaxLength(256)
	@Column(name = "SENDER", crudType = "SENDER", globalConstraintName = "string")
	protected String sender;

	/**
	 * Default constructor for the entity VMSubscription.
	 */
	public VmSubscriptionDO() {
		super();
	}

	/**
	 * Constructor for the entity VMSubscription.
	 *
	 * @param httpServerRef The unique identification of the HttpServerDO to which this object belongs.
	 * @param subscriptionId The identification for the VM subscription.
	 *
	 */
	public VmSubscriptionDO(String httpServerRef, BigDecimal subscriptionId) {
		this.httpServerRef = httpServerRef;
		this.subscriptionId = subscriptionId;
	}

	/**
	 * Gets the value of the httpServerRef property.
	 *
	 */
	public String getHttpServerRef() {
		return httpServerRef;
	}

	/**
	 * Sets the value of the httpServerRef property.
	 *
	 */
	public void setHttpServerRef(String value) {
		this.httpServerRef = value;
 	}

	/**
	 * Gets the value of the msgType property.
	 *
	 */
	public String getMsgType() {
		return msgType;
	}

	/**
	 * Sets the value of the msgType property.
	 *
	 */
	public void setMsgType(String value) {
		this.msgType = value;
 	}

	/**
	 * Gets the value of the priority property.
	 *
	 */
	public BigDecimal getPriority() {
		return priority;
	}

	/**
	 * Sets the value of the priority property.
	 *
	 */
	public void setPriority(BigDecimal value) {
		this.priority = value;
 	}

	/**
	 * Gets the value of the subscriptionId property.
	 *
	 */
	public BigDecimal getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * Sets the value of the subscriptionId property.
	 *
	 */
	public void setSubscriptionId(BigDecimal value) {
		this.subscriptionId = value;
 	}

	/**
	 * Gets the value of the sender property.
	 *
	 */
	public String getSender() {
		return sender;
	}

	/**
	 * Sets the value of the sender property.
	 *
	 */
	public void setSender(String value) {
		this.sender = value;
 	}

	/**
	 * Compares two VmSubscriptionDO objects for database key equality.
	 * 
	 * @param value the other VmSubscriptionDO to compare to.
	 * 
	 * @return true if this VmSubscriptionDO contains the same database key information 
	 *         as the VmSubscriptionDO passed in.
	 */
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof VmSubscriptionDO)) {
			return false;
		}
		VmSubscriptionDO compareValue = ((VmSubscriptionDO) value);

		if (httpServerRef != null) {
			if (!httpServerRef.equals(compareValue.getHttpServerRef())) {
				return false;
			}
		} else {
			if (compareValue.getHttpServerRef() != null) {
				return false;
			}
		}

		if (subscriptionId != null) {
			if (!subscriptionId.equals(compareValue.getSubscriptionId())) {
				return false;
			}
		} else {
			if (compareValue.getSubscriptionId() != null) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Calculates a hash code value for the VmSubscriptionDO based on the database key fields.
	 *
	 * @return A generated hash code value for the object based on its database key fields.
	 * 
	 */
	public int hashCode() {
		int result = 0;

		if (httpServerRef != null) {
			result += httpServerRef.hashCode();
		}

		if (subscriptionId != null) {
			result += subscriptionId.hashCode();
		}

		return result;
	}

}
