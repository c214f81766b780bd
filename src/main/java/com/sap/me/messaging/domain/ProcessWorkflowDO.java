package com.sap.me.messaging.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes a process workflow consisting of activities.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowDO", propOrder = {
		"site", "processWorkflow", "description", "processWorkflowActivityList"
})

@DataObject(name = "ProcessWorkflowBO", allowNonUnique = false, interfaceClass = "com.sap.me.messaging.ProcessWorkflowBO", custom = false, dateValidity = false, prefix = "ProcessWorkflowBO")
@Table(name = "PROCESS_WF")
public class ProcessWorkflowDO extends LockableObject implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** Reference to the site the process workflow belongs to. */
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	/** Process workflow key. */
	@XmlElement(required = true)
	@MaxLength(128)
	@Column(name = "PROCESS_WF", keyOrder = 2, crudType = "PROCESS_WF", globalConstraintName = "string")
	protected String processWorkflow;

	/** Text description of the process definition */
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	/** Collection of the activities of this process workflow. */
	@XmlElement(required = true)
	@CollectionElementType(ProcessWorkflowActivityDO.class)
	protected List<ProcessWorkflowActivityDO> processWorkflowActivityList;

	/** Default constructor. */
	public ProcessWorkflowDO() {
		super();
	}

	/**
	 * Constructor with key and mandatory parameters initialization.
	 * 
	 * @param site
	 *            the site
	 * @param processWorkflow
	 *            the processWorkflow
	 */
	public ProcessWorkflowDO(String site, String processWorkflow) {
		// The activity list stays null here and is created on first get.
		this.site = site;
		this.processWorkflow = processWorkflow;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the processWorkflow property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getProcessWorkflow() {
		return processWorkflow;
	}

	/**
	 * Sets the value of the processWorkflow property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessWorkflow(String value) {
		this.processWorkflow = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the processWorkflowActivityList property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link ProcessWorkflowActivityDO }
	 * 
	 */
	@CollectionElementType(ProcessWorkflowActivityDO.class)
	public List<ProcessWorkflowActivityDO> getProcessWorkflowActivityList() {
		// Created lazily so callers never get null and can add activities to the returned list in
		// place.
		if (processWorkflowActivityList == null) {
			processWorkflowActivityList = new ArrayList<ProcessWorkflowActivityDO>();
		}
		return processWorkflowActivityList;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		if ((value instanceof com.sap.me.messaging.domain.ProcessWorkflowDO) == false) {
			return false;
		}

		ProcessWorkflowDO compareValue = (ProcessWorkflowDO) value;

		// Only the two key columns, site and processWorkflow, decide equality; description and the
		// activity list are ignored, so two workflows with different activities compare equal.
		if (site != null
				&& site.equals(compareValue.getSite()) == false) {
			return false;
		}

		if (site == null && compareValue.getSite() != null) {
			return false;
		}

		if (processWorkflow != null && processWorkflow
				.equals(compareValue.getProcessWorkflow()) == false) {
			return false;
		}

		if (processWorkflow == null
				&& compareValue.getProcessWorkflow() != null) {
			return false;
		}

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		// The hash is the plain sum of the key hashes, so swapped values collide: site "A" with
		// workflow "B" and site "B" with workflow "A" both give 65 + 66 = 131. A null key adds 0.
		int result = 0;

		if (site != null) {
			result += site.hashCode();
		}

		if (processWorkflow != null) {
			result += processWorkflow.hashCode();
		}

		return result;
	}

	/**
	 * Sets the value of the processWorkflowActivityList property.
	 * 
	 * @param processWorkflowActivityList
	 *            the processWorkflowActivityList to set
	 */
	public void setProcessWorkflowActivityList(List<ProcessWorkflowActivityDO> processWorkflowActivityList) {
		// Stores the caller's list as given, so later changes to it show through the getter.
		// Passing null resets it, and the next get creates a fresh empty list.
		this.processWorkflowActivityList = processWorkflowActivityList;
	}
}
