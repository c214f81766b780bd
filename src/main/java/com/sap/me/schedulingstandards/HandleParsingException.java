package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception (error code 10002) that carries the name of the component
 * concerned.
 */
public class HandleParsingException extends BusinessException
{
   private static final int ERROR_CODE = 10002;

   // The component name.
   private final String component;

   /**
    * Constructor for the HandleParsingException exception
    * 
    * @param comp Component name
    */
   public HandleParsingException(final String comp)
   {
      // Only the fixed code reaches the base class; the component name is kept solely in this
      // field and may be null.
      super(ERROR_CODE);

      component = comp;
   }

   /**
    * Returns the component.
    * 
    * @return The component name.
    */
   public String getComponent()
   {
      return component;
   }
}
