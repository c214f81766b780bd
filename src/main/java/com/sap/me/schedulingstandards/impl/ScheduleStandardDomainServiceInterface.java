/*
 * Declares the schedule standard lookups, each taking handle strings and returning a collection of
 * ScheduleStandardDO, on top of the generic domain service contract.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

import java.util.Collection;

public interface ScheduleStandardDomainServiceInterface extends DomainServiceInterface<ScheduleStandardDO>
{
	public Collection<ScheduleStandardDO> findScheduleStandardByItem(String itemHandle);

	public Collection<ScheduleStandardDO> findScheduleStandardByOperation(String operationHandle);
	
	/**
	 * Takes an item handle like findScheduleStandardByItem, but ScheduleStandardDomainService runs
	 * a separate query for it.
	 */
	public Collection<ScheduleStandardDO> findScheduleStandardByMaterial(String itemHandle);
	
	public Collection<ScheduleStandardDO> findScheduleStandardByRouter(String routerHandle);
	
	public Collection<ScheduleStandardDO> findScheduleStandardByItemRouting(String routerHandle, String itemHandle);
	
	public Collection<ScheduleStandardDO> findScheduleStandardByRouterForRoutingOrItemRoutingStandardSource(String routerHandle);

}
