/*
 * Holds a serializable status record bound to XML through JAXB. It adds a default-status flag, a
 * status group and a description to the key fields inherited from StatusKeyData. Field access is
 * used, so JAXB reads and writes the fields directly and emits these three in propOrder after the
 * inherited ones.
 */
package com.sap.me.status;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration data for status records, this extends {@link StatusKeyData}. It is used for 
 * basic configuration to create and fetch records through web service. It allows 
 * editing defaultStatus, description fields and status group.   
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusBasicConfiguration", propOrder = { "defaultStatus", "statusGroup", "statusDescription" })
public class StatusBasicConfiguration extends StatusKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	// This is a boxed Boolean, so it is null until set. isDefaultStatus and getDefaultStatus both
	// return it as is, without turning null into false.
	protected Boolean defaultStatus;

	@XmlElement(required = true)
	protected StatusGroup statusGroup;

	// The schema marks this as required and MaxLength limits it to 16 characters, but the
	// constructor stores the description without checking its length.
	@XmlElement(required = true)
	@MaxLength(16)
	protected String statusDescription;

	public StatusBasicConfiguration() {
	}

	// Passes the key fields to StatusKeyData; defaultStatus stays null.
	public StatusBasicConfiguration(String entityGroup, String status, String site, StatusGroup statusGroup, String description) {
		super(entityGroup, status, site);
		this.statusGroup = statusGroup;
		this.statusDescription = description;
	}

	public Boolean isDefaultStatus() {
		return defaultStatus;
	}

	public void setDefaultStatus(Boolean value) {
		this.defaultStatus = value;
	}

	public StatusGroup getStatusGroup() {
		return statusGroup;
	}

	public void setStatusGroup(StatusGroup value) {
		this.statusGroup = value;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String value) {
		this.statusDescription = value;
	}

	public Boolean getDefaultStatus() {
		return defaultStatus;
	}
}
