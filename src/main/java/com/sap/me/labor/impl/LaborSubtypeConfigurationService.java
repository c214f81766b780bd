/*
 * Creates labor subtypes and finds them by labor subtype, labor type and the current site.
 * createLaborSubtype maps the request to Data, has the injected BO create the record and read it
 * back, and maps the result to a full configuration. It then fills the missing ref by passing the
 * created record's key fields to findLaborSubTypeByKeyFields. That lookup builds an example domain
 * object and queries the injected domain service, so both collaborators must be set through their
 * setters before either method runs.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.FindLaborSubtypeByKeyFieldsRequest;
import com.sap.me.labor.LaborSubTypeBOInterface;
import com.sap.me.labor.LaborSubtypeBasicConfiguration;
import com.sap.me.labor.LaborSubtypeConfiguration;
import com.sap.me.labor.LaborSubtypeConfigurationServiceInterface;
import com.sap.me.labor.LaborSubtypeFullConfiguration;
import com.sap.me.labor.domain.LaborSubtypeDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

public class LaborSubtypeConfigurationService implements LaborSubtypeConfigurationServiceInterface {

	private LaborSubTypeBOInterface laborSubTypeBOInterface;
	private DomainServiceInterface<LaborSubtypeDO> domainService;

	public LaborSubTypeBOInterface getLaborSubTypeBOInterface() {
		return laborSubTypeBOInterface;
	}

	public void setLaborSubTypeBOInterface(LaborSubTypeBOInterface laborSubTypeBOInterface) {
		this.laborSubTypeBOInterface = laborSubTypeBOInterface;
	}

	public LaborSubtypeFullConfiguration createLaborSubtype(LaborSubtypeConfiguration configurationRequest) throws BusinessException {
		Data data = MapperFactory.mapToData(configurationRequest);
		try {
			// dbCreateAndRead returns the stored record, so the response carries the values as
			// persisted rather than as requested; a BasicBOBeanException from here or the lookup
			// below becomes a converted exception.
			data = laborSubTypeBOInterface.dbCreateAndRead(data);
			LaborSubtypeFullConfiguration response = (LaborSubtypeFullConfiguration) MapperFactory.mapToVO(data, LaborSubtypeFullConfiguration.class);
			// the created record's ref is looked up again by its key fields
			FindLaborSubtypeByKeyFieldsRequest byKeyFieldsRequest = new FindLaborSubtypeByKeyFieldsRequest();
			byKeyFieldsRequest.setLaborSubtype(response.getLaborSubtype());
			byKeyFieldsRequest.setLaborType(response.getLaborType());
			// The ref is taken from the first element the lookup returns, using the subtype and
			// type read back from the created record.
			response.setRef((findLaborSubTypeByKeyFields(byKeyFieldsRequest).iterator().next()).getRef());
			return response;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	@Override
	public Collection<LaborSubtypeBasicConfiguration> findLaborSubTypeByKeyFields(FindLaborSubtypeByKeyFieldsRequest request) {
		LaborSubtypeDO laborSubtypeDO = new LaborSubtypeDO();
		laborSubtypeDO.setLaborSubtype(request.getLaborSubtype());
		// The labor type is stored through its value(); a null type leaves the field null instead
		// of raising a NullPointerException on value().
		if (request.getLaborType() != null)
			laborSubtypeDO.setLaborType(request.getLaborType().value());
		else
			laborSubtypeDO.setLaborType(null);
		// The site comes from the session via CommonMethods, not from the request, so the example
		// always carries the caller's current site.
		laborSubtypeDO.setSite(CommonMethods.getSite());

		// An empty DomainFilterType array adds no extra filters beyond the example's fields.
		Collection<LaborSubtypeDO> laborSubtypeBasicConfigurations = domainService.readByExample(laborSubtypeDO, new DomainFilterType[0]);
		// An empty result returns the shared empty list without calling the mapper; otherwise each
		// domain object is mapped flat into a basic configuration.
		if (laborSubtypeBasicConfigurations.isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			return BeanMappingUtils.mapCollection(laborSubtypeBasicConfigurations, LaborSubtypeBasicConfiguration.class, BeanMapperFlag.FLAT);
		}
	}

	public DomainServiceInterface<LaborSubtypeDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<LaborSubtypeDO> domainService) {
		this.domainService = domainService;
	}
}
