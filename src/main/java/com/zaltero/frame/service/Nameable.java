package com.zaltero.frame.service;

/**
 * A service that wants to know its own name. The service factories pass the fully qualified name
 * ("moduleId$name") before initializing the instance.
 */
public interface Nameable {

    void setName(String name);
}
