/*
 * Finds tool groups for the current site by name mask, by mask plus tracking control, or by
 * attachment points. Each call hands named queries or the attachment map to the tooling data
 * access service, so that service must be injected through the setter before any finder runs.
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.tooling.domain.ToolGroupDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of ToolingDomainServiceInterface.
 */
public class ToolingDomainService 
	extends DefaultDomainService<ToolGroupDO> 
		implements ToolingDomainServiceInterface {

	/**
	 * Stays null until setToolingDataAccessService is called; every finder below dereferences it.
	 */
	ToolingDataAccessServiceInterface toolingDataAccessService = null;

	@Override
	public Collection<ToolGroupDO> findToolGroupsByMask(String toolGroup) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("toolGroup", toolGroup);
		// The site comes from CommonMethods at call time, so results are limited to the caller's
		// current site.
		params.put("site", CommonMethods.getSite());
		return toolingDataAccessService.find("findToolGroupsByMask", params);
	}

	@Override
	public Collection<ToolGroupDO> findToolGroupsByMaskAndTrackingControl(final String toolGroup,
			final String trackingControl) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("toolGroup", toolGroup);
		params.put("trackingControl", trackingControl);
		params.put("site", CommonMethods.getSite());
		return toolingDataAccessService.find("findToolGroupsByMaskAndTrackingControl", params);
	}
	
	@Override
	public Collection<ToolGroupDO> resolveToolGroupByAttachedTo(Map<String, Object> attachedToList)
			throws BusinessException {
		// The attachment map is passed on unchanged; unlike the two mask finders, no site
		// parameter is added here.
		return toolingDataAccessService.resolveToolGroups(attachedToList);
	}

	public void setToolingDataAccessService(
			ToolingDataAccessServiceInterface toolingDataAccessService) {
		this.toolingDataAccessService = toolingDataAccessService;
	}
}
