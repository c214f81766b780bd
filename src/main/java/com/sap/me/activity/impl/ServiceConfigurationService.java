/*
 * Creates, updates, reads, finds and deletes service configuration records through an injected
 * domain service. Each method maps API beans to ServiceConfigurationDO and back with
 * BeanMappingUtils, passing no mapper flags. Create and update read the record back by id after
 * writing, so callers receive the stored state rather than their own input. setDomainService must
 * be called before any other method.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.domain.ServiceConfigurationDO;
import com.sap.me.activity.internal.FindServiceConfigurationsByFiltersRequest;
import com.sap.me.activity.internal.ServiceBasicConfiguration;
import com.sap.me.activity.internal.ServiceConfiguration;
import com.sap.me.activity.internal.ServiceConfigurationServiceInterface;
import com.sap.me.activity.internal.ServiceFullConfiguration;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;

public class ServiceConfigurationService implements ServiceConfigurationServiceInterface
{
	private DomainServiceInterface<ServiceConfigurationDO> domainService;

	public void setDomainService(DomainServiceInterface<ServiceConfigurationDO> domainService)
	{
		this.domainService = domainService;
	}

	@Override
	public ServiceFullConfiguration createServiceConfiguration(ServiceConfiguration configuration) throws BusinessException
	{
		ServiceConfigurationDO domainObject = BeanMappingUtils.map(configuration, ServiceConfigurationDO.class, new BeanMapperFlag[0]);

		Object id = domainService.create(domainObject);

		// Re-reads by the id that create returned, so any values the domain service filled in on
		// storing appear in the result.
		ServiceConfigurationDO configurationDO = domainService.readById(id);

		return BeanMappingUtils.map(configurationDO, ServiceFullConfiguration.class, new BeanMapperFlag[0]);
	}

	@Override
	public ServiceFullConfiguration updateServiceConfiguration(ServiceFullConfiguration configuration) throws BusinessException
	{
		ServiceConfigurationDO domainObject = BeanMappingUtils.map(configuration, ServiceConfigurationDO.class, new BeanMapperFlag[0]);

		domainService.update(domainObject);

		// The id comes from the mapped input, so the caller's configuration must carry the id of
		// an existing record.
		ServiceConfigurationDO configurationDO = domainService.readById(domainObject.getId());

		return BeanMappingUtils.map(configurationDO, ServiceFullConfiguration.class, new BeanMapperFlag[0]);
	}

	@Override
	public ServiceFullConfiguration readServiceConfiguration(ObjectReference ref) throws BusinessException
	{
		// The reference string is used directly as the record id. Whatever readById returns,
		// including a missing record, is passed straight to the mapper.
		ServiceConfigurationDO configurationDO = domainService.readById(ref.getRef());

		return BeanMappingUtils.map(configurationDO, ServiceFullConfiguration.class, new BeanMapperFlag[0]);
	}

	@Override
	public Collection<ServiceBasicConfiguration> findServiceConfigurationsByFilters(FindServiceConfigurationsByFiltersRequest request) throws BusinessException
	{
		ServiceConfigurationDO example = BeanMappingUtils.map(request, ServiceConfigurationDO.class, new BeanMapperFlag[0]);

		// Passes an empty filter-type array, whereas HookConfigurationService passes KEYS_ONLY.
		// The found records are then mapped to the basic configuration type.
		Collection<ServiceConfigurationDO> results = domainService.readByExample(example, new DomainFilterType[0]);

		return BeanMappingUtils.mapCollection(results, ServiceBasicConfiguration.class, new BeanMapperFlag[0]);
	}

	@Override
	public void deleteServiceConfiguration(ObjectReference ref) throws BusinessException
	{
		// The record is read first, and the object read back is what gets passed to delete.
		ServiceConfigurationDO configurationDO = domainService.readById(ref.getRef());

		domainService.delete(configurationDO);
	}

	@Override
	public void flushServiceConfigurationCache()
	{
		// Evicts every cached ServiceConfigurationDO held by the domain service, not just a single
		// record.
		domainService.flushByClass(ServiceConfigurationDO.class);
	}
}
