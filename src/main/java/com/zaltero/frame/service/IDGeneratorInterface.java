package com.zaltero.frame.service;

/**
 * The service temporal ID generator.
 * 
 */
public interface IDGeneratorInterface
{
    /**
     *  Generate a unique ID.
     */

    public Object generateID();

    /**
     *  Generate the ID corresponding to the id passed in.
     */

    public Object generateID(Object id);

}
