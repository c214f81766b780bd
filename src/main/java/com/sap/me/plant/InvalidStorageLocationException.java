/*
 * Invalid-input error for a storage location, passing an empty string and the given reference to
 * InvalidInputException.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.InvalidInputException;

public class InvalidStorageLocationException extends InvalidInputException
{	

    private static final long	serialVersionUID	= -9082034950873291810L;

    public InvalidStorageLocationException( String storageLocationRef)
    {
        super("", storageLocationRef);
    }
}
