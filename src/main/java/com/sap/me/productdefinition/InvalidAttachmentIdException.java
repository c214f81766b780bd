package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no attachment matches the given reference; it carries the code of the message for a
 * reference that matches no object (19874).
 */
public class InvalidAttachmentIdException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19874;
    private String attachmentRef;

    public InvalidAttachmentIdException(String attachmentRef) {
        super(errorCode);
        this.attachmentRef = attachmentRef;
    }

    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * The reference that the text of 19874 names.
     */
    public String getReference() {
        return attachmentRef;
    }
}
