/*
 * Extends the generic revisionable domain service with a status query. findSubstepsByStatus
 * rejects a null or empty status list with AppRuntimeException. Otherwise it passes the status
 * refs and the current-revision flag as named parameters to dataAccessService's
 * "findSubstepsByStatus" query.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.productdefinition.domain.SubstepDO;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubstepDomainService extends DefaultRevisionableDomainService<SubstepDO> implements SubstepDomainServiceInterface {

	@Override
	public Collection<SubstepDO> findSubstepsByStatus(List<String> statusRefs, boolean currentRevisionOnly) {
		if(statusRefs == null || statusRefs.size() == 0) {
			throw new AppRuntimeException("At least one status must be provided.");
		}
		
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("currentRevisionOnly", currentRevisionOnly);
		parameters.put("statusRefs", statusRefs);
		
		return dataAccessService.find("findSubstepsByStatus", parameters);
	}
}
