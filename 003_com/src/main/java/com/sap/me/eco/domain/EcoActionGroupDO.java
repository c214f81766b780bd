package com.sap.me.eco.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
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
 * The ECO Action Group domain object.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoActionGroupDO", propOrder = { "ecoRef", "actionRouterStepRef", "userRef", "actionGroupSeqId",
		"captureRouterRef", "actionRouterRef", "captureOperationRef", "actionOperationRef", "captureRouterStepRef",
		"captureQualifier", "message", "ecoActionGroupActionList", "ecoActionGroupSfcList" })
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false, dateValidity = false, prefix = "ECOAGBO")
@Table(name = "ECO_ACTION_GROUP")
public class EcoActionGroupDO extends DomainObject implements Serializable {

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * This is a key field.
	 */

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column(name = "ECO_BO", parent = "EcoDO", cascade = true, keyOrder = 1, crudType = "ECO_BO", globalConstraintName = "Handle")
	protected String ecoRef;

	/**
	 * The Action Router Step object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "ACTION_ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
	protected String actionRouterStepRef;

	/**
	 * The User object reference
	 */

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;

	/**
	 * This is a key field.
	 */

	@XmlElement(required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	@Column(name = "ACTION_GROUP_SEQ_ID", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal actionGroupSeqId;

	/**
	 * The Capture Router object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "CAPTURE_ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String captureRouterRef;

	/**
	 * The Action Router object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "ACTION_ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String actionRouterRef;

	/**
	 * The Capture Operation object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "CAPTURE_OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	protected String captureOperationRef;

	/**
	 * The Action Operation object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "ACTION_OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	protected String actionOperationRef;

	/**
	 * The Capture Router Step object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "CAPTURE_ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
	protected String captureRouterStepRef;

	/**
	 * The Capture Qualifier
	 */
	@XmlElement(required = true)
	@Column(name = "CAPTURE_QUALIFIER", crudType = "ECO_CAPTURE_QUALIFIER", globalConstraintName = "EcoCaptureQualifier")
	protected EcoCaptureQualifier captureQualifier;

	/**
	 * The Message
	 */
	@MaxLength(value = 2000)
	@Column(name = "MESSAGE", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String message;

	/**
	 * The ecoActionGroupActionList field.
	 */
	@XmlElement(required = true)
	@CollectionElementType(value = EcoActionGroupActionDO.class)
	protected List<EcoActionGroupActionDO> ecoActionGroupActionList;

	/**
	 * The ecoActionGroupSfcList field.
	 */
	@XmlElement(required = true)
	@CollectionElementType(value = EcoActionGroupSfcDO.class)
	protected List<EcoActionGroupSfcDO> ecoActionGroupSfcList;

	/**
	 * The Default Constructor.
	 */
	public EcoActionGroupDO() {
	}

	/**
	 * Constructs an ECO Action Group instance with all the required fields.
	 * 
	 * @param ecoRef
	 *            an <code>String</code> instance.
	 * @param userRef
	 *            an <code>String</code> instance.
	 * @param actionGroupSeqId
	 *            an <code>BigDecimal</code> instance.
	 * @param captureQualifier
	 *            an <code>EcoCaptureQualifier</code> instance.
	 */
	public EcoActionGroupDO(String ecoRef, String userRef, BigDecimal actionGroupSeqId,
			EcoCaptureQualifier captureQualifier) {
		this.ecoRef = ecoRef;
		this.userRef = userRef;
		this.actionGroupSeqId = actionGroupSeqId;
		this.captureQualifier = captureQualifier;
	}

	/**
	 * Get the ecoRef field.
	 */
	public String getEcoRef() {
		return this.ecoRef;
	}

	/**
	 * Set the ecoRef field.
	 */
	public void setEcoRef(String value) {
		this.ecoRef = value;
	}

	/**
	 * Get the actionRouterStepRef field.
	 */
	public String getActionRouterStepRef() {
		return this.actionRouterStepRef;
	}

	/**
	 * Set the actionRouterStepRef field.
	 */
	public void setActionRouterStepRef(String value) {
		this.actionRouterStepRef = value;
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
	 * Get the actionGroupSeqId field.
	 */
	public BigDecimal getActionGroupSeqId() {
		return this.actionGroupSeqId;
	}

	/**
	 * Set the actionGroupSeqId field.
	 */
	public void setActionGroupSeqId(BigDecimal value) {
		this.actionGroupSeqId = value;
	}

	/**
	 * Get the captureRouterRef field.
	 */
	public String getCaptureRouterRef() {
		return this.captureRouterRef;
	}

	/**
	 * Set the captureRouterRef field.
	 */
	public void setCaptureRouterRef(String value) {
		this.captureRouterRef = value;
	}

	/**
	 * Get the actionRouterRef field.
	 */
	public String getActionRouterRef() {
		return this.actionRouterRef;
	}

	/**
	 * Set the actionRouterRef field.
	 */
	public void setActionRouterRef(String value) {
		this.actionRouterRef = value;
	}

	/**
	 * Get the captureOperationRef field.
	 */
	public String getCaptureOperationRef() {
		return this.captureOperationRef;
	}

	/**
	 * Set the captureOperationRef field.
	 */
	public void setCaptureOperationRef(String value) {
		this.captureOperationRef = value;
	}

	/**
	 * Get the actionOperationRef field.
	 */
	public String getActionOperationRef() {
		return this.actionOperationRef;
	}

	/**
	 * Set the actionOperationRef field.
	 */
	public void setActionOperationRef(String value) {
		this.actionOperationRef = value;
	}

	/**
	 * Get the captureRouterStepRef field.
	 */
	public String getCaptureRouterStepRef() {
		return this.captureRouterStepRef;
	}

	/**
	 * Set the captureRouterStepRef field.
	 */
	public void setCaptureRouterStepRef(String value) {
		this.captureRouterStepRef = value;
	}

	/**
	 * Get the captureQualifier field.
	 */
	public EcoCaptureQualifier getCaptureQualifier() {
		return this.captureQualifier;
	}

	/**
	 * Set the captureQualifier field.
	 */
	public void setCaptureQualifier(EcoCaptureQualifier value) {
		this.captureQualifier = value;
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
	 * Get the ecoActionGroupActionList field.
	 */
	@CollectionElementType(value = EcoActionGroupActionDO.class)
	public List<EcoActionGroupActionDO> getEcoActionGroupActionList() {
		if (ecoActionGroupActionList == null) {
			ecoActionGroupActionList = new ArrayList<EcoActionGroupActionDO>();
		}
		return this.ecoActionGroupActionList;
	}

	/**
	 * Get the ecoActionGroupSfcList field.
	 */
	@CollectionElementType(value = EcoActionGroupSfcDO.class)
	public List<EcoActionGroupSfcDO> getEcoActionGroupSfcList() {
		if (ecoActionGroupSfcList == null) {
			ecoActionGroupSfcList = new ArrayList<EcoActionGroupSfcDO>();
		}
		return this.ecoActionGroupSfcList;
	}

	/**
	 * @see java.lang.Object#equals(Object) .
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof EcoActionGroupDO)) {
			return false;
		}
		EcoActionGroupDO compareValue = (EcoActionGroupDO) value;
		if (this.ecoRef != null && !this.ecoRef.equals(compareValue.getEcoRef())) {
			return false;
		}
		if (this.ecoRef == null && compareValue.getEcoRef() != null) {
			return false;
		}
		if (this.actionGroupSeqId != null && !this.actionGroupSeqId.equals(compareValue.getActionGroupSeqId())) {
			return false;
		}
		if (this.actionGroupSeqId == null && compareValue.getActionGroupSeqId() != null) {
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
		if (this.ecoRef != null) {
			result += ecoRef.hashCode();
		}
		if (this.actionGroupSeqId != null) {
			result += actionGroupSeqId.hashCode();
		}
		return result;
	}

	/**
	 * Set the ecoActionGroupActionList field.
	 */
	public void setEcoActionGroupActionList(List<EcoActionGroupActionDO> ecoActionGroupActionList) {
		this.ecoActionGroupActionList = ecoActionGroupActionList;
	}

	/**
	 * Set the ecoActionGroupSfcList field.
	 */
	public void setEcoActionGroupSfcList(List<EcoActionGroupSfcDO> ecoActionGroupSfcList) {
		this.ecoActionGroupSfcList = ecoActionGroupSfcList;
	}


}
