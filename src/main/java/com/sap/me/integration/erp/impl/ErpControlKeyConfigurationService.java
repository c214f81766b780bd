/*
 * Creates, reads, updates, finds and deletes ERP control key records. Each method copies between
 * the configuration objects and ErpControlKeyDO with BeanMappingUtils, and all persistence goes
 * through the injected domain service. Create and find both use the current site from
 * CommonMethods, so records are scoped to that site. Create and update both give a null
 * confirmation the POSSIBLE value before saving. Find returns matches sorted by control key.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.integration.erp.Confirmation;
import com.sap.me.integration.erp.ErpControlKeyBasicConfiguration;
import com.sap.me.integration.erp.ErpControlKeyConfiguration;
import com.sap.me.integration.erp.ErpControlKeyConfigurationServiceInterface;
import com.sap.me.integration.erp.ErpControlKeyFullConfiguration;
import com.sap.me.integration.erp.FindErpControlKeyByKeyFieldRequest;
import com.sap.me.integration.erp.domain.ErpControlKeyDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ErpControlKeyConfigurationService implements ErpControlKeyConfigurationServiceInterface {

	/**
	 * Set through setDomainService; every method reads and writes through it, so it must be
	 * injected before any service call.
	 */
	private DomainServiceInterface<ErpControlKeyDO> domainService;

	public void setDomainService(DomainServiceInterface<ErpControlKeyDO> domainService) {
		this.domainService = domainService;
	}

	@Override
	public ErpControlKeyFullConfiguration createErpControlKey(ErpControlKeyConfiguration request)
			throws BusinessException {

		final ErpControlKeyDO erpControlKeyDO = new ErpControlKeyDO();
		// The request's fields are copied onto a fresh DO first; the site is then overwritten, so
		// the stored record belongs to the current site whatever the request held.
		BeanMappingUtils.map(request, erpControlKeyDO, new BeanMapperFlag[0]);
		erpControlKeyDO.setSite(CommonMethods.getSite());
		// Update applies the same default, so neither save path stores a null confirmation.
		if(null == erpControlKeyDO.getConfirmation()) {
			erpControlKeyDO.setConfirmation(Confirmation.POSSIBLE.value());
		}
		Object ref = domainService.create(erpControlKeyDO);
		// Reading back by the reference returned from create gives the stored state of the record
		// rather than an echo of the request.
		final ErpControlKeyDO readErpControlKey = (ErpControlKeyDO) ((DomainServiceInterface) domainService).readById(ref);
		final ErpControlKeyFullConfiguration erpControlKeyFullConfiguration = new ErpControlKeyFullConfiguration();
		BeanMappingUtils.map(readErpControlKey, erpControlKeyFullConfiguration, new BeanMapperFlag[0]);
		return erpControlKeyFullConfiguration;
	}

	@Override
	public ErpControlKeyFullConfiguration readErpControlKey(com.sap.me.common.ObjectReference erpControlKeyRef)
			throws BusinessException {

		final String ref = erpControlKeyRef.getRef();
		final ErpControlKeyDO erpControlKeyDO = domainService.readById(ref);
		final ErpControlKeyFullConfiguration erpControlKeyFullConfiguration = new ErpControlKeyFullConfiguration();
		BeanMappingUtils.map(erpControlKeyDO, erpControlKeyFullConfiguration, new BeanMapperFlag[0]);
		return erpControlKeyFullConfiguration;
	}

	@Override
	public ErpControlKeyFullConfiguration updateErpControlKey(ErpControlKeyFullConfiguration request)
			throws BusinessException {

		// The stored record is loaded first and the request is mapped over it, so the update
		// starts from the persisted state instead of an empty object.
		final ErpControlKeyDO erpControlKeyDO = domainService.readById(request.getRef());
		BeanMappingUtils.map(request, erpControlKeyDO, new BeanMapperFlag[0]);
		if(null == erpControlKeyDO.getConfirmation()) {
			erpControlKeyDO.setConfirmation(Confirmation.POSSIBLE.value());
		}
		domainService.update(erpControlKeyDO);
		final ErpControlKeyFullConfiguration erpControlKeyFullConfiguration = new ErpControlKeyFullConfiguration();
		BeanMappingUtils.map(erpControlKeyDO, erpControlKeyFullConfiguration, new BeanMapperFlag[0]);
		return erpControlKeyFullConfiguration;
	}

	@Override
	public Collection<ErpControlKeyBasicConfiguration> findErpControlKeyByKeyFields(
			FindErpControlKeyByKeyFieldRequest request) throws BusinessException {

		Collection<ErpControlKeyBasicConfiguration> responseList = new ArrayList<>();
		final ErpControlKeyDO erpControlKeyDO = new ErpControlKeyDO();
		// Only control key and site are set on the example, so the query matches records with this
		// control key within the current site.
		erpControlKeyDO.setControlKey(request.getControlKey());
		erpControlKeyDO.setSite(CommonMethods.getSite());
		Collection<ErpControlKeyDO> readByExampleList = domainService.readByExample(erpControlKeyDO,
				new DomainFilterType[0]);
		if (readByExampleList.isEmpty()) {
			// An empty result returns the shared immutable Collections.EMPTY_LIST instead of the
			// mutable responseList, so callers cannot add to it.
			return java.util.Collections.EMPTY_LIST;
		}
		BeanMappingUtils.mapCollection(readByExampleList, responseList, ErpControlKeyBasicConfiguration.class,
				new BeanMapperFlag[0]);
		// Sorts responseList in place, which is why its return value is ignored; the cast to List
		// inside holds because responseList is an ArrayList.
		sortByErpControlKey(responseList);
		return responseList;
	}

	@Override
	public void deleteErpControlKey(ObjectReference erpMeControlKeyRef) throws BusinessException {

		// Need to read ErpControlKeyDO by ObjectReference.ref
		ErpControlKeyDO erpControlKeyDO = domainService.readById(erpMeControlKeyRef.getRef());

		domainService.delete(erpControlKeyDO);
	}

	private Collection<ErpControlKeyBasicConfiguration> sortByErpControlKey(
			Collection<ErpControlKeyBasicConfiguration> readByExampleList) {

		java.util.Collections.sort((List<ErpControlKeyBasicConfiguration>) readByExampleList,
				new java.util.Comparator<ErpControlKeyBasicConfiguration>() {

					@Override
					public int compare(ErpControlKeyBasicConfiguration o1, ErpControlKeyBasicConfiguration o2) {

						// Ascending natural order of the control key, for example PP02 then PP01
						// is returned as PP01, PP02.
						return o1.getControlKey().compareTo(o2.getControlKey());
					}
				});
		return readByExampleList;
	}
}
