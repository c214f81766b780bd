/*
 * Signals a business error with code 10006, passing its own fully qualified class name to
 * BusinessException alongside the code.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class RecordEditedException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    private static int ERR_CODE = 10006;

    /**
     * Constructs new RecordEditedException
     * 
     */
    public RecordEditedException() {
        super(ERR_CODE, RecordEditedException.class.getName());
    }

}
