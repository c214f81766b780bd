package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

/**
 * A MessageWorkflowNotExistException exception is thrown if the workflow name given does not exist
 */
public class MessageWorkflowNotExistException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    /**
     * Passed to BusinessException as the error code. The workflow name becomes the single detail
     * argument.
     */
    private static final int errorCode = 12901;
    private String name;

    /**
     * Constructor
     * @param name the workflow name
     */
    public MessageWorkflowNotExistException(String name) {
        super(errorCode);
        
        this.name = name;
        setDetails(new Object[] { name } );
    }

    /**
     * Getter for name
     * @return the name of the workflow
     */
    public String getName() {
        return name;
    }

    /**
     * The value that the text of 12901 names: the workflow's name.
     * @return the name of the workflow
     */
    public String getValue() {
        return name;
    }

}
