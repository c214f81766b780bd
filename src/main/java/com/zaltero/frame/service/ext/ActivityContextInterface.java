package com.zaltero.frame.service.ext;

import java.util.Map;

/**
 * The context an activity runs in: its input, the user and site it runs for, and named properties.
 *
 * @see GenericContext
 */
public interface ActivityContextInterface {

    /**
     * @return the input of the activity
     */
    Object getInput();

    /**
     * @return the user, or null when none is assigned
     */
    Object getUser();

    /**
     * @return the site identifier
     */
    String getSite();

    /**
     * @return the properties, read-only
     */
    Map getProperties();

    /**
     * @return the value of a property, or null when it is not set
     */
    Object getProperty(Object key);

    /**
     * Sets a property; a null value removes it.
     */
    void setProperty(Object key, Object value);
}
