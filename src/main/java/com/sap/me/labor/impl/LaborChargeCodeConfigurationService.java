/*
 * Reads labor charge codes through one injected domain service for LaborChargeCodeDO and maps the
 * results into configuration value objects. Lookups by key fields query by example on the code and
 * the session site, while lookups by reference read a single record by id. When nothing matches,
 * the find method returns an empty list, whereas the resolve method throws
 * InvalidLaborChargeCodeException.
 */
package com.sap.me.labor.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.labor.FindLaborChargeCodeByKeyFieldsRequest;
import com.sap.me.labor.InvalidLaborChargeCodeException;
import com.sap.me.labor.LaborChargeCodeBasicConfiguration;
import com.sap.me.labor.LaborChargeCodeConfigurationServiceInterface;
import com.sap.me.labor.LaborChargeCodeFullConfiguration;
import com.sap.me.labor.ResolveLaborChargeCodeByKeyFieldsRequest;
import com.sap.me.labor.domain.LaborChargeCodeDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of LaborChargeCodeConfigurationServiceInterface
 *
 */
public class LaborChargeCodeConfigurationService implements LaborChargeCodeConfigurationServiceInterface {
	/**
	 * Injected through setDomainService; every lookup in this class goes through it.
	 */
	private DomainServiceInterface<LaborChargeCodeDO> domainService;

	@Override
	public Collection<LaborChargeCodeBasicConfiguration> findLaborChargeCodeByKeyFields(
			FindLaborChargeCodeByKeyFieldsRequest request) throws BusinessException {

		LaborChargeCodeDO laborChargeCode = new LaborChargeCodeDO();
		laborChargeCode.setLaborChargeCode(request.getLaborChargeCode());
		// The site comes from the session, so the example match is scoped to the current site.
		laborChargeCode.setSite(CommonMethods.getSite());

		Collection<LaborChargeCodeDO> laborChargeCodes = domainService.readByExample(laborChargeCode);
		// Treats both a null result and an empty result as no match, and returns an immutable
		// empty list.
		if (laborChargeCodes == null || laborChargeCodes.isEmpty()) {
			return Collections.emptyList();
		} else {
			List<LaborChargeCodeBasicConfiguration> results = new ArrayList<>();
			// mapCollection fills the supplied results list from the found records as
			// LaborChargeCodeBasicConfiguration objects.
			BeanMappingUtils.mapCollection(laborChargeCodes, results, LaborChargeCodeBasicConfiguration.class);
			return results;
		}
	}

	@Override
	public LaborChargeCodeBasicConfiguration resolveLaborChargeCodeByKeyFields(
			ResolveLaborChargeCodeByKeyFieldsRequest request) throws InvalidLaborChargeCodeException, BusinessException {

		LaborChargeCodeDO laborChargeCode = new LaborChargeCodeDO();
		laborChargeCode.setLaborChargeCode(request.getLaborChargeCode());
		laborChargeCode.setSite(CommonMethods.getSite());

		Collection<LaborChargeCodeDO> laborChargeCodes = domainService.readByExample(laborChargeCode);
		// Here no match is an error, and the exception carries the code that was asked for.
		if (laborChargeCodes == null || laborChargeCodes.isEmpty()) {
			throw new InvalidLaborChargeCodeException(request.getLaborChargeCode());
		} else {
			LaborChargeCodeBasicConfiguration result = new LaborChargeCodeBasicConfiguration();
			// If several records match, only the first one the iterator yields is mapped and
			// returned.
			BeanMappingUtils.map(laborChargeCodes.iterator().next(), result);
			return result;
		}
	}

	@Override
	public LaborChargeCodeBasicConfiguration findLaborChargeCodeByRef(ObjectReference ref) throws BusinessException {
		// Reads directly by the reference string, without site scoping, and maps the record into
		// the basic configuration type.
		LaborChargeCodeDO laborChargeCode = domainService.readById(ref.getRef());
		LaborChargeCodeBasicConfiguration result = new LaborChargeCodeBasicConfiguration();
		BeanMappingUtils.map(laborChargeCode, result);
		return result;
	}

	public DomainServiceInterface<LaborChargeCodeDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<LaborChargeCodeDO> domainService) {
		this.domainService = domainService;
	}

	@Override
	public LaborChargeCodeFullConfiguration readLaborChargeCode(ObjectReference ref) throws BusinessException {
		// Performs the same read as findLaborChargeCodeByRef but maps into
		// LaborChargeCodeFullConfiguration instead.
		LaborChargeCodeDO laborChargeCode = domainService.readById(ref.getRef());
		LaborChargeCodeFullConfiguration result = new LaborChargeCodeFullConfiguration();
		BeanMappingUtils.map(laborChargeCode, result);
		return result;
	}
}
