package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception: At least one activity category must be defined.
 */
public class AtLeastOneActivityCategoryMustBeDefinedException
   extends BusinessException
{

   private static final long serialVersionUID = 1L;

   /**
    * The error code
    */
   public static final int ERR_CODE = 14251;
   
   public AtLeastOneActivityCategoryMustBeDefinedException ()
   {
      // Passes the fixed error code together with the fully qualified class name as the second
      // argument.
      super (ERR_CODE, AtLeastOneActivityCategoryMustBeDefinedException.class.getName());
   }
   
}
