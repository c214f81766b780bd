package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when an invalid current quantity is entered.
 *
 * 
 */
public class InvalidCurrentQuantityException extends BusinessException
   {

   private static final long serialVersionUID = 1L;
   /**
    * Default Error Code.
    */
   private static final int ERROR_CODE = 19882;

   /**
    * Creates an instance of InvalidCurrentQuantityException class.
    *
    */
   public InvalidCurrentQuantityException()
   {
      // The only constructor: code 19882, with no value attached, so callers get nothing beyond
      // the code.
      super(ERROR_CODE);
   }
   }
