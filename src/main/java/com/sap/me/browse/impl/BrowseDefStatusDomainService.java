/*
 * Finds browse definition status records with named queries through the inherited
 * dataAccessService, either by browse definition reference alone or also by group name.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseDefStatusDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BrowseDefStatusDomainService extends DefaultDomainService<BrowseDefStatusDO> implements
		BrowseDefStatusDomainServiceInterface {

	@Override
	public Collection<BrowseDefStatusDO> findBrowseStatusByBrowseDefBO(String browseDefBO) throws BusinessException {
		// These literal keys have to match the parameter names the named queries expect. Null
		// arguments go into the map as they are.
		Map<String, String> params = new HashMap<String, String>();
		params.put("browseDefBO", browseDefBO);
		return dataAccessService.find("findBrowseDefStatus", params);
	}

	@Override
	public Collection<BrowseDefStatusDO> findBrowseStatusByGroupName(String browseDefBO, String groupName)
			throws BusinessException {

		Map<String, String> params = new HashMap<String, String>();
		params.put("browseDefBO", browseDefBO);
		params.put("groupName", groupName);
		return dataAccessService.find("findBrowseDefStatusByGroupName", params);
	}
}
