/*
 * Reports a find-by-template query that was not run, recording the queried class name and the
 * parameter map for diagnostics.
 */
package com.sap.me.frame.dao;

import java.util.Map;

/**
 * Thrown when a find(T template) is performed and the query was not executed
 */
public class InvalidQueryCriteriaException extends DataAccessException {

    private static final long serialVersionUID = -1481173149200214184L;

    private String objectClassName;
    private Map params;

    /**
     * Class name and params stay null, so getMessage adds nothing after the inherited message.
     */
    public InvalidQueryCriteriaException(Throwable cause) {
        super(cause);
    }

    /**
     * A null objectClass throws NullPointerException at getName().
     */
    public InvalidQueryCriteriaException(Class objectClass, Map params) {
        this.objectClassName = objectClass.getName();
        this.params = params;
    }

    /**
     * @return the objectClassName
     */
    protected String getObjectClassName() {
        return objectClassName;
    }

    /**
     * @return the params
     */
    protected Map getParams() {
        return params;
    }

    /**
     * A null inherited message becomes empty, so the text starts with a space, for example "
     * object class: x.Foo parameters: {a=1}". Each part is added only when its field is non-null.
     */
    @Override
    public String getMessage() {
        String superMessage = super.getMessage();

        StringBuilder message = new StringBuilder(superMessage == null ? "" : superMessage);
        if (objectClassName != null) {
            message.append(" object class: ").append(objectClassName);
        }

        if (params != null) {
            message.append(" parameters: ").append(params);
        }
        return message.toString();
    }
}
