/*
 * Returns per-SFC inspection outcomes as a list of SfcInspectionResult, bound to XML field by
 * field.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformInspectionProcessResponse", propOrder = {
    "sfcInspectionResultList"
})

public class PerformInspectionProcessResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

    @CollectionElementType(SfcInspectionResult.class)
    protected List<SfcInspectionResult> sfcInspectionResultList;

    @CollectionElementType(SfcInspectionResult.class)
    public List<SfcInspectionResult> getSfcInspectionResultList() {
        // Creates the list lazily, so a response with no results yields an empty list rather than
        // null. The returned list is the live field, so additions go straight into the response.
        if (sfcInspectionResultList == null) {
            sfcInspectionResultList = new ArrayList<SfcInspectionResult>();
        }
        return this.sfcInspectionResultList;
    }

	public void setSfcInspectionResultList(
			List<SfcInspectionResult> sfcInspectionResultList) {
		this.sfcInspectionResultList = sfcInspectionResultList;
	}
}
