package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.tooling.domain.ToolGroupDO;

import java.util.Collection;
import java.util.Map;

/**
 * Tool group domain service. It adds mask lookups limited to the current site, optionally filtered
 * by tracking control, and resolves groups from what they are attached to.
 */
public interface ToolingDomainServiceInterface 
	extends DomainServiceInterface<ToolGroupDO> {

	/**
	 * Find tool groups matching the given mask in the current site
	 * @param toolGroupMask
	 * @return list of ToolGroupDO
	 */
	public Collection<ToolGroupDO> findToolGroupsByMask(String toolGroupMask);

	/**
	 * @param toolGroupMask
	 * @param trackingControl
	 * @return list of ToolGroupDO
	 */
	public Collection<ToolGroupDO> findToolGroupsByMaskAndTrackingControl(
			String toolGroupMask, String trackingControl);
	
	/**
	 * Retrieve tool groups defined for a particular combination of item, operation, router,
	 * router step, resource, resource type and shop order
	 * @param attachedToList lists of items, operations, routers and router steps, plus the
	 * resource, resource type and shop order values
	 * @throws BusinessException
	 */
	public Collection<ToolGroupDO> resolveToolGroupByAttachedTo(final Map<String, Object> attachedToList)
			throws BusinessException;
}
