/*
 * Router archive listener that turns archive and unarchive callbacks into calls to the schedule
 * standard archive service. Each callback casts the reference to a router handle string and sends
 * a request flagged true for archiving or false for unarchiving. The constructor registers the
 * listener itself as the adapter's target service, and the archive service comes from the setter.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.schedulingstandards.ScheduleStandardArchiveRequest;
import com.sap.me.schedulingstandards.ScheduleStandardArchiveServiceInterface;

public class ScheduleStandardArchiveListener extends ArchiveEntityListenerAdapter implements
		ArchiveListenerInterface
{
	protected ScheduleStandardArchiveServiceInterface scheduleStandardArchiveService = null;
	
	public ScheduleStandardArchiveListener()
	{
		super();
		super.setTargetService(this);
	}
	
	public void setScheduleStandardArchiveService(
			ScheduleStandardArchiveServiceInterface scheduleStandardArchiveService)
	{
		this.scheduleStandardArchiveService = scheduleStandardArchiveService;
	}
	
	/**
	 * The reference is cast to String, so a reference of any other type throws ClassCastException.
	 */
	public void onArchive(Object reference) throws BusinessException {
		archive((String) reference, true);
	}

	public void onUnarchive(Object reference) throws BusinessException {
		archive((String) reference, false);
	}
	
	private void archive(String routerHandleRef, boolean archiving) throws BusinessException {
		
		ScheduleStandardArchiveRequest request = new ScheduleStandardArchiveRequest();
		request.setArchiving(archiving);
		request.setRouterRef(routerHandleRef);

		scheduleStandardArchiveService.archive(request);
	}
}
