package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/** 
  * Business Exception
  * <p><br> 
  * Thrown when a SFC is processed partially
  */

public class SfcPartiallyProcessedException extends BusinessException
{
   private static final int errorCode = 15074;

   private String sfcRef;

   /**
    * The only constructor leaves sfcRef null; set it with setSfcRef before throwing if needed.
    */
   public SfcPartiallyProcessedException()
   {
      super(errorCode);
   }

   public String getSfcRef()
   {
      return sfcRef;
   }

   public void setSfcRef(String sfcRef)
   {
      this.sfcRef = sfcRef;
   }

}
