/*
 * Exception that carries only a message from the caller, passed unchanged to the superclass, with
 * no error code set here.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessRuntimeException;

public class InvalidExportSiteException
    extends BusinessRuntimeException
{

    private static final long serialVersionUID = 1L;

    public InvalidExportSiteException(String msg) {
        super(msg);
    }

}
