/*
 * Exception with no state beyond the fixed code 14202, which is passed to the superclass through
 * its single-int constructor, like its 14201 counterpart.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

@SuppressWarnings("javadoc")
public class ProductVersionsIsNotCompatibleException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14202;

    public ProductVersionsIsNotCompatibleException() {
        super(errorCode);
    }

}
