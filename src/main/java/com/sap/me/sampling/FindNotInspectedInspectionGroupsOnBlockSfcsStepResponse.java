package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the message for finding not inspected inspection groups for the given block SFC and block step
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse", propOrder = { "inspectionGroupDataList" })
public class FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
	// JAXB accesses this field directly, so a list never requested through the getter stays null
	// and marshals with no entries.
	@CollectionElementType(InspectionGroupData.class)
	protected List<InspectionGroupData> inspectionGroupDataList;

	@CollectionElementType(InspectionGroupData.class)
	/**
	 * @return the inspectionGroupDataList
	 */
	public List<InspectionGroupData> getInspectionGroupDataList() {
		// Lazy creation means the getter never returns null, and repeated calls return the same
		// list.
		if(inspectionGroupDataList == null){
			inspectionGroupDataList = new ArrayList<InspectionGroupData>();
		}
		return inspectionGroupDataList;
	}

	/**
	 * @param inspectionGroupDataList the inspectionGroupDataList to set
	 */
	public void setInspectionGroupDataList(
			List<InspectionGroupData> inspectionGroupDataList) {
		this.inspectionGroupDataList = inspectionGroupDataList;
	}

	
	
}
