package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * The quantity of an item restricted to single quantities is more than one.
 */
public class SingleQuantityRestrictionException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 13854;

    public SingleQuantityRestrictionException() {
        super(ERR_CODE);
    }
}
