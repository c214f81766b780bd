package com.zaltero.frame.service;

import javax.naming.NamingException;

/**
 * Interface for JNDI lookups.
 *
 */
public interface JNDIAdapterInterface {
    /**
     * Looks up an object by it's JNDI name.
     * @param   name
     *          The JNDI name of the object.
     */
    public Object lookUp(String name) throws NamingException;
}
