package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the mask group assigned to a data field does not exist.
 */
public class InvalidMaskGroupException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * The "no such object" code (12101).
     */
    private static final int ERR_CODE = 12101;
    private String maskGroup = null;

    public InvalidMaskGroupException(String maskGroup) {
        super(ERR_CODE);
        this.maskGroup = maskGroup;
    }

    public String getMaskGroup() {
        return maskGroup;
    }

    /**
     * The object that the text of 12101 names: the mask group.
     */
    public String getName() {
        return maskGroup;
    }
}
