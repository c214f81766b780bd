/*
 * Business exception reporting a duplicate operation under the fixed error code 14250.
 */
package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * Duplicate operation exception.
 */
public class DuplicateOperationException
   extends BusinessException
{

   private static final long serialVersionUID = 1L;

   /**
    * The error code
    */
   public static final int ERR_CODE = 14250;

   public DuplicateOperationException()
   {
      // The constructor takes no arguments, so each instance passes the same code and this class's
      // name to the base exception.
      super(ERR_CODE, DuplicateOperationException.class.getName());
   }
   
}
