package com.sap.me.tooling.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.tooling.domain.ToolGroupDO;

import java.util.Collection;
import java.util.Map;

/**
 * In the map, "item", "operation", "router" and "routerStep" hold lists of strings. "resource",
 * "resourceType" and "shopOrder" hold single values.
 */
public interface ToolingDataAccessServiceInterface 
	extends DataAccessInterface<ToolGroupDO> {

	/**
	 * Retrieve tool groups defined for a particular combination of item, operation, router,
	 * router step, resource, resource type and shop order
	 * @param attachedToList lists of items, operations, routers and router steps, plus the
	 * resource, resource type and shop order values
	 * @throws BusinessException
	 */
	public Collection<ToolGroupDO> resolveToolGroups(Map<String, Object> attachedToList)
			throws BusinessException;
}
