package com.sap.me.frame.domain;

import com.sap.me.common.domain.RevisionableObject;

import java.util.Collection;

/**
 * Revisionable domain service interface.
 * 
 *
 * @param <T>
 */
public interface RevisionableDomainServiceInterface<T extends RevisionableObject> extends DomainServiceInterface<T>{

	/**
	 * Returns revisionable domain object by current revision
	 * attributes 
	 * 
	 * @param dataObject	is values from this domain object or key-fields 
	 * 						will be used for getting revisionable domain object from DB
	 * @return				revisionable domain object with actual revision
	 */
	public T findByCurrentRevision(T dataObject);
	
	/**
	 * Returns all revisionable domain object versions by key-fields
	 * 
	 * @param dataObject	is values from this domain object or key-fields will be 
	 * 						used for getting revisionable domain objects from DB
	 * @return				collection of revisionable domain objects 
	 */
	public Collection<T> findAllRevisions(T dataObject);
}
