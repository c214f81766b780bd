package com.sap.me.productdefinition;

import java.math.BigDecimal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a file attachment is larger than system rule MAX_FILE_SIZE (megabytes) allows.
 */
public class FileSizeExceededException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14964;
    private BigDecimal maxFileSize;

    public FileSizeExceededException() {
        super(errorCode, FileSizeExceededException.class.getName());
    }

    public FileSizeExceededException(BigDecimal maxFileSize) {
        super(errorCode);
        this.maxFileSize = maxFileSize;
    }

    public BigDecimal getMaxFileSize() {
        return maxFileSize;
    }
}
