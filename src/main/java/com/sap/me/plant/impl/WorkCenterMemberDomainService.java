/*
 * Looks up the work center reference for the resource of an SFC step by running a named query
 * through the inherited data access service and taking the first member row returned.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.plant.domain.WorkCenterMemberDO;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class WorkCenterMemberDomainService extends DefaultDomainService<WorkCenterMemberDO> implements WorkCenterMemberDomainServiceInterface
{
	@Override
	public String findWorkCenterFromResourceBySfcStepRef(String sfcStepRef) {
		String workCenterRef = null;
		Collection<WorkCenterMemberDO> workCenterDataCollection = 
			dataAccessService.find("findWorkCenterMemberFromResourceBySfcStepRef", Collections.singletonMap("sfcStepRef", sfcStepRef));
		
		// A null or empty result yields null; with several rows only the first one the iterator
		// yields is used.
		if(workCenterDataCollection != null)
		{
			Iterator iterator = workCenterDataCollection.iterator();
			if(iterator.hasNext())
			{
				WorkCenterMemberDO workCenterMemberData = (WorkCenterMemberDO) iterator.next();
				workCenterRef = workCenterMemberData.getWorkCenterRef();
			}
		}
		
		return workCenterRef;
		
	}

}
