/*
 * Every instance carries the same constant error code, and the constructor passes the fully
 * qualified class name to BusinessException.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * The input SFC list is empty.
 *  
 */
public class SFCListEmptyException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    private final static int errorCode = 12906;

    public SFCListEmptyException() {
        super(errorCode, SFCListEmptyException.class.getName());
    }

}
