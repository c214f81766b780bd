/*
 * Carries the input for evaluating SFC parameters: three required reference strings for a DC
 * group, an operation and a resource, plus one EvaluateSfcParameters entry per SFC. JAXB binds the
 * fields directly and writes them in propOrder sequence. The three-argument constructor fills the
 * references, and SFC entries are added through the list returned by getSfcValueList.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluateSfcParametersRequest", propOrder = { "dcGroupRef", "operationRef", "resourceRef",
		"sfcValueList" })
public class EvaluateSfcParametersRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String dcGroupRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Each element pairs an SFC reference with its own value list, so one request can cover
	// several SFCs against the same group, operation and resource.
	@XmlElement(required = true)
	@CollectionElementType(EvaluateSfcParameters.class)
	protected List<EvaluateSfcParameters> sfcValueList;

	public EvaluateSfcParametersRequest() {
	}

	public EvaluateSfcParametersRequest(String dcGroupRef, String operationRef, String resourceRef) {
		this.dcGroupRef = dcGroupRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
	}

	public String getDcGroupRef() {
		return dcGroupRef;
	}

	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	@CollectionElementType(EvaluateSfcParameters.class)
	public List<EvaluateSfcParameters> getSfcValueList() {
		// The field is null until it is first read or set. Creating the list here lets callers
		// append entries directly. setSfcValueList replaces the stored reference, and if it is
		// given null, the next read creates a fresh empty list.
		if (sfcValueList == null) {
			sfcValueList = new ArrayList<EvaluateSfcParameters>();
		}
		return this.sfcValueList;
	}

	public void setSfcValueList(List<EvaluateSfcParameters> sfcValueList) {
		this.sfcValueList = sfcValueList;
	}
}
