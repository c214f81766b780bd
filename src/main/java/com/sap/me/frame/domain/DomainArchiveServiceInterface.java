package com.sap.me.frame.domain;

import com.sap.me.frame.common.DomainFilterType;

import java.util.Collection;
import java.util.Map;

/**
 * @param <T>
 */
public interface DomainArchiveServiceInterface<T>
{

	/**
	 * Archives the collection of domain objects.
	 * 
	 * Returns the number of objects archived.
	 */
	int archive(Collection<? extends T> objects) throws BusinessException;

	/**
	 * Unarchives the objects
	 */
	int unarchive(Collection<? extends T> objects) throws BusinessException;

	/**
	 * @param namedQuery
	 * @param parameters
	 */
	Collection<T> readObjects(String namedQuery, Map<String, ? extends Object> parameters);

	/**
	 * Runs the named query against the archive store.
	 */
	Collection<T> readArchivedObjects(String namedQuery, Map<String, ? extends Object> parameters);

	/**
	 * Query-by-example against the archive store; filters narrow which template fields are
	 * matched.
	 */
	Collection<T> readArchivedByExample(T template, DomainFilterType... filters);

	/**
	 * Reads a single object from the archive store by its id.
	 */
	T readArchivedById(Object id);

	
}
