/*
 * Exception with no state beyond the fixed code 14201, which is passed to the superclass through
 * its single-int constructor.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

@SuppressWarnings("javadoc")
public class ProductVersionIsNotDefinedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14201;

    public ProductVersionIsNotDefinedException() {
        super(errorCode);
    }

}
