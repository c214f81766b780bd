/*
 * Returns parametric measure details as one list of ParametricMeasureDetail entries. The field has
 * no XmlElement annotation, so JAXB treats it as an optional element named after the field.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse", propOrder = {
		"parametricMeasureDetailsList" })
public class FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	@CollectionElementType(ParametricMeasureDetail.class)
	protected List<ParametricMeasureDetail> parametricMeasureDetailsList;

	@CollectionElementType(ParametricMeasureDetail.class)
	public List<ParametricMeasureDetail> getParametricMeasureDetailsList() {
		// The getter creates an empty list on first read and returns the stored list, so additions
		// through it are kept. The setter swaps in the caller's list by reference.
		if (parametricMeasureDetailsList == null) {
			parametricMeasureDetailsList = new ArrayList<ParametricMeasureDetail>();
		}
		return this.parametricMeasureDetailsList;
	}

	public void setParametricMeasureDetailsList(List<ParametricMeasureDetail> parametricMeasureDetailsList) {
		this.parametricMeasureDetailsList = parametricMeasureDetailsList;
	}
}
