package com.sap.me.messaging.domain;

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
 * Defines an activity and its sequence beeing part of a process workflow.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowActivityDO", propOrder = {
		"processWorkflowRef", "sequence", "activityRef", "buttonLabel"
})

@DataObject(name = "", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "ProcessWorkflowActivityBO")
@Table(name = "PROCESS_WF_ACTIVITY")
public class ProcessWorkflowActivityDO extends DomainObject
		implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** Reference to a process workflow BO this activity is assigned to. */
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "PROCESS_WF_BO", parent = "ProcessWorkflowDO", cascade = true, keyOrder = 1, crudType = "PROCESS_WF_BO", globalConstraintName = "Handle")
	protected String processWorkflowRef;

	/** Position of the activity inside the process workflow */
	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Qty")
	protected BigDecimal sequence;

	/** Reference to an activity BO. */
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
	protected String activityRef;

	/**
	 * If the activity is not assigned to a command, an optional button label
	 * can be entered to label the UI button to run the activity.
	 */
	@MaxLength(40)
	@Column(name = "BUTTON_LABEL", crudType = "BUTTON_LABEL", globalConstraintName = "string")
	protected String buttonLabel;

	/** Default constructor. */
	public ProcessWorkflowActivityDO() {
		super();
	}

	/**
	 * Constructor with key and mandatory parameters initialization.
	 * 
	 * @param processWorkflowRef
	 *            the processWorkflowRef
	 * @param sequence
	 *            the sequence
	 * @param activityRef
	 *            the activityRef
	 */
	public ProcessWorkflowActivityDO(String processWorkflowRef,
			BigDecimal sequence, String activityRef) {
		this.processWorkflowRef = processWorkflowRef;
		this.sequence = sequence;
		this.activityRef = activityRef;
	}

	/**
	 * Gets the value of the processWorkflowRef property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getProcessWorkflowRef() {
		return processWorkflowRef;
	}

	/**
	 * Sets the value of the processWorkflowRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessWorkflowRef(String value) {
		this.processWorkflowRef = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the activityRef property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getActivityRef() {
		return activityRef;
	}

	/**
	 * Sets the value of the activityRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityRef(String value) {
		this.activityRef = value;
	}

	/**
	 * Gets the value of the buttonLabel property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getButtonLabel() {
		return buttonLabel;
	}

	/**
	 * Sets the value of the buttonLabel property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setButtonLabel(String value) {
		this.buttonLabel = value;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		if ((value instanceof com.sap.me.messaging.domain.ProcessWorkflowActivityDO) == false) {
			return false;
		}

		ProcessWorkflowActivityDO compareValue = (ProcessWorkflowActivityDO) value;

		if (processWorkflowRef != null && processWorkflowRef
				.equals(compareValue.getProcessWorkflowRef()) == false) {
			return false;
		}

		if (processWorkflowRef == null
				&& compareValue.getProcessWorkflowRef() != null) {
			return false;
		}

		if (sequence != null
				&& sequence.equals(compareValue.getSequence()) == false) {
			return false;
		}

		if (sequence == null && compareValue.getSequence() != null) {
			return false;
		}

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int result = 0;

		if (processWorkflowRef != null) {
			result += processWorkflowRef.hashCode();
		}

		if (sequence != null) {
			result += sequence.hashCode();
		}

		return result;
	}
}
