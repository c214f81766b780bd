package com.sap.me.frame.dao;

import com.sap.me.frame.configuration.metadata.TemplateField;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The common interface for DAO for read optimized applications.
 *
 * It works with Named Queries. In configuration you can define servicereference with named queries, for example:
 * {@code
 * <service-configuration>
 *     <named-query name="alternative">SELECT * FROM ? WHERE id = :id</named-query>
 *     <service-reference value="DataAccessService::ZalteroProduction" name="com.sap.me.demo.SystemUser"/>
 * </service-configuration>
 * }
 *
 * Use {@link #load(java.util.List)} method for loading collection of object to application.
 */
public interface DataAccessInterface<T> extends MaintenanceDataAccessInterface<T> {

    /**
     * Adds Named Query.
     *
     * @param name
     *            name of the named query
     * @param query
     *            the query string
     * @throws DataAccessException
     *             if the named query could not be registered.
     */
    public void addNamedQuery(String name, String query) throws DataAccessException;

    /**
     * Gets named query as string.
     *
     * @param name
     *            name of a named query
     * @return null if not found or string containing the query name
     */
    public String getNamedQuery(String name);

    /**
     * Executes find request using named query name.
     *
     * @param queryName
     *            name of the Named Query
     * @param params
     *            list of parameters used in the named query cannot be null
     * @return a new collection with entities selected by this query. Collection cannot be modified.
     *
     * @throws UnknownNamedQueryException
     *             if there is no query with this name
     * @throws DataAccessException
     *             in case of an error in system (for example, database is corrupted, etc.)
     */
    public Collection<T> find(String queryName, Map<String, ? extends Object> params);



    /**
     * Executes a modifying named query.
     *
     * @param namedQuery
     *            name of the Named Query
     * @param params
     *            parameters used in the named query
     * @return number of affected rows
     * @throws DataAccessException
     */
    public int execute(String namedQuery, Map<String, ?> params) throws DataAccessException;


    /**
     * Delete object with key id.
     * You can use this method on optimization purposes when you don't not need spending a lot of time to load data.
     * Use never this method on transactional objects.
     * @param id
     *     key id
     * @throws ObjectNotFoundException
     */
    public void deleteByID(Object id) throws ObjectNotFoundException;

    public <E> Collection<E> findIDs(String findIDsQuery, Map<String, ? extends Object> criteria) throws DataAccessException;

    /**
     *
     * @param parentId
     *            id of parent object
     * @param parentType
     *            type of parent object
     * @throws DataAccessException
     */
    public Collection<T> findByParent(Object parentId, Class<?> parentType) throws DataAccessException;
    
    /**
     *  The method differs from findById() by the way it applies lock to retrieved (by id) entities/
     * @param id
     */
    public T findByIdForUpdate(Object id);
    
    /**
     * @param id
     * @param foreignKey
     */
    public boolean hasReferences(Object id, TemplateField foreignKey);

    /**
     * Entity class this service handles. CompositeKeyDataAccessService puts it in its error
     * messages.
     */
    public Class<T> getObjectClass();

    /**
     * Is used to find (or create if doesn't exists) managed copy of passed-in objects.
     *  
     * @param oldObjectList
     */
    public List<T> load(List<T> oldObjectList);

    /**
     * Flushes all caches and forget all cache state.
     */
    public void flush();

    /**
     * Flushes all cached entries for selected entity.
     * @param objectClass
     *     cache that needs to be flushed
     */
    public void flushByClass(Class<T> objectClass);
}
