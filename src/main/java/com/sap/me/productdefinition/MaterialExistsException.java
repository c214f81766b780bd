package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a material (item and revision) to create exists already; carries the handle of the reference.
 */
public class MaterialExistsException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10026;
    private final String ref;

    public MaterialExistsException(String ref) {
        super(errorCode);
        this.ref = ref;
    }

    public String getRef() {
        return ref;
    }
}
