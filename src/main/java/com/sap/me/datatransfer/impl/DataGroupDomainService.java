/*
 * Finds the configuration data groups in the current site whose name starts with the given text.
 * It runs the named query "findDataTransferGroupByName" through the inherited data access service,
 * passing name and site parameters.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.domain.ConfigDataGroupDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DataGroupDomainService extends
		DefaultDomainService<ConfigDataGroupDO> implements
		DataGroupDomainServiceInterface {

	@Override
	public Collection<ConfigDataGroupDO> findDataTransferGroupByName(
			String name) throws BusinessException {
		if (name == null) {
			name = ""; //$NON-NLS-1$
		}
		// The trailing "%" gives prefix matching, so "LINE" becomes "LINE%" and a null name
		// becomes "%", which matches every group in the site.
		name = name + "%"; //$NON-NLS-1$
		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name); //$NON-NLS-1$
		params.put("site", CommonMethods.getSite()); //$NON-NLS-1$
		Collection<ConfigDataGroupDO> result = dataAccessService.find(
				"findDataTransferGroupByName", params); //$NON-NLS-1$
		// An empty result is returned as null rather than an empty collection, so callers must
		// check for null.
		if (result == null || result.isEmpty()) {
			return null;
		}
		return result;
	}

}
