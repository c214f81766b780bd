package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the floor life exceeds the shelf life.
 */
public class FloorLifeExceedsShelfLifeException extends BusinessException
{

    /** @exclude Classes constant. */
    private static final String _classRevision_ =
      "$Revision$";

      /** error code */
	  private static final int errorCode = 15364;

      /**
       * Constructs a new FloorLifeExceedsShelfLifeException with the error code and the class name.
       */
      public FloorLifeExceedsShelfLifeException()
      {
        // Passes the fixed error code and this class name to BusinessException. No details are
        // carried.
        super(errorCode, FloorLifeExceedsShelfLifeException.class.getName());
      }
}
