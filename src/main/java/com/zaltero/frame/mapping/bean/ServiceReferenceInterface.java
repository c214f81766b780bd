package com.zaltero.frame.mapping.bean;

/**
 * A reference to an object, for example a configured service, that is looked up when needed.
 */
public interface ServiceReferenceInterface<T> {

    T resolve();
}
