/*
 * Maps a row of step data onto a WorklistItem. The generic superclass fills the common fields,
 * then the item description, operation description (empty when absent) and a rework flag are set
 * from the same row. The rework flag comes from the injected SFC routing service unless the row is
 * empty or marked for relaxed routing.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.WorklistItem;

public class WorklistItemMapper extends GenericClassMapper {

	private SFCRoutingBOInterface sfcRoutingBOService;
	
	public Object mapDataToVO(Data stepData) throws MappingException {
		WorklistItem worklistItem = (WorklistItem) super.mapDataToVO(stepData);
		try {
			worklistItem.setItemDescription(stepData.getString("DESCRIPTION"));
			worklistItem.setOperationDescription(stepData.getString("OPERATION_DESCRIPTION", ""));
			worklistItem.setRework(isInRework(stepData));
		} catch (BasicBOBeanException e) {
			throw new MappingException(e.getMessage());
		}
		return worklistItem;
	}

	private boolean isInRework(Data stepData) throws BasicBOBeanException {
		if (Utils.isEmpty(stepData)) {
			return false;
		}
		if (stepData.getBoolean("RELAXED_ROUTING", 0, Boolean.FALSE)) {
			return false;
		}

		return sfcRoutingBOService.isInRework(stepData, true);
	}

	public SFCRoutingBOInterface getSfcRoutingBOService() {
		return sfcRoutingBOService;
	}

	public void setSfcRoutingBOService(SFCRoutingBOInterface sfcRoutingBOService) {
		this.sfcRoutingBOService = sfcRoutingBOService;
	}
}
