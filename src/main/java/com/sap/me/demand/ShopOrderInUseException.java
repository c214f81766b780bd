/*
 * Defines a business exception that always reports error code 13078 along with its own class name.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderInUseException
      extends BusinessException {

   private final static int errorCode = 13078;

   public ShopOrderInUseException() {
      super(errorCode, ShopOrderInUseException.class.getName());
   }


}
