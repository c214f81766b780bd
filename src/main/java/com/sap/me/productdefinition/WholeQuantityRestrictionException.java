package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * The quantity of an item restricted to whole quantities is not a whole number.
 */
public class WholeQuantityRestrictionException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 13855;

    public WholeQuantityRestrictionException() {
        super(ERR_CODE);
    }
}
