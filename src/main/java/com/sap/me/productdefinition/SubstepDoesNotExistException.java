/*
 * Raises business error code 15526 with a substep name; the name is set only by the constructor,
 * and there is no setter.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class SubstepDoesNotExistException extends BusinessException {

    private static final int ERR_CODE = 15526;

    private String name;

    public String getName() {
        return this.name;
    }

    public SubstepDoesNotExistException(final String name) {
        super(ERR_CODE);

        this.name = name;
    }
}
