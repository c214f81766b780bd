package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a time-sensitive material is checked out already; id is the inventory, SFC or
 * assembly of its production context.
 */
public class TsmIsCheckedOutException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 15362;
    private String id;

    public TsmIsCheckedOutException() {
        super(ERR_CODE, TsmIsCheckedOutException.class.getName());
    }

    public TsmIsCheckedOutException(String id) {
        super(ERR_CODE, TsmIsCheckedOutException.class.getName());
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
