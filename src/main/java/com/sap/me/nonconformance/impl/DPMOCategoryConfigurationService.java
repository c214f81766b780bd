/*
 * Creates DPMO categories through an injected BO service and looks them up through an injected
 * domain service. createDPMOCategory maps the request to a Data record and has the BO create the
 * record and read it back. It maps the result to a full configuration, then calls
 * findDpmoCategoryByKeyFields with the returned category to fill in the ref. Both collaborators
 * are set through setters and must be set before either method runs.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.DPMOCategoryBOInterface;
import com.sap.me.nonconformance.DPMOCategoryConfigurationServiceInterface;
import com.sap.me.nonconformance.DpmoCategoryBasicConfiguration;
import com.sap.me.nonconformance.DpmoCategoryConfiguration;
import com.sap.me.nonconformance.DpmoCategoryFullConfiguration;
import com.sap.me.nonconformance.FindDpmoCategoryConfigurationsByKeyFieldsRequest;
import com.sap.me.nonconformance.domain.DpmoCategoryDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class DPMOCategoryConfigurationService implements DPMOCategoryConfigurationServiceInterface {
	
	private DPMOCategoryBOInterface dpmoCategoryService;	
	private DomainServiceInterface<DpmoCategoryDO> domainService;
	

	public DomainServiceInterface<DpmoCategoryDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<DpmoCategoryDO> domainService) {
		this.domainService = domainService;
	}	
	
	public DPMOCategoryBOInterface getDpmoCategoryService() {
		return dpmoCategoryService;
	}

	public void setDpmoCategoryService(DPMOCategoryBOInterface dpmoCategoryService) {
		this.dpmoCategoryService = dpmoCategoryService;
	}

	@Override
	public DpmoCategoryFullConfiguration createDPMOCategory(DpmoCategoryConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		try {
			data = dpmoCategoryService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			// BO failures are not passed on as BasicBOBeanException; the caller gets whatever
			// Exceptions.convert returns, thrown in its place.
			throw Exceptions.convert(e);
		}
		DpmoCategoryFullConfiguration response = (DpmoCategoryFullConfiguration) MapperFactory.mapToVO(data, DpmoCategoryFullConfiguration.class);
    	FindDpmoCategoryConfigurationsByKeyFieldsRequest dpmoCategoryByKeyFieldsRequest = new FindDpmoCategoryConfigurationsByKeyFieldsRequest();
    	// Only the category key goes into the lookup request. The ref of the first match is used,
    	// so the lookup must find the row just created, or iterator().next() on the empty list
    	// throws NoSuchElementException.
    	dpmoCategoryByKeyFieldsRequest.setDpmoCategory(response.getDpmoCategory());
		Collection<DpmoCategoryBasicConfiguration> dpmoCategoryBasicConfigurations = findDpmoCategoryByKeyFields(dpmoCategoryByKeyFieldsRequest);
		response.setRef(dpmoCategoryBasicConfigurations.iterator().next().getRef());
		return response;
	}

	@Override
	public Collection<DpmoCategoryBasicConfiguration> findDpmoCategoryByKeyFields(FindDpmoCategoryConfigurationsByKeyFieldsRequest dpmoCategoryByKeyFieldsRequest)
			throws BusinessException {
        DpmoCategoryDO example = new DpmoCategoryDO();
        // The DO is filled from the request by bean mapping and then passed as the example to
        // readByExample, with no filter types.
        BeanMappingUtils.map(dpmoCategoryByKeyFieldsRequest, example, new BeanMapperFlag[]{});

        Collection<DpmoCategoryDO> dpmoCategoryBasicConfigurations = domainService.readByExample(example,new DomainFilterType[]{});
		
		// No match returns the shared immutable empty list rather than a new ArrayList, so callers
		// must not add to the result.
		if (dpmoCategoryBasicConfigurations.isEmpty()) {
			return Collections.emptyList();
		}
		Collection<DpmoCategoryBasicConfiguration> result = new ArrayList<DpmoCategoryBasicConfiguration>();
		// Each found DO is mapped into a new DpmoCategoryBasicConfiguration and appended to
		// result.
		BeanMappingUtils.mapCollection(dpmoCategoryBasicConfigurations, result, DpmoCategoryBasicConfiguration.class);
		return result;
	}
}
