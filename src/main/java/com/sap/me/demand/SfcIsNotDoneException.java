package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business Exception
 * <p>
 * <br>
 * Thrown when Sfc is not done yet
 */

public class SfcIsNotDoneException extends BusinessException
{
   /**
    * <code>serialVersionUID</code> field
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both constructors pass this code only.
    */
   private static final int errorCode = 15937;
   private String sfc;

   public SfcIsNotDoneException(String sfc)
   {
      super(errorCode);
      this.sfc = sfc;
   }
   
   /**
    * Leaves sfc null; setSfc can supply it after construction.
    */
   public SfcIsNotDoneException()
   {
      super(errorCode);
   }

   public String getSfc()
   {
      return sfc;
   }

   public void setSfc(String sfc)
   {
      this.sfc = sfc;
   }
}
