package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown when the template is not configured.
 * 
 */
public class TemplateNotConfiguredException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    /**
     * The business error code.
     * 
     */
    private final static int errorCode = 13953;

    /**
     * Default constructor.
     * 
     */
    public TemplateNotConfiguredException() {
        // Every instance reports the fixed business error code 13953 and carries no other detail.
        super(errorCode);
    }

}
