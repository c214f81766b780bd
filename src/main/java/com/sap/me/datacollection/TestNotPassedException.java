/*
 * Business exception that always hands the fixed error code 15404 to its parent constructor.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class TestNotPassedException
    extends BusinessException
{

    private final static int errorCode = 15404;

    public TestNotPassedException() {
        super(errorCode);
    }

}
