/*
 * Business exception with a fixed error code and no further data, constructed without arguments.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class DocumentNotConfiguredException extends BusinessException
{
    private static final long serialVersionUID = 1L;
    private static final int errorCode = 13937;
    
    public DocumentNotConfiguredException()
    {
        super(errorCode);
    }
}
