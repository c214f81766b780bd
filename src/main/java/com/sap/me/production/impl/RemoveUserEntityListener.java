/*
 * Entity lifecycle listener for DomainObject that logs every callback other than onDelete. On
 * delete, it removes the supervisor work assignments of the user whose reference is the deleted
 * object's id. The assignment service is looked up through ServiceLocator when each listener
 * instance is constructed. Failures from that service reach the lifecycle caller wrapped as
 * EntityLifeCycleException.
 */
package com.sap.me.production.impl;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.EntityLifeCycleInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.RemoveUserAssignmentRequest;
import com.sap.me.production.SupervisorWorkAssignmentServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.logging.Logger;

public class RemoveUserEntityListener implements EntityLifeCycleInterface<DomainObject>
{
	/**
	 * Resolved in the field initializer, so the lookup happens once per listener instance, at
	 * construction.
	 */
	private SupervisorWorkAssignmentServiceInterface assignmentServiceInterface = ServiceLocator
			.getService(SupervisorWorkAssignmentServiceInterface.class);
	/**
	 * Static, so all listener instances write through the same logger.
	 */
	static Logger logger = Logger.getLogger(RemoveUserEntityListener.class.getName());
	
	@Override
	public void afterCreate(DomainObject object) throws EntityLifeCycleException {
		logger.info("afterCreate DomainObject: " + object.getId());		
	}

	@Override
	public void afterDelete(DomainObject object) throws EntityLifeCycleException {
		logger.info("afterDelete DomainObject: " + object.getId());				
	}

	@Override
	public DomainObject afterLoad(DomainObject object) {
		logger.info("afterLoad DomainObject: " + object.getId());				
		return null;
	}

	@Override
	public void afterUpdate(DomainObject object) throws EntityLifeCycleException {
		logger.info("afterUpdate DomainObject: " + object.getId());				
	}

	@Override
	public void onCreate(DomainObject object) throws EntityLifeCycleException {
		logger.info("onCreate DomainObject: " + object.getId());	
	}

	@Override
	public void onUpdate(DomainObject object) throws EntityLifeCycleException {
		logger.info("onUpdate DomainObject: " + object.getId());	
	}

	@Override
	public void onDelete(DomainObject object) throws EntityLifeCycleException {
		// The deleted object's id is passed as the user reference without any check of the
		// object's type.
		RemoveUserAssignmentRequest request = new RemoveUserAssignmentRequest();
		request.setUserRef(object.getId());
		try {
			assignmentServiceInterface.removeUserAssignments(request);
		} catch (BusinessException e) {
			// Wrapping keeps the checked BusinessException within the exception type the lifecycle
			// callback declares.
			throw new EntityLifeCycleException(e);
		}

	}

}
