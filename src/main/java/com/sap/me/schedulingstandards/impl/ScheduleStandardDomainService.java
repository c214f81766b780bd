/*
 * Looks up ScheduleStandardDO records through named queries on a data access service that
 * initialize() fetches from DataAccessServiceFactory. Each finder builds a string parameter map
 * and adds its handle arguments under fixed keys. It then calls find with that map and a query
 * name equal to the method name, and returns the resulting collection as is. Every finder except
 * the router-for-standard-source one limits its query to the current site through
 * createParamsWithSite. initialize() must run before any finder, because the data access field
 * stays null until then.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ScheduleStandardDomainService extends DefaultDomainService<ScheduleStandardDO>
implements ScheduleStandardDomainServiceInterface
{

	/**
	 * Set only by initialize(), so a finder called before initialize() fails on this null field.
	 */
	DataAccessInterface<ScheduleStandardDO> scheduleStandardDataAccessService = null;
	DataAccessInterface<ScheduleStandardDO> scheduleStandardArchiveDataAccessService = null;

	@Override
	public void initialize()
	{
		super.initialize();
		
		scheduleStandardDataAccessService = DataAccessServiceFactory.getServiceByClass(ScheduleStandardDO.class);
	}

	public DataAccessInterface<ScheduleStandardDO> getScheduleStandardDataAccessService()
	{
		return scheduleStandardDataAccessService;
	}

	@Override
	public Collection<ScheduleStandardDO> findScheduleStandardByItem(String itemHandle)
	{
		Map<String, String> params = createParamsWithSite();
		params.put("itemHandle", itemHandle);
		
		return scheduleStandardDataAccessService.find("findScheduleStandardByItem", params);
	}
	
	@Override
	public Collection<ScheduleStandardDO> findScheduleStandardByOperation(String operationHandle)
	{
		Map<String, String> params = createParamsWithSite();
		params.put("operationHandle", operationHandle);
		
		return scheduleStandardDataAccessService.find("findScheduleStandardByOperation", params);
	}
	
	/**
	 * Uses the same itemHandle key as findScheduleStandardByItem; only the query name differs.
	 */
	@Override
	public Collection<ScheduleStandardDO> findScheduleStandardByMaterial(String itemHandle)
	{
		Map<String, String> params = createParamsWithSite();
		params.put("itemHandle", itemHandle);
		
		return scheduleStandardDataAccessService.find("findScheduleStandardByMaterial", params);
	}

	@Override
	public Collection<ScheduleStandardDO> findScheduleStandardByRouter(String routerHandle)
	{
		Map<String, String> params = createParamsWithSite();
		params.put("routerHandle", routerHandle);
		
		return scheduleStandardDataAccessService.find("findScheduleStandardByRouter", params);
	}
	
	@Override
	public Collection<ScheduleStandardDO> findScheduleStandardByItemRouting(String routerHandle, String itemHandle)
	{
		Map<String, String> params = createParamsWithSite();
		params.put("routerHandle", routerHandle);
		params.put("itemHandle", itemHandle);
		
		return scheduleStandardDataAccessService.find("findScheduleStandardByItemRouting", params);
	}
	
	@Override
	public Collection<ScheduleStandardDO> findScheduleStandardByRouterForRoutingOrItemRoutingStandardSource(String routerHandle)
	{
		// No site entry is added here, so this query is not limited to the current site, and
		// singletonMap hands find a read-only map.
		Map<String, String> params = Collections.singletonMap("routerHandle", routerHandle);
		
		return scheduleStandardDataAccessService.find("findScheduleStandardByRouterForRoutingOrItemRoutingStandardSource", params);
	}
	
	private Map<String, String> createParamsWithSite() {
		// Capacity 4 with the default load factor of 0.75 gives a resize threshold of 3, so the
		// site plus two handles fit without a rehash.
		Map<String, String> params = new HashMap<String, String>(4);
		params.put("site", CommonMethods.getSite());
		
		return params;
	}
	

}
