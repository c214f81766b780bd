package com.sap.me.xslt;

import com.sap.me.frame.CRUDInterface;

import java.io.Serializable;

/**
 * Interface class to the  XSLT_ASSIGNMENT_BO type.
 */
public interface XSLTAssigmentBOInterface extends CRUDInterface, Serializable {
    /** BO  type for XSLTAssigment */
    public final static String TYPE = "XSLT_ASSIGNMENT_BO";

    /** Database table for XSLT Assigment */
    public final static String TYPE_TABLE = "XSLT_ASSIGNMENT";

    /** Column name for the user BO */
    public final static String USER_BO_COLUMN = "USER_BO";

    /** Column name for the interface that uses this Stylesheet */
    public final static String NAME_COLUMN = "NAME";

    /** Column name for the stylesheet that is associated with this interface */
    public final static String XSLT_COLUMN = "XSLT_BO";
    
    /** Column name type for the name unique constraint */
    public final static String NAME_TYPE = "NAME";
}
