/*
 * Business exception raised with error code 15366 that passes its class name to BusinessException
 * and holds no other state.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class CannotDesignateAsTSMException extends BusinessException {

   private static final String _classRevision_ = "$Revision$";

   private static final int errorCode = 15366;

   public CannotDesignateAsTSMException() {
      super(errorCode,CannotDesignateAsTSMException.class.getName());
   }
}
