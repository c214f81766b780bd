package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a resource does not have any material on hand.
 */
public class ZeroQtyOnHandException extends BusinessException
{
	private static final long serialVersionUID = 1L;
	  
	private static final int ERR_CODE = 15368;

    /**
     * Takes no arguments: only the error code identifies this failure; no resource reference is
     * kept.
     */
    public ZeroQtyOnHandException()
    {
        super( ERR_CODE );
    }
}
