/*
 * Returns parametric measure details for the requested SFCs as a single list of
 * ParametricMeasureDetail entries. The field lacks XmlElement, so it binds as an optional element.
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
@XmlType(name = "FindParametricMeasureDetailsForSfcsResponse", propOrder = { "parametricMeasureDetailsList" })
public class FindParametricMeasureDetailsForSfcsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	@CollectionElementType(ParametricMeasureDetail.class)
	protected List<ParametricMeasureDetail> parametricMeasureDetailsList;

	@CollectionElementType(ParametricMeasureDetail.class)
	public List<ParametricMeasureDetail> getParametricMeasureDetailsList() {
		// Returns the stored list, creating an empty one on first read. The setter replaces the
		// list by reference, and setting null leads to a fresh empty list on the next read.
		if (parametricMeasureDetailsList == null) {
			parametricMeasureDetailsList = new ArrayList<ParametricMeasureDetail>();
		}
		return this.parametricMeasureDetailsList;
	}

	public void setParametricMeasureDetailsList(List<ParametricMeasureDetail> parametricMeasureDetailsList) {
		this.parametricMeasureDetailsList = parametricMeasureDetailsList;
	}
}
