/*
 * Names one inspection group to process by a required reference, with an optional SFC reference.
 * Both are capped at 412 characters and written in that order.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessInspectionGroupRequest", propOrder = {
    "inspectionGroupRef",
    "sfcRef"
})
public class ProcessInspectionGroupRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inspectionGroupRef;
	
	@MaxLength(412)
	protected String sfcRef;
	
	
	public ProcessInspectionGroupRequest() {}

	// Sets only the required group reference; sfcRef stays null unless setSfcRef is called.
	public ProcessInspectionGroupRequest(String inspectionGroupRefObj) {
		inspectionGroupRef = inspectionGroupRefObj;
	}
	
	
	public String getInspectionGroupRef() {
		return inspectionGroupRef;
	}
	public void setInspectionGroupRef(String value) {
		this.inspectionGroupRef = value;
	}
	
	public String getSfcRef() {
		return sfcRef;
	}
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
	
	
}
