/*
 * Implements every lifecycle callback as a no-op and returns the passed object from the load
 * hooks, so subclasses override only the events they need. The decorator also uses an instance of
 * it as the fallback listener.
 */
package com.sap.me.frame.dao;

/**
 * NoOp adapter for EntityLifeCycleInterface.
 * 
 *
 * @param <T>
 */
public class EntityLifeCycleAdapter<T> implements EntityLifeCycleInterface<T> {

    @Override
    public void onCreate(T object) throws EntityLifeCycleException {
    }

    /**
     * onCreateInstance and onLoad are not declared in EntityLifeCycleInterface; they simply return
     * their argument.
     */
    public T onCreateInstance(T object) throws EntityLifeCycleException {
        return object;
    }

    @Override
    public void onDelete(T object) throws EntityLifeCycleException {
    }

    public T onLoad(T object) {
        return object;
    }

    @Override
    public void onUpdate(T object) throws EntityLifeCycleException {
    }

    @Override
    public void afterCreate(T object) throws EntityLifeCycleException {
    }

    @Override
    public void afterDelete(T object) throws EntityLifeCycleException {
    }

    @Override
    public T afterLoad(T object) {
        return object;
    }

    @Override
    public void afterUpdate(T object) throws EntityLifeCycleException {
    }

}
