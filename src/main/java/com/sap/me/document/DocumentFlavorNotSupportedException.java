/*
 * Business exception built with a fixed error code. It carries the printer name and the document
 * flavor, both set once in the constructor, so a handler can report which pair failed.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class DocumentFlavorNotSupportedException extends BusinessException
{
    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15806;
    private String printer;
    private String flavor;

    public DocumentFlavorNotSupportedException(String printer, String flavor)
    {
        super(errorCode);
        this.printer = printer;
        this.flavor = flavor;
    }
    
    public String getPrinter()
    {
        return printer;
    }

    public String getFlavor()
    {
        return flavor;
    }
}
