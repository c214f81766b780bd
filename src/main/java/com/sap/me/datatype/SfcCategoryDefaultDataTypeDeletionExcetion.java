package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the user attempts to remove a 
 * default data type assigned to a shop floor category.
 */
public class SfcCategoryDefaultDataTypeDeletionExcetion extends BusinessException{

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public SfcCategoryDefaultDataTypeDeletionExcetion() {
        // Only the fixed error code travels with this exception; there are no details to read.
        super(19979);
    }
}
