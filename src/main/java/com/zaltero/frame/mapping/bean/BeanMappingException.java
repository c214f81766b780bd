package com.zaltero.frame.mapping.bean;

/**
 * Unchecked exception for failures while mapping beans and bean properties.
 */
public class BeanMappingException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BeanMappingException() {
        super();
    }

    public BeanMappingException(String message) {
        super(message);
    }

    public BeanMappingException(Throwable cause) {
        super(cause);
    }

    public BeanMappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
