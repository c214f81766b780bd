package com.zaltero.frame.service;

/**
 * Checks an object, for example a service configuration before activation or an extension before
 * it is registered.
 *
 * @param <T> the type of the object checked
 */
public interface ValidationInterface<T> {

    /**
     * @param object the object to check
     * @throws ValidationException if the object is not valid
     */
    void validate(T object) throws ValidationException;
}
