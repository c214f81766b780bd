package com.sap.me.frame.domain;

import com.sap.me.frame.common.DomainFilterType;

import java.util.Collection;

/**
 * Domain service interface.
 * 
 * 
 * @param <T>
 */
public interface DomainServiceInterface<T> {

	/**
	 * Stores domain object instance into persistent storage.
	 * 
	 * @param dataObject
	 *            domain object
	 * @return object identity
	 * @throws NonUniqueObjectException
	 * @throws BusinessException
	 */
	public Object create(T dataObject) throws NonUniqueObjectException, BusinessException;

	/**
	 * Updates persistent object.
	 * 
	 * @param dataObject
	 *            dataobject
	 * @throws InvalidObjectVersionException
	 * @throws BusinessException
	 */
	public void update(T dataObject) throws InvalidObjectVersionException, BusinessException;

	/**
	 * Method for delete persistent object from datasource.
	 * 
	 * @param dataObject
	 *            transient data object.
	 * @throws BusinessException
	 *             if there are any error in execution.
	 */
	public void delete(T dataObject) throws BusinessException;

	/**
	 * Returns domain object instance with identity
	 * 
	 * @param id
	 *            identity of desired object
	 * @return object corresponding to the specified id
	 */
	public T readById(Object id);

	/**
	 * Helper method for a query by "query by example" technique.
	 * 
	 * @param queryObject
	 *            query object instance
	 * @column filterTypes the set of enabled domain filters, For some tables
	 *         the site name need read the current site,need be send back the
	 *         current site DO with array value "KEYS_ONLY", otherwise send
	 *         back the current site DO with array value "SITE_ONLY.
	 * @return Collection of object's satisfying query criteria
	 */
	public Collection<T> readByExample(T queryObject, DomainFilterType... filterTypes);
	
	/**
	 * Creates new transient domain object.
	 * 
	 * @return new transient instance of domain object
	 */
	public T createInstance();

	/**
	 * Validates specified field of domain object.
	 * 
	 * @param dataObject
	 *            domain object
	 * @param fieldName
	 *            name of field which should be validated.
	 * @throws BusinessException
	 */
	public void validate(T dataObject, String fieldName) throws BusinessException;
	
	/**
	 * Removes all objects of given class from collection cache.
	 * 
	 * @param forClass
	 *            domain object class.
	 */
	public void flushByClass(Class<T> forClass);
	
}
