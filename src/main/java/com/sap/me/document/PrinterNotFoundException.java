package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown when the Printer is not found.
 * 
 */
public class PrinterNotFoundException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    /**
     * The business error code.
     * 
     */
    private final static int errorCode = 15805;
    private String printer;

    /**
     * Fully-initialising constructor.
     * 
     */
    public PrinterNotFoundException(final String printer) {
        // Always reports business error code 15805; the printer name is kept for callers and may
        // be null.
        super(errorCode);
        this.printer = printer;
    }

    /**
     * Get the identifier for the Printer that has not been found.
     * 
     */
    public String getPrinter() {
        return printer;
    }

}
