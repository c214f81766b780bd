/*
 * Asks for parametric measure details for a set of SFCs, optionally narrowed by operation, DC
 * group, router and parametric measure name. Only the SFC reference list is marked required, and
 * the four filters stay null when unset. JAXB writes the fields in propOrder order, with the list
 * first. With no declared constructor, callers fill the list through getSfcRefList and the filters
 * through setters.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParametricMeasureDetailsForSfcsRequest", propOrder = { "sfcRefList", "operationRef", "dcGroupRef",
		"routerRef", "parametricMeasureName" })
public class FindParametricMeasureDetailsForSfcsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Each entry is marshalled as a separate element, so an empty list produces no sfcRefList
	// elements at all.
	@XmlElement(required = true)
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> sfcRefList;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String dcGroupRef;
	@MaxLength(412)
	protected String routerRef;
	// Only the name is collapsed by the adapter and carries a key pattern of uppercase letters,
	// digits, space and some punctuation. The reference fields keep whatever whitespace they are
	// given.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String parametricMeasureName;

	@CollectionElementType(String.class)
	public List<String> getSfcRefList() {
		// The list is created lazily and shared by reference, so additions through the returned
		// list persist in this request.
		if (sfcRefList == null) {
			sfcRefList = new ArrayList<String>();
		}
		return this.sfcRefList;
	}

	public void setSfcRefList(List<String> sfcRefList) {
		this.sfcRefList = sfcRefList;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getDcGroupRef() {
		return dcGroupRef;
	}

	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getParametricMeasureName() {
		return parametricMeasureName;
	}

	public void setParametricMeasureName(String value) {
		this.parametricMeasureName = value;
	}
}
