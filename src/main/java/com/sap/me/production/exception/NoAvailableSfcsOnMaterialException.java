package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message NoAvailableSfcsOnItemRequest: no SFC of the material can be
 * started at the operation and resource. Built from the legacy error data (ITEM, OP, RES).
 * 
 */
public class NoAvailableSfcsOnMaterialException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static final int ERR_CODE = 13835;

    private String item;
    private String op;
    private String res;

    public NoAvailableSfcsOnMaterialException() {
        super(ERR_CODE);
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
