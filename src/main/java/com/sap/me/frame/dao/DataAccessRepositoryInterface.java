package com.sap.me.frame.dao;

import com.zaltero.frame.service.FactoryServiceInterface;

/**
 * Registry of DAO services and entity life cycle listeners, per entity class.
 */
public interface DataAccessRepositoryInterface {

    /**
     * Get new/configured DAO service.
     * @param forClass
     *     class for working with DAO service
     * @return DAO
     */
    public <T> DataAccessInterface<T> getDataAccessService(Class<T> forClass);

    /**
     * Returns the entity life cycle listener registered for the class.
     * @param forClass
     *     object class for searching
     * @return entity listener or {@code null}
     */
    public <T> EntityLifeCycleInterface<T> getEntityLifeCycleListener(Class<T> forClass);

    /**
     * It returns only non system entity listener.
     * @param forClass
     *     object class for searching
     * @return entity listener
     */
    public <T> EntityLifeCycleInterface<T> getNonSystemEntityLifeCycleListener(Class<T> forClass);

    /**
     * Add entity life cycle listener for selected class. You can add more than one listener.
     * @param forClass
     *     class for that entity listener was registered
     * @param listener
     *     non system listener
     */
    public <T> void addEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener);

    /**
     * Add entity life cycle listener for selected class. You can add more than one listener.
     * @param forClass
     *     class for that entity listener was registered
     * @param listener
     *     system listener
     */
    public <T> void addSystemEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener);

    /**
     * Remove entity life cycle listener for selected class.
     * @param forClass
     *     class for that entity listener was registered
     * @param listener
     *     listener to remove
     * @return
     *     {@code true} if listener was deleted
     */
    public <T> boolean removeEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener);

    /**
     * Register custom DAO service for the class. Wrap custom DAO with FactoryService.
     * @param forClass
     *     class for that DAO service was registered
     * @param impl
     *     DAO implementation
     */
    public void registerService(Class forClass, DataAccessInterface impl);

    /**
     * Register custom factory service for the class.
     * @param forClass
     *     class for that Factory service was registered
     * @param resolver
     *     DAO service resolver (factory)
     */
    public void registerService(Class forClass, FactoryServiceInterface<DataAccessInterface> resolver);

    /**
     * Remove DAO service for class.
     * @param forClass
     *     object class for removing DAO service
     */
    public Object removeService(Class forClass);

    /**
     * Tells whether a DAO service was registered for the class.
     */
    public boolean contains(Class forClass);
}
