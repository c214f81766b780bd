/*
 * Business exception with code 12991 carrying a name given at construction. There is no setter, so
 * the name stays fixed once built.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * DuplicateSubstepException
 * 
 */
public class DuplicateSubstepException extends BusinessException {

    private static final long serialVersionUID = 1L;


    private static final int ERROR_CODE = 12991;

    private String name;


    /**
     * Constructor
     * @param name
     */
    public DuplicateSubstepException(String name) {
        super(ERROR_CODE);
        this.name = name;
    }



    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

}
