/*
 * Listener on an entity's life cycle that acts only when an entity is being deleted. It looks up
 * the measurement point configuration service and removes all measurement points attached to that
 * entity, using the entity's id as the context reference. All other callbacks do nothing.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.EntityLifeCycleInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.integration.erp.MeasurementPointConfigurationServiceInterface;

public class MeasurementPointAttachedToContextListener<T> implements EntityLifeCycleInterface<T> {
	@Override
	public void afterCreate(T object) throws EntityLifeCycleException {
	}

	@Override
	public void afterDelete(T object) throws EntityLifeCycleException {
	}

	@Override
	public T afterLoad(T object) {
		// Returns null instead of the loaded object.
		return null;
	}

	@Override
	public void afterUpdate(T object) throws EntityLifeCycleException {
	}

	@Override
	public void onCreate(T object) throws EntityLifeCycleException {
	}

	
	@Override
	public void onDelete(T object) throws EntityLifeCycleException {
		try {
		MeasurementPointConfigurationServiceInterface measurementPointConfigurationService = (MeasurementPointConfigurationServiceInterface) ServiceLocator
				.getService("com.sap.me.integration.erp", "MeasurementPointConfigurationService");
		// The entity must be a DomainObject, otherwise the cast throws ClassCastException.
		measurementPointConfigurationService.deleteMeasurementPointsByAttachedToContext(new ObjectReference(((DomainObject) object).getId()));	
		} catch (BusinessException e) {
			// Wraps the BusinessException so the failure can leave the callback through its
			// declared exception type.
			throw new EntityLifeCycleException(e);	
		}
		
	}
	
	@Override
	public void onUpdate(T object) throws EntityLifeCycleException {
	}

}
