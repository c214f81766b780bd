/*
 * Contract for a registry that hands out a ReportDataAccessInterface service per entity class and
 * keeps lifecycle listeners per class, split into system and non-system listeners. Services can be
 * registered as a fixed implementation or as a factory, then removed or checked by class.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.service.FactoryServiceInterface;

public interface ReportDataAccessRepositoryInterface
{
    <T> ReportDataAccessInterface<T> getDataAccessService(Class<T> forClass);
		 
    <T> EntityLifeCycleInterface<T> getEntityLifeCycleListener(Class<T> forClass);
    
    <T> EntityLifeCycleInterface<T> getNonSystemEntityLifeCycleListener(Class<T> forClass);
    
    <T> void addEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener);
    
    <T> void addSystemEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener);
    
    <T> boolean removeEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener);
    
    void registerService(Class forClass, ReportDataAccessInterface impl);
    
    void registerService(Class forClass, FactoryServiceInterface<ReportDataAccessInterface> resolver);

    Object removeService(Class forClass);
    
    boolean contains(Class forClass);
	
}
