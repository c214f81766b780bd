package com.sap.me.frame.dao;

public class InvalidQueryException extends DataAccessException {

    private static final long serialVersionUID = 2299515876850965537L;

    private String queryName;
    private Class objectClass;

    /**
     * Signals that the SqlProcedure(query name) does not have SQL or Java implementation
     * @param query What was passed to findByExample(query, where), for example
     * @param objectClass What Java object was passed to findByExample(query, where), for example
     * @param message Extra message.
     */
    public InvalidQueryException(String query, Class objectClass, String message) {
        // The message gets two %s placeholders, followed by the query and class name as arguments.
        // objectClass must be non-null here.
        super(message + " %s %s", query, objectClass.getName());
        this.queryName = query;
        this.objectClass = objectClass;

    }

    /**
     * Keeps the query and class without a message of its own; objectClass is not dereferenced, so
     * it may be null.
     */
    public InvalidQueryException(String query, Class objectClass, Throwable cause) {
        super(cause);
        this.queryName = query;
        this.objectClass = objectClass;

    }

    /**
     * @return the queryName
     */
    public String getQueryName() {
        return queryName;
    }

    /**
     * @return the objectClass
     */
    public Class getObjectClass() {
        return objectClass;
    }
}
