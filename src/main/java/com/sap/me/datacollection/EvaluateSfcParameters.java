/*
 * Holds one SFC reference together with its list of parameter values, bound to XML by JAXB and
 * usable with Java serialization. JAXB reads and writes the two fields directly, sfcRef first and
 * then valueList. The list getter creates an empty list on demand, so callers can add values
 * without calling the setter first.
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
@XmlType(name = "EvaluateSfcParameters", propOrder = { "sfcRef", "valueList" })
public class EvaluateSfcParameters implements Serializable {

	// Fixed serialization id; changing it makes instances serialized under the old id fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@CollectionElementType(EvaluateSfcParameterValue.class)
	protected List<EvaluateSfcParameterValue> valueList;

	public EvaluateSfcParameters() {
	}

	public EvaluateSfcParameters(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	@CollectionElementType(EvaluateSfcParameterValue.class)
	public List<EvaluateSfcParameterValue> getValueList() {
		// Creates the list lazily, so a new instance with no values returns an empty, modifiable
		// list. The returned list is the stored one, so adding to it changes this object.
		if (valueList == null) {
			valueList = new ArrayList<EvaluateSfcParameterValue>();
		}
		return this.valueList;
	}

	public void setValueList(List<EvaluateSfcParameterValue> valueList) {
		this.valueList = valueList;
	}
}
