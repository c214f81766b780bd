package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the assembly data type is invalid.
 */
public class InvalidAssemblyDataTypeException extends BusinessException
{

    /** @exclude Classes constant. */
    private static final String _classRevision_ =
      "$Revision$";

      /** error code */
	  private static final int errorCode = 19212;

      /**
       * Constructs a new InvalidAssemblyDataTypeException with the error code and the class name.
       */
      public InvalidAssemblyDataTypeException()
      {
        // Passes the fixed error code and this class name. No constructor here carries details.
        super(errorCode, InvalidAssemblyDataTypeException.class.getName());
      }
}
