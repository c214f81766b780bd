package com.sap.me.frame.dao;

import com.sap.me.frame.common.DomainFilterType;

import java.util.Collection;

/**
 * Maintenance data access interface
 * 
 * 
 * @param <T>
 */
public interface MaintenanceDataAccessInterface<T> {

	/**
	 * The method writes the persistent object to the database. Furthermore it
	 * ensures the consistence by checking some constraints (e.g. field length
	 * and referred objects existence).
	 * 
	 * @param dataObject
	 *            domain object
	 * @return persistent generated object id if exists or null otherwise.
	 * @throws UniqueConstraintViolationException
	 * @throws DataAccessException
	 * @throws EntityLifeCycleException
	 */
	public Object create(T dataObject) throws UniqueConstraintViolationException, DataAccessException,
			EntityLifeCycleException;

	/**
	 * The method updates the persistent object in the database. Furthermore it
	 * ensures the consistence by checking some constraints (e.g. field length
	 * and referred objects existence).
	 * 
	 * @param dataObject
	 * @throws DataAccessException
	 * @throws ObjectNotFoundException
	 * @throws OptimisticLockException
	 * @throws EntityLifeCycleException
	 */
	public void update(T dataObject) throws DataAccessException, ObjectNotFoundException, OptimisticLockException,
			EntityLifeCycleException;

	/**
	 * The method deletes the persistent object from the database.
	 * 
	 * object can be a detached or deleted persistent instance. If this instance
	 * is currently associated with the persistence context, it will be removed
	 * from the persistence context and database as well.
	 * 
	 * @param dataObject
	 *            domain object
	 * @throws DataAccessException
	 * @throws ObjectNotFoundException
	 * @throws EntityLifeCycleException
	 * 
	 */
	public void delete(T dataObject) throws DataAccessException, ObjectNotFoundException, EntityLifeCycleException;

	/**
	 * The method returns instance found by by object's id.
	 * 
	 * @param id
	 *            object id
	 * @return instance of persistent object corresponding too specified id, or
	 *         null if no object is found
	 * @throws ObjectNotFoundException
	 * @throws DataAccessException
	 */
	public T findById(Object id) throws ObjectNotFoundException, DataAccessException;

	/**
	 * The method returns instances found by by metadata class and query
	 * condition. Only attributes and key fields of static associations of
	 * non-abstract table metadata are considered in query method.
	 * 
	 * @param example
	 *            query object
	 * @column filterTypes the set of enabled domain filters, For some tables
	 *         the site name need read the current site,need be send back the
	 *         current site DO with array value "KEYS_ONLY","SITE_ONLY",
	 *         otherwise send back the current site DO without array value.
	 * @return collections of objects that satisfy query condition
	 * @throws DataAccessException
	 */
	public Collection<T> findByExample(T example, DomainFilterType... filterTypes) throws DataAccessException;

}
