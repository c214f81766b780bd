/*
 * Looks up list configuration records for the current site through a data access service obtained
 * in initialize, so initialize must run before findListConfig, which would otherwise dereference a
 * null field.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.domain.ListConfigDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ListConfigDomainService extends DefaultDomainService<ListConfigDO> implements ListConfigDomainServiceInterface{
	
	DataAccessInterface<ListConfigDO> listConfigDataAccessService = null;

	@Override
	public void initialize() {
		super.initialize();
		listConfigDataAccessService = DataAccessServiceFactory.getServiceByClass(ListConfigDO.class);
	}

	@Override
	public Collection<ListConfigDO> findListConfig(String listType,
			String name) {
		// The site comes from the current context and not from the caller, so results are always
		// limited to that site; type and name are passed as given, null included.
		Map<String, String> params = new HashMap<String, String>();
		params.put("site", CommonMethods.getSite());
		params.put("type", listType);
		params.put("name", name);
		return listConfigDataAccessService.find("findListConfig", params);
	}

}
