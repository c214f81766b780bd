package com.sap.me.xslt;

import com.sap.me.frame.CRUDInterface;

import java.io.Serializable;

/**
 * Interface class to the  XSLT_BO type.
 */
public interface XSLTBOInterface extends CRUDInterface, Serializable {
    /** BO  type for XSLT */
    public final static String TYPE = "XSLT_BO";

    /** Database table for XSLT */
    public final static String TYPE_TABLE = "XSLT";

    /** Column name for the user BO */
    public final static String USER_BO_COLUMN = "USER_BO";

    /** Column name for the file name */
    public final static String FILE_NAME_COLUMN = "FILE_NAME";

    /** Column name for the file size */
    public final static String FILE_SIZE_COLUMN = "FILE_SIZE";
    
    /** Column name for the file content */
    public final static String FILE_CONTENT_COLUMN = "FILE_CONTENT";
    
    /** Column name type for the file name */
    public final static String FILE_NAME_TYPE = "FILE_NAME";
    
    /** Column name type for the file size */
    public final static String FILE_SIZE_TYPE = "FILE_SIZE";
    
    /** Column name type for the file content */
    public final static String FILE_CONTENT_TYPE = "FILE_CONTENT";

}
