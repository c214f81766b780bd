package com.sap.me.eco.domain;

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

/**
 * The ECO Action Group Action domain object.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoActionGroupActionDO", propOrder = { "userRef", "targetRouterStepRef", "action", "messageTypeRef",
		"ecoActionGroupRef", "activityRef", "targetOperationRef", "sequence", "message", "targetGbo" })
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false, dateValidity = false, prefix = "ECOAGABO")
@Table(name = "ECO_ACTION_GROUP_ACTION")
public class EcoActionGroupActionDO extends DomainObject implements Serializable {

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * The User object reference
	 */
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;

	/**
	 * The Target Router Step object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "TARGET_ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
	protected String targetRouterStepRef;

	/**
	 * The Action. This is a key field.
	 */
	@XmlElement(required = true)
	@Column(name = "ACTION", keyOrder = 2, crudType = "ECO_ACTION", globalConstraintName = "EcoAction")
	protected EcoAction action;

	/**
	 * The Message Type object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String messageTypeRef;

	/**
	 * This is a key field.
	 */

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column(name = "ECO_ACTION_GROUP_BO", parent = "EcoActionGroupDO", cascade = true, keyOrder = 1, crudType = "ECO_ACTION_GROUP_BO", globalConstraintName = "Handle")
	protected String ecoActionGroupRef;

	/**
	 * The Activity object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "ACTIVITY_BO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
	protected String activityRef;

	/**
	 * The Target Operation object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "TARGET_OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	protected String targetOperationRef;

	/**
	 * The Sequence
	 */
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	@Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;

	/**
	 * The Message
	 */
	@MaxLength(value = 2000)
	@Column(name = "MESSAGE", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String message;

	/**
	 * The targetGbo field.
	 */
	@Column(name = "TARGET_GBO", crudType = "TARGET_GBO", globalConstraintName = "TargetGbo")
	protected TargetGbo targetGbo;

	/**
	 * The Default Constructor.
	 */
	public EcoActionGroupActionDO() {
	}

	/**
	 * Constructs an ECO Action Group Action instance with all the required
	 * fields.
	 * 
	 * @param userRef
	 *            an <code>String</code> instance.
	 * @param action
	 *            an <code>EcoAction</code> instance.
	 * @param ecoActionGroupRef
	 *            an <code>String</code> instance.
	 * @param sequence
	 *            an <code>BigDecimal</code> instance.
	 */
	public EcoActionGroupActionDO(String userRef, EcoAction action, String ecoActionGroupRef,
			BigDecimal sequence) {
		this.userRef = userRef;
		this.action = action;
		this.ecoActionGroupRef = ecoActionGroupRef;
		this.sequence = sequence;
	}

	/**
	 * Get the userRef field.
	 */
	public String getUserRef() {
		return this.userRef;
	}

	/**
	 * Set the userRef field.
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Get the targetRouterStepRef field.
	 */
	public String getTargetRouterStepRef() {
		return this.targetRouterStepRef;
	}

	/**
	 * Set the targetRouterStepRef field.
	 */
	public void setTargetRouterStepRef(String value) {
		this.targetRouterStepRef = value;
	}

	/**
	 * Get the action field.
	 */
	public EcoAction getAction() {
		return this.action;
	}

	/**
	 * Set the action field.
	 */
	public void setAction(EcoAction value) {
		this.action = value;
	}

	/**
	 * Get the messageTypeRef field.
	 */
	public String getMessageTypeRef() {
		return this.messageTypeRef;
	}

	/**
	 * Set the messageTypeRef field.
	 */
	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}

	/**
	 * Get the ecoActionGroupRef field.
	 */
	public String getEcoActionGroupRef() {
		return this.ecoActionGroupRef;
	}

	/**
	 * Set the ecoActionGroupRef field.
	 */
	public void setEcoActionGroupRef(String value) {
		this.ecoActionGroupRef = value;
	}

	/**
	 * Get the activityRef field.
	 */
	public String getActivityRef() {
		return this.activityRef;
	}

	/**
	 * Set the activityRef field.
	 */
	public void setActivityRef(String value) {
		this.activityRef = value;
	}

	/**
	 * Get the targetOperationRef field.
	 */
	public String getTargetOperationRef() {
		return this.targetOperationRef;
	}

	/**
	 * Set the targetOperationRef field.
	 */
	public void setTargetOperationRef(String value) {
		this.targetOperationRef = value;
	}

	/**
	 * Get the sequence field.
	 */
	public BigDecimal getSequence() {
		return this.sequence;
	}

	/**
	 * Set the sequence field.
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Get the message field.
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Set the message field.
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Get the targetGbo field.
	 */
	public TargetGbo getTargetGbo() {
		return this.targetGbo;
	}

	/**
	 * Set the targetGbo field.
	 */
	public void setTargetGbo(TargetGbo value) {
		this.targetGbo = value;
	}

	/**
	 * @see java.lang.Object#equals(Object) .
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof EcoActionGroupActionDO)) {
			return false;
		}
		EcoActionGroupActionDO compareValue = (EcoActionGroupActionDO) value;
		if (this.action != null && !this.action.equals(compareValue.getAction())) {
			return false;
		}
		if (this.action == null && compareValue.getAction() != null) {
			return false;
		}
		if (this.ecoActionGroupRef != null && !this.ecoActionGroupRef.equals(compareValue.getEcoActionGroupRef())) {
			return false;
		}
		if (this.ecoActionGroupRef == null && compareValue.getEcoActionGroupRef() != null) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode() .
	 */
	@Override
	public int hashCode() {
		int result = 0;
		if (this.action != null) {
			result += action.hashCode();
		}
		if (this.ecoActionGroupRef != null) {
			result += ecoActionGroupRef.hashCode();
		}
		return result;
	}

}
