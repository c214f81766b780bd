package com.sap.me.frame.dao;

/**
 * An exception that provides information on an attempt of missing object retrieval from the datasource.
 */
public class ObjectNotFoundException extends DataAccessException {

    /**
     * Serial version ID
     */
    private static final long serialVersionUID = -7001775114547139665L;

    private String className;

    private Object identity;

    /**
     * Constructor
     * @param objectClass Class of the object which is missing in the datasource
     * @param identity Identity (ID) of the missing object
     */
    public ObjectNotFoundException(Class objectClass, Object identity) {
        // The message carries only the identity, and String.valueOf turns a null identity into
        // "null". objectClass must not be null, because its name is read on the next line.
        super("ObjectNotFoundException: " + String.valueOf(identity));
        className = objectClass.getName();
        this.identity = identity;
    }

    /**
     * Constructor
     * @param message Error message
     * @param args Message arguments
     */
    public ObjectNotFoundException(String message, Object... args) {
        // This constructor leaves className and identity unset, so getClassName and getIdentity
        // return null.
        super(message, args);
    }

    /**
     * Get class name of the previously missing object
     * @return Class name of the previously missing object
     */
    public String getClassName() {
        return className;
    }

    /**
     * Get identity (ID) of the previously missing object
     * @return Identity (ID) of the missing object
     */
    public Object getIdentity() {
        return identity;
    }

}
