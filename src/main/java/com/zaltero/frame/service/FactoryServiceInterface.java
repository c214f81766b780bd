package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Supplies an object on demand. A service whose class implements this interface is replaced by
 * the result of {@link #getService()} when it is created; a setter whose parameter has this type
 * receives a lazy resolver of the configured service reference.
 *
 * @param <T> the type of the object supplied
 */
public interface FactoryServiceInterface<T> {

    /**
     * @return the object; whether it is a new one on each call depends on the implementation
     * @throws ServiceConfigurationException if the object cannot be supplied
     */
    T getService() throws ServiceConfigurationException;
}
