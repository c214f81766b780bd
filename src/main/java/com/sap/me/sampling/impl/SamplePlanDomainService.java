package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.sampling.domain.SamplePlanDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain service implementation for the {@link SamplePlanDO} domain object.
 * 
 * The service implementation uses the data access service interface to persist 
 * the state of domain objects.
 *
 */
public class SamplePlanDomainService extends DefaultRevisionableDomainService<SamplePlanDO> implements SamplePlanDomainServiceInterface {

    /**
     * @see com.sap.me.frame.domain.DefaultRevisionableDomainService#initialize()
     */
    public void initialize() {
    	super.initialize();
    }
    
	/** 
	 * @see SamplePlanDomainServiceInterface#findSamplePlanForSfc(String)
	 */
	@Override
    public Collection<SamplePlanDO> findSamplePlanForSfc(String sfcRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfcRef", sfcRef);
		// The lookup is limited to the current site as well as to the SFC.
		params.put("site", CommonMethods.getSite());
		return this.dataAccessService.find("findSamplePlanForSfc", params);
    }
}
