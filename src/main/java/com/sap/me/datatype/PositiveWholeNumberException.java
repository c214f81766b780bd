package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the user enters a value that is too small.
 */
public class PositiveWholeNumberException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int NUMBER_ERROR = 12202; 
    private String name = null;
    
    /**
     * Only the given name is stored alongside the fixed code; the rejected number itself is not
     * kept.
     */
    public PositiveWholeNumberException(String name){
        super(NUMBER_ERROR);
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
}
