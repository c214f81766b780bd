/*
 * Business exception that always passes the fixed error code 12671 to BusinessException and takes
 * no arguments.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class ButtonLabelOrIconImageIsRequiredException  extends BusinessException {
    private static final long serialVersionUID = -7261227363484490176L;
    /**
     * Every instance reports this same code, because the only constructor passes it unchanged.
     */
    private static final int ERROR_CODE = 12671;

    /**
     * Constructs a new ButtonLabelOrIconImageIsRequiredException.
     */
    public ButtonLabelOrIconImageIsRequiredException() {
        super(ERROR_CODE);
    }
}
