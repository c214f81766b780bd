/*
 * Archives or unarchives the schedule standards of one router whose standard source is routing or
 * item routing. Archiving finds them through the live domain service and hands them to the archive
 * domain service. Unarchiving finds them among archived records and restores them through that
 * same archive service. Both services are set through setters.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.schedulingstandards.ScheduleStandardArchiveRequest;
import com.sap.me.schedulingstandards.ScheduleStandardArchiveResponse;
import com.sap.me.schedulingstandards.ScheduleStandardArchiveServiceInterface;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

import java.math.BigDecimal;
import java.util.Collection;

public class ScheduleStandardArchiveService implements ScheduleStandardArchiveServiceInterface {

	protected ScheduleStandardDomainService domainService;
	protected ScheduleStandardDomainArchiveService domainArchiveService;
	
	public void setDomainService(ScheduleStandardDomainService domainService)
	{
		this.domainService = domainService;
	}

	public void setDomainArchiveService(
			ScheduleStandardDomainArchiveService domainArchiveService)
	{
		this.domainArchiveService = domainArchiveService;
	}

	@Override
	public ScheduleStandardArchiveResponse archive(ScheduleStandardArchiveRequest request) throws BusinessException
	{
		// The count stays zero when nothing is found, in which case the archive service is not
		// called.
		int archivedCount = 0;
		Collection<ScheduleStandardDO> scheduleStandards = null;
		if(request.isArchiving()) 
		{
			scheduleStandards = domainService.findScheduleStandardByRouterForRoutingOrItemRoutingStandardSource(request.getRouterRef());
			if (scheduleStandards.size() > 0) archivedCount = domainArchiveService.archive(scheduleStandards);
		} else {
			scheduleStandards = domainArchiveService.findArchivedScheduleStandardByRouterForRoutingOrItemRoutingStandardSource(request.getRouterRef());
			if (scheduleStandards.size() > 0) archivedCount = domainArchiveService.unarchive(scheduleStandards);
		}
		
		// The message is the same for both directions, and the count comes from whichever branch
		// ran.
		return new ScheduleStandardArchiveResponse("ScheduleStandard was archived/unarchived.", BigDecimal.valueOf(archivedCount));
	}

}
