/*
 * Describes one SFC to check, with an optional router step, operation, workstation and list of
 * operation references; ValidateComponentConfigurationRequest holds a list of these. Only sfcRef
 * is required in the generated schema, and the one-argument constructor sets just that field,
 * leaving the others null.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateComponentConfigurationRecord", propOrder = { "routerStepRef", "operationRef", "sfcRef", "workStationRef",
		"operationList" })
public class ValidateComponentConfigurationRecord implements Serializable {

	private static final long serialVersionUID = 1001;

	@MaxLength(412)
	protected String routerStepRef;

	@MaxLength(412)
	protected String operationRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@MaxLength(412)
	@ReferenceType("WORKSTATION")
	protected String workStationRef;

	// Operation references are held as plain strings. Nothing here checks the entries, so the list
	// may hold duplicates or nulls.
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> operationList;

	public ValidateComponentConfigurationRecord() {
	}

	public ValidateComponentConfigurationRecord(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getRouterStepRef() {
		return routerStepRef;
	}

	public void setRouterStepRef(String value) {
		this.routerStepRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	public String getWorkStationRef() {
		return workStationRef;
	}

	public void setWorkStationRef(String value) {
		this.workStationRef = value;
	}

	@CollectionElementType(String.class)
	public List<String> getOperationList() {
		// Created on first read so callers can add operations without a null check. Passing null
		// to setOperationList makes the next read start a new empty list.
		if (operationList == null) {
			operationList = new ArrayList<String>();
		}
		return operationList;
	}

	public void setOperationList(List<String> operationList) {
		this.operationList = operationList;
	}

}
