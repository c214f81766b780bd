package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown when the Printer is not configured.
 * 
 */
public class PrinterNotConfiguredException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    /**
     * The business error code.
     * 
     */
    private final static int errorCode = 19408;

    /**
     * Default constructor.
     * 
     */
    public PrinterNotConfiguredException() {
        // Every instance reports the fixed business error code 19408 and carries no other detail.
        super(errorCode);
    }

}
