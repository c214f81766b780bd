/*
 * Finds, resolves and creates resource types for the current site. A lookup copies the request
 * fields onto an example ResourceTypeDO, pins it to the current site, queries the injected domain
 * service and maps each hit to a basic configuration. Resolving builds a find request from its own
 * request, reuses that lookup and turns an empty result into a not-found error. Creation goes
 * through the injected resource type BO with a generic Data record instead. It then rebuilds the
 * reference from the site and the returned name. Both services must be injected before use.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.FindResourceTypeByKeyFieldsRequest;
import com.sap.me.plant.ResolveResourceTypeByKeyFieldsRequest;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.ResourceTypeBOInterface;
import com.sap.me.plant.ResourceTypeBasicConfiguration;
import com.sap.me.plant.ResourceTypeConfiguration;
import com.sap.me.plant.ResourceTypeConfigurationServiceInterface;
import com.sap.me.plant.ResourceTypeFullConfiguration;
import com.sap.me.plant.ResourceTypeNotFoundException;
import com.sap.me.plant.domain.ResourceTypeDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ResourceTypeConfigurationService implements ResourceTypeConfigurationServiceInterface {

	/**
	 * Used only by the lookup path, not by creation.
	 */
	private DomainServiceInterface<ResourceTypeDO> domainService;

	/**
	 * Used only by createResourceType.
	 */
	private ResourceTypeBOInterface resourceTypeService;

	public void setDomainService(DomainServiceInterface<ResourceTypeDO> domainService) {
		this.domainService = domainService;
	}

	public ResourceTypeBOInterface getResourceTypeService() {
		return resourceTypeService;
	}

	public void setResourceTypeService(ResourceTypeBOInterface resourceTypeService) {
		this.resourceTypeService = resourceTypeService;
	}

	public DomainServiceInterface<ResourceTypeDO> getDomainService() {
		return domainService;
	}

	@Override
	public Collection<ResourceTypeBasicConfiguration> findResourceTypeByKeyFields(FindResourceTypeByKeyFieldsRequest request) throws BusinessException {
		ResourceTypeDO example = new ResourceTypeDO();
		BeanMappingUtils.map(request, example, new BeanMapperFlag[0]);
		// Set after the bean mapping, so the current site replaces whatever site value the mapping
		// copied from the request.
		example.setSite(CommonMethods.getSite());

		Collection<ResourceTypeDO> collection = domainService.readByExample(example, new DomainFilterType[0]);
		// On no match, an immutable shared empty list is returned, so callers must not add to the
		// result.
		if(collection.isEmpty()) {
			return Collections.emptyList();
		}
		Collection<ResourceTypeBasicConfiguration> result = new ArrayList<>();
		BeanMappingUtils.mapCollection(collection, result, ResourceTypeBasicConfiguration.class, new BeanMapperFlag[0]);
		return result;
	}

	/**
	 * When several resource types match, only the first one the collection's iterator yields is
	 * returned.
	 */
	public ResourceTypeBasicConfiguration resolveResourceType(ResolveResourceTypeByKeyFieldsRequest resolveResourceTypeByKeyFieldsRequest) throws BusinessException {
		FindResourceTypeByKeyFieldsRequest request = new FindResourceTypeByKeyFieldsRequest();
		BeanMappingUtils.map(resolveResourceTypeByKeyFieldsRequest, request, new BeanMapperFlag[0]);

		Collection<ResourceTypeBasicConfiguration> resourceTypeBasicConfigurationCollection = findResourceTypeByKeyFields(request);
		if(resourceTypeBasicConfigurationCollection.isEmpty()) {
			throw new ResourceTypeNotFoundException(resolveResourceTypeByKeyFieldsRequest.getResourceType());
		}
		return resourceTypeBasicConfigurationCollection.iterator().next();
	}

	@Override
	public ResourceTypeFullConfiguration createResourceType(ResourceTypeConfiguration request) throws BusinessException {
		// Create Resource Type
		Data data = MapperFactory.mapToData(request);
		try {
			// The record returned by the BO replaces the mapped input, so the response is built
			// from that returned record.
			data = resourceTypeService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			// Turns the BO-layer exception into the exception thrown to callers of this service.
			throw Exceptions.convert(e);
		}
		ResourceTypeFullConfiguration response = (ResourceTypeFullConfiguration) MapperFactory.mapToVO(data, ResourceTypeFullConfiguration.class);
		// The reference is not read from the returned data. It is rebuilt as a handle from the
		// current site and the returned resource type name.
		ResourceTypeBOHandle resourceTypeHandle = new ResourceTypeBOHandle(CommonMethods.getSite(), response.getResourceType());
		response.setRef(resourceTypeHandle.getValue());

		return response;
	}
}
