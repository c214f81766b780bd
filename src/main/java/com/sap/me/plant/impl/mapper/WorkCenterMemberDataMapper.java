/*
 * Adds a WORK_CENTER_MEMBER block to the common data built by the parent mapper, turning the
 * members of a WorkCenterConfiguration into indexed rows.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.plant.WorkCenterConfiguration;
import com.sap.me.plant.WorkCenterMember;

import java.util.List;

public class WorkCenterMemberDataMapper extends AddCommonValuesGenericMapper {
	
	@Override
  	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		
		Data resultData = super.mapVOToDataExtension(resultVO, data);
		
		WorkCenterConfiguration conf = (WorkCenterConfiguration) resultVO;
	
		List<WorkCenterMember> wcMemberList = conf.getWorkCenterMemberList();
		int i = 0;
		Data rowData = new Data();
		// Row i holds the sequence and one reference for member i, so two members fill indices 0
		// and 1; an empty list still stores an empty block.
		for (WorkCenterMember wcMember : wcMemberList) {
	      	  	rowData.put("SEQUENCE", wcMember.getSequence(), i);
	      	  	// The resource reference is used only when the work center reference is null.
	      	  	rowData.put("WORK_CENTER_OR_RESOURCE_GBO", (wcMember.getWorkCenterRef() == null) ?
	      	  					wcMember.getResourceRef() : wcMember.getWorkCenterRef(), i);
	      	  	i++;
		}
		resultData.put("WORK_CENTER_MEMBER", rowData);
		return resultData;
	}
}
