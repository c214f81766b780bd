/*
 * Signals a rejected file type as a BusinessException with code 15582, carrying the offending type
 * and the allowed types for whoever handles it.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class FileTypeNotAllowedException
    extends BusinessException
{

    public static final int ERR_CODE = 15582;
    private String fileType;
    private String allowedTypes;

    public FileTypeNotAllowedException(String fileType, String allowedTypes) {
        // Passes the same number as ERR_CODE, so the two must be changed together.
        super(15582);
        this.fileType = fileType;
        this.allowedTypes = allowedTypes;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAllowedTypes() {
        return allowedTypes;
    }

    public void setAllowedTypes(String allowedTypes) {
        this.allowedTypes = allowedTypes;
    }

}
