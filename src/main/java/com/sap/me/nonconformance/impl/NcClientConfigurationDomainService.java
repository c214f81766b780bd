/*
 * Looks up the failure-tracking configuration for one NC client name within the site returned by
 * CommonMethods.getSite(), through the inherited data access service's named query.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.domain.FailureTrackingConfigDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class NcClientConfigurationDomainService
		extends DefaultDomainService<FailureTrackingConfigDO> implements
		NcClientConfigurationDomainServiceInterface {

	public FailureTrackingConfigDO findNcClientConfigurationByName(String name)
			throws BusinessException {
		Map<String,String> params = new HashMap<String,String>();
		params.put("ncClient", name);
		params.put("site", CommonMethods.getSite());
		Collection<FailureTrackingConfigDO> failureTrackingConfigDOList = dataAccessService
				.find("findNcClientConfigurationByName", params);
		// An empty result yields null rather than an exception; if several rows match, only the
		// first one returned by the collection's iterator is used.
		if (failureTrackingConfigDOList.isEmpty()) {
			return null;
		}
		return failureTrackingConfigDOList.iterator().next();
	}
}
