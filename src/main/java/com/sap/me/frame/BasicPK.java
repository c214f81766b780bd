package com.sap.me.frame;

import java.io.Serializable;

/**
 * The PK class for BasicEntityBeans.  This provides an encapsulation of each
 * bean's internal handle.
 */
public abstract class BasicPK implements Serializable
{
    /*
     * Only subclasses of BasicPK may construct primary key objects.
     */
    protected BasicPK()
    {
    }

    protected void setHandleValue(String _handle)
    {
        handle = _handle;
    }

    public String getHandleValue()
    {
        return handle;
    }

    /*********************************************************************
     * Method Overrides...
     *********************************************************************/
    public int hashCode()
    {
        // The hash is computed once and cached. The handle must be set before the first call and
        // left unchanged afterwards, or the cached value no longer matches equals.
        if (is_hashed) {
            return hash_code;
        }

        hash_code = handle.hashCode();
        is_hashed = true;
        return hash_code;
    }


    public boolean equals(Object other)
    {
        // isInstance accepts a subclass of this key's class. Only the handle is compared.
        if ( (other != null) &&   // other == null  -> not equal
             (getClass().isInstance(other)) &&     // from diff classes -> not equal
             (((BasicPK)other).handle.equals(this.handle)) ) {

            return true;
        }
    
        return false;
    }


    public static final String HANDLE_COL = "HANDLE"; // Column name of the primary key
    private String handle = null;                     // The primary key value.
    private int hash_code = -1;                          // Cached hash code
    private boolean is_hashed = false;
  
}
