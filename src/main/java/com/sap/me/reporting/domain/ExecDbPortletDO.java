package com.sap.me.reporting.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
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
 * This class wraps ExecDashboardPortletBO. Java class for the ExecDbPortletDO complex type, keyed by its owning
 * dashboard and sequence number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecDbPortletDO", propOrder = { "execDbRef", "portletSize", "refreshRate", "portletConfigRef",
		"sequenceNumber", "newRow", "execDbDataList" })
@DataObject(name = "ExecDbPortletBO", allowNonUnique = false, interfaceClass = "com.sap.me.report.ExecDashboardPortletBO", custom = false, dateValidity = false, prefix = "ExecDashboardPortletBO")
@Table(name = "EXEC_DB_PORTLET")
public class ExecDbPortletDO extends DomainObject implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "EXEC_DB_BO", parent = "ExecDbDO", cascade = true, keyOrder = 1, crudType = "EXEC_DB_BO", globalConstraintName = "Handle")
	protected String execDbRef;
	@XmlElement(required = true)
	@MaxLength(16)
	@Column(name = "PORTLET_SIZE", crudType = "PORTLET_SIZE", globalConstraintName = "string")
	protected String portletSize;
	@XmlElement(required = true)
	@MaxLength(8)
	@Column(name = "REFRESH_RATE", crudType = "REFRESH_RATE", globalConstraintName = "string")
	protected String refreshRate;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "PORTLET_CONFIG_BO", parent = "PortletConfigDO", crudType = "PORTLET_CONFIG_BO", globalConstraintName = "Handle")
	protected String portletConfigRef;
	@XmlElement(required = true)
	@Column(name = "SEQUENCE_NUMBER", keyOrder = 2, crudType = "SEQUENCE_NUMBER", globalConstraintName = "decimal")
	protected BigDecimal sequenceNumber;
	@Column(name = "NEW_ROW", crudType = "NEW_ROW", globalConstraintName = "boolean")
	protected boolean newRow;
	@XmlElement(required = true)
	@CollectionElementType(ExecDbDataDO.class)
	protected List<ExecDbDataDO> execDbDataList;

	/**
	 * Default no-arg constructor
	 */
	public ExecDbPortletDO() {
		super();
	}

	/**
	 * Fully populating constructor
	 * 
	 */
	public ExecDbPortletDO(String execDbRef, String portletSize, String refreshRate, String portletConfigRef,
			BigDecimal sequenceNumber, boolean newRow) {
		this.execDbRef = execDbRef;
		this.portletSize = portletSize;
		this.refreshRate = refreshRate;
		this.portletConfigRef = portletConfigRef;
		this.sequenceNumber = sequenceNumber;
		this.newRow = newRow;
	}

	/**
	 * Gets the value of the execDbRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the execDbRef property.
	 * 
	 */
	public String getExecDbRef() {
		return execDbRef;
	}

	/**
	 * Sets the value of the execDbRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExecDbRef(String value) {
		this.execDbRef = value;
	}

	/**
	 * Gets the value of the portletSize property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the portletSize property.
	 * 
	 */
	public String getPortletSize() {
		return portletSize;
	}

	/**
	 * Sets the value of the portletSize property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPortletSize(String value) {
		this.portletSize = value;
	}

	/**
	 * Gets the value of the refreshRate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the refreshRate property.
	 * 
	 */
	public String getRefreshRate() {
		return refreshRate;
	}

	/**
	 * Sets the value of the refreshRate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRefreshRate(String value) {
		this.refreshRate = value;
	}

	/**
	 * Gets the value of the portletConfigRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the portletConfigRef property.
	 * 
	 */
	public String getPortletConfigRef() {
		return portletConfigRef;
	}

	/**
	 * Sets the value of the portletConfigRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPortletConfigRef(String value) {
		this.portletConfigRef = value;
	}

	/**
	 * Gets the value of the sequenceNumber property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	/**
	 * Gets the value of the sequenceNumber property.
	 * 
	 */
	public BigDecimal getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * Sets the value of the sequenceNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setSequenceNumber(BigDecimal value) {
		this.sequenceNumber = value;
	}

	/**
	 * Gets the value of the newRow property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	/**
	 * Gets the value of the newRow property.
	 * 
	 */
	public boolean isNewRow() {
		return newRow;
	}

	/**
	 * Sets the value of the newRow property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNewRow(boolean value) {
		this.newRow = value;
	}

	/**
	 * Gets the value of the execDbDataList property. <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExecDbDataList().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ExecDbDataDO }
	 */
	@CollectionElementType(ExecDbDataDO.class)
	public List<ExecDbDataDO> getExecDbDataList() {
		if (execDbDataList == null) {
			execDbDataList = new ArrayList<ExecDbDataDO>();
		}
		return execDbDataList;
	}

	/**
	 * Object equality comparison is delegated to this method. By default checks the primary key column values for equality
	 * 
	 * @param value
	 * @return
	 */
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ExecDbPortletDO)) {
			return false;
		}
		ExecDbPortletDO compareValue = (ExecDbPortletDO) value;
		if (execDbRef != null) {
			if (!execDbRef.equals(compareValue.getExecDbRef())) {
				return false;
			}
		}
		if (execDbRef == null) {
			if (compareValue.getExecDbRef() != null) {
				return false;
			}
		}
		if (sequenceNumber != null) {
			if (!sequenceNumber.equals(compareValue.getSequenceNumber())) {
				return false;
			}
		}
		if (sequenceNumber == null) {
			if (compareValue.getSequenceNumber() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Integer hash code used for collection operations. By default builds hash based on primary key column values
	 * 
	 * @return
	 */
	public int hashCode() {
		int result = 0;
		if (execDbRef != null) {
			result += execDbRef.hashCode();
		}
		if (sequenceNumber != null) {
			result += sequenceNumber.hashCode();
		}
		return result;
	}

	/**
	 * Sets the value of the execDbDataList property.
	 * 
	 * @param execDbDataList
	 *            allowed object is whatever type the accessor returns
	 */
	public void setExecDbDataList(List<ExecDbDataDO> execDbDataList) {
		this.execDbDataList = execDbDataList;
	}
}
