package com.sap.me.container.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Container printed document Data Object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPrintedDocDO", propOrder = { "state", "containerDocumentRef", "containerDataRef" })
@DataObject(name = "ContainerDataBO", allowNonUnique = false, interfaceClass = "com.sap.me.container.ContainerDataBO", custom = false, dateValidity = false, prefix = "ContainerPrintedDocBO")
@Table(name = "CONTAINER_PRINTED_DOC")
public class ContainerPrintedDocDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@Column(name = "STATE", crudType = "CONTAINER_PRINTED_DOC_STATE", globalConstraintName = "ContainerPrintedDocState")
	protected ContainerPrintedDocState state;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "CONTAINER_DOCUMENT_BO", keyOrder = 2, crudType = "CONTAINER_DOCUMENT_BO", globalConstraintName = "Handle")
	protected String containerDocumentRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "CONTAINER_DATA_BO", parent = "ContainerDataDO", cascade = true, keyOrder = 1, crudType = "CONTAINER_DATA_BO", globalConstraintName = "Handle")
	protected String containerDataRef;

	public ContainerPrintedDocDO() {

	}

	public ContainerPrintedDocDO(ContainerPrintedDocState state, String containerDocumentRef, String containerDataRef) {
		this.state = state;
		this.containerDocumentRef = containerDocumentRef;
		this.containerDataRef = containerDataRef;
	}

	/**
	 * Gets the value of the ContainerPrintedDocState property.
	 * 
	 */
	public ContainerPrintedDocState getState() {
		return state;
	}

	/**
	 * Sets the value of the ContainerPrintedDocState property.
	 * 
	 */
	public void setState(ContainerPrintedDocState value) {
		this.state = value;
	}

	/**
	 * Gets the value of the ContainerDocumentRef property.
	 * 
	 */
	public String getContainerDocumentRef() {
		return containerDocumentRef;
	}

	/**
	 * Sets the value of the ContainerDocumentRef property.
	 * 
	 */
	public void setContainerDocumentRef(String value) {
		this.containerDocumentRef = value;
	}

	/**
	 * Gets the value of the ContainerDataRef property.
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/**
	 * Sets the value of the ContainerDataRef property.
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
	}

	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ContainerPrintedDocDO)) {
			return false;
		}
		ContainerPrintedDocDO compareValue = ((ContainerPrintedDocDO) value);
		if (((null != containerDocumentRef) && !containerDocumentRef.equals(compareValue.getContainerDocumentRef()))) {
			return false;
		}
		if ((null == containerDocumentRef) && (null != compareValue.getContainerDocumentRef())) {
			return false;
		}
		if (((null != containerDataRef) && !containerDataRef.equals(compareValue.getContainerDataRef()))) {
			return false;
		}
		if ((null == containerDataRef) && (null != compareValue.getContainerDataRef())) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int result = 0;
		if (null != containerDocumentRef) {
			result += containerDocumentRef.hashCode();
		}
		if (null != containerDataRef) {
			result += containerDataRef.hashCode();
		}
		return result;
	}

}
