package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.CompTimeLogDO;

import java.util.Collection;

/**
 * <p>Title: Component Time Log Service Interface</p>
 * <p>Description: Domain Service Interface  for the Component Time Log</p>
 */
public interface CompTimeLogDomainServiceInterface extends DomainServiceInterface<CompTimeLogDO> {

	/**
	 * Retrieves BOM components assembled to the SFC, supplied as a parameter
	 * 
	 * @param sfcRef reference of the SFC
	 * @param componentFilter filter used to filter the result
	 * @param includeAssembly whether to include components that have assembly data
	 * @param includeAutoAssembly whether to include components that have no assembly data
	 * @return collection of AsBuiltTimeBasedComponentDTO
	 * @throws BusinessException may be of many different types depending on underlying business object state
	 */
	public Collection<AsBuiltTimeBasedComponentDTO> findAsBuiltTimeBasedComponentsByFilters(String sfcRef,
			String componentFilter, boolean includeAssembly, boolean includeAutoAssembly) throws BusinessException;
}
