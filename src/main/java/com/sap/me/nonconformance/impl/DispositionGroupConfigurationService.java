/*
 * Resolves disposition function key data from a reference and finds disposition groups for the
 * current site. The key data method decodes the ref string as a handle and does no lookup. The
 * finder builds an example DO from the request, fixes its group and site, and reads matching DOs
 * through the injected domain service. It maps each match to a basic configuration whose ref is
 * the DO id. The domain service must be set through setDomainService before the finder runs.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.DispositionFunctionBOHandle;
import com.sap.me.nonconformance.DispositionFunctionKeyData;
import com.sap.me.nonconformance.DispositionGroupBasicConfiguration;
import com.sap.me.nonconformance.DispositionGroupConfigurationServiceInterface;
import com.sap.me.nonconformance.FindDispositionGroupByKeyFieldsRequest;
import com.sap.me.nonconformance.domain.DispositionGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class DispositionGroupConfigurationService implements
		DispositionGroupConfigurationServiceInterface {

	/**
	 * Stays null until injected; findDispositionGroupByKeyFields dereferences it without a check.
	 */
	private DomainServiceInterface<DispositionGroupDO> domainService = null;
	
	public void setDomainService(
			DomainServiceInterface<DispositionGroupDO> domainService) {
		this.domainService = domainService;
	}
	
	public DispositionFunctionKeyData findDispositionFunctionKeyDataByRef(
			ObjectReference dispositionFunctionRef) throws BusinessException {
		// The disposition function is taken from the handle built from the ref,
		// without reading it through the BO service.
		
		DispositionFunctionBOHandle handle = DispositionFunctionBOHandle.convert(new BOHandle(dispositionFunctionRef.getRef()));
		// The key data carries the function name parsed from the handle, and its ref is the
		// caller's ref string unchanged.
		DispositionFunctionKeyData dispositionFunctionKeyData = new DispositionFunctionKeyData(handle.getDispositionFunction());
		dispositionFunctionKeyData.setRef(dispositionFunctionRef.getRef());
		return dispositionFunctionKeyData;
	}
	
	public Collection<DispositionGroupBasicConfiguration> findDispositionGroupByKeyFields(
			FindDispositionGroupByKeyFieldsRequest request) throws BusinessException {
		//retrieve all DispositionGroupDO objects based on input 
		DispositionGroupDO dispositionGroupDO = new DispositionGroupDO();
		BeanMappingUtils.map(request, dispositionGroupDO, new BeanMapperFlag[]{});
		// The group and site are set after the bulk mapping, so they override whatever it copied.
		// The site always comes from CommonMethods, never from the request.
		dispositionGroupDO.setDispositionGroup(request.getDispositionGroup());
		dispositionGroupDO.setSite(CommonMethods.getSite());
		Collection<DispositionGroupDO> searchResult = domainService.readByExample(dispositionGroupDO, new DomainFilterType[]{});
		// A null result and an empty result both yield the immutable empty list, so callers can
		// iterate without a null check.
		if (searchResult == null || searchResult.isEmpty()) { 
			return Collections.emptyList();
		}
		//convert in VO and return
		Collection<DispositionGroupBasicConfiguration> result = new ArrayList<DispositionGroupBasicConfiguration>();
		for (DispositionGroupDO dispositonGroupDO : searchResult) {
			result.add(createBasicConfiguration(dispositonGroupDO));
		}
		return result;
	}

	/*
	 * Create a DispositionGroupBasicConfiguration VO based on DispositionGroupDO
	 * @param dispositionGroupDO
	 * @return DispositionGroupBasicConfiguration
	 */
	private DispositionGroupBasicConfiguration createBasicConfiguration(
			DispositionGroupDO dispositonGroupDO) {
		DispositionGroupBasicConfiguration dispositionGroupBasicConf = new DispositionGroupBasicConfiguration(); 
		// FLAT mapping copies the DO's fields onto the VO, and the ref is then set to the DO id.
		BeanMappingUtils.map(dispositonGroupDO, dispositionGroupBasicConf, BeanMapperFlag.FLAT);
		dispositionGroupBasicConf.setRef(dispositonGroupDO.getId());
		return dispositionGroupBasicConf;
	}
}
