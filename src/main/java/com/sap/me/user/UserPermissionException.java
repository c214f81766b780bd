/*
 * A checked exception for user permission errors that adds no state of its own to
 * BasicBOBeanException. Each constructor forwards to a superclass constructor and passes null for
 * any sub-error ID, cause or inserts it omits.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Exception raised for user permission errors.
 */
public class UserPermissionException extends BasicBOBeanException
{   
    //-----------------------------------------------------------------------
    //Constructors
    //-----------------------------------------------------------------------
    
    /**
     * Inits UserPermissionException.
     */
    public UserPermissionException (int errorID, String subErrorID, Exception orgException, Data inserts)
    {
       super(errorID, subErrorID, orgException, inserts);
    }

    /**
     * Inits UserPermissionException.
     */
    public UserPermissionException (int errorID, String subErrorID, Exception orgException)
    {
       super(errorID, subErrorID, orgException);
    }

    /**
     * Inits UserPermissionException.
     */
    public UserPermissionException (int errorID, Exception orgException, Data inserts)
    {
       // The (String) cast picks the four-argument superclass constructor and leaves the sub-error
       // ID null.
       super(errorID, (String)null, orgException, inserts);
    }

    /**
     * Inits UserPermissionException.
     */
    public UserPermissionException (int errorID, Data inserts)
    {
       // Only an error ID and inserts are given, so the sub-error ID and the cause are passed as
       // null.
       super(errorID, (String)null, (Exception)null, inserts);
    }
    
    /**
     * Inits UserPermissionException.
     */
    public UserPermissionException (int errorID, String subErrorID)
    {
       // The casts keep the null cause and null inserts on the same four-argument superclass
       // constructor.
       super(errorID, subErrorID, (Exception)null, (Data)null);
    }

    
}
