package com.sap.me.frame.dao;

/**
 * Interface for getting a callback when an entity is created, loaded,
 * updated or deleted.
 * 
 * @param <T>
 */
public interface EntityLifeCycleInterface<T> {
	public void onCreate(T object) throws EntityLifeCycleException;
	public void afterCreate(T object) throws EntityLifeCycleException;
	public void onDelete(T object) throws EntityLifeCycleException;
	public void afterDelete(T object) throws EntityLifeCycleException;
	/**
	 * The only hook that returns an object and declares no checked exception.
	 * DomainDataAccessService.load puts its result in place of the loaded object.
	 */
	public T afterLoad(T object);
	public void onUpdate(T object) throws EntityLifeCycleException;
	public void afterUpdate(T object) throws EntityLifeCycleException;

}
