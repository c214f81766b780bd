/*
 * Finds browse definitions by name for the current site and activity, both taken from
 * CommonMethods, with the "findBrowseByBrowseName" named query.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.domain.BrowseDefDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BrowseDomainService extends DefaultDomainService<BrowseDefDO> implements BrowseDomainServiceInterface {

	@Override
	public Collection<BrowseDefDO> findBrowseByName(String browseName) throws BusinessException {

		Map<String,Object> params = new HashMap<String,Object>();
		String site = CommonMethods.getSite();
		String activityRef = CommonMethods.getActivityRef();
		// Builds three SQL LIKE patterns so that a comma-separated value can match the name at its
		// start, end or middle. For "ITEM" they are "ITEM,%", "%,ITEM" and "%,ITEM,%". The plain
		// name is passed as well.
		String browseNameWithRightComma = browseName + ",%";
		String browseNameWithLeftComma = "%," + browseName;
		String browseNameWithBothComma = "%," + browseName + ",%";
		params.put("site", site);
		params.put("activityBO", activityRef);
		params.put("browseName", browseName);
		params.put("browseNameWithRightComma", browseNameWithRightComma);
		params.put("browseNameWithLeftComma", browseNameWithLeftComma);
		params.put("browseNameWithBothComma", browseNameWithBothComma);
		return dataAccessService.find("findBrowseByBrowseName", params);
	}

}
