package com.sap.me.messaging.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the process workflow state of an object for which the feature is
 * executed.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowStateDO", propOrder = {
		"objectGbo", "status", "state"
})

@Table(name = "PROCESS_WF_STATE")
public class ProcessWorkflowStateDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** Global business object identifying a working business object. */
	@XmlElement(required = true)
	@Column(name = "OBJECT_GBO", keyOrder = 1, crudType = "HANDLE", globalConstraintName = "ProcessWfContextGbo")
	protected ProcessWfContextGbo objectGbo;

	/** The overall workflow status of the object for which the feature gets executed. */
	@Column(name = "STATUS", crudType = "STATUS", globalConstraintName = "ProcessStatus")
	protected ProcessStatus status;

	/**
	 * Optional state information plugged in by a workflow action and retrieved
	 * for the next workflow action execution.
	 */
	@Column(name = "PROPERTIES", crudType = "PROPERTIES", globalConstraintName="anyType")
	protected Object state;

	/** Default constructor. */
	public ProcessWorkflowStateDO() {
		super();
	}

	/**
	 * Constructor with key and mandatory parameters initialization.
	 * 
	 * @param objectGbo
	 *            the objectGbo
	 */
	public ProcessWorkflowStateDO(ProcessWfContextGbo objectGbo) {
		// Only the key is set; status and state stay null until set.
		this.objectGbo = objectGbo;
	}

	/**
	 * Gets the value of the objectGbo property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link ProcessWfContextGbo }
	 * 
	 */
	public ProcessWfContextGbo getObjectGbo() {
		return objectGbo;
	}

	/**
	 * Sets the value of the objectGbo property.
	 * 
	 * @param value
	 *            allowed object is {@link ProcessWfContextGbo }
	 * 
	 */
	public void setObjectGbo(ProcessWfContextGbo value) {
		this.objectGbo = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link ProcessStatus }
	 * 
	 */
	public ProcessStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link ProcessStatus }
	 * 
	 */
	public void setStatus(ProcessStatus value) {
		this.status = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link Object }
	 * 
	 */
	public Object getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setState(Object value) {
		// Typed Object and stored in the PROPERTIES column; nothing here checks what kind of value
		// is put in.
		this.state = value;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		if ((value instanceof com.sap.me.messaging.domain.ProcessWorkflowStateDO) == false) {
			return false;
		}

		ProcessWorkflowStateDO compareValue = (ProcessWorkflowStateDO) value;

		// Equality rests on objectGbo alone, which in turn compares only its messageRef; two
		// states for the same message with different status or state values are equal.
		if (objectGbo != null
				&& objectGbo.equals(compareValue.getObjectGbo()) == false) {
			return false;
		}

		if (objectGbo == null && compareValue.getObjectGbo() != null) {
			return false;
		}

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int result = 0;

		// The hash equals objectGbo's hash, that is the messageRef hash, or 0 when either
		// objectGbo or its messageRef is null.
		if (objectGbo != null) {
			result += objectGbo.hashCode();
		}

		return result;
	}
}
