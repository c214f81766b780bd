package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown when the template directory is not configured for the document type.
 * 
 */
public class TemplateDirectoryNotConfiguredException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    /**
     * The business error code.
     * 
     */
    private final static int errorCode = 15800;
    private String document;

    /**
     * Fully-initialising constructor.
     * 
     */
    public TemplateDirectoryNotConfiguredException(final String document) {
        // Always reports business error code 15800; the document type name is kept only for
        // callers to read through getDocument and may be null.
        super(errorCode);
        this.document = document;
    }

    /**
     * Get the document type for which the template directory is not set.
     * 
     */
    public String getDocument() {
        return document;
    }

}
