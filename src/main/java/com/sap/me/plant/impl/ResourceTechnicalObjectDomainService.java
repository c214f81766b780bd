/*
 * Looks up the technical objects of one resource by running the named data-access query
 * "findTechnicalObjectsByResource" with a single resourceRef parameter, using the
 * dataAccessService inherited from the base domain service.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.plant.domain.ResourceTechnicalObjectDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ResourceTechnicalObjectDomainService extends DefaultDomainService<ResourceTechnicalObjectDO>
		implements ResourceTechnicalObjectDomainServiceInterface {

	@Override
	public Collection<ResourceTechnicalObjectDO> findTechnicalObjectsSortedByLocation(String resourceRef) {
		Map<String, String> parameters = new HashMap<>();
		parameters.put("resourceRef", resourceRef);
		// Any ordering of the result comes from the named query, because no sorting happens here.
		return dataAccessService.find("findTechnicalObjectsByResource", parameters);
	}

}
