/*
 * Returns two independent lists: parametric measure reference strings and CollectedParameters
 * entries. Neither field carries XmlElement, so both are optional elements, written references
 * first. Each getter creates its list on first read and each setter replaces it by reference.
 * Nothing here ties the two lists to each other's length.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse", propOrder = {
		"parametricMeasureRefList", "collectedParametersSfcList" })
public class FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// The MaxLength annotation stands beside a list of strings; this class enforces no length
	// itself.
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> parametricMeasureRefList;
	@CollectionElementType(CollectedParameters.class)
	protected List<CollectedParameters> collectedParametersSfcList;

	@CollectionElementType(String.class)
	public List<String> getParametricMeasureRefList() {
		if (parametricMeasureRefList == null) {
			parametricMeasureRefList = new ArrayList<String>();
		}
		return this.parametricMeasureRefList;
	}

	@CollectionElementType(CollectedParameters.class)
	public List<CollectedParameters> getCollectedParametersSfcList() {
		// Uses the same lazy creation as the reference list. If the setter is given null, the next
		// read yields a new empty list.
		if (collectedParametersSfcList == null) {
			collectedParametersSfcList = new ArrayList<CollectedParameters>();
		}
		return this.collectedParametersSfcList;
	}

	public void setParametricMeasureRefList(List<String> parametricMeasureRefList) {
		this.parametricMeasureRefList = parametricMeasureRefList;
	}

	public void setCollectedParametersSfcList(List<CollectedParameters> collectedParametersSfcList) {
		this.collectedParametersSfcList = collectedParametersSfcList;
	}
}
