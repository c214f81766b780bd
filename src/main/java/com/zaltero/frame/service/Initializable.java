package com.zaltero.frame.service;

/**
 * A service that needs to be set up after all its properties are set. The service factories call
 * {@link #initialize()} once per created instance, after the properties and the name.
 */
public interface Initializable {

    void initialize();
}
