package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * 14252 The standard value key is referenced elsewhere and cannot be deleted.
 */
public class StandardValueKeyInUseAndCannotBeDeletedException
   extends BusinessException
{

   private static final long serialVersionUID = 1L;

   /**
    * The error code
    */
   public static final int ERR_CODE = 14252;

   /** Name of the standard value key that is in use. */
   private final String name;

   public StandardValueKeyInUseAndCannotBeDeletedException(String name)
   {
      super(ERR_CODE, StandardValueKeyInUseAndCannotBeDeletedException.class.getName());
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

}
