/*
 * Domain service for buyoff records that adds three finders on top of the inherited operations.
 * Each finder puts its single reference argument into a parameter map and runs the named query of
 * the same name through the inherited data access service.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.BuyoffDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BuyoffDomainService extends
		DefaultDomainService<BuyoffDO> implements
		BuyoffDomainServiceInterface {

	public static final int MAX_FIELDS = 11;

	/**
	 * Find Buyoff records by attachment point
	 */
	public Collection<BuyoffDO> findByAttachmentPoint(
			final String attachmentPointRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The map key is the parameter name the named query binds, so it must match the query
		// definition exactly.
		params.put("attachmentPointRef", attachmentPointRef);
		return dataAccessService.find("findByAttachmentPoint", params);
	}
	
	/**
	 * Find Buyoff records by work center
	 */
	@SuppressWarnings("unchecked")
	public Collection<BuyoffDO> findByWorkCenter(
			final String workCenterRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("workCenterRef", workCenterRef);
		return dataAccessService.find("findByWorkCenter", params);
	}
	
	@SuppressWarnings("unchecked")
	public Collection<BuyoffDO> findByShopOrder(
			final String shopOrderRef) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("shopOrderRef", shopOrderRef);
		return dataAccessService.find("findByShopOrder", params);
	}
}
