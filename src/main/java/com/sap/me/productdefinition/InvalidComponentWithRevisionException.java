package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception that is thrown when a component and revision is not valid in the
 * system
 * 
 */
public class InvalidComponentWithRevisionException extends BusinessException {

    private static final long serialVersionUID = -6666084165463449338L;

    /** error code prefix **/
    public static final int ERR_CODE = 13652;

    private String component;
    private String revision;

    /**
     * default constructor
     */
    public InvalidComponentWithRevisionException() {
        // Component and revision stay null until the setters fill them. The class name is passed
        // to the base class along with the error code.
        super(ERR_CODE, InvalidComponentWithRevisionException.class.getName());
    }

    /**
     * Constructor
     * 
     * @param component
     * @param revision
     */
    public InvalidComponentWithRevisionException(String component,
            String revision) {
        // Values go through the public setters, so the same fields can also be changed after
        // construction.
        super(ERR_CODE, InvalidComponentWithRevisionException.class.getName());
        setComponent(component);
        setRevision(revision);
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getRevision() {
        return revision;
    }

}
