package com.sap.me.plant.impl;

import com.sap.me.plant.domain.ResourceTechnicalObjectDO;

import java.util.Collection;

/**
 * Interface for Resource Technical Objects.
 */
public interface ResourceTechnicalObjectDomainServiceInterface {

	/**
	 * Retrieves all Technical Objects for the specified Resource.
	 *
	 * @param resourceRef
	 *            The reference to the resource.
	 * @return The Collection of TechnicalObject objects.
	 */
	Collection<ResourceTechnicalObjectDO> findTechnicalObjectsSortedByLocation(String resourceRef);

}
