package com.zaltero.frame.service.ext;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The default implementation of the {@link ActivityContextInterface}.
 *
 * GenericContext holds a Map for storing properties, an input object, a user
 * and a site.
 *
 */
public class GenericContext implements ActivityContextInterface, Serializable {

    private Object input;
    private Object user;
    private String site;
    /**
     * Transient, so it is never written by default serialization; readObject rebuilds it empty,
     * and a plain GenericContext loses its properties on a round trip.
     */
    private transient Map properties = new HashMap();

    /**
     * Default constructor
     */
    public GenericContext() {
    }

    /**
     * Constructs an instance with the given target
     *
     * @param input the target for this context
     */
    public GenericContext(Object input) {
        this.input = input;
    }

    /**
     * Constructs an instance with the given properties, user and site
     *
     * @param input the target for this context
     * @param user user object representing the user assigned to this context
     * @param site site identifier
     */
    public GenericContext(Object input, Object user, String site) {
        this.input = input;
        this.user = user;
        this.site = site;
    }

    /**
     * Constructs an instance with the given properties, user and site
     *
     * @param input the target for this context
     * @param properties a map of properties to assign this class
     * @param user user object representing the user assigned to this context
     * @param site site identifier
     */
    public GenericContext(Object input, Map properties, String site, Object user) {
        this.input = input;
        // The map is kept as passed, not copied, so the caller and this context share later
        // changes.
        this.properties = properties;
        this.site = site;
        this.user = user;
    }

    /**
     * Initializes this object
     */
    protected void initialize() {
        // Replaces the map, dropping every property held until now.
        properties = new HashMap();
    }

    /**
     * Retrieves the target object
     *
     * @return the target this context represents
     */
    public Object getInput() {
        return input;
    }

    /**
     * Retrieves the properties associated with this instance
     *
     * @return the properties set to this
     */
    public Map getProperties() {
        // A read-only view; properties set later still show through it.
        return Collections.unmodifiableMap(properties);
    }

    /**
     * Retrieves a specific property.
     *
     * @param name the name of the property to retrieve
     * @return the value associated with the given property
     */
    public Object getProperty(Object name) {
        // Returns null both for a missing key and, via setProperty, never for a stored null.
        return properties.get(name);
    }

    /**
     * Returns a user associated with this instance
     *
     * @return the associated user or null if there is no associated user
     */
    public Object getUser() {
        return user;
    }

    /**
     * Returns the site associated with this instance
     *
     * @return the associated site
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the user associated with this instance
     *
     * @param user the given user
     */
    public void setUser(Object user) {
        this.user = user;
    }

    /**
     * Sets the site associated with this instance
     *
     * @param site the given site identifier
     */
    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Sets a property for this instance
     *
     * @param key the key which references this property
     * @param value the value of this property
     */
    public void setProperty(Object key, Object value) {
        // A null value removes the key, so no key ever maps to null through this method.
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    /**
     * Clears the collection of properties for this object
     */
    protected void clear() {
        properties.clear();
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers of a serializable class do not run on deserialization, so without
        // initialize the properties map would be null here.
        in.defaultReadObject();
        initialize();
    }
}
