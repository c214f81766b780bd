package com.sap.me.frame.dao;

/**
 * Defines methods that are required to perform data access operations on dependant entities.
 * Instances of this class are used by the MappingStrategyListener.
 * 
 *
 * @param <E>
 */
public interface MappingStrategyInterface<E> {

	/**
	 * MappingStrategyListener calls populate after a load, and create, update and delete after the
	 * matching lifecycle event.
	 */
	void populate(E e) throws EntityLifeCycleException;

	void create(E e) throws EntityLifeCycleException;

	void update(E e) throws EntityLifeCycleException;

	void delete(E e) throws EntityLifeCycleException;

}
