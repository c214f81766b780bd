/*
 * Exception with no error code of its own: each of its four constructors forwards the caller's
 * code, and any trace message or cause, to the superclass constructor with the same parameters.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class ExportTransferFailedException extends BusinessException
{

    private static final long serialVersionUID = 1L;

    public ExportTransferFailedException(int errorCode)
    {
        super(errorCode);
    }

    public ExportTransferFailedException(final int errorCode, String traceMessage, Throwable cause)
    {
        super(errorCode, traceMessage, cause);
    }

    public ExportTransferFailedException(final int errorCode, String traceMessage)
    {
        super(errorCode, traceMessage);
    }


    public ExportTransferFailedException(final int errorCode, Throwable cause)
    {
        super(errorCode, cause);
    }
}
