package com.sap.me.frame.mapping.data;

import com.zaltero.frame.mapping.bean.BeanMappingException;

/**
 * Failure while mapping between value objects and Data (or ApplicationVO) and in the property
 * mappers of that mapping. Unchecked, like the bean mapping failures it specializes.
 */
public class MappingException extends BeanMappingException {

    private static final long serialVersionUID = 1L;

    public MappingException() {
        super();
    }

    public MappingException(String message) {
        super(message);
    }

    public MappingException(Throwable cause) {
        super(cause);
    }

    public MappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
