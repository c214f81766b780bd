/*
 * Thrown with no arguments; its constructor hands BusinessException a constant error code and this
 * class's fully qualified name.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SFCCannotMoveReworkRoutingException
    extends BusinessException
{

    private static final long serialVersionUID = 1L;
    private final static int errorCode = 15051;

    public SFCCannotMoveReworkRoutingException() {
        super(errorCode, SFCCannotMoveReworkRoutingException.class.getName());
    }

}
